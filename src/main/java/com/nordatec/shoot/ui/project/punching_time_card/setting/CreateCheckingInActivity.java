/*
 * Lets a user create a new attendance (check-in) setting, or view and edit an existing one, and
 * then submits it. If the "id" extra is empty, the screen starts blank and submits a create
 * request. Otherwise it loads the saved detail into the form and submits an update. Every choice
 * the user makes is written into one shared CreateCheckingInBean and mirrored in the bound views.
 * Selections made on other screens (WiFi, map location, members, approver, system location
 * settings) come back through onActivityResult by request code. commit() then checks the bean in a
 * fixed order before any network call.
 */
package com.nordatec.shoot.ui.project.punching_time_card.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.CreateCheckingInBean;
import com.nordatec.shoot.bean.DetailCheckInBean;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.databinding.ActivityCreateCheckingInBinding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.creator.CreatorActivity;
import com.nordatec.shoot.ui.project.punching_time_card.setting.map_select1.MapSelect1Activity;
import com.nordatec.shoot.utils.GpsUtil;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.utils.NumberToCH;
import com.nordatec.shoot.views.ListPopup;
import com.nordatec.shoot.views.MenuBar;
import com.orhanobut.logger.Logger;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every clickable view registers this activity as its listener, so all taps are dispatched from
 * onClick by view id.
 */
public class CreateCheckingInActivity extends BaseDatabindingActivity<ActivityCreateCheckingInBinding> implements View.OnClickListener {
    /**
     * Shown by the personnel grid; filled from the loaded detail or from the member picker result,
     * and changed in place so the adapter built on it can redraw it.
     */
    ArrayList<Member> members = new ArrayList<>();
    CheckInPersonnelAdapter checkInPersonnelAdapter;
    ListPopup mRulePopup;
    ListPopup mWayPopup;
    ListPopup mScopePopup;
    /**
     * Seven entries built once in initViews; entry at index i stands for weekday number i + 1 in
     * the comma-separated weekday string sent to the server.
     */
    ArrayList<WeekBean> weekList = new ArrayList<>();
    WeekAdapter weekAdapter;
    /**
     * Request body that gathers every form choice; rule, way and distance left at 0 mean "not
     * chosen", which commit() rejects.
     */
    CreateCheckingInBean bean;
    /**
     * Empty selects create mode; non-empty selects edit mode and is copied into the bean only for
     * the update request.
     */
    String id;

