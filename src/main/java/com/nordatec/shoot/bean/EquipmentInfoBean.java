/*
 * Describes one equipment item for a form that uses Android data binding and Parcel transport.
 * Five setters call notifyPropertyChanged with a fixed integer id, so bound views refresh when
 * those fields change; the other setters change their field with no notice. The Parcel constructor
 * and writeToParcel move all thirteen fields in one fixed order. toString prints only part of the
 * fields.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class EquipmentInfoBean extends BaseObservable implements Parcelable {

    /**
     * batchName : 设备名称
     * equipmentModel : 设备型号
     * deviceId : 设备编号
     * count : 设备数量
     * manufacturer : 生产厂家
     */

    private String batchName; //设备名称
    private String equipmentNameId;
    private String equipmentName;
    private String equipmentModelId;
    private String equipmentModel;
    private String deviceId;
    private String count;
    private String countUnit;
    private String countUnitId;
    private String manufacturer;
    private String date;
    /**
     * Kept apart from the date string; setting one never updates the other, so callers must keep
     * the two in step.
     */
    private long dateLong;

    /**
     * Items start expanded, and the flag is carried through the parcel, so an item keeps its state
     * after a round trip.
     */
    private boolean isExpan = true; //是否是展开的

    public EquipmentInfoBean() {
    }
    /**
     * Reads fields in exactly the order writeToParcel writes them; adding a field means adding it
     * at the same position in both places.
     */
    protected EquipmentInfoBean(Parcel in) {
        this.batchName = in.readString();
        this.equipmentNameId = in.readString();
        this.equipmentName = in.readString();
        this.equipmentModelId = in.readString();
        this.equipmentModel = in.readString();
        this.deviceId = in.readString();
        this.count = in.readString();
        this.countUnit = in.readString();
        this.countUnitId = in.readString();
        this.manufacturer = in.readString();
        this.date = in.readString();
        this.dateLong = in.readLong();
        // Any nonzero byte reads back as expanded, matching the 1 or 0 written.
        this.isExpan = in.readByte() != 0;
    }
    /**
     * Sets only the batch name; the other strings stay null, dateLong stays 0 and isExpan stays
     * true.
     */
    public EquipmentInfoBean(String batchName) {
        this.batchName = batchName;
    }

    @Bindable
    public String getBatchName() {
        return batchName;
    }

    /**
     * The fixed id passed to notifyPropertyChanged is what tells bound views to refresh; a wrong
     * id would leave the view showing the old value.
     */
    public void setBatchName(String batchName) {
        this.batchName = batchName;
        notifyPropertyChanged(2);
    }

    public String getEquipmentNameId() {
        return equipmentNameId;
    }

    /**
     * No notification is sent here, so a view bound to this value would not refresh when it
     * changes.
     */
    public void setEquipmentNameId(String equipmentNameId) {
        this.equipmentNameId = equipmentNameId;
    }

    @Bindable
    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
        notifyPropertyChanged(8);
    }

    public String getEquipmentModelId() {
        return equipmentModelId;
    }

    public void setEquipmentModelId(String equipmentModelId) {
        this.equipmentModelId = equipmentModelId;
    }

    @Bindable
    public String getEquipmentModel() {
        return equipmentModel;
    }

    public void setEquipmentModel(String equipmentModel) {
        this.equipmentModel = equipmentModel;
        notifyPropertyChanged(7);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    @Bindable
    public String getCountUnit() {
        return countUnit;
    }

    public void setCountUnit(String countUnit) {
        this.countUnit = countUnit;
        notifyPropertyChanged(3);
    }

    public String getCountUnitId() {
        return countUnitId;
    }

    public void setCountUnitId(String countUnitId) {
        this.countUnitId = countUnitId;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    @Bindable
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(5);
    }

    public long getDateLong() {
        return dateLong;
    }

    public void setDateLong(long dateLong) {
        this.dateLong = dateLong;
    }

    public boolean isExpan() {
        return isExpan;
    }

    public void setExpan(boolean expan) {
        isExpan = expan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must mirror the Parcel constructor, ending with dateLong and then the
     * expanded flag as one byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.batchName);
        dest.writeString(this.equipmentNameId);
        dest.writeString(this.equipmentName);
        dest.writeString(this.equipmentModelId);
        dest.writeString(this.equipmentModel);
        dest.writeString(this.deviceId);
        dest.writeString(this.count);
        dest.writeString(this.countUnit);
        dest.writeString(this.countUnitId);
        dest.writeString(this.manufacturer);
        dest.writeString(this.date);
        dest.writeLong(this.dateLong);
        dest.writeByte(this.isExpan ? (byte) 1 : (byte) 0);
    }

    public static final Creator<EquipmentInfoBean> CREATOR = new Creator<EquipmentInfoBean>() {
        @Override
        public EquipmentInfoBean createFromParcel(Parcel source) {
            return new EquipmentInfoBean(source);
        }

        @Override
        public EquipmentInfoBean[] newArray(int size) {
            return new EquipmentInfoBean[size];
        }
    };

    /**
     * Leaves out the id fields, countUnit, dateLong and the expanded flag, so two items that
     * differ only in those print the same.
     */
    @Override
    public String toString() {
        return "EquipmentInfoBean{" +
                "batchName='" + batchName + '\'' +
                ", equipmentName='" + equipmentName + '\'' +
                ", equipmentModel='" + equipmentModel + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", count='" + count + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
