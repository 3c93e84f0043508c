/*
 * Shows a project's files as two tabs of expandable folder lists, published files on the first tab
 * and unpublished ones on the second, both loaded with FileImp.listFilesByBusinessType. Launch
 * data arrives as intent extras plus a static cache object, and init reads them back and loads
 * both tabs. Tab 0 keeps its data in mAllFolderResult and mAllFileAdapter, tab 1 in
 * mPersonalFolderResult and mPersonalFileAdapter: a refresh replaces a result, paging merges the
 * next page into it, and setData pushes it to the adapter. Edit mode puts both adapters into
 * chosen mode so picked files can be submitted through operateFiles, while a bottom dialog, a
 * scope dropdown and a date filter start other screens whose results come back through
 * onActivityResult.
 */
package com.nordatec.shoot.ui.project;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.nordatec.shoot.R;
import com.nordatec.shoot.RuntimeRationale;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.TableInfo;
import com.nordatec.shoot.bean.model.FileFolder;
import com.nordatec.shoot.bean.model.FileObject;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.bean.model.TableBasic;
import com.nordatec.shoot.databinding.ActivityProjectFileBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.helper.ProjectFileDiaLogHelper;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.manager.ConfigManager;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.discover.BusinessTableActivity;
import com.nordatec.shoot.ui.discover.MomentPublishActivity;
import com.nordatec.shoot.ui.main.BaseRecyclePageAdapter;
import com.nordatec.shoot.ui.main.BaseRecycleTabActivity;
import com.nordatec.shoot.ui.main.ConfigRecycleActivity;
import com.nordatec.shoot.ui.project.filecar.FileExpandAdapter;
import com.nordatec.shoot.ui.project.filecar.FileSearchDateActivity;
import com.nordatec.shoot.ui.supervision.PhotoChooseActivity;
import com.nordatec.shoot.ui.supervision.PhotoScanActivity;
import com.nordatec.shoot.ui.supervision.PhotoShootActivity;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for the edit bar, the scope dropdown, the bottom choice dialog, file
 * clicks, pull-to-refresh and paging, so every user action on this screen lands in one of the
 * methods below.
 */
