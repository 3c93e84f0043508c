/*
 * Shows a list of image paths in a pager and offers sharing to WeChat or QQ friends, or saving the
 * current image, through a bottom choice dialog. The launchers hand the list over through
 * setCacheObject and may put a start index under postion; init reads both and fills the adapter.
 * The right main menu action opens the dialog, and onBottomItemChosen acts on the path of the page
 * showing at that moment. A waiting dialog may be shown during a share, and it is dismissed both
 * from the share callback and in onResume.
 */
package com.nordatec.shoot.ui.supervision;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityPhotoViewBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.helper.MyShareHelper;
import com.nordatec.shoot.manager.PreferenceManager;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.views.MenuBar;
import com.orhanobut.logger.Logger;

import java.util.List;

public class PhotoViewActivity extends BaseDatabindingActivity<ActivityPhotoViewBinding> implements BottomChoiceDialogHelper.OnItemChosenListener {
    /**
     * Start page taken from the intent, or -1 when the extra is missing. It stays at 0 when the
     * intent has no extras at all, so either way the first page shows.
     */
    private int mPostion;
    private List<String> mPhotoList;
    private PhotoImagePageAdapter<String> mAdapter;
    private BottomChoiceDialogHelper mBottomDialog;

    /**
     * A null or empty list starts nothing.
     */
    public static void startActivity(Activity act, List<String> photoList) {
        if(photoList != null && photoList.size() > 0) {
            Intent intent = new Intent(act, PhotoViewActivity.class);
            setCacheObject(photoList);
            act.startActivity(intent);
        }
    }

    /**
     * index is the page to open first. A negative index leaves the pager on its first page,
     * because init only moves to an index of zero or more.
     */
    public static void startActivity(Activity act, List<String> photoList, int index) {
        if(photoList != null && photoList.size() > 0) {
            Intent intent = new Intent(act, PhotoViewActivity.class);
            intent.putExtra("postion", index);
            setCacheObject(photoList);
            act.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mAdapter = new PhotoImagePageAdapter<String>(this, null);
        mBinding.vpContent.setAdapter(mAdapter);
        // The order of this list sets the positions that onBottomItemChosen handles: 0 is WeChat,
        // 1 is QQ, 2 is save.
        mBottomDialog = new BottomChoiceDialogHelper(this)
                .setDefaultItemList(new int[]{R.string.share_send_wechat_friends, R.string.share_send_qq_friends,
                        R.string.discover_save_photo})
                .enabledDeafultItemDecoration()
                .setOnItemChosenListener(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dismisses any waiting dialog left from a share once this activity comes back to the
        // foreground.
        getDialogHelper().getProgressWaitingDialog().dismiss();
    }

    @Override
    public void onMenuClickRightMain() {
        mBottomDialog.show();
    }

    private void init() {
        Intent intent = getIntent();
        mPhotoList = (List<String>) getCacheObject();
        if(intent != null && intent.getExtras() != null) {
            mPostion = intent.getIntExtra("postion", -1);
        }

        mAdapter.setData(mPhotoList);
            // The index is applied only when it is zero or more, so the -1 from a missing extra
            // keeps the first page.
            if(mPostion >= 0) {
                mBinding.vpContent.setCurrentItem(mPostion);
            }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper helper, View parent, RecyclerView.ViewHolder vh, int postion, Object data) {
        // The action uses the page currently showing. The postion argument only picks the dialog
        // item. A null path for the current page does nothing.
        int currPostion = mBinding.vpContent.getCurrentItem();
        String string = mAdapter.getItem(currPostion);
        if(string != null) {
            switch (postion) {
                case 0: // 微信好友分享
                    // The waiting dialog is shown only when the third_app_wechat preference is
                    // true. It is made non-cancelable and is dismissed in onFinished.
                    if(PreferenceManager.getBoolean("third_app_wechat", false)) {
                        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(
                                R.string.tip_common_waiting).show();
                    }
                    MyShareHelper.shareForWX(2, PhotoViewActivity.this,string,
                            new MyShareHelper.OnShareCallback() {
                                @Override
                                public void onFinished() {
                                    getDialogHelper().getProgressWaitingDialog().dismiss();
                                }
                            });
                    break;
                case 1: // QQ好友分享
                    // Same pattern as the WeChat case, but gated by the third_app_qq preference.
                    if(PreferenceManager.getBoolean("third_app_qq", false)) {
                        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(
                                R.string.tip_common_waiting).show();
                    }
                    Logger.e("---image--"+FileUtils.getLoadUrl(string));
                    MyShareHelper.shareForQQFriends(2, PhotoViewActivity.this,string,
                            new MyShareHelper.OnShareCallback() {
                                @Override
                                public void onFinished() {
                                    getDialogHelper().getProgressWaitingDialog().dismiss();
                                }
                            });

                    break;

                case 2: // 保存
                    // Downloads from the load URL for this path into the photo cache directory,
                    // with the application context cast to the listener that is told when the
                    // download finishes.
                    FileUtils.downloadBmp(FileUtils.getLoadUrl(string),
                            FileUtils.getPhotoCacheDir(FileUtils.getPictureCacheTag()),
                            null,
                            (FileUtils.OnDownloadFinishedListener) BaseApp.getContext());
                    break;
            }
        }
        return true;
    }
}
