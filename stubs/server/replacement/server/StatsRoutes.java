/* Stand-in replacement backend for the app (its real backend can't be had): statistics, analysis, work search and summary. */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static replacement.server.Store.i;
import static replacement.server.Store.s;

/**
 * 统计与分析，全部由存下的记录算出：监理拍、签到、步数（按人/按日）、发布与任务分析、
 * 打卡与步数排行、工作搜索（type 0 巡视、1 旁站、2 材料进场、3 隐蔽验收、4 联系单）、
 * 工作汇总（type 1 巡视、2 旁站、3 隐蔽验收、4 材料进场、5 单据；addressName 为巡视类型或单据名）、天气选项。
 */
public class StatsRoutes {
    /** 表、搜索 type、汇总/分析 type */
    static final Object[][] KINDS = {{"patrols", 0, 1}, {"stations", 1, 2}, {"accepts", 3, 3}, {"materials", 2, 4},
            {"materialsV1", 2, 4}, {"bills", 4, 5}};

    private final Store st;

    public StatsRoutes(Store st) {
        this.st = st;
    }

    public void register(Router r) {
        // ---- 分析 ----
        r.get("api/analysis/work/v2", q -> {
            String pid = Recs.projectId(q);
            long[] range = range(q);
            JsonObject task = new JsonObject();
            List<JsonObject> tasks = inRange(st.where("tasks", t -> pid.equals(s(t, "projectId"))), range);
            task.addProperty("totalNum", tasks.size());
            task.addProperty("processNum", (int) tasks.stream().filter(t -> i(t, "status") < 2).count());
            task.addProperty("completeNum", (int) tasks.stream().filter(t -> i(t, "status") == 2).count());
            JsonObject work = new JsonObject();
            int patrol = count("patrols", pid, range);
            int station = count("stations", pid, range);
            int accept = count("accepts", pid, range);
            int material = count("materials", pid, range) + count("materialsV1", pid, range);
            int bill = count("bills", pid, range);
            work.addProperty("patrolNum", patrol);
            work.addProperty("stationNum", station);
            work.addProperty("acceptNum", accept);
            work.addProperty("materialNum", material);
            work.addProperty("contactBillNum", bill);
            work.addProperty("totalNum", patrol + station + accept + material + bill);
            JsonObject o = new JsonObject();
            o.add("taskAnalysis", task);
            o.add("workAnalysis", work);
            return o;
        });
        r.get("api/analysis/work/detail/v2", q -> {
            String pid = Recs.projectId(q);
            long[] range = range(q);
            int type = q.pi("type", 1);
            List<JsonObject> recs = new ArrayList<>();
            for (Object[] k : KINDS) {
                if ((int) k[2] == type) recs.addAll(inRange(st.where((String) k[0], x -> pid.equals(s(x, "projectId"))), range));
            }
            return ranking(q, pid, recs, "creatorId");
        });
        r.get("api/analysis/task/detail/v2", q -> {
            String pid = Recs.projectId(q);
            int status = q.pi("status", 0);
            List<JsonObject> per = new ArrayList<>();
            for (JsonObject t : inRange(st.where("tasks", t -> pid.equals(s(t, "projectId"))
                    && (status == 1 ? i(t, "status") == 2 : i(t, "status") < 2)), range(q))) {
                for (String e : TaskRoutes.executors(t)) {
                    JsonObject one = new JsonObject();
                    one.addProperty("userId", e);
                    per.add(one);
                }
            }
            return ranking(q, pid, per, "userId");
        });
        r.get("api/analysis/step", q -> {
            String pid = Recs.projectId(q);
            String day = Recs.day(q.p("date"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : Views.members(st, pid)) {
                JsonObject o = worker(q, pid, s(m, "userId"));
                o.addProperty("count", ProjectRoutes.steps(st, s(m, "userId"), day));
                rows.add(o);
            }
            rows.sort((a, b) -> i(b, "count") - i(a, "count"));
            return Recs.page(q, rows, x -> x);
        });
        r.get("api/analysis/attendance", q -> {
            String pid = Recs.projectId(q);
            String day = Recs.day(q.p("date"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : Views.members(st, pid)) {
                String first = null;
                for (JsonObject p : st.where("punches", p -> pid.equals(s(p, "projectId")) && s(m, "userId").equals(s(p, "userId")) && day.equals(s(p, "day")))) {
                    if (first == null || String.valueOf(s(p, "time")).compareTo(first) < 0) first = s(p, "time");
                }
                if (first == null) continue;
                JsonObject o = worker(q, pid, s(m, "userId"));
                o.addProperty("time", day + " " + first + ":00");
                rows.add(o);
            }
            rows.sort((a, b) -> s(a, "time").compareTo(s(b, "time")));
            return Recs.page(q, rows, x -> x);
        });

        // ---- 搜索与汇总 ----
        r.get("api/search/work", q -> {
            String pid = Recs.projectId(q);
            String key = q.p("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (Object[] k : KINDS) {
                String table = (String) k[0];
                for (JsonObject x : st.where(table, x -> pid.equals(s(x, "projectId")))) {
                    String title = FeedRoutes.title(table, x);
                    if (key != null && !title.contains(key) && !mentions(x, key)) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", s(x, "id"));
                    o.addProperty("type", (int) k[1]);
                    o.addProperty("title", title);
                    List<String> ks = Recs.keys(x.get("pictures"));
                    o.add("pictureUrl", ks.isEmpty() ? null : Recs.pic(q, ks.get(0)));
                    o.add("avator", Recs.avatar(q, s(x, "creatorId")));
                    o.addProperty("userName", Views.userName(st, s(x, "creatorId")));
                    o.addProperty("updateTime", s(x, "updatedAt"));
                    rows.add(o);
                }
            }
            Recs.newestFirst(rows);
            return Recs.page(q, rows, x -> x);
        });
        r.get("api/work/summary/list", q -> {
            String pid = Recs.projectId(q);
            int type = q.pi("type", 1);
            long from = Recs.millis(q.p("startTime"));
            long to = Recs.millis(q.p("endTime"));
            List<JsonObject> rows = new ArrayList<>();
            for (Object[] k : KINDS) {
                if ((int) k[2] != type) continue;
                String table = (String) k[0];
                for (JsonObject x : st.where(table, x -> inProject(pid, s(x, "projectId"))
                        && (from == 0 || Recs.created(x) >= from) && (to == 0 || Recs.created(x) <= to))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", s(x, "id"));
                    o.addProperty("addressName", table.equals("bills") ? Views.desc(AcceptRoutes.BILL_TYPE, i(x, "type"))
                            : table.equals("patrols") ? PatrolRoutes.typeNameOf(x) : FeedRoutes.title(table, x));
                    o.addProperty("projectName", s(st.get("projects", s(x, "projectId")), "projectName"));
                    o.addProperty("userName", Views.userName(st, s(x, "creatorId")));
                    o.addProperty("headImgUrl", q.url(s(st.get("users", s(x, "creatorId")), "headimgKey")));
                    List<String> ks = Recs.keys(x.get("pictures"));
                    o.addProperty("cover", ks.isEmpty() ? null : q.url(ks.get(0)));
                    o.addProperty("create_at", s(x, "createdAt"));
                    rows.add(o);
                }
            }
            Recs.newestFirst(rows);
            return Recs.page(q, rows, x -> x);
        });
        r.get("api/config/weather", q -> {
            q.user();
            Set<String> seen = new LinkedHashSet<>();
            for (String table : new String[]{"stations", "supervisionLogs"}) {
                for (JsonObject x : st.all(table)) if (s(x, "weather") != null) seen.add(s(x, "weather"));
            }
            JsonArray arr = new JsonArray();
            for (String w : seen) arr.add(w);
            return arr;
        });
    }

    /** 全文搜索：记录的任一文字字段（连同条目、批次等嵌套的）含有关键字 */
    private static boolean mentions(JsonElement x, String key) {
        if (x.isJsonPrimitive()) return x.getAsJsonPrimitive().isString() && x.getAsString().contains(key);
        if (x.isJsonArray()) for (JsonElement e : x.getAsJsonArray()) if (mentions(e, key)) return true;
        if (x.isJsonObject()) for (String f : x.getAsJsonObject().keySet()) if (mentions(x.getAsJsonObject().get(f), key)) return true;
        return false;
    }

    /** startDate/endDate（秒或日期）的毫秒区间，按整天算（应用发两端日子的零点，结束日当天也算在内），0 = 不限 */
    private static long[] range(Req q) {
        long from = Recs.millis(q.p("startDate"));
        long to = Recs.millis(q.p("endDate"));
        if (from > 0) from = Recs.millis(Recs.date(from));
        if (to > 0) to = Recs.millis(Recs.date(to)) + 86400000L - 1;
        return new long[]{from, to};
    }

    private static List<JsonObject> inRange(List<JsonObject> l, long[] range) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l) {
            long t = Recs.created(x);
            if ((range[0] == 0 || t >= range[0]) && (range[1] == 0 || t <= range[1])) out.add(x);
        }
        return out;
    }

