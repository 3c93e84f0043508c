/* Stand-in replacement backend for the app (its real backend can't be had): an error answer. */
package replacement.server;

/**
 * 处理函数抛出它来回答错误：httpStatus 为 200 时写信封 {"status":{"errCode":..,"message":..}}，
 * 否则（如 401 令牌无效）只回 HTTP 状态码。
 */
public class ApiError extends RuntimeException {
    public final int httpStatus;
    public final int errCode;

    private ApiError(int httpStatus, int errCode, String message) {
        super(message);
        this.httpStatus = httpStatus;
        this.errCode = errCode;
    }

    /** 业务错误：HTTP 200 + errCode（10004 已注册、10008 资料未完善、40027 已处理、500 ...） */
    public static ApiError code(int errCode, String message) {
        return new ApiError(200, errCode, message);
    }

    /** HTTP 错误（401 = 令牌缺失或失效） */
    public static ApiError http(int status, String message) {
        return new ApiError(status, status, message);
    }
}
