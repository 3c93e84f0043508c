/*
 * Lets the user pick a start and an end date for a project file search and hands both back to the
 * calling screen. The caller opens it with startActivityForResult and passes the current dates.
 * init parses those dates into mDateRect and shows them in the two fields. Tapping a field opens
 * the picker at the stored date, and onDatePicked writes the choice back to mDateRect and the
 * field. Confirm checks the range and returns RESULT_OK with both texts, while back or the left
 * menu returns RESULT_FIRST_USER, and getDateFromResult turns either result into an array for the
 * caller.
 */
package com.nordatec.shoot.ui.project.filecar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivitySearchFileDateBinding;
import com.nordatec.shoot.helper.DatePickerHelper;
import com.nordatec.shoot.views.MenuBar;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * @描述: 项目资料车选择日期
 */
public class FileSearchDateActivity extends BaseDatabindingActivity<ActivitySearchFileDateBinding> implements
		View.OnClickListener, DatePickerHelper.OnDatePickedListener {
	/**
	 * 请求码
	 */
	public final static int REQUEST_CODE_PROJECT_FILE_DATE = 205;

	/**
	 * 当前选择的日期输入框
	 */
	private int mCurrentDateInput;
	/**
	 * 日期选择
	 */
	private DatePickerHelper mDateHelper;
	/**
	 * 日期数据
	 */
	private Rect[] mDateRect;

	/**
	 * 跳转
	 */
	public static void startActivityForResult(Activity activity, String startDate, String endDate) {
		Intent intent = new Intent(activity, FileSearchDateActivity.class);
		intent.putExtra("file_search_start_date", startDate);
		intent.putExtra("file_search_end_date", endDate);
		// The caller's onActivityResult should pass its arguments to getDateFromResult, which
		// matches this request code.
		activity.startActivityForResult(intent, REQUEST_CODE_PROJECT_FILE_DATE);
	}

	/**
	 * 获取返回数据
	 *
	 */
	public static String[] getDateFromResult(int requestCode, int resultCode, Intent data) {
		//点击取消
		if (requestCode == REQUEST_CODE_PROJECT_FILE_DATE && resultCode == Activity.RESULT_FIRST_USER) {
			// A cancel gives two nulls rather than null, so a caller that copies both entries
			// clears its dates; null means nothing should change.
			return new String[]{null, null};
		}
		if (requestCode == REQUEST_CODE_PROJECT_FILE_DATE && resultCode == Activity.RESULT_OK) {
			if (data == null || data.getExtras() == null) {
				return null;
			}
			String startDate = data.getStringExtra("file_search_start_date");
			String endDate = data.getStringExtra("file_search_end_date");

			// Both dates must be non-empty; a result carrying only one is treated like no result.
			if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
				return new String[]{startDate, endDate};
			} else {
				return null;
			}
		}
		return null;
	}

	@Override
	protected MenuBar getMenuBar() {
		return mBinding.layoutMenu;
	}

	@Override
	protected void initView() {
		mBinding.tstvSearchFileDateStartDate.setOnClickListener(this);
		mBinding.tstvSearchFileDateEndDate.setOnClickListener(this);
		
		// Each Rect holds one date: left is the year, top the month and right the day. Index 0 is
		// the start date and index 1 the end date. The fields start at 0, which onClick reads as
		// no date chosen yet.
		mDateRect = new Rect[2];
		mDateRect[0] = new Rect();
		mDateRect[1] = new Rect();
		mDateHelper = new DatePickerHelper(this, R.string.common_confirm, R.string.common_cancel)
				.setOnDatePickedListener(this);
		// init writes into mDateRect and formats through mDateHelper, so it must run after both
		// are created.
		init(getIntent());
	}

	/**
	 * 点击确定
	 */
	@Override
	public void onMenuClickRightMain() {
		String startDate = mBinding.tstvSearchFileDateStartDate.getValueText().getText().toString();
		String endDate = mBinding.tstvSearchFileDateEndDate.getValueText().getText().toString();
		//检查必填项
		if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
			BaseApp.showShortToast(R.string.error_project_file_no_date);
			return;
		}
		// Equal dates pass, and only a start strictly after the end is rejected, which keeps the
		// screen open. Date.valueOf reads each text in yyyy-mm-dd form.
		if (Date.valueOf(startDate).after(Date.valueOf(endDate))) {
			BaseApp.showShortToast(R.string.error_project_file_startdate_big_enddate);
		} else {
			Intent intent = new Intent();
			intent.putExtra("file_search_start_date", startDate);
			intent.putExtra("file_search_end_date", endDate);
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	}

	/**
	 * 左上角菜单回响事件
	 */
	@Override
	public void onMenuClickLeft() {
		finishNoDate();
	}

	/**
	 * 点击返回
	 */
	@Override
	public void onBackPressed() {
		finishNoDate();
	}

	/**
	 * 初始化数据
	 *
	 */
	private void init(Intent intent) {
		//获取数据
		if (intent == null || intent.getExtras() == null) {
			return;
		}
		String startDate = intent.getStringExtra("file_search_start_date");
		String endDate = intent.getStringExtra("file_search_end_date");
		//整理参数
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		//设置开始结束日期
		if (!TextUtils.isEmpty(startDate)) {
			try {
				// Calendar.MONTH counts from 0, so one is added below to store a 1-based month: a
				// parsed May gives MONTH 4 and top 5. Text that fails to parse lands in the catch
				// and leaves this date unset.
				calendar.setTime(dateFormat.parse(startDate));
				mDateRect[0].left = calendar.get(Calendar.YEAR);
				mDateRect[0].top = calendar.get(Calendar.MONTH) + 1;
				mDateRect[0].right = calendar.get(Calendar.DAY_OF_MONTH);
				mBinding.tstvSearchFileDateStartDate.setValueText(
						mDateHelper.getFormatDate(R.string.common_default_date_format, mDateRect[0].left,
								mDateRect[0].top, mDateRect[0].right));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (!TextUtils.isEmpty(endDate)) {
			try {
				calendar.setTime(dateFormat.parse(endDate));
				mDateRect[1].left = calendar.get(Calendar.YEAR);
				mDateRect[1].top = calendar.get(Calendar.MONTH) + 1;
				mDateRect[1].right = calendar.get(Calendar.DAY_OF_MONTH);
				mBinding.tstvSearchFileDateEndDate.setValueText(
						mDateHelper.getFormatDate(R.string.common_default_date_format, mDateRect[1].left,
								mDateRect[1].top, mDateRect[1].right));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 不保存日期
	 */
	private void finishNoDate() {
		// RESULT_FIRST_USER marks an explicit cancel, which getDateFromResult maps to two nulls.
		setResult(Activity.RESULT_FIRST_USER, new Intent());
		finish();
	}

	/**
	 * 按钮点击事件
	 *
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tstv_search_file_date_start_date:
				// Remembering the tapped field tells onDatePicked which date the picked value
				// belongs to.
				mCurrentDateInput = v.getId();
				final Rect startDate = mDateRect[0];
				// A zero year or day means no date is stored yet, so the picker opens at its own
				// default.
				if (startDate.left != 0 && startDate.right != 0) {
					mDateHelper.show(startDate.left, startDate.top, startDate.right);
				} else {
					mDateHelper.show();
				}
				break;
			case R.id.tstv_search_file_date_end_date:
				mCurrentDateInput = v.getId();
				final Rect endDate = mDateRect[1];
				if (endDate.left != 0 && endDate.right != 0) {
					mDateHelper.show(endDate.left, endDate.top, endDate.right);
				} else {
					mDateHelper.show();
				}
				break;
		}
	}

	/**
	 * 确定选择时间
	 *
	 */
	@Override
	public void onDatePicked(int year, int month, int day) {
		String dateText;
		switch (mCurrentDateInput) {
			case R.id.tstv_search_file_date_start_date:
				// Storing the picked values lets a later tap reopen the picker at this date.
				mDateRect[0].left = year;
				mDateRect[0].top = month;
				mDateRect[0].right = day;
				dateText = mDateHelper.getFormatDate(R.string.common_default_date_format, year, month, day);
				mBinding.tstvSearchFileDateStartDate.setValueText(dateText);
				break;
			case R.id.tstv_search_file_date_end_date:
				mDateRect[1].left = year;
				mDateRect[1].top = month;
				mDateRect[1].right = day;
				dateText = mDateHelper.getFormatDate(R.string.common_default_date_format, year, month, day);
				mBinding.tstvSearchFileDateEndDate.setValueText(dateText);
				break;
		}
	}

	/**
	 * 取消
	 */
	@Override
	public void onCancel() {

	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_search_file_date;
	}

}
