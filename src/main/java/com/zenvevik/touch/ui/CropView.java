/*
 * A View that stacks three drawing helpers: the image being cropped, freehand scrawl lines and
 * typed text. It paints them in that order, so later layers sit on top. Touches arrive through a
 * TouchEventHelper installed as the touch listener, which calls back the single- and multi-touch
 * handlers; these route each event to the helper matching mEditMode. Scrawl strokes and stored
 * text each push their mode onto mEditStack, so undo reverses the latest edit of either kind. The
 * save methods read the view's drawing cache, cut out the image's on-screen rectangle and write it
 * as a JPEG.
 */
package com.zenvevik.touch.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.zenvevik.touch.utils.TouchEventHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Stack;

/**
 * 图片裁剪控件，可支持裁剪，涂鸦，文字3个操作
 */
public class CropView extends View implements TouchEventHelper.OnToucheEventListener, ITextDrawAction.OnTextDrawListener {

    /**
     * 触摸相关辅助类
     */
    private TouchEventHelper mTouchHelper = null;
    /**
     * <p>
     * <p>
     * 获取触摸事件辅助类
     *
     * @return
     */
    public TouchEventHelper getmTouchHelper() {
        return mTouchHelper;
    }

    /**
     * 裁剪处理辅助类
     */
    private CropDrawHelper mCropDraw = null;
    /**
     * 绘制涂鸦辅助类
     */
    private LineDrawHelper mLineDraw = null;
    /**
     * 绘制文字辅助类
     */
    private TextDrawHelper mTextDraw = null;
    /**
     * 文字绘制开始监听器
     */
    private OnTextStartDrawListener mTextDrawListener;
    /**
     * 裁剪编辑操作类型
     */
    public static final int EDIT_MODE_UNKOWN = -1;
    /**
     * These values feed setEditMode and the touch switch; EDIT_MODE_UNKOWN matches no case in
     * either handler, so touches are ignored in that mode.
     */
    public static final int EDIT_MODE_CROP = 0;
    public static final int EDIT_MODE_SCRAWL = 1;
    public static final int EDIT_MODE_INPUT_TEXT = 2;
    /**
     * A new view starts in crop mode, so touches move or resize the image until the mode changes.
     */
    private int mEditMode = EDIT_MODE_CROP;
    @Retention(RetentionPolicy.SOURCE)
    public @interface EditMode {

    }

    /**
     * 图片编辑操作记录，用于撤销操作
     */
    private Stack<Integer> mEditStack;

    public CropView(Context context) {
        super(context);
        // Every constructor runs initial, so the helpers are non-null before onDraw or any touch
        // callback can use them.
        initial();
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial();
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initial();
    }


    /**
     * The image is drawn first, then lines, then text; reordering would let the picture cover the
     * scrawl and text.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //图片绘制
        mCropDraw.onDraw(canvas);
        //涂鸦绘制
        mLineDraw.onDraw(canvas);
        //文字绘制
        mTextDraw.onDraw(canvas, 0, 0, getWidth(), getHeight());
    }

    /**
     * 控件初始化
     */
    private void initial() {
        // Each helper gets this view, so it can work against the same view it draws into.
        mCropDraw = new CropDrawHelper(this);
        mLineDraw = new LineDrawHelper(this);
        mTextDraw = new TextDrawHelper(this);
        mEditStack = new Stack<>();
        //初始化触摸事件处理助手
        mTouchHelper = new TouchEventHelper(this);
        // The helper becomes the OnTouchListener and reports back through the
        // OnToucheEventListener methods below.
        this.setOnTouchListener(mTouchHelper);
        //添加文字保存完成监听器
        mTextDraw.addOnStorageTextListener(this);
    }

    /**
     * 切换编辑模式
     *
     * @param editMode
     */
    public void setEditMode(@EditMode int editMode) {
        mEditMode = editMode;
        // Leaving text mode passes null to stopCursorFlashingAppendText to end any in-progress
        // input; the interface describes this call as stopping the cursor flashing and storing the
        // input.
        if (editMode != EDIT_MODE_INPUT_TEXT) {
            //关闭文字绘制
            mTextDraw.stopCursorFlashingAppendText(null);
        }
    }

    public int getEditMode() {
        return mEditMode;
    }

    /**
     * 撤销图片编辑操作
     */
    public void undo() {
        // An empty stack makes undo a no-op. Only scrawl and text entries are ever pushed, and
        // each pop undoes one step of the latest kind. Example: scrawl, text, scrawl gives
        // [1,2,1]; undo pops 1 and calls mLineDraw.undo, leaving [1,2].
        if (mEditStack.size() > 0) {
            int editType = mEditStack.pop();
            switch (editType) {
                case EDIT_MODE_SCRAWL:
                    mLineDraw.undo();
                    break;
                case EDIT_MODE_INPUT_TEXT:
                    mTextDraw.undo();
                    break;
            }
        }
    }


