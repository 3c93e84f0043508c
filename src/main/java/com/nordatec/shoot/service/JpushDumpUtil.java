/*
 * Turns a push payload's JSON into a screen launch. The payload carries "id", "data", an integer
 * "type" and an optional "typeName"; type picks the screen, and for types 1 and 5 typeName can
 * narrow it further. dump(String) unwraps an outer "ext" string and passes the fields to
 * dump(id,type,data,typeName), which starts the Activity at once. jpushDumpNoExt builds the same
 * kind of Intent without starting it, so a notification can launch it when tapped. isTask and
 * getExtId each read a single field, and parse errors end quietly with no navigation.
 */
package com.nordatec.shoot.service;

import android.content.Intent;
import android.text.TextUtils;

import cn.vacuumflask.commonlib.L;

import com.nordatec.shoot.base.AppManager;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.main.MainActivity;
import com.nordatec.shoot.ui.project.march_into.MaterialsDetailActivity;
import com.nordatec.shoot.ui.project.march_into.act.MaterialsActivity;
import com.nordatec.shoot.ui.project.punching_time_card.examine.LeaveActivity;
import com.nordatec.shoot.ui.project.punching_time_card.examine.RepairActivity;
import com.nordatec.shoot.ui.project.receipts.act.ConcealedEngineeringAcceptanceActivity;
import com.nordatec.shoot.ui.project.relation_sheet.RelationSheetDetailActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.ContactOrderActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.EngineerNoticeActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.RectificationNoticeActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.SuspensionOrderActivity;
import com.nordatec.shoot.ui.project.side.act.SideCreateV2_Activity;
import com.nordatec.shoot.ui.project.tour.TourDetailActivity;
import com.nordatec.shoot.ui.project.tour.act.DailyTourActivity;
import com.nordatec.shoot.ui.project.tour.act.RiskTourActivity;
import com.nordatec.shoot.ui.project.tour.act.SpecialItemTourActivity;
import com.nordatec.shoot.ui.task.act.TaskActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跳转通知详情工具类
 */
public class JpushDumpUtil {

