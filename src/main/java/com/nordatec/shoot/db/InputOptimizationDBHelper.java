/*
 * Singleton that reads and writes InputOptimization rows for the signed-in user and the current
 * project. Reads come back as LiveData tied to an activity's lifecycle. Writes go through the base
 * class's io-scheduler path, which picks insert or update by whether id is still zero.
 */
package com.nordatec.shoot.db;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.nordatec.shoot.manager.UserManager;

public class InputOptimizationDBHelper extends BaseDBHelper<InputOptimization> {

    private final InputOptimizationDao dbDao;

    private InputOptimizationDBHelper() {
        dbDao = AppDatabase.getInstance().getInputOptimizationDao();
    }

    /**
     * Holder idiom: the instance, and with it the AppDatabase lookup, is built on the first call,
     * and JVM class initialisation ensures only one is made.
     */
    public static InputOptimizationDBHelper getInstance() {
        return SingletonHolder.internalClass;
    }

    private static class SingletonHolder {
        private final static InputOptimizationDBHelper internalClass =
                new InputOptimizationDBHelper();
    }

    public void selectInputOptimization(int type,
                                        String associate_input,
                                        AppCompatActivity activity,
                                        Observer<InputOptimization> observer) {
        // Without an activity or an observer the call does nothing, since the LiveData would have
        // no lifecycle or receiver.
        if (activity == null || observer == null) return;
        // User and project are read at call time, so the same arguments can match a different row
        // after the project changes.
        String user_id = UserManager.getInstance().getUserId();
        String project_id = UserManager.getInstance().getCurrentProjectId();
        //noinspection ConstantConditions
        LiveData<InputOptimization> inputOptimization = dbDao.selectInputOptimization(user_id,
                project_id,
                type,
                associate_input);
        if (inputOptimization != null) {
            // The observer gets values only while the activity is at least started, and it is
            // removed when the activity is destroyed.
            inputOptimization.observe(activity, observer);
        }
    }

    @Override
    protected void entityDaoInsertOrUpdate(InputOptimization o) {
        // Zero means the row was never stored; the insert binds it through nullif(?, 0), so SQLite
        // assigns a new id.
        if (o.id == 0) {
            dbDao.insert(o);
        } else {
            dbDao.update(o);
        }
    }

    @Override
    protected void entityDaoDelete(InputOptimization o) {
        // A zero id was never stored and would match no row, so the delete is skipped.
        if (o.id != 0) {
            dbDao.delete(o);
        }
    }
}
