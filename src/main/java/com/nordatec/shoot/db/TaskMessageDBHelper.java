/*
 * Singleton front for TaskMessageDao. List and lookup calls pass straight through, while the
 * base-class hooks choose insert, update or delete by whether the entity has an id yet.
 */
package com.nordatec.shoot.db;

import java.util.List;

public class TaskMessageDBHelper extends BaseDBHelper<TaskMessage>{

    private final TaskMessageDao dbDao;

    private TaskMessageDBHelper(){
        dbDao = AppDatabase.getInstance().getTaskMessageDao();
    }

    private static class SingletonHolder{
        /**
         * Created on the first getInstance call, when the holder class initialises, so AppDatabase
         * must be usable by then.
         */
        private static final TaskMessageDBHelper internalClass = new TaskMessageDBHelper();
    }
    public static TaskMessageDBHelper getInstance(){
        return SingletonHolder.internalClass;
    }


    public List<TaskMessage> selectList(String userId, String keyWord) {
        return dbDao.selectList(userId, keyWord);
    }

    public int isHasTaskMessage(String code) {
        return dbDao.isHasTaskMessage(code);
    }

    public void insertData(List<TaskMessage> data){
        dbDao.insert(data);
    }

    @Override
    protected void entityDaoInsertOrUpdate(TaskMessage entity){
        // An id of 0 means the task was never saved, so it is inserted and gets a generated key;
        // any other id is updated in place.
        if(entity.id == 0){
            dbDao.insert(entity);
        }else {
            dbDao.update(entity);
        }
    }
    @Override
    protected void entityDaoDelete(TaskMessage entity){
        // An id of 0 has no stored row, so the delete is skipped.
        if(entity.id != 0){
            dbDao.delete(entity);
        }
    }
}