    /**
     * Entry point for a tapped notification; takes the full extra string, whose "ext" member holds
     * the inner payload as a JSON string.
     */
    public static void dump(String extString){
        // With no user id stored, nothing opens at all, not even MainActivity.
        if (TextUtils.isEmpty(UserManager.getInstance().getUserId())){
            return;
        }
        // If AppManager holds no MainActivity, the raw string goes to a fresh MainActivity under
        // the "ext" extra and no detail screen is started from here.
        if (AppManager.getActivity(MainActivity.class) == null) {
            Intent intent = new Intent(BaseApp.getContext(), MainActivity.class);
            intent.putExtra("ext",extString);
            // Android requires this flag when an Activity is started from a Context that is not
            // itself an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApp.getContext().startActivity(intent);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(extString);
                // The "ext" value is a string that is parsed a second time; for example
                // {"ext":"{\"id\":\"5\",\"type\":8,\"data\":\"\"}"} yields id "5", type 8 and
                // typeName "".
                String ext = jsonObject.getString("ext");
                JSONObject extObj = new JSONObject(ext);
                // getString and getInt throw when id, data or type is missing, which ends in the
                // empty catch with nothing opened; only typeName is optional.
                String id = extObj.getString("id");
                String data = extObj.getString("data");
                String typeName = "";
                if (extObj.has("typeName")){
                    typeName = extObj.getString("typeName");
                }
                int type = extObj.getInt("type");
                dump(id,type,data,typeName);
            } catch (JSONException e) {
            }
        }
    }


    /**
     * Does the same parsing as the else branch of dump(String), but for a payload already at the
     * inner level, and skips the login and MainActivity checks.
     */
    public static void dumpNoExt(String jpushExt){
        try {
            JSONObject extObj = new JSONObject(jpushExt);

            String id = extObj.getString("id");
            String data = extObj.getString("data");
            String typeName = "";
            if (extObj.has("typeName")){
                typeName = extObj.getString("typeName");
            }
            int type = extObj.getInt("type");
            JpushDumpUtil.dump(id,type,data,typeName);
        } catch (JSONException e) {
        }
    }


    //根据推送附加数据生成跳转用的 Intent
    public static Intent jpushDumpNoExt(String jpushExt) {
        // Returns null without parsing when there is no payload.
        if (TextUtils.isEmpty(jpushExt))
            return null;
        try {
            L.e("jpushDumpNoExt："+jpushExt);
            JSONObject extObj = new JSONObject(jpushExt);
            String id = extObj.getString("id");
            String data = extObj.getString("data");
            String typeName = "";
            if (extObj.has("typeName")){
                typeName = extObj.getString("typeName");
            }
            int type = extObj.getInt("type");
            Intent intent = new Intent();
            // Differs from dump(id,type,data,typeName): type 3 targets MaterialsActivity rather
            // than MaterialsDetailActivity, and type 5 picks its screen by typeName.
            switch (type) {
                case 1:
                    //巡视
                    switch (typeName) {
                        case "日常巡视":
                            intent.setClass(BaseApp.getContext(), DailyTourActivity.class);
                            break;
                        case "风险源巡视":
                            intent.setClass(BaseApp.getContext(), RiskTourActivity.class);
                            break;
                        case "专项巡视":
                            intent.setClass(BaseApp.getContext(), SpecialItemTourActivity.class);
                            break;
                        default:
                            intent.setClass(BaseApp.getContext(), TourDetailActivity.class);
                            break;
                    }
                    break;
                case 2:
                    //侧溜
                    intent.setClass(BaseApp.getContext(), SideCreateV2_Activity.class);
                    break;
                case 3:
                    //材料
                    intent.setClass(BaseApp.getContext(), MaterialsActivity.class);
                    // entryId is added only when data is non-empty, so
                    // {"id":"7","data":"","type":3} gives a MaterialsActivity intent carrying only
                    // id "7".
                    if (!TextUtils.isEmpty(data)) {
                        intent.putExtra("entryId", data);
                    }
                    break;
                case 4:
                    //验收
                    intent.setClass(BaseApp.getContext(), ConcealedEngineeringAcceptanceActivity.class);
                    break;
                case 5:
                    //联系单

                    switch (typeName) {
                        case "联系单":
                            intent.setClass(BaseApp.getContext(), ContactOrderActivity.class);
                            break;
                        case "整改通知单":
                            intent.setClass(BaseApp.getContext(), RectificationNoticeActivity.class);
                            break;
                        case "工程师通知单":
                            intent.setClass(BaseApp.getContext(), EngineerNoticeActivity.class);
                            break;
                        case "暂停令":
                            intent.setClass(BaseApp.getContext(), SuspensionOrderActivity.class);
                            break;
                        // Any other typeName, including the "" default when the key is absent,
                        // falls back to the general detail screen.
                        default:
                            intent.setClass(BaseApp.getContext(), RelationSheetDetailActivity.class);
                            break;
                    }
                    break;
                case 6:
                    //请假
                    intent.setClass(BaseApp.getContext(),LeaveActivity.class);
                    break;
                case 7:
                    //报修
                    intent.setClass(BaseApp.getContext(),RepairActivity.class);
                    intent.putExtra("isApplyFor",false);
                    break;
                case 8:
                    //任务
                    intent.setClass(BaseApp.getContext(), TaskActivity.class);
                    break;
                default:
                    // An unknown type yields null rather than an Intent with no target class.
                    return null;
            }
            // Reached by every type 1 to 8, because the inner typeName switches only break out of
            // themselves, so each built Intent carries the id.
            intent.putExtra("id", id);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True only when "type" exists and reads as 8; a missing key, other value or malformed JSON
     * gives false.
     */
    public static boolean isTask(String jpushExt){
        if (TextUtils.isEmpty(jpushExt))
            return false;
        boolean isTask = false;
        try {
            L.e("jpushDumpNoExt："+jpushExt);
            JSONObject extObj = new JSONObject(jpushExt);
            if (extObj.has("type")){
                int type = extObj.getInt("type");
                if (type==8){
                    isTask = true;
                }
            }
            return isTask;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns "" when the id is missing or the JSON can't be parsed, so the caller always gets a
     * non-null string for those cases.
     */
    public static String getExtId(String jpushExt){
        String id = "";
        try {
            JSONObject extObj = new JSONObject(jpushExt);
             id = extObj.getString("id");
        }catch (JSONException e){
        }
        return id;
    }

    /**
     * Starts the screen straight away instead of returning an Intent. Type 5 always opens
     * RelationSheetDetailActivity whatever typeName says.
     */
    public static void dump(String id, int type,String data,String typeName) {
        Intent intent = new Intent();
        switch (type) {
            case 1:
                //巡视

                switch (typeName) {
                    case "日常巡视":
                        intent.setClass(BaseApp.getContext(), DailyTourActivity.class);
                        intent.putExtra("id", id);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApp.getContext().startActivity(intent);
                        break;
                    case "风险源巡视":
                        intent.setClass(BaseApp.getContext(), RiskTourActivity.class);
                        intent.putExtra("id", id);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApp.getContext().startActivity(intent);
                        break;
                    case "专项巡视":
                        intent.setClass(BaseApp.getContext(), SpecialItemTourActivity.class);
                        intent.putExtra("id", id);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApp.getContext().startActivity(intent);
                        break;
                    default:
                        intent.setClass(BaseApp.getContext(), TourDetailActivity.class);
                        intent.putExtra("id", id);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApp.getContext().startActivity(intent);
                        break;
                }

                // Each type 1 branch has already started its own Activity, so this return skips
                // the shared tail and no second start happens.
                return;
            case 2:
                //侧溜
                intent.setClass(BaseApp.getContext(), SideCreateV2_Activity.class);
                break;
            case 3:
                //材料
                intent.setClass(BaseApp.getContext(), MaterialsDetailActivity.class);
                if (!TextUtils.isEmpty(data)) {
                    intent.putExtra("entryId", data);
                }
                break;
            case 4:
                //验收
                intent.setClass(BaseApp.getContext(), ConcealedEngineeringAcceptanceActivity.class);
                break;
            case 5:
                //联系单
                intent.setClass(BaseApp.getContext(), RelationSheetDetailActivity.class);
                break;
            case 6:
                //请假
                intent.setClass(BaseApp.getContext(),LeaveActivity.class);
                break;
            case 7:
                //报修
                intent.setClass(BaseApp.getContext(),RepairActivity.class);
                intent.putExtra("isApplyFor",false);
                break;
            case 8:
                //任务
                intent.setClass(BaseApp.getContext(), TaskActivity.class);
                break;
            default:
                // An unknown type starts nothing.
                return;
        }
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApp.getContext().startActivity(intent);
    }


}
