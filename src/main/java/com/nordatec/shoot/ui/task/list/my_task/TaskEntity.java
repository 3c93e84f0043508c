/*
 * Plain data for one task card, read field by field by TaskListAdapter.
 */
package com.nordatec.shoot.ui.task.list.my_task;

import java.util.List;

public class TaskEntity {
    public String id;
    public String title;
    public String projectName;
    public int status;
    public int type;
    public String avatar;
    public String name;
    public String createAt;  //创建时间
    public String count;     //执行者数量
    public List<String> executorList;  //执行者数据
    /**
     * Compared in seconds: the adapter checks endTime against currentTimeMillis()/1000 to mark a
     * task overdue.
     */
    public long startTime;
    public long endTime;

}
