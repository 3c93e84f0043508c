/*
 * Builds a blurred snapshot of an activity window: the decor view is drawn into a bitmap an eighth
 * of its size, then blurred in place by two rounds of box averaging.
 */
package com.nordatec.shoot.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 取当前界面的模糊截图，用作弹窗背景
 */
public class FastBlurUtility {
    /** 截图缩小的倍数，缩小后模糊更快、效果更柔 */
    private static final int SCALE = 8;
    /**
     * Box half-width in pixels of the reduced image: each output averages up to 9 neighbours along
     * a line.
     */
    private static final int RADIUS = 4;

    /**
     * 截取 activity 的窗口内容，缩小后做模糊。返回的小图作背景时会被拉伸到全屏。
     */
    public static Bitmap getBlurBackgroundDrawer(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // A 1080x2340 window gives 135x292; a window not yet laid out, with size 0, still gets a
        // 1x1 bitmap.
        int width = Math.max(1, decor.getWidth() / SCALE);
        int height = Math.max(1, decor.getHeight() / SCALE);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / SCALE, 1f / SCALE);
        decor.draw(canvas);
        blur(bitmap, RADIUS);
        return bitmap;
    }

    /**
     * 横向、纵向各做两遍盒式模糊（近似高斯模糊）
     */
    private static void blur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, temp, w, h, radius, true);
            // The vertical pass writes back into pixels, so each round starts from the previous
            // round's result.
            boxBlur(temp, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void boxBlur(int[] src, int[] dst, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so n varies: at i 0 it spans 0 to 4 and n is
                // 5.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? src[line * w + k] : src[k * w + line];
                    // Unsigned shift keeps alpha from turning negative when its top bit is set.
                    a += (p >>> 24);
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                dst[index] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
