/*
 * Holds the data of one materials submission as plain fields, with a nested Parcelable type for a
 * single material entry that appears in three fields on the outer object. The outer class only
 * stores and returns values and is not Parcelable, so only the nested entries can travel through
 * an Android Parcel. The nested type writes its fields in a fixed order and reads them back in
 * that same order. Its isDataEmpty check decides whether an entry holds any entered data by
 * looking at a chosen subset of its fields.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.nordatec.shoot.adapter.entity.UpLoadFile;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Flat holder whose getters and setters store values as given, with no checks, copying or
 * conversion.
 */
public class MaterialsSubmitBean {

    private String id;
    private String createdAt;
    private String creatorId;
    private String creatorName;
    private String push;
    /**
     * setEngineeringList stores the list reference itself, so later changes the caller makes to
     * that list show up here too.
     */
    private List<UnitEngineeringEntity> engineeringList;
    /**
     * The three entry fields share one type and are held separately; none is derived from or kept
     * in step with another.
     */
    private MaterialEntryUpdateDtoDtosBean materialEntryCreateDtos;
    private MaterialEntryUpdateDtoDtosBean materialEntryUpdateDtoDtos;
    private MaterialEntryUpdateDtoDtosBean materialEntryCreateResps;

    private String remark;
    private String unitEngineeringId;
    private String unitEngineeringName;
    /**
     * Stored next to unitEngineeringId and unitEngineeringName with no link between them; setting
     * one leaves the others unchanged.
     */
    private String unitEngineering;
    private String projectId;
    /**
     * Holds 0 until setAllowModify is called; every other field of the outer class starts as null.
     */
    private int allowModify = 0;

    /**
     * fileName and filePath are independent strings; nothing here checks that the path exists or
     * matches the name.
     */
    private String fileName;
    private String filePath;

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

    public String getPush() {
        return push;
    }

