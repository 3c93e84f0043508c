/*
 * Collects a company's certification details on one of two tabbed forms and submits them.
 * startActivity caches the company and opens this screen for a result with request code 100.
 * initView reads that company back and connects the page adapter's upload clicks to a bottom sheet
 * that offers the camera or the gallery. The chosen photo comes back through onActivityResult and
 * goes into whichever upload slot the adapter recorded as last clicked. Submitting checks the
 * current tab, uploads its images and sends the returned keys with the typed fields to the
 * matching save call. It then copies the returned status onto the company and finishes with
 * RESULT_OK.
 */
package com.nordatec.shoot.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.CompanyImp;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.CertificationInfo;
import com.nordatec.shoot.bean.CompanyInfo;
import com.nordatec.shoot.bean.model.Certification;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityCompanyCertificationBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.ui.main.BaseRecycleTabActivity;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.GalleryAndPhotoUtils;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

import rx.Subscription;

public class CompanyCertificationActivity extends BaseRecycleTabActivity<ActivityCompanyCertificationBinding> implements CompanyCertificationPageAdapter.OnUploadImageClickListener, BottomChoiceDialogHelper.OnItemChosenListener {
    /**
     * The company goes through the shared cache object rather than the Intent, and initView reads
     * it back with getCacheObject; request code 100 is the value getRefreshStatusFromResult checks
     * for.
     */
    public static void startActivity(Activity activity, CompanyInfo company) {
        setCacheObject(company);
        activity.startActivityForResult(new Intent(activity, CompanyCertificationActivity.class), 100);
    }
    private CompanyCertificationPageAdapter mPagerAdapter;
    /**
     * Holds the camera output file path while the camera is open, then whatever path
     * getCropPhotoFromSystemResult returned; it becomes null after a result that produced no
     * image.
     */
    private String mPhotoPath;
    private CompanyInfo mCompany;
    private BottomChoiceDialogHelper mBottomHelper;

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
    protected int getLayoutResId() {
        return R.layout.activity_company_certification;
    }

    @Override
    protected void initView() {
        // super.initView must already have assigned mPagerAdapter through createPageAdapter,
        // because the lines below call it straight away.
        super.initView();
        // Position 0 is the take-photo entry and position 1 the choose-photo entry;
        // onBottomItemChosen switches on exactly these positions.
        mBottomHelper = new BottomChoiceDialogHelper(this)
                .setDefaultItemList(new int[]{R.string.common_take_photo, R.string.common_choose_photo})
                .enabledDeafultItemDecoration()
                .setOnItemChosenListener(this);

        mPagerAdapter.setOnUploadImageOnClickListener(this);
        mCompany = (CompanyInfo) getCacheObject();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //处理图库和相机的返回结果
        String url = ViewUtil.getCropPhotoFromSystemResult(this, true, mPhotoPath, requestCode, resultCode, data, false);
        // mPhotoPath is overwritten even when url is null, so a cancelled or failed result clears
        // the camera path; setImage fills the slot the adapter stored when the upload view was
        // clicked, not one passed in here.
        mPhotoPath = url;
        //设置图片地址
        if (url != null)
            mPagerAdapter.setImage(mPhotoPath);
    }

    @Override
    protected PagerAdapter createPageAdapter(int type) {
        // Each call replaces mPagerAdapter, so the field always points at the adapter the base
        // class created most recently; type is passed as the adapter's second constructor
        // argument.
        return mPagerAdapter = new CompanyCertificationPageAdapter(this, type);
    }

    @Override
    protected int[] getTabTitles() {
        // Title order must match the adapter's page positions: the first title for
        // HOLDER_TYPE_FIRST (0), the second for HOLDER_TYPE_SECOND (1).
        return new int[]{R.string.company_certification_third_to_one, R.string.company_certification_not_third_to_one};
    }

