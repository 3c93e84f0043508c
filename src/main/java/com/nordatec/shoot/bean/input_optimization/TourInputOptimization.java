/*
 * Holds one inspection's input as public fields with no behaviour: the selected work, devices and
 * risk sources, the template, shift, site, headcounts and time.
 */
package com.nordatec.shoot.bean.input_optimization;

import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.PostDeviceBean;
import com.nordatec.shoot.ui.project.tour.adapter.ChooseTourRiskSourceEntity;

import java.util.ArrayList;

//巡检
public class TourInputOptimization {
    public ArrayList<PostConstructionBean> workList;
    public ArrayList<PostDeviceBean> deviceList;
    //风险源
    public ArrayList<ChooseTourRiskSourceEntity> riskSourceList;
    public String answers;
    //巡检地点
    public String inspectionSite;
    //班次
    public String tourClass;
    /**
     * Stored alongside tourClass; both are plain strings that are set independently.
     */
    public String tourClassName;
    public String tourPosition;
    //模板
    public String templateId;
    public String templateName;
    /**
     * Both headcounts stay 0 until set.
     */
    public int operatorNum;
    public int managerNum;
    public String remark;
    //巡查时间
    public long tourTime;
    public String constructionStage;
}
