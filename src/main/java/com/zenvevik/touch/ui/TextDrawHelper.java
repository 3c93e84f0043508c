/*
 * Keeps text labels drawn on a View's canvas and lets the user place, drag, re-edit and delete
 * them by touch. TextDrawHelper holds the shared Paint and the current color and size, and turns
 * touch events into calls on a TextStorage. TextStorage keeps an ordered list of entries, each
 * pairing a bounding RectF with a TextSetting of text, size and color. The host view forwards its
 * onDraw and onTouchEvent calls here. A tap on empty space is reported to OnTextDrawListener
 * listeners, and the finished string comes back through stopCursorFlashingAppendText. Double-tap
 * and long-press go out through ReEditTextListeren, and the host answers with resetText or
 * removeText, which use the index saved here.
 */
package com.zenvevik.touch.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 绘制文字帮助类
 */

public class TextDrawHelper implements ITextDrawAction {
    /**
     * One Paint serves every drawing step, and each step overwrites its size, color or stroke
     * width, so each step sets what it needs before it draws.
     */
    private Paint mPaint;
    private TextStorage mText;
    private View mDrawView;
    private int mColor;
    /**
     * Stroke width for the cursor line only; text is drawn with DEFAULT_TEXT_WIDTH instead.
     */
    private float mStoreWidth;
    private float mTextSize;
    
    /**
     * Index of the entry picked by a double-tap, kept until resetText consumes it and sets it to
     * -1.
     */
    public int resetIndex;
    
    /**
     * Coordinates of the latest event of any action; mStartX and mStartY keep those of the last
     * ACTION_DOWN, so a drag offset is the current point minus the start point.
     */
    private float mDownX;
    private float mDownY;
    private float mStartX;
    private float mStartY;
    /**
     * Time in ms of the last single tap-down, or 0 right after a double-tap; it serves both the
     * double-tap test on DOWN and the long-press test on UP.
     */
    private long mDownTime;

    public static final float DEFAULT_TEXT_SIZE = 40f;
    public static final float DEFAULT_STORKE_WIDTH = 5f;
    public static final float DEFAULT_TEXT_WIDTH = 2f;

    public float getmStoreWidth() {
        return mStoreWidth;
    }

    public TextStorage getmText() {
        return mText;
    }

    private List<ITextDrawAction.OnTextDrawListener> mListeners;
    
    /**
     * The view supplies the size for the default cursor and receives the invalidations; only
     * onDraw checks it for null.
     */
    public TextDrawHelper(View drawView) {
        this.mDrawView = drawView;
        init();
    }

    private void init() {
        mPaint = new Paint();
        mColor = Color.RED;
        mStoreWidth = DEFAULT_STORKE_WIDTH;
        mTextSize = DEFAULT_TEXT_SIZE;
        mText = new TextStorage();

        mPaint.setAntiAlias(true);
        mPaint.setColor(mColor);
        mPaint.setAlpha(255);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(mStoreWidth);
        mPaint.setTextSize(mTextSize);
        // Initial capacity of 5; the list still grows past that.
        mListeners = new ArrayList<>(5);
    }

    @Override
    public ITextDrawAction setColor(int color) {
        // Only new text takes this color, because every stored entry keeps its own TextSetting.
        mColor = color;
        mPaint.setColor(color);
        return this;
    }

    @Override
    public ITextDrawAction setTextSize(float textSize) {
        mTextSize = textSize;
        mPaint.setTextSize(mTextSize);
        return this;
    }

    @Override
    public ITextDrawAction setLineWidth(float width) {
        // Only stored here; onDraw applies it to the paint just before drawing the cursor.
        mStoreWidth = width;
        return this;
    }

    
    @Override
    public ITextDrawAction addOnStorageTextListener(ITextDrawAction.OnTextDrawListener listener) {
        mListeners.add(listener);
        return this;
    }

