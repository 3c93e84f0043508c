/*
 * Room DAO for TaskMessage, offering filtered reads, an id lookup by taskId, and inserts and
 * updates that replace a row on conflict.
 */
package com.nordatec.shoot.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface TaskMessageDao {
    /**
     * keyWord is wrapped in % so it matches anywhere in the title, while userId is used as the
     * whole LIKE pattern.
     */
    @Query("SELECT * FROM TaskMessage WHERE userid LIKE :userId AND title LIKE '%'||:keyWord||'%'")
    List<TaskMessage> selectList(String userId, String keyWord);

    /**
     * IS also matches when both sides are NULL, so a null taskId finds rows that have no taskId.
     */
    @Query("SELECT id FROM TaskMessage WHERE taskId IS :taskId ")
    int isHasTaskMessage(String taskId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<TaskMessage> Datas);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TaskMessage Datas);

    @Delete
    void delete(TaskMessage users);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(TaskMessage users);

}
