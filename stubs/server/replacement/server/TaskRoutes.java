/* Stand-in replacement backend for the app (its real backend can't be had): tasks. */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static replacement.server.Store.i;
import static replacement.server.Store.s;

/**
 * 任务：指派、修改、详情、删除、领取（over，0 待接受 -> 1 进行中）、提交完成情况（complete，全部执行人
 * 完成或 issingle=1 时任一人完成 -> 2 已完成）、评论、提醒。列表按页签过滤：taskTab 1 我的
 * （myTaskStatus 1 未完成、2 已完成、3 参与的、4 我发布的）、2 进行中、3 历史。
 */
public class TaskRoutes {
    static final String[] FREQUENCY = {"不重复", "每天", "每周", "每月", "每年"};
    static final String[] TASK_TYPE = {"安全", "质量", "专项检查", "培训", "其他"};

    private final Store st;

    public TaskRoutes(Store st) {
        this.st = st;
    }

    public void register(Router r) {
        r.get("api/task", q -> {
            String uid = q.userId();
            String pid = Recs.projectId(q);
            int tab = q.pi("taskTab", 0);
            int mine = q.pi("myTaskStatus", 0);
            List<String> publishers = q.ps("participants");
            List<String> executors = q.ps("executorIds");
            long from = Recs.millis(q.p("startTime"));
            long to = Recs.millis(q.p("endTime"));
            String key = q.p("keyWord");
            int workType = q.pi("workType", 0);
            int taskType = q.pi("taskType", 0);
            long now = System.currentTimeMillis();
            List<JsonObject> l = Recs.newestFirst(st.where("tasks", t -> {
                if (!pid.equals(s(t, "projectId"))) return false;
                boolean exec = executors(t).contains(uid);
                int status = i(t, "status");
                boolean over = status == 2 || expired(t, now);
                if (tab == 1) {
                    if (mine == 1 && !(exec && status < 2)) return false;
                    if (mine == 2 && !(exec && status == 2)) return false;
                    if (mine == 3 && !(exec && !uid.equals(s(t, "creatorId")))) return false;
                    if (mine == 4 && !uid.equals(s(t, "creatorId"))) return false;
                    if (mine == 0 && !exec && !uid.equals(s(t, "creatorId"))) return false;
                }
                if (tab == 2 && over) return false;
                if (tab == 3 && !over) return false;
                if (!publishers.isEmpty() && !publishers.contains(s(t, "creatorId"))) return false;
                if (!executors.isEmpty() && executors(t).stream().noneMatch(executors::contains)) return false;
                if (from > 0 && Recs.millis(s(t, "startTime")) < from) return false;
                if (to > 0 && Recs.millis(s(t, "startTime")) > to) return false;
                if (!Recs.like(key, t, "title", "desc")) return false;
                if (taskType != 0 && i(t, "taskType") != taskType) return false;
                if (workType != 0) {
                    boolean has = false;
                    for (JsonElement w : Store.arr(t, "works")) {
                        if (w.isJsonObject() && i(w.getAsJsonObject(), "workType") == workType) has = true;
                    }
                    if (!has) return false;
                }
                return true;
            }));
            return Recs.page(q, l, t -> row(q, t, now));
        });
        r.post("api/task", q -> {
            JsonObject body = q.jsonObject().deepCopy();
            Recs.stamp(q, body, Recs.projectId(q));
            if (s(body, "title") == null) throw ApiError.code(500, "请填写任务标题");
            if (executors(body).isEmpty()) throw ApiError.code(500, "请选择执行人");
            body.addProperty("status", 0);
            body.add("completed", new JsonArray());
            st.insert("tasks", body);
            for (String e : executors(body)) {
                Views.notice(st, e, "p5", "任务", "{{user}} 给你指派了任务 {{task}}",
                        "user", Views.userName(st, s(body, "creatorId")), "task", s(body, "title"));
            }
            return null;
        });
        r.put("api/task", q -> {
            JsonObject body = q.jsonObject();
            JsonObject t = st.require("tasks", s(body, "id"), "任务");
            if (!q.userId().equals(s(t, "creatorId"))) throw ApiError.code(500, "只有发布人可以修改任务");
            Recs.merge(st, t, body);
            return null;
        });
        r.get("api/task/{id}", q -> detail(q, st.require("tasks", q.vars.get("id"), "任务")));
        r.delete("api/task/delete/{id}", q -> {
            JsonObject t = st.require("tasks", q.vars.get("id"), "任务");
            if (!q.userId().equals(s(t, "creatorId"))) throw ApiError.code(500, "只有发布人可以删除任务");
            st.delete("tasks", s(t, "id"));
            for (String table : new String[]{"taskComments", "taskRecords"}) {
                for (JsonObject x : st.where(table, x -> s(t, "id").equals(s(x, "taskId")))) st.delete(table, s(x, "id"));
            }
            return null;
        });
        r.post("api/task/over", q -> {
            String uid = q.userId();
            JsonObject t = st.require("tasks", q.need("taskId"), "任务");
            if (!executors(t).contains(uid)) throw ApiError.code(500, "你不是该任务的执行人");
            if (i(t, "status") == 0) t.addProperty("status", 1);
            record(t, uid, "接受了任务");
            st.touch(t);
            return null;
        });
        r.post("api/task/complete", q -> {
            String uid = q.userId();
            JsonObject body = q.p("taskId") != null ? new JsonObject() : q.jsonObject();
            String taskId = q.p("taskId") != null ? q.p("taskId") : s(body, "taskId");
            JsonObject t = st.require("tasks", taskId, "任务");
            if (!executors(t).contains(uid)) throw ApiError.code(500, "你不是该任务的执行人");
            if (body.size() > 0) {
                JsonObject fin = body.deepCopy();
                fin.addProperty("taskId", s(t, "id"));
                fin.addProperty("userId", uid);
                st.insert("taskFinishes", fin);
            }
            JsonArray done = Store.arr(t, "completed");
            boolean seen = false;
            for (JsonElement e : done) if (uid.equals(e.getAsString())) seen = true;
            if (!seen) done.add(uid);
            t.add("completed", done);
            if (i(t, "issingle") == 1 || done.size() >= executors(t).size()) t.addProperty("status", 2);
            else if (i(t, "status") == 0) t.addProperty("status", 1);
            record(t, uid, "完成了任务");
            st.touch(t);
            Views.notice(st, s(t, "creatorId"), "p6", "任务", "{{user}} 完成了任务 {{task}}",
                    "user", Views.userName(st, uid), "task", s(t, "title"));
            return null;
        });
        r.get("api/task/comment", q -> {
            q.user();
            String taskId = q.need("taskId");
            return Recs.page(q, Recs.newestFirst(st.where("taskComments", c -> taskId.equals(s(c, "taskId")))), c -> comment(q, c));
        });
        r.post("api/task/comment", q -> {
            JsonObject body = q.jsonObject();
            JsonObject t = st.require("tasks", s(body, "taskId"), "任务");
            if (s(body, "content") == null) throw ApiError.code(500, "请输入评论内容");
            JsonObject c = new JsonObject();
            c.addProperty("taskId", s(t, "id"));
            c.addProperty("content", s(body, "content"));
            c.addProperty("userId", q.userId());
            st.insert("taskComments", c);
            return null;
        });
        r.post("api/task/remind", q -> {
            q.user();
            JsonArray arr = new JsonArray();
            for (String id : q.ps("id")) {
                JsonObject t = st.get("tasks", id);
                if (t != null) arr.add(detail(q, t));
            }
            return arr;
        });
    }

