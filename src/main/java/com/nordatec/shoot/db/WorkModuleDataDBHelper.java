/*
 * Singleton that wraps WorkModuleDataDao. Its read methods fetch LiveData from the DAO and observe
 * it against the given activity's lifecycle, so the observer receives the current rows and later
 * changes until that activity is destroyed. The BaseDBHelper hooks it overrides write one row,
 * choosing insert, update or delete from whether the id is still 0.
 */
package com.nordatec.shoot.db;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;

public class WorkModuleDataDBHelper extends BaseDBHelper<WorkModuleData>{

    private final WorkModuleDataDao dbDao;

    private WorkModuleDataDBHelper() {
        dbDao = AppDatabase.getInstance().getWorkModuleDataDao();
    }

    public static WorkModuleDataDBHelper getInstance() {
        return WorkModuleDataDBHelper.SingletonHolder.internalClass;
    }

    /**
     * 单例持有者
     */
    private static class SingletonHolder {
        /**
         * The holder class is initialized on the first getInstance call, and class initialization
         * runs once, so only one helper is ever created.
         */
        private static final WorkModuleDataDBHelper internalClass = new WorkModuleDataDBHelper();
    }


    public void selectById(long id, AppCompatActivity context, Observer<WorkModuleData> observer){
        // A null activity or observer returns without querying, so no LiveData is created.
        if (context==null||observer==null) return;
        LiveData<WorkModuleData> result = dbDao.select(id);
        if (result!=null) result.observe(context,observer);
    }

    /**
     * @param project_id  根据不同项目Id 筛选
     */
    public void selectList(String project_id,String user_id,int state,AppCompatActivity context, Observer<List<WorkModuleData>> observer){
        if (context==null||observer==null) return;
        LiveData<List<WorkModuleData>> result = dbDao.selectList(project_id,user_id,state);
        if (result!=null) result.observe(context,observer);
    }
    public void getDataCount(String project_id, String user_id, AppCompatActivity context, Observer<Integer> observer){
        LiveData<Integer> life = dbDao.getDataCount(project_id,user_id);
        if (life!=null) life.observe(context,observer);
    }


    @Override
    protected void entityDaoInsertOrUpdate(WorkModuleData table) {
        // An id of 0 means the row is not stored yet. The rowid that insert returns is written
        // back, so if the first save gives id 5, the next call updates row 5.
        if (table.id==0)
            table.id = dbDao.insert(table);
        else
            dbDao.update(table);
    }

    @Override
    protected void entityDaoDelete(WorkModuleData table) {
        // An object that was never inserted has no row, so it is skipped.
        if (table.id==0) return;
        dbDao.delete(table);
    }
}
