/*
 * Holds the signed-in user, the current project and the server session cookie in one process-wide
 * instance, each cached in a field and mirrored in preferences. Project info loads from
 * preferences when the instance is created and through getCurrentProjectInfo. User info loads only
 * through tryLoadUserInfo, so that must run before the user getters return stored data after a
 * restart. saveCookie records the SESSION value and its time, isSessionInvalid treats sessions
 * older than 24 hours as expired, getSessionCookie rebuilds the cookie from the stored value, and
 * clearSession wipes memory and preferences.
 */
package com.nordatec.shoot.manager;

import android.util.Log;

import cn.vacuumflask.commonlib.L;

import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.bean.model.User;

import java.util.List;

import okhttp3.Cookie;

public class UserManager {
    private static UserManager mInstance;
    private ProjectInfo mCurrentProject;
    private UserInfo mUserInfo;
    /**
     * Zero means not yet loaded; isSessionInvalid then reads the stored time.
     */
    private long mLastSessionTime = 0;
    private Cookie mCookie = null;

    private UserManager() {
    }

    /**
     * Synchronized so concurrent first calls create only one instance, which also preloads the
     * stored project.
     */
    public synchronized static UserManager getInstance() {
        if (mInstance == null) {
            mInstance = new UserManager();
            mInstance.getCurrentProjectInfo();
        }
        return mInstance;
    }

    public UserManager saveCurrentProject(ProjectInfo project) {
        mCurrentProject = project;
        PreferenceManager.saveValue("project_info", mCurrentProject);
        return this;
    }

    /**
     * Reads preferences only while the field is null, so later calls return the cached object.
     */
    public ProjectInfo getCurrentProjectInfo() {
        if (mCurrentProject == null)
            mCurrentProject = PreferenceManager.getObject("project_info", ProjectInfo.class);
        return mCurrentProject;
    }

    public Project getCurrentProject() {
        if (mCurrentProject != null)
            return mCurrentProject.project;
        return null;
    }

    /**
     * Returns 0 when there is no current project.
     */
    public int getProjectRole() {
        if(mCurrentProject!=null && mCurrentProject.project!=null){
          return  getCurrentProject().role;
        }
        return 0;
    }

    public String getCurrentProjectId() {
        return mCurrentProject != null && mCurrentProject.project != null ? mCurrentProject.project.id : null;
    }

    public boolean tryLoadUserInfo() {
        if (mUserInfo == null)
            mUserInfo = PreferenceManager.getObject("person_info", UserInfo.class);
        return mUserInfo != null;
    }

    /**
     * The user's currentProject replaces the current project, and its id is copied from projectId
     * so getCurrentProjectId returns it; a null userInfo is still written to preferences.
     */
    public UserManager saveUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
        if (mUserInfo != null && mUserInfo.currentProject != null) {
            if (mCurrentProject == null)
                mCurrentProject = new ProjectInfo();
            mCurrentProject.project = mUserInfo.currentProject;
            mCurrentProject.project.id = mCurrentProject.project.projectId;
            saveCurrentProject(mCurrentProject);
        }
        PreferenceManager.saveValue("person_info", userInfo);
        return this;
    }

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public boolean isPersonalUserValid() {
        return mUserInfo != null && mUserInfo.user != null;
    }

    public User getPersonalUser() {
        return mUserInfo != null ? mUserInfo.user : null;
    }

    public String getUserAvatarUrl() {
        return mUserInfo == null || mUserInfo.user == null ? null : mUserInfo.user.headimgUrl;
    }

    public String getUserId() {
        return mUserInfo == null || mUserInfo.user == null ? null : mUserInfo.user.id;
    }

    public String getToken() {
        return mUserInfo != null ? mUserInfo.token : null;
    }

    public String getUserName() {
        return mUserInfo == null || mUserInfo.user == null ? null : mUserInfo.user.username;
    }

    /**
     * Resetting the time to 0 and removing last_session_time makes the next isSessionInvalid read
     * the default of 1 and report expiry.
     */
    public void clearSession() {
        L.e("clearSession");
        mLastSessionTime = 0;
        mCookie = null;
        mUserInfo = null;
        mCurrentProject = null;
        PreferenceManager.saveValue("project_info", null);
        PreferenceManager.saveValue("person_info", null);
        PreferenceManager.saveValue("accid", null);
        PreferenceManager.saveValue("token", null);
        PreferenceManager.Editor_ editor_ = new PreferenceManager.Editor_();
        editor_.removeKey("session");
        editor_.removeKey("last_session_time");
        editor_.commit();
    }

    /**
     * A missing stored time defaults to 1, and 1 + 86,400,000 ms is far below the current time, so
     * the session counts as invalid; a time saved at t stays valid until t + 86,400,000.
     */
    public boolean isSessionInvalid() {
        long now = System.currentTimeMillis();
        if (mLastSessionTime == 0)
            mLastSessionTime = PreferenceManager.getLong("last_session_time", 1);
        return mLastSessionTime + 24 * 60 * 60 * 1000 < now;
    }

    /**
     * Only the first cookie named SESSION is used. When none is found, null is stored, but the
     * in-memory cookie and time keep their old values.
     */
    public void saveCookie(String domain, List<Cookie> cookies) {
        if (cookies != null) {
            String sessionValue = null;
            for (Cookie cookie : cookies) {
                if ("SESSION".equals(cookie.name())) {
                    sessionValue = cookie.value();
                    break;
                }
            }
            Log.e("save session", sessionValue != null ? "found" : "null");
            PreferenceManager.saveValue("session", sessionValue);
            if (sessionValue != null) {
                mCookie = new Cookie.Builder().name("SESSION").value(sessionValue).domain(domain).build();
                mLastSessionTime = System.currentTimeMillis();
                PreferenceManager.saveValue("last_session_time", mLastSessionTime);
            }
        }
    }

    /**
     * When the session is expired or no cookie is cached, a cookie for the given domain is rebuilt
     * from the stored value; this returns null if nothing is stored.
     */
    public Cookie getSessionCookie(String domain) {
        if (isSessionInvalid() || mCookie == null) {
            String sessionValue = PreferenceManager.getString("session", null);
            if (sessionValue != null)
                mCookie = new Cookie.Builder().name("SESSION").value(sessionValue).domain(domain).build();
        }
        return mCookie;
    }
}
