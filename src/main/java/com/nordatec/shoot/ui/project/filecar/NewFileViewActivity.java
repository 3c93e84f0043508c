/*
 * Opens a remote document or image in a viewer screen. The static launchers pick a numeric type
 * from the file name's extension (pdf, doc/docx or common image formats) and pass url, name, type
 * and flags as intent extras. init reads those extras, sets the title, file icon and share dialog
 * for the type, and hands the url to the inherited loadFile; for the result-based DOC launch this
 * is moved to onStart. Once a local path arrives in onShowFileAfterDownload it is kept in
 * mDownloadPath and, for PDF and DOC, rendered by displayFile into a TbsReaderView inside tbsView.
 * The more menu and the file icon act only after mDownloadPath is set.
 */
package com.nordatec.shoot.ui.project.filecar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.doc2html.DocReaderWebview;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.nordatec.shoot.R;
import com.nordatec.shoot.RuntimeRationale;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.databinding.ActivityNewFileViewBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.helper.MyShareHelper;
import com.nordatec.shoot.ui.main.BaseFileViewActivity;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.views.MenuBar;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.TbsReaderView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.List;

public class NewFileViewActivity extends BaseFileViewActivity<ActivityNewFileViewBinding>
        implements     OnLoadCompleteListener, OnPageChangeListener, OnPageScrollListener,
        OnErrorListener, DocReaderWebview.OnDocParseStateListener, BottomChoiceDialogHelper.OnItemChosenListener, View.OnClickListener, TbsReaderView.ReaderCallback {

    /**
     * File name as passed by the caller; used for the title, the suffix in getFileSuffix and the
     * reader's file type in displayFile.
     */
    private String mFileName;
    /**
     * When true, init shows a type label such as "IMAGE" instead of the file name as the title.
     */
    private boolean mIsHideFileName;
    // 5 = PDF, 6 = DOC, 7 = 图片
    private int mType = 6;
    /**
     * Share and save chooser; stays null for an unknown type, so the more menu then shows the
     * not-downloaded toast.
     */
    private BottomChoiceDialogHelper mBottomDialog;
    /**
     * Local path of the fetched file; null until onShowFileAfterDownload runs, and checked before
     * the chooser or the viewer opens.
     */
    private String mDownloadPath;
    private String url;
    /**
     * True when launched with the "boolean" extra set, which moves init from initView to onStart.
     */
    private boolean mOnStart;
    /**
     * Keeps onResume from asking for storage permission again each time the screen returns to the
     * front.
     */
    private boolean mPermissionAsked;
    private TbsReaderView mTbsReaderView ;
    /**
     * Scratch directory on external storage that displayFile creates if needed and passes to the
     * reader as tempPath.
     */
    private String tbsReaderTemp = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";

    /**
     * Maps the lower-cased extension to a type: "Report.DOCX" becomes "report.docx", matches the
     * doc branch and launches type 6 for a result with request code 1008, while "scan.PNG"
     * launches type 7 and keeps isHideNameInTitle. PDF and DOC always show the name. Returns false
     * after a toast on a null argument or an unsupported extension.
     */
    public static boolean startActivity(Activity activity,
                                        String url,
                                        String fileName,
                                        boolean isHideNameInTitle) {
        if (url == null || fileName == null) {
            if (url == null) {
                BaseApp.showLog("扫描文件url为空");
            }
            if (fileName == null) {
                BaseApp.showLog("扫描文件fileName为空");
            }
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
            return false;
        }
        String fileName2 = fileName.toLowerCase();
        if (fileName2.endsWith(".pdf")) {
            BaseApp.showLog("PDF");
            startActivity(activity, url, fileName, false, 5);
        } else if (fileName2.endsWith(".doc") || fileName2.endsWith(".docx")) {
            BaseApp.showLog("DOC");
            startActivityForResult(activity, url, fileName, false, 6,true);
        } else if (fileName2.endsWith(".png") || fileName2.endsWith(".jpg") || fileName2.endsWith(".jpeg") || fileName2.endsWith(".bmp")) {
            BaseApp.showLog("JPG");
            startActivity(activity, url, fileName, isHideNameInTitle, 7);
        } else {
            BaseApp.showShortToast(R.string.tip_file_car_unknown_file_to_load);
            return false;
        }
        return true;
    }

    /**
     * Like the four-argument launcher but forwards ifShow to the PDF and image launches; DOC goes
     * through the plain type launch, so it gets neither ifShow nor the result-based start.
     */
    public static boolean startActivity(Activity activity,
                                        String url,
                                        String fileName,
                                        boolean isHideNameInTitle,
                                        boolean ifShow) {
        if (url == null || fileName == null) {
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
            return false;
        }
        String fileName2 = fileName.toLowerCase();
        if (fileName2.endsWith(".pdf")) {
            startActivity(activity, url, fileName, false, 5,ifShow);
        } else if (fileName2.endsWith(".doc") || fileName2.endsWith(".docx")) {
            startActivity(activity, url, fileName, false, 6);
        } else if (fileName2.endsWith(".png") || fileName2.endsWith(".jpg") || fileName2.endsWith(".jpeg") || fileName2.endsWith(".bmp")) {
            startActivity(activity, url, fileName, isHideNameInTitle, 7,ifShow);
        } else {
            BaseApp.showShortToast(R.string.tip_file_car_unknown_file_to_load);
            return false;
        }
        return true;
    }

    /**
     * Plain launch with no "ifShow" or "boolean" extra, so init reads both as false and loading
     * starts from initView.
     */
    private static void startActivity(Activity activity,
                                      String url,
                                      String fileName,
                                      boolean isHideNameInTitle,
                                      int type) {
        Intent intent = new Intent(activity, NewFileViewActivity.class);
        intent.putExtra("activity_type", type);
        intent.putExtra("file_path", url);
        intent.putExtra("file_name", fileName);
        intent.putExtra("photo_hide_file_name", isHideNameInTitle);
        activity.startActivity(intent);
    }

    /**
     * Launches for a result with request code 1008 and stores start in the "boolean" extra, which
     * initView reads into mOnStart.
     */
    private static void startActivityForResult(Activity activity,
                                      String url,
                                      String fileName,
                                      boolean isHideNameInTitle,
                                      int type,boolean start) {
        Intent intent = new Intent(activity, NewFileViewActivity.class);
        intent.putExtra("activity_type", type);
        intent.putExtra("file_path", url);
        intent.putExtra("file_name", fileName);
        intent.putExtra("boolean",start);
        intent.putExtra("photo_hide_file_name", isHideNameInTitle);
        activity.startActivityForResult(intent,1008);
    }

    /**
     * Adds the "ifShow" extra, which init forwards to loadFile.
     */
    private static void startActivity(Activity activity,
                                      String url,
                                      String fileName,
                                      boolean isHideNameInTitle,
                                      int type,
                                      boolean ifShow) {
        Intent intent = new Intent(activity, NewFileViewActivity.class);
        intent.putExtra("activity_type", type);
        intent.putExtra("file_path", url);
        intent.putExtra("file_name", fileName);
        intent.putExtra("ifShow", ifShow);
        intent.putExtra("photo_hide_file_name", isHideNameInTitle);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_file_view;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // The inherited flag is reset here and set to true only when onShowFileAfterDownload
        // receives a file.
        isFileExit = false;
        // The reader view must exist before init can reach displayFile, so it is created first.
        initTbsView();
        mBinding.ivFile.setOnClickListener(this);
        Intent intent = getIntent();
        if(intent != null && intent.getExtras() != null){
            mOnStart =  intent.getBooleanExtra("boolean",false);
        }
        BaseApp.showLog("mOnStart"+mOnStart);
        // 以 startActivityForResult 打开时延迟到 onStart 中加载
        if(!mOnStart){
            init(intent);
        }
    }

    private void initTbsView(){
        // The activity serves as both context and ReaderCallback; onCallBackAction ignores every
        // event.
        mTbsReaderView = new TbsReaderView(this, this);
        mBinding.tbsView.addView(mTbsReaderView, new RelativeLayout.LayoutParams(  ViewGroup.LayoutParams.MATCH_PARENT,   ViewGroup.LayoutParams.MATCH_PARENT));
    }
    private void init(Intent intent){
        // Without extras there is no url to load, so the screen shows an unsupported-file message
        // and returns before loadFile.
        if (intent == null || intent.getExtras() == null) {
            getMenuHelper().setTitle("UNKNOWN");
            mBinding.ivFile.setVisibility(View.GONE);
            mBinding.tvFileName.setText("暂不支持该文件类型,无法加载");
            return;
        }
        url = intent.getStringExtra("file_path");
        mFileName = intent.getStringExtra("file_name");

        // A missing type extra falls back to 6, the DOC path.
        mType = intent.getIntExtra("activity_type", 6);
        mIsHideFileName = intent.getBooleanExtra("photo_hide_file_name", false);

        String fileName = mFileName;
        // The name is the title unless it is hidden or null; only the placeholder-title branches
        // for PDF and DOC make tbsView visible here, otherwise it becomes visible when the
        // downloaded file arrives.
        if (fileName != null && !mIsHideFileName) {
            getMenuHelper().setTitle(fileName);
        } else if (mType == 5) {
            getMenuHelper().setTitle("PDF");
             mBinding.tbsView.setVisibility(View.VISIBLE);
        } else if (mType == 6) {
            getMenuHelper().setTitle("DOC");
            mBinding.tbsView.setVisibility(View.VISIBLE);
        } else if (mType == 7) {
            getMenuHelper().setTitle("IMAGE");
        } else {
            getMenuHelper().setTitle("UNKNOWN");
        }

        // Stays null except for images, where it is the photo cache directory passed to loadFile
        // as its third argument.
        String downloadName = null;
        if (mType == 6) {
            mBinding.ivFile.setVisibility(View.VISIBLE);
            mBinding.ivFile.setImageResource(R.mipmap.file_doc);
            getMenuHelper().setRightMainIcon(R.mipmap.icon_more);
            // DOC and PDF offer two share items at positions 0 and 1; images add save photo at
            // position 2, matching the switch in onBottomItemChosen.
            mBottomDialog = new BottomChoiceDialogHelper(this).setDefaultItemList(new int[]{R.string.share_send_wechat_friends, R.string.share_send_qq_friends}).enabledDeafultItemDecoration().setOnItemChosenListener(this);
        } else if (mType == 5) {
            mBinding.ivFile.setVisibility(View.VISIBLE);
            mBinding.ivFile.setImageResource(R.mipmap.file_pdf);
            getMenuHelper().setRightMainIcon(R.mipmap.icon_more);
            mBottomDialog = new BottomChoiceDialogHelper(this).setDefaultItemList(new int[]{R.string.share_send_wechat_friends, R.string.share_send_qq_friends}).enabledDeafultItemDecoration().setOnItemChosenListener(this);
        } else if (mType == 7) {
            mBinding.ivFile.setVisibility(View.VISIBLE);
            mBinding.ivFile.setImageResource(R.mipmap.file_jpg);
            getMenuHelper().setRightMainIcon(R.mipmap.icon_more);
            mBottomDialog = new BottomChoiceDialogHelper(this).setDefaultItemList(new int[]{R.string.share_send_wechat_friends, R.string.share_send_qq_friends,
                    R.string.discover_save_photo}).enabledDeafultItemDecoration().setOnItemChosenListener(this);
            downloadName = FileUtils.getPhotoCacheDir(ResourceUtil.getString(R.string.app_tag));
        } else {
            mBinding.ivFile.setVisibility(View.GONE);
        }

        // Launches without the "ifShow" extra read it as false.
        boolean ifShow =  intent.getBooleanExtra("ifShow",false);
        Log.e("show--->","---"+ifShow);
        BaseApp.showLog("ifShow"+ifShow);
        mBinding.tvFileName.setText(mFileName);
        // The file only becomes viewable or shareable once onShowFileAfterDownload later supplies
        // a local path.
        loadFile(url, fileName,downloadName,ifShow);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked on every onStart, so a result-based launch runs init again, 300 ms later, each
        // time the screen comes back to the foreground.
        if(mOnStart){
            BaseApp.postUIThreadDelay(new Runnable() {
                @Override
                public void run() {
                    init(getIntent());
                }
            },300L);
        }
    }


    /**
     * 申请存储读写权限
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Asks for storage access once per screen instance. Granting needs no action; a refusal
        // shows the missing-permission dialog.
        if (mPermissionAsked) {
            return;
        }
        mPermissionAsked = true;
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {

                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        showMissingPermissionDialog();
                    }
                }).start();
    }

    @Override
    public String getFileSuffix() {
        // DOC and images return the name's own suffix and PDF a fixed ".pdf"; a null name or an
        // empty result from FileUtils.getFileSuffix gives ".unknown", as does any type outside 5
        // to 7.
        if(mType == 6){
            String subString = "";
            if (mFileName != null) {
                subString = FileUtils.getFileSuffix(mFileName);
            }
            if (subString.length() <= 0) {
                subString = ".unknown";
            }
            return  subString;
        }else if(mType == 5){
            return ".pdf";
        }else if(mType == 7){
            String subString = "";
            if (mFileName != null) {
                subString = FileUtils.getFileSuffix(mFileName);
            }
            if (subString.length() <= 0) {
                subString = ".unknown";
            }
            return  subString;
        }
        return ".unknown";
    }

    @Override
    protected int getDownloadIconRes() {
        // Icon for the type, with the folder icon for any other value.
        if(mType == 6){
            return R.mipmap.file_doc;
        }else if(mType == 5){
            return R.mipmap.file_pdf;
        }else if(mType == 7){
            return R.mipmap.file_jpg;
        }
        return R.mipmap.file_folder;
    }
    @Override
    protected void onShowFileAfterDownload(String url,String filePath) {
        Log.e("show--->","----onShowFileAfterDownload---"+url+"---"+filePath);
        // Marks the file as present for the base class before dispatching on type.
        isFileExit = true;
        // DOC and PDF store the path and render it at once; images only store it, which enables
        // share and save; an unknown type gets a toast and leaves mDownloadPath null.
        if (mType == 6) {
            mDownloadPath = filePath;
            mBinding.tbsView.setVisibility(View.VISIBLE);

            displayFile(mDownloadPath,mFileName);
            return;
        }else if(mType == 5){
            mDownloadPath = filePath;
            mBinding.tbsView.setVisibility(View.VISIBLE);
            displayFile(mDownloadPath,mFileName);
        } else if (mType == 7) {
            mDownloadPath = filePath;
        }else {
            BaseApp.showShortToast(R.string.tip_file_car_unknown_file_to_load);
        }
    }

    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper dialog,
                                      View more,
                                      RecyclerView.ViewHolder now,
                                      int position,
                                      Object item) {
        // Positions follow the item order set in init; case 2 exists only in the image chooser.
        switch (position) {
            case 0:
                MyShareHelper.shareForWX(1, this, mDownloadPath, null);
                break;
            case 1:
                MyShareHelper.shareForQQFriends(1, this, mDownloadPath, null);
                break;
            case 2:
                // Saving fetches the picture again from the remote url instead of copying
                // mDownloadPath; the listener is the application context cast to
                // OnDownloadFinishedListener, so the app object must implement it or the cast
                // throws.
                String netUrl = FileUtils.getLoadUrl(url);
                FileUtils.downloadBmp(netUrl,
                        FileUtils.getPhotoCacheDir(
                                FileUtils.getPictureCacheTag()),
                        null,
                        (FileUtils.OnDownloadFinishedListener) BaseApp.getContext());
                break;
            default:
                break;
        }
        // Returns true for every position, including ones that do nothing.
        return true;
    }

    /**
     * The PDF-viewer, parse and page callbacks do nothing here; rendering goes through
     * displayFile.
     */
    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onPageScrolled(int page, float positionOffset) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onParseResult(boolean success, String fileName, String error) {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Every id falls into default, so this handles the file icon, the only view given this
        // listener in this class.
        switch (v.getId()) {
            default:
                if (mDownloadPath == null) {
                    BaseApp.showShortToast("文件未下载完成,无法进行操作");
                    break;
                }
                // Tapping the icon reopens the viewer for PDF and DOC; images get only the
                // download check.
                if (mType == 6) {
                    mBinding.tbsView.setVisibility(View.VISIBLE);
                    displayFile(mDownloadPath,mFileName);
                } else if (mType == 5) {
                    mBinding.tbsView.setVisibility(View.VISIBLE);
                    displayFile(mDownloadPath,mFileName);
                }

        }
    }

    @Override
    public void onMenuClickRightMain() {
        super.onMenuClickRightMain();
        Logger.e("mBottomDialog: " + mBottomDialog +" ,   url："+"  "+mDownloadPath);
        // The check is on whether the download has finished. The dialog
        // exists only for types 5, 6 and 7.
        if (mBottomDialog != null && mDownloadPath != null) {
            mBottomDialog.show();
        } else {
            BaseApp.showShortToast("文件未下载完成,无法进行操作");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {

    }


    private void displayFile( String filePath,String fileName) {
        // mkdir creates one level only, so the storage root must already exist; a failure is only
        // logged and opening still proceeds.
        File mFile = new File(tbsReaderTemp);
        if (!mFile.exists()) {
            Log.e("print---","准备创建/TbsReaderTemp！！");
            if (!mFile.mkdir()) {
                Log.e("print---","创建/TbsReaderTemp失败！！！！！");
            }
        }

        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath",tbsReaderTemp);
        // preOpen receives the extension without the dot, e.g. "docx" for "a.docx"; openFile runs
        // only when the reader accepts that type, otherwise nothing is shown.
        boolean bool = mTbsReaderView.preOpen(getFileType(fileName), false);
        if (bool) {
            mTbsReaderView.openFile(bundle);
        }
    }

    /**
     * Returns the text after the last dot, or "" for null or empty input or no dot;
     * "report.final.pdf" gives "pdf" and "name." gives "".
     */
    private String getFileType(String paramString) {
        String str="";

        if(TextUtils.isEmpty(paramString )){
            return str;
        }

        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            return str;
        }

        str = paramString.substring(i + 1);
        return str;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader after the base teardown; mTbsReaderView is set in initView, so it is
        // non-null here once initView has run.
        mTbsReaderView.onStop();
    }
}
