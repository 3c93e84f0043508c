/*
 * A TextWatcher base that ignores the before and after callbacks and hands the full current text
 * to the subclass's setStr on each change.
 */
package com.nordatec.shoot.views;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class MyTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        setStr(charSequence.toString());
    }


    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Receives the whole text after the change, not just the changed range.
     */
    public abstract void setStr(String s);
}