    public void setPush(String push) {
        this.push = push;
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

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getUnitEngineering() {
        return unitEngineering;
    }

    public void setUnitEngineering(String unitEngineering) {
        this.unitEngineering = unitEngineering;
    }

    public String getUnitEngineeringId() {
        return unitEngineeringId;
    }

    public void setUnitEngineeringId(String unitEngineeringId) {
        this.unitEngineeringId = unitEngineeringId;
    }

    public String getUnitEngineeringName() {
        return unitEngineeringName;
    }

    public void setUnitEngineeringName(String unitEngineeringName) {
        this.unitEngineeringName = unitEngineeringName;
    }

    public List<UnitEngineeringEntity> getEngineeringList() {
        return engineeringList;
    }

    public void setEngineeringList(List<UnitEngineeringEntity> engineeringList) {
        this.engineeringList = engineeringList;
    }

    public MaterialEntryUpdateDtoDtosBean getMaterialEntryCreateDtos() {
        return materialEntryCreateDtos;
    }

    public void setMaterialEntryCreateDtos(MaterialEntryUpdateDtoDtosBean materialEntryCreateDtos) {
        this.materialEntryCreateDtos = materialEntryCreateDtos;
    }

    public MaterialEntryUpdateDtoDtosBean getMaterialEntryUpdateDtoDtos() {
        return materialEntryUpdateDtoDtos;
    }

    public void setMaterialEntryUpdateDtoDtos(MaterialEntryUpdateDtoDtosBean materialEntryUpdateDtoDtos) {
        this.materialEntryUpdateDtoDtos = materialEntryUpdateDtoDtos;
    }

    public MaterialEntryUpdateDtoDtosBean getMaterialEntryCreateResps() {
        return materialEntryCreateResps;
    }

    public void setMaterialEntryCreateResps(MaterialEntryUpdateDtoDtosBean materialEntryCreateResps) {
        this.materialEntryCreateResps = materialEntryCreateResps;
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
     * Carries one material entry. Fields written by writeToParcel survive passing between Android
     * components, while localMedia and upLoadFile are not written and come back null after
     * unparceling.
     */
    public static class MaterialEntryUpdateDtoDtosBean implements Parcelable {
        /**
         * 到货验收状况
         */
        private int arrivalResult;

        /**
         * 验收时间
         */
        private long arrivalTime;
        /**
         * 材料小票
         */
        private String billPictures;

        private long inspectionDate;

        private String inspectionPerson;
        /**
         * 材料是否采用
         */
        private int bookingBrand;

        /**
         * Each PicBean list is parceled with writeTypedList, so PicBean must stay Parcelable and
         * expose a CREATOR.
         */
        private List<PicBean> billUrls;
        private int isBookingBrand;
        private String constructionId;
        private String constructionName;
        private String id;
        private String materialBrand;
        /**
         * Counts toward isDataEmpty only when it has at least one element; MaterialDetailDtoBean
         * must be Parcelable with a CREATOR for the Parcel code below.
         */
        private List<MaterialDetailDtoBean> materialDetailDto;
        private String materialName;
        private String materialPictures;
        private List<PicBean> materialUrls;
        private String materialUnit;
        private String reportPictures;
        private List<PicBean> reportUrls;
        /**
         * A non-zero value makes isDataEmpty return false, as does a non-zero arrivalTime.
         */
        private long timeReminder;
        private String togetherAccepter;
        private String togetherAccepterName;
        private String usePart;
        private String pictures;
        private String video;
        /**
         * picture and videos are parsed lists while pictures and video are plain strings; the two
         * forms are stored separately and nothing here keeps them in sync.
         */
        private List<PicBean> picture;
        private List<PicBean> videos;
        private List<UploadAnnexBean> outFactoryFile;
        /**
         * Parceled last, after outFactoryFile; a non-empty list makes isDataEmpty return false.
         */
        private List<PostConstructionBean> constructionWorkRelationReqList;
        /**
         * Set and read only through its accessors; it is not part of the Parcel.
         */
        private List<LocalMedia> localMedia;
        /**
         * Like localMedia, held only in memory and lost when the entry is rebuilt from a Parcel.
         */
        private List<UpLoadFile> upLoadFile;

        /**
         * Exposed through both getIsReCheck and isReCheck, which return the same value.
         */
        private int isReCheck;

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

        public long getInspectionDate() {
            return inspectionDate;
        }

        public void setInspectionDate(long inspectionDate) {
            this.inspectionDate = inspectionDate;
        }

        public int getBookingBrand() {
            return bookingBrand;
        }

        public int getIsReCheck() {
            return isReCheck;
        }

        public int getIsBookingBrand() {
            return isBookingBrand;
        }

        public void setIsBookingBrand(int isBookingBrand) {
            this.isBookingBrand = isBookingBrand;
        }

        public String getInspectionPerson() {
            return inspectionPerson;
        }

        public void setInspectionPerson(String inspectionPerson) {
            this.inspectionPerson = inspectionPerson;
        }

        public int isReCheck() {
            return isReCheck;
        }

        public void setIsReCheck(int isReCheck) {
            this.isReCheck = isReCheck;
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

        public int isBookingBrand() {
            return isBookingBrand;
        }

        public void setBookingBrand(int isBookingBrand) {
            this.isBookingBrand = isBookingBrand;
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

        public List<MaterialDetailDtoBean> getMaterialDetailDto() {
            return materialDetailDto;
        }

        public void setMaterialDetailDto(List<MaterialDetailDtoBean> materialDetailDto) {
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

        public String getPictures() {
            return pictures;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public List<PicBean> getPicture() {
            return picture;
        }

        public void setPicture(List<PicBean> picture) {
            this.picture = picture;
        }

        public List<PicBean> getVideos() {
            return videos;
        }

        public void setVideos(List<PicBean> videos) {
            this.videos = videos;
        }

        public List<UploadAnnexBean> getOutFactoryFile() {
            return outFactoryFile;
        }

        public void setOutFactoryFile(List<UploadAnnexBean> outFactoryFile) {
            this.outFactoryFile = outFactoryFile;
        }

        public List<PostConstructionBean> getConstructionWorkRelationReqList() {
            return constructionWorkRelationReqList;
        }

        public void setConstructionWorkRelationReqList(List<PostConstructionBean> constructionWorkRelationReqList) {
            this.constructionWorkRelationReqList = constructionWorkRelationReqList;
        }

        /**
         * No-argument constructor; every field starts at null or 0, which isDataEmpty counts as
         * empty.
         */
        public MaterialEntryUpdateDtoDtosBean() {

        }

        /**
         * Rebuilds an entry by reading values in exactly the order writeToParcel wrote them.
         * Parcel reads are positional, so moving, adding or removing one read without the matching
         * write shifts every later field and corrupts the entry.
         */
        protected MaterialEntryUpdateDtoDtosBean(Parcel in) {
            arrivalResult = in.readInt();
            arrivalTime = in.readLong();
            billPictures = in.readString();
            inspectionDate = in.readLong();
            inspectionPerson = in.readString();
            bookingBrand = in.readInt();
            isReCheck = in.readInt();
            // createTypedArrayList gives null when a null list was written and a new list
            // otherwise, so null and empty lists stay distinct after the round trip.
            billUrls = in.createTypedArrayList(PicBean.CREATOR);
            isBookingBrand = in.readInt();
            constructionId = in.readString();
            id = in.readString();
            materialBrand = in.readString();
            materialDetailDto = in.createTypedArrayList(MaterialDetailDtoBean.CREATOR);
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
            pictures = in.readString();
            video = in.readString();
            picture = in.createTypedArrayList(PicBean.CREATOR);
            videos = in.createTypedArrayList(PicBean.CREATOR);
            outFactoryFile = in.createTypedArrayList(UploadAnnexBean.CREATOR);
            constructionWorkRelationReqList = in.createTypedArrayList(PostConstructionBean.CREATOR);
        }
        /**
         * Factory Android uses to rebuild entries, singly or as arrays, from a Parcel; it must
         * stay public, static, final and named CREATOR.
         */
        public static final Creator<MaterialEntryUpdateDtoDtosBean> CREATOR = new Creator<MaterialEntryUpdateDtoDtosBean>() {
            @Override
            public MaterialEntryUpdateDtoDtosBean createFromParcel(Parcel in) {
                // Delegates to the Parcel constructor so the read order lives in one place.
                return new MaterialEntryUpdateDtoDtosBean(in);
            }

            @Override
            public MaterialEntryUpdateDtoDtosBean[] newArray(int size) {
                // Array slots start null and are filled by the caller.
                return new MaterialEntryUpdateDtoDtosBean[size];
            }
        };

        /**
         * 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fields in the order the Parcel constructor reads them; a new field must be added
         * at the same position in both. flags is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(arrivalResult);
            dest.writeLong(arrivalTime);
            dest.writeString(billPictures);
            dest.writeLong(inspectionDate);
            dest.writeString(inspectionPerson);
            dest.writeInt(bookingBrand);
            dest.writeInt(isReCheck);
            // writeTypedList writes a length followed by each element, or a null marker, which
            // createTypedArrayList reads back.
            dest.writeTypedList(billUrls);
            dest.writeInt(isBookingBrand);
            dest.writeString(constructionId);
            dest.writeString(id);
            dest.writeString(materialBrand);
            dest.writeTypedList(materialDetailDto);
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
            dest.writeString(pictures);
            dest.writeString(video);
            dest.writeTypedList(picture);
            dest.writeTypedList(videos);
            dest.writeTypedList(outFactoryFile);
            dest.writeTypedList(constructionWorkRelationReqList);
        }

        public List<LocalMedia> getLocalMedia() {
            return localMedia;
        }

        public void setLocalMedia(List<LocalMedia> localMedia) {
            this.localMedia = localMedia;
        }

        public List<UpLoadFile> getUpLoadFile() {
            return upLoadFile;
        }

        public void setUpLoadFile(List<UpLoadFile> upLoadFile) {
            this.upLoadFile = upLoadFile;
        }

        /**
         * Returns false as soon as one checked field has data, and true only when all are unset:
         * both timestamps 0, the strings null or empty per TextUtils.isEmpty, and both lists null
         * or empty. Fields not checked here, such as arrivalResult, materialName or the picture
         * lists, do not count, so an entry with only materialName set reports empty.
         */
        public boolean isDataEmpty() {
            if (arrivalTime != 0) {
                return false;
            }
            if (timeReminder != 0) {
                return false;
            }
            if (!TextUtils.isEmpty(billPictures)) {
                return false;
            }
            if (!TextUtils.isEmpty(constructionId)) {
                return false;
            }
            if (!TextUtils.isEmpty(materialBrand)) {
                return false;
            }
            // size() != 0 here and size() > 0 below mean the same, since a list size is never
            // negative.
            if (materialDetailDto != null && materialDetailDto.size() != 0) {
                return false;
            }
            if (!TextUtils.isEmpty(materialPictures)) {
                return false;
            }
            if (!TextUtils.isEmpty(reportPictures)) {
                return false;
            }
            if (!TextUtils.isEmpty(togetherAccepter)) {
                return false;
            }
            if (!TextUtils.isEmpty(usePart)) {
                return false;
            }
            if (!TextUtils.isEmpty(constructionName)) {
                return false;
            }
            // Checked last; reaching the final return means every check above found no data.
            if (constructionWorkRelationReqList != null && constructionWorkRelationReqList.size() > 0) {
                return false;
            }
            return true;
        }
    }
}