    static List<String> executors(JsonObject t) {
        String e = s(t, "executorId");
        List<String> out = new ArrayList<>();
        if (e != null) for (String x : e.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    private static boolean expired(JsonObject t, long now) {
        // 应用以秒发送起止时间（Recs.millis 把秒换成毫秒）
        long end = Recs.lng(t, "endTime") > 0 ? Recs.millis(s(t, "endTime")) : Recs.millis(s(t, "deadline"));
        return i(t, "status") < 2 && end > 0 && end < now;
    }

    private void record(JsonObject t, String uid, String what) {
        JsonObject x = new JsonObject();
        x.addProperty("taskId", s(t, "id"));
        x.addProperty("userId", uid);
        x.addProperty("content", Views.userName(st, uid) + " " + what);
        st.insert("taskRecords", x);
    }

    /** TaskBean.ArrayBean */
    private JsonObject row(Req q, JsonObject t, long now) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "title", "creatorId", "executorId", "taskDate", "createdAt"}) o.addProperty(f, s(t, f));
        o.addProperty("startTime", Recs.lng(t, "startTime"));
        o.addProperty("endTime", Recs.lng(t, "endTime"));
        o.addProperty("deadline", Recs.lng(t, "deadline"));
        o.addProperty("issingle", i(t, "issingle"));
        o.addProperty("frequency", i(t, "frequency"));
        o.addProperty("frequencyName", Views.desc(FREQUENCY, i(t, "frequency")));
        o.addProperty("taskType", i(t, "taskType"));
        o.addProperty("status", i(t, "status"));
        o.addProperty("expired", expired(t, now));
        o.addProperty("username", Views.userName(st, s(t, "creatorId")));
        o.add("avatar", Recs.avatar(q, s(t, "creatorId")));
        JsonArray names = new JsonArray();
        for (String e : executors(t)) names.add(Views.userName(st, e));
        o.add("userNames", names);
        o.addProperty("projectName", s(st.get("projects", s(t, "projectId")), "projectName"));
        o.addProperty("notiTime", s(t, "remindTime"));
        return o;
    }

    /** TaskDetailBean */
    private JsonObject detail(Req q, JsonObject t) {
        String uid = q.userId();
        String id = s(t, "id");
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "projectId", "title", "desc", "creatorId", "executorId", "taskDate", "remindTime"}) {
            o.addProperty(f, s(t, f));
        }
        o.addProperty("creatorName", Views.userName(st, s(t, "creatorId")));
        o.addProperty("taskType", i(t, "taskType"));
        int tt = i(t, "taskType");
        o.addProperty("taskTypeName", tt >= 1 && tt <= TASK_TYPE.length ? TASK_TYPE[tt - 1] : Views.desc(TASK_TYPE, tt));
        o.addProperty("startTime", Recs.lng(t, "startTime"));
        o.addProperty("endTime", Recs.lng(t, "endTime"));
        o.addProperty("deadline", Recs.lng(t, "deadline"));
        o.addProperty("frequency", i(t, "frequency"));
        o.addProperty("isRemind", i(t, "isremind"));
        o.addProperty("remindData", i(t, "remindData"));
        o.addProperty("isfeedback", i(t, "isfeedback"));
        o.addProperty("issingle", i(t, "issingle"));
        o.addProperty("status", i(t, "status"));
        o.addProperty("allowModify", uid.equals(s(t, "creatorId")) && i(t, "status") == 0 ? 1 : 0);
        o.add("explanationFilePic", Recs.pics(q, t.get("explanationFile")));
        o.add("works", Store.arr(t, "works"));
        JsonArray executor = new JsonArray();
        JsonArray participants = new JsonArray();
        for (String e : executors(t)) {
            JsonObject x = new JsonObject();
            x.addProperty("id", e);
            x.addProperty("participantName", Views.userName(st, e));
            executor.add(x);
            JsonObject p = new JsonObject();
            p.add("avatar", Recs.avatar(q, e));
            p.addProperty("participantName", Views.userName(st, e));
            participants.add(p);
        }
        o.add("executor", executor);
        o.add("taskParticipants", participants);
        JsonArray finishes = new JsonArray();
        for (JsonObject f : st.where("taskFinishes", f -> id.equals(s(f, "taskId")))) {
            JsonObject x = new JsonObject();
            x.addProperty("taskId", id);
            x.addProperty("completion", s(f, "completion"));
            x.addProperty("pictures", s(f, "pictures"));
            x.add("pictureUrls", Recs.pics(q, f.get("pictures")));
            x.add("works", Store.arr(f, "works"));
            finishes.add(x);
        }
        o.add("taskCompleteRecordsResps", finishes);
        JsonArray records = new JsonArray();
        for (JsonObject x : st.where("taskRecords", x -> id.equals(s(x, "taskId")))) {
            JsonObject rec = new JsonObject();
            rec.addProperty("content", s(x, "content"));
            rec.addProperty("createdAt", s(x, "createdAt"));
            rec.add("avatar", Recs.avatar(q, s(x, "userId")));
            records.add(rec);
        }
        o.add("records", records);
        JsonArray comments = new JsonArray();
        for (JsonObject c : Recs.newestFirst(st.where("taskComments", c -> id.equals(s(c, "taskId"))))) comments.add(comment(q, c));
        o.add("comments", comments);
        return o;
    }

    /** TaskCommentBean.ArrayBean */
    private JsonObject comment(Req q, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("taskId", s(c, "taskId"));
        o.addProperty("content", s(c, "content"));
        o.addProperty("commenterName", Views.userName(st, s(c, "userId")));
        o.add("avator", Recs.avatar(q, s(c, "userId")));
        o.addProperty("createdAt", s(c, "createdAt"));
        return o;
    }
}
