/*
 * Gathers a project's model objects, id, name, role, membership flag and timeline list in public
 * fields. It is Serializable with no declared serialVersionUID, so Java derives one from the class
 * structure. Any non-null field whose runtime type is not Serializable makes ObjectOutputStream
 * throw NotSerializableException.
 */
package com.nordatec.shoot.bean;

import com.nordatec.shoot.bean.model.JoinApplication;
import com.nordatec.shoot.bean.model.ParticipationUnits;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.bean.model.ProjectTime;
import com.nordatec.shoot.bean.model.ProjectTimeLine;

import java.io.Serializable;
import java.util.List;

public class ProjectInfo implements Serializable {

    public ProjectTime projectTime;
    public Project project;
    public String projectId;
    public int role;
    public boolean ifMember;
    public String projectName;
    public ParticipationUnits participationUnits;
    public List<ProjectTimeLine> projectTimelines;
    public JoinApplication joinApplication;

}
