/*
 * Holds one daily log's input. The outer class is a plain public-field holder, while its three
 * nested types (a construction-progress row, the risk-control answer and an extra note) implement
 * Android's Parcelable so they can travel inside a Parcel. Each nested type writes its fields in
 * writeToParcel and reads them back in its protected Parcel constructor, which its static CREATOR
 * calls. A Parcel is read by position, so the two sequences must keep the same order.
 */
package com.nordatec.shoot.bean.input_optimization;

import android.os.Parcel;

import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.model.Member;

import java.util.ArrayList;

//日志
public class DailyReportInputOptimization {

    //日期
    public long date;
    //日志类型
    public int dailyType;

    //责任人
    public ArrayList<Member> recorder;

    //相关检验
    public String relatedInspections;
    //安全情况
    public String safeSituation;
    /**
     * Null until assigned; each element can be parcelled on its own, but the outer class itself is
     * not Parcelable.
     */
    public ArrayList<ConstructionSituation> constructionSituation;

    public RiskControl riskControl;//特别服务分包安全管理
    public ArrayList<Other> otherList;//其他

    /**
     * Extra note with its author, a creation time kept as text rather than a number, and two
     * pictures.
     */
    public static class Other implements android.os.Parcelable {
        public String id;
        public String typeName;
        //编辑人
        public String creatorName;
        public String createdAt;
        public String content;
        public PicBean pictureUrl;
        public PicBean avatar;

        public Other() {
        }

        /**
         * The platform calls this to rebuild Other instances when unparcelling; newArray returns
         * an array of the given size filled with nulls.
         */
        public static final Creator<Other> CREATOR = new Creator<Other>() {
            @Override
            public Other createFromParcel(Parcel in) {
                return new Other(in);
            }

            @Override
            public Other[] newArray(int size) {
                return new Other[size];
            }
        };

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id, typeName, content, pictureUrl, avatar, creatorName, then createdAt, which
            // is not the declaration order; the Parcel constructor must read in exactly this
            // order.
            dest.writeString(id);
            dest.writeString(typeName);
            dest.writeString(content);
            dest.writeParcelable(pictureUrl, flags);
            dest.writeParcelable(avatar, flags);
            dest.writeString(creatorName);
            dest.writeString(createdAt);
        }

        protected Other(Parcel in) {
            id = in.readString();
            typeName = in.readString();
            content = in.readString();
            // PicBean's class loader lets the Parcel rebuild the concrete type; a null picture
            // written by writeParcelable comes back as null.
            pictureUrl = in.readParcelable(PicBean.class.getClassLoader());
            avatar = in.readParcelable(PicBean.class.getClassLoader());
            creatorName = in.readString();
            createdAt = in.readString();
        }

    }


    /**
     * Safety verdict plus a problem description, parcelled as one byte followed by one string.
     */
    public static class RiskControl implements android.os.Parcelable {
        public boolean isSafe;//是否安全
        //问题描述
        public String problemDes;

        public static final Creator<RiskControl> CREATOR = new Creator<RiskControl>() {
            @Override
            public RiskControl createFromParcel(Parcel in) {
                return new RiskControl(in);
            }

            @Override
            public RiskControl[] newArray(int size) {
                return new RiskControl[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Stores the flag as byte 1 for true and 0 for false.
            dest.writeByte((byte) (isSafe ? 1 : 0));
            dest.writeString(problemDes);
        }

        public RiskControl() {
        }

        protected RiskControl(Parcel in) {
            // Any non-zero byte reads back as true, which matches the 1/0 encoding used on write.
            isSafe = in.readByte() != 0;
            problemDes = in.readString();
        }
    }

    /**
     * One progress row for a work item. isExpan is left out of writeToParcel and the Parcel
     * constructor, so a copy rebuilt from a Parcel always has it false.
     */
    public static class ConstructionSituation implements android.os.Parcelable {
        //分部分项
        public String workType;
        //工程量
        public String workQuantity;
        //施工情况
        public String constructionSituation;

        //总工程量
        public String totalEngineering;
        //本期完成工程量
        public String currentCompleted;
        //累计完成工程量
        public String cumulativeCompleted;

        /**
         * Held as text like the quantity fields, so nothing here parses or checks it.
         */
        public String peopleCount;
        //施工机械
        public String mechanical;
        public String mechanicalQuantity;

        public boolean isHysteresis;
        //滞后原因
        public String hysteresisReasons;
        //采取措施
        public String takeMeasures;
        // not written to the parcel
        public boolean isExpan;

        public ConstructionSituation() {
        }

        /**
         * Reads in writeToParcel's order: workQuantity first, workType sixth, then the hysteresis
         * flag as a byte before the reasons and measures.
         */
        protected ConstructionSituation(Parcel in) {
            workQuantity = in.readString();
            constructionSituation = in.readString();
            totalEngineering = in.readString();
            currentCompleted = in.readString();
            cumulativeCompleted = in.readString();
            workType = in.readString();
            peopleCount = in.readString();
            mechanical = in.readString();
            mechanicalQuantity = in.readString();
            isHysteresis = in.readByte() != 0;
            hysteresisReasons = in.readString();
            takeMeasures = in.readString();
        }

        public static final Creator<ConstructionSituation> CREATOR = new Creator<ConstructionSituation>() {
            @Override
            public ConstructionSituation createFromParcel(Parcel in) {
                return new ConstructionSituation(in);
            }

            @Override
            public ConstructionSituation[] newArray(int size) {
                return new ConstructionSituation[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A field added to this class must be written here and read at the same position in
            // the Parcel constructor; otherwise every later field is read out of place.
            dest.writeString(workQuantity);
            dest.writeString(constructionSituation);
            dest.writeString(totalEngineering);
            dest.writeString(currentCompleted);
            dest.writeString(cumulativeCompleted);
            dest.writeString(workType);
            dest.writeString(peopleCount);
            dest.writeString(mechanical);
            dest.writeString(mechanicalQuantity);
            dest.writeByte((byte) (isHysteresis ? 1 : 0));
            dest.writeString(hysteresisReasons);
            dest.writeString(takeMeasures);
        }
    }
}
