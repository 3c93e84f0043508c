/*
 * Read-only log detail: project, creation time, weather, temperature, members, construction and
 * supervision text, other matters, environment, and a file name and path. Every value is a string,
 * so temperature and dates get no type or range check here. SupervisionLogUpdateBean carries other
 * and environment under the same field names.
 */
package com.nordatec.shoot.bean;

/**
 * 监理日志详情
 */
public class SupervisionLogDeatilBean {
    private String projectName;
    private String createdAt;
    private String weather;
    private String temperature;
    private String members;
    private String construction;
    private String supervisor;
    private String other;
    private String environment;
    private String fileName;
    private String filePath;

    public String getProjectName() {
        return projectName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getMembers() {
        return members;
    }

    public String getConstruction() {
        return construction;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public String getOther() {
        return other;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}
