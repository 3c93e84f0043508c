/*
 * Holds the user's input for one concealed-work acceptance record as public mutable fields with no
 * behaviour. The list fields start as null, so code that fills the form must create them before
 * adding entries.
 */
package com.nordatec.shoot.bean.input_optimization;

import com.nordatec.shoot.bean.AcceptedStandardBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.ui.project.receipts.adapter.ChoosePartialProjectEntity;

import java.util.ArrayList;

//隐蔽工程验收
public class ConcealedEngineeringAcceptanceInputOptimization {
    //验收结果
    public boolean acceptanceResult;
    //验收位置
    public String position;
    //验收日期
    public long acceptanceDate;
    //备注
    public String remark;
    public ChoosePartialProjectEntity partialProject;
    public ArrayList<PostConstructionBean> workList;
    public ArrayList<AcceptedStandardBean.ArrayBean> standardList;
    //验收情况
    public String acceptanceSituation;
    public String acceptanceContentId;
    //验收内容
    public String acceptanceContent;
    /**
     * A single member, held apart from the jointAcceptorMembers list below.
     */
    public Member accepter;
    public String sendCheckName;
    public ArrayList<Member> jointAcceptorMembers;
    public ArrayList<Member> handover;
}