    /**
     * 当文字开始绘制时触发
     */
    public static interface OnTextStartDrawListener {
        void onTextStartDraw();
    }

    public void setOnTextStartDrawListener(OnTextStartDrawListener listener) {
        mTextDrawListener = listener;
    }

    /**
     * 把当前裁剪操作保存图片到本地
     *
     * @param fileDir  保存的路径
     * @param fileName 保存的名称
     * @return 保存后的路径
     */
    public String saveBitmap(String fileDir, String fileName) {
        // Returns null when nothing is drawn or saving fails. On both the early exit and the
        // normal end, the image held by mCropDraw is recycled, so the view cannot redraw it
        // afterwards.
        String result = null;
        try {
            RectF drawRect = mCropDraw.getBitmapDrawRect();
            if (drawRect == null || drawRect.isEmpty()) {
                if (!mCropDraw.getmBitmap().isRecycled()) {
                    mCropDraw.getmBitmap().recycle();
                }
                return result;
            }
            // The drawing cache holds what onDraw rendered, including scrawl and text, cropped
            // below to the image's on-screen area.
            this.setDrawingCacheEnabled(true);
            Bitmap screenShot = this.getDrawingCache();
            float width = drawRect.width();
            float height = drawRect.height();
            // This clamps the region to the cache bounds so createBitmap stays in range. Example:
            // left 100, width 1000 and cache width 1080 give width 980.
            if (drawRect.left + drawRect.width() > screenShot.getWidth()) {
                width = screenShot.getWidth() - drawRect.left;
            }
            if (drawRect.top + drawRect.height() > screenShot.getHeight()) {
                height = screenShot.getHeight() - drawRect.top;
            }
            Bitmap topBitmap = Bitmap.createBitmap(screenShot, (int) drawRect.left, (int) drawRect.top, (int) width, (int) height);
            screenShot.recycle();

            // The clipped screen region, the original image, the text and its store width are
            // handed to mLineDraw, whose returned bitmap is the one written to disk.
            Bitmap resultBitmap = mLineDraw.saveBitmap(mCropDraw.getmBitmap(), topBitmap, mTextDraw.getmText(), mTextDraw.getmStoreWidth());
            if (resultBitmap != null) {
                Log.e("test", "裁剪后bitmap" + resultBitmap.getWidth() + "\t" + resultBitmap.getHeight());
                File dirFile = new File(fileDir);
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }
                // An empty or null name becomes the current time in milliseconds. ".jpg" is
                // appended unless already present, so "a" becomes "a.jpg" and "a.png" becomes
                // "a.png.jpg".
                if (fileName == null || fileName.length() <= 0) {
                    fileName = String.valueOf(System.currentTimeMillis());
                }
                if (!fileName.endsWith(".jpg")) {
                    fileName = fileName + ".jpg";
                }
                File saveFile = new File(dirFile, fileName);
                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(saveFile);
                    //将要保存图片的路径
                    if (resultBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)) {
                        // The path is set only when compress reports success, so a failed encode
                        // still returns null.
                        outputStream.flush();
                        result = saveFile.getAbsolutePath();
                        //通知系统刷新相册
                        notifySystemScanFile(getContext(), fileDir, result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // The merged bitmap is recycled here whatever the outcome, so callers get only
                    // the file path.
                    if (!resultBitmap.isRecycled()) {
                        resultBitmap.recycle();
                    }
                }
            }
            this.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!mCropDraw.getmBitmap().isRecycled()) {
            mCropDraw.getmBitmap().recycle();
        }
        return result;
    }

    /**
     * 通知系统刷新媒体文件
     *
     * @param context
     * @param fullPath
     */
    public void notifySystemScanFile(Context context, String fullPath, String scanFile) {
        // From KitKat on, the saved file itself is scanned. Older versions broadcast
        // ACTION_MEDIA_MOUNTED with fullPath, which callers here fill with the directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(context, new String[]{scanFile}, null, new MediaScannerConnection.OnScanCompletedListener() {

                @Override
                public void onScanCompleted(String path, Uri uri) {
                    Log.e("MediaScanWork", "file " + path + " was scanned seccessfully: " + uri);
                }
            });
        } else {
            Uri data = Uri.parse("file://" + fullPath);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, data));
        }

    }

    /**
     * 把选区里面的图片保存在本地
     *
     * @param fileDir
     * @param fileName
     * @return 保存后的路径
     */
    public String saveBitmapDrawArea(String fileDir, String fileName) {
        // This repeats saveBitmap's clamping and file naming but writes the captured region alone
        // at quality 100. It skips the mLineDraw merge and leaves mCropDraw's image untouched, so
        // the view stays usable.
        String fileUrl = null;
        try {
            RectF drawRect = mCropDraw.getBitmapDrawRect();
            if (drawRect == null || drawRect.isEmpty()) {
                return fileUrl;
            }
            this.setDrawingCacheEnabled(true);
            Bitmap screenShot = this.getDrawingCache();
            float width = drawRect.width();
            float height = drawRect.height();
            if (drawRect.left + drawRect.width() > screenShot.getWidth()) {
                width = screenShot.getWidth() - drawRect.left;
            }
            if (drawRect.top + drawRect.height() > screenShot.getHeight()) {
                height = screenShot.getHeight() - drawRect.top;
            }
            Bitmap resultBitmap = Bitmap.createBitmap(screenShot, (int) drawRect.left, (int) drawRect.top, (int) width, (int) height);
            screenShot.recycle();

            if (resultBitmap != null) {
                File dirFile = new File(fileDir);
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }
                if (fileName == null || fileName.length() <= 0) {
                    fileName = String.valueOf(System.currentTimeMillis());
                }
                if (!fileName.endsWith(".jpg")) {
                    fileName = fileName + ".jpg";
                }
                File saveFile = new File(dirFile, fileName);
                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(saveFile);
                    //将要保存图片的路径
                    if (resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                        fileUrl = saveFile.getAbsolutePath();
                        //通知系统刷新相册
                        notifySystemScanFile(getContext(), fileDir, fileUrl);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!resultBitmap.isRecycled()) {
                        resultBitmap.recycle();
                    }
                }
            }
            this.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileUrl;
    }

    /**
     * 获取选区位图数据
     *
     * @return
     */
    public Bitmap saveBitmapDrawArea() {
        // Returns the clamped on-screen region as a new bitmap without writing a file. The caller
        // then owns it; the result is null for an empty draw rect or on an exception.
        Bitmap resultBitmap = null;
        try {
            RectF drawRect = mCropDraw.getBitmapDrawRect();
            if (drawRect == null || drawRect.isEmpty()) {
                return resultBitmap;
            }
            this.setDrawingCacheEnabled(true);
            Bitmap screenShot = this.getDrawingCache();
            float width = drawRect.width();
            float height = drawRect.height();
            if (drawRect.left + drawRect.width() > screenShot.getWidth()) {
                width = screenShot.getWidth() - drawRect.left;
            }
            if (drawRect.top + drawRect.height() > screenShot.getHeight()) {
                height = screenShot.getHeight() - drawRect.top;
            }
            resultBitmap = Bitmap.createBitmap(screenShot, (int) drawRect.left, (int) drawRect.top, (int) width, (int) height);
            screenShot.recycle();
            this.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultBitmap;
    }

    @Override
    public void onSingleTouchEventHandle(MotionEvent event, int actionMasked) {
        // Routing depends only on the current mode, so switching modes mid-gesture sends the
        // remaining events to a different helper.
        switch (mEditMode) {
            case EDIT_MODE_CROP:
                mCropDraw.onSingleTouchEvent(event, actionMasked);
                break;
            case EDIT_MODE_SCRAWL:
                // Pushing only on ACTION_DOWN records one undo entry per stroke rather than per
                // move event.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mEditStack.push(EDIT_MODE_SCRAWL);
                }
                mLineDraw.onTouchEvent(event);
                break;
            case EDIT_MODE_INPUT_TEXT:
                mTextDraw.onTouchEvent(event);
                break;
        }
    }

    @Override
    public void onMultiTouchEventHandle(MotionEvent event, int actionMasked) {
        // Multi-touch, which the crop helper receives, is ignored in scrawl and text modes.
        if (mEditMode == EDIT_MODE_CROP) {
            mCropDraw.onMultiTouchEvent(event, actionMasked);
        }
    }

    /**
     * Click and double-click callbacks do nothing; only the raw touch handlers act.
     */
    @Override
    public void onSingleClickByTime(MotionEvent event) {

    }

    @Override
    public void onSingleClickByDistance(MotionEvent event) {

    }

    @Override
    public void onDoubleClickByTime() {

    }


    /**
     * Callers configure the helpers through these interfaces, for example pen color or text size.
     */
    public ICropDrawAction getCropAction() {
        return mCropDraw;
    }

    public ITextDrawAction getTextDrawAction() {
        return mTextDraw;
    }

    public ILineDrawAction getLineDrawAction() {
        return mLineDraw;
    }

    /**
     * Hands this view back to whoever calls through the listener interface.
     */
    @Override
    public CropView getCropView() {
        return this;
    }

    @Override
    public void onLocateTextPosition(float x, float y, int lineHeight, float lineHeightFloat) {
        // The position and height arguments are ignored; the listener is only told that text entry
        // began, and nothing happens if none is set.
        if (mTextDrawListener != null) {
            mTextDrawListener.onTextStartDraw();
        }
    }

    /**
     * Each stored text pushes one text entry so undo can remove it; the arguments are not used.
     */
    @Override
    public void onStorageText(String text, int actionMasked, float touchX) {
        //记录绘制文字编辑动作
        mEditStack.push(EDIT_MODE_INPUT_TEXT);
    }
}
