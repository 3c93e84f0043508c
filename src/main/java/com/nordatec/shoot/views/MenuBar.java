/*
 * Builds a title bar by inflating layout_menu into this FrameLayout through data binding, then
 * hands all configuration and click handling to a nested MenuHelper that holds the binding.
 * Construction reads the MenuBar XML attributes once and pushes them through the same public
 * MenuHelper setters that callers use later. Most setters only show views: an icon or text makes
 * its view visible, while a zero id or empty text leaves the view as the layout defines it. Clicks
 * on the seven bar views all reach MenuHelper.onClick, which forwards each click to one
 * OnMenuClickListener method.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.nordatec.shoot.R;
import com.nordatec.shoot.databinding.LayoutMenuBinding;

public class MenuBar extends FrameLayout {
    /**
     * Created on the first init call and kept for the view's lifetime. It is the only holder of
     * the inflated binding, and getMenuHelper exposes it to callers.
     */
    private MenuHelper mMenuHelper;

    /**
     * Callbacks for the seven clickable parts of the bar. MenuHelper.onClick calls exactly one of
     * them per click, matched by view id; for example, a tap on tv_right calls
     * onMenuClickRightText.
     */
    public interface OnMenuClickListener {
        void onMenuClickTitle();

        void onMenuClickLeft();

        void onMenuClickLeftText();

        void onMenuClickRightMain();

        void onMenuClickRightMinor();

        void onMenuClickRightMinorText();

        void onMenuClickRightText();
    }

    /**
     * All three constructors end in init, so a bar created in code without attributes still
     * inflates the layout and wires its click handlers.
     */
    public MenuBar(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public MenuBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public MenuBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Menu栏初始化，支持的属性有
     * start:
     * backgroud 顶部容器背景颜色
     * menu_title_text 标题文字
     * menu_title_icon 标题文字右侧图片
     * menu_title_color 标题文字颜色
     * text_start text 左侧文字
     * icon_start 左侧图片
     * icon_end 右侧主要icon
     * icon_end_2 右侧次要icon
     * text_end 右侧单文字显示
     * vis_end_2 非必须，右侧次要iconn是否显示
     * end
     *
     * @param context     上下文环境
     * @param attrs       属性信息
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        // The null check keeps a single helper if init runs again. The helper takes the view's own
        // context for resource lookups.
        if (mMenuHelper == null) {
            mMenuHelper = new MenuHelper(getContext());
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with attachToRoot true adds the menu layout as a child of this FrameLayout.
        // The binding must be assigned before any MenuHelper setter runs, because each setter
        // dereferences it.
        mMenuHelper.binding = DataBindingUtil.inflate(inflater, R.layout
                .layout_menu, this, true);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuBar);
            // 单纯的文本显示
            String content = typedArray.getString(R.styleable.MenuBar_menuContent);
            String leftText = typedArray.getString(R.styleable.MenuBar_leftText);
            String title = typedArray.getString(R.styleable.MenuBar_menuTitle);
            int iconStart = typedArray.getResourceId(R.styleable.MenuBar_iconStart, 0);
            int iconEnd = typedArray.getResourceId(R.styleable.MenuBar_iconEnd, 0);
            int iconEnd2 = typedArray.getResourceId(R.styleable.MenuBar_iconEnd2, 0);
            int iconMenuTitle = typedArray.getResourceId(R.styleable.MenuBar_iconMenuTitle, 0);
            // Integer.MIN_VALUE marks an absent color, so a color attribute whose ARGB value
            // equals it is treated as unset too.
            int titleColor = typedArray.getColor(R.styleable.MenuBar_titleColor, Integer
                    .MIN_VALUE);
            // Defaults to true and only matters when iconEnd2 is given.
            boolean showRightMinor = typedArray.getBoolean(R.styleable.MenuBar_showRightMinor, true);
            // A zero id means no background attribute was given, so the container keeps the
            // background from the layout.
            int background = typedArray.getResourceId(R.styleable.MenuBar_background, 0);
            if (background != 0) {
                mMenuHelper.binding.flMenuContainer.setBackgroundResource(background);
            }
            if (titleColor != Integer.MIN_VALUE) {
                mMenuHelper.setTitleMenuTextColor(titleColor);
            }
            // Null strings become empty. setTitle then clears the title, while
            // setSingleRightMenuText does nothing because it ignores empty text.
            mMenuHelper.setTitle(title == null ? "" : title);
            mMenuHelper.setSingleRightMenuText(content == null ? "" : content);
            mMenuHelper.setLeftMenuLeftText(leftText);
            mMenuHelper.setLeftMenuLeftIcon(iconStart);
            // Order matters here. When content is set, setSingleRightMenuText has already hidden
            // both right icons, and a non-zero iconEnd makes the main icon visible again. With
            // both content and iconEnd, the bar shows tvRight and the main icon, and shows the
            // minor icon only if iconEnd2 is also set.
            mMenuHelper.setRightMainIcon(iconEnd);
            mMenuHelper.setRightMinorIcon(iconEnd2);
            mMenuHelper.setTitleMenuIcon(iconMenuTitle);
            // The flag is applied only when a minor icon exists. With no icon, a false value
            // changes nothing; with an icon and a false value, the icon is loaded but hidden.
            if (iconEnd2 != 0) {
                mMenuHelper.setShowRightMinorVisible(showRightMinor);
            }
            // Recycled only after the last attribute read, since the TypedArray must not be used
            // afterwards.
            typedArray.recycle();
        }
        // Runs whether or not attributes were given, so every bar gets its click routing.
        mMenuHelper.initListener();
    }

    public MenuHelper getMenuHelper() {
        return mMenuHelper;
    }

    /**
     * Applies every change to the bar's views and acts as the single OnClickListener for all seven
     * clickable views. Setters return this so calls can be chained, for example
     * getMenuHelper().setTitle(t).setMenuBottomLine(false).
     */
    public static class MenuHelper implements View.OnClickListener {
        /**
         * Assigned by MenuBar.init right after inflation. Every public method uses it, so a helper
         * must not be used before init has set it.
         */
        private LayoutMenuBinding binding;
        private Context mContext;
        private OnMenuClickListener onMenuClickListener;

        public MenuHelper(Context mContext) {
            this.mContext = mContext;
        }

        private Context getContext() {
            return mContext;
        }

        /**
         * 将图片资源id转为Drawable,可以传入0,返回null
         *
         * @param resId 图片资源id
         * @return 返回相应的drawable对象
         */
        private Drawable getDrawable(int resId) {
            // An id of 0 yields null without touching resources, which lets callers pass unset
            // attribute ids straight through. Bounds are set to the intrinsic size because
            // setCompoundDrawables draws a drawable with the bounds it already has.
            Drawable drawable = null;
            if (resId != 0) {
                drawable = getContext().getResources().getDrawable(resId);
                if (drawable != null)
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                            .getIntrinsicHeight());
            }
            return drawable;
        }

        private void setTextViewDrawable(Drawable drawable, TextView textView, int gravity) {
            if (textView != null) {
                // The array is in left, top, right, bottom order. Only the slot for the given
                // gravity is replaced and the other three are written back unchanged. START and
                // END, like any other value, match no case and simply re-apply the current
                // drawables.
                Drawable[] drawables = textView.getCompoundDrawables();
                switch (gravity) {
                    case Gravity.TOP:
                        drawables[1] = drawable;//上
                        break;
                    case Gravity.BOTTOM:
                        drawables[3] = drawable;//下
                        break;
                    case Gravity.LEFT:
                        drawables[0] = drawable;//左
                        break;
                    case Gravity.RIGHT:
                        drawables[2] = drawable;//右
                        break;
                }
                textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2],
                        drawables[3]);
            }
        }

        /**
         * 获取string,穿进来0,返回空字符串
         *
         * @param resId 资源id
         * @return 返回相应string
         */
        private String getString(int resId) {
            if (resId == 0) return "";
            else
                return getContext().getString(resId);
        }


        /**
         * 初始化clicklistener
         */
        private MenuHelper initListener() {
            // All seven clickable views share this helper as their listener, and onClick tells
            // them apart by id.
            binding.ivMenuLeft.setOnClickListener(this);
            binding.ivMenuRightMain.setOnClickListener(this);
            binding.ivMenuRightMinor.setOnClickListener(this);
            binding.tvMenuTitle.setOnClickListener(this);
            binding.tvRight.setOnClickListener(this);
            binding.tvRightMinor.setOnClickListener(this);
            binding.tvMenuLeft.setOnClickListener(this);
            return this;
        }


        /**
         * 设置菜单底部线
         *
         * @param visiable 是否可见
         * @return 返回this
         */
        public MenuHelper setMenuBottomLine(boolean visiable) {
            binding.vBottomLine.setVisibility(visiable ? VISIBLE : GONE);
            return this;
        }

        /**
         * 是否显示右侧第一个menu
         *
         * @param isVis 是否可见
         * @return 返回this
         */
        public MenuHelper setShowRightText(boolean isVis) {
            binding.tvRight.setVisibility(isVis ? VISIBLE : GONE);
            return this;
        }

        /**
         * 设置菜单书籍来点击事件
         *
         * @param onMenuClickListener 点击事件监听
         * @return 返回this
         */
        public MenuHelper setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
            // Replaces any previous listener. Passing null stops callbacks, because onClick checks
            // the field on every click, and the lookup at click time means a listener set after
            // construction still takes effect.
            this.onMenuClickListener = onMenuClickListener;
            return this;
        }


        /**
         * 设置左侧Icon
         *
         * @param resId 图标
         * @return 返回this
         */
        public MenuHelper setLeftMenuLeftIcon(int resId) {
            // Only ever shows the icon. An id of 0 leaves the view unchanged, so hiding it needs
            // the view from getLeftIcon.
            Drawable drawable = getDrawable(resId);
            if (drawable != null) {
                binding.ivMenuLeft.setImageDrawable(drawable);
                binding.ivMenuLeft.setVisibility(VISIBLE);
            }
            return this;
        }

        /**
         * 设置左侧文字
         *
         * @param leftText 左侧show的文字
         * @return 返回this
         */
        public MenuHelper setLeftMenuLeftText(String leftText) {
            // Null or empty text leaves the view and its visibility as they were.
            if (!TextUtils.isEmpty(leftText)) {
                binding.tvMenuLeft.setText(leftText);
                binding.tvMenuLeft.setVisibility(VISIBLE);
            }
            return this;
        }

        /**
         * 设置中间的文字
         *
         * @param title 标题文字
         * @return 返回this
         */
        public MenuHelper setTitle(String title) {
            binding.tvMenuTitle.setText(title);
            return this;
        }

        /**
         * 设置中间的文字ui
         *
         * @param title 标题文字
         * @return 返回this
         */
        public MenuHelper setTitle(int title) {
            binding.tvMenuTitle.setText(title);
            return this;
        }

        /**
         * 中间标题文字的图标
         *
         * @param drawable 文字图标
         * @return 返回this
         */
        public MenuHelper setTitleMenuIcon(Drawable drawable) {
            // Keeps the title's other compound drawables and replaces only the right one. The
            // caller must give the drawable bounds, because setCompoundDrawables uses them as
            // given.
            setTextViewDrawable(drawable, binding.tvMenuTitle, Gravity.RIGHT);
            return this;
        }

        /**
         * 中间标题文字图标id
         *
         * @param drawableRes 文字图标
         * @return 返回this
         */
        public MenuHelper setTitleMenuIcon(int drawableRes) {
            Drawable drawable = getDrawable(drawableRes);
            // Unlike the Drawable overload, this clears the other three compound drawables. An id
            // of 0 removes the right icon as well.
            binding.tvMenuTitle.setCompoundDrawables(null, null, drawable, null);
            return this;
        }

        /**
         * 文字色值
         *
         * @param color 色值
         * @return 返回this
         */
        public MenuHelper setTitleMenuTextColor(int color) {
            binding.tvMenuTitle.setTextColor(color);
            return this;
        }

        /**
         * 设置单右边字体
         *
         * @param text 相关文字
         * @return 返回this
         */
        public MenuHelper setSingleRightMenuText(String text) {
            // Non-empty text switches the right side to text mode by hiding both icons. Empty or
            // null text changes nothing and does not hide tvRight.
            if (!TextUtils.isEmpty(text)) {
                binding.ivMenuRightMain.setVisibility(GONE);
                binding.ivMenuRightMinor.setVisibility(GONE);
                binding.tvRight.setText(text);
                binding.tvRight.setVisibility(VISIBLE);
            }
            return this;
        }

        /**
         * 设置单右边字体
         *
         * @param text 相关文字
         * @return 返回this
         */
        public MenuHelper setSingleRightMenuText(int text) {
            // Unlike the private getString, an id of 0 is not mapped to an empty string. It goes
            // straight to Context.getString, which throws Resources.NotFoundException for that id.
            setSingleRightMenuText(mContext.getString(text));
            return this;
        }


        /**
         * The getters hand out the bound views directly, so callers can make changes the setters
         * do not cover, such as hiding an icon.
         */
        public ImageView getLeftIcon() {
            return binding.ivMenuLeft;
        }

        public ImageView getRightMainText() {
            return binding.ivMenuRightMain;
        }

        public TextView getTitleText() {
            return binding.tvMenuTitle;
        }

        public ImageView getRightMinor() {
            return binding.ivMenuRightMinor;
        }

        public TextView getRightText() {
            return binding.tvRight;
        }

        public TextView getRightMinorText() {
            return binding.tvRightMinor;
        }

        public TextView getLeftText() {
            return binding.tvMenuLeft;
        }

        public View getBottomLine() {
            return binding.vBottomLine;

        }

        /**
         * 设置右侧主图标
         *
         * @param iconEnd 右侧主图标资源id
         * @return 返回this
         */
        public MenuHelper setRightMainIcon(int iconEnd) {
            // As with the left icon, only a non-zero id has an effect. It also undoes the hiding
            // done by setSingleRightMenuText.
            Drawable drawable = getDrawable(iconEnd);
            if (drawable != null) {
                binding.ivMenuRightMain.setVisibility(VISIBLE);
                binding.ivMenuRightMain.setImageDrawable(drawable);
            }
            return this;
        }

        /**
         * 设置右侧主图标
         *
         * @param iconEnd 右侧主图标
         * @return 返回this
         */
        public MenuHelper setRightMainIcon(Drawable iconEnd) {
            if (iconEnd != null) {
                binding.ivMenuRightMain.setVisibility(VISIBLE);
                binding.ivMenuRightMain.setImageDrawable(iconEnd);
            }
            return this;
        }

        /**
         * 设置右侧副图标
         *
         * @param iconEnd 右侧副图标资源id
         * @return 返回this
         */
        public MenuHelper setRightMinorIcon(int iconEnd) {
            Drawable drawable = getDrawable(iconEnd);
            if (drawable != null) {
                binding.ivMenuRightMinor.setVisibility(VISIBLE);
                binding.ivMenuRightMinor.setImageDrawable(drawable);
            }
            return this;
        }

        /**
         * 右侧主矢量图可见性
         *
         * @param isVis 是否可见
         * @return 返回this
         */
        public MenuHelper setRightMenuMainVisible(boolean isVis) {
            // Use this method, or setShowRightMinorVisible, to hide the icons again, because the
            // icon setters only ever make them visible.
            binding.ivMenuRightMain.setVisibility(isVis ? VISIBLE : GONE);
            return this;
        }

        /**
         * 右侧第二菜单可见性
         *
         * @param isVis 是否可见
         * @return 返回this
         */
        public MenuHelper setShowRightMinorVisible(boolean isVis) {
            binding.ivMenuRightMinor.setVisibility(isVis ? VISIBLE : GONE);
            return this;
        }

        @Override
        public void onClick(View v) {
            // Matches the clicked view's id to its callback. An id not listed, or a null listener,
            // does nothing.
            switch (v.getId()) {
                case R.id.iv_menu_left:
                    if (onMenuClickListener != null) onMenuClickListener.onMenuClickLeft();
                    break;
                case R.id.tv_menu_left:
                    if (onMenuClickListener != null) onMenuClickListener.onMenuClickLeftText();
                    break;
                case R.id.tv_menu_title:
                    if (onMenuClickListener != null) onMenuClickListener.onMenuClickTitle();
                    break;
                case R.id.tv_right:
                    if (onMenuClickListener != null) onMenuClickListener.onMenuClickRightText();
                    break;
                case R.id.iv_menu_right_minor:
                    if (onMenuClickListener != null) onMenuClickListener.onMenuClickRightMinor();
                    break;
                case R.id.tv_right_minor:
                    if (onMenuClickListener != null)
                        onMenuClickListener.onMenuClickRightMinorText();
                    break;
                case R.id.iv_menu_right_main:
                    if (onMenuClickListener != null) onMenuClickListener.onMenuClickRightMain();
                    break;
            }
        }
    }
}
