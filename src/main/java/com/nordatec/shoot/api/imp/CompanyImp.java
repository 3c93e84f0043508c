/*
 * Company requests are built here: creation, editing, search, certification, entry applications
 * and project exit. The class is a lazily created singleton holding one service proxy that
 * ApiManager makes from ICompany. Nearly every method feeds its arguments into ApiParams.Builder,
 * sends the built map through the matching proxy method, and returns that observable after passing
 * it through ApiManager's schedulersToUI. getIsNew is the only call here that sends no map. The
 * builder method chosen for each argument, not the argument's name, decides the key the server
 * receives.
 */
package com.nordatec.shoot.api.imp;

import com.nordatec.shoot.api.ApiParams;
import com.nordatec.shoot.api.base.ApiManager;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.interfaces.ICompany;
import com.nordatec.shoot.bean.CertificationInfo;
import com.nordatec.shoot.bean.CompanyInfo;
import com.nordatec.shoot.bean.GetIsNewResult;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.model._Application;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 公司的imp
 */

public class CompanyImp {

    /**
     * This is assigned once inside getInstance, and every later caller shares it along with its
     * proxy.
     */
    private static CompanyImp mInstance;

    private CompanyImp() {
    }

    /**
     * The synchronized lock makes the null check and assignment atomic, so concurrent first calls
     * still produce a single instance.
     */
    public static synchronized CompanyImp getInstance() {
        if (mInstance == null) {
            mInstance = new CompanyImp();
        }
        return mInstance;
    }

    /**
     * This runs as part of the private constructor, so the proxy exists once per process and needs
     * ApiManager to be ready before the first getInstance call.
     */
    private ICompany mApi = ApiManager.getInstance().createService(ICompany.class);

