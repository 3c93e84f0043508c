/*
 * Shows the current project's cover image and a four-column grid of work entries grouped under
 * full-width titles; tapping an entry starts its activity with its bundle. datas is shared by the
 * span lookup, the adapter and the click handler, all of which index it by position. For that
 * reason onResume clears it, refills it through initGridData and then calls notifyDataSetChanged.
 * When there is no current project with a name, onResume shows an empty tip and hides the content
 * instead. The adapter is created in onFirstFragmentVisible, which must run before onResume finds
 * a project. A popup from the right menu offers creating or joining a project; onClick handles
 * these together with the details link.
 */
package com.nordatec.shoot.ui.project;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.databinding.FragmentProjectBinding;
import com.nordatec.shoot.glide.GlideUtils;
import com.nordatec.shoot.helper.RecycleViewHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.discover.momentV2.MomentV2Activity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectDetailActivity;
import com.nordatec.shoot.ui.main.SingleSearchActivity;
import com.nordatec.shoot.ui.project.march_into.MaterialsRecordActivity;
import com.nordatec.shoot.ui.project.popmenu.SwitchProjectActivity;
import com.nordatec.shoot.ui.project.punching_time_card.checking_in.CheckingInActivity;
import com.nordatec.shoot.ui.project.punching_time_card.examine.ExamineActivity;
import com.nordatec.shoot.ui.project.receipts.ReceiptsRecordActivity;
import com.nordatec.shoot.ui.project.relation_sheet.RelationRecordActivity;
import com.nordatec.shoot.ui.project.search.WorkSearchActivity;
import com.nordatec.shoot.ui.project.side.SideRecordActivity;
import com.nordatec.shoot.ui.project.supervision_log.SupervisionLogActivity;
import com.nordatec.shoot.ui.project.tour.TourRecordActivity;
import com.nordatec.shoot.ui.statistics.StatisticsV2Activity;
import com.nordatec.shoot.ui.summary.WorkSummaryActivity;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProjectFragment extends BaseDatabindingFragment<FragmentProjectBinding>
        implements View.OnClickListener, MultiItemTypeAdapter.OnItemClickListener {
    private Drawable[] mMenuDrawables;
    private boolean mHasFiles;
    /**
     * Built on the first showPopuWin call and reused afterwards.
     */
    private PopupWindow mPopuWin;

    // 配置适配器
    private ProjectCategoryAdapter mConfigAdapter;

    /**
     * Grid cells in display order. After initGridData fills the cleared list, it holds two titles
     * and eleven entries.
     */
    List<ItemBean> datas = new ArrayList<>();

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }


    /**
     * Sets only the grid's layout manager and decorations; the adapter is attached later in
     * onFirstFragmentVisible.
     */
    @Override
    public void onViewCreated() {

        mBinding.rvContent.setNestedScrollingEnabled(false);
        // With four spans, the first title fills a row, and its seven entries take a row of four
        // and a row of three. The next title needs all four spans, so it starts a new row above
        // the last four entries.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // titles take the full row
                if (datas.get(position).isTitle == true) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });

        mBinding.rvContent.setLayoutManager(gridLayoutManager);

        mBinding.rvContent.addItemDecoration(new RecycleViewHelper(getContext(), 0));
        mBinding.rvContent.addItemDecoration(new RecycleViewHelper(getContext(), 1));

        mMenuDrawables = new Drawable[2];
        mMenuDrawables[0] = ResourceUtil.getDrawable(R.mipmap.plus_white_tp);
        mMenuDrawables[1] = ResourceUtil.getDrawable(R.mipmap.plus_white_tp);
    }

    @Override
    public void onFirstFragmentVisible() {
        mBinding.tvProjectDetails.setOnClickListener(this);

        String imgName = "";
        Project currentProjectInfo = UserManager.getInstance().getCurrentProject();
        if (currentProjectInfo != null)
            imgName = currentProjectInfo.coverUrl;

        Glide.with(getContext())
                .load(GlideUtils.getUrl(imgName))
                .placeholder(R.mipmap.img_default_bg)
                .error(R.mipmap.img_default_bg)
                .dontAnimate()
                .into(mBinding.projectHandImage);

        // The adapter is created once and kept across later visits; onFragmentStatusChanged
        // reattaches this same instance.
        if (mConfigAdapter == null) {
            mConfigAdapter = new ProjectCategoryAdapter(getActivity(), datas);
            mConfigAdapter.setOnItemClickListener(this);
            mBinding.rvContent.setAdapter(mConfigAdapter);
        }


    }

    @Override
    public void onFragmentStatusChanged(boolean isResultData, boolean isCreated) {
        // Before onFirstFragmentVisible has run, the adapter is null and nothing is attached.
        if (mConfigAdapter != null)
            mBinding.rvContent.setAdapter(mConfigAdapter);
    }

    public static int one = -1;
    public static int two = -1;

    @Override
    public void onResume() {
        super.onResume();
        UserManager userManager = UserManager.getInstance();
        Project projectInfo = userManager.getCurrentProject();
        // A project without a name is handled the same as having no project.
        if (projectInfo != null && projectInfo.projectName != null) {
            getMenuHelper().setTitle(projectInfo.projectName);
            String imgName = projectInfo.coverUrl;
            Glide.with(getContext())
                    .load(GlideUtils.getUrl(imgName))
                    .placeholder(R.mipmap.img_default_bg)
                    .error(R.mipmap.img_default_bg)
                    .dontAnimate()
                    .into(mBinding.projectHandImage);
            mBinding.lEmpty.hideEmptyTip();
            // Cleared first so that each resume rebuilds the list instead of appending another
            // copy. mConfigAdapter must already exist here, created in onFirstFragmentVisible.
            datas.clear();
            initGridData();
            mConfigAdapter.notifyDataSetChanged();
            mBinding.svHomeScrool.setVisibility(View.VISIBLE);
        } else {
            getMenuHelper().setTitle(R.string.tip_project_no_project);
            mBinding.lEmpty.setTipByResId(R.string.tip_project_choose_project);
            mBinding.lEmpty.showEmptyTip();
            // INVISIBLE hides the content while keeping its space in the layout.
            mBinding.svHomeScrool.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onMenuClickLeft() {
        // Search opens only when there is a current project id; otherwise a toast is shown.
        String id = UserManager.getInstance().getCurrentProjectId();
        if (id != null) {
            WorkSearchActivity.show(this.getActivity());
            BaseDatabindingActivity.notifyDataUpdate(ProjectFragment.class);
        } else {
            BaseApp.showShortToast(R.string.error_common_no_project);
        }

    }

    @Override
    public void onMenuClickRightMain() {
        showPopuWin();
    }

    public void onTitleMenuMinorClick() {
        startActivity(new Intent(getActivity(), SwitchProjectActivity.class));
        BaseDatabindingActivity.notifyDataUpdate(ProjectFragment.class);
    }

    private int mPopuWinOffset;

    private void showPopuWin() {
        View anchor = getMenuHelper().getRightMainText();

        if (mPopuWin == null) {
            int width = (int) getContext().getResources().getDimension(R.dimen.width_popu_menu);
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_project_menu, null);
            // The popup is focusable, has a background drawable and accepts outside touches, so a
            // tap outside it closes it.
            mPopuWin = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopuWin.setBackgroundDrawable(new BitmapDrawable());
            mPopuWin.setOutsideTouchable(true);

            TextView createProjectView = (TextView) contentView.findViewById(R.id.tv_project_menu_create_project);
            TextView joinProjectView = (TextView) contentView.findViewById(R.id.tv_project_menu_join_project);
            createProjectView.setOnClickListener(this);
            joinProjectView.setOnClickListener(this);

            // Moves the popup left so its right edge sits 10 px inside the anchor's right edge.
            // For a 300 px popup and an 80 px anchor, the offset is -300 + 70 = -230. It is
            // computed only when the popup is created, so it keeps the anchor width from that
            // moment.
            mPopuWinOffset = -width + (anchor.getWidth() - 10);
        }
        mPopuWin.showAsDropDown(anchor, mPopuWinOffset, 0);
    }

    /**
     * Serves the details link and both popup entries. After any of them, an open popup is
     * dismissed.
     */
    @Override
    public void onClick(View v) {
        UserManager userManager = UserManager.getInstance();
        String projectId = userManager.getCurrentProjectId();
        Project projectInfo = userManager.getCurrentProject();
        switch (v.getId()) {
            case R.id.tv_project_details:
                // Details need the project's name and id; otherwise a toast is shown.
                if (projectInfo != null && projectInfo.projectName != null && projectId != null) {
                    ProjectDetailActivity.startActivityForResult(getActivity(), projectInfo.projectName, projectId);
                } else {
                    BaseApp.showShortToast(R.string.error_common_no_project);
                }
                break;
            case R.id.tv_project_menu_create_project:
                startActivity(new Intent(getActivity(), ProjectCreateActivity.class));
                break;
            case R.id.tv_project_menu_join_project:

                SingleSearchActivity.startActivityForResult(getActivity(),
                        R.string.project_apply_join_project, R.string.hint_input_project_name_for_search, 3);
                break;
        }
        if (mPopuWin != null && mPopuWin.isShowing()) {
            mPopuWin.dismiss();
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Titles have no activity, so they are skipped. Entries pass their bundle under the key
        // "bundle".
        if (datas.get(position).isTitle != true) {
            Intent i = new Intent(getContext(), datas.get(position).activity);
            i.putExtra("bundle", datas.get(position).bundle);
            startActivity(i);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    private void initGridData() {
        UserManager userManager = UserManager.getInstance();
        String projectId = userManager.getCurrentProjectId();
        // Unlike onResume, this reads the project through getCurrentProjectInfo().project.
        Project projectInfo = userManager.getCurrentProjectInfo().project;
        if (projectInfo != null && projectInfo.projectName != null) {

            // Title cells carry no bundle, no activity and drawable 0. The span lookup widens them
            // to a full row and onItemClick ignores them.
            datas.add(new ItemBean(true, null, null, "工作分类", 0));

            Bundle bundle1 = new Bundle();
            datas.add(new ItemBean(false, bundle1, TourRecordActivity.class, "巡视", R.mipmap.icon_project_tour));

            Bundle bundle2 = new Bundle();
            datas.add(new ItemBean(false, bundle2, SideRecordActivity.class, "旁站", R.mipmap.icon_project_side));

            Bundle bundle3 = new Bundle();
            datas.add(new ItemBean(false, bundle3, MaterialsRecordActivity.class, "材料进场", R.mipmap.icon_project_materials));

            Bundle bundle4 = new Bundle();
            datas.add(new ItemBean(false, bundle4, ReceiptsRecordActivity.class, "隐蔽工程验收", R.mipmap.icon_project_check_and_accept));

            Bundle bundle5 = new Bundle();
            datas.add(new ItemBean(false, bundle5, RelationRecordActivity.class, "联系单", R.mipmap.icon_project_receipts));

            Bundle bundle6 = new Bundle();
            datas.add(new ItemBean(false, bundle6, SupervisionLogActivity.class, "监理拍日志", R.mipmap.icon_supervision_log));

            Bundle bundle7 = new Bundle();
            datas.add(new ItemBean(false, bundle7, WorkSummaryActivity.class, "工作汇总", R.mipmap.icon_work_report));

            datas.add(new ItemBean(true, null, null, "工作考勤", 0));

            Bundle bundle8 = new Bundle();
            datas.add(new ItemBean(false, bundle8, CheckingInActivity.class, "考勤打卡", R.mipmap.icon_project_punch_card));

            Bundle bundle9 = new Bundle();
            datas.add(new ItemBean(false, bundle9, ExamineActivity.class, "审批", R.mipmap.icon_project_approve));

            Bundle bundle10 = new Bundle();
            // Only the statistics entry gets arguments, the project name and id; the bundle of
            // every other entry is empty.
            bundle10.putString("activity_title", projectInfo.projectName);
            bundle10.putString("string_text", projectId);
            datas.add(new ItemBean(false, bundle10, StatisticsV2Activity.class, "数据统计", R.mipmap.icon_project_statistics));

            Bundle bundle11 = new Bundle();
            datas.add(new ItemBean(false, bundle11, MomentV2Activity.class, "动态", R.mipmap.icon_project_dynamic_condition));


        }
    }

    /**
     * ItemBean is an inner non-static class, so every instance keeps a reference to the enclosing
     * fragment.
     */
    public class ItemBean {
        boolean isTitle = false;
        Bundle bundle = null;
        Class activity;
        String content;
        int drawableId;

        public ItemBean(boolean isTitle, Bundle bundle, Class activity, String content, int drawableId) {
            this.isTitle = isTitle;
            this.bundle = bundle;
            this.activity = activity;
            this.content = content;
            this.drawableId = drawableId;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project;
    }
}