    private int count(String table, String pid, long[] range) {
        return inRange(st.where(table, x -> pid.equals(s(x, "projectId"))), range).size();
    }

    private boolean inProject(String pid, String recProject) {
        if (pid.equals(recProject)) return true;
        JsonObject p = st.get("projects", recProject);
        return p != null && pid.equals(s(p, "parentId"));
    }

    /** WorkStatisticsBean 的人员部分 */
    private JsonObject worker(Req q, String pid, String uid) {
        JsonObject o = new JsonObject();
        o.add("avator", Recs.avatar(q, uid));
        o.addProperty("userName", Views.userName(st, uid));
        JsonObject p = st.get("projects", pid);
        JsonObject company = p == null ? null : st.get("companies", s(p, "companyId"));
        o.addProperty("companyName", company == null ? Views.NO_COMPANY : s(company, "companyName"));
        return o;
    }

    /** 按 field（人）计数的排行（num），多的在前 */
    private JsonObject ranking(Req q, String pid, List<JsonObject> recs, String field) {
        List<String> order = new ArrayList<>();
        List<Integer> counts = new ArrayList<>();
        for (JsonObject x : recs) {
            String uid = s(x, field);
            int k = order.indexOf(uid);
            if (k < 0) {
                order.add(uid);
                counts.add(1);
            } else {
                counts.set(k, counts.get(k) + 1);
            }
        }
        List<JsonElement> rows = new ArrayList<>();
        List<Integer> idx = new ArrayList<>();
        for (int k = 0; k < order.size(); k++) idx.add(k);
        idx.sort((a, b) -> counts.get(b) - counts.get(a));
        for (int k : idx) {
            JsonObject o = worker(q, pid, order.get(k));
            o.addProperty("num", counts.get(k));
            rows.add(o);
        }
        return q.page(rows);
    }
}
