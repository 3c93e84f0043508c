/*
 * Holds input for an equipment-arrival acceptance record as public fields with no behaviour; the
 * lists are null until set.
 */
package com.nordatec.shoot.bean.input_optimization;

import com.nordatec.shoot.bean.EquipmentInfoBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.model.Member;

import java.util.ArrayList;

//器材进场验收
public class EquipmentApproachAcceptInputOptimization {
    /**
     * Not initialised, so it defaults to false, unlike the same field in
     * MarchIntoInputOptimization, which starts true.
     */
    public boolean isMarchInto;
    //进场时间
    public long approachTime;
    //器材进场
    public ArrayList<EquipmentInfoBean> euipmentInfoList;
    //备注
    public String remark;

    //验收人
    public ArrayList<Member> jointAcceptorMembers;
    //送验人
    public String sendCheckName;
    public String accepterName;
    public ArrayList<PostConstructionBean> workList;

}
