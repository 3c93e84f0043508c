/* Stand-in for the NIM UI kit MsgViewHolderBase (the kit is not served): one row of the message list, with the members this app's MsgViewHolderCurrent uses. */
package com.netease.nim.uikit.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.SessionEventListener;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 消息列表的一行：对方的消息头像在左、内容靠左；自己的消息头像在右、内容靠右。
 * 子类给出内容布局（getContentResId），在 inflateContentView 里找控件，在 bindContentView 里显示 message。
 * 点内容调 onItemClick；点/长按头像交给 NimUIKit 的 SessionEventListener。
 */
public abstract class MsgViewHolderBase {

    protected Context context;
    protected IMMessage message;
    protected View view;

    private ImageView avatarLeft;
    private ImageView avatarRight;
    private View contentView;

    /**
     * The adapter argument is dropped in this stub, unlike the kit's class, which keeps it for
     * subclasses to use.
     */
    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
    }

    /** 内容布局 */
    protected abstract int getContentResId();

    /** 在内容布局里找控件 */
    protected abstract void inflateContentView();

    /** 把 message 显示到内容上 */
    protected abstract void bindContentView();

    protected void onItemClick() {
    }

    /** 对方消息的内容背景，0 不设 */
    protected int leftBackground() {
        // Returns 0 here, so received messages get no bubble background unless a subclass
        // overrides this; the kit's class gives a bubble background by default.
        return 0;
    }

    /** 自己消息的内容背景，0 不设 */
    protected int rightBackground() {
        return 0;
    }

    /** 建内容视图，默认按 getContentResId 加载布局 */
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(getContentResId(), parent, false);
    }

    protected View findViewById(int id) {
        return view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * 建出这一行的视图
     */
    public final View createView(ViewGroup parent) {
        context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int pad = ScreenUtil.dip2px(8);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        int size = ScreenUtil.dip2px(40);
        avatarLeft = createAvatar();
        row.addView(avatarLeft, new LinearLayout.LayoutParams(size, size));

        FrameLayout contentFrame = new FrameLayout(context);
        LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        frameParams.leftMargin = frameParams.rightMargin = pad;
        row.addView(contentFrame, frameParams);
        contentView = createContentView(LayoutInflater.from(context), contentFrame);
        contentFrame.addView(contentView);

        avatarRight = createAvatar();
        row.addView(avatarRight, new LinearLayout.LayoutParams(size, size));

        view = row;
        inflateContentView();
        // Only a click listener is set on the content in this stub; the kit's row also passes long
        // clicks on the content to the holder.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        return row;
    }

    /**
     * 显示一条消息
     */
    public final void bind(IMMessage message) {
        this.message = message;
        boolean received = isReceivedMessage();
        avatarLeft.setVisibility(received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(received ? View.GONE : View.VISIBLE);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        lp.gravity = received ? Gravity.START : Gravity.END;
        contentView.setLayoutParams(lp);
        int background = received ? leftBackground() : rightBackground();
        if (background != 0) {
            contentView.setBackgroundResource(background);
        }
        bindContentView();
    }

    private ImageView createAvatar() {
        ImageView avatar = new ImageView(context);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each avatar here always shows the default image from UserInfoHelper, not the sender's
        // own picture as the kit's row loads it.
        avatar.setImageResource(UserInfoHelper.getDefaultAvatarResId(context));
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionEventListener listener = NimUIKit.getSessionListener();
                if (listener != null) {
                    listener.onAvatarClicked(context, message);
                }
            }
        });
        avatar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SessionEventListener listener = NimUIKit.getSessionListener();
                if (listener != null) {
                    listener.onAvatarLongClicked(context, message);
                    return true;
                }
                return false;
            }
        });
        return avatar;
    }
}
