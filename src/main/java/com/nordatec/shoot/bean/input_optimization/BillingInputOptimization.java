package com.nordatec.shoot.bean.input_optimization;

import com.nordatec.shoot.bean.model.Member;

import java.util.ArrayList;

//开单
    public class BillingInputOptimization {
    /**
     * Form input for a billing record; every field is public and starts null or 0.
     */
    public ArrayList<Member> biller;//开单人
    public String cause;//事由
    public long issueDate;//开单日期
    public String receivingUnit;//开单接收单位
    public long receivedDate;//接收整改日期
    public String contactOrder;//联系单
    public String billingContent;//开单内容
    public String rectificationContent;//整改内容
    public String pausePosition;//暂停部位


}
