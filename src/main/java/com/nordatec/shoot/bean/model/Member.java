/*
 * A member record that Android components pass around as a Parcelable and that lists group
 * alphabetically via ISortLetter. getSortedLetter derives mLetter from the username's spelling and
 * caches it. writeToParcel and the Parcel constructor must use the same field order and types, and
 * CREATOR hooks that constructor into Android unparcelling. mLetter is parcelled, so a restored
 * copy keeps its cached letter. jobStatus is never written, so an unparcelled copy holds 0.
 */
package com.nordatec.shoot.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordatec.shoot.utils.pinyin.CharacterParser;
import com.nordatec.shoot.utils.pinyin.ISortLetter;

public class Member implements ISortLetter, Parcelable {
    /**
     * Cached sort letter; null until getSortedLetter first computes it, and carried through the
     * parcel.
     */
    private String mLetter;
    public String initials;             //首字母
    public int type;                    //0团队 1安全 2材料 3验收 4日志 5监督 6管理 7联合项目
    public String neteaseAccid;
    public String applicationId;
    public String applicantId;
    public String encodedPhone;  // 客户端判断是否是显示加号
    public int role;
    public String roleDescription;
    public String username;
    public String phone;
    public String userId;
    public String headimgKey;
    public String headimgUrl;
    public String smallHeadimgUrl;
    public String birthday;
    public int jobTitle;
    public String jobTitleDescription;
    public int jobStatus;               //0不能删除，1代表可以删除
    public boolean isSelect; //0代表没被选中，1代表被选中
    public String projectName;

    /**
     * Empty constructor; every field starts at its Java default (null, 0 or false) until assigned.
     */
    public Member() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with role read before type and
     * isSelect as one byte where any nonzero value means true. A new field needs its read and
     * write at the same position in both methods, or every later field is read as the wrong one.
     */
    protected Member(Parcel in) {
        this.mLetter = in.readString();
        this.initials = in.readString();
        this.neteaseAccid = in.readString();
        this.applicationId = in.readString();
        this.applicantId = in.readString();
        this.encodedPhone = in.readString();
        this.role = in.readInt();
        this.type = in.readInt();
        this.roleDescription = in.readString();
        this.username = in.readString();
        this.phone = in.readString();
        this.userId = in.readString();
        this.headimgKey = in.readString();
        this.headimgUrl = in.readString();
        this.smallHeadimgUrl = in.readString();
        this.birthday = in.readString();
        this.jobTitle = in.readInt();
        this.jobTitleDescription = in.readString();
        this.isSelect = in.readByte() != 0;
        this.projectName = in.readString();
    }

    @Override
    public String getSortedLetter() {
        // Nothing is computed while username is null, and null is returned, so a call made after
        // username is set still fills the cache. The spelling's first character is upper-cased and
        // kept if it is A–Z; anything else, including an empty spelling, becomes '#'. Example: a
        // spelling starting "li" caches "L".
        if (this.mLetter == null && this.username != null) {
            String selling = CharacterParser.getInstance().getSelling(this.username);
            String sortString = selling.isEmpty() ? "" : selling.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {  //是否是字母
                this.mLetter = sortString;
            } else {
                this.mLetter = "#";
            }
        }

        return this.mLetter;
    }

    /**
     * Android calls this to rebuild a Member from a Parcel and to allocate typed Member arrays.
     */
    public static final Creator<Member> CREATOR = new Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel in) {
            return new Member(in);
        }

        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mLetter);
        dest.writeString(this.initials);
        dest.writeString(this.neteaseAccid);
        dest.writeString(this.applicationId);
        dest.writeString(this.applicantId);
        dest.writeString(this.encodedPhone);
        dest.writeInt(this.role);
        dest.writeInt(this.type);
        dest.writeString(this.roleDescription);
        dest.writeString(this.username);
        dest.writeString(this.phone);
        dest.writeString(this.userId);
        dest.writeString(this.headimgKey);
        dest.writeString(this.headimgUrl);
        dest.writeString(this.smallHeadimgUrl);
        dest.writeString(this.birthday);
        dest.writeInt(this.jobTitle);
        dest.writeString(this.jobTitleDescription);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(this.projectName);
    }

    @Override
    public String toString() {
        // Debug text listing every field, including jobStatus and the cached mLetter.
        return "Member{" +
                "mLetter='" + mLetter + '\'' +
                ", initials='" + initials + '\'' +
                ", type=" + type +
                ", neteaseAccid='" + neteaseAccid + '\'' +
                ", applicationId='" + applicationId + '\'' +
                ", applicantId='" + applicantId + '\'' +
                ", encodedPhone='" + encodedPhone + '\'' +
                ", role=" + role +
                ", roleDescription='" + roleDescription + '\'' +
                ", username='" + username + '\'' +
                ", phone='" + phone + '\'' +
                ", userId='" + userId + '\'' +
                ", headimgKey='" + headimgKey + '\'' +
                ", headimgUrl='" + headimgUrl + '\'' +
                ", smallHeadimgUrl='" + smallHeadimgUrl + '\'' +
                ", birthday='" + birthday + '\'' +
                ", jobTitle=" + jobTitle +
                ", jobTitleDescription='" + jobTitleDescription + '\'' +
                ", jobStatus=" + jobStatus +
                ", isSelect=" + isSelect +
                ", projectName='" + projectName + '\'' +
                '}';
    }
}
