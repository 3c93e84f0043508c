/*
 * Stores the selection as one byte: writeToParcel writes 1 for true and 0 for false. The Parcel
 * constructor treats any non-zero byte as true. Because this byte comes first in the Parcel, a
 * subclass that reads its own fields before calling super would misread every value.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 列表里可选中的 Parcelable 条目的公共部分：select 为界面选中状态。
 * 子类在 Parcel 构造和 writeToParcel 里先交给这里，再读写自己的字段
 */
public abstract class SelectableParcelable implements Parcelable {
    private boolean select;

    protected SelectableParcelable() {
    }

    /**
     * Any non-zero byte reads as selected: for example 1 gives true and 0 gives false.
     */
    protected SelectableParcelable(Parcel in) {
        select = in.readByte() != 0;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
