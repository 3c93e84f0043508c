/*
 * Bottom navigation button that inflates its own icon, title and badge layout. init sets the icon,
 * title and target fragment class, and uses the class name as the button's tag; the owner stores
 * the created fragment instance through setFragment. setSelected recolours the title, and
 * showRedDot shows or hides the count badge.
 */
package com.nordatec.shoot.ui.main.nav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.nordatec.shoot.R;
import com.nordatec.shoot.databinding.MainLayoutNavItemBinding;

/**
 * 底部导航按钮：图标、名称和红点数字，记住对应的Fragment类及其实例
 */
public class NavigationButton extends FrameLayout {

    /**
     * Inflated and attached to this FrameLayout in the three-argument constructor.
     */
    private MainLayoutNavItemBinding mBinding;
    private Fragment mFragment;
    /**
     * Fragment class to show on click; null until init is called.
     */
    private Class<?> mClx;
    private String mTag;

    public NavigationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = MainLayoutNavItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * @param resId  图标（选中/未选中的selector）
     * @param strId  名称
     * @param clx    点击后显示的Fragment类
     */
    public void init(int resId, int strId, Class<?> clx) {
        mBinding.ivNavIcon.setImageResource(resId);
        mBinding.tvNavTitle.setText(strId);
        mClx = clx;
        // The class name doubles as the tag, so the tag is null until init has run.
        mTag = clx.getName();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Guards against calls made before the binding exists, since the field is only assigned
        // after super returns.
        if (mBinding == null) {
            return;
        }
        // The icon follows the selected state through its selector; the title colour is set here
        // because it is changed by code.
        mBinding.tvNavTitle.setTextColor(getResources().getColor(selected ? R.color.colorAccent : R.color.color_grey_999999));
    }

    /**
     * 红点数字，count<=0 时隐藏
     */
    public void showRedDot(int count) {
        if (count > 0) {
            // Counts above 99 are capped in the text: 5 shows "5", 150 shows "99+".
            mBinding.tvNavDot.setText(count > 99 ? "99+" : String.valueOf(count));
            mBinding.tvNavDot.setVisibility(View.VISIBLE);
        } else {
            // Zero or negative counts hide the badge and free its space with GONE.
            mBinding.tvNavDot.setVisibility(View.GONE);
        }
    }

    public Class<?> getClx() {
        return mClx;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public void setFragment(Fragment fragment) {
        // The owner keeps the shown fragment here; it stays null until set.
        mFragment = fragment;
    }

    /**
     * 作为Fragment的tag使用（Fragment类名）
     */
    @Override
    public String getTag() {
        // Overrides View.getTag and returns the tag string instead of any object set on the view.
        return mTag;
    }
}
