/*
 * Collects a new company's name, business scope, province and city, and cover image, then uploads
 * the cover and submits the company. initView first parses the bundled city.json asset into
 * parallel name and id arrays that feed the city picker. Picking a city fills locationConfig by
 * indexing those arrays. The cover comes from the camera or the gallery through the bottom dialog,
 * a runtime permission request and onActivityResult, which stores the processed image path in
 * mCoverUrl. The create button uploads the image first and calls the create API only on upload
 * success, with the returned URL; it then notifies MyCompanyActivity and closes.
 */
package com.nordatec.shoot.ui.company;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.RuntimeRationale;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.CompanyImp;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.CompanyInfo;
import com.nordatec.shoot.bean.model.LocationConfig;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityCreateCompanyBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.helper.CityPickerHelper;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.GalleryAndPhotoUtils;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import rx.Subscription;

public class CompanyCreateActivity extends BaseDatabindingActivity<ActivityCreateCompanyBinding> implements View.OnClickListener, BottomChoiceDialogHelper.OnItemChosenListener, CityPickerHelper.OnCityPickedListener {


    /**
     * Local path of the chosen cover image; it is null until a photo comes back, and the create
     * button refuses to proceed while it is null.
     */
    private String mCoverUrl;

    private BottomChoiceDialogHelper mBottomHelper;
    /**
     * Path of the camera output file, set just before the camera is launched so the crop helper
     * can find the captured photo; it is then overwritten with the helper's result.
     */
    private String mPhotoPath;
    private CityPickerHelper mCityHelper;

