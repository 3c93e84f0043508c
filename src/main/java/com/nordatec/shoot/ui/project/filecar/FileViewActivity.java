/*
 * Shows a remote file picked by its name's extension: PDFs render in a PDFView, images in a
 * LargeImageView, and Word documents go to another app once downloaded. The static startActivity
 * overloads check the url and name, map the lowercased extension to type code 5, 6 or 7, and put
 * it into the Intent with the path, name and flags. init reads those extras back, sets the title,
 * inflates the single matching ViewStub, builds the bottom share dialog and calls the inherited
 * loadFile. The onShowFileAfterDownload override receives the local path and records it in
 * mDownloadPath, which the menu and share actions need.
 */
package com.nordatec.shoot.ui.project.filecar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewStub;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.doc2html.DocReaderWebview;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.databinding.ActivityFileViewBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.helper.MyShareHelper;
import com.nordatec.shoot.ui.main.BaseFileViewActivity;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.views.MenuBar;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

import java.io.File;

/**
 * The activity is its own listener for PDF load, page, scroll and error events, for document parse
 * state and for bottom dialog choices, so each callback below has this instance as its single
 * receiver.
 */
public class FileViewActivity extends BaseFileViewActivity<ActivityFileViewBinding> implements OnLoadCompleteListener,
        OnPageChangeListener, OnPageScrollListener,OnErrorListener,DocReaderWebview.OnDocParseStateListener, BottomChoiceDialogHelper.OnItemChosenListener {
    private boolean ifCanFinish;
    private DocReaderWebview mDocView;
    private PDFView mPdfView;
    /**
     * Each stub can be inflated once; init inflates only the one that matches mType and leaves the
     * others uninflated.
     */
    ViewStub mPdfViewHolder,mDocViewHolder,mImgViewHolder;
    // 5: PDF, 6: DOC, 7: image
    private int mType = 6;
    /**
     * When true, the title shows a generic type label instead of the file name.
     */
    private boolean mIsHideFileName;
    /**
     * Set from the "boolean" extra; when true, initView skips init and the first onStart runs it
     * instead.
     */
    private boolean mOnStart;
    /**
     * Returns false, with a toast, on a null url or name or an unsupported extension, and true
     * once a launch has been made. Example: "Report.DOCX" lowercases to "report.docx", gives type
     * 6 and is launched for a result with deferred init. PDF and DOC pass false for hideFileName
     * whatever the caller asked.
     */
    public static boolean startActivity(Activity activity,String url,String fileName,boolean hideFileName){
        boolean isAllowOpen = false;
        if (url == null || fileName == null){
            if (url == null)
                BaseApp.showLog("扫描文件url为空");
            if (fileName == null)
                BaseApp.showLog("扫描文件fileName为空");
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
            return false;
        }else {
            isAllowOpen = true;
        }
        if (isAllowOpen){
            // Lowercasing makes the extension test case-insensitive, so "SCAN.JPG" matches ".jpg".
            String fileNameLower = fileName.toLowerCase();
            if (fileNameLower.endsWith(".pdf")) {
                BaseApp.showLog("PDF");
                startActivity(activity,url,fileName,false,5);
            }
            else if (fileNameLower.endsWith(".doc")||fileNameLower.endsWith(".docx")){
                BaseApp.showLog("DOC");
                // The extra true argument becomes the "boolean" extra, which makes the new
                // activity defer init until onStart.
                startActivityForResult(activity,url,fileName,false,6,true);
            }
            else if (fileNameLower.endsWith(".png")||fileNameLower.endsWith(".jpg")||fileNameLower.endsWith(".jpeg")||fileNameLower.endsWith(".bmp")){
                BaseApp.showLog("JPG");
                startActivity(activity,url,fileName,hideFileName,7);
            }
            else {
                BaseApp.showShortToast(R.string.tip_file_car_unknown_file_to_load);
                return false;
            }
        }
        return true;
    }
    /**
     * Uses the same extension mapping as the overload above, but forwards ifShow for PDF and
     * image. DOC takes the plain launch without "ifShow" or "boolean", so its init runs
     * immediately in initView.
     */
    public static boolean startActivity(Activity activity,String url,String fileName,boolean hideFileName,boolean ifShow){
        boolean isAllowOpen = false;
        if (url == null || fileName == null){
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
            return false;
        }else {
            isAllowOpen = true;
        }
        if (isAllowOpen){
            String fileNameLower = fileName.toLowerCase();
            if (fileNameLower.endsWith(".pdf")) {
                startActivity(activity,url,fileName,false,5,ifShow);
            }
            else if (fileNameLower.endsWith(".doc")||fileNameLower.endsWith(".docx")){
                startActivity(activity,url,fileName,false,6);
            }
            else if (fileNameLower.endsWith(".png")||fileNameLower.endsWith(".jpg")||fileNameLower.endsWith(".jpeg")||fileNameLower.endsWith(".bmp")){
                startActivity(activity,url,fileName,hideFileName,7,ifShow);
            }
            else {
                BaseApp.showShortToast(R.string.tip_file_car_unknown_file_to_load);
                return false;
            }
        }
        return true;
    }
    /**
     * Packs the extras that init reads back. No "ifShow" or "boolean" extra is set, so init reads
     * both as false.
     */
    private static void startActivity(Activity activity,String fileUrl,String fileName,boolean isHideFileName,int typeID) {
        Intent intent = new Intent(activity, FileViewActivity.class);
        intent.putExtra("activity_type",typeID);
        intent.putExtra("file_path",fileUrl);
        intent.putExtra("file_name",fileName);
        intent.putExtra("photo_hide_file_name",isHideFileName);
        activity.startActivity(intent);
    }
    /**
     * Request code 1008 routes the result to the caller's onActivityResult. The boo value is
     * stored under the "boolean" key that initView reads.
     */
    private static void startActivityForResult(Activity activity,String fileUrl,String fileName,boolean isHideFileName,int typeID,boolean boo) {
        Intent intent = new Intent(activity, FileViewActivity.class);
        intent.putExtra("activity_type",typeID);
        intent.putExtra("file_path",fileUrl);
        intent.putExtra("file_name",fileName);
        intent.putExtra("boolean",boo);
        intent.putExtra("photo_hide_file_name",isHideFileName);
        activity.startActivityForResult(intent,1008);
    }
    /**
     * The same extras as the plain launch, plus "ifShow", which init passes to loadFile.
     */
    private static void startActivity(Activity activity,String fileUrl,String fileName,boolean isHideFileName,int typeID,boolean ifShow) {
        Intent intent = new Intent(activity, FileViewActivity.class);
        intent.putExtra("activity_type",typeID);
        intent.putExtra("file_path",fileUrl);
        intent.putExtra("file_name",fileName);
        intent.putExtra("ifShow",ifShow);
        intent.putExtra("photo_hide_file_name",isHideFileName);
        activity.startActivity(intent);
    }
    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // The stubs are taken here, before init runs, because every branch of init inflates one of
        // them.
        mPdfViewHolder =mBinding.vsPdfPlaceholder.getViewStub();
        mDocViewHolder =mBinding.vsDocPlaceholder.getViewStub();
        mImgViewHolder = mBinding.vsLargeImgPlaceholder.getViewStub();
        Intent fileIntent = getIntent();
        // Without extras, mOnStart stays false, and init then falls into its branch that shows the
        // unknown-file state.
        if (fileIntent != null&&fileIntent.getExtras()!=null){
            mOnStart = fileIntent.getBooleanExtra("boolean",false);
        }
        BaseApp.showLog("mOnStart"+mOnStart);
        if (!mOnStart){
            init(fileIntent);
        }
    }

    @Override
    public void onMenuClickRightMain() {
        // The dialog exists only for types 5, 6 and 7, and mDownloadPath is set once the download
        // has finished. Until both are present, only the toast is shown.
        if (mBottomDialog != null&&mDownloadPath!=null){
            mBottomDialog.show();
        }else {
            BaseApp.showShortToast("文件未下载完成,无法进行操作");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_file_view;
    }

    /**
     * url keeps the remote path for the save-photo action. mDownloadPath stays null until the
     * download callback fills it.
     */
    private String url;
    private String mFileName;
    private String mDownloadPath;

    private LargeImageView mLargeImageView;
    /**
     * Needs the stubs from initView. With no Intent or no extras, init shows only the unknown
     * state and loads nothing.
     */
    private void init(Intent fileIntent){
        if (fileIntent!=null&&fileIntent.getExtras()!=null){
            url = fileIntent.getStringExtra("file_path");
            String fileName = fileIntent.getStringExtra("file_name");
            mFileName = fileName;
            mType = fileIntent.getIntExtra("activity_type",6);
            mIsHideFileName = fileIntent.getBooleanExtra("photo_hide_file_name",false);
            // The name is hidden or absent here, so a label replaces it. Example: type 7 with
            // photo_hide_file_name true gives the title "IMAGE".
            if (fileName == null||mIsHideFileName){
                if (mType == 5)
                    getMenuHelper().setTitle("PDF");
                else if (mType == 6)
                    getMenuHelper().setTitle("DOC");
                else if (mType == 7)
                    getMenuHelper().setTitle("IMAGE");
                else
                    getMenuHelper().setTitle("UNKNOWN");
            }else
                getMenuHelper().setTitle(fileName);
            // Only the image branch sets a cache directory; for the other types loadFile receives
            // null.
            String cacheDir = null;
            // Each supported branch inflates its viewer, adds the "more" icon and builds the
            // dialog. DOC and PDF get two share items; images get a third, save photo, at position
            // 2.
            if (mType == 6) {
                mDocView = (DocReaderWebview) mDocViewHolder.inflate();
                getMenuHelper().setRightMainIcon(R.mipmap.icon_more);
                mBottomDialog = new BottomChoiceDialogHelper(this).setDefaultItemList(new int[]{
                        R.string.share_send_wechat_friends,
                        R.string.share_send_qq_friends}).enabledDeafultItemDecoration()
                        .setOnItemChosenListener(this);
            } else if (mType == 5) {
                mPdfView = (PDFView) mPdfViewHolder.inflate();
                getMenuHelper().setRightMainIcon(R.mipmap.icon_more);
                mBottomDialog = new BottomChoiceDialogHelper(this).setDefaultItemList(new int[]{
                        R.string.share_send_wechat_friends,
                        R.string.share_send_qq_friends}).enabledDeafultItemDecoration()
                        .setOnItemChosenListener(this);
            } else if (mType == 7){
                mLargeImageView = (LargeImageView) mImgViewHolder.inflate();
                getMenuHelper().setRightMainIcon(R.mipmap.icon_more);
                mBottomDialog = new BottomChoiceDialogHelper(this)
                        .setDefaultItemList(new int[]{
                        R.string.share_send_wechat_friends,
                        R.string.share_send_qq_friends,
                        R.string.discover_save_photo})
                        .enabledDeafultItemDecoration()
                        .setOnItemChosenListener(this);
                cacheDir = FileUtils.getPhotoCacheDir(ResourceUtil.getString(R.string.app_tag));
            }else {
                // For an unknown type no viewer or dialog is created, so the menu button can only
                // show its toast, yet loadFile is still called.
                mBinding.tvFileViewUnknown.setVisibility(View.VISIBLE);
            }
            // Missing from the DOC and plain launches, so it defaults to false there.
            boolean ifShow = fileIntent.getBooleanExtra("ifShow",false);
            BaseApp.showLog("ifShow"+ifShow);
            loadFile(url,fileName,cacheDir,ifShow);
        } else {
            getMenuHelper().setTitle("UNKNOWN");
            mBinding.tvFileViewUnknown.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Deferred init runs 300 ms after onStart instead of inside initView. It runs only on the
        // first onStart.
        if (mOnStart){
            mOnStart = false;
            BaseApp.postUIThreadDelay(new Runnable() {
                @Override
                public void run() {
                    // getIntent is read again when the task runs, so the same extras drive init as
                    // in the immediate path.
                    init(getIntent());
                }
            },300L);
        }
    }

    /**
     * Example: mFileName "photo.png" with type 7 returns whatever FileUtils.getFileSuffix gives
     * for it. A null name, or an empty suffix, falls back to ".unknown". PDF returns ".pdf"
     * whatever the name.
     */
    @Override
    public String getFileSuffix() {
        if (mType == 6) {
            String fileSuffix;
            if (mFileName != null)
                fileSuffix = FileUtils.getFileSuffix(mFileName);
            else
                fileSuffix = "";
            if (fileSuffix.length() <= 0){
                fileSuffix = ".unknown";
            }
            return fileSuffix;
        }else if (mType == 5){
            return ".pdf";
        }else if (mType == 7){
            String fileSuffix;
            if (mFileName != null)
                fileSuffix = FileUtils.getFileSuffix(mFileName);
            else
                fileSuffix = "";
            if (fileSuffix.length() <= 0){
                fileSuffix = ".unknown";
            }
            return fileSuffix;
        }else
            return ".unknown";
    }

    /**
     * Picks the icon for the download state by type; unknown types get the folder icon.
     */
    @Override
    protected int getDownloadIconRes() {
        if (mType == 6){
            return R.mipmap.file_doc;
        }else if (mType == 5){
            return R.mipmap.file_pdf;
        }else if (mType == 7){
            return R.mipmap.file_jpg;
        }else
            return R.mipmap.file_folder;
    }

    @Override
    protected void onShowFileAfterDownload(String suffix, String finalPath) {
        // DOC files are not rendered here; the downloaded file is handed to another app as
        // application/msword, through a content Uri of the app's GenericFileProvider. mDownloadPath
        // is set for the DOC, PDF and image branches.
        if (mType == 6){
            mDownloadPath = finalPath;
            Intent openDocIntent = new Intent(Intent.ACTION_VIEW);
            openDocIntent.addCategory(Intent.CATEGORY_DEFAULT);
            // The authority must match a FileProvider declared for packageName plus
            // ".GenericFileProvider". FileProvider.getUriForFile throws IllegalArgumentException
            // for a file outside that provider's configured paths.
            Uri uri2 = FileProvider.getUriForFile(this, getPackageName() + ".GenericFileProvider", new File(finalPath));
            openDocIntent.setDataAndType(uri2,"application/msword");
            // Without this grant, the receiving app cannot read the content Uri.
            openDocIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(openDocIntent);
        }else if (mType == 5){
            // mPdfView is non-null only because init inflated it for type 5. The listeners passed
            // here are this activity's callbacks below.
            mPdfView.fromFile(new File(finalPath))
                    .enableSwipe(true) // allows to block changing pages using swipe
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .onLoad(this) // called after document is loaded and starts to be rendered
                    .onPageChange(this) // called on page change
                    .onPageScroll(this)
                    .onError(this) // called on error
                    .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                    .password(null)
                    .scrollHandle(null)
                    .load();
            // Recorded after load is started, which enables the menu dialog for PDFs.
            mDownloadPath = finalPath;
        }else if (mType == 7){
            mDownloadPath = finalPath;
            // The factory decodes from the downloaded file, and enabling the view happens only
            // once there is an image to show.
            mLargeImageView.setImage(new FileBitmapDecoderFactory(finalPath));
            mLargeImageView.setEnabled(true);
        }else
            BaseApp.showShortToast(R.string.tip_file_car_unknown_file_to_load);
    }

    /**
     * Stays null for unknown types, and before init has run.
     */
    private BottomChoiceDialogHelper mBottomDialog;
    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper dialog, View v, RecyclerView.ViewHolder holder, int position, Object o) {
        // Positions follow the order of the item list built in init: 0 and 1 are the two share
        // items, and 2 (save photo) exists only for images.
        switch (position){
            case 2:
                // Save photo fetches again from the original url through FileUtils.getLoadUrl into
                // the picture cache, rather than copying mDownloadPath. The application context is
                // cast to the finish listener.
                FileUtils.downloadBmp(FileUtils.getLoadUrl(url),FileUtils.getPhotoCacheDir(FileUtils.getPictureCacheTag()),null,(FileUtils.OnDownloadFinishedListener) BaseApp.getContext());
                break;
            case 1:
                // Shares the local copy, so it depends on mDownloadPath, which
                // onMenuClickRightMain has already checked before showing the dialog.
                MyShareHelper.shareForQQFriends(1,this,mDownloadPath,null);
                break;
            case 0:
                MyShareHelper.shareForQQFriends(1,this,mDownloadPath,null);
                break;
        }
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onParseResult(boolean isSuccess, String transformContent, String msg) {
        // The parse outcome is ignored and true is returned, because DOC files are opened
        // externally rather than parsed here.
        return true;
    }

    private void openFileChooseProcess(){
        Intent intentChooser = new Intent(Intent.ACTION_GET_CONTENT);
        intentChooser.addCategory(Intent.CATEGORY_OPENABLE);
        intentChooser.setType("*/*");
        Intent intent = Intent.createChooser(intentChooser,"test");
        startActivityForResult(intent,0);
    }

    /**
     * The PDF listener methods are left empty; the interfaces require them, but the activity does
     * not react to load, error, page change or scroll.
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
}
