package com.nordatec.shoot.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 带 DataBinding 的 ViewHolder，由 BaseDataBindingAdapter 创建并设置 binding
 */
public class BaseBindingViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
    private T mBinding;

    public BaseBindingViewHolder(View view) {
        super(view);
    }

    public T getBinding() {
        return mBinding;
    }

    public void setBinding(T binding) {
        this.mBinding = binding;
    }
}
