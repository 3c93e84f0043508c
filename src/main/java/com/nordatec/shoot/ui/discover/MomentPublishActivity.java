/*
 * Screen for composing a supervision post with photos, scan files, a business type, a severity
 * grade, a linked project, an optional document table, a description and a location. It then
 * publishes the post or keeps it as a local draft. Static launchers pass their input through
 * intent extras and a shared cache object, and init turns these into one PublishInfo, mPublish,
 * that every update method and result handler edits. Child pickers report back through
 * onActivityResult, which tries each picker's decoder in turn. Drafts are stored as a JSON array
 * in preferences under the user id plus "drafts_string_set".
 */
package com.nordatec.shoot.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.SuperviseImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.PublishInfo;
import com.nordatec.shoot.bean.SupervisionInfo;
import com.nordatec.shoot.bean.TableInfo;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.bean.model.TableBasic;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityPublishBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.manager.ConfigManager;
import com.nordatec.shoot.manager.PreferenceManager;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.main.ConfigRecycleActivity;
import com.nordatec.shoot.ui.project.ProjectFragment;
import com.nordatec.shoot.ui.supervision.PhotoChooseActivity;
import com.nordatec.shoot.ui.supervision.PhotoChooseListActivity;
import com.nordatec.shoot.ui.supervision.PhotoPublishViewActivity;
import com.nordatec.shoot.ui.supervision.PhotoScanActivity;
import com.nordatec.shoot.ui.supervision.PhotoScanListActivity;
import com.nordatec.shoot.ui.supervision.PhotoShootActivity;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own listener for view clicks, photo grid items, the photo source chooser and publish
 * results, so all of these callbacks work on the same mPublish.
 */
