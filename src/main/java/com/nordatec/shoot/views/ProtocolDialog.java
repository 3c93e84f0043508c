/*
 * A DialogFragment showing consent text in which the 《用户协议》 (user agreement) and 《隐私政策》 (privacy
 * policy) titles are coloured and clickable, above two buttons. The layout is inflated with data
 * binding in onCreateView, and the text and handlers are set up in onViewCreated. onStart centres
 * the window once it exists and sizes it to the screen. Each title opens ClauseActivity with 0 or
 * 1; each button dismisses the dialog and then calls the listener given to setResultListener, if
 * any.
 */
package com.nordatec.shoot.views;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.nordatec.shoot.R;
import com.nordatec.shoot.databinding.DialogProtocolBinding;
import com.nordatec.shoot.ui.entrance.ClauseActivity;
import com.luck.picture.lib.tools.ScreenUtils;

public class ProtocolDialog extends DialogFragment {

    /**
     * Callbacks for the two buttons, each called after the dialog has been dismissed.
     */
    public interface ClickResult{
        void clickAgree();

        void clickNotUse();
    }

    private ClickResult result;

    private DialogProtocolBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be removed before the dialog gets its content, which happens
        // after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent and not attached; the DialogFragment places the returned root
        // in its dialog.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_protocol, null, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // The transparent background removes the default window frame, so only the layout's own
        // background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.dialogstyle);
        Display display;
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕分布属性
        display = getActivity().getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The window takes 80% of the screen width and 75% of its height. For a 1080 × 2340 screen
        // that is 864 × 1755 px.
        double w = ScreenUtils.getScreenWidth(getContext());
        params.width = (int) (w*0.8);
        double h = ScreenUtils.getScreenHeight(getContext());
        params.height = (int) (h*0.75);


        // Changes to the params take effect only once they are written back to the window.
        window.setAttributes(params);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String htmlText = getResources().getString(R.string.protocol_content);

        //新建一个可以添加属性的文本对象
        SpannableString ss = new SpannableString(htmlText);

        //新建点击事件对象
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ClauseActivity.show(getActivity(),0);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ClauseActivity.show(getActivity(),1);
            }
        };

        //设置点击事件
        ss.setSpan(clickableSpan1, htmlText.indexOf("《用户协议》"), htmlText.indexOf("《用户协议》")+6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpan2, htmlText.indexOf("《隐私政策》"), htmlText.indexOf("《隐私政策》")+6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        //新建一个属性对象,设置文字的前景色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#4A9BF6"));
        // A separate span object is needed per range, because setting the same span instance again
        // moves it rather than adding a second copy.
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#4A9BF6"));

        //设置属性
        ss.setSpan(foregroundColorSpan, htmlText.indexOf("《用户协议》"), htmlText.indexOf("《用户协议》")+6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(foregroundColorSpan2, htmlText.indexOf("《隐私政策》"), htmlText.indexOf("《隐私政策》")+6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //点击变色
        binding.tvText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvText.setHighlightColor(Color.parseColor("#36969696"));

        //将属性设置给TextView
        binding.tvText.setText(ss);

        binding.btnNotUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed first, so the listener runs after dismissal starts and can
                // open other screens freely.
                dismiss();
                if (result != null){
                    result.clickNotUse();
                }
            }
        });

        binding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (result != null){
                    result.clickAgree();
                }
            }
        });

    }

    public void setResultListener(ClickResult clickResult){
        this.result = clickResult;
    }
}
