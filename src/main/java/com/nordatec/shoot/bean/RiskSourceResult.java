package com.nordatec.shoot.bean;

/**
 * 项目风险源
 */
public class RiskSourceResult {
    private String sourceId;
    private String riskName;
    private int beforeRiskLevel;

    public String getSourceId() {
        return sourceId;
    }

    public String getRiskName() {
        return riskName;
    }

    public int getBeforeRiskLevel() {
        return beforeRiskLevel;
    }
}
