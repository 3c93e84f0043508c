/*
 * Declares the Room operations on the MaintenancePoint table: single-row insert, update and delete
 * by id, four lookups that each return a list, and a bulk delete by equipment id.
 */
package com.nordatec.shoot.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface MaintenancePointDao {
    @Insert
    void insert(MaintenancePoint o);

    @Delete
    void delete(MaintenancePoint o);

    @Update
    void update(MaintenancePoint o);


    /**
     * Each lookup filters with LIKE, so the argument is a pattern where % and _ are wildcards and
     * ASCII case is ignored. No match gives an empty list.
     */
    @Query("SELECT * " +
            "FROM MaintenancePoint " +
            "WHERE name " +
            "LIKE :name")
    List<MaintenancePoint> selectMaintenancePointByName(String name);

    @Query("SELECT * " +
            "FROM MaintenancePoint " +
            "WHERE number " +
            "LIKE :number")
    List<MaintenancePoint> selectMaintenancePointByNumber(String number);


    @Query("SELECT * " +
            "FROM MaintenancePoint " +
            "WHERE equipmentBluetoothId " +
            "LIKE :equipmentBluetoothId")
    List<MaintenancePoint> selectMaintenancePointByBluetoothId(String equipmentBluetoothId);


    @Query("SELECT * " +
            "FROM MaintenancePoint " +
            "WHERE equipmentId " +
            "LIKE :equipmentId")
    List<MaintenancePoint> selectByEquipmentId(String equipmentId);

    /**
     * Uses the same LIKE matching as the lookups, so a pattern such as "%" would remove every row.
     */
    @Query("DELETE " +
            "FROM MaintenancePoint " +
            "WHERE equipmentId " +
            "LIKE :equipmentId")
    void deleteByEquipmentId(String equipmentId);
}
