/*
 * Stores, changes and reads WorkModuleData rows through Room. The constructor builds three
 * adapters, each holding one SQL statement and the code that binds an entity's fields to it. The
 * four write methods each run one adapter call inside a transaction. The three read methods bind
 * their arguments once into a pooled query and return LiveData, which runs the query again
 * whenever the WorkModuleData table is invalidated.
 */
package com.nordatec.shoot.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkModuleDataDao_Impl implements WorkModuleDataDao {
  /**
   * Database that owns the transactions, the query execution and the invalidation tracker shared
   * by every method below.
   */
  private final RoomDatabase db;

  /**
   * Used by both insert and insertAll; the statement fails on a key conflict instead of replacing
   * the row.
   */
  private final EntityInsertionAdapter<WorkModuleData> __insertionAdapterOfWorkModuleData;

  /**
   * Deletes by primary key only, so every other field of the passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<WorkModuleData> __deletionAdapterOfWorkModuleData;

  /**
   * Rewrites every column of the row matched by the object's current id.
   */
  private final EntityDeletionOrUpdateAdapter<WorkModuleData> __updateAdapterOfWorkModuleData;

  public WorkModuleDataDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfWorkModuleData = new EntityInsertionAdapter<WorkModuleData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0, so an unsaved object with id 0 leaves
        // the key for the database to choose. Under OR ABORT a duplicate id throws, and the
        // caller's transaction is then rolled back.
        return "INSERT OR ABORT INTO `WorkModuleData` (`id`,`user_id`,`project_id`,`type`,`title`,`cover`,`photos`,`createOrUpdate`,`createTime`,`updateTime`,`json`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkModuleData value) {
        // Indexes are 1-based and follow the column order in the INSERT text, so reordering either
        // side silently shifts values into the wrong columns.
        stmt.bindLong(1, value.id);
        // Nullable string fields go through bindNull when null; primitive fields such as type and
        // the times are always bound as numbers.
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
        stmt.bindLong(4, value.type);
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.cover == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.cover);
        }
        if (value.photos == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.photos);
        }
        stmt.bindLong(8, value.createOrUpdate);
        stmt.bindLong(9, value.createTime);
        stmt.bindLong(10, value.updateTime);
        if (value.json == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.json);
        }
      }
    };
    this.__deletionAdapterOfWorkModuleData = new EntityDeletionOrUpdateAdapter<WorkModuleData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WorkModuleData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkModuleData value) {
        // Index 1 fills the single placeholder in WHERE `id` = ?.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfWorkModuleData = new EntityDeletionOrUpdateAdapter<WorkModuleData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `WorkModuleData` SET `id` = ?,`user_id` = ?,`project_id` = ?,`type` = ?,`title` = ?,`cover` = ?,`photos` = ?,`createOrUpdate` = ?,`createTime` = ?,`updateTime` = ?,`json` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkModuleData value) {
        // Parameters 1 to 11 fill the SET list in column order.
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
        stmt.bindLong(4, value.type);
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.cover == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.cover);
        }
        if (value.photos == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.photos);
        }
        stmt.bindLong(8, value.createOrUpdate);
        stmt.bindLong(9, value.createTime);
        stmt.bindLong(10, value.updateTime);
        if (value.json == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.json);
        }
        // The id is bound a second time for the WHERE clause. For an object with id 7 this gives
        // SET `id` = 7 ... WHERE `id` = 7, so the key itself never changes. If no row has that id,
        // nothing is updated and no error is raised.
        stmt.bindLong(12, value.id);
      }
    };
  }

  @Override
  public void insertAll(List<WorkModuleData> items) {
    db.assertNotSuspendingTransaction();
    // One transaction covers the whole list: if any row fails, none are kept. Doing it this way is
    // also faster than one commit per row.
    db.beginTransaction();
    try {
      __insertionAdapterOfWorkModuleData.insert(items);
      // Reached only when every insert succeeded. If an exception skips this call, endTransaction
      // in the finally block rolls everything back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long insert(WorkModuleData item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the new row id. For an object whose id was 0, this is the key the database chose,
      // not the 0 that was passed in.
      long _result = __insertionAdapterOfWorkModuleData.insertAndReturnId(item);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(WorkModuleData item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Deletes the row whose id matches; if no such row exists, this does nothing.
      __deletionAdapterOfWorkModuleData.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(WorkModuleData item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Updates whichever row matches item.id; the object must already carry the id it was stored
      // with.
      __updateAdapterOfWorkModuleData.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<WorkModuleData> select(long aLong) {
    final String _sql = "SELECT * FROM WorkModuleData WHERE id = ?";
    // The query is acquired and bound once here and reused on every later re-run of the callable
    // below, so its arguments stay fixed for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, aLong);
    // Watches the WorkModuleData table; any committed write to it makes the LiveData query again
    // while it has active observers. The false flag means the query runs without an enclosing
    // transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"WorkModuleData"}, false, new Callable<WorkModuleData>() {
      @Override
      public WorkModuleData call() throws Exception {
        // Column indexes are looked up by name, so the mapping does not depend on the column order
        // of SELECT *.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfCreateOrUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "createOrUpdate");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final WorkModuleData _result;
          // Only the first row is read; because id is matched exactly, at most one row is
          // expected.
          if(_cursor.moveToFirst()) {
            _result = new WorkModuleData();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.user_id = _cursor.getString(_cursorIndexOfUserId);
            _result.project_id = _cursor.getString(_cursorIndexOfProjectId);
            _result.type = _cursor.getInt(_cursorIndexOfType);
            _result.title = _cursor.getString(_cursorIndexOfTitle);
            _result.cover = _cursor.getString(_cursorIndexOfCover);
            _result.photos = _cursor.getString(_cursorIndexOfPhotos);
            _result.createOrUpdate = _cursor.getInt(_cursorIndexOfCreateOrUpdate);
            _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _result.json = _cursor.getString(_cursorIndexOfJson);
          } else {
            // No row with that id gives a null value to observers instead of an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the pooled query back to Room once the callable is no longer reachable, which is
        // after the LiveData itself is discarded.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<WorkModuleData>> selectList(String userId, String projectId, int skip) {
    // Pages of 20 rows, newest updateTime first. With skip = 40 this returns rows 41 to 60 of that
    // order, and a skip past the end returns an empty list.
    final String _sql = "SELECT * FROM WorkModuleData WHERE user_id = ? AND project_id =? ORDER BY updateTime DESC LIMIT 20 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null id is bound as NULL. Because `user_id = NULL` is never true in SQL, the query then
    // matches no rows and returns an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    _argIndex = 3;
    // skip is an int, widened to long for binding.
    _statement.bindLong(_argIndex, skip);
    return db.getInvalidationTracker().createLiveData(new String[]{"WorkModuleData"}, false, new Callable<List<WorkModuleData>>() {
      @Override
      public List<WorkModuleData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfCreateOrUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "createOrUpdate");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          // The list is sized from the cursor's row count, at most 20 because of the LIMIT.
          final List<WorkModuleData> _result = new ArrayList<WorkModuleData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkModuleData _item;
            _item = new WorkModuleData();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.user_id = _cursor.getString(_cursorIndexOfUserId);
            _item.project_id = _cursor.getString(_cursorIndexOfProjectId);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.cover = _cursor.getString(_cursorIndexOfCover);
            _item.photos = _cursor.getString(_cursorIndexOfPhotos);
            _item.createOrUpdate = _cursor.getInt(_cursorIndexOfCreateOrUpdate);
            _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.json = _cursor.getString(_cursorIndexOfJson);
            // Rows are added in cursor order, so the list keeps the updateTime DESC ordering.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getDataCount(String userId, String projectId) {
    // COUNT(id) counts only rows whose id is non-NULL. The same NULL-argument rule as selectList
    // applies: a null userId or projectId yields a count of 0.
    final String _sql = "SELECT COUNT(id) FROM WorkModuleData WHERE user_id = ? AND project_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    return db.getInvalidationTracker().createLiveData(new String[]{"WorkModuleData"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate query with no GROUP BY always returns exactly one row, so a user and
          // project with no rows read as 0 here rather than null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // Column 0 is the single COUNT result; it is read as an int and boxed into the
              // Integer for the LiveData.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same release of the pooled query as in select, tied to the lifetime of this callable.
        _statement.release();
      }
    });
  }
}
