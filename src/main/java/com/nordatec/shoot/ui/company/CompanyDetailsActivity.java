/*
 * Shows one company fetched by id, with links to its projects, approvals and certification, plus
 * edit and delete actions. startActivity passes the id, title and type as extras, and init reads
 * them, sets the title, shows the approval row for type 2 and requests the company. setData fills
 * the views and shows the right menu only for the creator. It runs after loading and on every
 * onResume, doing nothing while mCompany is null. Delete goes through
 * CompanyInfosVerificationActivity for a result, and a confirmed deletion notifies
 * MyCompanyActivity and closes this screen.
 */
package com.nordatec.shoot.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.CompanyImp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.CompanyInfo;
import com.nordatec.shoot.databinding.ActivityCompanyDetailsBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

import rx.Subscription;

public class CompanyDetailsActivity extends BaseDatabindingActivity<ActivityCompanyDetailsBinding> implements View.OnClickListener, BottomChoiceDialogHelper.OnItemChosenListener {

    /**
     * Defaults to 1, but init overwrites it from the extra, which falls back to 0 when missing;
     * only the value 2 changes the UI.
     */
    private int mType = 1;
    private String mCompanyId = null;

    /**
     * These extra keys must match the ones init reads.
     */
    public static void startActivity(Activity activity, String companyId, String title, int type) {
        Intent intent = new Intent(activity, CompanyDetailsActivity.class);
        intent.putExtra("string_text", companyId);
        intent.putExtra("activity_type", type);
        intent.putExtra("activity_title",title);
        activity.startActivity(intent);
    }

    private BottomChoiceDialogHelper mBottomHelper;
    private CompanyInfo mCompany;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_company_details;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }




    @Override
    protected void initView() {
        mBottomHelper = new BottomChoiceDialogHelper(this)
                .setDefaultItemList(new int[]{R.string.company_edit,R.string.company_delete})
                .enabledDeafultItemDecoration()
                .setOnItemChosenListener(this);
        mBinding.tstvCompanyDetailProject.setOnClickListener(this);
        mBinding.tstvCompanyDetailApproval.setOnClickListener(this);
        mBinding.flCompanyDetailCertificationStatusContainer.setOnClickListener(this);
        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the verification screen reports a completed deletion; any other result
        // leaves this screen open.
        if(CompanyInfosVerificationActivity.getDeleteStatusFromResult(requestCode, resultCode,data)){
            notifyDataUpdate(MyCompanyActivity.class);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the async request from init has usually not returned, so mCompany is
        // null and nothing happens. Later resumes redraw from the cached object, which is not
        // refetched here.
        setData(mCompany);
    }

    private void init(){
        Intent intent = getIntent();
        if(intent != null&&intent.getExtras()!=null){

            mType = intent.getIntExtra("activity_type",0);
            mCompanyId = intent.getStringExtra("string_text");
            //设置标题
            String title = intent.getStringExtra("activity_title");
            if(title!= null){
                getMenuHelper().setTitle(title);
            }

            if(mType == 2){
                mBinding.tstvCompanyDetailApproval.setVisibility(View.VISIBLE);
            }

            if(mCompanyId != null){
                Subscription subscription = CompanyImp.getInstance().getCompany(mCompanyId)
                        .subscribe(new BaseSubscriber<ApiResult<CompanyInfo>>() {
                            @Override
                            public void onNext(ApiResult<CompanyInfo> companyInfoApiResult) {
                                // Cached so the click handlers, the bottom dialog and onResume can
                                // use it.
                                mCompany = companyInfoApiResult.data;
                                setData(mCompany);
                            }
                        });
                addSubscription(subscription);
            }

        }


    }

    private void setData(CompanyInfo companyInfo){
        if(companyInfo!=null){
            // The right menu opens the edit and delete dialog, so only the creator sees it.
            if(companyInfo.ifCreator){
                getMenuHelper().setRightMenuMainVisible(true);
            }else {
                getMenuHelper().setRightMenuMainVisible(false);
            }
            mBinding.tstvCompanyDetailName.setValueText(companyInfo.companyName);
            mBinding.tvCompanyDetailManageRange.setText(companyInfo.businessScope);
            mBinding.tstvCompanyDetailLocation.setValueText(companyInfo.location);
            mBinding.tvCompanyDetailCertificationStatus.setText(companyInfo.certificationStatusDescription);
            ViewUtil.setNetworkImage(Glide.with(this),companyInfo.coverUrl,mBinding.ivCompanyDetailCover,2);
            setStatus(companyInfo.certificationStatus);
        }
    }

    /**
     * Maps status codes to icons: 0 and 3 share the warning icon, 1 uses the timer and 2 the green
     * check. Other values leave the current drawable unchanged.
     */
    private void setStatus(int status){
        switch (status){
            case 0:
                //未认证
                ViewUtil.setTextViewDrawable(this,mBinding.tvCompanyDetailCertificationStatus,R.mipmap.warning_white_gray_circle,3);
                break;
            case 1:
                //认证中
                ViewUtil.setTextViewDrawable(this,mBinding.tvCompanyDetailCertificationStatus,R.mipmap.timer_white_gray_circle,3);
                break;
            case 2:
                //已认证
                ViewUtil.setTextViewDrawable(this,mBinding.tvCompanyDetailCertificationStatus,R.mipmap.checked_white_green_grass_circle,3);
                break;
            case 3:
                //认证失败
                ViewUtil.setTextViewDrawable(this,mBinding.tvCompanyDetailCertificationStatus,R.mipmap.warning_white_gray_circle,3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tstv_company_detail_project:
                // Clicks are ignored until the company has loaded.
                if(mCompany!=null){
                    CompanyProjectActivity.startActivity(CompanyDetailsActivity.this,mCompany.id);
                }
                break;
            case R.id.tstv_company_detail_approval:
                if(mCompany!= null){
                    CompanyProApprovalActivity.startActivity(this, mCompany.id);
                }
                break;
            case R.id.fl_company_detail_certification_status_container:
                if(mCompany!=null){
                    //认证状态 0：未认证；1：认证中；2：已认证；3认证失败
                    if(mCompany.certificationStatus == 0){
                        //未认证，跳转到认证流程界面
                        CompanyCertificationActivity.startActivity(this, mCompany);
                    }else {
                        //认证类型
                        if(mCompany.certificationType == 1){
                            //一次审核认证流程
                            CompanyCertDetailFirstActivity.startActivity(this, mCompany.id);
                        }else if(mCompany.certificationType == 2){
                            //两次审核认证流程详情
                            CompanyCertDetailSecondActivity.startActivity(this, mCompany.id);
                        }
                    }


                }

                break;
            default:
                break;
        }

    }

    @Override
    public void onMenuClickRightMain() {
        super.onMenuClickRightMain();
        // Guarded in case the menu fires before initView has created the helper.
        if(mBottomHelper != null){
            mBottomHelper.show();
        }
    }

    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper helper, View view, RecyclerView.ViewHolder holder, int position, Object data) {
        // Position 0 passes the whole company to the settings screen. Position 1 sends only the id
        // to verification for a result, which onActivityResult reads to detect deletion.
        switch (position){
            case 0:
                if(mCompany != null){
                    CompanySettingActivity.startActivity(this,mCompany);
                }
                break;
            case 1:
                if(mCompany!= null){
                    CompanyInfosVerificationActivity.startActivityForResult(this, mCompany.id);
                }
                break;
            default:
                break;

        }
        return true;
    }
}
