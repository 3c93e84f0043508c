/*
 * Lets the user edit a project's location, either as a domestic province and city or as a
 * free-text foreign address, and saves the shown text plus a JSON location config to the server.
 * The project comes through the shared cache object. getJson builds province and city tables from
 * the city.json asset, and the city picker is built from those tables. init then copies the stored
 * config into the working locationConfig and sets the visible mode. The type dialog, the city
 * picker and the save menu all edit that working copy, which is serialized on save.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.ApiParams;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.LocationConfig;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.databinding.ActivityProjectAddrBinding;
import com.nordatec.shoot.helper.CityPickerHelper;
import com.nordatec.shoot.views.MenuBar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;

/**
 * 项目 地址页面
 */
public class ProjectAddressActivity extends BaseDatabindingActivity<ActivityProjectAddrBinding> implements View.OnClickListener, CityPickerHelper.OnCityPickedListener {
    /**
     * String resources for the two address types; index 0 is domestic and 1 is foreign, the same
     * values mAdressType takes, so either can index this array.
     */
    private static final int COUNTRY_ITEMS[] = {R.string.project_addr_national, R.string.project_addr_foreign};
    private CityPickerHelper mCityHelper;
    private Project mProject;
    private LocationConfig locationConfig;
    /**
     * 0 means domestic and 1 means foreign. setData sets it from the stored config and
     * onSelectionClick changes it.
     */
    private int mAdressType;
    /**
     * The raw "area" array from city.json, kept so show() can look up a province's index by its
     * id.
     */
    private JSONArray provinceArray;
    private JSONArray cityArray;
    /**
     * Parallel tables filled by getJson: province[i] and provinceId[i] come from the same area
     * entry, and city[i][j] with cityId[i][j] come from its j-th sub-area. They stay null if the
     * asset yields no text.
     */
    String[] province = null;
    String[][] city = null;
    String[] provinceId = null;
    String[][] cityId = null;

    public ProjectAddressActivity() {

    }

    public static void startActivity(Activity from, Project project) {
        Intent intent = new Intent(from, ProjectAddressActivity.class);
        // The project is passed through the cache object, not the Intent, and init reads it back
        // with getCacheObject.
        setCacheObject(project);
        from.startActivityForResult(intent, 281);
    }


    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // Must run before the CityPickerHelper is built, because the helper takes the province and
        // city arrays that getJson fills; getJson also resets locationConfig, which init may then
        // replace.
        getJson();
        mCityHelper = new CityPickerHelper(this, province, city)
                .setOnCityPickedListener(this);


        mBinding.tstvProjectAddrProjectType.setOnClickListener(this);
        mBinding.tstvProjectAddrProvince.setOnClickListener(this);

