/*
 * Read-only screen for a company's certification details. startActivity puts the caller's
 * companyName into "string_text", and init reads it back as mCompanyId to request
 * CertificationInfo from CompanyImp. setData then fills the status, legal person, ID number and
 * unified code, plus the ID and business-licence scans. View updates are posted to the UI thread,
 * and the request is registered through addSubscription.
 */
package com.nordatec.shoot.ui.company;

import android.app.Activity;
import android.content.Intent;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.CompanyImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.CertificationInfo;
import com.nordatec.shoot.databinding.ActivityCoCertDetailFirstBinding;
import com.nordatec.shoot.views.MenuBar;

public class CompanyCertDetailFirstActivity extends BaseDatabindingActivity<ActivityCoCertDetailFirstBinding> {

    private String mCompanyId;
    /**
     * Last result received; it holds null until onNext runs.
     */
    private CertificationInfo mCerInfo;

    public static void startActivity(Activity activity, String companyName) {
        Intent intent = new Intent(activity, CompanyCertDetailFirstActivity.class);
        intent.putExtra("string_text", companyName);
        activity.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_co_cert_detail_first;
    }

    @Override
    protected void initView() {
        getMenuHelper().setTitle(R.string.company_certification);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        // Without extras or the "string_text" value, no request is made and the screen keeps the
        // layout's contents.
        if (intent != null && intent.getExtras() != null) {
            mCompanyId = intent.getStringExtra("string_text");
            if (mCompanyId != null) {
                // The subscription is registered with the base activity rather than left
                // standalone.
                addSubscription(CompanyImp.getInstance().getCertification(mCompanyId).subscribe(new BaseSubscriber<ApiResult<CertificationInfo>>() {
                    @Override
                    public void onNext(ApiResult<CertificationInfo> cerInfoApiResult) {
                        mCerInfo = cerInfoApiResult.data;
                        // setData is posted through BaseApp.postUIThread, so views are touched on
                        // the UI thread whatever thread delivered onNext.
                        BaseApp.postUIThread(new Runnable() {
                            @Override
                            public void run() {
                                setData(mCerInfo);
                            }
                        });
                    }
                }));
            }
        }
    }

    private void setData(CertificationInfo certificationInfo) {

        // A null result leaves the views unchanged; when it is not null, the nested certification
        // object is read without a null check.
        if (certificationInfo != null) {

            // The status text comes from the nested certification, not from the top-level
            // certificationStatus.
            mBinding.tstvCompanyCertificationResult.setValueText(certificationInfo.certification.certificationStatusDescription);
            mBinding.tstvCompanyCertificationManagerName.setValueText(certificationInfo.certification.legalPersonName);
            mBinding.tstvCompanyCertificationIdentity.setValueText(certificationInfo.certification.idcardNo);
            // This screen shows the single unified code, where the second screen shows separate
            // org, licence and tax numbers.
            mBinding.tstvCompanyCertificationUnionCode.setValueText(certificationInfo.certification.unificationNo);

            // setImage receives the scan URLs directly.
            mBinding.upCompanyCertificationIdentity.setImage(certificationInfo.certification.idcardScanUrl);
            mBinding.upCompanyCertificationBusinessLicence.setImage(certificationInfo.certification.businessLicenseScanUrl);

        }
    }
}
