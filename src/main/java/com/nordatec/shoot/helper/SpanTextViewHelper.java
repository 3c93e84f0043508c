package com.nordatec.shoot.helper;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

/**
 * 逐段拼接带样式的文字：setColor / setUnderline 作用于最后 append 的一段
 */
public class SpanTextViewHelper {
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    private int mLastStart = 0;

    public SpanTextViewHelper append(String text) {
        mLastStart = mBuilder.length();
        mBuilder.append(text == null ? "" : text);
        return this;
    }

    public SpanTextViewHelper setColor(int color) {
        if (mBuilder.length() > mLastStart) {
            mBuilder.setSpan(new ForegroundColorSpan(color), mLastStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpanTextViewHelper setUnderline() {
        if (mBuilder.length() > mLastStart) {
            mBuilder.setSpan(new UnderlineSpan(), mLastStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpanTextViewHelper clear() {
        mBuilder.clear();
        mBuilder.clearSpans();
        mLastStart = 0;
        return this;
    }

    /**
     * 取得当前拼好的文字（副本，之后 clear 不影响它）
     */
    public CharSequence build() {
        return new SpannableString(mBuilder);
    }
}
