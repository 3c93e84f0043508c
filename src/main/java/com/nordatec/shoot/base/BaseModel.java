/*
 * Shared helpers for model classes. They turn text into counts, sum up member and date selections
 * as short labels, show a blocking upload progress dialog, and build upload key payloads from
 * selected media and attachments. The key builders use the key already stored on each item when it
 * has one. Otherwise they look up the item's path in imageMap, videoMap or annexMap, which are
 * never created here and must be filled before those methods run. Rx subscriptions are gathered
 * through addSubscription and unsubscribed together by removeSubscription.
 */
package com.nordatec.shoot.base;

import android.app.ProgressDialog;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.nordatec.shoot.adapter.entity.UpLoadFile;
import com.nordatec.shoot.bean.UploadAnnexBean;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.utils.StringUtil;
import com.haibin.calendarview.Calendar;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;

public class BaseModel {

    protected ArrayList<Subscription> subscriptionList = new ArrayList<>();

    protected boolean isAllowModify = true;

    protected HashMap<String, String> imageMap;

    protected HashMap<String, String> videoMap;

    protected HashMap<String, String> annexMap;

    protected ProgressDialog progressDialog;

    /**
     * 字符串转int
     */
    protected int getStrToCount(String countStr) {
        // Null, empty or non-numeric text gives 0. For example, "12" gives 12, while "abc" logs
        // the parse error and gives 0.
        int count = 0;
        try {
            if (!TextUtils.isEmpty(countStr)) {
                count = Integer.parseInt(countStr);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * One member gives that username. Several members give the first username plus a count, so
     * three members give the first name followed by " 等3个". An empty list gives "", and a null
     * list throws.
     */
    protected String getMember(List<Member> memberList) {
        if (memberList.size() == 0) {
            return "";
        } else if (memberList.size() > 1) {
            return memberList.get(0).username + " 等" + memberList.size() + "个";
        } else {
            return memberList.get(0).username;
        }
    }

    protected void showSubmitProgressDialog(AppCompatActivity context) {
        // The dialog is built once, with the first activity passed in, and is reused after that.
        // Back presses and outside touches cannot dismiss it, so hideSubmitProgressDialog must be
        // called to close it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("正在上传 请稍等。。。");
        }
        progressDialog.show();
    }

    protected void hideSubmitProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Works the same way as getMember but for dates: the first date is formatted as month and day,
     * and two or more dates add a count suffix such as " 等2个".
     */
    protected String getMultipleDate(ArrayList<Calendar> schemes) {
        if (schemes.size() == 0) {
            return "";
        } else if (schemes.size() > 1) {
            return StringUtil.formatTimeToString(schemes.get(0).getTimeInMillis(), "MM月dd日") + " 等" + schemes.size() + "个";
        } else {
            return StringUtil.formatTimeToString(schemes.get(0).getTimeInMillis(), "MM月dd日");
        }
    }

    /*获取图片或视频的上传key json，类型 2 为视频，1 为图片*/
    protected String getImageUpLoadJson(List<LocalMedia> selectVideos, int pictureMimeType){
        try{
            // A null or empty selection gives null, not an empty JSON array.
            if(selectVideos ==null || selectVideos.size() == 0) return null;
            ArrayList<String> upLoadKeys = new ArrayList<>();
            for(LocalMedia media: selectVideos){
                String upLoadKey = media.getUpLoadKey();
                // Items whose type differs from the requested pictureMimeType are skipped, so one
                // mixed list can be called twice to get separate image and video key arrays.
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                if(mimeType!= pictureMimeType) continue;
                if(pictureMimeType == 2){
                    if(!TextUtils.isEmpty(upLoadKey)){
                        upLoadKeys.add(upLoadKey);
                    }else{
                        // If the item carries no key, its path is looked up in videoMap; a path
                        // with no entry adds a null element to the list.
                        upLoadKeys.add(videoMap.get(media.getPath_v2()));
                    }
                }else if (pictureMimeType == 1){
                    if(!TextUtils.isEmpty(upLoadKey)){
                        upLoadKeys.add(upLoadKey);
                    }else{
                        upLoadKeys.add(imageMap.get(media.getPath_v2()));
                    }
                }
            }
            // For example, two images, one with its own key and one whose path maps to a key, give
            // a JSON array of two key strings.
            return new Gson().toJson(upLoadKeys);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    protected List<UploadAnnexBean> getAnnexUpLoadJson(List<UpLoadFile> upLoadFiles){
        try{
            // Null or empty input gives null, not an empty list.
            if(upLoadFiles == null || upLoadFiles.size() == 0){
                return null;
            }
            List<UploadAnnexBean> uploadAnnexList = new ArrayList<>();
            // Each file gives one bean with its file name. The key comes from the file itself when
            // present, or else from annexMap by the file's path.
            for(UpLoadFile upLoadFile: upLoadFiles){
                String uploadKey = upLoadFile.getUploadKey();
                if(!TextUtils.isEmpty(uploadKey)){
                    UploadAnnexBean annexBean = new UploadAnnexBean();
                    annexBean.setFileKey(uploadKey);
                    annexBean.setFileName(upLoadFile.getFileName());
                    uploadAnnexList.add(annexBean);
                }else{
                    UploadAnnexBean annexBean = new UploadAnnexBean();
                    annexBean.setFileKey(annexMap.get(upLoadFile.getPath()));
                    annexBean.setFileName(upLoadFile.getFileName());
                    uploadAnnexList.add(annexBean);
                }
            }
            return uploadAnnexList;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public void addSubscription(Subscription subscription) {
        // Null subscriptions are kept as well; removeSubscription skips them.
        if (subscriptionList != null)
            subscriptionList.add(subscription);
    }

    /**
     * Unsubscribes each collected subscription but does not clear the list, so later calls also
     * reach the earlier entries.
     */
    public void removeSubscription() {
        if (subscriptionList != null) {
            for (Subscription subscription : subscriptionList) {
                if (subscription != null) {
                    subscription.unsubscribe();
                }
            }
        }
    }

    public boolean isAllowModify() {
        return isAllowModify;
    }

    public void setAllowModify(boolean allowModify) {
        isAllowModify = allowModify;
    }
}
