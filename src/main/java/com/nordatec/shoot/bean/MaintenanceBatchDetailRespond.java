/*
 * Describes one maintenance batch: creator, unit and a pictures string, plus two lists. One lists
 * Bluetooth devices with coordinates and status codes; the other lists per-location rows with a
 * status name and code, a remark and picture objects.
 */
package com.nordatec.shoot.bean;

import java.util.List;

public class MaintenanceBatchDetailRespond {


    public String creatorName;
    public String maintenanceUnit;
    public String pictures;
    public List<BluetoothBean> bluetoothResps;
    public List<ListBean> list;

    public static class BluetoothBean {

        public String id;
        public long equipmentId;
        /**
         * Coordinates are doubles and stay 0.0 when missing.
         */
        public double xCoordinate;
        public double yCoordinate;
        public String bluetoothNumber;
        public int bluetoothStatus;
        public String locationName;
        public int number;
        public int recordStatus;
    }

    public static class ListBean {

        public String statusName;
        public String pictures;
        public String number;
        public String remark;
        public String locationName;
        public int status;
        public int bluetoothStatus;
        public List<PicBean> pictureUrls;
    }
}
