/*
 * Holds input for an entry or exit request as public fields. The three flags start true, so a new
 * instance describes a scheduled-brand, rechecked entry until they are changed.
 */
package com.nordatec.shoot.bean.input_optimization;

import com.nordatec.shoot.bean.MaterialInfoBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.model.Member;

import java.util.ArrayList;

//进场申请单
public class MarchIntoInputOptimization {
    //是否预定品牌
    public boolean isScheduledBrand = true;
    public boolean isRecheck = true;
    //进场是true 退场是false
    public boolean isMarchInto = true;
    //存放部位
    public String position;
    //备注
    public String remark;
    /**
     * A single string, unlike acceptorMembers, which holds Member objects.
     */
    public String applicantMembers;
    //验收人
    public ArrayList<Member> acceptorMembers;
    public long date;
    public ArrayList<PostConstructionBean> workList;
    public ArrayList<MaterialInfoBean> materialInfoList;

}
