package com.zenvevik.touch.ui;

/**
 * 文字绘制功能封装使用时候，注册监听，可连续使用
 */
public interface ITextDrawAction {
    /**
     * 重复获取绘制文字的监听器
     */
    public static interface OnTextDrawListener {
        /**
         * 文字编辑完成通知接口
         */
        public void onStorageText(String text, int textColor, float textSize);

        /**
         * 文字开始编辑时候定位通知
         *
         * @param x            文字开始编辑点
         * @param y
         * @param cursorHeight 文字编辑光标高度
         */
        public void onLocateTextPosition(float x, float y, int cursorHeight,float textWidth);
    }

    /**
     * Listeners get onStorageText when edited text is stored and onLocateTextPosition when editing
     * starts. Setters return this interface so calls can be chained.
     */
    public ITextDrawAction addOnStorageTextListener(OnTextDrawListener listener);



    /**
     * 设置当前文字颜色
     *
     * @param color
     */
    public ITextDrawAction setColor(int color);

    /**
     * 设置当前文字大小
     *
     * @param width
     */
    public ITextDrawAction setTextSize(float width);

    /**
     * 设置文字所占的宽，当到达这个宽度自动换行光标移动到下一行.
     * <p>若调用该方法，光标在输入框的最后处于闪烁状态，点击屏幕时内容都不进行存储，且会出现文本输入框，直到调用{@link #stopCursorFlashingAppendText(String)}保存输入的文字才停止闪烁且存储保存。</p>
     *
     * @param lineWidth
     */
    public ITextDrawAction setLineWidth(float lineWidth);


    /**
     * 撤销上一次文字编辑动作
     */
    public ITextDrawAction undo();

    /**
     * 当光标处于闪烁，且出现文字编辑框的情况下，点击屏幕不会。在编辑中点击屏幕，文字不会存储到数组中。
     * <p>当光标处于闪烁时，点击屏幕文字不会保存</p>
     *
     * @return true表示光标处于文字输入编辑状态
     */
    public boolean stopCursorFlashingAppendText(String appendText);

}
