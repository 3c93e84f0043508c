/*
 * A frame holding an icon and a text view, optionally set up from XML with an image, a text and
 * left and right padding. The getters hand out both child views so callers can change them after
 * construction.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordatec.shoot.R;

public class IconTextView extends FrameLayout {
    private View mContainer;
    private ImageView mIvIcon;
    private TextView mTvText;

    public IconTextView(Context context) {
        super(context);
        init(context, null);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context ctx, AttributeSet attrs) {
        // Guards against inflating the layout twice into the same frame.
        if (mContainer == null) {
            // With a root given and no attach flag, inflate attaches the layout to this frame and
            // returns the frame itself, so the padding below is applied to this view.
            mContainer = LayoutInflater.from(ctx).inflate(R.layout.item_icon_text, this);
            mIvIcon = mContainer.findViewById(R.id.iv_item_icon_text_check);
            mTvText = mContainer.findViewById(R.id.tv_item_icon_text_text);
            if (attrs != null) {
                TypedArray t = ctx.obtainStyledAttributes(attrs, R.styleable.IconTextView);
                Drawable src = t.getDrawable(R.styleable.IconTextView_src);
                String text = t.getString(R.styleable.IconTextView_text);
                // Integer.MIN_VALUE marks an absent attribute, so any real size, including 0, can
                // still be set.
                int paddingLeft = t.getDimensionPixelSize(R.styleable.IconTextView_paddingLeft, Integer.MIN_VALUE);
                int paddingRight = t.getDimensionPixelSize(R.styleable.IconTextView_paddingRight, Integer.MIN_VALUE);
                if (src != null) {
                    mIvIcon.setImageDrawable(src);
                }
                if (text != null) {
                    mTvText.setText(text);
                }
                // Starts from the current padding so top, bottom and any side without an attribute
                // stay unchanged; with only paddingLeft set to 8px, just the left becomes 8.
                Rect p = new Rect();
                p.left = mContainer.getPaddingLeft();
                p.top = mContainer.getPaddingTop();
                p.right = mContainer.getPaddingRight();
                p.bottom = mContainer.getPaddingBottom();
                if (paddingLeft != Integer.MIN_VALUE) {
                    p.left = paddingLeft;
                }
                if (paddingRight != Integer.MIN_VALUE) {
                    p.right = paddingRight;
                }
                mContainer.setPadding(p.left, p.top, p.right, p.bottom);
                // Released only after the last read from the array.
                t.recycle();
            }
        }
    }

    public ImageView getIcon() {
        return mIvIcon;
    }

    public TextView getText() {
        return mTvText;
    }
}
