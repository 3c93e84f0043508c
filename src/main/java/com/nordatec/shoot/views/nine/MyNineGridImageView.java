/*
 * Fixes NineGridImageView's item type to String and adds only the XML-inflation constructor, which
 * passes both arguments to the library class.
 */
package com.nordatec.shoot.views.nine;

import android.content.Context;
import android.util.AttributeSet;

import com.jaeger.ninegridimageview.NineGridImageView;

/**
 * 动态列表中的九宫格图片，图片地址为字符串，配合 MyPhotoNineGridViewAdapter 使用
 */
public class MyNineGridImageView extends NineGridImageView<String> {

    public MyNineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
