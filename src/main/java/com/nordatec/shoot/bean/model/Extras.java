/*
 * Project summary fields (ids, names, a status code with its description, cover URLs and a date
 * string) together with a nested current Project object.
 */
package com.nordatec.shoot.bean.model;

public class Extras {
    public String projectId;
    public String projectName;
    public String companyName;
    public int projectStatus;
    public String projectStatusDescription;
    public String coverUrl;
    public String smallCoverUrl;
    public String lodDate;
    public Project currentProject;
}
