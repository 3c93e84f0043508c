/*
 * Drives the project home screen. Each resume reads the current project from UserManager and picks
 * one of three modes: a WebView loading an H5 page for two role descriptions, the native scroll
 * container with the cover image for any other role, or an empty tip when there is no project. It
 * then posts OpenProjectHomePageEvent carrying the chosen mode and reloads the app-configuration
 * entries, packed four per row, into the exter list. Every clickable view goes to the single
 * onClick switch, which opens the matching screen. EventBus registration spans onCreate to
 * onDestroy, so a JpushTaskEvent refreshes the task badge read from shared preferences.
 */
package com.nordatec.shoot.ui.project;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.vacuumflask.commonlib.SPFileUtil;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.ExterBean;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.ProjectExterBean;
import com.nordatec.shoot.bean.event.JpushTaskEvent;
import com.nordatec.shoot.bean.event.OpenProjectHomePageEvent;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.databinding.FragmentProject2Binding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.discover.momentV2.MomentV2Activity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectDetailActivity;
import com.nordatec.shoot.ui.main.MainPageActivity;
import com.nordatec.shoot.ui.main.SingleSearchActivity;
import com.nordatec.shoot.ui.project.daily_weekly.DailyWeeklyRecordActivity;
import com.nordatec.shoot.ui.project.equipment_manage.EquipmentManageRecordActivity;
import com.nordatec.shoot.ui.project.march_into.MarchIntoRecordActivity;
import com.nordatec.shoot.ui.project.popmenu.SwitchProjectActivity;
import com.nordatec.shoot.ui.project.punching_time_card.checking_in.CheckingInActivity;
import com.nordatec.shoot.ui.project.punching_time_card.examine.ExamineActivity;
import com.nordatec.shoot.ui.project.receipts.ReceiptsRecordActivity;
import com.nordatec.shoot.ui.project.relation_sheet.RelationRecordActivity;
import com.nordatec.shoot.ui.project.search.WorkSearchActivity;
import com.nordatec.shoot.ui.project.side.SideRecordActivity;
import com.nordatec.shoot.ui.project.supervision_log.SupervisionLogActivity;
import com.nordatec.shoot.ui.project.task_reminder.TaskReminderRecordActivity;
import com.nordatec.shoot.ui.project.tour.TourRecordActivity;
import com.nordatec.shoot.ui.project.witness_test.WitnessTestRecordActivity;
import com.nordatec.shoot.ui.statistics.StatisticsV2Activity;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.utils.EventBusUtil;
import com.nordatec.shoot.utils.ImageLoad;
import com.nordatec.shoot.utils.JsToAndroid;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectFragment2 extends BaseDatabindingFragment<FragmentProject2Binding> implements View.OnClickListener {

    /**
     * Built lazily on the first tap of the add icon and reused on every later tap, so its content
     * view and listeners are set up once.
     */
    private PopupWindow mPopuWin;
    /**
     * Computed once, when the popup is created, from the width of the view tapped at that moment.
     */
    private int mPopuWinOffset;
    /**
     * Holds rows of up to four entries. The same instance is handed to the adapter, so it must be
     * cleared and refilled in place, never replaced.
     */
    private ArrayList<ProjectExterBean> exterList;
    private ProjectExterAdapter exterAdapter;
    /**
     * Set true only by initWebView and false by the other two branches of onResume. Its value is
     * posted in OpenProjectHomePageEvent.
     */
    private boolean isShowWeb;
    /**
     * Updated by onPageStarted with the URL of the page most recently started, and compared in
     * shouldOverrideUrlLoading.
     */
    private String startUrl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project2;
    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; between the two, onMessageEvent receives
        // JpushTaskEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated() {
        // Caps the project name at screen width minus 90 dp, so a long name cannot push the
        // neighbouring icons off screen.
        float width = CommonUtil.getScreenWidth() - DensityUtil.dp2px(mActivity, 90);
        mBinding.tvConstructionName.setMaxWidth((int) width);
        // Screen width minus 200 dp is split into five gaps. For example, a 1080 px screen at
        // density 3 gives 1080 - 600 = 480 px and width1 = 96 px. The four spacers change only
        // when the result is positive, but the adapter receives width1 whatever its sign.
        int space = ScreenUtils.getScreenWidth(mActivity) - DensityUtil.dp2px(mActivity,  200);
        int width1 = space / 5;
        if (width1 > 0) {
            setSpaceWidth(mBinding.space1, width1);
            setSpaceWidth(mBinding.space2, width1);
            setSpaceWidth(mBinding.space3, width1);
            setSpaceWidth(mBinding.space4, width1);
        }
        mBinding.rvExter.setLayoutManager(new LinearLayoutManager(mActivity));
        // Created before the adapter because the adapter is given this list instance.
        exterList = new ArrayList<>();
        exterAdapter = new ProjectExterAdapter(mActivity, exterList, width1);
        mBinding.rvExter.setAdapter(exterAdapter);
        // Shows the stored task count at once, before any JpushTaskEvent arrives.
        changeTaskCount();

        // All of these views share this fragment as listener; onClick tells them apart by view id.
        mBinding.ivSearch.setOnClickListener(this);
        mBinding.ivAdd.setOnClickListener(this);
        mBinding.tvConstructionName.setOnClickListener(this);
        mBinding.cardView.setOnClickListener(this);
        //主要工作
        mBinding.ivTour.setOnClickListener(this);
        mBinding.ivSide.setOnClickListener(this);
        mBinding.ivMaterials.setOnClickListener(this);
        mBinding.ivWitnessTest.setOnClickListener(this);
        mBinding.ivEquipmentManagement.setOnClickListener(this);
        mBinding.ivConcealedEngineeringAcceptance.setOnClickListener(this);
        mBinding.ivBilling.setOnClickListener(this);
        mBinding.ivSupervisorDiary.setOnClickListener(this);
        mBinding.ivTask.setOnClickListener(this);
        mBinding.ivDailyWeekly.setOnClickListener(this);
        //辅助办公
        mBinding.llAttendancePunchCard.setOnClickListener(this);
        mBinding.llApprove.setOnClickListener(this);
        mBinding.llStatistics.setOnClickListener(this);
        mBinding.llDynamic.setOnClickListener(this);
        mBinding.llDiscover.setOnClickListener(this);
        mBinding.llChat.setOnClickListener(this);


    }

    @Override
    public void onFragmentStatusChanged(boolean isVisibleToUser, boolean isFirstSetUserVisibleHint) {

    }

    @Override
    public void onResume() {
        super.onResume();
        Project project = UserManager.getInstance().getCurrentProject();
        if (project != null && project.projectName != null){
            mBinding.tvConstructionName.setText(project.projectName);
            // Stores the role description under key_role in sp_data on every resume, before the
            // branch that depends on it.
            SPFileUtil.setMessage(mActivity, "sp_data", "key_role", project.roleDescription);
            // Exactly two role descriptions switch to web mode. Any other value, including an
            // empty one, gets the native container.
            if (!TextUtils.isEmpty(project.roleDescription)
                    && ( "业主".equals(project.roleDescription)
                    || "施工单位".equals(project.roleDescription))){
                mBinding.webView.setVisibility(View.VISIBLE);
                mBinding.svContainer.setVisibility(View.GONE);
                initWebView(project.id);
            }else {
                String coverUrl = project.coverUrl;
                if (!TextUtils.isEmpty(coverUrl)){
                    ImageLoad.imageUrlHomePage(mBinding.ivImg, coverUrl);
                }
                // Hidden explicitly because a previous resume with no project may have left the
                // empty tip showing.
                mBinding.lEmpty.hideEmptyTip();
                mBinding.webView.setVisibility(View.GONE);
                mBinding.svContainer.setVisibility(View.VISIBLE);
                isShowWeb = false;
            }
        }else {
            mBinding.tvConstructionName.setText(R.string.tip_project_no_project);
            // With no project, both the WebView and the native container are hidden, so only the
            // tip remains.
            mBinding.lEmpty.setTipByResId(R.string.tip_project_choose_project);
            mBinding.lEmpty.showEmptyTip();
            mBinding.webView.setVisibility(View.GONE);
            mBinding.svContainer.setVisibility(View.GONE);
            isShowWeb = false;
        }
        // Posted after the branch, so the event carries the mode chosen during this resume.
        EventBusUtil.post(new OpenProjectHomePageEvent(isShowWeb));
        // Runs on every resume whatever the project state, each time showing a loading dialog that
        // cannot be cancelled.
        initExter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_search:
                UserManager userManager = UserManager.getInstance();
                String projectId = userManager.getCurrentProjectId();
                // Search opens only when there is a current project id; otherwise it shows a
                // toast.
                if (projectId != null) {
                    WorkSearchActivity.show(getActivity());
                    BaseDatabindingActivity.notifyDataUpdate(ProjectFragment2.class);
                } else {
                    BaseApp.showShortToast(R.string.error_common_no_project);
                }
                break;
            case R.id.iv_add:
                showPopuWin(view);
                break;
            case R.id.tv_construction_name:
                startActivity(new Intent(getActivity(), SwitchProjectActivity.class));
                BaseDatabindingActivity.notifyDataUpdate(ProjectFragment2.class);
                break;
            case R.id.card_view:
                gotoProjectDetail();
                break;
            // This id and the join id belong to the popup's views, whose listener is set in
            // showPopuWin.
            case R.id.tv_project_menu_create_project:
                Intent intent = new Intent(getActivity(), ProjectCreateActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_project_menu_join_project:
                // Request code 3 is passed, along with the title and hint string resources for the
                // search screen.
                SingleSearchActivity.startActivityForResult(getActivity(), R.string.project_apply_join_project, R.string.hint_input_project_name_for_search, 3);
                break;
            case R.id.iv_tour:
                gotoActivity(TourRecordActivity.class);
                break;
            case R.id.iv_side:
                gotoActivity(SideRecordActivity.class);
                break;
            case R.id.iv_materials:
                gotoActivity(MarchIntoRecordActivity.class);
                break;
            case R.id.iv_witness_test:
                gotoActivity(WitnessTestRecordActivity.class);
                break;
            case R.id.iv_equipment_management:
                gotoActivity(EquipmentManageRecordActivity.class);
                break;
            case R.id.iv_concealed_engineering_acceptance:
                gotoActivity(ReceiptsRecordActivity.class);
                break;
            case R.id.iv_billing:
                gotoActivity(RelationRecordActivity.class);
                break;
            case R.id.iv_supervisor_diary:
                gotoActivity(SupervisionLogActivity.class);
                break;
            case R.id.iv_daily_weekly:
                gotoActivity(DailyWeeklyRecordActivity.class);
                break;
            case R.id.iv_task:
                gotoActivity(TaskReminderRecordActivity.class);
                break;
            case R.id.ll_attendance_punch_card:
                gotoActivity(CheckingInActivity.class);
                break;
            case R.id.ll_approve:
                gotoActivity(ExamineActivity.class);
                break;
            case R.id.ll_statistics:
                // The project name goes under "activity_title" and the project id under
                // "string_text". Both are read from the current project info with no null check
                // here.
                Intent openStatistics = new Intent(getContext(), StatisticsV2Activity.class);
                UserManager userManager1 = UserManager.getInstance();
                Bundle bundleStatistics = new Bundle();
                bundleStatistics.putString("activity_title", userManager1.getCurrentProjectInfo().project.projectName);
                bundleStatistics.putString("string_text", userManager1.getCurrentProjectId());
                openStatistics.putExtras(bundleStatistics);
                startActivity(openStatistics);
                break;
            case R.id.ll_dynamic:
                gotoActivity(MomentV2Activity.class);
                break;
            case R.id.ll_discover:
                // Opens the main page with index 1; the chat entry below uses index 2.
                MainPageActivity.show(getActivity(), 1);
                break;
            case R.id.ll_chat:
                MainPageActivity.show(getActivity(), 2);
                break;
        }
    }

    /**
     * Opens project details only when the current project, its name and its id are all non-null;
     * otherwise it shows the same toast as search.
     */
    private void gotoProjectDetail() {
        UserManager userManager = UserManager.getInstance();
        String projectId = userManager.getCurrentProjectId();
        Project project = userManager.getCurrentProject();
        if (project != null && project.projectName != null && projectId != null) {
            ProjectDetailActivity.startActivityForResult(mActivity, project.projectName, projectId);
        } else {
            BaseApp.showShortToast(R.string.error_common_no_project);
        }
    }

    /**
     * Starts the screen with no extras, so each target must find the current project by itself.
     */
    private void gotoActivity(Class cls){
        Intent intent = new Intent(getContext(), cls);
        startActivity(intent);
    }

    private void showPopuWin(View clickView) {
        if (mPopuWin == null) {
            // The popup width comes from a dimension resource. It is used only to compute the
            // offset, since the window itself wraps its content.
            int width = (int) getContext().getResources().getDimension(R.dimen.width_popu_menu);
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_project_menu, null);
            mPopuWin = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);
            // Together with setOutsideTouchable, this lets a touch outside the popup dismiss it.
            mPopuWin.setBackgroundDrawable(new BitmapDrawable());
            mPopuWin.setOutsideTouchable(true);

            TextView createProject = contentView.findViewById(R.id.tv_project_menu_create_project);
            TextView joinProject = contentView.findViewById(R.id.tv_project_menu_join_project);
            createProject.setOnClickListener(this);
            joinProject.setOnClickListener(this);
            // Aligns the menu's right edge 22 px past the icon's right edge. For example, a menu
            // 300 px wide and an icon 60 px wide give -300 + 60 + 22 = -218, so the menu starts
            // 218 px left of the icon.
            mPopuWinOffset = -width + clickView.getWidth() + 22;
        }
        mPopuWin.showAsDropDown(clickView, mPopuWinOffset, 0);
    }

    /**
     * 初始化h5控件
     */
    private void initWebView(String projectId) {
        mBinding.webView.setVerticalScrollBarEnabled(false);
        mBinding.webView.setVerticalScrollbarOverlay(false);
        mBinding.webView.setHorizontalScrollBarEnabled(false);
        mBinding.webView.setHorizontalScrollbarOverlay(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Exposes JsToAndroid to page scripts under the name "mobile". The Handler is created on
        // the thread that calls initWebView, which is the main thread from onResume.
        mBinding.webView.addJavascriptInterface(new JsToAndroid(getContext(), new Handler()), "mobile");
        WebSettings webSettings = mBinding.webView.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否允许webview使用File协议
        webSettings.setAllowFileAccess(false);
        //设置自适应屏幕，两者合用
        //将图片调整到适合webView的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        //屏幕自适应网页,如果网页为普通自适应屏幕网页，可设置为true
        webSettings.setUseWideViewPort(true);
        // 缩放操作
        webSettings.setSupportZoom(false); //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件

        webSettings.setSupportMultipleWindows(true);  // 多窗口
        // The app cache is enabled, but the LOAD_NO_CACHE mode set below makes each load fetch
        // from the network.
        webSettings.setAppCacheEnabled(true);  //设置是否启用缓存
        webSettings.setDomStorageEnabled(true);  //是否使用存储数据
        webSettings.setGeolocationEnabled(true);  //设置是否地理位置功能
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);  //设置缓存的最大存储空间
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);  //设置浏览器插件的状态
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Mixed-content mode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 让图片自动加载
        webSettings.setBlockNetworkImage(false);
        mBinding.webView.setWebViewClient(new MyWebViewClient());
        // The URL is the base plus projectId and a "Bearer " token in the query string. The log
        // line below prints the base and project id without the token.
        String baseUrl = getString(R.string.custom_h5_baseUrl) + "?projectId=" + projectId + "&token=Bearer " + UserManager.getInstance().getToken();
        Log.e("MainActivity", "h5_baseurl：" + getString(R.string.custom_h5_baseUrl) + "?projectId=" + projectId);
        mBinding.webView.loadUrl(baseUrl);
        // Set here, not in onResume, so the flag is true only once the web page has been
        // requested.
        isShowWeb = true;
    }

    /**
     * Keeps pages from the H5 base host inside this WebView and hands any other host to the
     * system.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Hosts are compared, not full URLs, so any path on the base host stays in the
            // WebView. Returning true after the external intent stops the WebView loading the URL
            // itself, and the catch ignores the case where no app can open it.
            if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(getString(R.string.custom_h5_baseUrl)).getHost())) {
                //其他网站不在带 mobile 接口的页面中打开，交给系统浏览器
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    //没有能打开该地址的应用
                }
                return true;
            }
            // Loads in place when no page has started yet or the URL matches the last started one.
            // For example, with startUrl at page A, a link to A reloads A, while a link to B goes
            // to the else branch.
            if (TextUtils.isEmpty(startUrl) || startUrl.equals(url)) {
                view.loadUrl(url);
                //加载新的地址
                return true;
            } else {
                // If there is history, it goes back one page and then falls through to super,
                // whose false result lets the WebView also handle the URL. With no history, it
                // loads the URL directly and consumes the event.
                if (mBinding.webView.canGoBack()) {
                    //返回上一页面
                    mBinding.webView.goBack();
                } else {
                    //打开新的地址
                    view.loadUrl(url);
                    return true;
                }
                Log.e("MainActivity", "shouldOverrideUrlLoading：" + url);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Records each page start, so the next override call can compare against it.
            startUrl = url;
        }
    }

    private void initExter(){
        // The same dialog is dismissed in both onError and onNext, so a request that emits neither
        // leaves it showing.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_loading_data).show();
        ProjectImp.getInstance().getAppConfiguration().subscribe(new BaseSubscriber<ApiResult<List<ExterBean>>>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onNext(ApiResult<List<ExterBean>> result) {
                super.onNext(result);
                // Only the result is null-checked; result.data is used as non-null.
                if (result != null){
                    exterList.clear();
                    List<ExterBean> data = result.data;
                    int size = data.size();
                    // j counts the position inside the current row from 1 to 4. A new
                    // ProjectExterBean starts at 1 and is added and reset at 4.
                    int j = 0;
                    ProjectExterBean bean = null;
                    // 每四个入口合并为一行
                    for (int i = 0 ; i < size ; i ++) {
                        ExterBean exterBean = data.get(i);
                        j++;
                        if (j == 1) {
                            bean = new ProjectExterBean();
                            bean.name_1 = exterBean.name;
                            bean.url_1 = exterBean.url;
                            PicBean picture2xImage = exterBean.picture2xImage;
                            // Without a picture the slot's image field stays unset, while its name
                            // and URL are still filled.
                            if (picture2xImage != null){
                                bean.image_1 = picture2xImage.getFile_original_url();
                            }
                        } else if (j == 2) {
                            bean.name_2 = exterBean.name;
                            bean.url_2 = exterBean.url;
                            PicBean picture2xImage = exterBean.picture2xImage;
                            if (picture2xImage != null){
                                bean.image_2 = picture2xImage.getFile_original_url();
                            }
                        } else if (j == 3) {
                            bean.name_3 = exterBean.name;
                            bean.url_3 = exterBean.url;
                            PicBean picture2xImage = exterBean.picture2xImage;
                            if (picture2xImage != null){
                                bean.image_3 = picture2xImage.getFile_original_url();
                            }
                        } else if (j == 4) {
                            bean.name_4 = exterBean.name;
                            bean.url_4 = exterBean.url;
                            PicBean picture2xImage = exterBean.picture2xImage;
                            if (picture2xImage != null){
                                bean.image_4 = picture2xImage.getFile_original_url();
                            }
                            exterList.add(bean);
                            bean = null;
                            j = 0;
                        }
                    }
                    // Adds a partial last row. For example, six entries give one full row at i =
                    // 3, then entries 4 and 5 fill slots 1 and 2 of a second bean, which is added
                    // here with slots 3 and 4 left empty.
                    if (bean != null) {
                        exterList.add(bean);
                    }
                    exterAdapter.notifyDataSetChanged();
                    // The header text and the list are shown or hidden together, depending on
                    // whether at least one row exists.
                    if (exterList.size() > 0) {
                        mBinding.tvThirdPartyUsage.setVisibility(View.VISIBLE);
                        mBinding.rvExter.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvThirdPartyUsage.setVisibility(View.GONE);
                        mBinding.rvExter.setVisibility(View.GONE);
                    }
                }
                // Runs whether or not the result was null, so the dialog always closes on a normal
                // emission.
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }


    /**
     * Delivered on the main thread, so the badge views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JpushTaskEvent event) {
        changeTaskCount();
    }

    private void changeTaskCount() {
        // Reads taskCount from sp_data and folds a value of -1 into 0 before display.
        int tempInt = SPFileUtil.getIntMsg(mActivity, "sp_data", "taskCount");
        if (tempInt == -1) {
            tempInt = 0;
        }
        // A zero count hides the red badge, but its text is still set to "0".
        if (tempInt == 0) {
            mBinding.tvRed.setVisibility(View.GONE);
        } else {
            mBinding.tvRed.setVisibility(View.VISIBLE);
        }
        mBinding.tvRed.setText(String.valueOf(tempInt));
    }

    private void setSpaceWidth(View view, int size) {
        // Changes the existing layout params in place, so the view must already have params, as a
        // view inflated from a layout does.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = size;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy to match the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
