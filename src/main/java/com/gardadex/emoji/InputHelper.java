package com.gardadex.emoji;

import android.content.res.Resources;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * 表情输入与显示
 */
public class InputHelper {

    /** 在光标处插入表情字符（有选中文字时替换选中部分） */
    public static void input2OSC(EditText editText, Emojicon emojicon) {
        if (editText == null || emojicon == null) {
            return;
        }
        Editable text = editText.getText();
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        text.replace(Math.min(start, end), Math.max(start, end), emojicon.getValue());
    }

    /** 删除光标前的一个字符（表情整个删除），与按软键盘的删除键相同 */
    public static void backspace(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }

    /**
     * 把文字中的表情代码（如 [微笑]）换成表情字符，其余文字及其样式不变。
     */
    public static CharSequence displayEmoji(Resources res, CharSequence text) {
        if (text == null || text.length() == 0) {
            return text;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        int i = sb.length();
        while ((i = TextUtils.lastIndexOf(sb, '[', i - 1)) >= 0) {
            int close = TextUtils.indexOf(sb, ']', i);
            if (close > 0) {
                String code = sb.subSequence(i, close + 1).toString();
                for (Emojicon e : Emojicon.getAll()) {
                    if (e.getName().equals(code)) {
                        sb.replace(i, close + 1, e.getValue());
                        break;
                    }
                }
            }
        }
        return sb;
    }
}
