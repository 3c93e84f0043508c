/*
 * Wraps three OpenCV image steps. One turns a bitmap grey in memory. Two work file to file:
 * adaptive binarization and a four-point perspective warp. Each file step reads with imread and
 * writes with imwrite. It returns the destination path, or null when an input is null, an
 * exception is caught or the write fails. Mats hold native memory that the Java garbage collector
 * does not reclaim, so each method releases them explicitly.
 */
package com.nordatec.shoot.helper;

import android.graphics.Bitmap;

import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.opencv.utils.Converters;

public class OpenCvHelper {
    /**
     * 彩图转黑白
     */
    public static Bitmap gray(Bitmap srcBitmap, int w, int h)
    {
        // 最终会返回的黑白图像的Mat对象
        Mat dstCam = new Mat();
        // 初始化中间变量
        Mat tmp32 = new Mat();

        // 将位图数据传入Mat中
        Utils.bitmapToMat(srcBitmap, tmp32);

        // 颜色格式转换
        Imgproc.cvtColor(tmp32, dstCam, Imgproc.COLOR_RGB2GRAY);

        // 创建指定尺寸的位图
        Bitmap dstBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);

        // 将Mat的数据放入位图中
        Utils.matToBitmap(dstCam, dstBitmap);
        // matToBitmap needs w and h to equal the source bitmap's size, or it throws. The RGB_565
        // result keeps no alpha.
        tmp32.release();
        dstCam.release();
        return dstBitmap;
    }


    /**
     * 使用 Imgproc.adaptiveThreshold 方法二值化
     */
    public static String binaryzation(String src, String dst) {
        // If either path is null, the method returns null without calling OpenCV.
        if(src != null && dst != null) {
            Mat mat = null;
            try {
                // imread loads a 3-channel BGR image, hence COLOR_BGR2GRAY below. An unreadable
                // file gives an empty Mat, and the exception that follows is caught, so the result
                // is null.
                mat = Imgcodecs.imread(src);

                Imgproc.cvtColor(mat, mat, Imgproc.COLOR_BGR2GRAY);

                /**
                 * C ：从邻域均值中减去的常数；
                 * block_size ：分块大小，必须是大于1的奇数，代表一个像素点的邻域大小；
                 * maxValues ：满足条件的像素被设置的值，通常为255，白色。
                 */

                Imgproc.adaptiveThreshold(mat, mat, 255, Imgproc.ADAPTIVE_THRESH_MEAN_C, Imgproc.THRESH_BINARY, 25, 10);

                // With block size 25 and C 10, a pixel becomes 255 when it is above the mean of
                // its 25×25 neighbourhood minus 10, and 0 otherwise. For example, with a local
                // mean of 120 a pixel of 115 turns white and 105 turns black. imwrite picks the
                // format from the extension of dst.
                boolean b = Imgcodecs.imwrite(dst, mat);
                if (b) {
                    return dst;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (mat != null) mat.release();
            }
        }
        return null;
    }

    /**
     * 透视变换
     * @param imgPoints  opencv 源坐标
     * @param objPoints  opencv 目标坐标
     * @param size       输出图像尺寸
     * @param mode       未使用
     */
    public static String perspectiveTransform(String src, String dst,List<Point> imgPoints, List<Point> objPoints,Size size,int mode) {
        // getPerspectiveTransform needs exactly four points in each list. Any other count throws
        // inside the try, so the method returns null.
        if(src != null && dst != null && imgPoints!=null && objPoints != null) {
            Mat imgMat = null, objMat = null, transmtx = null, srcMat = null, dstMat = null;
            try {
                imgMat = Converters.vector_Point2f_to_Mat(imgPoints);
                objMat = Converters.vector_Point2f_to_Mat(objPoints);
                //获取变换矩阵
                transmtx = Imgproc.getPerspectiveTransform(imgMat, objMat);
                srcMat = Imgcodecs.imread(src);
                // The clone gives dstMat the source's type. warpPerspective then sizes it to size,
                // and areas outside the mapped quad get the default border of zeros.
                dstMat = srcMat.clone();
                Imgproc.warpPerspective(srcMat,dstMat, transmtx, size);
                boolean b = Imgcodecs.imwrite(dst,dstMat);
                if (b) {
                    return dst;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (imgMat != null) imgMat.release();
                if (objMat != null) objMat.release();
                if (transmtx != null) transmtx.release();
                if (srcMat != null) srcMat.release();
                if (dstMat != null) dstMat.release();
            }
        }
        return null;
    }

}
