/*
 * Implements InputOptimizationDao on a RoomDatabase. Three statement adapters hold the insert,
 * delete and update SQL and bind an entity's fields to the placeholders. Each write method runs
 * its adapter inside its own transaction on the caller's thread. The query binds its four
 * arguments once and hands a Callable to the invalidation tracker. The tracker reruns that
 * Callable whenever the InputOptimization table changes and pushes the first matching row, or
 * null, to observers.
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

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class InputOptimizationDao_Impl implements InputOptimizationDao {
  /**
   * Shared database handle used by all three adapters, the transactions and the query.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InputOptimization> __insertionAdapterOfInputOptimization;

  private final EntityDeletionOrUpdateAdapter<InputOptimization> __deletionAdapterOfInputOptimization;

  private final EntityDeletionOrUpdateAdapter<InputOptimization> __updateAdapterOfInputOptimization;

  public InputOptimizationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInputOptimization = new EntityInsertionAdapter<InputOptimization>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity gets a new rowid. OR ABORT
        // makes an existing id fail the statement instead of replacing that row.
        return "INSERT OR ABORT INTO `InputOptimization` (`id`,`user_id`,`project_id`,`type`,`associate_input`,`json`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InputOptimization value) {
        // Positions 1–6 follow the column order in the SQL; null strings go through bindNull
        // because bindString does not take null.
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
        // type is a primitive int, so it is never null and is bound as a long.
        stmt.bindLong(4, value.type);
        if (value.associate_input == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.associate_input);
        }
        if (value.json == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.json);
        }
      }
    };
    this.__deletionAdapterOfInputOptimization = new EntityDeletionOrUpdateAdapter<InputOptimization>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so an entity with id 0 matches no row.
        return "DELETE FROM `InputOptimization` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InputOptimization value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfInputOptimization = new EntityDeletionOrUpdateAdapter<InputOptimization>(__db) {
      @Override
      public String createQuery() {
        // The id is set to itself and also used in the WHERE clause, so this path cannot move a
        // row to a different id.
        return "UPDATE OR ABORT `InputOptimization` SET `id` = ?,`user_id` = ?,`project_id` = ?,`type` = ?,`associate_input` = ?,`json` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InputOptimization value) {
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
        if (value.associate_input == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.associate_input);
        }
        if (value.json == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.json);
        }
        // Position 7 feeds the WHERE clause with the same id bound at position 1.
        stmt.bindLong(7, value.id);
      }
    };
  }

  @Override
  public void insert(InputOptimization o) {
    // The write commits only if the adapter returns normally; endTransaction in finally rolls it
    // back if the adapter throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new rowid is not written back into o, so its id field stays 0 after this call.
      __insertionAdapterOfInputOptimization.insert(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(InputOptimization o) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is dropped here; an unmatched id simply
      // deletes nothing.
      __deletionAdapterOfInputOptimization.handle(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(InputOptimization o) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfInputOptimization.handle(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<InputOptimization> selectInputOptimization(String user_id, String project_id,
      int type, String associate_input) {
    // The arguments are bound once here, and the same statement is reused on every rerun of the
    // Callable.
    final String _sql = "SELECT * FROM InputOptimization WHERE user_id LIKE ? AND project_id = ? AND type = ? AND associate_input = ? ";
    // acquire takes a pooled query object sized for four arguments, and finalize hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    _argIndex = 3;
    _statement.bindLong(_argIndex, type);
    _argIndex = 4;
    if (associate_input == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, associate_input);
    }
    // false means the query does not run inside a transaction; Room reruns call() in the
    // background each time the table is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"InputOptimization"}, false, new Callable<InputOptimization>() {
      @Override
      public InputOptimization call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so table column order does not matter; a missing column
          // throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAssociateInput = CursorUtil.getColumnIndexOrThrow(_cursor, "associate_input");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final InputOptimization _result;
          // Only the first row is read, and no match yields null, which observers receive as the
          // value.
          if(_cursor.moveToFirst()) {
            _result = new InputOptimization();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.user_id = _cursor.getString(_cursorIndexOfUserId);
            _result.project_id = _cursor.getString(_cursorIndexOfProjectId);
            _result.type = _cursor.getInt(_cursorIndexOfType);
            _result.associate_input = _cursor.getString(_cursorIndexOfAssociateInput);
            _result.json = _cursor.getString(_cursorIndexOfJson);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when reading a column throws.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is garbage-collected, because the
      // LiveData may rerun the query many times until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
