/*
 * Shared skeleton for paged list screens whose subclasses supply the buttons, delete bar and
 * RecyclerView and implement setAdapter and loadData. initView wires them in a fixed order: layout
 * manager, adapter, first load, then click handlers routed to this activity's onClick. It then
 * hooks pull-to-refresh and load-more onto the shared page counter before calling loadData again.
 * Subclasses keep their items in datas and can use the intent keys declared below.
 */
package com.nordatec.shoot.ui.project.organization;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.helper.RefreshHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseOrganizationProject<T,D extends ViewDataBinding> extends BaseDatabindingActivity<D> implements View.OnClickListener {

    Button mBtnCommit;
    Button mBtnCancel;
    Button mBtnDelete;
    LinearLayout mLLDelete;
    RecyclerView mRcv;
    /**
     * Created with the instance, so subclasses can use it before the first load.
     */
    List<T> datas=new ArrayList<>();
    String selectId;
    boolean isDelete=false;
    /**
     * One-based page number; refresh resets it to 1 and each load-more raises it by one before
     * loadData runs.
     */
    int page=1;
    public static final String SELECT_ID="select_Id";
    public static final String SELECT_ID_LIST="select_Id_List";
    public static final String IS_ALLOWMODIFY="isAllowModify";
    public static final String IS_MULTIPLE="isMultiple";
    @Override
    protected void initView() {
        mBtnCommit = getBtnCommit();
        mLLDelete  = getLLDelete();
        mBtnCancel = getBtnCancel();
        mBtnDelete = getBtnDelete();
        mRcv       = getRcv();
        // The layout manager is set before setAdapter, so the adapter attaches to a configured
        // list.
        mRcv.setLayoutManager(new LinearLayoutManager(mContext));
        setAdapter();
        // The first load runs with page 1, before any refresh callback can fire.
        loadData();
        mBtnCommit.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
        mBtnDelete.setOnClickListener(this);
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                loadData();
            }

            @Override
            public void onLoading() {
                page++;
                loadData();
            }

            // Both refresh and load-more are reported as always allowed.
            @Override
            public boolean isCanLoadMore() {
                return true;
            }

            @Override
            public boolean isCanRefresh() {
                return true;
            }
        });
    }

    /**
     * Package-private, so only subclasses in this package can implement these two hooks.
     */
    abstract void loadData();
    abstract void setAdapter();
    protected abstract LinearLayout getLLDelete();
    protected abstract Button getBtnDelete();
    protected abstract Button getBtnCancel();
    protected abstract Button getBtnCommit();
    protected abstract RecyclerView getRcv();
}
