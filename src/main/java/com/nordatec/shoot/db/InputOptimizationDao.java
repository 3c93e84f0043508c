/*
 * Declares the Room operations on the InputOptimization table: single-row insert, update and
 * delete keyed by id, plus a lookup whose result is observed as LiveData.
 */
package com.nordatec.shoot.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface InputOptimizationDao {

    @Insert
    void insert(InputOptimization o);

    @Delete
    void delete(InputOptimization o);

    @Update
    void update(InputOptimization o);

    /**
     * user_id is matched with LIKE, so % and _ act as wildcards and ASCII case is ignored; the
     * other three fields need exact equality. Only the first matching row is delivered.
     */
    @Query("SELECT * FROM InputOptimization WHERE " +
            "user_id LIKE :user_id AND " +
            "project_id = :project_id AND " +
            "type = :type AND " +
            "associate_input = :associate_input " +
            "")
    LiveData<InputOptimization> selectInputOptimization(String user_id,
                                                        String project_id,
                                                        int type,
                                                        String associate_input);
}
