/*
 * Implements TaskMessageDao on a RoomDatabase. The constructor builds three statement adapters
 * that bind a TaskMessage's fields for insert, for delete by id and for update by id, and each
 * write method runs one adapter call inside its own transaction. The two read methods acquire a
 * pooled RoomSQLiteQuery, bind their arguments, run it through DBUtil.query and read the cursor,
 * closing the cursor and releasing the statement in finally. Every method first calls
 * assertNotSuspendingTransaction, Room's check before blocking database work.
 */
package com.nordatec.shoot.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TaskMessageDao_Impl implements TaskMessageDao {
  /**
   * Shared by all three adapters and both queries, so every read and write goes through this one
   * database and its transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TaskMessage> __insertionAdapterOfTaskMessage;

  private final EntityDeletionOrUpdateAdapter<TaskMessage> __deletionAdapterOfTaskMessage;

  private final EntityDeletionOrUpdateAdapter<TaskMessage> __updateAdapterOfTaskMessage;

  public TaskMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind must fill the 13 placeholders in the same column order as createQuery's column list; a
    // shifted index would store a value in the wrong column.
    this.__insertionAdapterOfTaskMessage = new EntityInsertionAdapter<TaskMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new rowid; any other id is stored
        // as given, and a duplicate id replaces the stored row.
        return "INSERT OR REPLACE INTO `TaskMessage` (`id`,`user_id`,`project_id`,`taskId`,`title`,`description`,`task`,`taskType`,`startTime`,`endTime`,`saveTime`,`creater`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskMessage value) {
        // Primitive fields are bound directly. Each String field binds NULL when it is null, so a
        // TaskMessage with no title stores a NULL title column.
        stmt.bindLong(1, value.id);
        if (value.user_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.user_id);
        }
        if (value.project_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.project_id);
        }
        if (value.taskId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.taskId);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.description);
        }
        if (value.task == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.task);
        }
        if (value.taskType == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.taskType);
        }
        // Times are stored as plain integers, so a startTime of 1000 is stored and read back as
        // 1000.
        stmt.bindLong(9, value.startTime);
        stmt.bindLong(10, value.endTime);
        stmt.bindLong(11, value.saveTime);
        if (value.creater == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.creater);
        }
        stmt.bindLong(13, value.status);
      }
    };
    // Only the id is bound, so a TaskMessage whose id matches no row deletes nothing and raises no
    // error.
    this.__deletionAdapterOfTaskMessage = new EntityDeletionOrUpdateAdapter<TaskMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TaskMessage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskMessage value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Uses 14 placeholders: 1 to 13 carry the new column values and 14 is the WHERE key. OR ABORT
    // stops the statement with an exception on a constraint violation.
    this.__updateAdapterOfTaskMessage = new EntityDeletionOrUpdateAdapter<TaskMessage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TaskMessage` SET `id` = ?,`user_id` = ?,`project_id` = ?,`taskId` = ?,`title` = ?,`description` = ?,`task` = ?,`taskType` = ?,`startTime` = ?,`endTime` = ?,`saveTime` = ?,`creater` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskMessage value) {
        stmt.bindLong(1, value.id);
        if (value.user_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.user_id);
        }
        if (value.project_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.project_id);
        }
        if (value.taskId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.taskId);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.description);
        }
        if (value.task == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.task);
        }
        if (value.taskType == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.taskType);
        }
        stmt.bindLong(9, value.startTime);
        stmt.bindLong(10, value.endTime);
        stmt.bindLong(11, value.saveTime);
        if (value.creater == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.creater);
        }
        stmt.bindLong(13, value.status);
        // Binds the same id as position 1, so the row is found by its id and the id itself is
        // written back unchanged.
        stmt.bindLong(14, value.id);
      }
    };
  }

  @Override
  public void insert(List<TaskMessage> taskMessages) {
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction. If any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskMessage.insert(taskMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(TaskMessage taskMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskMessage.insert(taskMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TaskMessage taskMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTaskMessage.handle(taskMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TaskMessage taskMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTaskMessage.handle(taskMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TaskMessage> selectList(String user_id, String project_id) {
    // Returns at most 50 rows, newest saveTime first. Because the filter uses =, a null argument
    // binds NULL, which matches no row in SQL, so the list comes back empty.
    final String _sql = "SELECT * FROM TaskMessage WHERE user_id = ? AND project_id =? ORDER BY saveTime DESC LIMIT 50";
    // The statement comes from Room's pool with room for 2 arguments and must be released in
    // finally so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    _argIndex = 2;
    if (project_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, project_id);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for no copied cursor and null means no cancellation signal, so rows are read
    // straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the column order of SELECT
      // * does not matter; a missing column throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
      final int _cursorIndexOfCreater = CursorUtil.getColumnIndexOrThrow(_cursor, "creater");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized from the cursor's row count, which the LIMIT keeps at 50 or fewer.
      final List<TaskMessage> _result = new ArrayList<TaskMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskMessage _item;
        _item = new TaskMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        // String columns stored as NULL come back as null, matching the null checks used when
        // binding.
        _item.user_id = _cursor.getString(_cursorIndexOfUserId);
        _item.project_id = _cursor.getString(_cursorIndexOfProjectId);
        _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.task = _cursor.getString(_cursorIndexOfTask);
        _item.taskType = _cursor.getString(_cursorIndexOfTaskType);
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.saveTime = _cursor.getLong(_cursorIndexOfSaveTime);
        _item.creater = _cursor.getString(_cursorIndexOfCreater);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isHasTaskMessage(String taskId) {
    // An unknown taskId yields no row, so the caller gets 0, never an error.
    final String _sql = "SELECT id FROM TaskMessage WHERE taskId IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // With no matching row the cursor is empty and 0 is returned.
      if(_cursor.moveToFirst()) {
        // With no ORDER BY, when several rows share the taskId, which row's id is returned is not
        // fixed.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
