/*
 * Counts a text view down once per interval, writing the whole seconds left through a format
 * string, then restores a reset text and notifies a listener. The constructor is private, so
 * Builder is the only way to create the timer; it gathers the view, times, texts and listener.
 * mIsFinished starts true and becomes false on the first tick, so callers can use isFinished to
 * decide whether a new start is allowed. release cancels a running countdown and drops the view
 * and listener.
 */
package com.nordatec.shoot.ui.entrance;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.nordatec.shoot.utils.ResourceUtil;

/**
 * 短信验证码获取计时器
 */
public class ValidCodeCountDownTimer extends CountDownTimer {

    public interface OnFinishedListener {
        void onFinished();
    }

    /**
     * 被监测的TextView
     */
    private TextView mTv;
    /**
     * 结束后的默认文字
     */
    private String mResetStr;

    /**
     * String.format pattern that gets the whole seconds left as its only argument.
     */
    private String mCountFormatStr;

    private OnFinishedListener mListener;

    /**
     * True before the first tick and after onFinish; false while ticks are arriving.
     */
    private boolean mIsFinished;

    private ValidCodeCountDownTimer(TextView tv, String resetStr, String countFormatStr, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);

        mTv = tv;
        mResetStr = resetStr;
        mCountFormatStr = countFormatStr;

        mIsFinished = true;
    }

    public boolean isFinished() {
        return mIsFinished;
    }

    /**
     * After release the view and listener are null, so a later tick or finish leaves the view
     * alone and notifies no one.
     */
    public void release() {
        if (!mIsFinished)
            cancel();
        mTv = null;
        mListener = null;
    }

    public void setOnFinishedListener(OnFinishedListener listener) {
        mListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mIsFinished = false;

        if (mTv == null)
            return;
        // Example: with 59950 ms left, taking off 100 gives 59850, which divides down to 59 and
        // shows "59s" with the default format; 4990 ms becomes 4890 and shows "04s".
        millisUntilFinished -= 100;// 修正总时长
        int second = (int) millisUntilFinished / 1000;// 转换成秒

        mTv.setText(String.format(mCountFormatStr, second));
    }

    @Override
    public void onFinish() {
        mIsFinished = true;

        // A null reset text leaves the last count on the view.
        if (mResetStr != null) {
            if (mTv != null)
                mTv.setText(mResetStr);
        }

        if (mListener != null)
            mListener.onFinished();
    }

    public static class Builder {

        private long mTime;

        private long mInterval;

        private TextView mTv;

        private int mResetRes;

        private String mResetStr;

        private OnFinishedListener mListener;

        private String mCountFormatStr;

        public Builder setCountDownTime(long time) {
            mTime = time;
            return this;
        }

        public Builder setCountDownInterval(long interval) {
            mInterval = interval;
            return this;
        }

        public Builder setTextView(TextView tv) {
            mTv = tv;
            return this;
        }

        public Builder setResetRes(int res) {
            mResetRes = res;
            return this;
        }

        public Builder setResetStr(String resetStr) {
            mResetStr = resetStr;
            return this;
        }

        public Builder setCountFormatStr(String formatStr) {
            mCountFormatStr = formatStr;
            return this;
        }

        public Builder setOnFinshedListener(OnFinishedListener listener) {
            mListener = listener;
            return this;
        }

        public ValidCodeCountDownTimer build() {
            // An explicit reset string wins; the resource is looked up only when no string was set
            // and the id is non-zero.
            if (mResetStr == null && mResetRes != 0) {
                mResetStr = ResourceUtil.getString(mResetRes);
            }

            // A null or empty format falls back to two-digit seconds followed by 's'.
            if (mCountFormatStr == null || mCountFormatStr.length() == 0) {
                mCountFormatStr = "%1$02ds";
            }

            ValidCodeCountDownTimer timer = new ValidCodeCountDownTimer(mTv, mResetStr, mCountFormatStr, mTime, mInterval);
            timer.setOnFinishedListener(mListener);

            // The builder drops its view and listener so it keeps no reference to them once the
            // timer exists; times, texts and the resource id stay set.
            mTv = null;
            mListener = null;
            return timer;
        }
    }
}
