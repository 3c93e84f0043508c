/*
 * Shows one message-center row: an image, an unread-count badge, a title, a content line, and on
 * the right either an action button or a date. Construction inflates layout_message_center, caches
 * its child views and, when XML attributes are present, applies them and settles the right-hand
 * side. Two flags and a stored background drawable decide that right side. Every setter that
 * changes one of them calls updateActionView, so the views match the latest values; the other
 * setters write straight to a single view and return this for chaining.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.glide.GlideUtils;
import com.nordatec.shoot.utils.ViewUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class MessageCenterItemView extends FrameLayout {
    TextView mTvTitle;
    TextView mTvContent;
    TextView mTvDate;
    TextView mTvAction;
    TextView mTvCount;
    RoundedImageView mRivPic;
    View mContentView;
    private Drawable mActionDrawable;
    private boolean mIsShowActionDrawable;
    private boolean mIsShowAsDate;

    public MessageCenterItemView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public MessageCenterItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public MessageCenterItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @SuppressWarnings("ConstantConditions")
    private void init(Context context, @Nullable AttributeSet attrs) {
        // Inflating with a root and no attach flag attaches the layout to this FrameLayout, so the
        // findViewById calls below search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_message_center, this);
        mContentView = findViewById(R.id.ll_message_center_container);
        mRivPic = (RoundedImageView) findViewById(R.id.riv_message_center_pic);
        mTvCount = (TextView) findViewById(R.id.tv_message_center_count);
        mTvTitle = (TextView) findViewById(R.id.tv_message_center_title);
        mTvContent = (TextView) findViewById(R.id.tv_message_center_content);
        mTvDate = (TextView) findViewById(R.id.tv_message_center_date);
        mTvAction = (TextView) findViewById(R.id.tv_btn_message_center_action);
        // Without attributes, both flags stay false, mActionDrawable stays null and
        // updateActionView is not run. The right side then keeps the layout's own visibility until
        // a setter is called.
        if (attrs == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MessageCenterItemView);
        Drawable vBackground = typedArray.getDrawable(R.styleable.MessageCenterItemView_vBackground);
        if (vBackground != null) mContentView.setBackgroundDrawable(vBackground);

        Drawable rasDrawable = typedArray.getDrawable(R.styleable.MessageCenterItemView_rasDrawable);
        if (rasDrawable != null) mRivPic.setImageDrawable(rasDrawable);

        int vCount = typedArray.getInt(R.styleable.MessageCenterItemView_vCount, 0);
        String vTitle = typedArray.getString(R.styleable.MessageCenterItemView_vTitle);
        String vText = typedArray.getString(R.styleable.MessageCenterItemView_vText);
        // Integer.MIN_VALUE marks an unset color, so the views keep their layout colors. A real
        // color with exactly that ARGB value is also treated as unset.
        int vTitleColor = typedArray.getColor(R.styleable.MessageCenterItemView_vTitleColor,
                Integer.MIN_VALUE);
        int vTextColor = typedArray.getColor(R.styleable.MessageCenterItemView_vTextColor,
                Integer.MIN_VALUE);
        setMessageCount(vCount);
        if (vTitle != null) {
            mTvTitle.setText(vTitle);
        }
        if (vText != null) {
            mTvContent.setText(vText);
        }
        if (vTitleColor != Integer.MIN_VALUE) mTvTitle.setTextColor(vTitleColor);
        if (vTextColor != Integer.MIN_VALUE) mTvContent.setTextColor(vTextColor);
        boolean showAsDate = typedArray.getBoolean(R.styleable.MessageCenterItemView_showAsDate, false);
        boolean isShowActionDrawable = typedArray.getBoolean(R.styleable.MessageCenterItemView_isShowActionDrawable, true);
        Drawable vActionBt = typedArray.getDrawable(R.styleable.MessageCenterItemView_vActionBt);
        String vActionText = typedArray.getString(R.styleable.MessageCenterItemView_vActionText);
        int vActionTextColor = typedArray.getColor(R.styleable.MessageCenterItemView_vActionTextColor,
                Integer.MIN_VALUE);
        int vActionDateColor = typedArray.getColor(R.styleable.MessageCenterItemView_vActionDateColor,
                Integer.MIN_VALUE);
        // These are read before anything is changed so they can act as fallbacks. With no
        // vActionDateColor, the date takes the action view's layout text color; with no vActionBt,
        // the action keeps its layout background.
        int defTextColor = mTvAction.getCurrentTextColor();
        Drawable defBackDrawble = mTvAction.getBackground();
        mIsShowActionDrawable = isShowActionDrawable;
        mIsShowAsDate = showAsDate;
        mActionDrawable = vActionBt == null ? defBackDrawble : vActionBt;
        int showColor =
                vActionDateColor == Integer.MIN_VALUE ? defTextColor : vActionDateColor;
        // With no color given, the action text falls back to white rather than to its layout
        // color.
        setActionTextColor(vActionTextColor == Integer.MIN_VALUE
                ? Color.WHITE : vActionTextColor);
        setActionDateTextColor(showColor);
        if (vActionText != null) {
            mTvAction.setText(vActionText);
        }
        // Applies both flags once they and the background are set. With the defaults (showAsDate
        // false, isShowActionDrawable true), this shows the action with its background and hides
        // the date.
        updateActionView(true);
        typedArray.recycle();
    }

    public TextView getActionText() {
        return mTvAction;
    }

    /**
     * 消息数目设置
     *
     * @param count 消息个数
     * @return 返回this
     */
    public MessageCenterItemView setMessageCount(int count) {
        // A positive count shows the number; for example, 3 shows "3". Zero or a negative count
        // hides the badge with INVISIBLE, so it keeps its space in the row.
        if (count > 0) {
            mTvCount.setVisibility(VISIBLE);
            mTvCount.setText(String.valueOf(count));
        } else {
            mTvCount.setVisibility(INVISIBLE);
        }
        return this;
    }

    /**
     * Toggles the badge without changing its text, so it shows whatever count was last set.
     */
    public MessageCenterItemView setMessageCount(boolean isShow) {
        if (isShow) {
            mTvCount.setVisibility(VISIBLE);
        } else {
            mTvCount.setVisibility(INVISIBLE);
        }
        return this;
    }

    public MessageCenterItemView setMessageContent(CharSequence text) {
        // The text is turned into a String and parsed as HTML. Markup renders, but spans already
        // in a CharSequence are lost, and null becomes the literal text "null".
        mTvContent.setText(Html.fromHtml(String.valueOf(text)));
        return this;
    }

    public MessageCenterItemView setMessageTitle(String text) {
        mTvTitle.setText(text);
        return this;
    }

    public MessageCenterItemView setActionText(String text) {
        mTvAction.setText(text);
        return this;
    }

    public MessageCenterItemView setActionText(int text) {
        mTvAction.setText(text);
        return this;
    }

    /**
     * 显示为日期
     *
     * @param text 使用设置日期也可以
     */
    public MessageCenterItemView setActionDateText(String text) {
        mTvDate.setText(text);
        return this;
    }

    public MessageCenterItemView setActionDateText(int text) {
        String noticeStr = getContext().getString(text);
        mTvDate.setText(noticeStr);
        return this;
    }

    public MessageCenterItemView setActionTextColor(int textColor) {
        mTvAction.setTextColor(textColor);
        return this;
    }

    public MessageCenterItemView setActionDateTextColor(int textColor) {
        mTvDate.setTextColor(textColor);
        return this;
    }

    public MessageCenterItemView setActionTextColorRes(int res) {
        int textColor = getContext().getResources().getColor(res);
        mTvAction.setTextColor(textColor);
        return this;
    }

    public MessageCenterItemView setIconDrawable(Drawable drawable) {
        mRivPic.setImageDrawable(drawable);
        return this;
    }

    public MessageCenterItemView setIconDrawble(String url) {
        // The url goes through GlideUtils.getUrl first. The avatar placeholder shows while loading
        // and the avatar error image shows on failure, with no fade animation.
        Glide.with(getContext())
                .load(GlideUtils.getUrl(url))
                .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_AVATAR))
                .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_AVATAR))
                .dontAnimate()
                .into(mRivPic);
        return this;
    }

    public MessageCenterItemView setIconDrawable(int res) {
        // An id of 0 gives null and leaves the current image in place.
        Drawable drawable = getDrawable(getContext(), res);
        if (drawable != null) setIconDrawable(drawable);
        return this;
    }

    public MessageCenterItemView setActionDrawable(Drawable drawable) {
        // Stores the drawable and applies it to the background when the action button is shown.
        mActionDrawable = drawable;
        updateActionView(true);
        return this;
    }

    public MessageCenterItemView setActionDrawable(int resId) {
        // An id of 0 gives null, which clears the action background whenever the action is shown
        // with its drawable flag on.
        Drawable drawable = getDrawable(getContext(), resId);
        mActionDrawable = drawable;
        setActionDrawable(drawable);
        return this;
    }

    public MessageCenterItemView setIsShowAsDate(boolean isShowAsDate) {
        mIsShowAsDate = isShowAsDate;
        updateActionView(true);
        return this;
    }

    public MessageCenterItemView setIsShowActionDrawable(boolean isShowActionDrawable) {
        mIsShowActionDrawable = isShowActionDrawable;
        updateActionView(true);
        return this;
    }

    public TextView getActionView() {
        return mTvAction;
    }

    /**
     * Every caller in this class passes true, so the early return never triggers here. In date
     * mode the action view is hidden and its background is left untouched. Otherwise the drawable
     * flag chooses the background, the action is shown and the date is hidden.
     */
    private void updateActionView(boolean isUpdateBg) {
        if (!isUpdateBg) return;
        if (mIsShowAsDate) {
            mTvAction.setVisibility(GONE);
            mTvDate.setVisibility(VISIBLE);
        } else {
            if (mIsShowActionDrawable) {
                mTvAction.setBackgroundDrawable(mActionDrawable);
            } else {
                mTvAction.setBackgroundDrawable(null);
            }
            mTvAction.setVisibility(VISIBLE);
            mTvDate.setVisibility(GONE);
        }
    }

    @SuppressWarnings("deprecation")
    public static Drawable getDrawable(Context context, int resId) {
        // Returns null for 0. Bounds are set to the intrinsic size, which setCompoundDrawables
        // needs because it draws with the existing bounds.
        if (resId == 0) return null;
        Drawable drawable = context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }


}
