/*
 * Shows the files of one folder, passed in as JSON, as a column of tappable rows, one for each
 * file ending in .jpeg, .pdf or .doc. init reads the extras, calls FileImp read for the project
 * and supervision ids unless the folder is new, parses the folder and builds the rows through
 * initLayout. Each row carries two tags, its type index and its file's index in folder.files.
 * onClick reads both and opens the file with FileViewActivity, or hands a .doc already in the
 * download cache to another app through CheckTable. onActivityResult does the same for a path
 * returned under request code 1008.
 */
package com.nordatec.shoot.ui.project;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.FileFolder;
import com.nordatec.shoot.bean.model.FileObject;
import com.nordatec.shoot.databinding.ActivityFileListBinding;
import com.nordatec.shoot.ui.project.filecar.FileViewActivity;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.views.MenuBar;

import java.io.File;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProjectFileList extends BaseDatabindingActivity<ActivityFileListBinding> implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Icon and label for each file type, indexed 0 jpg, 1 pdf, 2 doc. initView fills them before
     * init runs, because initLayout reads them for every row.
     */
    private Drawable[] drawables = new Drawable[3];
    private String[] strings = new String[3];
    /**
     * Set once any file of that type is listed. While its flag is false, onClick shows a toast
     * instead of opening a jpg or pdf row.
     */
    private boolean jpg;
    private boolean pdf;
    private boolean doc;
    /**
     * Parsed from the filefolder_json extra. It stays null when that extra is missing, and then
     * neither rows nor a title are set.
     */
    private FileFolder folder;
    private String mExtra;
    /**
     * When true, init skips the FileImp read call.
     */
    private boolean mIfNew;
    /**
     * Index into folder.files of the file of the clicked row, which onClick sets from the row
     * before it opens that file.
     */
    private int jpgCount = -1;
    /**
     * Works like jpgCount. init leaves each one at the index of the last file of its type, and
     * onClick overwrites all three with the tapped row's index.
     */
    private int pdfCount = -1;
    private int docCount = -1;
    private String mProjectId;
    private String mSuperVisionId;
    /**
     * Arrow drawn at the right end of every row's text.
     */
    private Drawable drawbleRight;

    /**
     * Starts this screen for a result with request code 1007. init reads the extras back under
     * these same keys.
     */
    public static void startActivity(Activity a, String extra, String pro_id, String sid, boolean ifnew) {
        Intent intent = new Intent(a, ProjectFileList.class);
        intent.putExtra("filefolder_json", extra);
        intent.putExtra("project_id", pro_id);
        intent.putExtra("supervision_id", sid);
        intent.putExtra("file_ifnew", ifnew);
        a.startActivityForResult(intent, 1007);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {

        drawables[0] = getResources().getDrawable(R.mipmap.jpg);
        drawables[1] = getResources().getDrawable(R.mipmap.pdf);
        drawables[2] = getResources().getDrawable(R.mipmap.doc);
        strings[0] = getResources().getString(R.string.project_photo_jpg);
        strings[1] = getResources().getString(R.string.project_file_pdf);
        strings[2] = getResources().getString(R.string.project_file_doc);
        drawbleRight = getResources().getDrawable(R.mipmap.arrow_right);

        init();
    }

    private void init() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            mExtra = intent.getStringExtra("filefolder_json");
            mIfNew = intent.getBooleanExtra("file_ifnew", false);
            mProjectId = intent.getStringExtra("project_id");
            mSuperVisionId = intent.getStringExtra("supervision_id");
        }
        // Only an existing folder with both ids calls read. The call runs on a new thread, and its
        // result is handled on the main thread, where setResult(RESULT_OK) marks this screen's
        // result.
        if (!mIfNew && mProjectId != null && mSuperVisionId != null) {
            FileImp.getInstance().read(mProjectId, mSuperVisionId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                        @Override
                        public void onNext(ApiResult<Object> objectApiResult) {
                            super.onNext(objectApiResult);
                            setResult(RESULT_OK);
                        }
                    });

        }

        if (mExtra != null) {
            Gson gson = new Gson();
            // Malformed JSON makes Gson throw a JsonSyntaxException here.
            folder = gson.fromJson(mExtra, FileFolder.class);
        }

        // Every matching file adds its own row, which keeps that file's index.
        if (folder != null) {
            List<FileObject> files = folder.files;
            if (files != null && files.size() > 0) {
                for (int i = 0; i < files.size(); i++) {
                    // Extensions are compared in lower case, so "A.JPEG" gets a jpg row, while
                    // names ending in ".jpg" or ".docx" get none. For the list [a.pdf, b.jpeg],
                    // the rows are pdf (file 0) then jpg (file 1).
                    String name = files.get(i).name.toLowerCase();
                    if (name.endsWith(".jpeg")) {
                        initLayout(0, i);
                        jpg = true;
                        jpgCount = i;
                    } else if (name.endsWith(".pdf")) {
                        pdf = true;
                        pdfCount = i;
                        initLayout(1, i);
                    } else if (name.endsWith(".doc")) {
                        doc = true;
                        docCount = i;
                        initLayout(2, i);
                    }
                }
            }
        }
        if (folder != null) {
            getMenuHelper().setTitle(folder.supervisionName);
        }
    }

    /**
     * count picks the icon and label and becomes the row's plain tag. file is the index into
     * folder.files, stored with the text view id as key so that onClick can read both.
     */
    private void initLayout(int count, int file) {
        View viewHaveFile = LayoutInflater.from(this).inflate(R.layout.item_icon_text, null, false);
        TextView textView = ((TextView) viewHaveFile.findViewById(R.id.tv_item_icon_text_text));
        viewHaveFile.setTag(count);
        viewHaveFile.setTag(R.id.tv_item_icon_text_text, file);
        viewHaveFile.setOnClickListener(this);
        viewHaveFile.findViewById(R.id.iv_project_no_pulished).setVisibility(View.GONE); //设置小红点
        // Type icon on the left and arrow on the right, each at its intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[count], null, drawbleRight, null);
        textView.setText(strings[count]);
        mBinding.llContent.addView(viewHaveFile);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_file_list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (folder == null)
            return;
    }

    @Override
    public void onClick(View v) {

        // Only rows built by initLayout get this listener, so both tags are set whenever this
        // runs.
        int tag = (int) v.getTag();
        // All three indexes take the tapped row's file index, so whichever case runs opens that
        // row's file rather than the last file of its type.
        jpgCount = pdfCount = docCount = (int) v.getTag(R.id.tv_item_icon_text_text);
        switch (tag) {
            case 0:// jpg
                if (jpg) {
                    FileObject fileObject = folder.files.get(jpgCount);
                    String data2 = FileUtils.getFileViewSaveName(folder, fileObject);
                    FileViewActivity.startActivity(this, fileObject.fileUrl, data2, false);
                } else {
                    BaseApp.showShortToast("\u6682\u65e0\u6587\u4ef6");
                }
                break;
            case 1:// pdf
                if (pdf) {
                    FileObject fileObject = folder.files.get(pdfCount);
                    String data2 = FileUtils.getFileViewSaveName(folder, fileObject);
                    FileViewActivity.startActivity(this, fileObject.fileUrl, data2, false);
                } else {
                    BaseApp.showShortToast("\u6682\u65e0\u6587\u4ef6");
                }
                break;
            case 2://doc
                // Unlike the other cases, doc has no flag check. The save name from
                // getFileViewSaveName is looked up in the download cache directory for app_tag.
                FileObject fileObject = folder.files.get(docCount);
                String data = FileUtils.getFileViewSaveName(folder, fileObject);
                String dataPath = FileUtils.getDownloadCacheDir(ResourceUtil.getString(R.string.app_tag));
                File file = new File(dataPath, data);
                // open an already downloaded document directly, otherwise download it first
                if (file.exists()) {
                    CheckTable(file);
                } else {
                    FileViewActivity.startActivity(this, fileObject.fileUrl, data, false);
                }
                break;

        }

    }

    /**
     * Hands the file as a content Uri of the app's GenericFileProvider, with read permission, to
     * whichever app handles the Word MIME type.
     */
    private void CheckTable(File file) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for that provider.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".GenericFileProvider", file);
        intent.setDataAndType(uri, "application/msword");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // If no installed app handles the Word type, startActivity throws
        // ActivityNotFoundException.
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1008 with RESULT_OK and a load_success path opens a file. Any other result,
        // or one without extras, is ignored.
        if (data != null && data.getExtras() != null) {
            if (requestCode == 1008 && resultCode == RESULT_OK) {
                String extra = data.getStringExtra("load_success");
                if (extra != null) {
                    File file = new File(extra);
                    CheckTable(file);
                }

            }
        }
    }
}
