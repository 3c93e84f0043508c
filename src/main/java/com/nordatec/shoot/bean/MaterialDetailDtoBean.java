/*
 * Carries one material record (brand, name, unit and their ids, maker, entry number, module name,
 * an out-of-factory time as a long, and a list of model entries) and lets it cross Android
 * component boundaries as a Parcelable. writeToParcel flattens the fields in one fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order. The nested
 * MaterialModelDtosBeanX parcels its own four strings the same way and travels as a typed list
 * inside the outer record. Apart from parceling, the class only stores and returns values.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MaterialDetailDtoBean implements Parcelable {

    private String brand;
    private String nameId;
    private String materialNameId;
    private String name;
    private String unit;
    private String brandId;
    private String unitId;
    private String manufacturers;
    private String enterNumber;
    private String moduleName;
    /**
     * Kept as a primitive long, so an unset value reads as 0 rather than null, and it is parceled
     * with writeLong instead of writeString.
     */
    private long outFactoryDate;
    /**
     * The setter stores the given list reference and the getter returns that same reference, so
     * changes made through either are seen by this bean; null is allowed and comes back as null
     * after parceling.
     */
    private List<MaterialModelDtosBeanX> materialModelDtos;
    private String materialBrandId;
    private String materialUnitId;
    private String productId;

    /**
     * No-arg constructor for building an instance field by field through the setters; every String
     * starts null and outFactoryDate starts at 0.
     */
    public MaterialDetailDtoBean() {
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMaterialNameId() {
        return materialNameId;
    }

    public void setMaterialNameId(String materialNameId) {
        this.materialNameId = materialNameId;
    }

    public String getNameId() {
        return nameId;
    }

    public void setNameId(String nameId) {
        this.nameId = nameId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getMaterialUnitId() {
        return materialUnitId;
    }

    public void setMaterialUnitId(String materialUnitId) {
        this.materialUnitId = materialUnitId;
    }

    public String getMaterialBrandId() {
        return materialBrandId;
    }

    public void setMaterialBrandId(String materialBrandId) {
        this.materialBrandId = materialBrandId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getManufacturers() {
        return manufacturers;
    }

    public void setManufacturers(String manufacturers) {
        this.manufacturers = manufacturers;
    }

    public String getEnterNumber() {
        return enterNumber;
    }

    public void setEnterNumber(String enterNumber) {
        this.enterNumber = enterNumber;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public long getOutFactoryDate() {
        return outFactoryDate;
    }

    public void setOutFactoryDate(long outFactoryDate) {
        this.outFactoryDate = outFactoryDate;
    }

    public List<MaterialModelDtosBeanX> getMaterialModelDtos() {
        return materialModelDtos;
    }

    public void setMaterialModelDtos(List<MaterialModelDtosBeanX> materialModelDtos) {
        this.materialModelDtos = materialModelDtos;
    }


    @Override
    public int describeContents() {
        // Returns 0 because none of the parceled fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brand);
        dest.writeString(this.brandId);
        dest.writeString(this.name);
        dest.writeString(this.materialNameId);
        dest.writeString(this.nameId);
        dest.writeString(this.unit);
        dest.writeString(this.unitId);
        dest.writeString(this.materialUnitId);
        dest.writeString(this.materialBrandId);
        dest.writeString(this.productId);
        dest.writeString(this.manufacturers);
        dest.writeString(this.enterNumber);
        dest.writeString(this.moduleName);
        dest.writeLong(this.outFactoryDate);
        // writeTypedList writes a count and then each element through its own writeToParcel; a
        // null list is written as a marker, so the reader gets null back rather than an empty
        // list.
        dest.writeTypedList(this.materialModelDtos);
    }

    /**
     * Must read exactly what writeToParcel wrote, in the same order and with matching types;
     * reading a String where the long was written, for instance, shifts every read after it.
     */
    protected MaterialDetailDtoBean(Parcel in) {
        this.brand = in.readString();
        this.brandId = in.readString();
        this.name = in.readString();
        this.materialNameId = in.readString();
        this.nameId = in.readString();
        this.unit = in.readString();
        this.unitId = in.readString();
        this.materialUnitId = in.readString();
        this.materialBrandId = in.readString();
        this.productId = in.readString();
        this.manufacturers = in.readString();
        this.enterNumber = in.readString();
        this.moduleName = in.readString();
        this.outFactoryDate = in.readLong();
        // Rebuilds each element with the nested class's CREATOR; the result is a new ArrayList,
        // not the list instance the sender held.
        this.materialModelDtos = in.createTypedArrayList(MaterialModelDtosBeanX.CREATOR);
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
     * the given size filled with nulls.
     */
    public static final Creator<MaterialDetailDtoBean> CREATOR = new Creator<MaterialDetailDtoBean>() {
        @Override
        public MaterialDetailDtoBean createFromParcel(Parcel source) {
            return new MaterialDetailDtoBean(source);
        }

        @Override
        public MaterialDetailDtoBean[] newArray(int size) {
            return new MaterialDetailDtoBean[size];
        }
    };

    /**
     * One model line of a material, with ids, name and num all held as strings, so no numeric
     * parsing happens here.
     */
    public static class MaterialModelDtosBeanX implements Parcelable {

        private String modelId;
        private String modelName;
        private String num;
        private String materialSpecId;


        public MaterialModelDtosBeanX() {
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getMaterialSpecId() {
            return materialSpecId;
        }

        public void setMaterialSpecId(String materialSpecId) {
            this.materialSpecId = materialSpecId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.modelId);
            dest.writeString(this.modelName);
            dest.writeString(this.num);
            dest.writeString(this.materialSpecId);
        }

        protected MaterialModelDtosBeanX(Parcel in) {
            this.modelId = in.readString();
            this.modelName = in.readString();
            this.num = in.readString();
            this.materialSpecId = in.readString();
        }

        public static final Creator<MaterialModelDtosBeanX> CREATOR = new Creator<MaterialModelDtosBeanX>() {
            @Override
            public MaterialModelDtosBeanX createFromParcel(Parcel source) {
                return new MaterialModelDtosBeanX(source);
            }

            @Override
            public MaterialModelDtosBeanX[] newArray(int size) {
                return new MaterialModelDtosBeanX[size];
            }
        };
    }
}
