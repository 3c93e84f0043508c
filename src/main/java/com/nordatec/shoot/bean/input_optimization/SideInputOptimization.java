/*
 * Holds a side-station record's input as public fields with no behaviour: the process, a start and
 * end time, the site, the template and answers, plus member, supervisor, device and work lists.
 */
package com.nordatec.shoot.bean.input_optimization;

import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.PostDeviceBean;
import com.nordatec.shoot.bean.model.Member;

import java.util.ArrayList;

// 旁站
public class SideInputOptimization {
    public String sideProcessId;
    public String sideProcessName;
    public long startTime;
    public long endTime;
    public String sideSite;
    public String templateId;
    /**
     * Answers are kept as one string, stored beside templateId.
     */
    public String answers;
    //备注
    public String remark;

    public ArrayList<Member> members;
    public ArrayList<Member> supervisorList;

    public ArrayList<PostDeviceBean> deviceList;
    public ArrayList<PostConstructionBean> workList;

}