public class MomentPublishActivity extends BaseDatabindingActivity<ActivityPublishBinding>
        implements View.OnClickListener, MultiItemTypeAdapter.OnItemClickListener,
        BottomChoiceDialogHelper.OnItemChosenListener, SuperviseImp.OnPublishResultListener{

    /**
     * Set by the id-based launcher; while it is true, finish hands the caller an extra "refresh"
     * set to true. Being static, it outlives the instance and is cleared only on the paths that
     * close the screen through super.finish.
     */
    public static boolean isFromNoPulish=false;


    //底部弹出框的工具类
    private BottomChoiceDialogHelper mBottomHelper;

    /**
     * When the screen is opened from drafts, this is the same object as the entry in mPublishList,
     * so edits made here are saved by serializing the whole list again.
     */
    private PublishInfo mPublish;
    //三种颜色代表严重程度
    private int[] mColorArr;
    //选择的业务类型接收到的字符串
    private String tableString;
    //要修改的话那么接收上个页面带过来的id, 修改之后重新调取发布接口使用
    private String id;

    /**
     * Taken from the shared cache in init; removePublishFromDrafts and onPositiveClick write it
     * back to the cache and to preferences.
     */
    private List<PublishInfo> mPublishList; //草稿箱列表

    /**
     * -1 means the post is not part of mPublishList, and onPositiveClick then appends it to the
     * stored JSON instead of rewriting the list.
     */
    private int mHandleIndex = -1; //在草稿箱列表中的位置

    /**
     * Guards finish: while it is false, finish shows the save-draft prompt instead of closing, and
     * both prompt buttons set it before calling finish again.
     */
    private boolean mIsCheckedSaveDrafts = false; //是否进行过暂存选择

    /**
     * Shows mPublish.pictureArr in the grid, with a trailing add cell unless updatePictureView
     * hides it.
     */
    private MomentPictureAdapter mAdapter;

    //点击暂存之前是从草稿箱进入
    private boolean mIsFromDrafts = false;

    //用来存储业务类型的json数组
    private JSONArray mBusinessTypes;

    /**
     * Set only by checkTableType when it builds a new table; init uses a local variable of the
     * same name for the cached table.
     */
    private TableInfo tableInfo;

    /**
     * 启动发布动态的Activity
     * @param context 上下文
     * @param picFiles 上传的图片文件文件
     * @param scanFiles 上传的扫描文件
     */
    public static void startActivity(Activity context, Photo[] picFiles, Photo[] scanFiles) {

        // Opens with files only. No ifPublished extra is put, so init reads its default of true
        // and takes the new-post path.
        final Intent intent = new Intent(context, MomentPublishActivity.class);
        intent.putExtra("photo_moment_picture", picFiles);
        intent.putExtra("photo_scan_file", scanFiles);

        try{
            context.startActivity(intent);
        }catch (Exception e){

        }

    }

    /**
     * 启动发布动态的Activity
     * @param context 上下文
     * @param picFiles 传进来的要发布照片文件的数组
     * @param scanFiles 要上传的扫描文件
     * @param ifJob 请求码
     * @param select 选中的业务类型
     */
    public static void startActivity(Activity context, Photo[] picFiles, Photo [] scanFiles, int ifJob , JSONObject select) {

        // Opens for a result with a preselected business type, whose key and name reach init
        // through the key and name extras.
        final Intent intent = new Intent(context, MomentPublishActivity.class);
        intent.putExtra("photo_moment_picture", picFiles);
        intent.putExtra("photo_scan_file", scanFiles);
        intent.putExtra("key", select.getString("key"));
        intent.putExtra("name", select.getString("name"));
        intent.putExtra("ifJob", ifJob);

        // init recognizes only a List or a TableInfo in the shared cache, so it does not read this
        // JSONObject back.
        setCacheObject(select);
        context.startActivityForResult(intent, ifJob);

    }

    public static void startActivity(Activity context, boolean ifPublished){
        // A false value makes init load an unpublished post by id, but this launcher puts no
        // supervision_id extra.
        Intent intent = new Intent(context, MomentPublishActivity.class);
        intent.putExtra("ifPublished", ifPublished);
        context.startActivity(intent);
    }



    /**
     * 根据动态的id启动页面
     * @param context
     * @param id 动态的id
     * @param ifPublished
     */
    public static void startActivity(Activity context, String id , boolean ifPublished,int requestCode){
        // Loads an unpublished post from the server by id; publishing later uses the id overload,
        // so the same record is updated.
        Intent intent = new Intent(context, MomentPublishActivity.class);
        intent.putExtra("supervision_id", id);
        intent.putExtra("ifPublished", ifPublished);
        intent.putExtra("ifJob", requestCode);
        // Makes finish return the refresh extra to the caller when this screen closes.
        isFromNoPulish=true;

        context.startActivityForResult(intent, requestCode);

    }

    /**
     * 启动发布动态Activity
     * @param context 上下文
     * @param publishList 草稿箱列表
     * @param index 所要处理的position
     */
    public static void startActivityForResult(Activity context, List<PublishInfo> publishList, int index){
        // Drafts path: the list travels through the shared cache, and the index picks the entry to
        // edit.
        Intent intent = new Intent(context, MomentPublishActivity.class);
        intent.putExtra("moment_is_from_drafts", true);
        intent.putExtra("moment_publish_drafts_index", index);

        setCacheObject(publishList);
        // This request code is the one getPublishListFromResult checks, so only this launch gets
        // the list back.
        context.startActivityForResult(intent, ConstantStatus.REQUEST_CODE_MOMENT_PUBLISH);
    }


    /**同上函数,新增处理表格的业务
     * @param topBusinessType 业务类型的名称
     * @param subCategoryKey 业务子类
     * @param table 文档表格
     * @param tableString 选择文档表格的弹框
     * @param select 选中的业务类型
     * @param requestCode 请求码
     */
    public static void startActivityForResult(
            Activity context,
            String topBusinessType,
            JSONObject subCategoryKey,
            TableInfo table,
            String tableString,
            JSONObject select,
            int requestCode) {

        String key = subCategoryKey.getString("key");
        String name = subCategoryKey.getString("name");

        Intent intent = new Intent(context, MomentPublishActivity.class);
        intent.putExtra("moment_top_business_type", topBusinessType);
        intent.putExtra("moment_sub_business_type", key);
        intent.putExtra("moment_sub_business_desc", name);
        // A non-null table config string is what later makes init show the table row and makes
        // publishing require a table.
        intent.putExtra("config_tables_array", tableString);

        intent.putExtra("key", select.getString("key"));
        intent.putExtra("name", select.getString("name"));
        // The table travels through the shared cache, and init uses it as the initial
        // mPublish.table when no draft is loaded.
        setCacheObject(table);

        context.startActivityForResult(intent, requestCode);

    }

    /**
     * 用于获取传回来的列表,当是从草稿箱进来的
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @return 返回传过来的列表
     */
    public static List<PublishInfo> getPublishListFromResult(int requestCode, int resultCode){

        // Only a RESULT_OK result for the drafts request code can carry the list; every other case
        // falls through to the toast and returns null.
        if (requestCode == ConstantStatus.REQUEST_CODE_MOMENT_PUBLISH
                && resultCode == RESULT_OK) {

            Object obj = getCacheObject();

            if(obj != null && obj instanceof List){

                try {
                    // Returns a new ArrayList holding the cached elements, so changes to the
                    // returned list do not touch the cached list object.
                    return new ArrayList<>((List<PublishInfo>) obj);
                }catch (Exception e){
                    e.printStackTrace();
                    setCacheObject(obj);
                    return null;
                }
            }else{
                // An object that is not a list is written back to the cache so that another reader
                // can still get it.
                setCacheObject(obj);
            }

        }

        BaseApp.showShortToast("数据为空!");
        return null;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }



    @Override
    protected void initView() {
        // The grid runs on four columns; updatePictureView later decides whether the trailing add
        // cell is shown.
        mAdapter = new MomentPictureAdapter(this, 5);
        mAdapter.setOnItemClickListener(this);
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvContent.setAdapter(mAdapter);
        mBinding.tstvPublishBusinessType.setOnClickListener(this);
        mBinding.tstvPublishBusinessLevel.setOnClickListener(this);
        mBinding.llPublishBusinessTableContainer.setOnClickListener(this);
        mBinding.tstvPublishAssociatedProject.setOnClickListener(this);
        mBinding.ivPublishScanFiles.setOnClickListener(this);
        mBinding.tvBtnPublish.setOnClickListener(this);
        mBinding.rbDynamic.setOnClickListener(this);
        mBinding.tstvPublishBusinessType.getValueText().setHint(R.string.common_unset);

        // Indexed by grade minus one in updateBusinessLevel: grade 1 uses the default text color,
        // 2 light red and 3 red.
        mColorArr = new int[3];
        mColorArr[0] = ResourceUtil.getColor(R.color.black_text_color_default);
        mColorArr[1] = ResourceUtil.getColor(R.color.red_slight);
        mColorArr[2] = ResourceUtil.getColor(R.color.red);
        //拍照或选择照片的选择框
        mBottomHelper = new BottomChoiceDialogHelper(this)
                .setDefaultItemList(new int[]{R.string.common_take_photo, R.string.common_choose_photo})
                .enabledDeafultItemDecoration()
                .setOnItemChosenListener(this);

        // init runs only after every view and listener is set, because it fills the views through
        // setData.
        init();
    }


    @Override
    public void onMenuClickRightText() { // was onMenuClickRightMain: the menu's 发布 is a text item, which reports here
        checkIfCanPublish();
    }

    /**
     * Builds mPublish from the shared cache and the intent. It reads the cache object first. Next
     * it uses either the intent's files and draft index or a server fetch by id. It applies
     * defaults when nothing supplied a post, then sets the menu mode and refreshes the views.
     */
    private void init(){

        Intent intent = getIntent();
        TableInfo tableInfo = null;
        // The cache holds either the drafts list from the drafts launcher or a TableInfo from the
        // table launcher; any other object is ignored.
        Object obj = getCacheObject();
        //缓存对象为草稿箱列表
        if(obj != null && obj instanceof List){
            mPublishList = (List<PublishInfo>) obj;
        }
        //缓存对象为TableInfo对象
        else if(obj != null && obj instanceof TableInfo){
            tableInfo = (TableInfo) obj;
        }
        List<Photo> picFiles = null;
        List<Photo> scanFiles = null;
        if (intent != null && intent.getExtras() != null ) {
            // ifPublished defaults to true, so only launchers that pass false take the
            // server-fetch branch.
            if(intent.getBooleanExtra("ifPublished",true)){
                Parcelable[] result1 = intent.getParcelableArrayExtra("photo_moment_picture");
                Parcelable[] result2  = intent.getParcelableArrayExtra("photo_scan_file");
                tableString = intent.getStringExtra("config_tables_array");
                if(tableString != null){
                    // Each source of input marks the result OK right away, before anything is
                    // published.
                    setResult(RESULT_OK, null);
                }

                if(result1 != null){
                    picFiles = new ArrayList<>();
                    for(Parcelable parcelable : result1){
                        picFiles.add((Photo) parcelable);
                    }
                    setResult(RESULT_OK, null);
                }

                if(result2 != null){
                    scanFiles = new ArrayList<>();
                    for(Parcelable parcelable : result2){
                        scanFiles.add((Photo) parcelable);
                    }
                    setResult(RESULT_OK, null);
                }
                //是否从草稿箱进来
                mIsFromDrafts = intent.getBooleanExtra("moment_is_from_drafts", false);
                // Both extras are put only by the drafts launcher; in every other launch they read
                // false and -1.
                mHandleIndex = intent.getIntExtra("moment_publish_drafts_index", -1);

                if(mHandleIndex != -1 && mPublishList != null) {
                    // mPublish becomes the list entry itself, not a copy of it.
                    mPublish = mPublishList.get(mHandleIndex);
                }

                // Shows the draft now; when no draft was loaded, mPublish is still null and
                // setData returns without touching the views.
                setData(mPublish);
            //未发布的动态，根据id获取
            }else if(intent != null && !intent.getBooleanExtra("ifPublished",true)){
                BaseApp.showLog("未发布");
                id = intent.getStringExtra("supervision_id");
                // Created before the request so that the null check below skips the defaults; the
                // fields are filled in when the response arrives.
                mPublish = new PublishInfo();
                // The request is asynchronous: init goes on and calls setData with the empty post,
                // and onNext calls setData again with the loaded data.
                SuperviseImp.getInstance().get(id).subscribe(new BaseSubscriber<ApiResult<SupervisionInfo>>() {
                    @Override
                    public void onNext(ApiResult<SupervisionInfo> supervisionInfoApiResult) {
                        SupervisionInfo supervisionInfo = supervisionInfoApiResult.data;
                        if(supervisionInfo != null){
                            BaseApp.showLog("成功" +supervisionInfo.supervision.subCategoryName);
                            // Server picture and scan URLs become Photo entries with only mPath
                            // set.
                            int imgNo = supervisionInfo.supervision.pictureUrls.size();
                            List<String> urls = supervisionInfo.supervision.scanimgUrls;
                            List<Photo> imgArr = new ArrayList<>();
                            List<Photo> scanArr = new ArrayList<>();
                            for (int i = 0; i < imgNo; i++) {
                                String url = supervisionInfo.supervision.pictureUrls.get(i);
                                Photo p = new Photo();
                                p.mPath = url;
                                imgArr.add(p);
                            }
                            mPublish.businessGrade = Integer.valueOf(supervisionInfo.supervision.businessGrade);
                            mPublish.pictureArr = imgArr;

                            if (urls != null && urls.size() > 0) {
                                for (int j = 0; j < urls.size(); j++) {
                                    Photo p = new Photo();
                                    p.mPath = urls.get(j);
                                    scanArr.add(p);

                                }
                                mPublish.scanArr = scanArr;
                            }


                            mPublish.topBusinessType =supervisionInfo.supervision.businessTypeLevelOneDescription;

                            // The table is copied only when the response says the post has one.
                            if (supervisionInfo.hasTable){
                                mPublish.table = supervisionInfo.supervision.tableString;
                            }
                            mPublish.subCategoryKey = supervisionInfo.supervision.subCategoryKey;

                            mPublish.businessTypeDescription = supervisionInfo.supervision.subCategoryName;
                            mPublish.content = supervisionInfo.supervision.content;

                            mPublish.supervisePosition = supervisionInfo.supervision.supervisePosition;
                            setData(mPublish);

                            setResult(RESULT_OK, null);
                        }else{
                            BaseApp.showShortToast("没缓存未发布信息!");
                        }
                    }
                });

            }
        }
        // Reached unless a draft was found by index or the id fetch created the post; builds an
        // empty post around the passed files.
        if(mPublish == null){
            mPublish = PublishInfo.createEmptyPublishInfo();
            mPublish.pictureArr = picFiles;
            mPublish.scanArr = scanFiles;
            BaseApp.showLog("table"+tableInfo);
            //从选择类型界面来，跳转到发布动态界面
            if (intent != null && ProjectFragment.one!= -1){
                String  key = intent.getStringExtra("key");
                String  name = intent.getStringExtra("name");
                BaseApp.showLog("key"+key+"name"+name);

                mPublish.topBusinessType = null;
                mPublish.subCategoryKey = key;
                mPublish.businessTypeDescription = name;
            }
            //默认的业务类型
            else {
                mPublish.topBusinessType = "开工准备";
                mPublish.subCategoryKey = "a-1";
                mPublish.businessTypeDescription = "开工前场地地形地貌";
            }

            // Either the cached table or null when the cache held none.
            mPublish.table = tableInfo;
        }


        //从草稿箱进来
        if(mIsFromDrafts){
            // From drafts, the bottom publish button is used and the menu text is blanked.
            // Otherwise the button is INVISIBLE, which keeps its layout space, and the menu text
            // publishes.
            mBinding.tvBtnPublish.setVisibility(View.VISIBLE);
            getMenuHelper().setSingleRightMenuText("");
        }
        else{
            mBinding.tvBtnPublish.setVisibility(View.INVISIBLE);
            getMenuHelper().setSingleRightMenuText(R.string.common_publish);
        }

        // Refreshes the views once the post and menu mode are settled; on the drafts path this
        // repeats the earlier setData call.
        setData(mPublish);
    }


    /**
     * Pushes every field of the post into the views. The picture, scan and table helpers read
     * mPublish rather than the argument, so both must be the same post.
     */
    private void setData(PublishInfo publish){

        if(publish == null) return;

        updatePictureView();
        updateScanFileView();
        // Uses the field tableString and can attach a new table to mPublish as a side effect.
        checkTableType(tableString);
        // May also fill the project from the user's current project before showing its name.
        updateProjectName(publish);
        updateBusinessLevel(publish.businessGrade);
        updateBusinessType(publish.businessTypeDescription);

        mBinding.etPublishContent.setText(publish.content != null ? publish.content : "");

        mBinding.etPublishSupervisionPosition.setText(publish.supervisePosition != null ? publish.supervisePosition : "");
    }

    //刪除草稿
    private void removePublishFromDrafts(){

        if(mHandleIndex == -1 || mHandleIndex < 0) return;

        // The index is checked against the list size, so a stale index changes nothing.
        if(mPublishList != null && mHandleIndex < mPublishList.size()){

            mPublishList.remove(mHandleIndex);

            final String json = new Gson().toJson(mPublishList, new TypeToken<List<PublishInfo>>(){}.getType());
            BaseApp.showLog("草稿箱"+json);
            // The cache and the preference string are both updated, so the caller and a later
            // launch see the same list.
            setCacheObject(mPublishList);
            PreferenceManager.saveValue(UserManager.getInstance().getUserId() + "drafts_string_set", json);
        }
    }

    /**
     * Decides whether the table row is shown. A non-null config string means the chosen business
     * type takes a table, so the row is shown. If mPublish has no table yet, an empty one holding
     * only the project name is attached. Returns true only when the row is shown.
     */
    private boolean checkTableType(String tableString){

        if(tableString != null){
            if(mPublish.table != null){

                mBinding.llPublishBusinessTableContainer.setVisibility(View.VISIBLE);
                updateTableForSidestation(mPublish.table);

                return true;
            }else{
                //没有表格时新建一个只带项目名称的表格
                tableInfo = new TableInfo();
                TableBasic tableBasic = new TableBasic();
                tableBasic.projectName = mPublish.projectName;
                tableInfo.basic = tableBasic;
                mPublish.table = tableInfo;
                mBinding.llPublishBusinessTableContainer.setVisibility(View.VISIBLE);
                updateTableForSidestation(mPublish.table);

                return true;
            }

        }else{
            mBinding.llPublishBusinessTableContainer.setVisibility(View.GONE);
        }

        return false;
    }

    /**
     * 检查能否发布，可以则进行发布
     * @return true:可以发布，false:不能发布
     */
    private boolean checkIfCanPublish(){
        //责任部位和动态描述都不可以为空
        if(!ViewUtil.isValidEditText(mBinding.etPublishContent, mBinding.etPublishSupervisionPosition)){

            BaseApp.showShortToast(R.string.error_common_unfilled_all_blank);

            return false;
        }

        //不存在项目信息
        if(TextUtils.isEmpty(mPublish.projectId) || TextUtils.isEmpty(mPublish.projectName)){

            BaseApp.showShortToast(R.string.error_moment_no_project);

            return false;
        }

        // Text is copied into the post only after both checks pass, so a rejected attempt leaves
        // mPublish unchanged.
        mPublish.content = mBinding.etPublishContent.getText().toString();
        mPublish.supervisePosition = mBinding.etPublishSupervisionPosition.getText().toString();
        //点击发布动态
        mPublish.ifPublished = mBinding.rbDynamic.isOpened();
        mPublish.ifPushed = mBinding.rbAddData.isOpened();

        //有表格类型时必须有表格，然后进行网络请求
        if(tableString != null){

            // Only a type with a table config requires a table; apart from this check, the two
            // branches do the same thing.
            if(mPublish.table == null){

                BaseApp.showShortToast(R.string.error_moment_no_table);

                return false;
            }

            // The waiting dialog cannot be cancelled, and it is dismissed in onPublishComplete.
            getDialogHelper().setCanCancel(false)
                    .getProgressWaitingDialog(R.string.tip_moment_publishing).show();

            // A non-null id, which only the server-fetch path sets, selects the overload that
            // publishes against that record.
            if (id != null) {
                SuperviseImp.publishMoment(id, mPublish, false, this);
            }else {
                SuperviseImp.publishMoment(mPublish, false, this);
            }

            return true;
        }else {
            getDialogHelper().setCanCancel(false)
                    .getProgressWaitingDialog(R.string.tip_moment_publishing).show();
            BaseApp.showLog("检测"+ mPublish.pictureArr);
            if (mPublish.pictureArr != null) {
                BaseApp.showLog("长度"+mPublish.pictureArr.size());
            }
            if (id != null) {
                SuperviseImp.publishMoment(id, mPublish, false, this);
            }else {
                SuperviseImp.publishMoment(mPublish, false, this);

            }
            return true;
        }
    }

    @Override
    public void onMenuClickLeft() {
        // Goes through the overridden finish, so the save-draft prompt can appear.
        finish();
    }


    /**
     * Closes only once the draft question is settled. The first call shows the prompt and returns,
     * and each prompt button sets mIsCheckedSaveDrafts before calling finish again.
     * onPublishSuccess calls super.finish directly, which skips the prompt.
     */
    @Override
    public void finish() {

        //重置动态图的发布
        PhotoChooseListActivity.isPublish =true;
        //从未发布动态进来时，通知上一个页面刷新
        if (isFromNoPulish == true) {
            // Runs on every call, including the second one after the prompt, so this intent is set
            // after the prompt buttons' own setResult calls.
            Intent i =new Intent();
            i.putExtra("refresh",true);
            setResult(RESULT_OK, i);
        }
        //不曾选择过暂存
        if(!mIsCheckedSaveDrafts) {
            // The save-draft answer comes back through onPositiveClick or onNegativeClick.
            getDialogHelper().getConfirmDialog(0, R.string.tip_confirm_save_as_drafts).show();
        }else {
            // Cleared only when the screen really closes.
            isFromNoPulish=false;
            super.finish();
        }
    }


    /**
     * Each picker's static decoder returns null, or -1 for the level, when the result is not its
     * own. The handlers are therefore tried in order, and the first match returns. A business type
     * result ends the method before any later decoder runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        String[] subCategoryKeys = ConfigRecycleActivity.getConfigKeysFromCache(requestCode, resultCode, data);
        String[] subCategoryNames = ConfigRecycleActivity.getConfigNamesFromCache(requestCode, resultCode, data);

        // The config screen returns the chosen path from the top level down. The last entry is the
        // deepest subcategory and the first is the top type. Example: keys [k0, k1, k2] with names
        // [n0, n1, n2] give subCategoryKey k2 and topBusinessType n0.
        if(subCategoryNames != null && subCategoryNames.length > 0){

            String typeName = subCategoryNames[subCategoryNames.length - 1];

            String subCategoryKey = subCategoryKeys[subCategoryKeys.length - 1];
            mPublish.subCategoryKey = subCategoryKey;
            mPublish.businessTypeDescription = typeName;

            updateBusinessType(typeName);

        }

        // The table config arrives together with the type, and checkTableType shows or hides the
        // table row for the new type.
        if(subCategoryKeys != null && subCategoryKeys.length > 0){

            mPublish.topBusinessType = subCategoryNames[0];
            tableString = ConfigRecycleActivity.getConfigTablesFromCache(requestCode, resultCode, data);

            checkTableType(tableString);

            BaseApp.showLog(""+tableString);

            return;
        }

        ProjectInfo project = MomentAssociatedProjActivity.getProjectFromResult(requestCode, resultCode, data);

        if(project != null){

            mPublish.projectId = project.projectId;
            mPublish.projectName = project.projectName;

            updateProjectName(mPublish);
            return;
        }

        // -1 means this is not a level result.
        int level = BusinessLevelActivity.getLevelFromResult(requestCode, resultCode, data);

        if(level != -1){

            updateBusinessLevel(level);

            return;
        }

        //从选择列表结果回返回
        List<Photo> photoList = PhotoPublishViewActivity.getPhotosFromResult(requestCode, resultCode, data);

        // The preview screen returns the whole edited list, which replaces the current pictures.
        if(photoList != null){
            mPublish.pictureArr = photoList;
            updatePictureView();
            return;
        }

        //图册选择的图片回传
        Photo[] photos = PhotoChooseActivity.getPhotosFromResult(requestCode, resultCode, data);

        if(photos != null){
            // Gallery picks are appended to the existing pictures rather than replacing them.
            if(mPublish.pictureArr != null){
                for (int i = 0; i<photos.length; i++){
                    mPublish.pictureArr.add(photos[i]);
                }
            }else{
                mPublish.pictureArr = new ArrayList<Photo>();
                for (int i = 0; i<photos.length; i++){
                    mPublish.pictureArr.add(photos[i]);
                }
            }
            updatePictureView();
            return;
        }

        //拍照回传
        List<Photo> list = PhotoShootActivity.getPhotoPathFromResult(requestCode, resultCode, data);

        if(list != null){
            // Shot photos are appended to the adapter's list, and that same list object becomes
            // pictureArr.
            List<Photo> datas = mAdapter.getDatas();
            if(datas == null) datas = new ArrayList<>();
            datas.addAll(list);

            mAdapter.setData(datas);
            mAdapter.notifyDataSetChanged();

            mPublish.pictureArr = datas;

            return;
        }

        //扫描文件回传
        Photo[] scans = PhotoScanActivity.getScanPhotoFromResult(requestCode, resultCode, data);

        if(scans != null){
            // Scans replace the previous scan list; Arrays.asList gives a fixed-size list backed
            // by the returned array.
            mPublish.scanArr = Arrays.asList(scans);
            updateScanFileView();
            return;
        }

        Photo[] scanFiles = PhotoScanListActivity.getScanPhotosFromResult(requestCode, resultCode, data);

        if(scanFiles != null){
            mPublish.scanArr = Arrays.asList(scanFiles);
            updateScanFileView();
            return;
        }

        // Unlike the other decoders, this one takes no data intent.
        TableInfo table = BusinessTableActivity.getTableFromResult(requestCode, resultCode);

        if(table != null){
            mPublish.table = table;
            updateTableForSidestation(table);
        }
    }

    /**
     * Shows the first scan as the thumbnail. An empty list restores the default icon, and a null
     * list leaves the view as it is.
     */
    private void updateScanFileView(){
        if(mPublish.scanArr != null && mPublish.scanArr.size() > 0){
            final Photo photo = mPublish.scanArr.get(0);
            // This load skips the memory cache and relies on the disk cache for the result.
            Glide.with(this).load(FileUtils.getLoadUrl(photo != null ? photo.getLoadPath() : null))
                    .placeholder(ViewUtil.getDefaultPlaceHolder(R.mipmap.scan_file))
                    .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_PHOTO))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(mBinding.ivPublishScanFiles);

        }else if(mPublish.scanArr != null && mPublish.scanArr.size() <=0){

            mBinding.ivPublishScanFiles.setImageResource(R.mipmap.scan_file);
        }
    }

    /**
     * 更新照片视图
     */

    private void updatePictureView(){

        // At 9 pictures or more the trailing add cell is hidden; the same count of 9 blocks taking
        // more photos in onBottomItemChosen.
        if(mPublish.pictureArr != null && mPublish.pictureArr.size() >= 9){
            mAdapter.setHideLastItem(true);
        }else{
            mAdapter.setHideLastItem(false);
        }

        mAdapter.setData(mPublish.pictureArr);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A table shows a document icon and a name formatted from the business type description; null
     * clears the text and shows the add-table hint.
     */
    private void updateTableForSidestation(TableInfo info){

        if(info != null){
            //设置table显示的内容
            ViewUtil.setTextViewDrawable(this, mBinding.tvPublishTableName, R.mipmap.file_word, 3);
            mBinding.tvPublishTableName.setText(ResourceUtil.getFormatString(R.string.publish_table_name_format, new Object[]{mPublish.businessTypeDescription}));

        }else{
            //选择表格
            ViewUtil.setTextViewDrawable(mBinding.tvPublishTableName, null, 3);
            mBinding.tvPublishTableName.setText("");
            mBinding.tvPublishTableName.setHint(R.string.publish_add_table);
        }
    }

    /**
     * Only grades 1 to 3 change anything. The grade and its description are stored, and the text
     * is colored with mColorArr[level - 1]; for example, level 3 gives the heavy description in
     * red. Any other value leaves both the post and the view unchanged.
     */
    private void updateBusinessLevel(int level){

        switch (level){
            case 1:
                mPublish.businessGrade = level;
                mPublish.businessGradeDescription = ResourceUtil.getString(R.string.publish_business_level_normal);
                mBinding.tstvPublishBusinessLevel.setValueText(mPublish.businessGradeDescription);
                mBinding.tstvPublishBusinessLevel.getValueText().setTextColor(mColorArr[level - 1]);
                break;

            case 2:
                mPublish.businessGrade = level;
                mPublish.businessGradeDescription = ResourceUtil.getString(R.string.publish_business_level_slight);
                mBinding.tstvPublishBusinessLevel.setValueText(mPublish.businessGradeDescription);
                mBinding.tstvPublishBusinessLevel.getValueText().setTextColor(mColorArr[level - 1]);
                break;

            case 3:
                mPublish.businessGrade = level;
                mPublish.businessGradeDescription = ResourceUtil.getString(R.string.publish_business_level_heavy);
                mBinding.tstvPublishBusinessLevel.setValueText(mPublish.businessGradeDescription);
                mBinding.tstvPublishBusinessLevel.getValueText().setTextColor(mColorArr[level - 1]);
                break;
        }

    }

    /**
     * A post missing its project id or name takes the user's current project and writes it into
     * the post, so publishing can then pass the project check.
     */
    private void updateProjectName(PublishInfo info){

        if(info != null){

            if(TextUtils.isEmpty(info.projectId) || TextUtils.isEmpty(info.projectName)){
                Project project = UserManager.getInstance().getCurrentProject();

                if(project != null){
                    info.projectId = project.id;
                    info.projectName = project.projectName;
                }
            }
            mBinding.tstvPublishAssociatedProject.setValueText(info.projectName);
        }else{
            mBinding.tstvPublishAssociatedProject.setValueText("");
        }
    }

    private void updateBusinessType(String typeName){
        mBinding.tstvPublishBusinessType.setValueText(typeName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_publish_business_table_container:
                //选择文档表格
                BusinessTableActivity.startActivityForResult(this
                        , mBinding.tstvPublishBusinessType.getValueText().getText().toString()
                        , mPublish.table, tableString);
                break;

            case R.id.tstv_publish_business_type:
                //选择业务类型
                if (mBusinessTypes == null){
                    // Loaded once per screen and reused on later clicks.
                    mBusinessTypes = ConfigManager.getConfig("workCategories");
                }
                ConfigRecycleActivity.startActivityForResult(this
                        , ResourceUtil.getString(R.string.table_business_type)
                        , mBusinessTypes, true, true, true, null, null);
                break;

            case R.id.tstv_publish_business_level:
                //选择业务严重程度
                BusinessLevelActivity.startActivityForLevel(this, mPublish.businessGrade);
                break;

            case R.id.tstv_publish_associated_project:
                //选择关联项目
                MomentAssociatedProjActivity.startActivityForResult(this);
                break;

            case R.id.iv_publish_scan_files:
                // With scans present, the list screen opens for review; otherwise the scanner
                // opens.
                if(mPublish.scanArr != null && mPublish.scanArr.size() > 0 ){
                    PhotoScanListActivity.startActivityForResult(this, mPublish.scanArr, false);
                }else{
                    PhotoScanActivity.startScanActivityForResult(this, false, true);
                }
                break;

            case R.id.tv_btn_publish:
                //发布动态
                checkIfCanPublish();
                break;
            default:
                break;
        }
    }

    /**
     * The last position is the add cell only while it is not hidden. Any other tap opens the
     * preview of all pictures, whose result replaces pictureArr.
     */
    @Override
    public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
        //点击最后一项添加照片
        if(position == mAdapter.getItemCount() - 1 && !mAdapter.isHideLastItem()){
            mBottomHelper.show();

        }else {
            PhotoPublishViewActivity.startActivity(this, mAdapter.getDatas());
        }
    }
    @Override
    public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
    //选择拍照或者选择照片
    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper dialog, View itemView, RecyclerView.ViewHolder holder, int position, Object obj) {
        // Position 0 takes a photo and position 1 picks from the gallery, matching the order of
        // the default items.
        switch (position) {
            case 0:
                //拍照
                if(mPublish.pictureArr != null){
                    // Taking photos is blocked at 9 pictures; break leaves the switch, and the
                    // method still returns true.
                    if(mPublish.pictureArr.size() >= 9){

                        BaseApp.showShortToast(R.string.error_moment_exceed_picture_count);

                        break;
                    }
                }
                PhotoShootActivity.startShootActivityForResult(this, true, true, true, false);
                break;

            case 1:

                // The number of pictures already present, or 0 when there are none, is passed
                // under photo_choose_limit_count.
                int maxPhotoCount = 0;
                if(mPublish.pictureArr != null){
                    maxPhotoCount = mPublish.pictureArr.size();
                }
                //选择照片
                Intent intent = new Intent(this, PhotoChooseListActivity.class);
                intent.putExtra("choose_type", "photo");
                intent.putExtra("photo_choose_limit_count", maxPhotoCount);

                startActivityForResult(intent, 41);
                break;
        }
        return true;
    }

    /**
     * Saves the post as a draft, then closes. A new post (index -1) is appended to the stored JSON
     * text. A post from the list was edited in place, so the whole list is serialized again.
     */
    @Override
    public void onPositiveClick(MaterialDialog dialog) {
        //点击确认保存为草稿
        getDialogHelper().setCanCancel(false)
                .getProgressWaitingDialog(R.string.tip_table_saving_drafts).show();

        Gson gson = new Gson();

        mPublish.content = mBinding.etPublishContent.getText().toString();
        mPublish.supervisePosition = mBinding.etPublishSupervisionPosition.getText().toString();
        // Stamps the draft's creation time in epoch milliseconds.
        mPublish.createDateTime = System.currentTimeMillis(); //创建草稿箱时间

        if(mHandleIndex == -1){

            final String SP_KEY = UserManager.getInstance().getUserId() + "drafts_string_set";
            final String draftsJson = PreferenceManager.getString(SP_KEY, null);

            StringBuilder builder;

            if(draftsJson != null){
                // The stored text is a JSON array: its closing ']' is dropped, a comma is added
                // unless the array was empty, and then the post and ']' are appended. Example:
                // "[{A}]" becomes "[{A}", then "[{A}," and finally "[{A},{B}]"; "[]" becomes "["
                // and then "[{B}]".
                builder = new StringBuilder(draftsJson.length() + 500);
                builder.append(draftsJson);
                builder.deleteCharAt(builder.length() - 1);
                if(builder.charAt(builder.length() - 1) != '['){
                    builder.append(',');
                }
            }else{
                builder = new StringBuilder(500);
                builder.append('[');
            }

            builder.append(gson.toJson(mPublish, PublishInfo.class));
            builder.append(']');

            Log.e("json-1" , builder.toString());

            //保存到SharePreference
            PreferenceManager.saveValue(SP_KEY, builder.toString());

        }else{

            final String json = gson.toJson(mPublishList, new TypeToken<List<PublishInfo>>(){}.getType());

            Log.e("json-2" , json);

            PreferenceManager.saveValue(UserManager.getInstance().getUserId() + "drafts_string_set", json);

            setResult(RESULT_OK);
        }

        getDialogHelper().getProgressWaitingDialog().dismiss();

        // Set before finish so that the prompt is not shown a second time.
        mIsCheckedSaveDrafts = true;
        // The cached list lets the caller read it back through getPublishListFromResult.
        setCacheObject(mPublishList);
        setResult(RESULT_OK);
        finish();

    }

    /**
     * Declining removes the post from the drafts list when it came from there, then closes the
     * same way as saving does.
     */
    @Override
    public void onNegativeClick(MaterialDialog dialog) {

        //点击取消不保存为草稿
        removePublishFromDrafts();

        mIsCheckedSaveDrafts = true;
        setCacheObject(mPublishList);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_publish;
    }




    /**
     * Removes the published post from drafts and closes through super.finish, which skips the
     * save-draft prompt.
     */
    @Override
    public void onPublishSuccess() {

        BaseApp.showShortToast(R.string.success_moment_publish_moment);

        removePublishFromDrafts();

        PhotoChooseListActivity.isPublish =true;
        isFromNoPulish=false;
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onPublishFail(boolean isUploadOSSFail) {
        // Shows a toast only; the screen stays open and the waiting dialog is left to
        // onPublishComplete.
        if(isUploadOSSFail){

            BaseApp.showShortToast(R.string.error_moment_uplpoad_fail_to_publish);

        }else{

            BaseApp.showShortToast(R.string.error_moment_publish_moment_fail);

        }

    }

    /**
     * Dismisses the waiting dialog shown in checkIfCanPublish.
     */
    @Override
    public void onPublishComplete() {
        getDialogHelper().getProgressWaitingDialog().dismiss();
    }
}
