/*
 * Holds the data entered for a weekly report as plain public fields, grouped into nested section
 * types: special equipment (new arrivals and equipment in use), risk sources, key node acceptance,
 * external visits, problem rectification and per-division construction progress. Every nested type
 * implements Parcelable so it can travel through an Android Parcel. Container types rebuild their
 * lists by handing each element type's CREATOR to createTypedArrayList. Each writeToParcel writes
 * its fields in exactly the order its Parcel constructor reads them, so the two sides must always
 * be changed together. The outer class itself does not implement Parcelable.
 */
package com.nordatec.shoot.bean.input_optimization;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.model.Member;

import java.util.ArrayList;

/**
 * Top-level report record with no constructor and no field initializers, so every list and section
 * object is null and every flag false until a caller assigns them.
 */
public class WeeklyReportInputOptimization {
    public long date;
    public ArrayList<Member> recorder;
    public SpecialEquipmentUsage specialEquipmentUsage; //本周特种设备使用情况
    public RiskSourceControl riskSourceControl;//本周风险源管控情况
    public ArrayList<KeyNodeAcceptance> keyNodeAcceptance;//本周"关键节点、专项工程"验收情况
    public boolean isKeyNodeAcceptanceFinish;
    public ArrayList<ExternalUnits> externalUnits; //外部单位本周来访情况
    public ArrayList<ProblemsRectificationSituation> problemsRectificationSituationList;//本周检查中发现问题整改情况
    public ArrayList<ConstructionSituation> constructionSituation;//各专业本周施工进度、安全情况
    public boolean isBilling;

    /**
     * Groups the two equipment lists. Both are parcelled as typed lists, so a null list is written
     * as a length marker of -1 and comes back as null rather than as an empty list.
     */
    public static class SpecialEquipmentUsage implements Parcelable{
        public ArrayList<NewArrivalEquipment> newArrivalEquipmentList;//本周新进场特种设备清单
        public ArrayList<UsingEquipment> usingEquipmentList;//本周在用特种设备清单

        /**
         * Leaves both lists null; a caller must create them before adding entries.
         */
        public SpecialEquipmentUsage() {
        }

