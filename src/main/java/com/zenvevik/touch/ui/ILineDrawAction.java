package com.zenvevik.touch.ui;

/**
 * 画笔功能封装使用时候，注册监听，可连续使用
 */
public interface ILineDrawAction{
    /**
     * 设置当前画笔颜色
     * @param color
     */
    public ILineDrawAction setColor(int color);

    /**
     * 设置当前画笔线宽
     * @param width
     */
    public ILineDrawAction setLineWidth(float width);

    /**
     * 撤销上一次画笔操作
     */
    public ILineDrawAction undo();
}
