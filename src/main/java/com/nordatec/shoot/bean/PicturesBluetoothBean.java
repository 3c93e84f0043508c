package com.nordatec.shoot.bean;

import java.util.List;

/**
 * Size (high, wide), a pictures string and a list of positioned entries. All fields are public
 * with no accessors.
 */
public class PicturesBluetoothBean {
    public int high;
    public int wide;
    public String pictures;
    public long equipmentId;

    public List<ListBean> list;

    public static class ListBean{
        public int number;
        public String locationName;
        public double xCoordinate;
        public double yCoordinate;
        public int bluetoothStatus;
        public String bluetoothNumber;
        public String id;
        public long equipmentId;
        public int recordStatus;//0不添加 1添加
    }





}
