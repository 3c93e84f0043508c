/*
 * Room DAO for WorkModuleData. Each read returns LiveData that Room refreshes when the table
 * changes. Inserts fail on a duplicate key, while delete and update match rows by primary key id.
 */
package com.nordatec.shoot.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface WorkModuleDataDao {
    @Query("SELECT COUNT(id) FROM WorkModuleData WHERE project_id = :project_id AND user_id=:user_id")
    LiveData<Integer> getDataCount(String project_id, String user_id);

    @Query("SELECT * FROM WorkModuleData WHERE id = :id")
    LiveData<WorkModuleData> select(long id);

    @Query("SELECT * FROM WorkModuleData WHERE project_id = :project_id AND user_id=:user_id AND type=:type")
    LiveData<List<WorkModuleData>> selectList(String project_id, String user_id,int type);

    /**
     * ABORT makes a duplicate id throw and roll back the insert; on success the new rowid is
     * returned.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(WorkModuleData friend);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<WorkModuleData> data);

    @Delete
    void delete(WorkModuleData friend);

    @Update
    void update(WorkModuleData friend);
}
