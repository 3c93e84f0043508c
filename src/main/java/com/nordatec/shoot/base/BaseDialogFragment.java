package com.nordatec.shoot.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * 基本对话框：用 DataBinding 加载 getLayoutResId()，窗口按 dialogWidth()/dialogHeight() 定大小、按 location() 定位置
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends DialogFragment {
    protected Activity mActivity;
    protected B mBinding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated(mBinding);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = dialogWidth();
        params.height = dialogHeight();
        params.gravity = location();
        window.setAttributes(params);
    }

    protected abstract int getLayoutResId();

    protected abstract void viewCreated(B mBinding);

    /**
     * 窗口宽度（px 或 WindowManager.LayoutParams 的常量）
     */
    protected abstract int dialogWidth();

    /**
     * 窗口高度（px 或 WindowManager.LayoutParams 的常量）
     */
    protected abstract int dialogHeight();

    /**
     * 窗口位置，Gravity 常量
     */
    protected abstract int location();
}
