/*
 * An image upload tile with a description, a tip text and an ImageView that shows either a
 * placeholder drawable or a picture loaded by Glide. setImage records the URL, hides the tip and
 * starts loading. setResetImage clears the URL, shows the tip and restores the grey placeholder,
 * and getImageUrl reports the URL last set. The public setters return this so calls can be
 * chained.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ViewUtil;

public class UploadPicView extends FrameLayout {
    private TextView mTvDesc;
    private TextView mTvTip;
    private ImageView mIvPic;
    private View mContentView;
    private String mCoverUrl;

    public UploadPicView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public UploadPicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UploadPicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        //inflate xml
        LayoutInflater.from(context).inflate(R.layout.layout_upload_pic, this);
        mContentView = findViewById(R.id.fl_upload_pic_container);
        mTvDesc = findViewById(R.id.tv_upload_pic_desc);
        mTvTip = findViewById(R.id.tv_upload_pic_tip);
        mIvPic = findViewById(R.id.iv_upload_pic);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UploadPicView);
            String descText = ta.getString(R.styleable.UploadPicView_descText);
            // Integer.MIN_VALUE marks an absent padding, so a genuine 0 can still be applied.
            int paddingStart = ta.getDimensionPixelSize(R.styleable.UploadPicView_picPaddingStart, Integer.MIN_VALUE);
            int paddingEnd = ta.getDimensionPixelSize(R.styleable.UploadPicView_picPaddingEnd, Integer.MIN_VALUE);
            Drawable background = ta.getDrawable(R.styleable.UploadPicView_picBackground);
            boolean showTip = ta.getBoolean(R.styleable.UploadPicView_showTip, true);
            int paddingTop = mContentView.getPaddingTop();
            int paddingBottom = mContentView.getPaddingBottom();
            // Top and bottom keep the layout's values, and each side keeps its layout padding
            // unless given; e.g. picPaddingStart alone changes only the left padding.
            paddingStart = paddingStart == Integer.MIN_VALUE ? mContentView.getPaddingLeft() : paddingStart;
            paddingEnd = paddingEnd == Integer.MIN_VALUE ? mContentView.getPaddingRight() : paddingEnd;
            mContentView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
            if (descText != null) {
                mTvDesc.setText(descText);
            }
            // The tip shows unless showTip is false; INVISIBLE keeps its space in the layout.
            mTvTip.setVisibility(showTip?VISIBLE:INVISIBLE);
            if (background != null) {
                // picBackground replaces the ImageView's content, not its background.
                mIvPic.setImageDrawable(background);
            }
            ta.recycle();
        }
    }

    public UploadPicView setImageOnClickListener(View.OnClickListener listener, int position) {
        mIvPic.setOnClickListener(listener);
        // Stores the position under the key Integer.MIN_VALUE, so one listener shared by several
        // tiles can read getTag(Integer.MIN_VALUE) from the clicked view to tell them apart.
        mIvPic.setTag(Integer.MIN_VALUE, position);
        return this;
    }

    public UploadPicView setDescText(String desc) {
        mTvDesc.setText(desc);
        return this;
    }

    public String getImageUrl() {
        return mCoverUrl;
    }

    public UploadPicView setImage(String url) {
        mCoverUrl = url;
        mTvTip.setVisibility(INVISIBLE);
        // The URL passes through FileUtils.getLoadUrl before loading; the cover placeholder shows
        // while the image loads and the cover error image shows if loading fails.
        Glide.with(getContext()).load(FileUtils.getLoadUrl(url))
                .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_COVER))
                .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_COVER)).into(mIvPic);
        return this;
    }

    public UploadPicView setResetImage() {
        mCoverUrl = null;
        // Shows the tip regardless of the showTip attribute.
        mTvTip.setVisibility(VISIBLE);
        mIvPic.setImageResource(R.drawable.shape_background_round_grey_slight_bound_dot_rect);
        return this;
    }
}