        init();
    }

    /**
     * 从Assets中读取json
     */
    private void getJson() {
        // Starts empty. setData copies in the project's stored config; onCityPicked,
        // onSelectionClick and the foreign save fill it afterwards.
        locationConfig = new LocationConfig();

        // The asset is joined line by line into one string without line breaks. A read failure is
        // only logged, so whatever was read, possibly nothing, goes on to the length check.
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        String sTotalString = "";
        try {
            reader = new BufferedReader(new InputStreamReader(getResources().getAssets().open("city.json"), "UTF-8"));
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            BaseApp.showLog(e.toString());
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        sTotalString = sb.toString();

        if (sTotalString != null && sTotalString.length() > 0) {
            // Each "area" entry has "name", "id" and a "subArea" array of name and id pairs. For
            // example, an area with three sub-areas gives city[i] and cityId[i] of length 3, in
            // asset order, which is the order the picker indices refer to.
            JSONObject jsonObj = JSONObject.parseObject(sTotalString);
            provinceArray = jsonObj.getJSONArray("area");

            province = new String[provinceArray.size()];
            provinceId = new String[provinceArray.size()];
            city = new String[province.length][];
            cityId = new String[province.length][];
            for (int i = 0; i < provinceArray.size(); i++) {
                JSONObject areaObject = provinceArray.getJSONObject(i);
                province[i] = areaObject.getString("name");
                provinceId[i] = areaObject.getString("id");
                cityArray = areaObject.getJSONArray("subArea");
                String[] cityRes = new String[cityArray.size()];
                String[] cityIdRes = new String[cityArray.size()];
                int cityLen = cityArray.size();
                for (int j = 0; j < cityLen; j++) {
                    JSONObject cityObject = cityArray.getJSONObject(j);
                    cityRes[j] = cityObject.getString("name");
                    cityIdRes[j] = cityObject.getString("id");
                }
                city[i] = cityRes;
                cityId[i] = cityIdRes;
            }
        } else {
            BaseApp.showShortToast("配置文件解析失误");
        }
    }

    /**
     * Domestic saves the province row's text, which onCityPicked wrote; foreign saves the edited
     * text and also copies it into locationConfig.foreignAddress. Both send the project id, that
     * text and the JSON of locationConfig, and only onNext updates mProject.location and closes
     * the screen.
     */
    @Override
    public void onMenuClickRightText() {
        if (mProject != null && (mAdressType == 0 || mAdressType == 1)) {
            if (mAdressType == 0) {
                final String finalLocation = mBinding.tstvProjectAddrProvince.getValueText().getText().toString();
                String configStr = JSON.toJSONString(locationConfig);
                Map<String, Object> params = new ApiParams
                        .Builder()
                        .addProjectId(mProject.id)
                        .addLocation(finalLocation)
                        .addLocationConfig(configStr)
                        .build();
                addSubscription(
                        ProjectImp.getInstance()
                                .update(params)
                                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                    @Override
                                    public void onNext(ApiResult<Object> res) {
                                        BaseApp.showShortToast(R.string.success_modify);
                                        mProject.location = finalLocation;
                                        finish();
                                    }
                                }));

            } else {
                final String finalLocation = mBinding.dletProjectAddrLocation.getValueEditText().getText().toString();
                locationConfig.foreignAddress = finalLocation;
                String configStr = JSON.toJSONString(locationConfig);

                Map<String, Object> params = new ApiParams
                        .Builder()
                        .addProjectId(mProject.id)
                        .addLocation(finalLocation)
                        .addLocationConfig(configStr)
                        .build();

                addSubscription(
                        ProjectImp.getInstance()
                                .update(params)
                                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                    @Override
                                    public void onNext(ApiResult<Object> res) {
                                        BaseApp.showShortToast(R.string.success_modify);
                                        mProject.location = finalLocation;
                                        finish();
                                    }
                                }));
            }
        } else {
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
        }
    }

    private void init() {
        mProject = (Project) getCacheObject();
        setData(mProject);
    }

    private void setData(Project project) {
        if (project != null) {
            if (project.locationConfig != null) {
                // The JSON round trip gives a separate LocationConfig, so picks and type changes
                // made here never write into project.locationConfig.
                locationConfig = JSON.parseObject(JSON.toJSONString(project.locationConfig), LocationConfig.class);
            }
            mBinding.tstvProjectAddrProvince.setValueText(project.location);
            mBinding.dletProjectAddrLocation.setValueText(project.location);
            // 设置是否是国内
            if (mProject.location != null && mProject.locationConfig != null) {
                mAdressType = mProject.locationConfig.ifForeign ? 1 : 0;
                setProjectChangedStatus(mProject.locationConfig.ifForeign);
            } else {
                setProjectChangedStatus(false);
            }
        }
    }

    /**
     * 设置当前数据和状态信息
     *
     * @param foreign 是否为国外地址
     */
    private void setProjectChangedStatus(boolean foreign) {
        //国内
        if (!foreign) {
            //国内有省市信息
            if (mProject != null && mProject.locationConfig != null && !mProject.locationConfig.ifForeign) {
                // Compares against the stored config, not the working copy. Switching to the saved
                // type restores the saved text, and switching to the other type clears the row.
                // For example, a city picked while domestic is cleared if the user goes to foreign
                // and back.
                mBinding.tstvProjectAddrProvince.setValueText(mProject.location);
            } else {
                mBinding.tstvProjectAddrProvince.setValueText(null);
            }
            // Only one input row is visible at a time: the province row for domestic, the
            // free-text row for foreign.
            mBinding.tstvProjectAddrProjectType.setValueText(COUNTRY_ITEMS[0]);
            mBinding.tstvProjectAddrProvince.setVisibility(View.VISIBLE);
            mBinding.dletProjectAddrLocation.setVisibility(View.GONE);
        } else {
            //国外有地址信息

            if (mProject != null && mProject.locationConfig != null && mProject.locationConfig.ifForeign) {
                mBinding.dletProjectAddrLocation.setValueText(mProject.location);
            } else {
                mBinding.dletProjectAddrLocation.setValueText(null);
            }

            mBinding.tstvProjectAddrProjectType.setValueText(COUNTRY_ITEMS[1]);
            mBinding.tstvProjectAddrProvince.setVisibility(View.GONE);
            mBinding.dletProjectAddrLocation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tstv_project_addr_project_type:
                MaterialDialog boxDialog = getDialogHelper().getSingleChoiceDialog(COUNTRY_ITEMS, 0, 0);
                // Preselects the current type; the choice comes back through onSelectionClick.
                boxDialog.setSelectedIndex(mAdressType);
                boxDialog.show();
                break;
            case R.id.tstv_project_addr_province:
                mCityHelper.show();
                break;
        }
    }

    @Override
    public void onCityPicked(int indexExternal, int indexInternal, String province, String city) {
        String loc = String.format("%1$s %2$s", province, city);
        locationConfig.provinceName = province;
        locationConfig.provinceCode = provinceId[indexExternal];
        locationConfig.cityName = city;
        locationConfig.cityCode = cityId[indexExternal][indexInternal];
        mBinding.tstvProjectAddrProvince.setValueText(loc);
        mBinding.dletProjectAddrLocation.setValueText(loc);
    }

    /**
     * Moves the pickers to the saved province, matched by provinceCode against area ids, and to
     * the saved city, matched by cityName. With no saved config or no matching province it returns
     * without touching them.
     */
    @Override
    public void show() {
        if (mProject.locationConfig == null) return;
        String[] mCity = null;

        int indexOut = 0;
        for (int i = 0; i < provinceArray.size(); i++) {
            JSONObject areaObject = provinceArray.getJSONObject(i);
            String provinId = areaObject.getString("id");
            if (provinId.equals(mProject.locationConfig.provinceCode)) {
                indexOut = i;
                mCity = mCityHelper.getCity(i);
                break;
            }
        }
        if (mCity == null) return;
        // 未找到城市时索引停在数组末尾
        int indeInner;
        for (indeInner = 0; indeInner < mCity.length; indeInner++) {
            if (mCity[indeInner].equals(mProject.locationConfig.cityName)) {
                break;
            }
        }
        NumberPickerView provinceView = mCityHelper.getProvincePicker();
        NumberPickerView cityView = mCityHelper.getCityPicker();
        // The city values are replaced before the range is set. For a province at index 4 with 10
        // cities and the city at 2, the province wheel goes to 4, the city range becomes 0 to 9
        // and it scrolls to 2.
        provinceView.setValue(indexOut);
        cityView.setDisplayedValues(mCity, false);
        cityView.setMinValue(0);
        cityView.setMaxValue(mCity.length - 1);
        cityView.smoothScrollToValue(indeInner);

    }

    @Override
    public boolean onSelectionClick(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        switch (position) {
            case 0:
                locationConfig.ifForeign = false;
                mAdressType = 0;
                setProjectChangedStatus(false);
                break;
            case 1:
                locationConfig.ifForeign = true;
                mAdressType = 1;
                setProjectChangedStatus(true);
                break;
        }

        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_project_addr;
    }

}
