/*
 * Singleton over MaintenancePointDao. The select and deleteByEquipmentId methods call the DAO
 * directly on the caller's thread and return its result. The inherited insertOrUpdate and delete
 * run through the base class's io-scheduler path, choosing insert or update by whether id is still
 * zero.
 */
package com.nordatec.shoot.db;

import java.util.List;

public class MaintenancePointDBHelper extends BaseDBHelper<MaintenancePoint> {

    private final MaintenancePointDao dbDao;

    private MaintenancePointDBHelper() {
        dbDao = AppDatabase.getInstance().getMaintenancePointDao();
    }

    public static MaintenancePointDBHelper getInstance() {
        return SingletonHolder.internalClass;
    }

    private static class SingletonHolder {
        private final static MaintenancePointDBHelper internalClass = new MaintenancePointDBHelper();
    }

    /**
     * The argument is used as a LIKE pattern, so a plain value matches exactly but ignores ASCII
     * case, and % widens the match.
     */
    public List<MaintenancePoint> selectByName(String name) {
        return dbDao.selectMaintenancePointByName(name);
    }

    public List<MaintenancePoint> selectByNumber(String number) {
        return dbDao.selectMaintenancePointByNumber(number);
    }

    public List<MaintenancePoint> selectByBluetoothId(String equipmentBluetoothId) {
        return dbDao.selectMaintenancePointByBluetoothId(equipmentBluetoothId);
    }

    public List<MaintenancePoint> selectByEquipmentId(String equipmentId) {
        return dbDao.selectByEquipmentId(equipmentId);
    }

    /**
     * Runs at once on the caller's thread and removes every point whose equipmentId matches the
     * pattern.
     */
    public void deleteByEquipmentId(String equipmentId) {
        dbDao.deleteByEquipmentId(equipmentId);
    }

    @Override
    protected void entityDaoInsertOrUpdate(MaintenancePoint o) {
        // Zero marks a row that was never stored, so it is inserted and SQLite assigns the id.
        if (o.id == 0) {
            dbDao.insert(o);
        } else {
            dbDao.update(o);
        }
    }

    @Override
    protected void entityDaoDelete(MaintenancePoint o) {
        if (o.id != 0) {
            dbDao.delete(o);
        }
    }

    /**
     * Unlike the inherited delete, this runs on the calling thread and skips the id check; an id
     * of 0 simply matches no row.
     */
    public void deleteNeedThread(MaintenancePoint maintenancePoint) {
        if (maintenancePoint == null) return;
        dbDao.delete(maintenancePoint);
    }
}
