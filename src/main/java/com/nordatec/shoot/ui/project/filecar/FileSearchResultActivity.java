/*
 * Shows the project files that match a search key and business type, grouped by folder, and lets
 * the user add chosen files in one request. init reads the project id, key, type and description
 * from the launch intent and calls onRefresh, which loads the first page from FileImp. onLoading
 * fetches the next page and merges it into the shared mPageResult, and setData either pushes the
 * folders into FileExpandAdapter or shows the empty tip. The main right menu opens
 * FileSearchDateActivity, and a returned date range triggers a reload. The text menu toggles
 * selection mode, in which file taps open nothing and the save action sends the chosen ids to
 * operateFiles.
 */
package com.nordatec.shoot.ui.project.filecar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.FileFolder;
import com.nordatec.shoot.bean.model.FileObject;
import com.nordatec.shoot.databinding.ActivityFileSearchResultBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.ui.main.BaseHeaderAdapter;
import com.nordatec.shoot.ui.project.ProjectFileList;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 搜索结果
 */
public class FileSearchResultActivity extends BaseDatabindingActivity<ActivityFileSearchResultBinding>
		implements TwoSideTextView.OnTextClickListener, FileExpandAdapter.OnFileClickListener,
		RefreshHelper.OnRefreshListener {
	/**
	 * 项目id
	 */
	private String mProjectId;
	/**
	 * 搜索条件
	 */
	private String mSearchKey;
	/**
	 * 资料分类id
	 */
	private String mBusinessType;
	/**
	 * 资料名称
	 */
	private String mBusinessDesc;
	/**
	 * 搜索的开始时间
	 */
	private String mStartDate;
	/**
	 * 搜索的结束时间
	 */
	private String mEndDate;
	/**
	 * 分页数据
	 */
	private PageResult<FileFolder> mPageResult;
	/**
	 * 列表
	 */
	private FileExpandAdapter mAdapter;
	/**
	 * 标题列表
	 */
	private List<FileFolder> mHeaderStrs;
	/**
	 * 分组文件列表
	 */
	private List<List<FileObject>> mGroupList;

	/**
	 * 跳转
	 *
	 */
	public static void startActivity(Activity activity, String projectId, String searchKey, String businessType,
									 String businessDesc) {
		// No dates are passed here; mStartDate and mEndDate begin as null and are set only from
		// FileSearchDateActivity results.
		Intent intent = new Intent(activity, FileSearchResultActivity.class);
		intent.putExtra("project_id", projectId);
		intent.putExtra("string_text", searchKey);
		intent.putExtra("business_type", businessType);
		intent.putExtra("business_type_description", businessDesc);
		activity.startActivity(intent);
	}

	@Override
	protected MenuBar getMenuBar() {
		return mBinding.layoutMenu;
	}

	@Override
	protected TwinklingRefreshLayout getTrRefresh() {
		return mBinding.trRefreshLayout;
	}

	@Override
	protected void initView() {
		// The minor right menu is shown from the start and shown again whenever edit mode ends.
		getMenuHelper().setShowRightMinorVisible(true);
		getRefreshHelper().setOnRefreshListener(this);
		//列表
		mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
		mBinding.rvContent.addItemDecoration(new FileItemDecoration());
		mAdapter = new FileExpandAdapter(this).setOnFileClickListener(this);
		mBinding.rvContent.setAdapter(mAdapter);
		//编辑完成
		mBinding.tstvFileSearchResultEditAction.setOnTextClickListener(this);
		// init runs after the adapter is attached, because it starts a load whose result setData
		// hands to mAdapter.
		init();
	}

	/**
	 * 点击编辑
	 */
	@Override
	public void onMenuClickRightText() {
		super.onMenuClickRightText();
		// The same menu text both enters and leaves edit mode, flipping the adapter's current
		// chosen state.
		changedEditStatus(!mAdapter.isChosenMode());
	}

	/**
	 * 编辑搜索日期
	 */
	@Override
	public void onMenuClickRightMain() {
		FileSearchDateActivity.startActivityForResult(this, mStartDate, mEndDate);
	}

	/**
	 * 设置搜索日期
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every activity result passes through here. getDateFromResult returns null for other
		// request codes and for incomplete data, so only a confirmed range or a cancel reaches the
		// assignments. A cancel yields two nulls, so the reload runs with no date filter.
		String[] result = FileSearchDateActivity.getDateFromResult(requestCode, resultCode, data);
		if (result != null) {
			mStartDate = result[0];
			mEndDate = result[1];
			//重新刷新一遍
			onRefresh();
		}
	}

	/**
	 * 初始化数据
	 */
	private void init() {
		Intent intent = getIntent();
		if (intent == null || intent.getExtras() == null) {
			return;
		}
		mProjectId = intent.getStringExtra("project_id");
		mSearchKey = intent.getStringExtra("string_text");
		mBusinessType = intent.getStringExtra("business_type");
		mBusinessDesc = intent.getStringExtra("business_type_description");
		// A missing description becomes empty text, so the title format gets an empty argument
		// instead of null.
		if (mBusinessDesc == null) {
			mBusinessDesc = "";
		}
		getMenuHelper().setTitle(ResourceUtil.getFormatString(R.string.project_search_files_result_format, mBusinessDesc));
		onRefresh();
	}

	/**
	 * 改变编辑状态
	 *
	 * @param isEdit
	 */
	private void changedEditStatus(boolean isEdit) {
		mAdapter.setChosenMode(isEdit);
		// The full redraw lets every row show or hide its selection state for the new mode.
		mAdapter.notifyDataSetChanged();
		if (isEdit) {
			mBinding.tstvFileSearchResultEditAction.setVisibility(View.VISIBLE);
			getMenuHelper().setSingleRightMenuText(R.string.common_cancel);
		} else {
			mBinding.tstvFileSearchResultEditAction.setVisibility(View.GONE);
			getMenuHelper().setShowRightMinorVisible(true);
			getMenuHelper().setSingleRightMenuText(R.string.common_edit);
		}
	}

	/**
	 * 设置数据
	 *
	 */
	private void setData(PageResult<FileFolder> pageResult) {
		// A null result, a null folder list and an empty folder list all clear the adapter and
		// show the no-result tip.
		if (pageResult == null || pageResult.array == null || pageResult.array.size() <= 0) {
			mAdapter.setData(null);
			mAdapter.notifyDataSetChanged();
			//提示没有文件
			mBinding.lEmpty.setEmptyTip(R.string.tip_no_search_file);
		} else {
			//有标题类型
			if (mHeaderStrs == null) {
				mHeaderStrs = new ArrayList<>();
			} else {
				mHeaderStrs.clear();
			}
			if (mGroupList == null) {
				mGroupList = new ArrayList<>();
			} else {
				mGroupList.clear();
			}
			//整理data
			for (int i = 0; i < pageResult.array.size(); i++) {
				FileFolder folder = pageResult.array.get(i);
				mHeaderStrs.add(folder);
				mGroupList.add(folder.files);
			}
			// The adapter is given pageResult.array itself; the header and group lists built above
			// are not passed to it.
			mAdapter.setData(pageResult.array);
			mAdapter.notifyDataSetChanged();
			//隐藏
			mBinding.lEmpty.hideEmptyTip();
		}
	}

	/**
	 * 刷新
	 */
	@Override
	public void onRefresh() {
		// Without a project id, for example when the launch intent had no extras, nothing is
		// loaded.
		if (mProjectId == null) {
			return;
		}
		// Each refresh asks for page 1 and replaces mPageResult in onNext, so a later load-more
		// continues from the new first page.
		addSubscription(FileImp.getInstance().listFilesByBusinessType(mProjectId, false, mSearchKey, mBusinessType, false,
				mStartDate, mEndDate, 1, -1).subscribe(new BaseSubscriber<ApiResult<PageResult<FileFolder>>>() {
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				// The error path posts finishRefresh through BaseApp.postUIThread, while onNext
				// calls it directly.
				BaseApp.postUIThread(new Runnable() {
					@Override
					public void run() {
						getRefreshHelper().finishRefresh();
					}
				});
			}

			@Override
			public void onNext(ApiResult<PageResult<FileFolder>> result) {
				mPageResult = result.data;
				setData(mPageResult);
				//结束刷新
				getRefreshHelper().finishRefresh();
			}
		}));
	}

	/**
	 * 加载更多
	 */
	@Override
	public void onLoading() {
		// This reads mPageResult.currentPage, so a refresh must already have set mPageResult;
		// isCanLoadMore allows loading only when it is non-null.
		addSubscription(FileImp.getInstance().listFilesByBusinessType(mProjectId, false, mSearchKey, mBusinessType, false,
				mStartDate, mEndDate, mPageResult.currentPage + 1, -1).subscribe(new BaseSubscriber<ApiResult<PageResult<FileFolder>>>() {
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				getRefreshHelper().finishLoadmore();
			}

			@Override
			public void onNext(ApiResult<PageResult<FileFolder>> result) {
				// update folds the next page into the existing result, and setData then rebuilds
				// the list from the merged folders.
				mPageResult.update(result.data);
				setData(mPageResult);
				//结束加载
				getRefreshHelper().finishLoadmore();
			}
		}));
	}


	/**
	 * 是否执行下拉加载更多
	 */
	@Override
	public boolean isCanLoadMore() {
		// Load-more needs three things: the list visible, a loaded result, and that result
		// reporting more pages.
		boolean isEnable = mBinding.rvContent.getVisibility() == View.VISIBLE && mPageResult != null && mPageResult.isHasMore();
		//如果到头了,提示一下
		if (!isEnable && ViewUtil.isFullChildItem(mBinding.rvContent)) {
			BaseApp.showShortToast(R.string.tip_common_has_no_more_data);
		}
		return isEnable;
	}

	/**
	 * 是否允许刷新
	 */
	@Override
	public boolean isCanRefresh() {
		return mBinding.rvContent.getVisibility() == View.VISIBLE;
	}


	/**
	 * 完成编辑
	 */
	@Override
	public void onValueTextClickListener(View v) {
		// The save button is disabled before any check runs, and every exit path below enables it
		// again.
		mBinding.tstvFileSearchResultEditAction.getValueText().setEnabled(false);
		// Saving needs a project id and a loaded result to collect the selections from.
		if (mProjectId == null || mPageResult == null || mPageResult.array == null) {
			mBinding.tstvFileSearchResultEditAction.getValueText().setEnabled(true);
			BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
			return;
		}
		//获取需要保存的id
		List<String> fileIds = new ArrayList<>();
		for (FileFolder fileFolder : mPageResult.array) {
			// getFileAddList is given the list built so far and returns it, so ids from every
			// folder gather into one list.
			fileIds = fileFolder.getFileAddList(fileIds);
		}
		//没有需要保存的
		if (fileIds.size() <= 0) {
			mBinding.tstvFileSearchResultEditAction.getValueText().setEnabled(true);
			BaseApp.showShortToast(R.string.file_car_unchosen_any_file);
			return;
		}
		//保存
		addSubscription(FileImp.getInstance().operateFiles(mProjectId, fileIds, true).subscribe(new BaseSubscriber<ApiResult<Object>>() {
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				mBinding.tstvFileSearchResultEditAction.getValueText().setEnabled(true);
			}

			@Override
			public void onNext(ApiResult<Object> result) {
				mBinding.tstvFileSearchResultEditAction.getValueText().setEnabled(true);
				//结束选择
				changedEditStatus(false);
				//提示
				BaseApp.showShortToast(R.string.success_save);
				//刷新一下
				onRefresh();
			}
		}));

	}

	/**
	 * 查看文件
	 *
	 * @param position
	 * @param titlePosition
	 * @param folder
	 * @param file
	 */
	@Override
	public void onFileClick(int position, FileFolder folder, FileObject file, boolean titlePosition) {
		// In edit mode a tap opens neither a file nor a folder.
		if (mAdapter.isChosenMode()) {
			return;
		}
		String name = FileUtils.getFileViewSaveName(folder, file);
		// A tap on a folder's row, which carries no file, lists the folder's files as the project
		// file screen does. Otherwise a null save name means the file cannot be opened, so an error
		// toast is shown.
		if (name != null) {
			FileViewActivity.startActivity(FileSearchResultActivity.this, file.fileUrl, name, false);
		} else if (file == null && folder != null) {
			ProjectFileList.startActivity(this, new Gson().toJson(folder), mProjectId, folder.supervisionId, folder.ifRead);
		} else {
			BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
		}
	}

	/**
	 * 描述文字点击事件
	 */
	@Override
	public void onDescTextClickListener(View v) {

	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_file_search_result;
	}

	/**
	 * 分割线
	 */
	private static class FileItemDecoration extends RecyclerView.ItemDecoration {

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			RecyclerView.Adapter adapter = parent.getAdapter();
			// Offsets stay at zero unless the adapter is a BaseHeaderAdapter, which can tell
			// header rows from file rows.
			if (adapter == null || !(adapter instanceof BaseHeaderAdapter)) {
				return;
			}
			// Header rows get a 20 pixel gap above them, and other rows get no offset.
			boolean isTitle = ((BaseHeaderAdapter) adapter).isHeader(parent.getChildAdapterPosition(view));
			if (isTitle) {
				outRect.top = 20;
			}
		}
	}

}