    @Override
    public boolean stopCursorFlashingAppendText(String strColor) {

        // The text size is set again because drawText and drawDeleteRectf leave the paint at the
        // last size they drew with. The new entry takes that size and whatever color the paint
        // holds at this moment.
        mPaint.setStrokeWidth(DEFAULT_TEXT_WIDTH);
        mPaint.setTextSize(mTextSize);

        TextSetting textSetting = mText.stopCursorFlash(strColor, mPaint);
        // postInvalidate can be called from a non-UI thread, unlike invalidate.
        mDrawView.postInvalidate();
        // Listeners hear only about text that was stored; an empty or null string appends nothing
        // and the method returns false.
        if (textSetting != null) {
            for (int i = 0; i < mListeners.size(); i++) {
                mListeners.get(i).onStorageText(textSetting.mText, textSetting.mTextColor,
                        textSetting.mTextSize);
            }
        }
        boolean enable = textSetting != null;
        return enable;
    }

    @Override
    public ITextDrawAction undo() {
        // Removes the most recently appended entry whatever is locked, and does nothing on an
        // empty list.
        mText.removeLast();
        mDrawView.postInvalidate();
        return this;
    }

    /**
     * The draw bounds only limit where the delete button may be placed.
     */
    public void onDraw(Canvas canvas,int drawLeft,int drawTop,int drawRight,int drawBottom) {
        // The first draw puts the default cursor at the view's centre, for example (540, 960) on a
        // 1080x1920 view. While the view still has zero size, the point stays (0, 0) and the check
        // runs again on the next draw.
        if (mDrawView != null && mText.mDefaultCursorPosition.equals(0, 0)) {
            int w = mDrawView.getWidth() / 2;
            int h = mDrawView.getHeight() / 2;
            mText.setDefaultCursorPosition(w, h);
        }
        mPaint.setStrokeWidth(DEFAULT_TEXT_WIDTH);

        mText.drawText(canvas, mPaint);
        mText.drawDeleteRectf(canvas, mPaint,drawLeft,drawTop,drawRight,drawBottom);
        // While editing, drawCursor toggles between drawn and hidden on each call, and the 500 ms
        // delayed invalidate drives the next call, so the cursor blinks.
        if (mText.isCursorFlashing()) {
            mPaint.setColor(mColor);
            mPaint.setStrokeWidth(mStoreWidth);
            mText.drawCursor(canvas, mPaint, true);
            mDrawView.postInvalidateDelayed(500);
        }
    }

