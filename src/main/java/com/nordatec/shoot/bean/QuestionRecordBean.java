/*
 * Models one page of question records: the outer bean holds paging counters and the page's items,
 * and each item (ArrayBean) carries its own text, ids, timestamps, pictures and a selection flag.
 * An item converts its PicBean pictures into Photo objects on first request and keeps that list.
 * Items can be written to and rebuilt from an Android Parcel, and the Parcel constructor and
 * writeToParcel share one fixed field order that both must keep. The outer page bean itself is not
 * Parcelable.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordatec.shoot.bean.model.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题记录bean
 */

public class QuestionRecordBean {


    /**
     * Paging fields are stored exactly as supplied; totalPage and totalPageNo are separate fields,
     * and nothing here derives one from the other or from total and perPage.
     */
    private int currentPage;
    private ExtrasBean extras;
    private int perPage;
    private int total;
    private int totalPage;
    private int totalPageNo;
    /**
     * The page's items; null unless set.
     */
    private ArrayList<ArrayBean> array;


    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public ExtrasBean getExtras() {
        return extras;
    }

    public void setExtras(ExtrasBean extras) {
        this.extras = extras;
    }

    public int getPerPage() {
        return perPage;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalPageNo() {
        return totalPageNo;
    }

    public void setTotalPageNo(int totalPageNo) {
        this.totalPageNo = totalPageNo;
    }

    public ArrayList<ArrayBean> getArray() {
        return array;
    }

    public void setArray(ArrayList<ArrayBean> array) {
        this.array = array;
    }

    /**
     * Declares no fields or methods, so an instance carries no data.
     */
    public static class ExtrasBean {

    }

    public static class ArrayBean implements Parcelable {


        /**
         * Leaves every field at its default: strings, lists and avatar null, numbers 0, isSelected
         * false.
         */
        public ArrayBean() {

        }

        private String content;
        private String createdAt = null;
        private String creatorId;
        private String id;
        private String linkId;
        private String patrolContentId;
        private List<PicBean> pictureUrls;
        private PicBean avatar;
        private long timeReminder;
        private String titles;
        private String updatedAt;
        private int workType;
        /**
         * 该条记录是否被选中
         */
        private boolean isSelected = false;

        /**
         * 由pictureUrls转换得到的照片列表
         */
        private ArrayList<Photo> photos;

        /**
         * creatorName and patrolTypeName are parcelled last, after photos, so any new field must
         * be added at the same position in both writeToParcel and the Parcel constructor.
         */
        private String creatorName;
        private String patrolTypeName;

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }


        public List<PicBean> getPictureUrls() {
            return pictureUrls;
        }

        public void setPictureUrls(List<PicBean> pictureUrls) {
            this.pictureUrls = pictureUrls;
        }

        public PicBean getAvatar() {
            return avatar;
        }

        public void setAvatar(PicBean avatar) {
            this.avatar = avatar;
        }

        /**
         * Returns null whenever pictureUrls is null or empty, even if photos was set via setPhotos
         * or restored from a Parcel. Otherwise it builds photos once, one Photo per PicBean:
         * cosPath from file_key, original_url from file_original_url and url from file_smail_url.
         * For example, two PicBeans give a two-element list, and later calls return that same
         * list. Replacing pictureUrls afterwards does not rebuild it while photos is non-null, so
         * setPhotos(null) forces a fresh conversion on the next call.
         */
        public ArrayList<Photo> getPhotos() {
            if (pictureUrls != null && pictureUrls.size() > 0) {
                if (photos == null) {
                    photos = new ArrayList<>();
                    for (int i = 0; i < pictureUrls.size(); i++) {
                        Photo photo = new Photo();
                        photo.cosPath = pictureUrls.get(i).getFile_key();
                        photo.original_url = pictureUrls.get(i).getFile_original_url();
                        photo.url = pictureUrls.get(i).getFile_smail_url();
                        photos.add(photo);
                    }
                }

            } else {
                return null;
            }
            return photos;
        }

        /**
         * Replaces the cached list directly; getPhotos still returns null while pictureUrls is
         * empty.
         */
        public void setPhotos(ArrayList<Photo> photos) {
            this.photos = photos;
        }

        public String getPatrolTypeName() {
            return patrolTypeName;
        }

        public void setPatrolTypeName(String patrolTypeName) {
            this.patrolTypeName = patrolTypeName;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLinkId() {
            return linkId;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public String getPatrolContentId() {
            return patrolContentId;
        }

        public void setPatrolContentId(String patrolContentId) {
            this.patrolContentId = patrolContentId;
        }


        public long getTimeReminder() {
            return timeReminder;
        }

        public void setTimeReminder(long timeReminder) {
            this.timeReminder = timeReminder;
        }

        public String getTitles() {
            return titles;
        }

        public void setTitles(String titles) {
            this.titles = titles;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public int getWorkType() {
            return workType;
        }

        public void setWorkType(int workType) {
            this.workType = workType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.content);
            parcel.writeString(this.createdAt);
            parcel.writeString(this.creatorId);
            parcel.writeString(this.id);
            parcel.writeString(this.linkId);
            parcel.writeString(this.patrolContentId);
            // writeTypedList accepts a null list, and createTypedArrayList reads it back as null,
            // so an item without pictures survives the round trip.
            parcel.writeTypedList(this.pictureUrls);
            parcel.writeParcelable(this.avatar, i);
            parcel.writeLong(this.timeReminder);
            parcel.writeString(this.titles);
            parcel.writeString(this.updatedAt);
            parcel.writeInt(this.workType);
            parcel.writeByte((byte) (isSelected ? 1 : 0));
            // Writes the field directly rather than calling getPhotos, so a list set via setPhotos
            // is kept even when pictureUrls is empty.
            parcel.writeTypedList(this.photos);
            parcel.writeString(this.creatorName);
            parcel.writeString(this.patrolTypeName);
        }

        protected ArrayBean(Parcel in) {
            this.content = in.readString();
            this.createdAt = in.readString();
            this.creatorId = in.readString();
            this.id = in.readString();
            this.linkId = in.readString();
            this.patrolContentId = in.readString();
            // Rebuilds each element through PicBean.CREATOR, so PicBean must stay Parcelable with
            // a matching CREATOR.
            this.pictureUrls = in.createTypedArrayList(PicBean.CREATOR);
            // PicBean's class loader is passed so the nested object can be instantiated when the
            // Parcel is read.
            this.avatar = in.readParcelable(PicBean.class.getClassLoader());
            this.timeReminder = in.readLong();
            this.titles = in.readString();
            this.updatedAt = in.readString();
            this.workType = in.readInt();
            this.isSelected = in.readByte() != 0;
            this.photos = in.createTypedArrayList(Photo.CREATOR);
            this.creatorName = in.readString();
            this.patrolTypeName = in.readString();
        }

        /**
         * Required by the Parcelable contract; createFromParcel delegates to the protected
         * constructor, and newArray only allocates.
         */
        public static final Creator<ArrayBean> CREATOR = new Creator<ArrayBean>() {
            @Override
            public ArrayBean createFromParcel(Parcel source) {
                return new ArrayBean(source);
            }

            @Override
            public ArrayBean[] newArray(int size) {
                return new ArrayBean[size];
            }
        };
    }
}
