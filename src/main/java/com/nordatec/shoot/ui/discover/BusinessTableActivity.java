/*
 * Edits a supervision table (TableInfo): basic text fields, weather, start and end times,
 * construction and supervision notes, suggestions and problems. The table travels through the
 * shared cache object: startActivityForResult stores it, init reads it or creates an empty one,
 * the save action writes the edited table back, and the caller fetches it with getTableFromResult.
 * The "string_text" extra is parsed as JSON, and its "construction", "supervision", "suggestion"
 * and "problems" arrays are passed to the sub-editors that onClick opens. Their results come back
 * through onActivityResult, replace the matching table field and redraw that section. Weather
 * comes from a single-choice dialog and both times from one shared picker, with mHandleId and
 * mEditItem recording which field is being served.
 */
package com.nordatec.shoot.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.TableInfo;
import com.nordatec.shoot.bean.model.TableProblem;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityTableBinding;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BusinessTableActivity extends BaseDatabindingActivity<ActivityTableBinding> implements View.OnClickListener,
        TimePickerView.OnTimeSelectListener {
    /**
     * Weather options as string resources; index 0 is the default written into a table whose
     * weather is empty.
     */
    private static int[] WEATHER_ARR = {
            R.string.table_weather_sunny,
            R.string.table_weather_rainy,
            R.string.table_weather_cloudy,
            R.string.table_weather_ManyCloud,
            R.string.table_weather_snow
    };
    private BusinessTableProblemAdapter mProblemAdapter;
    private BusinessTableSuggestionAdapter mSuggestionAdapter;
    /**
     * Reused to preset the shared picker to whichever date is about to be edited.
     */
    private Calendar mCalendar;
    /**
     * Both use the same pattern; mFormat formats the stored table times in setData, and
     * mDateFormat formats dates picked in onTimeSelect.
     */
    private SimpleDateFormat mDateFormat, mFormat;
    private TimePickerView mTimePicker;
    /**
     * Milliseconds used only to preset the picker; both start at the current time and change only
     * when a date is picked, not from the table's stored times.
     */
    private long mStartDate, mEndDate;
    private TableInfo mTable;
    /**
     * View id of the date row that opened the picker, read in onTimeSelect to decide which time to
     * set.
     */
    private int mHandleId;
    /**
     * View id of the title row that opened the text editor, read in onActivityResult to decide
     * whether the result is construction or supervision text.
     */
    private int mEditItem;
    /**
     * Parsed from the "string_text" extra; it stays null when that extra is absent.
     */
    private JSONObject mJsonObj;
    private String tableString;
    /**
     * Reused for every numbered list and cleared before each build.
     */
    private StringBuilder mStrBuilder;


    /**
     * The table goes through the cache object rather than the intent; only the title and the JSON
     * text travel as extras.
     */
    public static void startActivityForResult(Activity activity, String title, TableInfo table, String str){
        Intent intent = new Intent(activity, BusinessTableActivity.class);
        intent.putExtra("activity_title", title);
        intent.putExtra("string_text", str);
        setCacheObject(table);
        activity.startActivityForResult(intent, ConstantStatus.REQUEST_CODE_MOMENT_TABLE);

    }

    /**
     * Returns the cached table only for the matching request code with RESULT_OK when the cache
     * holds a TableInfo; every other case returns null.
     */
    public static TableInfo getTableFromResult(int requestCode, int resultCode){
        if(requestCode == ConstantStatus.REQUEST_CODE_MOMENT_TABLE &&
                resultCode == Activity.RESULT_OK){
            Object obj = getCacheObject();
            if(obj != null && obj instanceof TableInfo){
                return (TableInfo)obj;
            }
            setCacheObject(obj);
        }
        return null;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        mStrBuilder = new StringBuilder(150);
        mBinding.tstvTableWeatherStatus.setOnClickListener(this);
        mBinding.tstvTableSupervisionStartDate.setOnClickListener(this);
        mBinding.tstvTableSupervisionEndDate.setOnClickListener(this);
        mBinding.tvTableTitleConstruction.setOnClickListener(this);
        mBinding.tvTableTitleProblem.setOnClickListener(this);
        mBinding.tvTableTitleSuggestion.setOnClickListener(this);
        mBinding.tvTableTitleSupervision.setOnClickListener(this);
        mProblemAdapter = new BusinessTableProblemAdapter(this);
        mBinding.rvTableProblem.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvTableProblem.setAdapter(mProblemAdapter);
        mSuggestionAdapter = new BusinessTableSuggestionAdapter(this);
        mBinding.rvTableSuggestion.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvTableSuggestion.setAdapter(mSuggestionAdapter);
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        mCalendar = Calendar.getInstance();
        // Both picker dates start at the current time until the user picks one.
        mStartDate = System.currentTimeMillis();
        mEndDate = System.currentTimeMillis();
        mCalendar.setTimeInMillis(mStartDate);
        // Built once with this activity as the listener and shared by both date rows; the
        // selection goes to onTimeSelect with year-to-minute precision.
        mTimePicker = new TimePickerView.Builder(this, this )
                .setDate(mCalendar)
                .setOutSideCancelable(true)
                .setBgColor(ResourceUtil.getColor(R.color.background))
                .setTextColorCenter(ResourceUtil.getColor(R.color.colorAccent))
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .setLabel("年", "月", "日", "时", "分", null)
                .setCancelColor(ResourceUtil.getColor(R.color.colorAccent))
                .setSubmitColor(ResourceUtil.getColor(R.color.colorAccent))
                .setCancelText(ResourceUtil.getString(R.string.common_cancel))
                .setSubmitText(ResourceUtil.getString(R.string.common_confirm))
                .build();
        init();
    }

    @Override
    public void onMenuClickRightMain() {
        // Nothing is saved until all three text fields pass the check. The edited table is put
        // back into the cache, and RESULT_OK is what getTableFromResult requires.
        if(ViewUtil.isValidEditText(mBinding.etTableProjectName, mBinding.etTableImportanceStep, mBinding.etTableConstructionOrg)){
            String projectName = mBinding.etTableProjectName.getText().toString();
            String importanceStep = mBinding.etTableImportanceStep.getText().toString();
            String constructionOrg = mBinding.etTableConstructionOrg.getText().toString();
            mTable.basic.projectName = projectName;
            mTable.basic.keyPosition = importanceStep;
            mTable.basic.constructionUnit = constructionOrg;
            BusinessTableActivity.setCacheObject(mTable);
            Intent data = new Intent();
            data.putExtra("refresh",true);
            setResult(RESULT_OK, data);
            finish();
        } else {
            // The table is left unchanged and the screen stays open.
            BaseApp.showShortToast(R.string.error_common_unfilled_all_blank);
        }
    }

    private void init(){
        Intent intent = getIntent();
        // Takes the table stored by startActivityForResult; when the cache is empty a blank table
        // is created so the widgets always have data.
        mTable = (TableInfo) BusinessTableActivity.getCacheObject();
        if(mTable == null){
            mTable = TableInfo.createEmptyTable();
        }
        mTable.generateSrcConstruction();
        mTable.generateSrcSupervision();
        setData(mTable);
        // Title and JSON text are read only when the intent carries extras.
        if(intent != null && intent.getExtras() != null){
            String title = intent.getStringExtra("activity_title");
            tableString = intent.getStringExtra("string_text");
            getMenuHelper().setTitle(title);
        }
        if(tableString != null){
            // Parsed once here; onClick reads its arrays each time a sub-editor is opened.
            mJsonObj = JSONObject.parseObject(tableString);
        }
    }

    /**
     * Rebuilds one section's text as a numbered list, one entry per line; for example, ["A", "B"]
     * becomes "1. A\n2. B\n". A null list leaves the text view unchanged.
     */
    private void updateConstructionOrSupervision(TableInfo table, boolean construction){
        if(construction){
            if(table.construction != null){
                mStrBuilder.delete(0, mStrBuilder.length());
                for(int i = 0; i < table.construction.size(); i++){
                    mStrBuilder.append(i + 1).append('.').append(' ')
                            .append(table.construction.get(i)).append('\n');
                }
                mBinding.tvTableConstructionStatus.setText(mStrBuilder.toString());
            }
        } else {
            if(table.supervision != null){
                mStrBuilder.delete(0, mStrBuilder.length());
                for(int i = 0; i < table.supervision.size(); i++){
                    mStrBuilder.append(i + 1).append('.').append(' ')
                            .append(table.supervision.get(i)).append('\n');
                }
                mBinding.tvTableSupervisionStatus.setText(mStrBuilder.toString());
            }
        }
    }

    /**
     * Hands the whole list to the matching adapter and redraws all of its rows.
     */
    private void updateSuggestionOrProblem(TableInfo table, boolean suggestion){
        if(suggestion){
            mSuggestionAdapter.setData(table.suggestion);
            mSuggestionAdapter.notifyDataSetChanged();
        } else {
            mProblemAdapter.setData(table.problems);
            mProblemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills every widget from the table and writes defaults back into it: empty weather becomes
     * the first option, and a start or end time of zero or less becomes now in seconds.
     */
    private void setData(TableInfo table){
        if(table != null){
            table.generateSrcConstruction();
            table.generateSrcSupervision();
            Date date = new Date();
            mBinding.etTableProjectName.setText(table.basic.projectName);
            mBinding.etTableImportanceStep.setText(table.basic.keyPosition);
            mBinding.etTableConstructionOrg.setText(table.basic.constructionUnit);
            if(TextUtils.isEmpty(table.basic.weather)){
                table.basic.weather = ResourceUtil.getString(WEATHER_ARR[0]);
            }
            mBinding.tstvTableWeatherStatus.setValueText(table.basic.weather);
            // times are stored in seconds
            if(table.basic.startTime <= 0){
                // Milliseconds are divided by 1000 before the narrowing cast so the value fits in
                // an int.
                table.basic.startTime = (int)(System.currentTimeMillis() / 1000);
            }
            // Widening to long before multiplying avoids int overflow; for example, 1,700,000,000
            // seconds times 1000 is far above the int maximum.
            date.setTime((long)table.basic.startTime * 1000);
            mBinding.tstvTableSupervisionStartDate.setValueText(mFormat.format(date));
            if(table.basic.endTime <= 0){
                table.basic.endTime = (int)(System.currentTimeMillis() / 1000);
            }
            date.setTime((long)table.basic.endTime * 1000);
            mBinding.tstvTableSupervisionEndDate.setValueText(mFormat.format(date));
            updateConstructionOrSupervision(table, true);
            updateConstructionOrSupervision(table, false);
            updateSuggestionOrProblem(table, true);
            updateSuggestionOrProblem(table, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result readers are tried in order, and each returns null for a result that is not
        // its own, so the first non-null one handles it and the rest are skipped.
        String content = BusinessTableEditActivity.getContentFromResult(requestCode, resultCode, data);
        if(content != null){
            // Edited text is split into one entry per line, so "a\nb" gives ["a", "b"], while the
            // src field keeps the raw text for the next edit.
            String[] strArray = content.split("\n");
            if(mEditItem == R.id.tv_table_title_construction) {
                mTable.srcConstruction = content;
                // Arrays.asList gives a fixed-size list backed by the split array, so entries
                // cannot be added to or removed from it.
                mTable.construction = Arrays.asList(strArray);
                updateConstructionOrSupervision(mTable, true);
            } else if(mEditItem == R.id.tv_table_title_supervision){
                mTable.srcSupervision = content;
                mTable.supervision = Arrays.asList(strArray);
                updateConstructionOrSupervision(mTable, false);
            }
            return;
        }
        // The returned list replaces the table's suggestions as a whole.
        List<String> suggestions = BusinessTableSuggestionDetailActivity.getSuggestionsFromResult(requestCode, resultCode);
        if(suggestions != null){
            mTable.suggestion = suggestions;
            updateSuggestionOrProblem(mTable, true);
            return;
        }
        // As with suggestions, the whole problem list is replaced.
        List<TableProblem> problems = BusinessTableProblemDetailActivity.getProblemFromResult(requestCode, resultCode);
        if(problems != null){
            mTable.problems = problems;
            updateSuggestionOrProblem(mTable, false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tstv_table_weather_status:
                // The chosen text comes back through onSelectionClick.
                getDialogHelper().getSingleChoiceDialog(WEATHER_ARR, 0, 0).show();
                break;
            case R.id.tstv_table_supervision_start_date:
                // Recorded so that onTimeSelect updates the start time; the picker is preset to
                // the last start date picked.
                mHandleId = v.getId();
                if(mStartDate > 0){
                    mCalendar.setTimeInMillis(mStartDate);
                    mTimePicker.setDate(mCalendar);
                }
                mTimePicker.show();
                break;
            case R.id.tstv_table_supervision_end_date:
                // Same as the start row, but for the end time.
                mHandleId = v.getId();
                if(mEndDate > 0){
                    mCalendar.setTimeInMillis(mEndDate);
                    mTimePicker.setDate(mCalendar);
                }
                mTimePicker.show();
                break;
            case R.id.tv_table_title_construction:
                // Set before launching so the returned text can be routed; the editor gets the raw
                // text plus the JSON array of the same name.
                mEditItem = v.getId();
                BusinessTableEditActivity.startActivityForResult(this, R.string.table_construction_status,
                        mTable.srcConstruction, mJsonObj.getJSONArray("construction"));
                break;
            case R.id.tv_table_title_supervision:
                mEditItem = v.getId();
                    BusinessTableEditActivity.startActivityForResult(this, R.string.table_supervision_status,
                            mTable.srcSupervision, mJsonObj.getJSONArray("supervision"));
                break;
            case R.id.tv_table_title_suggestion:
                // The suggestion and problem editors do not use mEditItem, because their result
                // readers recognise their own results.
                BusinessTableSuggestionDetailActivity.startActivityForResult(this, mJsonObj.getJSONArray("suggestion"), mTable.suggestion);
                break;
            case R.id.tv_table_title_problem:
                BusinessTableProblemDetailActivity.startActivityForResult(this, mJsonObj.getJSONArray("problems"), mTable.problems);
                break;
            default: break;
        }
    }

    @Override
    public boolean onSelectionClick(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        // Stores the option's display text, not its index, as the weather.
        mTable.basic.weather = text.toString();
        mBinding.tstvTableWeatherStatus.setValueText(mTable.basic.weather);
        return true;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        switch (mHandleId){
            case R.id.tstv_table_supervision_start_date:
                mStartDate = date.getTime();
                mTable.basic.startTime = (int)(mStartDate / 1000);
                mBinding.tstvTableSupervisionStartDate.setValueText(mDateFormat.format(date));
                break;
            case R.id.tstv_table_supervision_end_date:
                mEndDate = date.getTime();
                mTable.basic.endTime = (int)(mEndDate / 1000);
                mBinding.tstvTableSupervisionEndDate.setValueText(mDateFormat.format(date));
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_table;
    }
}
