/*
 * Room table holding one saved JSON string per user, project, type code and associated input,
 * keyed by a database-assigned id.
 */
package com.nordatec.shoot.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 表单输入优化
 */
@Entity
public class InputOptimization {
    @PrimaryKey(autoGenerate = true)
    public long id;

    public String user_id;

    public String project_id;

    public int type;

    public String associate_input;

    public String json;


}