    /**
     * Passes the record id as the "id" extra; pass an empty or null id to open the create form.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, CreateCheckingInActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_checking_in;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        // The bean, adapters and weekday list must exist before loadData(), because initDates()
        // writes into all of them when the detail arrives.
        bean = new CreateCheckingInBean();
        initViews();
        if (TextUtils.isEmpty(id)) {
            getMenuHelper().setTitle("新增考勤");
        } else {
            getMenuHelper().setTitle("考勤详情");
            loadData();
        }
        mBinding.tvCheckRule.setOnClickListener(this);
        mBinding.tvCheckWay.setOnClickListener(this);
        mBinding.tvWifi.setOnClickListener(this);
        mBinding.llWifi.setOnClickListener(this);
        mBinding.tvSite.setOnClickListener(this);
        mBinding.tvSiteScope.setOnClickListener(this);
        mBinding.btnAddPersonnel.setOnClickListener(this);
        mBinding.tvCheckPersonnel.setOnClickListener(this);
        mBinding.tvShangban.setOnClickListener(this);
        mBinding.tvXiaban.setOnClickListener(this);
        mBinding.tvDataWeek.setOnClickListener(this);
        mBinding.btnCommit.setOnClickListener(this);
    }

    // 加载考勤详情
    private void loadData() {
        // The waiting dialog cannot be cancelled by the user; both callbacks below dismiss it.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().checkInDetail(id).subscribe(new BaseSubscriber<ApiResult<DetailCheckInBean>>() {
            @Override
            public void onNext(ApiResult<DetailCheckInBean> result) {
                initDates(result.data);
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogHelper().getProgressWaitingDialog().dismiss();
                // Without the detail there is nothing to edit, so a failed load closes the screen.
                finish();
            }
        });
    }

    // 填充考勤数据
    public void initDates(DetailCheckInBean bean) {
        // The parameter shadows the field: plain bean is the server detail, this.bean is the
        // request body being filled. A rule value other than 1 or 2 leaves the rule label
        // unchanged.
        mBinding.etCheckingInName.setText(bean.getName());
        this.bean.setRule(bean.getRule());
        switch (bean.getRule()) {
            case 1: // 宽松
                mBinding.tvCheckRule.setText("宽松");
                break;
            case 2: // 正常
                mBinding.tvCheckRule.setText("正常");
                break;
        }
        this.bean.setWay(bean.getWay());
        // 打卡方式
        switch (bean.getWay()) {
            case 1:// 全部
                mBinding.tvCheckWay.setText("全部");
                // setWayViews both shows the matching rows and clears the fields of the hidden
                // mode.
                setWayViews(1);
                break;
            case 2://wifi
                mBinding.tvCheckWay.setText("WiFi");
                setWayViews(2);
                break;
            case 3://地点
                mBinding.tvCheckWay.setText("地点");
                setWayViews(3);
                break;
        }

        // These are copied after setWayViews, so the address, coordinates and distance take the
        // server values even when way 2 has just cleared them.
        this.bean.setAddress(bean.getAddress());
        this.bean.setLat(bean.getLat());
        this.bean.setLng(bean.getLng());
        this.bean.setDistance(bean.getDistance());
        mBinding.tvSite.setText(bean.getAddress());
        // Concatenation turns the int into text, e.g. 500 becomes "500".
        mBinding.tvSiteScope.setText(bean.getDistance() + "");
        // wifi
        ArrayList<CreateCheckingInBean.WifiBean> wifi = bean.getWifiResp();
        // A single network shows its name. Several show the first name plus a count, e.g. three
        // networks starting with "A" give "A等3个wifi". A null or empty list leaves the WiFi field
        // untouched.
        if (wifi != null && wifi.size() > 0) {
            this.bean.setWifi(wifi);
            if (wifi.size() == 1) {
                mBinding.tvWifi.setText(wifi.get(0).getWifiName());
            } else {
                mBinding.tvWifi.setText(wifi.get(0).getWifiName() + "等" + wifi.size() + "个wifi");
            }
        }
        //人员
        for (int i = 0; i < bean.getEmployerResp().size(); i++) {
            Member member = new Member();
            member.userId = bean.getEmployerResp().get(i).getId();
            member.username = bean.getEmployerResp().get(i).getUserName();
            member.headimgUrl = bean.getEmployerResp().get(i).getAvator();
            members.add(member);
        }
        // 考勤人员员工id
        String employId = "";
        for (int i = 0; i < members.size(); i++) {
            if ((members.size() - 1) == i) {
                employId += members.get(i).userId;
            } else {
                employId += members.get(i).userId + ",";
            }
        }
        this.bean.setEmployers(employId);
        checkInPersonnelAdapter.notifyDataSetChanged();

        // Only one approver is kept, by id for the request and by name for display.
        this.bean.setAccepters(bean.getAccepterResp().getId());
        mBinding.tvCheckPersonnel.setText(bean.getAccepterResp().getUserName());
        this.bean.setUpTime(bean.getUpTime());
        mBinding.tvShangban.setText(this.bean.getUpTime());
        this.bean.setDownTime(bean.getDownTime());
        mBinding.tvXiaban.setText(this.bean.getDownTime());
        // Weekday string "1,3" splits into ["1","3"], which marks entries at index 0 and 2. Entry
        // i matches the string i + 1, and the inner loop stops at the first match.
        String[] weekStr = bean.getWeekdaies().split(",");
        for (int i = 0; i < weekList.size(); i++) {
            for (int j = 0; j < weekStr.length; j++) {
                if (weekStr[j].equals((i + 1) + "")) {
                    weekList.get(i).isSelect = true;
                    break;
                }
            }
        }
        weekAdapter.notifyDataSetChanged();
    }

    /**
     * The personnel grid uses four columns. The weekday grid uses seven, so one row shows the
     * whole week.
     */
    public void initViews() {
        checkInPersonnelAdapter = new CheckInPersonnelAdapter(mContext, R.layout.item_check_in_personnel, members);
        mBinding.recyclerPersonnel.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.recyclerPersonnel.setAdapter(checkInPersonnelAdapter);

        initWeekDatas();
        weekAdapter = new WeekAdapter(mContext, R.layout.item_week, weekList);
        mBinding.rcvDataWeek.setLayoutManager(new GridLayoutManager(mContext, 7));
        mBinding.rcvDataWeek.setAdapter(weekAdapter);
        weekAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Each tap flips that day's flag and redraws the whole list. Nothing else is read
                // until commit() builds the weekday string.
                if (weekList.get(position).isSelect) {
                    weekList.get(position).isSelect = false;
                } else {
                    weekList.get(position).isSelect = true;
                }
                weekAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Numbers 1 to 6 get their labels from NumberToCH; number 7 is labelled "日" directly, so
     * Sunday is the seventh entry.
     */
    private void initWeekDatas() {
        for (int i = 1; i < 8; i++) {
            WeekBean weekBean = new WeekBean();
            if (i == 7) {
                weekBean.data = "日";
            } else {
                weekBean.data = NumberToCH.numberToCH(i);
            }
            weekList.add(weekBean);
        }
    }

    /**
     * Each failed check shows a toast and returns before the waiting dialog or any request, so
     * nothing is sent until every required field is filled.
     */
    private void commit() {
        bean.setName(mBinding.etCheckingInName.getText().toString());
        if (TextUtils.isEmpty(bean.getName())) {
            BaseApp.showShortToast("请输入考勤名称");
            return;
        }
        if (bean.getRule() == 0) {
            BaseApp.showShortToast("请选择规则");
            return;
        }
        if (bean.getWay() == 0) {
            BaseApp.showShortToast("请选择打卡方式");
            return;
        }
        // Way 1 needs WiFi, address and distance; way 2 needs only WiFi; way 3 needs address and
        // distance. Any other value skips these checks.
        if (bean.getWay() == 1) {
            // wifi
            if (bean.getWifi() == null || bean.getWifi().size() == 0) {
                BaseApp.showShortToast("请选择wifi");
                return;
            }
            // 地点
            if (TextUtils.isEmpty(bean.getAddress())) {
                BaseApp.showShortToast("请选择地点");
                return;
            }
            // 打卡范围
            if (bean.getDistance() == 0) {
                BaseApp.showShortToast("请选择距离范围");
                return;
            }

        } else if (bean.getWay() == 2) {

            // wifi
            if (bean.getWifi() == null || bean.getWifi().size() == 0) {
                BaseApp.showShortToast("请选择wifi");
                return;
            }

        } else if (bean.getWay() == 3) {
            // 地点
            if (TextUtils.isEmpty(bean.getAddress())) {
                BaseApp.showShortToast("请选择地点");
                return;
            }
            // 打卡范围
            if (bean.getDistance() == 0) {
                BaseApp.showShortToast("请选择距离范围");
                return;
            }
        }

        if (TextUtils.isEmpty(bean.getEmployers())) {
            BaseApp.showShortToast("请选择考勤人员");
            return;
        }
        if (TextUtils.isEmpty(bean.getAccepters())) {
            BaseApp.showShortToast("请选择审批人");
            return;
        }
        // 上班时间
        if (TextUtils.isEmpty(bean.getUpTime())) {
            BaseApp.showShortToast("请选择上班时间");
            return;
        }
        // 下班时间
        if (TextUtils.isEmpty(bean.getDownTime())) {
            BaseApp.showShortToast("请选择下班时间");
            return;
        }
        // 选择打卡日期
        String weekStr = "";
        for (int i = 0; i < weekList.size(); i++) {
            if (weekList.get(i).isSelect) {
                weekStr += (i + 1) + ",";
            }
        }
        // The empty check must come before the substring call, since an empty string would give a
        // negative end index.
        if (TextUtils.isEmpty(weekStr)) {
            BaseApp.showShortToast("请选择打卡日期");
            return;
        }
        // Removes only the trailing comma: "1,3," becomes "1,3".
        weekStr = weekStr.substring(0, weekStr.length() - 1);
        bean.setWeekdaies(weekStr);

        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        // An empty id means create; otherwise update the record this screen was opened with.
        if (TextUtils.isEmpty(id)) {// 创建考勤
            ProjectImp.getInstance().creatCheckIn(bean).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                @Override
                public void onNext(ApiResult<Object> result) {
                    BaseApp.showShortToast("创建成功");
                    getDialogHelper().getProgressWaitingDialog().dismiss();
                    // Tells subscribers to refresh with the flag true before closing, so the new
                    // record can appear in lists.
                    EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getDialogHelper().getProgressWaitingDialog().dismiss();
                    // The screen stays open with all entries kept, so the user can change them and
                    // submit again.
                    BaseApp.showLongToast(e.getMessage());
                }
            });
        } else {// 修改考勤
            // The id is set only here, so a create request carries no id from this screen.
            bean.setId(id);
            ProjectImp.getInstance().updateCheckIn(bean).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                @Override
                public void onNext(ApiResult<Object> result) {
                    BaseApp.showShortToast("更新成功");
                    getDialogHelper().getProgressWaitingDialog().dismiss();
                    EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getDialogHelper().getProgressWaitingDialog().dismiss();
                    BaseApp.showLongToast(e.getMessage());
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Picker screens are started with request codes 101 (WiFi), 102 (map), 103 (members) and
        // 104 (approver); their results are handled in onActivityResult.
        switch (v.getId()) {
            case R.id.tv_check_rule: // 规则
                showRulePopupWindow();
                break;
            case R.id.tv_check_way:// 打卡方式
                showWayPopupWindow();
                break;
            case R.id.tv_wifi:// wifi
                SelectedWifiActivity.show(this, bean.getWifi(), 101);
                break;
            case R.id.tv_site:// 地点
                Logger.e("---click");
                // The map picker opens only when GPS is on; otherwise the user is asked to enable
                // it first.
                if (GpsUtil.isOPen(mContext)) {
                    MapSelect1Activity.show(this, 102);
                } else {
                    showGpsHintDialog();
                }
                break;
            case R.id.tv_site_scope:// 打卡范围
                showScopePopupWindow();
                break;
            case R.id.btn_add_personnel:// 添加人员
                // The current member list is passed along with request code 103.
                CreatorActivity.show(this, true, 103, true, 0, members);
                break;
            case R.id.tv_check_personnel:  // 审批人
                CreatorActivity.show(this, false, 104, true, 1);
                break;
            case R.id.tv_shangban:// 上班时间
                onTimePicker(true);
                break;
            case R.id.tv_xiaban:// 下班时间
                onTimePicker(false);
                break;
            case R.id.btn_commit:// 提交
                commit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 887 is the return from system location settings. GPS is checked again, which either
        // opens the map or shows the same prompt, so the loop lasts until location is on or the
        // user cancels.
        if (requestCode == 887) {
            // 从系统设置页返回
            if (GpsUtil.isOPen(mContext)) {
                MapSelect1Activity.show(this, 102);
            } else {
                showGpsHintDialog();
            }
        } else {
            switch (requestCode) {
                case 101: // wifi
                    // The WiFi, member and approver screens report success with result code 200;
                    // the map screen uses its own RESULT_CODE.
                    if (resultCode == 200) {
                        ArrayList<CreateCheckingInBean.WifiBean> wifi = data.getParcelableArrayListExtra("wifi");
                        // An empty or missing list keeps the previous WiFi choice and label.
                        if (wifi != null && wifi.size() > 0) {
                            bean.setWifi(wifi);
                            if (wifi.size() == 1) {
                                mBinding.tvWifi.setText(wifi.get(0).getWifiName());
                            } else {
                                mBinding.tvWifi.setText(wifi.get(0).getWifiName() + "等" + wifi.size() + "个wifi");
                            }
                        }
                    }
                    break;
                case 102: // 地点
                    if (resultCode == MapSelect1Activity.RESULT_CODE) {
                        // A coordinate of 0 counts as missing and does not overwrite the stored
                        // one. Kept values are stored as text, e.g. 31.5 becomes "31.5".
                        double lat = data.getDoubleExtra("lat", 0);
                        double lon = data.getDoubleExtra("lon", 0);
                        String name = data.getStringExtra("name");
                        if (!TextUtils.isEmpty(name)) {
                            bean.setAddress(name);
                            mBinding.tvSite.setText(name);
                        }
                        if (lat != 0) {
                            bean.setLat(lat + "");
                        }
                        if (lon != 0) {
                            bean.setLng(lon + "");
                        }
                    }
                    break;
                case 103: // 考勤人员
                    if (resultCode == 200) {
                        ArrayList<Member> ms = data.getParcelableArrayListExtra("members");
                        if (ms != null && ms.size() > 0) {
                            // Replaces the contents of the same list the adapter shows, then
                            // rebuilds the comma-joined employer ids the same way initDates does.
                            members.clear();
                            members.addAll(ms);
                            String employId = "";
                            for (int i = 0; i < ms.size(); i++) {
                                if ((ms.size() - 1) == i) {
                                    employId += ms.get(i).userId;
                                } else {
                                    employId += ms.get(i).userId + ",";
                                }
                            }
                            bean.setEmployers(employId);
                            checkInPersonnelAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 104: // 审批人
                    if (resultCode == 200) {
                        ArrayList<Member> ms = data.getParcelableArrayListExtra("members");
                        if (ms != null && ms.size() > 0) {
                            // Only the first returned member is used as the approver.
                            bean.setAccepters(ms.get(0).userId);
                            mBinding.tvCheckPersonnel.setText(ms.get(0).username);
                        }
                    }
                    break;
            }
        }
    }

    //考勤规则popUpWindow
    private void showRulePopupWindow() {
        // Built on first use and reused afterwards; the list is final so the click callback can
        // read the chosen label.
        if (mRulePopup == null) {
            final List<String> list = new ArrayList<>();
            list.add("宽松（一天只打一次卡，上班卡）");
            list.add("正常（一天只打两次卡，上下班卡）");
            mRulePopup = new ListPopup(mContext, list, new ListPopup.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    mBinding.tvCheckRule.setText(list.get(position));
                    // Position is zero-based, so the first entry stores rule 1 and the second
                    // stores rule 2, the same codes initDates reads.
                    bean.setRule(position + 1);
                }
            });
        }
        mRulePopup.showPopupWindow(mBinding.tvCheckRule);
    }

    //考勤范围popUpWindow
    private void showScopePopupWindow() {
        if (mScopePopup == null) {
            final List<String> list = new ArrayList<>();
            list.add("500");
            list.add("1000");
            list.add("1500");
            mScopePopup = new ListPopup(mContext, list, new ListPopup.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    mBinding.tvSiteScope.setText(list.get(position));
                    // The label text is the value, e.g. "1000" is stored as the int 1000.
                    bean.setDistance(Integer.parseInt(list.get(position)));
                }
            });
        }
        mScopePopup.showPopupWindow(mBinding.tvSiteScope);
    }