    /**
     * 创建公司
     */
    public Observable<ApiResult<CompanyInfo>> create(String companyName, String businessScope, String locationConfig, String coverKey) {
        // The four arguments map one to one onto builder keys, and the response is typed as
        // CompanyInfo so callers receive the created company.
        Map<String, Object> map = new ApiParams.Builder()
                .addCompanyName(companyName)
                .addBusinessScope(businessScope)
                .addLocationConfig(locationConfig)
                .addCoverKey(coverKey)
                .build();
        Observable<ApiResult<CompanyInfo>> observable = mApi.create(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 删除公司
     */
    public Observable<ApiResult<Object>> remove(String companyId, String password, String captcha) {
        // The password and captcha travel in the same map as the company id, so a delete cannot be
        // sent without all three.
        Map<String, Object> map = new ApiParams.Builder()
                .addCompanyId(companyId)
                .addPassword(password)
                .addCaptcha(captcha)
                .build();
        Observable<ApiResult<Object>> observable = mApi.remove(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 公司信息
     */
    public Observable<ApiResult<CompanyInfo>> getCompany(String companyId) {
        Map<String, Object> map = new ApiParams.Builder()
                .addCompanyId(companyId)
                .build();
        Observable<ApiResult<CompanyInfo>> observable = mApi.getCompany(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 编辑公司信息
     */
    public Observable<ApiResult<Object>> edit(String companyId, String name, String scope, String latLong, String cover) {
        // Unlike the other calls, the company id here goes through addId rather than addCompanyId.
        // latLong and cover use the same builder keys that create uses for locationConfig and
        // coverKey.
        Map<String, Object> map = new ApiParams.Builder()
                .addId(companyId)
                .addCompanyName(name)
                .addBusinessScope(scope)
                .addLocationConfig(latLong)
                .addCoverKey(cover)
                .build();
        Observable<ApiResult<Object>> observable = mApi.edit(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 公司信息模糊搜索
     */
    public Observable<ApiResult<List<CompanyInfo>>> searchByName(String companyName) {
        // Only the name fragment is sent, and the reply is a plain list rather than a PageResult,
        // so no paging arguments apply.
        Map<String, Object> map = new ApiParams.Builder()
                .addCompanyName(companyName)
                .build();
        Observable<ApiResult<List<CompanyInfo>>> observable = mApi.searchByName(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 我加入的公司列表
     */
    public Observable<ApiResult<PageResult<CompanyInfo>>> listMine(int page, int pageCount) {
        // Here page is added before pageCount, for example page 1 and pageCount 20. This is the
        // reverse of the argument order in AttendanceImp.getAllRecords.
        Map<String, Object> map = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        Observable<ApiResult<PageResult<CompanyInfo>>> observable = mApi.listMine(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 公司下的工程列表
     */
    public Observable<ApiResult<PageResult<ProjectInfo>>> listUnderingProjects(String companyId, int page, int pageCount) {
        // Paging works as in listMine, with the company id added as a filter.
        Map<String, Object> map = new ApiParams.Builder()
                .addCompanyId(companyId)
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        Observable<ApiResult<PageResult<ProjectInfo>>> observable = mApi.listUnderingProjects(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 一证一码提交认证
     */
    public Observable<ApiResult<CertificationInfo>> saveInOne(String companyId,
                                                              String legalPersonName,
                                                              String idCardNo,
                                                              String idCardScanKey,
                                                              String aIntegratedNo,
                                                              String aIntegratedKey) {
        // In this single-code path, the integrated number goes in as the unification number. Its
        // scan key reuses the business-licence scan key slot that saveNotInOne fills from
        // businessLicenseKey.
        Map<String, Object> map = new ApiParams.Builder()
                .addCompanyId(companyId)
                .addLegalPersonName(legalPersonName)
                .addIdCardNo(idCardNo)
                .addIdCardScanKey(idCardScanKey)
                .addUnificationNo(aIntegratedNo)
                .addBusinessLicenseScanKey(aIntegratedKey)
                .build();
        Observable<ApiResult<CertificationInfo>> observable = mApi.saveInOne(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 多码提交认证
     */
    public Observable<ApiResult<CertificationInfo>> saveNotInOne(String companyId,
                                                                 String legalPersonName,
                                                                 String idCardNo,
                                                                 String idCardScanKey,
                                                                 String organizationNo,
                                                                 String organizationKey,
                                                                 String businessLicenseNo,
                                                                 String businessLicenseKey,
                                                                 String taxNo,
                                                                 String taxKey) {
        // The multi-code path sends organization, business-licence and tax numbers, each paired
        // with its own scan key, alongside the same legal-person fields as saveInOne.
        Map<String, Object> map = new ApiParams.Builder()
                .addCompanyId(companyId)
                .addLegalPersonName(legalPersonName)
                .addIdCardNo(idCardNo)
                .addIdCardScanKey(idCardScanKey)
                .addOrgCode(organizationNo)
                .addOrgScanKey(organizationKey)
                .addBusinessLicenseNo(businessLicenseNo)
                .addBusinessLicenseScanKey(businessLicenseKey)
                .addTaxNo(taxNo)
                .addTaxScanKey(taxKey)
                .build();
        Observable<ApiResult<CertificationInfo>> observable = mApi.saveNotInOne(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 查看认证
     */
    public Observable<ApiResult<CertificationInfo>> getCertification(String companyId) {
        Map<String, Object> map = new ApiParams.Builder()
                .addCompanyId(companyId)
                .build();
        Observable<ApiResult<CertificationInfo>> observable = mApi.getCertification(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 评估认证信息
     */
    public Observable<ApiResult<Object>> assessCertification(String companyId, String certificationId, boolean ifAgree) {
        // ifAgree is passed as a boolean, so one call either approves or rejects. The company id
        // and certification id are both required to identify the record.
        Map<String, Object> map = new ApiParams.Builder()
                .addCompanyId(companyId)
                .addCertificationId(certificationId)
                .addIfAgree(ifAgree)
                .build();
        Observable<ApiResult<Object>> observable = mApi.assessCertification(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 提交入驻申请
     */
    public Observable<ApiResult<Object>> submit(String projectId, String companyId) {
        // The argument order is project first, then company, and the builder follows the same
        // order.
        Map<String, Object> map = new ApiParams.Builder()
                .addProjectId(projectId)
                .addCompanyId(companyId)
                .build();
        Observable<ApiResult<Object>> observable = mApi.submit(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 所有申请列表
     */
    public Observable<ApiResult<PageResult<_Application>>> list(String companyId, int page, int pageCount) {
        // The reply is paged like the project list, but its items are _Application records.
        Map<String, Object> map = new ApiParams.Builder()
                .addCompanyId(companyId)
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        Observable<ApiResult<PageResult<_Application>>> observable = mApi.list(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 查看申请
     */
    public Observable<ApiResult<_Application>> getApplication(String applicationId) {
        Map<String, Object> map = new ApiParams.Builder()
                .addApplicationId(applicationId)
                .build();
        Observable<ApiResult<_Application>> observable = mApi.getApplication(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 评估申请信息
     */
    public Observable<ApiResult<Object>> assessApplication(String applicationId, boolean ifAgree) {
        // This is the same accept-or-reject pattern as assessCertification, but the application is
        // identified by the application id alone.
        Map<String, Object> map = new ApiParams.Builder()
                .addApplicationId(applicationId)
                .addIfAgree(ifAgree)
                .build();
        Observable<ApiResult<Object>> observable = mApi.assessApplication(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 撤场
     */
    public Observable<ApiResult<Object>> projectExit(String applicationId) {
        // The parameter is named applicationId, but it is sent through addProjectId, so the server
        // receives it as a project id.
        Map<String, Object> map = new ApiParams.Builder()
                .addProjectId(applicationId)
                .build();
        Observable<ApiResult<Object>> observable = mApi.projectExit(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 是否有新的申请或认证/不带参数
     */
    public Observable<ApiResult<GetIsNewResult>> getIsNew() {
        // There is nothing to send, so the proxy is called directly and its reply is wrapped the
        // same way as the rest.
        Observable<ApiResult<GetIsNewResult>> observable = mApi.getIsNew();
        return ApiManager.getInstance().schedulersToUI(observable);
    }

}
