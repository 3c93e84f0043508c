/* Stand-in for shizhefei LargeImageView FileBitmapDecoderFactory (not served): the members this app calls. */
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 从本地文件解码图片，按目标尺寸缩小采样以免大图占满内存。
 */
public class FileBitmapDecoderFactory {
    private final String path;

    public FileBitmapDecoderFactory(String path) {
        this.path = path;
    }

    /** 解码成不大于 maxWidth × maxHeight 太多的位图；读不出时为 null */
    public Bitmap decode(int maxWidth, int maxHeight) {
        // This stub returns one whole downsampled bitmap, while the library's factory makes a
        // BitmapRegionDecoder that decodes parts of the image.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
                && options.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