    // 考勤方式popUpWindow
    private void showWayPopupWindow() {
        if (mWayPopup == null) {
            final List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("WiFi");
            list.add("地点");
            mWayPopup = new ListPopup(mContext, list, new ListPopup.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    mBinding.tvCheckWay.setText(list.get(position));
                    // position + 1 gives the way codes 1 (all), 2 (WiFi) and 3 (location) that
                    // initDates and commit() use.
                    bean.setWay(position + 1);
                    setWayViews(position + 1);
                }
            });
        }
        mWayPopup.showPopupWindow(mBinding.tvCheckWay);
    }

    /**
     * Way 2 hides the location rows and clears address, coordinates and distance. Way 3 hides the
     * WiFi row and clears the WiFi list. Way 1 shows all rows and clears nothing. So switching
     * modes drops the hidden mode's data from the bean.
     */
    private void setWayViews(int pos) {
        if (pos == 1) { // 全部
            mBinding.llWifi.setVisibility(View.VISIBLE);
            mBinding.llSite.setVisibility(View.VISIBLE);
            mBinding.llSiteScope.setVisibility(View.VISIBLE);
        } else if (pos == 2) {
            // wifi
            mBinding.llWifi.setVisibility(View.VISIBLE);
            mBinding.llSite.setVisibility(View.GONE);
            mBinding.llSiteScope.setVisibility(View.GONE);
            bean.setAddress(null);
            bean.setLat(null);
            bean.setLng(null);
            bean.setDistance(0);
            mBinding.tvSite.setText("");
            mBinding.tvSiteScope.setText("");

        } else if (pos == 3) { // 地点
            mBinding.llWifi.setVisibility(View.GONE);
            mBinding.llSite.setVisibility(View.VISIBLE);
            mBinding.llSiteScope.setVisibility(View.VISIBLE);
            bean.setWifi(null);
            mBinding.tvWifi.setText("");

        }
    }

    //时间选择器
    public void onTimePicker(final boolean isup) {
        // Covers the whole day from 00:00 to 23:59 and starts at the current hour and minute. The
        // same picker setup serves both the start and end time.
        TimePicker picker = new TimePicker(this, 3);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setLabel("", "");
        picker.setRangeStart(0, 0);//00:00
        picker.setRangeEnd(23, 59);//23:59
        picker.setSelectedItem(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
        picker.setTopLineVisible(false);
        picker.setTextSize(24);
        picker.setTitleText("选择时间");
        picker.setTitleTextSize(18);
        picker.setTopBackgroundColor(Color.WHITE);
        picker.setTopHeight(60);
        picker.setBackgroundColor(Color.parseColor("#f7f7f7"));
        picker.setTextPadding(ConvertUtils.toPx(this, 15));
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // isup picks the field. The value is stored as the picker's hour and minute
                // strings joined by a colon, and the label shows the stored text.
                if (isup) {
                    bean.setUpTime(hour + ":" + minute);
                    mBinding.tvShangban.setText(bean.getUpTime());
                } else {
                    bean.setDownTime(hour + ":" + minute);
                    mBinding.tvXiaban.setText(bean.getDownTime());
                }
            }
        });
        picker.show();
    }

    private void showGpsHintDialog() {
        // Confirm opens system location settings with request code 887, handled in
        // onActivityResult. Cancel only explains that no location can be picked without GPS.
        new ConfirmDialog(mContext, "请打开gps进行地点定位", "确定", "取消", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void cancel() {
                BaseApp.showShortToast("不打开gps无法选择打卡地点");
            }

            @Override
            public void confirm() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 887);
            }
        });
    }

    /**
     * Draws each member's name and avatar for the four-column personnel grid.
     */
    class CheckInPersonnelAdapter extends CommonAdapter<Member> {

        public CheckInPersonnelAdapter(Context context, int layoutId, List<Member> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, Member member, int position) {
            TextView textView = holder.getView(R.id.tv_name);
            textView.setText(member.username);
            ImageLoader.imageUrlLoader(((ImageView) holder.getView(R.id.iv_cover)), member.headimgUrl);
        }
    }

    //选择日期 周几
    class WeekAdapter extends CommonAdapter<WeekBean> {
        public WeekAdapter(Context context, int layoutId, List<WeekBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, WeekBean data, int position) {
            // The selected state is set in both branches because rows are reused; otherwise a
            // reused view could keep the previous day's state.
            TextView textview = (TextView) holder.getView(R.id.textview);
            textview.setText(data.data);
            if (data.isSelect) {
                textview.setSelected(true);
            } else {
                textview.setSelected(false);
            }
        }
    }

    //内部 bean
    class WeekBean {
        /**
         * Display label for the day, e.g. "日" for the seventh entry.
         */
        String data;
        /**
         * Toggled by taps or set from the loaded weekday string; read by commit() to build that
         * string.
         */
        boolean isSelect;
    }
}
