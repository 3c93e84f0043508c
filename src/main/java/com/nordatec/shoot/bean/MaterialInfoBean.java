/*
 * Holds one material entry for a form: batch, name, brand, serial number, specification, count,
 * unit, maker, a date both as text and as a long, and an isExpan flag. As a data binding
 * BaseObservable, the setters for the bindable properties batchName, materialName, materialBrand,
 * unit and date call notifyPropertyChanged so bound views refresh, while the other setters only
 * store the value. It is also Parcelable, and writeToParcel and the Parcel constructor share one
 * field order that both must keep.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class MaterialInfoBean extends BaseObservable implements Parcelable {
    private String batchName;
    private String materialNameId;
    private String materialName;
    private String materialBrandId;
    private String materialBrand;
    private String serialNumber;
    private String varietySpecifications;
    private String count;
    private String unitId;
    private String unit;
    private String manufacturer;
    private String date;
    private long dateLong;
    /**
     * Starts true for new instances; the no-arg and batchName constructors keep that default,
     * while the Parcel constructor overwrites it with the parceled value.
     */
    private boolean isExpan = true;

    public MaterialInfoBean(){

    }

    /**
     * Reads fields in the exact order writeToParcel writes them; the boolean comes back from one
     * byte, where any non-zero value means true.
     */
    protected MaterialInfoBean(Parcel in) {
        batchName = in.readString();
        materialNameId = in.readString();
        materialName = in.readString();
        materialBrandId = in.readString();
        materialBrand = in.readString();
        serialNumber = in.readString();
        varietySpecifications = in.readString();
        count = in.readString();
        unitId = in.readString();
        unit = in.readString();
        manufacturer = in.readString();
        date = in.readString();
        dateLong = in.readLong();
        isExpan = in.readByte()!=0;
    }

    /**
     * Sets only batchName, leaving every other field null or 0 and isExpan true; no change is
     * notified, since no observer can be registered on an object still being constructed.
     */
    public MaterialInfoBean(String batchName){
        this.batchName = batchName ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(batchName);
        dest.writeString(materialNameId);
        dest.writeString(materialName);
        dest.writeString(materialBrandId);
        dest.writeString(materialBrand);
        dest.writeString(serialNumber);
        dest.writeString(varietySpecifications);
        dest.writeString(count);
        dest.writeString(unitId);
        dest.writeString(unit);
        dest.writeString(manufacturer);
        dest.writeString(date);
        dest.writeLong(dateLong);
        // The flag is written as byte 1 for true and 0 for false, which matches the readByte()!=0
        // test in the Parcel constructor.
        dest.writeByte((byte)(isExpan?1:0));
    }

    public static final Creator<MaterialInfoBean> CREATOR = new Creator<MaterialInfoBean>() {
        @Override
        public MaterialInfoBean createFromParcel(Parcel in) {
            return new MaterialInfoBean(in);
        }

        @Override
        public MaterialInfoBean[] newArray(int size) {
            return new MaterialInfoBean[size];
        }
    };

    @Bindable
    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
        // generated data binding id of batchName
        notifyPropertyChanged(2);
    }

    @Bindable
    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
        // generated data binding id of materialName
        notifyPropertyChanged(11);
    }

    @Bindable
    public String getMaterialBrand() {
        return materialBrand;
    }

    public void setMaterialBrand(String materialBrand) {
        this.materialBrand = materialBrand;
        // generated data binding id of materialBrand
        notifyPropertyChanged(10);
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getVarietySpecifications() {
        return varietySpecifications;
    }

    public void setVarietySpecifications(String varietySpecifications) {
        this.varietySpecifications = varietySpecifications;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    @Bindable
    public String getUnit() {
        // Returns an empty string in place of null, so a bound view gets text rather than null;
        // toString and writeToParcel use the raw field, which can still be null.
        return unit==null?"":unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        // generated data binding id of unit
        notifyPropertyChanged(15);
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
        // generated data binding id of date
        notifyPropertyChanged(5);
    }

    public boolean isExpan() {
        return isExpan;
    }

    /**
     * Unlike the bindable setters above, this one does not call notifyPropertyChanged.
     */
    public void setExpan(boolean expan) {
        isExpan = expan;
    }

    public String getMaterialBrandId() {
        return materialBrandId;
    }

    public void setMaterialBrandId(String materialBrandId) {
        this.materialBrandId = materialBrandId;
    }

    public String getMaterialNameId() {
        return materialNameId;
    }

    public void setMaterialNameId(String materialNameId) {
        this.materialNameId = materialNameId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public long getDateLong() {
        return dateLong;
    }

    /**
     * dateLong is kept apart from the date text, and neither setter updates the other, so callers
     * must set both when the two need to agree.
     */
    public void setDateLong(long dateLong) {
        this.dateLong = dateLong;
    }

    @Override
    public String toString() {
        // Lists only the descriptive fields; the ids, dateLong and isExpan are left out of the
        // string.
        return "MaterialInfoBean{" +
                "batchName='" + batchName + '\'' +
                ", materialName='" + materialName + '\'' +
                ", materialBrand='" + materialBrand + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", varietySpecifications='" + varietySpecifications + '\'' +
                ", count='" + count + '\'' +
                ", unit='" + unit + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
