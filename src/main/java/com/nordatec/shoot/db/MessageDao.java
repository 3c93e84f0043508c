/*
 * Room DAO for IMMessage rows. Every insert and update aborts on a constraint conflict. Single
 * lookups go by uuid, and list queries return one user's messages whose ext column equals the
 * second argument, oldest first.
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
public interface MessageDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<Message> arg);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Message arg);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateAll(List<Message> arg);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(Message arg);

    @Delete
    void delete(Message arg);

    /**
     * If no row matches the uuid, Room returns null.
     */
    @Query("SELECT * FROM IMMessage WHERE uuid= :uuId")
    Message selectUUID(String uuId);

    @Query("SELECT * FROM IMMessage WHERE mUserId=:userId AND ext=:ext ORDER BY time ASC")
    List<Message> selectList(String userId, String ext);
    @Query("SELECT * FROM IMMessage WHERE mUserId=:userId  AND ext=:ext ORDER BY time ASC")
    LiveData<List<Message>> selectLiveDataList(String userId, String ext);

}
