package com.nordatec.shoot.db;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * A single instance is created lazily on first use, safely across threads, through the holder
 * class.
 */
public class MessageDBHelper extends BaseDBHelper<Message> {

    private final MessageDao dbDao;


    private MessageDBHelper() {
        dbDao = AppDatabase.getInstance().getMessageDao();
    }

    public static MessageDBHelper getInstance() {
        return MessageDBHelper.SingletonHolder.internalClass;
    }

    /**
     * projectId is matched against the ext column.
     */
    public List<Message> selectList(String userId, String projectId) {
        return dbDao.selectList(userId, projectId);
    }

    public LiveData<List<Message>> selectLiveDataList(String userId, String projectId) {
        return dbDao.selectLiveDataList(userId,projectId);
    }

    /**
     * Looks up one message by uuid and returns null when none exists, despite the list-style name.
     */
    public Message selectList(String uuid) {
        return dbDao.selectUUID(uuid);
    }

    private static class SingletonHolder {
        private static final MessageDBHelper internalClass = new MessageDBHelper();
    }

    /**
     * MessageInfo.saveMessage (on an io thread) stores the server's messages and reads them
     * straight back, but the inherited write ran later on another thread, so the read-back missed
     * them (new messages dropped, or shown unsaved and inserted twice). Off the main thread the
     * write now happens in place.
     */
    @Override
    public void insertOrUpdate(Message arg) {
        if (arg != null && Looper.myLooper() != Looper.getMainLooper()) {
            entityDaoInsertOrUpdate(arg);
        } else {
            super.insertOrUpdate(arg);
        }
    }

    @Override
    protected void entityDaoInsertOrUpdate(Message arg) {
        // id 0 means the message was never stored, so it is inserted; otherwise the existing row
        // is updated.
        if (arg.id == 0) {
            dbDao.insert(arg);
        } else {
            dbDao.update(arg);
        }
    }

    @Override
    protected void entityDaoDelete(Message arg) {
        // An id of 0 cannot match a row, so the delete is skipped.
        if (arg.id != 0) {
            dbDao.delete(arg);
        }
    }
}
