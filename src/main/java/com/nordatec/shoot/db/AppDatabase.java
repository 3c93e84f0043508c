/*
 * Exposes one lazily built, process-wide database instance, with an abstract DAO getter per table
 * that Room's implementation class fills in.
 */
package com.nordatec.shoot.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.nordatec.shoot.base.BaseApp;

/**
 * 本地数据库（Room）：表单输入优化、设备保养点位、消息、任务消息、工作模块草稿。
 * 实现类 AppDatabase_Impl 按 Room 编译器生成的样子写在旁边（构建时不跑注解处理）。
 */
@Database(entities = {InputOptimization.class, MaintenancePoint.class, Message.class,
        TaskMessage.class, WorkModuleData.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase sInstance;

    // Double-checked locking on the volatile field builds the instance at most once, even when
    // first calls are concurrent. BaseApp.getContext() must already return a context by then.
    public static AppDatabase getInstance() {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(BaseApp.getContext().getApplicationContext(),
                            AppDatabase.class, ConstantsDB.DB_NAME).build();
                }
            }
        }
        return sInstance;
    }

    public abstract InputOptimizationDao getInputOptimizationDao();

    public abstract MaintenancePointDao getMaintenancePointDao();

    public abstract MessageDao getMessageDao();

    public abstract TaskMessageDao getTaskMessageDao();

    public abstract WorkModuleDataDao getWorkModuleDataDao();
}