public class ProjectFileActivity extends BaseRecycleTabActivity<ActivityProjectFileBinding> implements
		TwoSideTextView.OnTextClickListener, View.OnClickListener, BottomChoiceDialogHelper.OnItemChosenListener,
		FileExpandAdapter.OnFileClickListener, RefreshHelper.OnRefreshListener, ProjectFileDiaLogHelper.ProjectFileMenuListener {

	/**
	 * True while both adapters are in chosen mode. Only changedEditStatus changes it.
	 */
	private boolean mIsEditMode = false;
	private BottomChoiceDialogHelper mBottomHelper;
	/**
	 * Rebuilt by each setData call from whichever result was passed last, so it holds the last
	 * loaded tab's folders rather than a fixed tab's.
	 */
	private List<FileFolder> mHeaderList;
	private List<List<FileObject>> mGroupList;
	private JSONArray mTableBusinessType;
	/**
	 * Both stay null until FileSearchDateActivity returns a range, and are then passed on every
	 * list and load-more request for both tabs.
	 */
	private String mFilterStartDate, mFilterEndDate;
	private FileExpandAdapter mAllFileAdapter;
	private FileExpandAdapter mPersonalFileAdapter;
	private String mBusinessType;
	private String mProjectId;
	/**
	 * Holds the published (tab 0) result. It is replaced on refresh, merged into on load-more, and
	 * read by isCanLoadMore and onLoading.
	 */
	private PageResult<FileFolder> mAllFolderResult;
	/**
	 * Holds the unpublished (tab 1) result, kept the same way as mAllFolderResult.
	 */
	private PageResult<FileFolder> mPersonalFolderResult;
	private ProjectFilePageAdapter mPageAdapter;
	private ProjectFileDiaLogHelper pf;
	private Object[] tableObjs;
	private String tableString;
	/**
	 * Comes from the static cache set in startActivity, not from the intent. Its presence decides
	 * whether publish screens are started with request code 1007.
	 */
	private JSONObject cacheObject;
	private String topSubType;
	private String condition;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_project_file;
	}

	/**
	 * Everything except cacheObject travels as intent extras whose keys init reads back.
	 * cacheObject goes through the static setCacheObject, so it must be set before the activity is
	 * created, which this method does before starting it.
	 */
	public static void startActivity(Activity activity, String title, String projectId, String businessType, JSONObject cacheObject, String tableString, String topType, String condition) {
		Intent intent = new Intent(activity, ProjectFileActivity.class);
		intent.putExtra("activity_title", title);
		intent.putExtra("project_id", projectId);
		intent.putExtra("business_type", businessType);
		intent.putExtra("topType", topType);
		intent.putExtra("config_tables_array", tableString);
		intent.putExtra("search_key", condition);
		setCacheObject(cacheObject);
		activity.startActivity(intent);
	}

	@Override
	public void onMenuClickLeft() {
		super.onMenuClickLeft();
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected MenuBar getMenuBar() {
		return mBinding.layoutMenu;
	}

	@Override
	protected TabLayout getTabLayout() {
		return mBinding.tlTab;
	}

	@Override
	protected ViewPager getVpContent() {
		return mBinding.vpContent;
	}

	@Override
	protected void initView() {
		super.initView();
		// May be null, in which case the "add table" bottom item shows an error toast instead of
		// opening the config list.
		mTableBusinessType = ConfigManager.getTableBusinessTypeConfig();

		mBottomHelper = new BottomChoiceDialogHelper(this)
				.setDefaultItemList(new int[]{R.string.common_take_photo, R.string.common_choose_photo,
						R.string.publish_scan_files, R.string.publish_add_table})
				.enabledDeafultItemDecoration()
				.setOnItemChosenListener(this);

		pf = new ProjectFileDiaLogHelper(this);
		pf.setProjectFileMenuListener(this);

		mBinding.tstvProjectEditAction.setOnTextClickListener(this);
		mBinding.llYesPulish.setOnClickListener(this);
		mBinding.tvCreatJob.setOnClickListener(this);
		mAllFileAdapter = new FileExpandAdapter(this);
		mAllFileAdapter.setOnFileClickListener(this);
		mPersonalFileAdapter = new FileExpandAdapter(this);
		mPersonalFileAdapter.setOnFileClickListener(this);
		// mPageAdapter is assigned only in createPageAdapter, so that must already have run,
		// through super.initView, before these lines. Page 0 gets the published adapter and page 1
		// the unpublished one.
		mPageAdapter.getItem(0).setAdapter(mAllFileAdapter);
		mPageAdapter.getItem(1).setAdapter(mPersonalFileAdapter);
		// load the next page once scrolling stops where the list can no longer scroll down and
		// more pages remain
		mPageAdapter.getItem(0).addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) && isCanLoadMore()) {
					ProjectFileActivity.this.onLoading();
				}
			}
		});
		mPageAdapter.getItem(1).addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) && isCanLoadMore()) {
					ProjectFileActivity.this.onLoading();
				}
			}
		});
		// Runs last so the adapters and scroll listeners exist before the first results arrive.
		init(getIntent());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 1007 is the request code passed to MomentPublishActivity when cacheObject is set. A
		// successful publish reloads both tabs, tab 0 in the all scope (pageIndex 0).
		if(requestCode == 1007 && resultCode == Activity.RESULT_OK){
			refreshData(0, true);
			refreshData(1, false);
			return;
		}
		// Each result reader is tried in turn, and the first one that returns non-null handles the
		// result and returns, so the order here sets the priority.
		List<Photo> photos = PhotoShootActivity.getPhotoPathFromResult(requestCode, resultCode, data);
		if (photos != null) {
			// Without a cache object the publish screen is started without a request code, so no
			// 1007 result comes back to refresh the lists.
			if(cacheObject==null)
			MomentPublishActivity.startActivity(this, photos.toArray(new Photo[0]), null);
			else
			MomentPublishActivity.startActivity(this, photos.toArray(new Photo[0]), null, 1007, cacheObject);
			return;
		}
		Photo[] selectPhoto = PhotoChooseActivity.getPhotosFromResult(requestCode, resultCode, data);
		if (selectPhoto != null) {
			if(cacheObject==null)
			MomentPublishActivity.startActivity(this, selectPhoto, null);
			else
				MomentPublishActivity.startActivity(this, selectPhoto, null, 1007, cacheObject);
			return;
		}

		/*
			扫描图片
		 */
		Photo[] scanPhoto = PhotoScanActivity.getScanPhotoFromResult(requestCode, resultCode, data);
		if (scanPhoto != null) {
			if(cacheObject==null)
			MomentPublishActivity.startActivity(this, null, scanPhoto);
			else
				MomentPublishActivity.startActivity(this, null, scanPhoto, 1007, cacheObject);
			return;
		}

		/**
		 *	筛选日期
		 */
		final String[] date = FileSearchDateActivity.getDateFromResult(requestCode, resultCode, data);
		// A picked range is stored and both tabs reload from page 1. Tab 0 reloads in the all
		// scope even if the dropdown had the "mine" scope selected.
		if (date != null) {
			mFilterStartDate = date[0];
			mFilterEndDate = date[1];

			refreshData(0, true);
			refreshData(1, false);
			return;
		}

		/*
			业务表
		 */
		if (BusinessTableActivity.getTableFromResult(requestCode, resultCode) != null) {
			MomentPublishActivity.startActivity(this, null, null);
		}
	}

	@Override
	public void onMenuClickRightMain() {
		changedEditStatus(!mIsEditMode);
	}

	@Override
	public void onMenuClickRightText() { // the 编辑/取消 that changedEditStatus shows is a text item, which reports here
		onMenuClickRightMain();
	}

	@Override
	public void onMenuClickRightMinor() {
		// The date filter only affects list requests, which need a project id, so without one the
		// picker is not opened.
		if (mProjectId == null) {
			BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
			return;
		}
		FileSearchDateActivity.startActivityForResult(this, mFilterStartDate, mFilterEndDate);
	}

	/**
	 * Leaves every field null when there are no extras. With no project id, refreshData then only
	 * shows an error toast.
	 */
	private void init(Intent intent) {
		if (intent == null || intent.getExtras() == null) {
			return;
		}
		String title = intent.getStringExtra("activity_title");
		mProjectId = intent.getStringExtra("project_id");
		mBusinessType = intent.getStringExtra("business_type");
		topSubType = intent.getStringExtra("topType");
		tableString = intent.getStringExtra("config_tables_array");
		condition = intent.getStringExtra("search_key");
		cacheObject = (JSONObject) getCacheObject();
		getMenuHelper().setTitle(title);
		refreshData(0, true);
		refreshData(1, false);
	}

	/**
	 * Both adapters always change mode together, which is why onClick can test only
	 * mPersonalFileAdapter to know whether edit mode is on.
	 */
	private void changedEditStatus(boolean isEdit) {
		mIsEditMode = isEdit;

		// notifyDataSetChanged is needed after setChosenMode so rows already on screen redraw with
		// or without their choice controls.
		mPersonalFileAdapter.setChosenMode(mIsEditMode);
		mPersonalFileAdapter.notifyDataSetChanged();
		mAllFileAdapter.setChosenMode(mIsEditMode);
		mAllFileAdapter.notifyDataSetChanged();
		if (mIsEditMode) {
			mBinding.tvCreatJob.setVisibility(View.GONE);
			mBinding.tstvProjectEditAction.setVisibility(View.VISIBLE);
			getMenuHelper().setSingleRightMenuText(R.string.common_cancel);
		} else {
			mBinding.tvCreatJob.setVisibility(View.VISIBLE);
			mBinding.tstvProjectEditAction.setVisibility(View.GONE);
			getMenuHelper().setSingleRightMenuText(R.string.common_edit);
			// Restores the minor menu on leaving edit mode, after the text that hides it; entering
			// edit mode does not change it here.
			getMenuHelper().setShowRightMinorVisible(true);

		}
	}

	/**
	 * Does nothing when the result or its array is null, keeping the adapter's current rows.
	 * Otherwise it sets the tab's ifpublished flag on each folder and hands the full array,
	 * including merged earlier pages, to the adapter.
	 */
	private void setData(PageResult<FileFolder> folderResult, FileExpandAdapter adapter, boolean ifPublished) {
		if (folderResult == null || folderResult.array == null) {
			return;
		}
		// The lists are reused and cleared rather than recreated, so any reference to them held
		// elsewhere sees the new contents.
		if (mHeaderList == null) {
			mHeaderList = new ArrayList<>();
		} else {
			mHeaderList.clear();
		}
		if (mGroupList == null) {
			mGroupList = new ArrayList<>();
		} else {
			mGroupList.clear();
		}
		FileFolder fileFolder;
		for (int i = 0; i < folderResult.array .size(); i++) {
			fileFolder = folderResult.array .get(i);
			fileFolder.ifpublished = ifPublished;
			mHeaderList.add(fileFolder);
			mGroupList.add(fileFolder.files);
		}
		adapter.setData(folderResult.array );
		adapter.notifyDataSetChanged();
	}

	@Override
	protected PagerAdapter createPageAdapter(int tabSize) {
		return mPageAdapter = new ProjectFilePageAdapter(this, tabSize);
	}

	@Override
	protected int[] getTabTitles() {
		return new int[]{R.string.publish_files, R.string.no_publish_files};
	}

	/**
	 * pageIndex reaches the API only as the flag pageIndex == 1 (0 for the all scope, 1 for the
	 * "mine" scope), while ifPublished picks which result field and adapter receive the data. For
	 * example, refreshData(1, true) loads "mine" files into tab 0.
	 */
	private void refreshData(int pageIndex, boolean ifPublished) {
		if (!(pageIndex == 0 || pageIndex == 1)) {
			BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
			return;
		}
		if (mProjectId == null) {
			BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
			return;
		}

		// Always asks for page 1, and the whole result replaces the stored one, dropping pages
		// loaded earlier.
		addSubscription(FileImp.getInstance().listFilesByBusinessType(mProjectId, pageIndex == 1, condition, mBusinessType,
				ifPublished, mFilterStartDate, mFilterEndDate, 1, -1)
				.subscribe(new BaseSubscriber<ApiResult<PageResult<FileFolder>>>() {
					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}

					@Override
					public void onNext(ApiResult<PageResult<FileFolder>> result) {
						if (ifPublished) {
							mAllFolderResult = result.data;
							setData(mAllFolderResult, mAllFileAdapter, ifPublished);
						} else {
							mPersonalFolderResult = result.data;
							setData(mPersonalFolderResult, mPersonalFileAdapter, ifPublished);
						}
					}
				}));
	}
	/**
	 * Asks for the page after pageNumber, for example currentPage 2 requests page 3. update then
	 * merges it into the stored result before the whole list is redrawn.
	 */
	private void loadMoreData(int pageIndex, int pageNumber, boolean ifPulished) {
		if (!(pageIndex == 0 || pageIndex == 1)) {
			BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
			return;
		}
		if (mProjectId == null) {
			BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
			return;
		}
		addSubscription(FileImp.getInstance().listFilesByBusinessType(mProjectId, pageIndex == 1,  condition, mBusinessType,
				ifPulished, mFilterStartDate, mFilterEndDate, pageNumber + 1, -1)
				.subscribe(new BaseSubscriber<ApiResult<PageResult<FileFolder>>>() {
					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}

					@Override
					public void onNext(ApiResult<PageResult<FileFolder>> result) {
						if (ifPulished) {
							// Depends on the refresh result already being stored. Callers only get
							// here after isCanLoadMore, which requires it to be non-null.
							mAllFolderResult.update(result.data);
							setData(mAllFolderResult, mAllFileAdapter, ifPulished);
						} else {
							mPersonalFolderResult.update(result.data);
							setData(mPersonalFolderResult, mPersonalFileAdapter, ifPulished);
						}
					}
				}));
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ll_yes_pulish:
				// The dropdown toggles. The arrow icon flips to match, and the dropdown will not
				// open while edit mode is on.
				if (pf.isShowing()) {
					pf.dissmiss();
					ViewUtil.setTextViewDrawable(this, mBinding.tvYesPulish, R.mipmap.arrow_down_grey, 5);
				} else {
					if (!mPersonalFileAdapter.isChosenMode()) {
						pf.showAsDropDown(v, 0, 0, 0);
						ViewUtil.setTextViewDrawable(this,mBinding.tvYesPulish, R.mipmap.arrow_up_grey, 5);
					}
				}
				break;
			//跳转至业务表
			case R.id.tv_creat_job:
				// The business table screen is opened only when launch data included a table
				// config. Otherwise a confirm dialog with a fixed message is shown.
				if(tableString!=null){
					String tableArray = tableString;
					BusinessTableActivity.startActivityForResult(this, cacheObject.getString("name"), getTableInfo(tableArray), tableArray);
				}else{
					getDialogHelper().
							createConfirmDialog(null,
									"只支持纸质文件","确定",null)
							.getConfirmDialog().show();
				}
				break;
		}
	}
	/**
	 * Returns null only for a null tableArray. The basic part carries just the current project's
	 * name.
	 */
	private TableInfo getTableInfo(String tableArray) {
		TableInfo table = null;
		if(tableArray!=null) {
			table = new TableInfo();
			TableBasic basic = new TableBasic();
			basic.projectName = UserManager.getInstance().getCurrentProject().projectName;
			table.basic = basic;
		}
		return table;
	}
	@Override
	public void onDescTextClickListener(View view) {
		// "Choose all" applies only to the adapter of the tab on screen.
		if (getCurrentTabIndex() == 0) {
			mAllFileAdapter.chooseAll();
		} else if (getCurrentTabIndex() == 1) {
			mPersonalFileAdapter.chooseAll();
		}
	}

	@Override
	public void onValueTextClickListener(View view) {
		TextView textView = mBinding.tstvProjectEditAction.getValueText();
		// Disabled at once so repeated taps cannot send duplicate requests. Every exit path below
		// enables it again.
		textView.setEnabled(false);
		List<FileFolder> datas = null;
		int currentTabIndex = mVpContent.getCurrentItem();
		List<String> newdatas = new ArrayList<>();
		if (currentTabIndex == 0) {
			datas = mAllFileAdapter.getDatas();
		} else if (currentTabIndex == 1) {
			datas = mPersonalFileAdapter.getDatas();
		}
		if (datas == null || datas.size() <= 0) {
			textView.setEnabled(true);
			return;
		}
		// getFileAddList is given the accumulated list and returns it, so chosen file ids from
		// every folder on the current tab end up in one list.
		for(FileFolder mfiles : datas){
			newdatas = mfiles.getFileAddList(newdatas);
		}

		// With nothing chosen, no request is made and a toast tells the user to choose a file.
		if ( newdatas.size() > 0) {
			addSubscription(FileImp.getInstance().operateFiles(mProjectId, newdatas, true)
					.subscribe(new BaseSubscriber<ApiResult<Object>>() {
						@Override
						public void onError(Throwable e) {
							super.onError(e);
							mBinding.tstvProjectEditAction.getValueText().setEnabled(true);
						}

						@Override
						public void onNext(ApiResult<Object> result) {
							mBinding.tstvProjectEditAction.getValueText().setEnabled(true);
							// On success the screen leaves edit mode and reloads the current tab,
							// so the submitted files show their new state.
							ProjectFileActivity.this.changedEditStatus(false);
							BaseApp.showShortToast(R.string.success_operation);
							onRefresh();
						}
					}));
		} else {
			mBinding.tstvProjectEditAction.getValueText().setEnabled(true);
			BaseApp.showShortToast(R.string.file_car_unchosen_any_file);
		}
	}

	@Override
	public void onMeProjectFileListener(View v) {
		pf.dissmiss();
		// Selecting "mine" reloads tab 0 with scope 1. pf.getItem() is then used by onRefresh and
		// onLoading to keep the same scope.
		mBinding.tvYesPulish.setText("我的监理拍文件");
		refreshData(1,true);
	}

	@Override
	public void onAllProjectFileListener(View v) {
		pf.dissmiss();
		mBinding.tvYesPulish.setText("全部监理拍文件");
		refreshData(0,true);
	}

	@Override
	protected void tabSelect(int newTabIndex) {
		// The scope dropdown only applies to tab 0, so it is hidden on tab 1.
		switch (newTabIndex) {
			case 0:
				mBinding.llYesPulish.setVisibility(View.VISIBLE);
				break;
			case 1:
				mBinding.llYesPulish.setVisibility(View.GONE);
				break;
		}
	}

	@Override
	protected void tabUnselect() {
	}

	@Override
	protected void tabReset() {
	}

	@Override
	public void onRefresh() {
				int currentTabIndex = mVpContent.getCurrentItem();
				// Tab 0 reloads in the scope currently selected in the dropdown, and tab 1 always
				// uses scope 1 with unpublished files.
				refreshData(currentTabIndex == 0 ? pf.getItem() : 1, currentTabIndex == 0);
	}

	@Override
	public void onLoading() {
		int currentTabIndex = mVpContent.getCurrentItem();
		if (currentTabIndex == 0) {
			int pageNumber = mAllFolderResult.currentPage;
			loadMoreData(pf.getItem(), pageNumber,true);
		} else if (currentTabIndex == 1) {
			int pageNumber = mPersonalFolderResult.currentPage;
			loadMoreData(1, pageNumber,false);
		}
	}

	@Override
	public boolean isCanRefresh() {
		return true;
	}

	@Override
	public boolean isCanLoadMore() {
		// Load-more is allowed only once the tab has a stored result that reports more pages, so
		// nothing pages before the first refresh returns.
		int currentTabIndex = mVpContent.getCurrentItem();
		if (currentTabIndex == 0) {
			return mAllFolderResult != null && mAllFolderResult.isHasMore();
		} else if (currentTabIndex == 1) {
			return mPersonalFolderResult != null && mPersonalFolderResult.isHasMore();
		}
		return false;
	}

	@Override
	public boolean onBottomItemChosen(BottomChoiceDialogHelper helper, View view, RecyclerView.ViewHolder holder, int position, Object object) {
		switch (position) {
			case 0:
				// Taking a photo needs camera and storage write permission. Only when both are
				// granted does the shoot screen open, and a refusal shows the missing-permission
				// dialog.
				AndPermission.with(this)
						.runtime()
						.permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
						.rationale(new RuntimeRationale())
						.onGranted(new Action<List<String>>() {
							@Override
							public void onAction(List<String> permissions) {
								PhotoShootActivity.startShootActivityForResult(ProjectFileActivity.this, true, true, true, false);
							}
						})
						.onDenied(new Action<List<String>>() {
							@Override
							public void onAction(List<String> permissions) {
								showMissingPermissionDialog();
							}
						})
						.start();
				break;
			case 1:
				// Choosing photos needs only storage read permission.
				AndPermission.with(this)
						.runtime()
						.permission("android.permission.READ_EXTERNAL_STORAGE")
						.rationale(new RuntimeRationale())
						.onGranted(new Action<List<String>>() {
							@Override
							public void onAction(List<String> permissions) {
								PhotoChooseActivity.startActivityForResult(ProjectFileActivity.this, 9, false, false);
							}
						})
						.onDenied(new Action<List<String>>() {
							@Override
							public void onAction(List<String> permissions) {
								showMissingPermissionDialog();
							}
						})
						.start();
				break;
			case 2://扫描
				// Scanning starts without a permission request.
				PhotoScanActivity.startScanActivityForResult(ProjectFileActivity.this, true, false);
				break;
			case 3:
				if (mTableBusinessType != null) {
					ConfigRecycleActivity.startActivityForResult(this, ResourceUtil.getString(R.string.table_business_type), mTableBusinessType, true, true, true, null, null);
				} else {
					BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
				}
				break;
		}
		// Always true, whichever item was picked, including positions outside 0 to 3.
		return true;
	}

	@Override
	public void onFileClick(int position, FileFolder parent, FileObject file, boolean isClickPart) {
		// Any click inside a folder opens that whole folder as JSON from Gson. The clicked file
		// and position are not used, and a click with no parent does nothing.
		if (parent != null) {
			ProjectFileList.startActivity(this, new Gson().toJson(parent), mProjectId, parent.supervisionId, parent.ifRead);
		}
	}

	@Override
	public void onPositiveClick(MaterialDialog dialog) {
		// Starts the scan screen with its first flag false, unlike the bottom-dialog scan item,
		// which passes true.
		PhotoScanActivity.startScanActivityForResult(ProjectFileActivity.this, false, false);
	}



	/**
	 * Each page is a RecyclerView from the base adapter, and initView attaches the file adapters
	 * to them.
	 */
	public static class ProjectFilePageAdapter extends BaseRecyclePageAdapter {

		public ProjectFilePageAdapter(Context context, int pageSize) {
			super(context, pageSize);
		}

		@Override
		public void initRecycleview(Context context, RecyclerView recycleView, int position) {
			// Every page lists its folders vertically, which the scroll listeners'
			// canScrollVertically(1) check relies on to find the list's end.
			recycleView.setLayoutManager(new LinearLayoutManager(context));
		}
	}
}
