/*
 * Emoji picker panel tied to one EditText. Its listener turns delete taps into a backspace on that
 * field, emoji taps into inserting the emoji, and keyboard-hide requests into hiding the soft
 * keyboard for the field. The grid itself comes from an EmojiRecyclerView that is given this
 * panel.
 */
package com.gardadex.comment.emoji;

import android.content.Context;
import android.widget.EditText;

import com.gardadex.comment.face.FacePanelView;
import com.gardadex.comment.face.FaceRecyclerView;
import com.gardadex.emoji.Emojicon;
import com.gardadex.emoji.InputHelper;
import com.gardadex.emoji.TDevice;

/**
 * 表情选择视图
 */

public class EmojiView extends FacePanelView {

    private EditText mEditText;

    public EmojiView(Context context, EditText editText) {
        super(context);
        mEditText = editText;
        // The callbacks read mEditText when they run, so they always act on the field passed to
        // this constructor.
        setListener(new FacePanelListener() {
            @Override
            public void onDeleteClick() {
                InputHelper.backspace(mEditText);
            }

            @Override
            public void hideSoftKeyboard() {
                TDevice.hideSoftKeyboard(mEditText);
            }

            @Override
            public void onFaceClick(Emojicon emoji) {
                InputHelper.input2OSC(mEditText,emoji);
            }
        });
    }

    @Override
    protected FaceRecyclerView createRecyclerView() {
        return new EmojiRecyclerView(getContext(),this);
    }
}