    /**
     * province and provinceId are parallel arrays indexed by province, and city[i] and cityId[i]
     * hold province i's cities in the same order, so the picker's index pair maps straight to
     * names and ids.
     */
    String[] province = null;
    String[][] city = null;
    String[] provinceId = null;
    String[][] cityId = null;
    private JSONArray provinceArray;
    private JSONArray cityArray;
    /**
     * Created fresh in getJson, so it is non-null after initView, but its fields stay unset until
     * onCityPicked fills them.
     */
    private LocationConfig locationConfig;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_company;

    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        getMenuHelper().setTitle(R.string.company_create_company);
        // This must run before CityPickerHelper is built, because the helper receives the province
        // and city arrays that getJson fills.
        getJson();
        // Item positions 0 (take photo) and 1 (choose photo) match the cases handled in
        // onBottomItemChosen.
        mBottomHelper = new BottomChoiceDialogHelper(this)
                .setDefaultItemList(new int[]{R.string.common_take_photo, R.string.common_choose_photo})
                .enabledDeafultItemDecoration()
                .setOnItemChosenListener(this);
        mCityHelper = new CityPickerHelper(this,province,city)
                .setOnCityPickedListener(this);
        mBinding.flCreateCompanyUploadCoverContainer.setOnClickListener(this);
        mBinding.tstvCreateCompanyLocation.setOnClickListener(this);
        mBinding.tvBtnCreateCompanyCreate.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The helper receives mPhotoPath so it can locate the camera output. When it returns null,
        // mCoverUrl and the shown cover stay as they were.
        String result = ViewUtil.getCropPhotoFromSystemResult(this,
                true,
                mPhotoPath,
                requestCode, resultCode, data,
                true);
        mPhotoPath = result;
        if (result != null) {
            mCoverUrl = result;
            updateCoverImage(result);
        }
    }

    private void updateCoverImage(String photoPath) {
        // A null path restores the dashed placeholder and the upload tip. Otherwise Glide loads
        // the file and the tip becomes INVISIBLE, which keeps its layout space so the container
        // does not resize.
        if (photoPath == null) {
            mBinding.ivCreateCompanyCover.setImageResource(R.drawable.shape_background_round_grey_slight_bound_dot_rect);
            mBinding.tvCreateCompanyUploadTip.setVisibility(View.VISIBLE);
        } else {
            Glide.with(this)
                    .load(photoPath)
                    .placeholder(ViewUtil.getDefaultErrorHolder(R.drawable.shape_background_round_grey_slight_bound_dot_rect))
                    .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_COVER))
                    .into(mBinding.ivCreateCompanyCover);
            mBinding.tvCreateCompanyUploadTip.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_create_company_upload_cover_container:
                mBottomHelper.show();
                break;
            case R.id.tstv_create_company_location:
                mCityHelper.show();
                break;
            case R.id.tv_btn_create_company_create:
                // Checks run in order: cover first, then both text fields and a picked city
                // together, each with its own toast on failure.
                if(mCoverUrl!=null){
                    // Serialized before validation, so this is the JSON of whatever locationConfig
                    // holds; it is only sent once cityName is non-empty, meaning a city has been
                    // picked.
                    String location = JSON.toJSONString(locationConfig);
                    if (ViewUtil.isValidEditText(
                            mBinding.dletCreateCompanyName.getValueEditText(),
                            mBinding.dletCreateCompanyManagerRange.getValueEditText()) && !TextUtils.isEmpty(locationConfig.cityName)) {

                        final String companyName = mBinding.dletCreateCompanyName.getValueEditText().getText().toString();
                        final String scope = mBinding.dletCreateCompanyManagerRange.getValueEditText().getText().toString();
                        // Two steps: the local cover file is uploaded, then the company is created
                        // with the remote url passed to onSuccess, not the local path.
                        FileImp.uploadImage(mCoverUrl, new FileImp.OnUploadFinishListener() {
                            @Override
                            public void onSuccess(String url, String fileName) {
                                Subscription subscription = CompanyImp.getInstance()
                                        .create(companyName, scope, location, url)
                                        .subscribe(new BaseSubscriber<ApiResult<CompanyInfo>>() {
                                            @Override
                                            public void onNext(ApiResult<CompanyInfo> companyInfoApiResult) {
                                                BaseApp.showShortToast(R.string.success_create);
                                                // Tells MyCompanyActivity its data changed before
                                                // this screen closes.
                                                notifyDataUpdate(MyCompanyActivity.class);
                                                finish();
                                            }
                                        });
                                // Handed to addSubscription so the base activity holds this
                                // request alongside its others.
                                addSubscription(subscription);

                            }
                        });


                    } else {
                        BaseApp.showShortToast(R.string.error_common_unfilled_all_blank);
                    }
                }else {
                    BaseApp.showShortToast(R.string.error_common_upload_no_cover);
                }
        }

    }

    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper helper, View view, RecyclerView.ViewHolder holder, int position, Object data) {
        // Position 0 needs CAMERA plus WRITE_EXTERNAL_STORAGE to save the capture, and position 1
        // needs only READ_EXTERNAL_STORAGE. A denial in either case shows the missing-permission
        // dialog instead of opening anything.
        switch (position) {
            case 0:
                AndPermission.with(this)
                        .runtime()
                        .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .rationale(new RuntimeRationale())
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                String cacheDirectoryPath = FileUtils.getPhotoCacheDir(FileUtils.getPictureCacheTag());
                                // A millisecond timestamp name gives each capture a new file in
                                // the photo cache directory.
                                String fileName = System.currentTimeMillis() + ".jpg";
                                // The path is stored before launching the camera because
                                // onActivityResult passes it to the crop helper.
                                mPhotoPath = FileUtils.initFileDirWithFileName(cacheDirectoryPath, fileName);
                                GalleryAndPhotoUtils.openCamera(CompanyCreateActivity.this, mPhotoPath, ConstantStatus.REQUEST_CODE_SYSTEM_CAMERA);
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                showMissingPermissionDialog();
                            }
                        }).start();
                break;
            case 1:
                AndPermission.with(this)
                        .runtime()
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .rationale(new RuntimeRationale())
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                GalleryAndPhotoUtils.openGallery(CompanyCreateActivity.this, "请选择", ConstantStatus.REQUEST_CODE_SYSTEM_GALLERY);
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                showMissingPermissionDialog();
                            }
                        }).start();
                break;
            default:
                break;
        }
        // Returns true for every position, including unknown ones.
        return true;
    }

    /**
     * Empty body for a method required by one of the implemented interfaces.
     */
    @Override
    public void show() {

    }

    @Override
    public void onCityPicked(int provinceIndex, int cityIndex, String provinceName, String cityName) {
        // For example, provinceName "Zhejiang" and cityName "Hangzhou" display as "Zhejiang
        // Hangzhou".
        String regionName = String.format("%1$s %2$s",provinceName,cityName);
        mBinding.tstvCreateCompanyLocation.setValueText(regionName);
        locationConfig.provinceName = provinceName;
        // The picker was built from the same province and city arrays, so its indices select
        // matching ids; for example, provinceIndex 2 and cityIndex 5 give provinceId[2] and
        // cityId[2][5].
        locationConfig.provinceCode = provinceId[provinceIndex];
        locationConfig.cityName = cityName;
        locationConfig.cityCode = cityId[provinceIndex][cityIndex];

    }

    /**
     * Expects a top-level "area" array whose objects have "name", "id" and a "subArea" array of
     * objects that also carry "name" and "id".
     */
    private void getJson() {
        locationConfig = new LocationConfig();
        //读取本地配置文件city.json
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            // Read as UTF-8 so non-ASCII place names decode correctly. Lines are joined without
            // separators, which JSON parsing tolerates.
            bf = new BufferedReader(new InputStreamReader(
                    getResources().getAssets().open("city.json"),"UTF-8"));
            String line;
            while ((line=bf.readLine())!=null){
                stringBuilder.append(line);
            }
        }catch (IOException e){
            BaseApp.showLog(e.toString());
        }finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String jsonStr = stringBuilder.toString();
        // With empty content a toast is shown and the province and city arrays stay null.
        if(jsonStr!=null&&jsonStr.length()>0){
            //解析city.json文件
            provinceArray = JSONObject.parseObject(jsonStr).getJSONArray("area");
            province = new String[provinceArray.size()];
            provinceId = new String[provinceArray.size()];
            city = new String[province.length][];
            cityId = new String[province.length][];

            for (int i = 0, k = provinceArray.size(); i < k; i++) {
                JSONObject areaObj = provinceArray.getJSONObject(i);
                province[i] = areaObj.getString("name");
                provinceId[i] = areaObj.getString("id");

                // This field is reused for each province, so after the loop it holds only the last
                // province's cities.
                cityArray = areaObj.getJSONArray("subArea");
                String[] citys = new String[cityArray.size()];
                String[] citysId = new String[cityArray.size()];
                for (int l = 0, n = cityArray.size(); l < n; l++) {
                    JSONObject obj = cityArray.getJSONObject(l);
                    citys[l] = obj.getString("name");
                    citysId[l] = obj.getString("id");
                }

                // Each province's city arrays are stored at the same index i as its name, which
                // keeps the arrays aligned.
                city[i] = citys;
                cityId[i] = citysId;
            }
        }else{
            BaseApp.showShortToast("配置文件解析失误");
        }
    }
}