    @Override
    public void onUploadImageClick(int holderType, int index) {
        // holderType and index are not needed here because the adapter stored them before calling
        // this listener, and its setImage reads them back later.
        mBottomHelper.show();
    }

    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper helper, View view, RecyclerView.ViewHolder viewHolder, int position, Object object) {
        switch (position) {
            case 0:
                // Camera output goes to a new file in the photo cache directory, named from the
                // current time in milliseconds plus ".jpg"; keeping the path in mPhotoPath lets
                // onActivityResult pass it to getCropPhotoFromSystemResult.
                mPhotoPath = FileUtils.initFileDirWithFileName(FileUtils.getPhotoCacheDir(FileUtils.getPictureCacheTag()), System.currentTimeMillis() + ".jpg");

                //跳转到系统相机
                GalleryAndPhotoUtils.openCamera(CompanyCertificationActivity.this, mPhotoPath, ConstantStatus.REQUEST_CODE_SYSTEM_CAMERA);
                break;
            case 1:
                //打开系统相册
                GalleryAndPhotoUtils.openGallery(this, "请选择", ConstantStatus.REQUEST_CODE_SYSTEM_GALLERY);
                break;
        }
        // Returns true for every position, including positions other than 0 and 1, which start
        // nothing.
        return true;
    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();
        submit();
    }

    private void submit() {
        // The current pager page selects the form: 0 has a unification number and two images, 1
        // has the organisation code, business licence and tax numbers and four images.
        int index = mVpContent.getCurrentItem();
        // Both checks must pass; missing text or any slot without an image URL leads to the
        // unfilled toast, and nothing is uploaded.
        if (mPagerAdapter.isValidEditText(index) && mPagerAdapter.isValidImage(index)) {
            final Certification cer = mPagerAdapter.getCertification(index);
            if (index == 0) {
                // Image URLs are passed in the order idcard, then business licence, and onSuccess
                // reads keys by that same position, so reordering the arguments would store keys
                // under the wrong fields.
                FileImp.uploadMultiImage(
                        "first",
                        new FileImp.OnMultiUploadFinishListener() {
                            @Override
                            public void onFail(Throwable e) {
                                // On failure nothing is saved and the screen stays open, so the
                                // user can submit again.
                                BaseApp.showShortToast(R.string.error_common_upload_image_part_fail);
                            }

                            @Override
                            public void onSuccess(String tag, String[] keys, String[] urls) {
                                cer.idcardScanKey = keys[0];
                                cer.businessLicenseScanKey = keys[1];
                                // The save call's subscription is handed to addSubscription, so
                                // the base activity holds it along with its others.
                                Subscription subscribe = CompanyImp.getInstance().saveInOne(
                                        mCompany.id,
                                        cer.legalPersonName,
                                        cer.idcardNo,
                                        cer.idcardScanKey,
                                        cer.unificationNo,
                                        cer.businessLicenseScanKey)
                                        .subscribe(new BaseSubscriber<ApiResult<CertificationInfo>>() {
                                            @Override
                                            public void onNext(ApiResult<CertificationInfo> result) {
                                                BaseApp.showShortToast(R.string.success_save);
                                                // Status fields are copied only when data is
                                                // present, but finishResult runs either way after a
                                                // successful response.
                                                CertificationInfo data = result.data;
                                                if (data != null) {
                                                    mCompany.certificationStatus = data.certificationStatus;
                                                    mCompany.certificationStatusDescription = data.certificationStatusDescription;
                                                }
                                                finishResult();
                                            }
                                        });
                                addSubscription(subscribe);
                            }
                        },
                        cer.idcardScanUrl,
                        cer.businessLicenseScanUrl
                );
            } else if (index == 1) {
                // The order here is idcard, business licence, organisation, tax, which matches
                // keys[0] to keys[3] below and the SecondHolder upload slot order.
                FileImp.uploadMultiImage(
                        "second",
                        new FileImp.OnMultiUploadFinishListener() {
                            @Override
                            public void onFail(Throwable e) {
                                BaseApp.showShortToast(R.string.error_common_upload_image_part_fail);
                            }

                            @Override
                            public void onSuccess(String tag, String[] keys, String[] urls) {
                                cer.idcardScanKey = keys[0];
                                cer.businessLicenseScanKey = keys[1];
                                cer.orgScanKey = keys[2];
                                cer.taxScanKey = keys[3];
                                Subscription subscribe = CompanyImp.getInstance()
                                        .saveNotInOne(
                                                mCompany.id,
                                                cer.legalPersonName,
                                                cer.idcardNo,
                                                cer.idcardScanKey,
                                                cer.orgCode,
                                                cer.orgScanKey,
                                                cer.businessLicenseNo,
                                                cer.businessLicenseScanKey,
                                                cer.taxNo,
                                                cer.taxScanKey)
                                        .subscribe(new BaseSubscriber<ApiResult<CertificationInfo>>() {
                                            @Override
                                            public void onNext(ApiResult<CertificationInfo> result) {
                                                BaseApp.showShortToast(R.string.success_save);
                                                CertificationInfo data = result.data;
                                                if (data != null) {
                                                    mCompany.certificationStatus = data.certificationStatus;
                                                    mCompany.certificationStatusDescription = data.certificationStatusDescription;
                                                }
                                                finishResult();
                                            }
                                        });
                                addSubscription(subscribe);
                            }
                        },
                        cer.idcardScanUrl,
                        cer.businessLicenseScanUrl,
                        cer.orgScanUrl,
                        cer.taxScanUrl
                );
            }
        } else {
            BaseApp.showShortToast(R.string.error_common_unfilled_all_blank);
        }
    }

    private void finishResult() {
        // notifyDataUpdate targets MyCompanyActivity, and RESULT_OK makes
        // getRefreshStatusFromResult return true for the caller.
        notifyDataUpdate(MyCompanyActivity.class);
        setResult(RESULT_OK);
        finish();
    }

    public static boolean getRefreshStatusFromResult(int requestCode, int resultCode) {
        // True only for request code 100 from startActivity together with RESULT_OK, which in this
        // class only finishResult sets.
        return requestCode == 100 && resultCode == RESULT_OK;
    }
}
