package com.nordatec.shoot;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;

/**
 * A project created through the server's API for the signed-in user and made current, on the server (project/switch)
 * and in the app (UserManager.saveCurrentProject, as SwitchProjectActivity does).
 */
public final class CurrentProject {
    private CurrentProject() {
    }

    /** Creates the project as the signed-in user and makes it current; answers its id. */
    public static String create(String name) throws Exception {
        String token = UserManager.getInstance().getUserInfo().token;
        JsonObject r = TestApp.post("api/project/create", token, "projectName", name, "contractName", name);
        ProjectInfo info = new Gson().fromJson(r.get("data"), ProjectInfo.class);
        TestApp.post("api/project/switch", token, "projectId", info.project.id);
        UserManager.getInstance().saveCurrentProject(info);
        return info.project.id;
    }

    /** Another registered user, put into the given project as a plain member (role 1); answers their session. */
    public static UserInfo addMember(String projectId, String phone, String name) throws Exception {
        UserInfo me = UserManager.getInstance().getUserInfo();
        UserInfo other = TestApp.signIn(phone, name);
        UserManager.getInstance().saveUserInfo(me);
        TestApp.server().store().insert("members", member(projectId, other.user.id));
        return other;
    }

    private static JsonObject member(String projectId, String userId) {
        JsonObject m = new JsonObject();
        m.addProperty("projectId", projectId);
        m.addProperty("userId", userId);
        m.addProperty("role", 1);
        return m;
    }
}
