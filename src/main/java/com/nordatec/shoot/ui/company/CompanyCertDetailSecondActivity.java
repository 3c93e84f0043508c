/*
 * Read-only company certification screen, showing separate registration credentials instead of one
 * unified code. The company identifier arrives in "string_text" and CertificationInfo is fetched
 * from CompanyImp. setData then fills the status, legal person, ID number, organisation code,
 * business licence number and tax number, plus four matching scans. Unlike the first detail
 * screen, onNext calls setData directly instead of posting it to the UI thread.
 */
package com.nordatec.shoot.ui.company;

import android.app.Activity;
import android.content.Intent;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.CompanyImp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.CertificationInfo;
import com.nordatec.shoot.databinding.ActivityCoCertDetailSecondBinding;
import com.nordatec.shoot.views.MenuBar;

public class CompanyCertDetailSecondActivity extends BaseDatabindingActivity<ActivityCoCertDetailSecondBinding> {

    /**
     * Identifier read from "string_text"; startActivity fills it from its companyName parameter.
     */
    private String mCompanyId;
    private CertificationInfo mCerInfo;

    public static void startActivity(Activity activity, String companyName) {
        Intent intent = new Intent(activity, CompanyCertDetailSecondActivity.class);
        intent.putExtra("string_text", companyName);
        activity.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_co_cert_detail_second;
    }

    @Override
    protected void initView() {
        getMenuHelper().setTitle(R.string.company_certification);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        // With no extras or a null value, no request is made and the layout stays as inflated.
        if (intent != null && intent.getExtras() != null) {
            mCompanyId = intent.getStringExtra("string_text");
            if (mCompanyId != null) {
                // The subscription is registered with the base activity through addSubscription.
                addSubscription(CompanyImp.getInstance().getCertification(mCompanyId).subscribe(new BaseSubscriber<ApiResult<CertificationInfo>>() {
                    @Override
                    public void onNext(ApiResult<CertificationInfo> cerInfoApiResult) {
                        mCerInfo = cerInfoApiResult.data;
                        // Views are updated on whichever thread delivers onNext, with no UI-thread
                        // post.
                        setData(mCerInfo);
                    }
                }));
            }
        }
    }

    //设置数据
    private void setData(CertificationInfo certificationInfo) {

        // A null result leaves every view unchanged; the nested certification object is then read
        // without a null check.
        if (certificationInfo != null) {
            int companyType = certificationInfo.certificationStatus;
            // The displayed status text is read from the nested certification's description.
            mBinding.tstvCompanyCertificationResult.setValueText(certificationInfo.certification.certificationStatusDescription);
            mBinding.tstvCompanyCertificationManagerName.setValueText(certificationInfo.certification.legalPersonName);
            mBinding.tstvCompanyCertificationIdentity.setValueText(certificationInfo.certification.idcardNo);
            mBinding.tstvCompanyCertificationOrgCode.setValueText(certificationInfo.certification.orgCode);
            mBinding.tstvCompanyCertificationBusinessLicenceNumber.setValueText(certificationInfo.certification.businessLicenseNo);
            mBinding.tstvCompanyCertificationTaxRegisterCode.setValueText(certificationInfo.certification.taxNo);

            // Each of the four scan views gets its URL from the matching field of certification.
            mBinding.upCompanyCertificationIdentity.setImage(certificationInfo.certification.idcardScanUrl);
            mBinding.upCompanyCertificationOrgLicence.setImage(certificationInfo.certification.orgScanUrl);
            mBinding.upCompanyCertificationBusinessLicence.setImage(certificationInfo.certification.businessLicenseScanUrl);
            mBinding.upCompanyCertificationTaxRegisterLicence.setImage(certificationInfo.certification.taxScanUrl);
        }

    }
}
