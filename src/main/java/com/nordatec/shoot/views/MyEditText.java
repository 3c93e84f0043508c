/*
 * An AppCompatEditText with one helper that makes the field focusable by touch and then asks for
 * focus.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText  extends AppCompatEditText {



    public MyEditText(@NonNull Context context) {
        super(context);
    }

    public MyEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both flags are set first because requestFocus does not give focus to a view that is not
     * focusable in the current mode.
     */
    public void setFoces() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
    }

}
