/* Stand-in replacement backend for the app (its real backend can't be had): organisation pickers. */
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static replacement.server.Store.i;
import static replacement.server.Store.s;

/**
 * 组织架构与选择器：单位/分部/分项工程（unitEngineering，type 1/2/3，父节点分别是项目/单位/分部）、
 * 施工单位（constructionUnit）、分类（category）、模板（template）、设备字典（equipment）、验收单位（acceptunit）。
 */
public class OrgRoutes {
    private final Store st;

    /**
     * 平台内置的分类（所有项目可见，projectId 为空）与检查模板随服务器发布（categories.json），启动时载入存储。
     * 分类类型 1 巡视内容、2 旁站工序、3 验收内容；2、3 类应用里不能新增，只能从这里选。
     * 二级分类带 template 时挂上同名模板（tplId/tplName）；模板题型 1 单选、2 多选、3 单行文字，isUnion 的选项选中时写入问题描述。
     */
    public OrgRoutes(Store st) {
        this.st = st;
        JsonObject data = Store.load("categories.json");
        java.util.Map<String, JsonObject> templates = new java.util.HashMap<>();
        for (JsonElement e : data.getAsJsonArray("templates")) {
            JsonObject tpl = e.getAsJsonObject();
            for (JsonElement topic : Store.arr(tpl, "topics")) {
                for (JsonElement o : Store.arr(topic.getAsJsonObject(), "options")) o.getAsJsonObject().addProperty("id", st.newId());
            }
            templates.put(s(tpl, "name"), st.insert("templates", tpl));
        }
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject root = builtIn(i(c, "type"), s(c, "content"), "0", null);
            for (JsonElement child : Store.arr(c, "children")) {
                JsonObject x = child.getAsJsonObject();
                builtIn(i(c, "type"), s(x, "content"), s(root, "id"), templates.get(s(x, "template")));
            }
        }
    }

    private JsonObject builtIn(int type, String content, String parentId, JsonObject template) {
        JsonObject c = new JsonObject();
        c.addProperty("content", content);
        c.addProperty("type", type);
        c.addProperty("parentId", parentId);
        if (template != null) {
            c.addProperty("tplId", s(template, "id"));
            c.addProperty("tplName", s(template, "name"));
        }
        return st.insert("categories", c);
    }

    public void register(Router r) {
        // ---- 单位/分部/分项工程 ----
        r.get("api/unitEngineering", q -> {
            q.user();
            int type = q.pi("type", 1);
            // 单位工程（type 1）的 unitId 是项目 id（缺省为当前项目），分部/分项的 unitId 是上级工程
            String parent = type == 1 && q.p("unitId") == null ? Recs.projectId(q) : q.p("unitId");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject u : st.where("unitEngineering", u -> i(u, "type") == type
                    && (parent == null || parent.equals(s(u, type == 1 ? "projectId" : "parentId"))))) {
                rows.add(unit(u));
            }
            JsonObject page = q.page(rows);
            JsonArray arr = page.getAsJsonArray("array");
            // 应用从 extras 读这一页；页外为 null（“暂无更多数据”）
            page.add("extras", arr.size() == 0 ? null : arr);
            return page;
        });
        r.post("api/unitEngineering", q -> {
            JsonObject u = new JsonObject();
            // 新建时应用发 1 单位、3 分部、4 分项（列表与修改用 1/2/3）
            int type = q.pi("type", 1) > 2 ? q.pi("type", 1) - 1 : Math.max(1, q.pi("type", 1));
            String parent = type == 1 ? null : q.p("parentId");
            if (type > 1 && st.get("unitEngineering", parent) == null) throw ApiError.code(500, "上级工程不存在");
            u.addProperty("type", type);
            u.addProperty("parentId", parent);
            String pid = type == 1 ? Recs.projectId(q) : projectOf(q, parent);
            if (Views.role(st, pid, q.userId()) == 0) throw ApiError.code(500, "你不是该项目的成员");
            u.addProperty("projectId", pid);
            u.addProperty("creatorId", q.userId());
            fillUnit(q, u);
            st.insert("unitEngineering", u);
            return unit(u);
        });
        r.put("api/unitEngineering", q -> {
            JsonObject u = st.require("unitEngineering", q.need("id"), "工程");
            Recs.mayChange(q, u);
            fillUnit(q, u);
            st.touch(u);
            return unit(u);
        });
        r.delete("api/unitEngineering/{id}", q -> {
            for (String id : q.vars.get("id").split(",")) {
                JsonObject u = st.get("unitEngineering", id.trim());
                if (u == null) continue;
                Recs.mayChange(q, u);
                removeUnit(id.trim());
            }
            return null;
        });
        r.get("api/unitEngineeringDivision/{id}", q -> {
            q.user();
            String id = q.vars.get("id");
            JsonArray arr = new JsonArray();
            for (JsonObject d : children(id, 2)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", s(d, "id"));
                o.addProperty("name", s(d, "name"));
                arr.add(o);
            }
            return arr;
        });
        r.get("api/findSubEngineering", q -> {
            q.user();
            String unitId = q.need("unitId");
            JsonArray divs = new JsonArray();
            for (JsonObject d : children(unitId, 2)) {
                JsonObject o = new JsonObject();
                o.addProperty("divisionId", s(d, "id"));
                o.addProperty("divisionName", s(d, "name"));
                JsonArray items = new JsonArray();
                for (JsonObject it : children(s(d, "id"), 3)) {
                    JsonObject x = new JsonObject();
                    x.addProperty("subItemId", s(it, "id"));
                    x.addProperty("subItemName", s(it, "name"));
                    items.add(x);
                }
                o.add("subItemObject", items);
                divs.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("unitId", unitId);
            o.add("divisionObjects", divs);
            return o;
        });

        // ---- 施工单位 ----
        r.get("api/constructionUnit", q -> {
            String pid = Recs.projectId(q);
            return Recs.page(q, st.where("constructionUnits", c -> pid.equals(s(c, "projectId"))), this::constructionUnit);
        });
        r.post("api/constructionUnit", q -> {
            JsonObject c = new JsonObject();
            c.addProperty("projectId", Recs.projectId(q));
            c.addProperty("creatorId", q.userId());
            c.addProperty("name", q.need("name"));
            c.addProperty("principal", q.p("principal"));
            st.insert("constructionUnits", c);
            return constructionUnit(c);
        });
        r.put("api/constructionUnit", q -> {
            JsonObject c = st.require("constructionUnits", q.need("id"), "施工单位");
            Recs.mayChange(q, c);
            if (q.p("name") != null) c.addProperty("name", q.p("name"));
            if (q.has("principal")) c.addProperty("principal", q.p("principal"));
            st.touch(c);
            return constructionUnit(c);
        });
        r.delete("api/constructionUnit/{id}", q -> {
            for (String id : q.vars.get("id").split(",")) {
                JsonObject c = st.get("constructionUnits", id.trim());
                if (c == null) continue;
                Recs.mayChange(q, c);
                st.delete("constructionUnits", id.trim());
            }
            return null;
        });
        r.get("api/acceptunit/{id}", q -> {
            q.user();
            JsonObject p = st.require("projects", q.vars.get("id"), "项目");
            JsonObject o = new JsonObject();
            o.addProperty("ownerUnit", s(p, "ownerUnit"));
            o.addProperty("designUnit", s(p, "designUnit"));
            JsonArray units = new JsonArray();
            if (s(p, "constructUnit") != null) units.add(s(p, "constructUnit"));
            for (JsonObject c : st.where("constructionUnits", c -> s(p, "id").equals(s(c, "projectId")))) units.add(s(c, "name"));
            o.add("constructUnits", units);
            return o;
        });

        // ---- 分类（验收内容、旁站工序、问题预设），父节点为单位工程或上级分类 ----
        r.post("api/category", q -> {
            JsonObject c = new JsonObject();
            c.addProperty("content", q.need("content"));
            c.addProperty("type", q.pi("type", 0));
            c.addProperty("parentId", q.p("parentId") == null ? "0" : q.p("parentId"));
            c.addProperty("projectId", Views.currentProjectId(st, q.user()));
            c.addProperty("creatorId", q.userId());
            st.insert("categories", c);
            return category(c);
        });
        r.get("api/category", q -> {
            int type = q.pi("categoryType", 0);
            String parent = q.p("parentId") == null ? "0" : q.p("parentId");
            JsonArray arr = new JsonArray();
            for (JsonObject c : categories(q, type, parent)) arr.add(category(c));
            return arr;
        });

        // ---- 模板（巡视/旁站/验收类型的 tplId 指向它；内置的见 categories.json） ----
        r.get("api/template/detail/{id}", q -> {
            q.user();
            JsonObject t = st.get("templates", q.vars.get("id"));
            JsonObject o = new JsonObject();
            o.add("topics", t == null ? new JsonArray() : Store.arr(t, "topics"));
            return o;
        });

        // ---- 设备字典 ----
        r.post("api/equipment/create", q -> {
            JsonObject d = new JsonObject();
            d.addProperty("projectId", Recs.projectId(q));
            d.addProperty("creatorId", q.userId());
            d.addProperty("name", q.need("name"));
            d.addProperty("equipmentModel", "");
            st.insert("devices", d);
            return null;
        });
        r.post("api/equipment/update", q -> {
            JsonObject d = st.require("devices", q.need("id"), "设备");
            if (q.p("name") != null) d.addProperty("name", q.p("name"));
            if (q.has("equipmentModel")) d.addProperty("equipmentModel", q.p("equipmentModel") == null ? "" : q.p("equipmentModel"));
            st.touch(d);
            return null;
        });
        r.post("api/equipment/deleted", q -> {
            q.user();
            for (String id : q.ps("ids")) st.delete("devices", id);
            return null;
        });
        r.get("api/equipment/pagingV3", q -> {
            JsonObject page = Recs.page(q, devices(q, null), this::device);
            return page.getAsJsonArray("array");
        });
        r.get("api/equipment/searchByProject", q -> Recs.page(q, devices(q, q.p("name")), this::device));
        r.get("api/equipment/entry/mdoel", q -> {
            q.user();
            JsonObject d = st.get("devices", q.need("equipmentId"));
            return new com.google.gson.JsonPrimitive(d == null || s(d, "equipmentModel") == null ? "" : s(d, "equipmentModel"));
        });
    }

    private String projectOf(Req q, String parentId) {
        JsonObject parent = st.get("unitEngineering", parentId);
        if (parent != null) return s(parent, "projectId");
        return Recs.projectId(q);
    }

    private void fillUnit(Req q, JsonObject u) {
        if (q.p("name") != null) u.addProperty("name", q.p("name"));
        if (q.has("constructionManager")) u.addProperty("constructionManager", q.p("constructionManager"));
        if (q.has("supervisorManager")) u.addProperty("supervisorManager", q.p("supervisorManager"));
        if (s(u, "name") == null) throw ApiError.code(500, "缺少参数 name");
    }

    private List<JsonObject> children(String parentId, int type) {
        return st.where("unitEngineering", u -> i(u, "type") == type && parentId != null && parentId.equals(s(u, "parentId")));
    }

    private void removeUnit(String id) {
        for (JsonObject c : st.where("unitEngineering", c -> id.equals(s(c, "parentId")) && !id.equals(s(c, "id")))) removeUnit(s(c, "id"));
        st.delete("unitEngineering", id);
    }

    /** OrganizationProjectBean.Data */
    private JsonObject unit(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(u, "id"));
        o.addProperty("name", s(u, "name"));
        o.addProperty("constructionManager", s(u, "constructionManager"));
        o.addProperty("supervisorManager", s(u, "supervisorManager"));
        o.addProperty("creatorName", Views.userName(st, s(u, "creatorId")));
        o.addProperty("type", i(u, "type"));
        o.addProperty("parentId", s(u, "parentId"));
        return o;
    }

    /** WorkOrganizationBean.ArrayBean */
    private JsonObject constructionUnit(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(c, "id"));
        o.addProperty("name", s(c, "name"));
        o.addProperty("principal", s(c, "principal"));
        o.addProperty("creatorId", s(c, "creatorId"));
        o.addProperty("creatorName", Views.userName(st, s(c, "creatorId")));
        return o;
    }

    /** 当前项目（或不属于项目）的 type 类分类里父节点为 parentId 的 */
    static List<JsonObject> categories(Req q, int type, String parentId) {
        String pid = Views.currentProjectId(q.store, q.user());
        return q.store.where("categories", c -> i(c, "type") == type && parentId.equals(s(c, "parentId"))
                && (s(c, "projectId") == null || s(c, "projectId").equals(pid)));
    }

    /** CategoryBean */
    private JsonObject category(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(c, "id"));
        o.addProperty("parentId", s(c, "parentId"));
        o.addProperty("content", s(c, "content"));
        o.addProperty("type", i(c, "type"));
        o.addProperty("tplId", s(c, "tplId"));
        o.addProperty("tplName", s(c, "tplName"));
        return o;
    }

    private List<JsonObject> devices(Req q, String name) {
        String pid = Recs.projectId(q);
        return st.where("devices", d -> pid.equals(s(d, "projectId")) && Recs.like(name, d, "name"));
    }

    /** DeviceBean：count = 型号个数 */
    private JsonObject device(JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(d, "id"));
        o.addProperty("name", s(d, "name"));
        String models = s(d, "equipmentModel");
        int n = 0;
        if (models != null) for (String m : models.split(",")) if (!m.trim().isEmpty()) n++;
        o.addProperty("count", String.valueOf(n));
        return o;
    }
}
