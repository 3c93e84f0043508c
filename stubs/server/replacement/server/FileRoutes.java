/* Stand-in replacement backend for the app (its real backend can't be had): uploads, file library, file car. */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static replacement.server.Store.b;
import static replacement.server.Store.s;

/**
 * 上传凭证与 COS 替身的文件存取（约定见 cos-contract：PUT/GET {base}cos/{bucket}/{key}，Authorization = 凭证），
 * 项目文件库（每条监理拍是一个文件夹，里面是它的照片与扫描件，fileId 即存储 key）、已读状态、
 * 文件车（加入、移除、清空、打包成 zip 下载）与打包记录。
 */
public class FileRoutes {
    public static final String BUCKET = "files";
    private final Store st;
    private final Random random = new Random();

    public FileRoutes(Store st) {
        this.st = st;
    }

    public void register(Router r) {
        // 凭证：region 填本服务器的基地址（取自请求），COS 替身把文件 PUT 到这里
        r.get("api/upload/token", q -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            st.uploadTokens.add(token);
            JsonObject o = new JsonObject();
            o.addProperty("appid", 1);
            o.addProperty("token", token);
            o.addProperty("accessToken", token);
            o.addProperty("expireSecond", 7200);
            o.addProperty("region", q.base());
            o.addProperty("bucket", BUCKET);
            o.addProperty("dir", "upload/");
            o.addProperty("requestId", Long.toString(System.nanoTime() & 0xffffff, 36));
            return o;
        });
        r.put("cos/{bucket}/{*key}", q -> {
            String sign = q.token();
            // The upload is accepted only when q.token() is one of the tokens handed out by
            // api/upload/token. Tencent COS instead checks a request signature built from a secret
            // key with a validity window. No signature or expiry is checked here, so the
            // 7200-second expireSecond given with the token is not enforced on this route.
            if (sign == null || !st.uploadTokens.contains(sign)) throw ApiError.http(401, "上传凭证无效");
            st.files.put(q.vars.get("key"), q.body);
            // This route answers a stored upload with a small fixed JSON body, whereas COS answers
            // a successful PUT Object with an empty body and an ETag header.
            return new Router.Raw(200, "application/json; charset=utf-8", "{\"code\":0,\"message\":\"SUCCESS\"}".getBytes("UTF-8"));
        });
        r.get("cos/{bucket}/{*key}", q -> {
            byte[] data = st.files.get(q.vars.get("key"));
            if (data == null) throw ApiError.http(404, "文件不存在");
            return new Router.Raw(200, contentType(q.vars.get("key"), data), data);
        });

