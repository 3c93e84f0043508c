package com.gardadex.emoji;

import com.nordatec.shoot.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 一个表情：文字代码（如 [微笑]）、对应的 unicode 表情字符，以及表情面板里显示的图片。
 * 输入框和评论里都用 unicode 字符；文字代码只在显示旧评论时换成字符。
 */
public class Emojicon {
    private final String name;
    private final String value;
    private final int resId;

    private static final List<Emojicon> ALL = Collections.unmodifiableList(Arrays.asList(
            new Emojicon("[微笑]", "\uD83D\uDE0A", R.drawable.emoji_1f60a),
            new Emojicon("[大笑]", "\uD83D\uDE04", R.drawable.emoji_1f604),
            new Emojicon("[呲牙]", "\uD83D\uDE01", R.drawable.emoji_1f601),
            new Emojicon("[笑哭]", "\uD83D\uDE02", R.drawable.emoji_1f602),
            new Emojicon("[色]", "\uD83D\uDE0D", R.drawable.emoji_1f60d),
            new Emojicon("[飞吻]", "\uD83D\uDE18", R.drawable.emoji_1f618),
            new Emojicon("[调皮]", "\uD83D\uDE1C", R.drawable.emoji_1f61c),
            new Emojicon("[酷]", "\uD83D\uDE0E", R.drawable.emoji_1f60e),
            new Emojicon("[思考]", "\uD83E\uDD14", R.drawable.emoji_1f914),
            new Emojicon("[流汗]", "\uD83D\uDE05", R.drawable.emoji_1f605),
            new Emojicon("[大哭]", "\uD83D\uDE2D", R.drawable.emoji_1f62d),
            new Emojicon("[发怒]", "\uD83D\uDE21", R.drawable.emoji_1f621),
            new Emojicon("[惊讶]", "\uD83D\uDE2E", R.drawable.emoji_1f62e),
            new Emojicon("[睡]", "\uD83D\uDE34", R.drawable.emoji_1f634),
            new Emojicon("[强]", "\uD83D\uDC4D", R.drawable.emoji_1f44d),
            new Emojicon("[弱]", "\uD83D\uDC4E", R.drawable.emoji_1f44e),
            new Emojicon("[鼓掌]", "\uD83D\uDC4F", R.drawable.emoji_1f44f),
            new Emojicon("[抱拳]", "\uD83D\uDE4F", R.drawable.emoji_1f64f),
            new Emojicon("[OK]", "\uD83D\uDC4C", R.drawable.emoji_1f44c),
            new Emojicon("[爱心]", "\u2764\uFE0F", R.drawable.emoji_2764),
            new Emojicon("[玫瑰]", "\uD83C\uDF39", R.drawable.emoji_1f339)));

    public Emojicon(String name, String value, int resId) {
        this.name = name;
        this.value = value;
        this.resId = resId;
    }

    /** 所有表情，按面板中的顺序 */
    public static List<Emojicon> getAll() {
        return ALL;
    }

    /** 文字代码，如 [微笑] */
    public String getName() {
        return name;
    }

    /** unicode 表情字符 */
    public String getValue() {
        return value;
    }

    /** 面板里显示的图片 */
    public int getResId() {
        return resId;
    }
}