    public void onTouchEvent(MotionEvent event) {
        mDownX = event.getX();
        mDownY = event.getY();

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                mStartX = mDownX;
                mStartY = mDownY;

                long currentTimeMillis = System.currentTimeMillis();

                // A second DOWN within 500 ms of the previous single DOWN counts as a double-tap.
                // Resetting mDownTime to 0 makes a third tap start over. On a hit, the entry is
                // locked, its index goes to resetIndex, and its text goes to editListeren.
                if(mDownTime != 0 && currentTimeMillis-mDownTime < 500){ //双击时间
                    mDownTime = 0;
                    //双击修改
                    if (mText.lockText(mStartX, mStartY)) {

                        resetIndex = mText.mLockIndex;

                        String resetStr = mText.getEditText();
                        Log.e("test", "双击" + resetStr);

                        if(editListeren!=null){
                            editListeren.onReEditTextListeren(resetStr);
                        }

                    }
                }else{
                    // A single tap starts a new double-tap window.
                    mDownTime = System.currentTimeMillis();

                    if (mText.isLockText()) {
                        // With an entry locked and waiting for deletion, a tap inside the delete
                        // button removes that entry.
                        if(mText.isLoctTextForDeleted()){
                            //点击锁定状态
                            if(mText.isClickOnDelete(mStartX,mStartY)){
                                //删除
                                mText.removeLockText();
                                mDrawView.invalidate();
                            }
                        }else{ //点击一下，
                            // Otherwise the tap tries to lock the entry under the finger. On a
                            // miss, listeners get the point together with the current color and
                            // size so they can start new text there.
                            if (!mText.lockText(mStartX, mStartY)) { //点击没有任何文字

                                if(mListeners!=null){
                                    for (int i = 0; i < mListeners.size(); i++) {
                                        mListeners.get(i).onLocateTextPosition(mStartX, mStartY, mColor, mTextSize);
                                    }
                                }

                                mDrawView.invalidate();

                            }

                        }
                    } else {//点击仅仅创建对象
                        if (!mText.lockText(mStartX, mStartY)) { //点击没有任何文字

                            if(mListeners!=null){
                                for (int i = 0; i < mListeners.size(); i++) {
                                    mListeners.get(i).onLocateTextPosition(mStartX, mStartY, mColor, mTextSize);
                                }
                            }

                            mDrawView.invalidate();

                        }

                    }
                    // Every single tap clears the waiting-delete state.
                    mText.setLockTextForDeleted(false);
                }

                break;

            case MotionEvent.ACTION_MOVE:
                if (mText.isLockText()) {

                    // The offset is applied to the snapshot taken at lock time, so moves don't add
                    // up. Down at (100,100) and move to (130,90) shift the original rect by
                    // (30,-10).
                    float offsetX = mDownX - mStartX;
                    float offsetY = mDownY - mStartY;
                    long intervalMs = System.currentTimeMillis();
                    mText.setLockTextForDeleted(false);
                    mText.offsetTextPosition(offsetX, offsetY);
                    mDrawView.invalidate();

                } else {
                    mText.setLockTextForDeleted(false);
                }

                break;

            case MotionEvent.ACTION_UP:

                if (mText.isLockText()) {
                    float offsetX = mDownX - mStartX;
                    float offsetY = mDownY - mStartY;

                    long intervalMs = System.currentTimeMillis();

                    // A long press means more than 1000 ms since DOWN and less than 20 px of
                    // travel on each axis. After a double-tap mDownTime is 0, so that UP never
                    // counts. The entry stays locked and its index is kept for removeText; any
                    // other UP commits the drag and unlocks the entry.
                    if(mDownTime != 0 && intervalMs-mDownTime>1000 && Math.abs(offsetX)<20 && Math.abs(offsetY)<20){ //按住超过1s且几乎未移动
                        //等待编辑文字
                        deleteIndex = mText.mLockIndex;
                        if(editListeren!=null){
                            editListeren.onDeleteTextListeren();
                        }
                    }else{
                        //确认移动
                        mText.applyTextPosition(offsetX, offsetY);
                    }
                }

                break;

        }
    }

    private ReEditTextListeren editListeren;

    /**
     * Only the string is replaced; the entry's bounding rect keeps the size it was measured with.
     */
    public void resetText(String text){
        if(resetIndex!=-1){
            mText.mTextList.get(resetIndex).getValue().mText=text;
            mDrawView.invalidate();
        }
        resetIndex=-1;
    }

    private int deleteIndex;
    /**
     * -1 means nothing is pending, and resetting to -1 afterwards makes a repeated call do
     * nothing.
     */
    public void removeText(){
        if(deleteIndex!=-1){
            mText.mTextList.remove(deleteIndex);
            mDrawView.invalidate();
        }
        deleteIndex=-1;
    }

    public void setReEditListeren(ReEditTextListeren listeren){
        editListeren = listeren;
    }

    public interface ReEditTextListeren{
        void onReEditTextListeren(String text);
        void onDeleteTextListeren();
    }

    /**
     * The list order is the append order, which is also the draw order, so later entries are
     * painted over earlier ones.
     */
    public static class TextStorage {
        /**
         * Lock, reset and delete all address entries by index into this list, so removing an entry
         * shifts the indices of those after it.
         */
        private List<Map.Entry<RectF, TextSetting>> mTextList;
        private PointF mCursorPoint;
        public PointF mDefaultCursorPosition;
        private boolean mIsEdit;
        private boolean mIsCursorShowing;
        /**
         * The locked entry is the live object inside the list; mTempEntry holds a copy of its rect
         * and setting taken when it was locked.
         */
        private Map.Entry<RectF, TextSetting> mLockEntry;
        private Map.Entry<RectF, TextSetting> mTempEntry;
        /**
         * Set to -1 when applyTextPosition, resetTextPosition or removeLockText unlocks the entry.
         */
        private int mLockIndex;

        //锁定的文字是否等待删除
        private boolean mIsWaitingDelete;

        /**
         * Created on the first draw of the delete button and keeps that last position for
         * hit-testing taps.
         */
        private RectF mDeleteRectf;

        private TextSetting mDeleteText;

        public List<Map.Entry<RectF, TextSetting>> getmTextList() {
            return mTextList;
        }

        public TextSetting getmDeleteText() {
            return mDeleteText;
        }

        public void setmDeleteText(TextSetting mDeleteText) {
            this.mDeleteText = mDeleteText;
        }

        public TextStorage() {
            mTextList = new ArrayList<Map.Entry<RectF, TextSetting>>();
            mCursorPoint = new PointF();
            mDefaultCursorPosition = new PointF();
            // The snapshot entry is allocated once and refilled through set() on each lock.
            mTempEntry = new AbstractMap.SimpleEntry<RectF, TextSetting>(new RectF(), new TextSetting(null, 0f, 0));

            initTipRect();
        }

        
        private void initTipRect() {
            mDeleteText = new TextSetting("删除", DEFAULT_TEXT_SIZE, Color.WHITE);
        }
        
        public void setDefaultCursorPosition(float x, float y) {
            mDefaultCursorPosition.set(x, y);
            mCursorPoint.set(mDefaultCursorPosition);
        }

        /**
         * Locks the lowest-index entry whose rect contains the point. On a miss the current lock
         * is left unchanged.
         */
        public boolean lockText(float x, float y) {
            Object[] result = findClickText(x, y);
            if (result != null) {
                mLockIndex = (Integer) result[0];
                lockText((Map.Entry<RectF, TextSetting>) result[1]);
            }

            return result == null ? false : true;
        }

        public boolean isLockText() {
            return mLockEntry != null;
        }

        /**
         * Passing null unlocks without restoring the snapshot.
         */
        public void lockText(Map.Entry<RectF, TextSetting> lockEntry) {
            this.mLockEntry = lockEntry;
            if (this.mLockEntry != null) {
                RectF tempStyle = mTempEntry.getKey();
                TextSetting tempSetting = mTempEntry.getValue();
                tempStyle.set(mLockEntry.getKey());
                tempSetting.set(mLockEntry.getValue());
            }
        }

        /**
         * Moves the locked rect to snapshot plus offset and keeps the entry locked, for use during
         * a drag.
         */
        public boolean offsetTextPosition(float offsetx, float offsety) {

            if (mLockEntry != null && mLockEntry.getKey() != null) {
                mLockEntry.getKey().set(mTempEntry.getKey());
                mLockEntry.getKey().offset(offsetx, offsety);
                return true;
            }
            return false;
            
        }

        /**
         * Same move as offsetTextPosition, but it also ends the lock, committing the position.
         */
        public boolean applyTextPosition(float offsetx, float offsety) {

            if (mLockEntry != null && mLockEntry.getKey() != null) {
                mLockEntry.getKey().set(mTempEntry.getKey());
                mLockEntry.getKey().offset(offsetx, offsety);
                mLockEntry = null;
                mLockIndex = -1;
                return true;
            }
            return false;
            
        }

        /**
         * Puts the locked rect back where it was at lock time and unlocks it.
         */
        public boolean resetTextPosition() {

            if (mLockEntry != null) {
                mLockEntry.getKey().set(mTempEntry.getKey());
                mLockEntry = null;
                mLockIndex = -1;
                return true;
            }
            return false;
            
        }

        public void startCursorFlash(float x, float y) {
            mCursorPoint.set(x, y);
            mIsEdit = true;
        }

        /**
         * The size and color come from the paint. The cursor returns to its default and editing
         * ends even when nothing was appended, in which case null is returned.
         */
        public TextSetting stopCursorFlash(String text, Paint pe) {
            TextSetting setting = new TextSetting(text, pe.getTextSize(), pe.getColor());
            Map.Entry<RectF, TextSetting> rectRextSetting = appendText(mCursorPoint.x, mCursorPoint.y, pe, setting);
            mCursorPoint.set(mDefaultCursorPosition);
            mIsEdit = false;
            return rectRextSetting != null ? rectRextSetting.getValue() : null;
        }

        public boolean isCursorFlashing() {
            return mIsEdit;
        }

        public boolean isCursorShowing() {
            return mIsCursorShowing;
        }

        public float getCursorX() {
            return mCursorPoint.x;
        }

        public float getCursorY() {
            return mCursorPoint.y;
        }
        
        public String getEditText() {
            // The bounds check keeps a stale index from reaching the list.
            if (mLockEntry != null && mLockIndex >= 0 && mLockIndex < mTextList.size()) {
                Map.Entry<RectF, TextSetting> entry = mTextList.get(mLockIndex);
                return mTextList.get(mLockIndex).getValue().mText;
            }
            return null;
        }
        
        //删除锁定文字
        public boolean removeLockText() {
            // Removes by index when the entry at mLockIndex is the locked one. Otherwise it falls
            // back to an equality search. SimpleEntry equality compares the RectF coordinates and
            // TextSetting fields, so an equal entry at a different position can match. Returns
            // true when nothing is locked.
            if (mLockEntry != null) {
                if (mLockIndex >= 0 && mLockIndex < mTextList.size()) {
                    Map.Entry<RectF, TextSetting> entry = mTextList.get(mLockIndex);
                    if (mLockEntry.equals(entry)) {
                        mTextList.remove(mLockIndex);
                        mLockEntry = null;
                        mLockIndex = -1;
                        return true;
                    }
                }
                boolean remove = remove(mLockEntry);
                mLockEntry = null;
                mLockIndex = -1;
                return remove;
            }
            return true;
        }
        
        public boolean remove(Map.Entry<RectF, TextSetting> entry) {
            if(entry == null) return false;
            // List.remove(Object) drops only the first equal entry.
            return mTextList.remove(entry);
        }
        
        public Map.Entry<RectF, TextSetting> removeLast() {
            if (mTextList.size() > 0) {
                return mTextList.remove(mTextList.size() - 1);
            }
            return null;
        }
        
        public Map.Entry<RectF, TextSetting> removeFirst() {
            if (mTextList.size() > 0) {
                return mTextList.remove(0);
            }
            return null;
        }
        
        public void clear() {
            mTextList.clear();
        }

        /**
         * The rect's top-left is (x, y). The width is that of the widest line and the height is
         * line count times text size; "ab\ncde" at size 40 is 80 high. String.split drops trailing
         * empty strings, so "ab\n" counts as one line.
         */
        public Map.Entry<RectF, TextSetting> appendText(float x, float y, Paint pe, TextSetting textSetting) {
            if (textSetting!=null && textSetting.isTextEnable()) {
                RectF rect = new RectF();
                rect.left = x;
                rect.top = y;

                float height = 0f;
                float width = 0f;

                if(textSetting.mText.contains("\n")){
                    String[] arr = textSetting.mText.split("\n");
                    for (int i = 0; i < arr.length; i++) {
                        width = Math.max(pe.measureText(arr[i]), width);

                    }
                    height = pe.getTextSize()*(arr.length);
                }else{
                    width = pe.measureText(textSetting.mText);
                    height = pe.getTextSize();
                }

                rect.right = rect.left + width;
                rect.bottom = rect.top + height;
                Map.Entry<RectF, TextSetting> abstractMap = new AbstractMap.SimpleEntry<RectF, TextSetting>(rect,textSetting);
                mTextList.add(abstractMap);
                return abstractMap;
            }
            return null;
        }
        
        /**
         * Returns {Integer index, entry} for the first hit in list order, or null.
         */
        public Object[] findClickText(float x, float y) {
            for (int i = 0; i < mTextList.size(); i++) {
                Map.Entry<RectF, TextSetting> entry = mTextList.get(i);
                if (entry.getKey().contains(x, y)) {
                    return new Object[]{i, entry};
                }
            }
            return null;
        }

        public void setTipText(String text){
        }
        
        public void drawCursor(Canvas canvas, Paint pe, boolean isCursorVisibility) {
            if (isCursorVisibility) {
                // With visibility requested, the cursor is drawn on every other call: a vertical
                // line one text size tall, going down from the cursor point.
                if (!mIsCursorShowing) {
                    float textSize = pe.getTextSize();
                    canvas.drawLine(mCursorPoint.x, mCursorPoint.y, mCursorPoint.x, mCursorPoint.y + textSize, pe);
                    mIsCursorShowing = true;
                } else {
                    mIsCursorShowing = false;
                }
            } else {
                float textSize = 1.68429E07f;
                canvas.drawLine(mCursorPoint.x, mCursorPoint.y, mCursorPoint.x, mCursorPoint.y + textSize, pe);
                mIsCursorShowing = true;
            }
        }
        
        /**
         * Draws in index order, so later entries cover earlier ones where they overlap.
         */
        public void drawText(Canvas canvas, Paint pe) {

            for (int i = 0; i < mTextList.size(); i++) {
                drawText(canvas, pe, mTextList.get(i));
            }
            
        }

        //设置锁定文字的等待删除状态
        public void setLockTextForDeleted(boolean isTextWaitingDeleted){
            mIsWaitingDelete = isTextWaitingDeleted;
        }

        //文字是否处于等待删除状态
        public boolean isLoctTextForDeleted(){
            return mIsWaitingDelete;
        }


        //判断是否点击到删除的地方
        public boolean isClickOnDelete(float x,float y){
            // Stays null until the delete button has been drawn once, so taps before that never
            // hit it.
            if(mDeleteRectf!=null){
                return mDeleteRectf.contains(x, y);
            }
            return false;
        }

        //非等待删除状态，不画删除按钮
        public void drawDeleteRectf(Canvas canvas, Paint pe,int drawLeft,int drawTop,int drawRight,int drawBottom) {
            if(isLockText()){
                if(mIsWaitingDelete){

                    if(mDeleteRectf==null) mDeleteRectf = new RectF();
                    // The button is text width plus 40 wide, centred on the entry. It is pushed
                    // against the right edge near the right bound and placed at 0 near the left
                    // bound, and sits 20 px above the entry unless there is too little room above.
                    // Example: entry (100,300)-(200,340), text width 80, size 40 gives left 90,
                    // right 210, bottom 280, top 200.
                    RectF key = mLockEntry.getKey();

                    float x = key.centerX();
                    float y = key.centerY();

                    // These paint changes outlast the call, which is why callers set the text size
                    // again before using the paint.
                    pe.setTextSize(mDeleteText.mTextSize);
                    pe.setColor(mDeleteText.mTextColor);

                    float textWidth = pe.measureText(mDeleteText.mText);
                    float textHeight = mDeleteText.mTextSize;

                    float DELTA = 40;
                    float distance = 20; //按钮距离被点击文字上下左右的距离
                    //根据当前字体确定删除按钮位置；


                    if(x+textWidth/2>drawRight){ //中点应该居中，同时需要在右边边界线，可稍显示超出
                        // Past the right bound, the button's right edge is clamped to the bound
                        // and the button extends leftwards.
                        mDeleteRectf.right = drawRight;
                        mDeleteRectf.left = mDeleteRectf.right-textWidth-DELTA; //删除按钮左右距离文字
                    }else if(x-textWidth/2<=drawLeft){
                        mDeleteRectf.left = 0;
                        mDeleteRectf.right = mDeleteRectf.left + textWidth+DELTA;
                    }else{
                        //居中应用
                        mDeleteRectf.left = x - (textWidth+DELTA)/2;
                        mDeleteRectf.right = mDeleteRectf.left + textWidth+DELTA;
                    }

                    // When the space above, checked as 1.5 text heights, is short, the button goes
                    // 20 px below the entry instead.
                    if(key.top-textHeight/2*3<drawTop){ //绘制点上方空间不足
                        mDeleteRectf.top = key.bottom+distance;
                        mDeleteRectf.bottom = mDeleteRectf.top + textHeight+DELTA;
                    }else if(key.bottom+textHeight/2*3>drawBottom){ //绘制点下方空间不足
                        mDeleteRectf.bottom = key.top - distance;
                        mDeleteRectf.top = mDeleteRectf.bottom - textHeight-DELTA;
                    }else{
                        mDeleteRectf.bottom = key.top - distance;
                        mDeleteRectf.top = mDeleteRectf.bottom - textHeight-DELTA;
                    }

                    // The alpha byte makes the button background half transparent, and the label
                    // is then drawn over it in its own color.
                    pe.setColor(Color.parseColor("#7f000000"));

                    canvas.drawRoundRect(mDeleteRectf,20,20,pe);

                    pe.setColor(mDeleteText.mTextColor);
                    // The label is centred horizontally; its baseline is placed two thirds of a
                    // text size above the button's vertical centre.
                    canvas.drawText(mDeleteText.mText,
                            mDeleteRectf.centerX()-textWidth/2,
                            mDeleteRectf.centerY()-mDeleteText.mTextSize/3*2,
                            pe);
                }
            }
        }
        
        /**
         * Entries with a null rect or setting are skipped. Each line is drawn at the rect's left,
         * one text size below the line before it.
         */
        public void drawText(Canvas canvas, Paint pe, Map.Entry<RectF, TextSetting> textEntry) {
            if (textEntry !=null && textEntry.getKey() != null && textEntry.getValue() != null) {
                float left = textEntry.getKey().left;
                float top = textEntry.getKey().top;
                pe.setTextSize(textEntry.getValue().mTextSize);
                // Read after setTextSize, so it follows the entry's own size. For 40 that is 24.
                float baselineOffset = pe.getTextSize() * 3 / 5;
                pe.setColor(textEntry.getValue().mTextColor);
                if (textEntry.getValue().mText.contains("\n")) {
                    String[] arr = textEntry.getValue().mText.split("\n");
                    for (int i = 0; i < arr.length; i++) {
                        canvas.drawText(arr[i], left, top + baselineOffset, pe);
                        top += pe.getTextSize();
                    }
                } else {
                    canvas.drawText(textEntry.getValue().mText, left, top + baselineOffset, pe);
                }
            }
        }
    }

    /**
     * A mutable value holder; set() copies it in place, which the lock snapshot relies on.
     */
    public static class TextSetting {
        public float mTextSize;
        public int mTextColor;
        public String mText;

        public TextSetting(String text, float textSize, int textColor) {
            mText = text;
            mTextSize = textSize;
            mTextColor = textColor;
        }

        /**
         * Only non-null, non-empty text is stored by appendText.
         */
        public boolean isTextEnable() {
            return mText != null && mText.length() > 0;
        }

        /**
         * A null source leaves every field unchanged.
         */
        public void set(TextSetting src) {
            if (src != null) {
                this.mText = src.mText;
                this.mTextSize = src.mTextSize;
                this.mTextColor = src.mTextColor;
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            TextSetting that = (TextSetting) o;

            // Text is compared by content, with two null texts counting as equal when size and
            // color also match.
            if (mText == null)
                return !(that.mTextSize != mTextSize || that.mTextColor != mTextColor || that.mText != null);
            else    
            return !(that.mTextSize != mTextSize || that.mTextColor != mTextColor || !mText.equals(that.mText));

        }
    }

}