        // ---- 文件库 ----
        r.get("api/supervision/file/list", q -> {
            String uid = q.userId();
            String pid = q.need("projectId");
            boolean published = q.pb("ifPublished");
            boolean onlyMine = q.pb("onlyMine");
            String cond = q.p("condition");
            String cat = q.p("categoryKey");
            String start = q.p("startDate");
            String end = q.p("endDate");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject sv : supervisions(pid)) {
                if (b(sv, "ifPublished") != published) continue;
                if (onlyMine && !uid.equals(s(sv, "creatorId"))) continue;
                if (cat != null && !inCategory(sv, cat)) continue;
                if (cond != null && !matches(sv, cond)) continue;
                String day = s(sv, "createdAt").substring(0, 10);
                if (start != null && day.compareTo(start) < 0) continue;
                if (end != null && day.compareTo(end) > 0) continue;
                if (files(sv).isEmpty()) continue;
                rows.add(folder(q, sv, uid, null));
            }
            return q.page(rows);
        });
        r.get("api/supervision/file/search", q -> {
            String uid = q.userId();
            String cond = q.p("condition");
            int limit = q.pi("count", 0);
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject sv : supervisions(q.need("projectId"))) {
                if (!b(sv, "ifPublished") && !uid.equals(s(sv, "creatorId"))) continue;
                if (cond != null && !matches(sv, cond)) continue;
                if (files(sv).isEmpty()) continue;
                String key = s(sv, "categoryKey");
                JsonObject g = groups.computeIfAbsent(key, k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("key", k);
                    o.addProperty("name", SupervisionRoutes.typeName(k));
                    o.add("folders", new JsonArray());
                    return o;
                });
                JsonArray folders = g.getAsJsonArray("folders");
                if (limit <= 0 || folders.size() < limit) folders.add(folder(q, sv, uid, null));
            }
            JsonArray arr = new JsonArray();
            for (JsonObject g : groups.values()) arr.add(g);
            return arr;
        });
        r.post("api/supervision/file/read", q -> {
            String uid = q.userId();
            JsonObject sv = st.require("supervisions", q.need("supervisionId"), "监理拍");
            if (!isRead(s(sv, "id"), uid)) {
                JsonObject x = new JsonObject();
                x.addProperty("supervisionId", s(sv, "id"));
                x.addProperty("userId", uid);
                st.insert("supervisionReads", x);
            }
            return null;
        });
        // 不带信封的 FileStatusInfo：每个子类别下调用者未读的文件夹数
        r.get("api/supervision/file/listReadStates", q -> {
            String uid = q.userId();
            String parent = q.p("categoryKey");
            Map<String, Integer> unread = new LinkedHashMap<>();
            for (JsonObject sv : supervisions(q.need("projectId"))) {
                if (!b(sv, "ifPublished") || files(sv).isEmpty()) continue;
                String child = childCategory(sv, parent);
                if (child == null) continue;
                int n = unread.getOrDefault(child, 0);
                unread.put(child, isRead(s(sv, "id"), uid) ? n : n + 1);
            }
            JsonArray data = new JsonArray();
            for (Map.Entry<String, Integer> e : unread.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("categoryKey", e.getKey());
                o.addProperty("total", e.getValue());
                o.addProperty("ifRead", e.getValue() == 0);
                data.add(o);
            }
            return new Router.Raw(200, "application/json; charset=utf-8", ReplacementServer.envelope(200, "成功", data));
        });

        // ---- 文件车 ----
        r.get("api/supervision/file/car/listFiles", q -> {
            String uid = q.userId();
            String packageId = q.p("filePackageId");
            List<String> keys = new ArrayList<>();
            if (packageId != null) {
                for (JsonElement e : Store.arr(st.require("filePackages", packageId, "打包记录"), "fileIds")) keys.add(e.getAsString());
            } else {
                for (JsonObject c : car(q.need("projectId"), uid)) keys.add(s(c, "fileId"));
            }
            JsonArray arr = new JsonArray();
            for (JsonObject sv : supervisions(packageId != null ? s(st.get("filePackages", packageId), "projectId") : q.p("projectId"))) {
                List<String> mine = new ArrayList<>();
                for (String k : files(sv)) if (keys.contains(k)) mine.add(k);
                if (!mine.isEmpty()) arr.add(folder(q, sv, uid, mine));
            }
            return arr;
        });
        r.post("api/supervision/file/car/operate", q -> {
            String uid = q.userId();
            String pid = q.need("projectId");
            for (String key : q.jsonList("addedFileIds")) {
                if (carItem(pid, uid, key) != null || ownerOf(pid, key) == null) continue;
                JsonObject c = new JsonObject();
                c.addProperty("projectId", pid);
                c.addProperty("userId", uid);
                c.addProperty("fileId", key);
                c.addProperty("supervisionId", s(ownerOf(pid, key), "id"));
                st.insert("fileCar", c);
            }
            for (String key : q.jsonList("removedFileIds")) {
                JsonObject c = carItem(pid, uid, key);
                if (c != null) st.delete("fileCar", s(c, "id"));
            }
            return null;
        });
        r.post("api/supervision/file/car/removeFile", q -> {
            String uid = q.userId();
            String key = q.need("fileId");
            for (JsonObject c : st.where("fileCar", c -> uid.equals(s(c, "userId")) && key.equals(s(c, "fileId")))) st.delete("fileCar", s(c, "id"));
            return null;
        });
        r.post("api/supervision/file/car/removeSupervision", q -> {
            String uid = q.userId();
            String sid = q.need("supervisionId");
            for (JsonObject c : st.where("fileCar", c -> uid.equals(s(c, "userId")) && sid.equals(s(c, "supervisionId")))) st.delete("fileCar", s(c, "id"));
            return null;
        });
        r.post("api/supervision/file/car/clean", q -> {
            String uid = q.userId();
            for (JsonObject c : car(q.need("projectId"), uid)) st.delete("fileCar", s(c, "id"));
            return null;
        });
        // 打包：文件车里的文件做成 zip 存起来，给下载地址与提取码，文件车随之清空
        r.post("api/supervision/file/car/package", q -> {
            String uid = q.userId();
            String pid = q.need("projectId");
            List<JsonObject> items = car(pid, uid);
            if (items.isEmpty()) throw ApiError.code(500, "文件车是空的");
            JsonObject pkg = new JsonObject();
            pkg.addProperty("id", st.newId());
            pkg.addProperty("projectId", pid);
            pkg.addProperty("userId", uid);
            JsonObject p = st.get("projects", pid);
            pkg.addProperty("filePackageName", s(p, "projectName") + "_" + Store.now().replace(":", "").replace(" ", "_") + ".zip");
            pkg.addProperty("fetchCode", String.format("%04d", random.nextInt(10000)));
            JsonArray ids = new JsonArray();
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bo)) {
                int n = 0;
                for (JsonObject c : items) {
                    String key = s(c, "fileId");
                    ids.add(key);
                    byte[] data = st.files.get(key);
                    if (data == null) continue;
                    zip.putNextEntry(new ZipEntry(String.format("%03d_%s", ++n, fileName(key, data))));
                    zip.write(data);
                    zip.closeEntry();
                }
            }
            pkg.add("fileIds", ids);
            pkg.addProperty("zipKey", "packages/" + s(pkg, "id") + ".zip");
            st.files.put(s(pkg, "zipKey"), bo.toByteArray());
            st.insert("filePackages", pkg);
            for (JsonObject c : items) st.delete("fileCar", s(c, "id"));
            return download(q, pkg);
        });
        r.get("api/supervision/file/car/package/copyUrl", q -> {
            q.user();
            return download(q, st.require("filePackages", q.need("filePackageId"), "打包记录"));
        });
        r.get("api/supervision/file/car/package/list", q -> {
            String uid = q.userId();
            String pid = q.need("projectId");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject pkg : Recs.newestFirst(st.where("filePackages", x -> pid.equals(s(x, "projectId")) && uid.equals(s(x, "userId"))))) {
                rows.add(download(q, pkg));
            }
            return q.page(rows);
        });
    }

    // ---- 监理拍与文件 ----

    private List<JsonObject> supervisions(String projectId) {
        return Recs.newestFirst(st.where("supervisions", sv -> projectId != null && projectId.equals(s(sv, "projectId"))));
    }

    /** 一条监理拍里的文件 key：照片在前，扫描件在后 */
    static List<String> files(JsonObject sv) {
        List<String> keys = new ArrayList<>();
        for (JsonElement e : Store.arr(sv, "pictureKeys")) keys.add(e.getAsString());
        for (JsonElement e : Store.arr(sv, "scanimgKeys")) keys.add(e.getAsString());
        return keys;
    }

    private JsonObject ownerOf(String projectId, String key) {
        for (JsonObject sv : supervisions(projectId)) if (files(sv).contains(key)) return sv;
        return null;
    }

    private boolean isRead(String supervisionId, String userId) {
        for (JsonObject x : st.all("supervisionReads")) {
            if (supervisionId.equals(s(x, "supervisionId")) && userId.equals(s(x, "userId"))) return true;
        }
        return false;
    }

    /** 业务类别的 key 以 "-" 分级（如 "a" 下的 "a-1"） */
    private static boolean inCategory(JsonObject sv, String key) {
        String sub = String.valueOf(s(sv, "subCategoryKey"));
        return sub.equals(key) || sub.startsWith(key + "-") || key.equals(s(sv, "categoryKey"));
    }

    /** parent 的下一级类别 key；不在 parent 下时为 null（parent 为空时取顶级） */
    private static String childCategory(JsonObject sv, String parent) {
        String sub = s(sv, "subCategoryKey");
        if (sub == null) return null;
        if (parent == null) return sub.split("-")[0];
        if (sub.equals(parent)) return sub;
        if (!sub.startsWith(parent + "-")) return null;
        String rest = sub.substring(parent.length() + 1);
        return parent + "-" + rest.split("-")[0];
    }

    private static boolean matches(JsonObject sv, String cond) {
        return String.valueOf(s(sv, "content")).contains(cond) || String.valueOf(SupervisionRoutes.typeName(s(sv, "subCategoryKey"))).contains(cond)
                || String.valueOf(s(sv, "supervisePosition")).contains(cond);
    }

    private List<JsonObject> car(String projectId, String userId) {
        return st.where("fileCar", c -> projectId.equals(s(c, "projectId")) && userId.equals(s(c, "userId")));
    }

    private JsonObject carItem(String projectId, String userId, String key) {
        for (JsonObject c : car(projectId, userId)) if (key.equals(s(c, "fileId"))) return c;
        return null;
    }

    /** FileFolder bean；only 不为 null 时只列这些文件 */
    private JsonObject folder(Req q, JsonObject sv, String uid, List<String> only) {
        String pid = s(sv, "projectId");
        List<String> keys = only != null ? only : files(sv);
        int pictures = Store.arr(sv, "pictureKeys").size();
        JsonArray arr = new JsonArray();
        int added = 0;
        List<String> all = files(sv);
        for (String key : keys) {
            boolean inCar = carItem(pid, uid, key) != null;
            if (inCar) added++;
            int idx = all.indexOf(key);
            JsonObject f = new JsonObject();
            f.addProperty("fileId", key);
            f.addProperty("name", (idx < pictures ? "照片" + (idx + 1) : "扫描件" + (idx - pictures + 1)) + extension(key, st.files.get(key)));
            f.addProperty("fileUrl", q.url(key));
            f.addProperty("ifAdded", inCar);
            arr.add(f);
        }
        JsonObject o = new JsonObject();
        o.addProperty("supervisionId", s(sv, "id"));
        String content = s(sv, "content");
        o.addProperty("supervisionName", content != null ? content : s(sv, "subCategoryKey"));
        o.addProperty("createdAtDate", s(sv, "createdAt").substring(0, 10));
        o.addProperty("ifpublished", b(sv, "ifPublished"));
        o.addProperty("ifRead", isRead(s(sv, "id"), uid));
        o.addProperty("ifAdded", !keys.isEmpty() && added == keys.size());
        o.addProperty("addCount", added);
        o.add("files", arr);
        return o;
    }

    private JsonObject download(Req q, JsonObject pkg) {
        JsonObject o = new JsonObject();
        o.addProperty("filePackageId", s(pkg, "id"));
        o.addProperty("filePackageName", s(pkg, "filePackageName"));
        o.addProperty("downloadUrl", q.url(s(pkg, "zipKey")));
        o.addProperty("fetchCode", s(pkg, "fetchCode"));
        return o;
    }

    static String contentType(String key, byte[] data) {
        String t = null;
        try {
            t = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(data));
        } catch (IOException ignored) {
            // 按文件名再猜
        }
        if (t == null) t = URLConnection.guessContentTypeFromName(key);
        if (t == null && data.length > 4 && data[0] == '%' && data[1] == 'P' && data[2] == 'D' && data[3] == 'F') t = "application/pdf";
        return t == null ? "application/octet-stream" : t;
    }

    /** 文件名后缀；JPEG 照片一律 .jpeg（文件夹页 ProjectFileList 只把 .jpeg 认作照片） */
    private static String extension(String key, byte[] data) {
        String name = key.substring(key.lastIndexOf('/') + 1);
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        if (ext.equalsIgnoreCase(".jpg") || ext.equalsIgnoreCase(".jpeg")) return ".jpeg";
        if (!ext.isEmpty() || data == null) return ext;
        String t = contentType(key, data);
        return t.equals("image/jpeg") ? ".jpeg" : t.equals("image/png") ? ".png" : t.equals("application/pdf") ? ".pdf" : "";
    }

    private static String fileName(String key, byte[] data) {
        String name = key.substring(key.lastIndexOf('/') + 1);
        return name.contains(".") ? name : name + extension(key, data);
    }
}
