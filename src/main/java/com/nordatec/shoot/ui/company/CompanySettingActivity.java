/*
 * Lets the user edit a company's name, business scope, location and cover image, and opens the
 * certification screens. The company arrives through the base class's cache object, and setData
 * fills the form from it. Province and city names and ids come from the bundled city.json. They
 * fill the picker and the LocationConfig that is saved. A cover picked from the camera or gallery
 * comes back through onActivityResult. Saving uploads a local cover first, then sends the edit and
 * tells MyCompanyActivity to refresh.
 */
package com.nordatec.shoot.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.CompanyImp;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.CompanyInfo;
import com.nordatec.shoot.bean.model.LocationConfig;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityCompanySettingBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.helper.CityPickerHelper;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.GalleryAndPhotoUtils;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class CompanySettingActivity extends BaseDatabindingActivity<ActivityCompanySettingBinding> implements View.OnClickListener, BottomChoiceDialogHelper.OnItemChosenListener , CityPickerHelper.OnCityPickedListener {

    private BottomChoiceDialogHelper mBottomHelper;
    private CityPickerHelper mCityPickerHelper;
    private CompanyInfo mCompanyInfo;
    private String mPhotoPath;
    private String mCoverUrl;
    /**
     * provinceArray is kept after parsing so show() can look up the stored province code.
     * cityArray only holds the last province's cities while parsing.
     */
    private JSONArray provinceArray,cityArray;
    /**
     * Parallel tables from getJson: province[i] and provinceId[i] describe the same province, and
     * city[i][j] and cityId[i][j] describe the same city. Picker indexes address all four
     * directly.
     */
    String[] province = null;
    String[][] city = null;
    String[] provinceId = null;
    String[][] cityId = null;
    /**
     * Holds the location picked in this session. Its provinceCode stays null until onCityPicked
     * runs, and saving uses that to fall back to the company's stored location.
     */
    private LocationConfig locationConfig;


    /**
     * The CompanyInfo goes through setCacheObject instead of Intent extras, and initView reads it
     * back with getCacheObject.
     */
    public static void startActivity(Activity activity, CompanyInfo companyInfo){
        Intent intent = new Intent(activity, CompanySettingActivity.class);
        setCacheObject(companyInfo);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_company_setting;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mBottomHelper = new BottomChoiceDialogHelper(this).setDefaultItemList(new int[]{R.string.common_take_photo,R.string.common_choose_photo})
                .enabledDeafultItemDecoration()
                .setOnItemChosenListener(this);
        // getJson must run before the CityPickerHelper is built. It fills province and city and
        // creates locationConfig; without it the helper would get null arrays.
        getJson();
        mCityPickerHelper = new CityPickerHelper(this,province,city).setOnCityPickedListener(this);
        mBinding.flCompanySettingUploadCoverContainer.setOnClickListener(this);
        mBinding.tstvCompanySettingLocation.setOnClickListener(this);
        mBinding.tstvCompanySettingCertificationStatus.setOnClickListener(this);

        mCompanyInfo = (CompanyInfo) getCacheObject();
        setData(mCompanyInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gives back the cropped photo path, or null when the result is not a camera or gallery
        // crop. mPhotoPath is overwritten with that result either way.
        String photo = ViewUtil.getCropPhotoFromSystemResult(this, true,mPhotoPath,requestCode,resultCode,data,true);
        mPhotoPath = photo;
        if(photo != null){
                mCoverUrl = photo;
                updateCoverImage(mCoverUrl);
        }else{
            // A null photo means the result may come from the certification screen. The form is
            // only redrawn from the cached mCompanyInfo when that screen reports a status change.
            if(CompanyCertificationActivity.getRefreshStatusFromResult(requestCode,resultCode)){
                setData(mCompanyInfo);
            }
        }
    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();
        String loca =  mBinding.tstvCompanySettingLocation.getValueText().getText().toString();
        // Prefers the city picked in this session. Otherwise it reuses the company's stored
        // config. If neither exists, location is "" and the save is rejected with the
        // unfilled-fields toast.
        LocationConfig config = locationConfig.provinceCode != null ? locationConfig : mCompanyInfo.locationConfig;
        String location = config != null ? JSON.toJSONString(config) : "";
        if(ViewUtil.isValidEditText(mBinding.dletCompanySettingCompanyName.getValueEditText(),mBinding.dletCompanySettingManagerRange.getValueEditText()) && !TextUtils.isEmpty(location)){
            final String companyName = mBinding.dletCompanySettingCompanyName.getValueEditText().getText().toString();
            final String scope = mBinding.dletCompanySettingManagerRange.getValueEditText().getText().toString();
            // A cover that is a local file, from camera or gallery, must be uploaded first so its
            // storage key can be sent. A network URL or no cover means the existing coverKey is
            // sent again.
            if(mCoverUrl != null && !FileUtils.isNetworkUrl(mCoverUrl)){
                FileImp.uploadImage(mCoverUrl, new FileImp.OnUploadFinishListener() {
                    @Override
                    public void onSuccess(String key, String url) {
                        // After the edit succeeds, flatMap chains a fresh getCompany call.
                        // mCompanyInfo is then replaced with the server copy, and the screen stays
                        // open.
                        Subscription s = CompanyImp.getInstance().edit(mCompanyInfo.id,companyName,scope,location,key)
                                .flatMap(new Func1<ApiResult<Object>, Observable<ApiResult<CompanyInfo>>>() {
                                    @Override
                                    public Observable<ApiResult<CompanyInfo>> call(ApiResult<Object> objectApiResult) {
                                        return CompanyImp.getInstance().getCompany(mCompanyInfo.id);
                                    }
                                }).subscribe(new BaseSubscriber<ApiResult<CompanyInfo>>() {
                                    @Override
                                    public void onNext(ApiResult<CompanyInfo> companyInfoApiResult) {
                                        BaseApp.showShortToast(R.string.success_save);
                                        notifyDataUpdate(MyCompanyActivity.class);
                                        mCompanyInfo = companyInfoApiResult.data;
                                    }
                                });
                        addSubscription(s);
                    }
                });


            }else{
                Subscription s = CompanyImp.getInstance().edit(mCompanyInfo.id,companyName,scope,location,mCompanyInfo.coverKey)
                        .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> objectApiResult) {
                        // Without a refetch, the local copy is patched by hand so it matches what
                        // was saved. location gets the display text, for example "ProvinceName
                        // CityName", that was captured before the request.
                        mCompanyInfo.companyName=companyName;
                        mCompanyInfo.businessScope=scope;
                        mCompanyInfo.location=loca;
                        BaseApp.showShortToast(R.string.success_save);
                        notifyDataUpdate(MyCompanyActivity.class);
                        finish();
                    }

                });
                addSubscription(s);
            }

        }else {
            BaseApp.showShortToast(R.string.error_common_unfilled_all_blank);
        }
    }

    /**
     * A null company leaves the form untouched. mCoverUrl is reset to the stored cover before
     * updateCoverImage, so a stale local pick is dropped.
     */
    private void setData(CompanyInfo companyInfo) {
        if(companyInfo != null){
            mCoverUrl = companyInfo.coverUrl;
            updateCoverImage(companyInfo.coverUrl);
            mBinding.dletCompanySettingCompanyName.setValueText(companyInfo.companyName);
            mBinding.dletCompanySettingManagerRange.setValueText(companyInfo.businessScope);
            mBinding.tstvCompanySettingLocation.setValueText(companyInfo.location);
            mBinding.tstvCompanySettingCertificationStatus.setValueText(companyInfo.certificationStatusDescription);
        }
    }

    private void updateCoverImage(String mCoverUrl) {
        // the stored cover url takes priority over the passed one
        if(this.mCoverUrl != null){
            mCoverUrl = this.mCoverUrl;
        }
        // With no URL at all, the dotted placeholder shape is shown and the upload tip is made
        // visible. When an image is loaded, the tip is hidden but keeps its space (INVISIBLE).
        if((mCoverUrl) != null){
            Glide.with(this)
                    .load(mCoverUrl)
                    .error(R.drawable.shape_background_round_grey_slight_bound_dot_rect)
                    .into(mBinding.ivCompanySettingCover);
            mBinding.tvCompanySettingUploadTip.setVisibility(View.INVISIBLE);
        }else{
            mBinding.ivCompanySettingCover.setImageResource(R.drawable.shape_background_round_grey_slight_bound_dot_rect);
            mBinding.tvCompanySettingUploadTip.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.fl_company_setting_upload_cover_container:
                mBottomHelper.show();
                break;
            case R.id.tstv_company_setting_location:
                mCityPickerHelper.show();
                break;
            case R.id.tstv_company_setting_certification_status:
                if(mCompanyInfo == null){
                    return;
                }
                // Status 0 starts certification. Statuses 1 and 2 open a detail screen chosen by
                // certificationType, 1 or 2. Any other status or type does nothing.
                switch (mCompanyInfo.certificationStatus){
                    case 0:
                        CompanyCertificationActivity.startActivity(this,mCompanyInfo);
                        break;
                    case 1:
                    case 2:
                        if(mCompanyInfo.certificationType == 1){
                            CompanyCertDetailFirstActivity.startActivity(this,mCompanyInfo.id);
                        }else if(mCompanyInfo.certificationType == 2){
                            CompanyCertDetailSecondActivity.startActivity(this,mCompanyInfo.id);
                        }
                        break;
                }

                break;
        }
    }

    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper helper, View view, RecyclerView.ViewHolder holder, int position, Object item) {
        switch (position){
            case 0:
                // The camera writes to a new file in the photo cache, named by the current time in
                // milliseconds plus ".jpg". The path is kept in mPhotoPath so onActivityResult can
                // crop that file.
                mPhotoPath = FileUtils.initFileDirWithFileName(FileUtils.getPhotoCacheDir(FileUtils.getPictureCacheTag()), System.currentTimeMillis()+".jpg");
                GalleryAndPhotoUtils.openCamera(this, mPhotoPath,ConstantStatus.REQUEST_CODE_SYSTEM_CAMERA);
                break;
            case 1:
                GalleryAndPhotoUtils.openGallery(this, "请选择", ConstantStatus.REQUEST_CODE_SYSTEM_GALLERY);
                break;
        }
        return true;
    }

    @Override
    public void onCityPicked(int primaryIndex,int secondaryIndex , String provinceName,String cityName) {
        // The display text is the province and city names joined by one space. The codes are
        // looked up by picker index, so primaryIndex 2 and secondaryIndex 0 give provinceId[2] and
        // cityId[2][0].
        String value = String.format("%1$s %2$s", provinceName,cityName);
        mBinding.tstvCompanySettingLocation.setValueText(value);
        locationConfig.provinceName = provinceName;
        locationConfig.provinceCode = provinceId[primaryIndex];
        locationConfig.cityName = cityName;
        locationConfig.cityCode = cityId[primaryIndex][secondaryIndex];

    }

    /**
     * Points the picker at the company's saved location. The province is found by matching its id
     * to locationConfig.provinceCode. If no province matches, it returns and leaves the pickers
     * unchanged.
     */
    @Override
    public void show() {
        String[] secondaryArray= null;
        int primary=0;
        int secondary= 0;
        for (int i=0; i < provinceArray.size(); i++){
            JSONObject provinceObject = provinceArray.getJSONObject(i);
            if(provinceObject.getString("id").equals(mCompanyInfo.locationConfig.provinceCode)){
                primary = i;
                secondaryArray = mCityPickerHelper.getCity(i);
                break;
            }
        }
        if(secondaryArray==null){
            return;
        }
        // The city is matched by name, not by code, within the matched province's list from the
        // helper.
        for (secondary=0; secondary < secondaryArray.length; secondary++){
            if(secondaryArray[secondary].equals(mCompanyInfo.locationConfig.cityName)){
                break;
            }
        }
        NumberPickerView mProvincePickerView = mCityPickerHelper.getProvincePicker();
        NumberPickerView mCityPickerView = mCityPickerHelper.getCityPicker();

        mProvincePickerView.setValue(primary);


        // The city column is rebuilt for the matched province before scrolling, so the range 0 to
        // length-1 fits its list.
        mCityPickerView.setDisplayedValues(secondaryArray, false);
        mCityPickerView.setMinValue(0);
        mCityPickerView.setMaxValue(secondaryArray.length - 1);
        mCityPickerView.smoothScrollToValue(secondary);

    }

    private void getJson() {

        locationConfig = new LocationConfig();
        StringBuilder result = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(getResources().getAssets().open("city.json"), "UTF-8"));
            // Lines are joined without separators, which is enough for JSON because whitespace
            // between tokens does not matter.
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                result.append(line);
            }

        } catch (IOException e) {
            BaseApp.showLog(e.toString());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String config = result.toString();
        // An empty or unreadable file shows a toast and leaves every table null. Otherwise "area"
        // gives the provinces, and each province's "subArea" gives its cities, each with "name"
        // and "id".
        if(config != null && config.length()>0){
            JSONObject dataObject = JSONObject.parseObject(config);
            provinceArray = dataObject.getJSONArray("area");
            province = new String[provinceArray.size()];
            provinceId = new String[provinceArray.size()];
            city = new String[province.length][];
            cityId = new String[province.length][];
            for (int i=0; i<provinceArray.size(); i++){
                JSONObject provinceObject = provinceArray.getJSONObject(i);
                province[i] = provinceObject.getString("name");
                provinceId[i] = provinceObject.getString("id");
                cityArray = provinceObject.getJSONArray("subArea");
                int size = cityArray.size();
                String[] cityStr = new String[cityArray.size()];
                String[] cityIdStr = new String[cityArray.size()];
                for ( int j = 0; j < size;j++ ){
                    JSONObject cityObject = cityArray.getJSONObject(j);
                    cityStr[j] = cityObject.getString("name");
                    cityIdStr[j] = cityObject.getString("id");
                }
                city[i] = cityStr;
                cityId[i] = cityIdStr;
            }
        }else {
            BaseApp.showShortToast("配置文件解析失误");
        }
    }


}
