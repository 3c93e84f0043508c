package com.nordatec.shoot;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.manager.UserManager;

/** A project created on the server by the signed-in user and made current (on the server, and stored as LoginActivity does). */
final class CurrentProject {
    private CurrentProject() {
    }

    static ProjectInfo create(String name) throws Exception {
        JsonObject r = TestApp.post("api/project/create", UserManager.getInstance().getToken(), "projectName", name);
        ProjectInfo info = new Gson().fromJson(r.get("data"), ProjectInfo.class);
        TestApp.post("api/project/switch", UserManager.getInstance().getToken(), "projectId", info.projectId);
        UserManager.getInstance().saveCurrentProject(info);
        return info;
    }
}
