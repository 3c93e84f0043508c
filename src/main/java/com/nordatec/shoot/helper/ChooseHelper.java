/*
 * Reads the device's external image store to build album lists for a photo picker. getAlbums puts
 * an "all photos" entry from loadAllPhoto first. It then adds one ImageFolder per media bucket,
 * whose cover is the bucket's newest image and whose count comes from listing that folder on disk.
 * getFolder loads the images of one bucket by its id, and getNewestPhotos builds a list of the
 * latest images. Every loader keeps only rows whose file still exists and closes its cursor after
 * the loop.
 */
package com.nordatec.shoot.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.ImageFolder;
import com.nordatec.shoot.bean.model.Photo;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChooseHelper {
    /*
     *本方法用于获取所有得文件夹相册，第一项为全部相册，其余每项包含文件夹路径、首张图片和图片数量
     * 等相关信息
     */
    public static ArrayList<ImageFolder> getAlbums(Context context) {
        // Index 0 is always the all-photos entry, even when that entry holds no images.
        ArrayList<ImageFolder> albums = new ArrayList<>();
        //先把全部相册放进去
        albums.add(loadAllPhoto(context));
        //这个URI是我们能用来获取相册信息的一个标识，其实我们可以看做这个URI就是一个表存在系统的数据库里，
        //删除，增加，修改，查找都可以通过这个URI标识取到相应的数据
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = context.getContentResolver();
        //第二个参数是你想要获取的表的哪一列
        //第三个是查找的条件 这里="?" 的原因是填充第四个参数，也就是字符串数组
        //比如来说这里：查找哪里满足条件呢？第一个问号的位置对应的是Media.MIME_TYPE列等于image/jpeg,
        //image/png，image/jpg【后面两个问号也是一样】的表中的相关信息;
        //按文件夹分组在遍历结果时完成，每个文件夹只取第一行
        //最后一个参数是排序你的结果 desc是倒序(默认是asc升序)
        Cursor mCursor = mContentResolver.query(
                mImageUri,
                new String[]{
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.BUCKET_ID,
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATE_MODIFIED,
                },//MediaStore.Images.Media.DATE_MODIFIED 修改日期
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png", "image/jpg"},
                MediaStore.Images.Media.DATE_MODIFIED + " desc"
        );
        // A null cursor leaves only the all-photos entry in the result.
        if (mCursor != null) {
            Set<String> seenBuckets = new HashSet<>();
            while (mCursor.moveToNext()) {
                // Rows arrive newest first, so the first row seen for a bucket is its newest
                // image. Set.add returns false for every later row of the same bucket; for
                // example, rows from buckets A, B, A give folders A and B only.
                if (!seenBuckets.add(mCursor.getString(1))) {
                    continue;
                }
                /*
                 * 这里我们不做任何数据库的删除操作，记得Cursor在使用完之后一定要去得手动
                 * 关闭，否则会占用内存，影响系统的运行，严重点可能直接卡死
                 */
                //获取到图片的路径
                String path = mCursor.getString(0);
                //获取到该图片的文件夹名称
                File file = new File(path);
                ImageFolder imageFolder = new ImageFolder();
                imageFolder.setDir(file.getParent());
                // The folder's id is the _ID of its cover image, while the bucket id goes to
                // setBacketId.
                imageFolder.setId(mCursor.getString(2));
                imageFolder.setBacketId(mCursor.getString(1));
                imageFolder.setFirstImagePath(mCursor.getString(0));

                // The folder's count comes from listing the directory, not from the query.
                // Files are matched only by name suffix.
                String[] list = file.getParentFile().list(new FilenameFilter() {
                    private boolean endsWithIgnoreCase(String filename, String suffix) {
                        // Only the filename is lowercased, so the suffix has to be passed in lower
                        // case.
                        return filename.toLowerCase().endsWith(suffix);
                    }

                    @Override
                    public boolean accept(File dir, String filename) {
                        // Each listed name is checked for existence on disk before its suffix is
                        // tested.
                        File f = new File(dir.getAbsolutePath() + File.separator + filename);
                        if (!f.exists()) {
                            return false;
                        }
                        boolean flag = false;
                        // The third test has no leading dot, so any name ending in jpeg matches,
                        // which includes .jpeg files.
                        if (endsWithIgnoreCase(filename, ".png") || endsWithIgnoreCase(filename, ".jpg")
                                || endsWithIgnoreCase(filename, "jpeg")) {
                            flag = true;
                        }
                        return flag;
                    }
                });
                // Folders whose listing finds no matching files are left out, even though the
                // query found an image in them.
                if (list != null && list.length > 0) {
                    imageFolder.setCount(list.length);
                    albums.add(imageFolder);
                }
            }
            mCursor.close();
        }
        return albums;
    }

    /**
     * Queries every column of every external image with no filter or sort clause, so the list
     * follows the provider's own order.
     */
    public static ImageFolder loadAllPhoto(Context context) {
        ImageFolder imageBean = new ImageFolder();
        imageBean.setDir(context.getString(R.string.all_photo));
        List<Photo> mDataList = new ArrayList<>();
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(mImageUri, null, null, null, null);
        if (cursor != null) {
            // i counts every cursor row, including rows dropped below, so mPosition skips numbers
            // wherever a file is missing.
            int i = 0;
            while (cursor.moveToNext()) {
                cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                cursor.getBlob(cursor
                        .getColumnIndex(MediaStore.Images.Media.DATA));
                cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.Media.DESCRIPTION));
                String imagePath = cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.Media.DATA));

                String id = String.valueOf(cursor.getInt(cursor
                        .getColumnIndex(MediaStore.Images.Media._ID)));
                String bucketId = cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                Photo data = new Photo();
                data.id = id;
                data.backetId = (bucketId);
                data.mPosition = (i++);
                data.mPath = (imagePath);
                File imageFile = new File(imagePath);
                if (imageFile.exists()) {
                    mDataList.add(data);
                }
            }
            cursor.close();
        }
        // With no existing files the entry keeps only its directory name; cover, data and count
        // stay unset.
        if (mDataList.size() > 0) {
            imageBean.setFirstImagePath(mDataList.get(0).mPath);
            imageBean.setDatas(mDataList);
            imageBean.setCount(mDataList.size());
        }
        return imageBean;
    }

    /**
     * Uses the same MIME filter as getAlbums, but the sort clause carries a limit of 50, so at
     * most the 50 newest images are read.
     */
    private static ImageFolder getNewestPhotos(Context context) {
        ImageFolder newest = new ImageFolder();
        newest.setDir("最新");
        List<Photo> mDataList = new ArrayList<>();
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = context.getContentResolver();
        Cursor mCursor = mContentResolver.query(
                mImageUri,
                new String[]{
                        MediaStore.Images.ImageColumns._ID,
                        MediaStore.Images.ImageColumns.DATA,
                        MediaStore.Images.ImageColumns.DISPLAY_NAME,
                        MediaStore.Images.ImageColumns.DATE_MODIFIED
                },
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png", "image/jpg"},
                MediaStore.Images.Media.DATE_MODIFIED + " desc limit 50");

        if (mCursor != null) {
            int i = 0;
            while (mCursor.moveToNext()) {
                Photo imageInfo = new Photo();
                imageInfo.mPath = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images
                        .ImageColumns.DATA));
                // Positions count rows before the existence check, so a missing file leaves a gap.
                imageInfo.mPosition = (i++);
                File imageFile = new File(imageInfo.mPath);
                if (imageFile.exists()) {
                    mDataList.add(imageInfo);
                }
            }
            mCursor.close();
        }
        if (mDataList.size() > 0) {
            newest.setFirstImagePath(mDataList.get(0).mPath);
            newest.setDatas(mDataList);
            newest.setCount(mDataList.size());
        }
        return newest;
    }

    /*
     * 这个方法返回某个文件夹下面的全部图片
     */
    public static List<Photo> getFolder(Context context, String id) {
        ContentResolver mContentResolver = context.getContentResolver();
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The bucket id is the first selection argument, and the MIME tests are grouped in
        // parentheses so that the "and" applies to all three types.
        Cursor mCursor = mContentResolver.query(
                mImageUri,
                new String[]{
                        MediaStore.Images.ImageColumns._ID,//图片ID
                        MediaStore.Images.ImageColumns.DATA,//图片Path
                        MediaStore.Images.ImageColumns.DISPLAY_NAME,
                        MediaStore.Images.ImageColumns.DATE_MODIFIED},
                MediaStore.Images.Media.BUCKET_ID + "=? and ("
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?) ",
                new String[]{id, "image/jpeg", "image/png", "image/jpg"},
                MediaStore.Images.Media.DATE_MODIFIED + " desc");

        // Stays null when the query returns no cursor, so callers get null rather than an empty
        // list in that case.
        List<Photo> mDataList = null;
        if (mCursor != null) {
            // Sized to the row count; missing files make the final list shorter than this
            // capacity.
            mDataList = new ArrayList<>(mCursor.getCount());
            int i = 0;
            while (mCursor.moveToNext()) {
                Photo imageInfo = new Photo();

                imageInfo.mPath = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images
                        .ImageColumns.DATA));
                imageInfo.id = String.valueOf(mCursor.getInt(mCursor.getColumnIndex(MediaStore
                        .Images.ImageColumns._ID)));
                imageInfo.mPosition = (i++);
                File imageFile = new File(imageInfo.mPath);
                if (imageFile.exists()) {
                    mDataList.add(imageInfo);
                }
            }
            mCursor.close();
        }
        return mDataList;
    }
}
