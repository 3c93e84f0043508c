/*
 * Holds a material record with creator, file path, remark and two lists of entries. Only the
 * nested entry type and its nested detail and model types can be flattened into an Android Parcel
 * and rebuilt; the outer class has no parceling code of its own. Each Parcelable type writes its
 * fields in a fixed sequence in writeToParcel and reads them back in the same sequence in its
 * Parcel constructor. The entry type hands its nested detail to that type's own Parcelable
 * methods, and its picture and construction lists to their CREATORs. isDataEmpty inspects one
 * entry to tell whether any of a chosen set of its fields has been filled in.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class MaterialsCreateBean {

    private String id;
    private String creatorId;
    private String creatorName;
    private String fileName;
    private String filePath;
    /**
     * Starts at 0 and changes only through setAllowModify; the setter stores whatever int it is
     * given and checks no range.
     */
    private int allowModify = 0;//是否允许编辑
    private String remark;
    private String createdAt;
    /**
     * Neither list is initialized here, so both getters return null until a setter or a
     * deserializer assigns a list; callers must handle null as well as empty.
     */
    private ArrayList<MaterialEntryUpdateDtoDtosBean> materialEntryUpdateDtoDtos;
    /**
     * Has the same element type as the list above, so the same entry objects can be placed in
     * either list without conversion.
     */
    private ArrayList<MaterialEntryUpdateDtoDtosBean> materialEntryCreateDtos;

    public int getAllowModify() {
        return allowModify;
    }

    public void setAllowModify(int allowModify) {
        this.allowModify = allowModify;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ArrayList<MaterialEntryUpdateDtoDtosBean> getMaterialEntryCreateDtos() {
        return materialEntryCreateDtos;
    }

    public void setMaterialEntryCreateDtos(ArrayList<MaterialEntryUpdateDtoDtosBean> materialEntryCreateDtos) {
        this.materialEntryCreateDtos = materialEntryCreateDtos;
    }

    public ArrayList<MaterialEntryUpdateDtoDtosBean> getMaterialEntryUpdateDtoDtos() {
        return materialEntryUpdateDtoDtos;
    }

    public void setMaterialEntryUpdateDtoDtos(ArrayList<MaterialEntryUpdateDtoDtosBean> materialEntryUpdateDtoDtos) {
        this.materialEntryUpdateDtoDtos = materialEntryUpdateDtoDtos;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * A single entry that can travel between Android components as a Parcelable. Its Parcel
     * constructor and writeToParcel must list the same fields in the same order, because a Parcel
     * carries values by position and not by name.
     */
    public static class MaterialEntryUpdateDtoDtosBean implements Parcelable {
        /**
         * Starts false and is parceled as the first byte, so its value survives a round trip
         * through a Parcel.
         */
        private boolean isUnfold = false;
        private int arrivalResult;//入库结果
        private long arrivalTime;
        /**
         * The picture string and the PicBean list below are stored separately; isDataEmpty looks
         * only at the string, so an entry whose only content is a filled billUrls list still
         * counts as empty.
         */
        private String billPictures;
        private List<PicBean> billUrls;
        private boolean isBookingBrand;//是否选了品牌
        private boolean isCheck;
        private String constructionId;
        private String id;
        private String materialBrand;
        private String materialName;
        private String materialPictures;
        private List<PicBean> materialUrls;
        private String materialUnit;
        private String reportPictures;
        private List<PicBean> reportUrls;
        private long timeReminder;
        private String togetherAccepter;
        private String togetherAccepterName;
        private String usePart;
        private String constructionName;
        private MaterialDetailDtoBeanX materialDetailDto;
        /**
         * Parceled last, through PostConstructionBean.CREATOR; isDataEmpty counts it as filled
         * only when it is non-null and has at least one element.
         */
        private List<PostConstructionBean> constructionWorkRelationReqList;//分管工作相关的工程

        public MaterialEntryUpdateDtoDtosBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. A boolean comes back true
         * for any nonzero byte, and writeToParcel writes 1 or 0. Inserting, removing or reordering
         * a field in only one of the two methods shifts every later read and yields wrong values
         * or a failed read.
         */
        protected MaterialEntryUpdateDtoDtosBean(Parcel in) {
            isUnfold = in.readByte() != 0;
            arrivalResult = in.readInt();
            arrivalTime = in.readLong();
            billPictures = in.readString();
            // writeTypedList writes a marker for a null list, and createTypedArrayList turns that
            // marker back into null, so a null list stays null after the round trip rather than
            // becoming empty.
            billUrls = in.createTypedArrayList(PicBean.CREATOR);
            isBookingBrand = in.readByte() != 0;
            isCheck = in.readByte() != 0;
            constructionId = in.readString();
            id = in.readString();
            materialBrand = in.readString();
            // The detail object sits between materialBrand and materialName in both methods.
            // Passing that class's loader lets readParcelable find the nested type's CREATOR when
            // it rebuilds the object, and a null written by writeParcelable is read back as null.
            materialDetailDto = in.readParcelable(MaterialDetailDtoBeanX.class.getClassLoader());
            materialName = in.readString();
            materialPictures = in.readString();
            materialUrls = in.createTypedArrayList(PicBean.CREATOR);
            materialUnit = in.readString();
            reportPictures = in.readString();
            reportUrls = in.createTypedArrayList(PicBean.CREATOR);
            timeReminder = in.readLong();
            togetherAccepter = in.readString();
            togetherAccepterName = in.readString();
            usePart = in.readString();
            constructionName = in.readString();
            constructionWorkRelationReqList = in.createTypedArrayList(PostConstructionBean.CREATOR);

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Encodes the boolean as 1 or 0 because Parcel has no boolean field writer here. The
            // field order from this line down is the contract the Parcel constructor reads
            // against.
            dest.writeByte((byte) (isUnfold ? 1 : 0));
            dest.writeInt(arrivalResult);
            dest.writeLong(arrivalTime);
            dest.writeString(billPictures);
            dest.writeTypedList(billUrls);
            dest.writeByte((byte) (isBookingBrand ? 1 : 0));
            dest.writeByte((byte) (isCheck ? 1 : 0));
            dest.writeString(constructionId);
            dest.writeString(id);
            dest.writeString(materialBrand);
            // writeParcelable writes the object's class name before the object's own fields, which
            // is what lets readParcelable locate the right CREATOR on the receiving side; the
            // flags are handed down unchanged.
            dest.writeParcelable(materialDetailDto, flags);
            dest.writeString(materialName);
            dest.writeString(materialPictures);
            dest.writeTypedList(materialUrls);
            dest.writeString(materialUnit);
            dest.writeString(reportPictures);
            dest.writeTypedList(reportUrls);
            dest.writeLong(timeReminder);
            dest.writeString(togetherAccepter);
            dest.writeString(togetherAccepterName);
            dest.writeString(usePart);
            dest.writeString(constructionName);
            dest.writeTypedList(constructionWorkRelationReqList);

        }

        @Override
        public int describeContents() {
            // 0 declares that the parceled data holds no file descriptors.
            return 0;
        }

        /**
         * Android finds this field by name when rebuilding entries from a Parcel, so it must stay
         * public, static, final and named CREATOR. newArray only allocates an array of nulls of
         * the requested size.
         */
        public static final Creator<MaterialEntryUpdateDtoDtosBean> CREATOR = new Creator<MaterialEntryUpdateDtoDtosBean>() {
            @Override
            public MaterialEntryUpdateDtoDtosBean createFromParcel(Parcel in) {
                return new MaterialEntryUpdateDtoDtosBean(in);
            }

            @Override
            public MaterialEntryUpdateDtoDtosBean[] newArray(int size) {
                return new MaterialEntryUpdateDtoDtosBean[size];
            }
        };

        public List<PicBean> getBillUrls() {
            return billUrls;
        }

        public void setBillUrls(List<PicBean> billUrls) {
            this.billUrls = billUrls;
        }

        public List<PicBean> getMaterialUrls() {
            return materialUrls;
        }

        public void setMaterialUrls(List<PicBean> materialUrls) {
            this.materialUrls = materialUrls;
        }

        public List<PicBean> getReportUrls() {
            return reportUrls;
        }

        public void setReportUrls(List<PicBean> reportUrls) {
            this.reportUrls = reportUrls;
        }

        public String getTogetherAccepterName() {
            return togetherAccepterName;
        }

        public void setTogetherAccepterName(String togetherAccepterName) {
            this.togetherAccepterName = togetherAccepterName;
        }

        public String getConstructionName() {
            return constructionName;
        }

        public void setConstructionName(String constructionName) {
            this.constructionName = constructionName;
        }

        public boolean isUnfold() {
            return isUnfold;
        }

        public void setUnfold(boolean unfold) {
            isUnfold = unfold;
        }

        public int getArrivalResult() {
            return arrivalResult;
        }

        public void setArrivalResult(int arrivalResult) {
            this.arrivalResult = arrivalResult;
        }

        public long getArrivalTime() {
            return arrivalTime;
        }

        public void setArrivalTime(long arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public String getBillPictures() {
            return billPictures;
        }

        public void setBillPictures(String billPictures) {
            this.billPictures = billPictures;
        }

        public boolean isBookingBrand() {
            return isBookingBrand;
        }

        public void setBookingBrand(boolean bookingBrand) {
            isBookingBrand = bookingBrand;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getConstructionId() {
            return constructionId;
        }

        public void setConstructionId(String constructionId) {
            this.constructionId = constructionId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMaterialBrand() {
            return materialBrand;
        }

        public void setMaterialBrand(String materialBrand) {
            this.materialBrand = materialBrand;
        }

        public MaterialDetailDtoBeanX getMaterialDetailDto() {
            return materialDetailDto;
        }

        public void setMaterialDetailDto(MaterialDetailDtoBeanX materialDetailDto) {
            this.materialDetailDto = materialDetailDto;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getMaterialPictures() {
            return materialPictures;
        }

        public void setMaterialPictures(String materialPictures) {
            this.materialPictures = materialPictures;
        }

        public String getMaterialUnit() {
            return materialUnit;
        }

        public void setMaterialUnit(String materialUnit) {
            this.materialUnit = materialUnit;
        }

        public String getReportPictures() {
            return reportPictures;
        }

        public void setReportPictures(String reportPictures) {
            this.reportPictures = reportPictures;
        }

        public long getTimeReminder() {
            return timeReminder;
        }

        public void setTimeReminder(long timeReminder) {
            this.timeReminder = timeReminder;
        }

        public String getTogetherAccepter() {
            return togetherAccepter;
        }

        public void setTogetherAccepter(String togetherAccepter) {
            this.togetherAccepter = togetherAccepter;
        }

        public String getUsePart() {
            return usePart;
        }

        public void setUsePart(String usePart) {
            this.usePart = usePart;
        }

        public List<PostConstructionBean> getConstructionWorkRelationReqList() {
            return constructionWorkRelationReqList;
        }

        public void setConstructionWorkRelationReqList(List<PostConstructionBean> constructionWorkRelationReqList) {
            this.constructionWorkRelationReqList = constructionWorkRelationReqList;
        }

        /**
         * Returns true only when every checked field still holds its default: arrivalTime and
         * timeReminder are 0, the eight strings are null or "", materialDetailDto is null, and the
         * construction list is null or empty. Several fields are never checked, including id,
         * materialName, materialUnit, togetherAccepterName, arrivalResult, isCheck,
         * isBookingBrand, isUnfold and the three PicBean lists. For example, an entry with only
         * materialName set returns true, while an entry with arrivalTime set to 1 returns false. A
         * detail object counts as filled as soon as it is non-null, even when all of its own
         * fields are empty.
         */
        public boolean isDataEmpty() {
            // The flag starts true and each check can only clear it. There is no early return, so
            // every check runs, and the order of the checks does not change the result.
            boolean isAllEmpty = true;
            if (arrivalTime != 0) {
                isAllEmpty = false;
            }
            if (timeReminder != 0) {
                isAllEmpty = false;
            }
            if (!TextUtils.isEmpty(billPictures)) {
                isAllEmpty = false;
            }
            if (!TextUtils.isEmpty(constructionId)) {
                isAllEmpty = false;
            }
            if (!TextUtils.isEmpty(materialBrand)) {
                isAllEmpty = false;
            }
            if (materialDetailDto != null) {
                isAllEmpty = false;
            }
            if (!TextUtils.isEmpty(materialPictures)) {
                isAllEmpty = false;
            }
            if (!TextUtils.isEmpty(reportPictures)) {
                isAllEmpty = false;
            }
            if (!TextUtils.isEmpty(togetherAccepter)) {
                isAllEmpty = false;
            }
            if (!TextUtils.isEmpty(usePart)) {
                isAllEmpty = false;
            }
            if (!TextUtils.isEmpty(constructionName)) {
                isAllEmpty = false;
            }
            // The null check comes first, so size() is never called on a null list.
            if (constructionWorkRelationReqList != null && constructionWorkRelationReqList.size() > 0) {
                isAllEmpty = false;
            }
            return isAllEmpty;
        }

        /**
         * Describes the chosen material, with its brand, name and unit given both as text and as
         * ids, plus a list of model rows. It is parceled through its own writeToParcel and Parcel
         * constructor, which must keep the same field order.
         */
        public static class MaterialDetailDtoBeanX implements Parcelable {

            private String brand;
            /**
             * The only numeric id in this type. It is parceled with writeInt and defaults to 0,
             * while every other id here is a String.
             */
            private int brandId;
            private String name;
            private String materialNameId;
            private String nameId;
            private String unit;
            private String unitId;

            private String materialUnitId;
            private String materialBrandId;

            private List<MaterialModelDtosBeanX> materialModelDtos;

            public MaterialDetailDtoBeanX() {
            }

            /**
             * Reads the same nine fields and then the model list, in the exact order of
             * writeToParcel below. The model list is rebuilt through that type's CREATOR, and a
             * null list comes back as null.
             */
            protected MaterialDetailDtoBeanX(Parcel in) {
                brand = in.readString();
                brandId = in.readInt();
                name = in.readString();
                materialNameId = in.readString();
                nameId = in.readString();
                unit = in.readString();
                unitId = in.readString();
                materialUnitId = in.readString();
                materialBrandId = in.readString();
                materialModelDtos = in.createTypedArrayList(MaterialModelDtosBeanX.CREATOR);
            }

            /**
             * Prints every field, including the model list. Model rows do not override toString,
             * so each row appears in its default object form rather than as its field values.
             */
            @Override
            public String toString() {
                return "MaterialDetailDtoBeanX{" +
                        "brand='" + brand + '\'' +
                        ", brandId=" + brandId +
                        ", name='" + name + '\'' +
                        ", materialNameId='" + materialNameId + '\'' +
                        ", nameId='" + nameId + '\'' +
                        ", unit='" + unit + '\'' +
                        ", unitId='" + unitId + '\'' +
                        ", materialUnitId='" + materialUnitId + '\'' +
                        ", materialBrandId='" + materialBrandId + '\'' +
                        ", materialModelDtos=" + materialModelDtos +
                        '}';
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNameId() {
                return nameId;
            }

            public void setNameId(String nameId) {
                this.nameId = nameId;
            }

            public String getMaterialNameId() {
                return materialNameId;
            }

            public void setMaterialNameId(String materialNameId) {
                this.materialNameId = materialNameId;
            }

            public String getMaterialUnitId() {
                return materialUnitId;
            }

            public String getMaterialBrandId() {
                return materialBrandId;
            }

            public void setMaterialBrandId(String materialBrandId) {
                this.materialBrandId = materialBrandId;
            }

            public void setMaterialUnitId(String materialUnitId) {
                this.materialUnitId = materialUnitId;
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

            public List<MaterialModelDtosBeanX> getMaterialModelDtos() {
                return materialModelDtos;
            }

            public void setMaterialModelDtos(List<MaterialModelDtosBeanX> materialModelDtos) {
                this.materialModelDtos = materialModelDtos;
            }

            /**
             * Mirrors the Parcel constructor field by field. A field added here must also be read
             * at the same position there.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(brand);
                dest.writeInt(brandId);
                dest.writeString(name);
                dest.writeString(materialNameId);
                dest.writeString(nameId);
                dest.writeString(unit);
                dest.writeString(unitId);
                dest.writeString(materialUnitId);
                dest.writeString(materialBrandId);
                dest.writeTypedList(materialModelDtos);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Found by readParcelable in the entry's Parcel constructor once the class name
             * written by writeParcelable has been resolved, so the field must keep this exact name
             * and modifiers.
             */
            public static final Creator<MaterialDetailDtoBeanX> CREATOR = new Creator<MaterialDetailDtoBeanX>() {
                @Override
                public MaterialDetailDtoBeanX createFromParcel(Parcel in) {
                    return new MaterialDetailDtoBeanX(in);
                }

                @Override
                public MaterialDetailDtoBeanX[] newArray(int size) {
                    return new MaterialDetailDtoBeanX[size];
                }
            };

            /**
             * One model row of a material detail, made of four strings that are parceled and
             * unparceled in the same fixed order.
             */
            public static class MaterialModelDtosBeanX implements Parcelable {

                private String modelId;
                private String modelName;
                /**
                 * Kept as a String, so nothing here checks that it holds a number.
                 */
                private String num;
                private String materialSpecId;

                public MaterialModelDtosBeanX() {
                }

                /**
                 * Reads the four strings in the same order as writeToParcel below; any null that
                 * was written comes back as null.
                 */
                protected MaterialModelDtosBeanX(Parcel in) {
                    modelId = in.readString();
                    modelName = in.readString();
                    num = in.readString();
                    materialSpecId = in.readString();
                }

                /**
                 * Used by createTypedArrayList when the detail type's Parcel constructor rebuilds
                 * its model list.
                 */
                public static final Creator<MaterialModelDtosBeanX> CREATOR = new Creator<MaterialModelDtosBeanX>() {
                    @Override
                    public MaterialModelDtosBeanX createFromParcel(Parcel in) {
                        return new MaterialModelDtosBeanX(in);
                    }

                    @Override
                    public MaterialModelDtosBeanX[] newArray(int size) {
                        return new MaterialModelDtosBeanX[size];
                    }
                };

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

                /**
                 * The write order modelId, modelName, num, materialSpecId must match the Parcel
                 * constructor above.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(modelId);
                    dest.writeString(modelName);
                    dest.writeString(num);
                    dest.writeString(materialSpecId);
                }

                @Override
                public int describeContents() {
                    return 0;
                }
            }
        }
    }
}
