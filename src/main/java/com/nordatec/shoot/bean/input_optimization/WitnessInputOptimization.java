/*
 * Holds the fields entered for a sampling and witness record as plain public fields: sample
 * details, material information, reminder, sampling and witness times, witnesses, work items and
 * inspection details.
 */
package com.nordatec.shoot.bean.input_optimization;

import com.nordatec.shoot.bean.MaterialInfoBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.model.Member;

import java.util.ArrayList;

/**
 * Has no constructor, initializers or parcelling, so lists such as materialInfoList, witness and
 * workList stay null until assigned.
 */
public class WitnessInputOptimization {
    public long remindDate;
    public String sampleNumber;//取样编号
    public String sampleSpot;//取样部位
    public String sampleName;//取样名称
    public String sampleUsername;//取样人
    public String sampleQuantity;//取样数量
    public String sampleQuantityUnit;//取样数量单位
    public String sampleQuantityUnitId;
    public ArrayList<MaterialInfoBean> materialInfoList;//材质信息
    public long sampleTime;//取样时间
    public long witnessTime;
    public String remark;
    public ArrayList<Member> witness;
    public ArrayList<PostConstructionBean> workList;
    public String inspectionName;
    public String inspectionQuantity;
    public String inspectionQuantityUnitId;
    public String inspectionQuantityUnit;
    public String inspectionArea;
    public String inspectionUnit;
    public String position;
    public String testContent;
}