        /**
         * Reads new arrivals first, then equipment in use, matching writeToParcel; swapping either
         * side would hand one element type's bytes to the other type's CREATOR.
         */
        protected SpecialEquipmentUsage(Parcel in) {
            newArrivalEquipmentList = in.createTypedArrayList(NewArrivalEquipment.CREATOR);
            usingEquipmentList = in.createTypedArrayList(UsingEquipment.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(newArrivalEquipmentList);
            dest.writeTypedList(usingEquipmentList);
        }

        @Override
        public int describeContents() {
            // Zero declares that no contained object carries a file descriptor; the same holds for
            // every describeContents in this file.
            return 0;
        }

        /**
         * The platform and any parent calling createTypedArrayList use this to rebuild instances;
         * newArray only allocates an empty array of the requested size.
         */
        public static final Creator<SpecialEquipmentUsage> CREATOR = new Creator<SpecialEquipmentUsage>() {
            @Override
            public SpecialEquipmentUsage createFromParcel(Parcel in) {
                return new SpecialEquipmentUsage(in);
            }

            @Override
            public SpecialEquipmentUsage[] newArray(int size) {
                return new SpecialEquipmentUsage[size];
            }
        };

        public static class NewArrivalEquipment implements Parcelable {
            /**
             * Not written to the parcel, so an instance rebuilt from a parcel always starts with
             * false here, whatever the sender held.
             */
            public boolean isExpan;
            public String equipmentQuantity;
            public String equipmentId;
            public String equipment;
            public long entryTime;//入场时间
            public boolean isInOutAcceptanceFinish;
            public boolean isFulfillProcedures;

            public NewArrivalEquipment() {
            }

            /**
             * Reads quantity, id and equipment name as strings, the entry time as a long, then two
             * flags stored as single bytes; this must mirror writeToParcel field for field.
             */
            protected NewArrivalEquipment(Parcel in) {
                equipmentQuantity = in.readString();
                equipmentId = in.readString();
                equipment = in.readString();
                entryTime = in.readLong();
                // Any non-zero byte reads as true, while writeToParcel only ever writes 1 or 0.
                isInOutAcceptanceFinish = in.readByte() != 0;
                isFulfillProcedures = in.readByte() != 0;
            }

            public static final Creator<NewArrivalEquipment> CREATOR = new Creator<NewArrivalEquipment>() {
                @Override
                public NewArrivalEquipment createFromParcel(Parcel in) {
                    return new NewArrivalEquipment(in);
                }

                @Override
                public NewArrivalEquipment[] newArray(int size) {
                    return new NewArrivalEquipment[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(equipmentQuantity);
                dest.writeString(equipmentId);
                dest.writeString(equipment);
                dest.writeLong(entryTime);
                // Each boolean becomes one byte, 1 for true and 0 for false, because the
                // constructor reads it back with readByte.
                dest.writeByte((byte) (isInOutAcceptanceFinish ? 1 : 0));
                dest.writeByte((byte) (isFulfillProcedures ? 1 : 0));
            }
        }

        /**
         * Every parcelled field here is a String, so the six readString calls in the constructor
         * pair one to one with the six writeString calls; isExpan is not among them and comes back
         * false.
         */
        public static class UsingEquipment implements Parcelable{
            public boolean isExpan;
            public String equipmentQuantity;
            public String equipmentId;
            public String equipment;
            public String maintenanceSituation;//维保情况
            public String securityCheck;//安全检查情况
            public String installUninstallSituation;//安装拆卸情况

            public UsingEquipment() {
            }

            /**
             * Reads in declaration order, skipping isExpan; a null string written by writeString
             * reads back as null.
             */
            protected UsingEquipment(Parcel in) {
                equipmentQuantity = in.readString();
                equipmentId = in.readString();
                equipment = in.readString();
                maintenanceSituation = in.readString();
                securityCheck = in.readString();
                installUninstallSituation = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(equipmentQuantity);
                dest.writeString(equipmentId);
                dest.writeString(equipment);
                dest.writeString(maintenanceSituation);
                dest.writeString(securityCheck);
                dest.writeString(installUninstallSituation);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<UsingEquipment> CREATOR = new Creator<UsingEquipment>() {
                @Override
                public UsingEquipment createFromParcel(Parcel in) {
                    return new UsingEquipment(in);
                }

                @Override
                public UsingEquipment[] newArray(int size) {
                    return new UsingEquipment[size];
                }
            };
        }

    }

    /**
     * Parcelled as the risk source list followed by two flag bytes, isFinish then isUploaded.
     * These flags belong to the whole section and are separate from the isUploaded flag on each
     * RiskSource.
     */
    public static class RiskSourceControl implements Parcelable {
        public ArrayList<RiskSource> riskSourceList;//本周需管控风险源
        public boolean isFinish;
        public boolean isUploaded;

        public RiskSourceControl() {
        }

        /**
         * Reads the typed list before the flags, matching writeToParcel; a null list round-trips
         * as null.
         */
        protected RiskSourceControl(Parcel in) {
            riskSourceList = in.createTypedArrayList(RiskSource.CREATOR);
            isFinish = in.readByte() != 0;
            isUploaded = in.readByte()!= 0;
        }

        public static final Creator<RiskSourceControl> CREATOR = new Creator<RiskSourceControl>() {
            @Override
            public RiskSourceControl createFromParcel(Parcel in) {
                return new RiskSourceControl(in);
            }

            @Override
            public RiskSourceControl[] newArray(int size) {
                return new RiskSourceControl[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(riskSourceList);
            dest.writeByte((byte) (isFinish ? 1 : 0));
            dest.writeByte((byte) (isUploaded ? 1 : 0));
        }


        /**
         * One risk source entry with its level and three inspection counts, all held as text.
         */
        public static class RiskSource implements Parcelable {
            public boolean isExpan;
            /**
             * isDelete is not parcelled, but its field initializer also runs inside the Parcel
             * constructor, so a rebuilt item always has true here; isExpan, which has no
             * initializer, comes back false.
             */
            public boolean isDelete = true;
            public String riskSourceQuantity;
            public String riskSourceId;
            public String riskSource;
            public boolean isUploaded;//是否上传清除结果

            public String riskSourceLevel;
            /**
             * The counts are Strings, parcelled with writeString, so a null or non-numeric value
             * survives the round trip unchanged and nothing here parses them.
             */
            public String directorInspectionsCount;
            public String supervisorInspectionsCount;
            public String peopleInspectionsCount; //班组自检次数

            public RiskSource() {
            }

            /**
             * Order is three strings, the upload flag byte, then the level and the three count
             * strings. Because the flag sits between strings, moving it on one side only would
             * shift every later field by one read.
             */
            protected RiskSource(Parcel in) {
                riskSourceQuantity = in.readString();
                riskSourceId = in.readString();
                riskSource = in.readString();
                isUploaded = in.readByte() != 0;
                riskSourceLevel = in.readString();
                directorInspectionsCount = in.readString();
                supervisorInspectionsCount = in.readString();
                peopleInspectionsCount = in.readString();
            }

            public static final Creator<RiskSource> CREATOR = new Creator<RiskSource>() {
                @Override
                public RiskSource createFromParcel(Parcel in) {
                    return new RiskSource(in);
                }

                @Override
                public RiskSource[] newArray(int size) {
                    return new RiskSource[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(riskSourceQuantity);
                dest.writeString(riskSourceId);
                dest.writeString(riskSource);
                dest.writeByte((byte) (isUploaded ? 1 : 0));
                dest.writeString(riskSourceLevel);
                dest.writeString(directorInspectionsCount);
                dest.writeString(supervisorInspectionsCount);
                dest.writeString(peopleInspectionsCount);
            }
        }
    }

    /**
     * One key node entry; in the parcel its three strings come first, then three flag bytes in the
     * order project acceptance, company acceptance, started. isExpan is not parcelled and comes
     * back false.
     */
    public static class KeyNodeAcceptance implements Parcelable{
        public boolean isExpan;
        public String keyNodeQuantity;
        public String keyNodeId;
        public String keyNode;
        public boolean isProjectAcceptanceFinish;//是否完成工程领域外部验收
        public boolean isCompanyAcceptanceFinish;//是否完成集团领域特种设备验收
        public boolean isStarted;

        public KeyNodeAcceptance() {
        }

        /**
         * Must read the flags in the same sequence writeToParcel writes them, since all three are
         * indistinguishable bytes.
         */
        protected KeyNodeAcceptance(Parcel in) {
            keyNodeQuantity = in.readString();
            keyNodeId = in.readString();
            keyNode = in.readString();
            isProjectAcceptanceFinish = in.readByte() != 0;
            isCompanyAcceptanceFinish = in.readByte() != 0;
            isStarted = in.readByte() != 0;
        }

        public static final Creator<KeyNodeAcceptance> CREATOR = new Creator<KeyNodeAcceptance>() {
            @Override
            public KeyNodeAcceptance createFromParcel(Parcel in) {
                return new KeyNodeAcceptance(in);
            }

            @Override
            public KeyNodeAcceptance[] newArray(int size) {
                return new KeyNodeAcceptance[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(keyNodeQuantity);
            dest.writeString(keyNodeId);
            dest.writeString(keyNode);
            dest.writeByte((byte) (isProjectAcceptanceFinish ? 1 : 0));
            dest.writeByte((byte) (isCompanyAcceptanceFinish ? 1 : 0));
            dest.writeByte((byte) (isStarted ? 1 : 0));
        }
    }

    /**
     * One external visit record; occurrenceTime is a long written between the first and second
     * strings, and isExpan is not parcelled.
     */
    public static class ExternalUnits implements Parcelable{
        public boolean isExpan;
        public String checkQuantity; //检查数量
        public long occurrenceTime;
        public String visitors;//来访单位及人数
        public String relatedDesc;//有关描述
        public String eventImpact;//事件影响

        public ExternalUnits() {
        }

        /**
         * Reads checkQuantity, then the long time, then the three text fields, the same sequence
         * as writeToParcel.
         */
        protected ExternalUnits(Parcel in) {
            checkQuantity = in.readString();
            occurrenceTime = in.readLong();
            visitors = in.readString();
            relatedDesc = in.readString();
            eventImpact = in.readString();
        }

        public static final Creator<ExternalUnits> CREATOR = new Creator<ExternalUnits>() {
            @Override
            public ExternalUnits createFromParcel(Parcel in) {
                return new ExternalUnits(in);
            }

            @Override
            public ExternalUnits[] newArray(int size) {
                return new ExternalUnits[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(checkQuantity);
            dest.writeLong(occurrenceTime);
            dest.writeString(visitors);
            dest.writeString(relatedDesc);
            dest.writeString(eventImpact);
        }
    }
    /**
     * One problem entry; unlike the other section items it has no isExpan field and nests two
     * PicBean values, written with writeParcelable so each carries its class name and may be null.
     */
    public static class ProblemsRectificationSituation implements Parcelable{
        public String id;
        public int type;
        public String typeName;
        public String content;
        public PicBean pictureUrl;
        public PicBean avatar;
        public String creatorName;
        public String createdAt;

        public ProblemsRectificationSituation() {
        }

        protected ProblemsRectificationSituation(Parcel in) {
            id = in.readString();
            type = in.readInt();
            typeName = in.readString();
            content = in.readString();
            // Passing PicBean's class loader lets readParcelable resolve the class name stored by
            // writeParcelable; the picture must be read before the avatar, as they are written.
            pictureUrl = in.readParcelable(PicBean.class.getClassLoader());
            avatar = in.readParcelable(PicBean.class.getClassLoader());
            creatorName = in.readString();
            createdAt = in.readString();
        }

        public static final Creator<ProblemsRectificationSituation> CREATOR = new Creator<ProblemsRectificationSituation>() {
            @Override
            public ProblemsRectificationSituation createFromParcel(Parcel in) {
                return new ProblemsRectificationSituation(in);
            }

            @Override
            public ProblemsRectificationSituation[] newArray(int size) {
                return new ProblemsRectificationSituation[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeInt(type);
            dest.writeString(typeName);
            dest.writeString(content);
            // The incoming flags are forwarded so each nested PicBean is written under the same
            // conditions as this object.
            dest.writeParcelable(pictureUrl, flags);
            dest.writeParcelable(avatar, flags);
            dest.writeString(creatorName);
            dest.writeString(createdAt);
        }
    }
    /**
     * Progress for one division of work. The six quantities are ints that are only stored and
     * parcelled here, with no calculation linking them in this class.
     */
    public static class ConstructionSituation implements Parcelable{
        public boolean isExpan;
        public String workQuantity;
        public String divisionEngineeringId;
        public String divisionEngineering;
        public int totalEngineering;//工程总量
        public int weekCompleted;//本周完成量
        public int lastCompleted;//上周完成量
        public int cumulativeCompleted;//累计完成量
        public int approximatelyCompleted;//预计7天完成量
        public int weekCompleteEngineeringAmount;//实际完成工期占比

        public ConstructionSituation() {
        }

        /**
         * Three strings, then six ints, in declaration order and in the same order as
         * writeToParcel; isExpan is skipped and comes back false.
         */
        protected ConstructionSituation(Parcel in) {
            workQuantity = in.readString();
            divisionEngineeringId = in.readString();
            divisionEngineering = in.readString();
            totalEngineering = in.readInt();
            weekCompleted = in.readInt();
            lastCompleted = in.readInt();
            cumulativeCompleted = in.readInt();
            approximatelyCompleted = in.readInt();
            weekCompleteEngineeringAmount = in.readInt();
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
            dest.writeString(workQuantity);
            dest.writeString(divisionEngineeringId);
            dest.writeString(divisionEngineering);
            dest.writeInt(totalEngineering);
            dest.writeInt(weekCompleted);
            dest.writeInt(lastCompleted);
            dest.writeInt(cumulativeCompleted);
            dest.writeInt(approximatelyCompleted);
            dest.writeInt(weekCompleteEngineeringAmount);
        }
    }
}
