/* Stand-in for Tencent COS v4 COSClient (not served): uploads to the replacement server over HTTP, per the project's upload contract. */
package com.tencent.cos;

import android.content.Context;

import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.IUploadTaskListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 上传客户端：把文件以 PUT {endPoint}cos/{bucket}/{cosPath} 发给替代服务器，请求头 Authorization 带签名。
 * HTTP 200 时 code 为 0；其他状态码时 code 为其负值，msg 为原因；读写出错时 code 为 -1。
 */
public class COSClient {
    private final COSConfig config;

    public COSClient(Context context, String appid, COSConfig config, String persistenceId) {
        this.config = config;
    }

    /** 同步上传，在调用线程上执行并回调监听器 */
    public PutObjectResult putObject(PutObjectRequest request) {
        PutObjectResult result = new PutObjectResult();
        IUploadTaskListener listener = request.getListener();
        HttpURLConnection conn = null;
        try {
            File file = new File(request.getSrcPath());
            long total = file.length();
            URL url = new URL(config.getEndPoint() + "cos/" + request.getBucket() + "/" + request.getCosPath());
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(60000);
            conn.setFixedLengthStreamingMode(total);
            if (request.getSign() != null) {
                conn.setRequestProperty("Authorization", request.getSign());
            }
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            InputStream in = new FileInputStream(file);
            try {
                OutputStream out = conn.getOutputStream();
                byte[] buf = new byte[8192];
                long sent = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    sent += n;
                    if (listener != null) {
                        listener.onProgress(request, sent, total);
                    }
                }
                out.close();
            } finally {
                in.close();
            }
            int status = conn.getResponseCode();
            if (status == 200) {
                result.code = 0;
                result.msg = "SUCCESS";
            } else {
                result.code = -status;
                result.msg = conn.getResponseMessage();
            }
        } catch (IOException e) {
            result.code = -1;
            result.msg = String.valueOf(e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        if (listener != null) {
            if (result.code == 0) {
                listener.onSuccess(request, result);
            } else {
                listener.onFailed(request, result);
            }
        }
        return result;
    }

    /** 异步上传，在后台线程上传，结果从该线程回调监听器 */
    public void putObjectAsyn(final PutObjectRequest request) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                putObject(request);
            }
        }, "cos-upload").start();
    }
}
