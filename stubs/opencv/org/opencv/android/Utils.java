/* Stand-in for OpenCV for Android Utils (the Android build is native-only): Bitmap <-> Mat conversion in Java over the served JVM build org.openpnp:opencv. */
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * Bitmap 与 Mat 互转
 */
public class Utils {
    /** Bitmap 像素转成 CV_8UC4（RGBA 顺序）的 Mat，大小与 Bitmap 相同 */
    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int[] pixels = new int[w * h];
        // getPixels gives unpremultiplied colours, so for translucent pixels this stub's RGBA
        // differs from the library's default, which copies the bitmap's premultiplied bytes
        // unchanged.
        bmp.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] data = new byte[w * h * 4];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            data[i * 4] = (byte) (c >> 16);
            data[i * 4 + 1] = (byte) (c >> 8);
            data[i * 4 + 2] = (byte) c;
            data[i * 4 + 3] = (byte) (c >>> 24);
        }
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, data);
    }

    /**
     * 8 位 1 通道（灰度）、3 通道（RGB）或 4 通道（RGBA）的 Mat 写进同样大小的 Bitmap
     */
    public static void matToBitmap(Mat mat, Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        // A size mismatch throws IllegalArgumentException here, while the library's native check
        // raises CvException.
        if (mat.cols() != w || mat.rows() != h) {
            throw new IllegalArgumentException("Mat " + mat.cols() + "x" + mat.rows()
                    + " and Bitmap " + w + "x" + h + " differ in size");
        }
        if (mat.depth() != CvType.CV_8U) {
            throw new IllegalArgumentException("Mat depth must be CV_8U");
        }
        Mat rgba = mat;
        if (mat.channels() == 1) {
            rgba = new Mat();
            Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_GRAY2RGBA);
        } else if (mat.channels() == 3) {
            rgba = new Mat();
            Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_RGB2RGBA);
        } else if (mat.channels() != 4) {
            throw new IllegalArgumentException("Mat must have 1, 3 or 4 channels");
        }
        byte[] data = new byte[w * h * 4];
        rgba.get(0, 0, data);
        if (rgba != mat) {
            rgba.release();
        }
        int[] pixels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (data[i * 4 + 3] & 0xff) << 24 | (data[i * 4] & 0xff) << 16
                    | (data[i * 4 + 1] & 0xff) << 8 | (data[i * 4 + 2] & 0xff);
        }
        bmp.setPixels(pixels, 0, w, 0, 0, w, h);
    }
}
