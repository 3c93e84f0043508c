/*
 * Searches companies by name and lets the user pick one, confirming the choice in a dialog before
 * returning it to the caller. The base search activity drives the flow: initAfterViewCreate reads
 * the hint, createAdapter builds the single-choice list, onSearchText issues the query and
 * onSearchResult loads the matches. Choosing an item opens a confirm dialog whose text depends on
 * whether the company has a certification description. Confirming caches the company and returns
 * its index, while cancelling clears the choice.
 */
package com.nordatec.shoot.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.imp.CompanyImp;
import com.nordatec.shoot.bean.CompanyInfo;
import com.nordatec.shoot.ui.main.BaseSearchActivity;
import com.nordatec.shoot.ui.main.BaseSingleChoiceAdapter;
import com.nordatec.shoot.utils.ResourceUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import rx.Observable;

public class CompanySearchActivity extends BaseSearchActivity<CompanyInfo>
        implements BaseSingleChoiceAdapter.OnItemChosenListener {

    private String mSearchHint;
    private String mConfirmMessage;
    private BaseSingleChoiceAdapter<CompanyInfo> mCompanyAdapter;

    /**
     * 开启路由
     *
     * @param activity 需要返回数据的Activity
     * @param hint     搜索提示
     */
    public static void startActivityForResult(Activity activity, String hint) {
        Intent intent = new Intent(activity, CompanySearchActivity.class);
        intent.putExtra("string_text", hint);
        // Request code 101 identifies this search when the caller handles the result.
        activity.startActivityForResult(intent, 101);
    }

    @Override
    protected void initAfterViewCreate(Intent intent) {
        if (intent == null || intent.getExtras() == null)
            return;
        mSearchHint = intent.getStringExtra("string_text");
    }

    @Override
    protected MultiItemTypeAdapter<CompanyInfo> createAdapter() {
        // Built once and reused, so later calls return the same adapter that the search callbacks
        // fill.
        if (mCompanyAdapter == null) {
            mCompanyAdapter = new BaseSingleChoiceAdapter<CompanyInfo>(this)
                    .setSimpleChoiceModel()
                    .setOnConverObjToStringListener(new BaseSingleChoiceAdapter.OnConvertObjToStringListener<CompanyInfo>() {
                        @Override
                        public String onConvertObjToString(CompanyInfo companyInfo, int position) {
                            // Null entries show as empty text.
                            return companyInfo != null ? companyInfo.companyName : "";
                        }

                        @Override
                        public boolean isShowTag(CompanyInfo companyInfo, int position) {
                            // The tag is shown only for companies with a non-empty certification
                            // description.
                            return companyInfo != null && !TextUtils.isEmpty(companyInfo.certificationDesc);
                        }
                    })
                    .setOnItemChosenListener(this);
            // -1 means no item is chosen yet.
            mCompanyAdapter.setChoiceIndex(-1);
        }

        return mCompanyAdapter;
    }

    @Override
    protected Observable<ApiResult<List<CompanyInfo>>> onSearchText(String key) {
        return CompanyImp.getInstance().searchByName(key);
    }

    @Override
    protected void onSearchResult(ApiResult<List<CompanyInfo>> result) {
        // A null result clears the list instead of keeping old matches.
        if (result == null)
        {
            mCompanyAdapter.setData(null);
        }
        else
        {
            mCompanyAdapter.setData(result.data);
        }
        mCompanyAdapter.notifyDataSetChanged();
    }

    @Override
    protected String getSearchHint() {
        return mSearchHint;
    }

    @Override
    public void onItemChosen(View itemView, RecyclerView.ViewHolder forInfoToViewHolder, int pos, int preChosenPos) {
        // An uncertified company, one with an empty certificationDesc, gets a fixed literal prompt
        // instead of the string resource.
        if (TextUtils.isEmpty(mCompanyAdapter.getDatas().get(pos).certificationDesc)){
            mConfirmMessage = "该企业暂未认证，是否确认加入？";
        }else {
            mConfirmMessage = ResourceUtil.getString(R.string.tip_confirm_join_company);
        }
        getDialogHelper().createConfirmDialog(null, mConfirmMessage)
                .getConfirmDialog()
                .show();
    }

    @Override
    public void onPositiveClick(MaterialDialog dialog) {
        // Reads the index the adapter recorded as chosen. The company object itself is passed
        // through setCacheObject, and only its index goes into the "integer" extra.
        int index = mCompanyAdapter.getChoiceIndex();
        CompanyInfo companyInfo = mCompanyAdapter.getItem(index);
        setCacheObject(companyInfo);
        Intent intent = new Intent();
        intent.putExtra("integer", index);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onNegativeClick(MaterialDialog dialog) {
        // Cancelling resets the choice to none and redraws the list so no row stays marked.
        mCompanyAdapter.setChoiceIndex(-1);
        mCompanyAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder forInfoToViewHolder, int pos) {
        // Returning false leaves long clicks unconsumed.
        return false;
    }

    @Override
    protected int getEmptyTipRes() {
        return R.string.tip_no_company;
    }
}
