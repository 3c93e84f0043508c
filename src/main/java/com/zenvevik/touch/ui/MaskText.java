/*
 * Holds a text label's content and style: white text, black border size 5, size 40, bottom-left
 * aligned.
 */
package com.zenvevik.touch.ui;

import android.graphics.Color;
import android.view.Gravity;

public class MaskText {
    public String mText;

    public int mTextColor = Color.WHITE, mTextBorderColor = Color.BLACK;  //白字黑边
    public float mTextSize = 40f, mTextBorderSize = 5f; //字体大小
    public int mGravity = Gravity.LEFT | Gravity.BOTTOM;//对齐方式
}
