/*
 * Drives the header of the moments screen: a cover image, the user avatar, and a new-message
 * banner bound from the given view. Its chained setters load images with Glide and show or hide
 * the banner. Clicking the banner opens MomentMessageActivity and passes the project id set
 * through setProjectid.
 */
package com.nordatec.shoot.helper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nordatec.shoot.R;
import com.nordatec.shoot.glide.GlideUtils;
import com.nordatec.shoot.ui.discover.MomentMessageActivity;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;

public class MomentCoverHelper implements View.OnClickListener {

    @BindView(R.id.iv_moment_header_cover)
    ImageView mIvCover;
    @BindView(R.id.iv_moment_header_avatar)
    ImageView mIvAvatar;

    @BindView(R.id.iv_moment_header_new_message_avatar)
    ImageView mIvMessageAvatar;
    @BindView(R.id.tv_moment_header_new_message)
    TextView mTvMessage;
    @BindView(R.id.ll_moment_header_new_message_container)
    View mVNewMessageContainer;
    private Activity mAct;
    private View mContentView;
    private String mMsgFormat;
    /**
     * Sent as the project_id extra on click; it stays null if setProjectid is never called.
     */
    private String projectid;


    public ImageView getmIvAvatar() {
        return mIvAvatar;
    }

    /**
     * The binding must run first, because the banner field is null until ButterKnife fills it.
     */
    public MomentCoverHelper(Activity act, View v) {
        ButterKnife.bind(this, v);
        mAct = act;
        mContentView = v;
        mVNewMessageContainer.setOnClickListener(this);
        mMsgFormat = ResourceUtil.getString(R.string.discover_new_moment_format);
    }

    public View getContentView() {
        return mContentView;
    }

    /**
     * The local path is turned into a load URL and then a Glide URL; the source data is cached on
     * disk.
     */
    public MomentCoverHelper setCover(String localPath) {
        Glide.with(mAct)
                .load(GlideUtils.getUrl(FileUtils.getLoadUrl(localPath)))
                .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_COVER))
                .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_COVER))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(mIvCover);
        return this;
    }

    public MomentCoverHelper setAvatar(String avatarUrl) {
        Glide.with(mAct)
                .load(avatarUrl)
                .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_AVATAR))
                .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_AVATAR))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(mIvAvatar);
        return this;
    }

    /**
     * No disk cache for the message avatar, so each call loads it again.
     */
    public MomentCoverHelper setMessageAvatar(String msgAvatarUrl) {
        Glide.with(mAct)
                .load(msgAvatarUrl)
                .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_AVATAR))
                .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_AVATAR))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mIvMessageAvatar);
        return this;
    }

    /**
     * Any count of zero or below hides the banner; a count of 3 shows it with 3 put into the
     * format string.
     */
    public MomentCoverHelper setMessageCount(int count) {
        if (count > 0) {
            mVNewMessageContainer.setVisibility(View.VISIBLE);
            mTvMessage.setText(String.format(mMsgFormat, count));
        } else {
            mVNewMessageContainer.setVisibility(View.GONE);
        }
        return this;
    }

    public MomentCoverHelper setMessageContainerVisible(boolean isVisible) {
        mVNewMessageContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * The banner is the only view that has this click listener.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mAct, MomentMessageActivity.class);
        intent.putExtra("project_id", projectid);
        intent.putExtra("BUTTON_DIALOG", false);

        mAct.startActivity(intent);
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

}
