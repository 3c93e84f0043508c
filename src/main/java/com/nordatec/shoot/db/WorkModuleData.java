package com.nordatec.shoot.db;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class WorkModuleData {

    /**
     * 0 marks an object not yet stored; saving it lets SQLite assign the id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;//Id标识
    public String project_id;
    public String user_id;
    public int type;
    public String title;
    public String json;
    public String photos;
    public String cover;
    public long createTime;
    public long updateTime;
    public int createOrUpdate = 0;//0-create；1-update
    /**
     * Not a column; every loaded row starts with false.
     */
    @Ignore
    public boolean isSelect;
}
