/*
 * Maps MaintenancePoint objects to rows of the MaintenancePoint table through Room. The
 * constructor builds four reusable statements on the shared RoomDatabase: an insert, a delete by
 * id and an update by id that each bind one entity's fields, plus a delete by equipmentId. Each
 * write method runs one statement inside a transaction, which commits only if that statement
 * returns without throwing. Each select method binds one string, walks every matching row with a
 * cursor and copies the row's twelve columns into a new MaintenancePoint. Column names and
 * placeholder positions must stay in step across the SQL strings, the bind methods and the cursor
 * reads.
 */
package com.nordatec.shoot.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are set once in the constructor and reused by every call; the query objects in the
 * select methods are instead taken from Room's pool and returned on each call.
 */
public final class MaintenancePointDao_Impl implements MaintenancePointDao {
  /**
   * Every statement and transaction in this class goes through this one database instance.
   */
  private final RoomDatabase __db;

  /**
   * The insert statement; its bind method fills twelve numbered placeholders in the same order as
   * the column list in createQuery.
   */
  private final EntityInsertionAdapter<MaintenancePoint> __insertionAdapterOfMaintenancePoint;

  private final EntityDeletionOrUpdateAdapter<MaintenancePoint> __deletionAdapterOfMaintenancePoint;

  private final EntityDeletionOrUpdateAdapter<MaintenancePoint> __updateAdapterOfMaintenancePoint;

  /**
   * The delete-by-equipment statement is shared between calls, so deleteByEquipmentId must acquire
   * it before binding and release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByEquipmentId;

  public MaintenancePointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaintenancePoint = new EntityInsertionAdapter<MaintenancePoint>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new key; an id of 7 is
        // stored as 7, and if row 7 already exists OR ABORT makes the insert throw.
        return "INSERT OR ABORT INTO `MaintenancePoint` (`id`,`equipmentId`,`number`,`code`,`equipmentBluetoothId`,`name`,`status`,`bluetoothStatus`,`imgUrls`,`imgKey`,`maintenanceDate`,`remark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaintenancePoint value) {
        // The id is bound even when it is 0, because the SQL itself maps 0 to NULL.
        stmt.bindLong(1, value.id);
        // Each nullable string is bound as SQL NULL explicitly, because the string binder does not
        // take a Java null.
        if (value.equipmentId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.equipmentId);
        }
        if (value.number == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.number);
        }
        if (value.code == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.code);
        }
        if (value.equipmentBluetoothId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.equipmentBluetoothId);
        }
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        // status and bluetoothStatus are primitive ints, so they are always bound as numbers and
        // never stored as NULL.
        stmt.bindLong(7, value.status);
        stmt.bindLong(8, value.bluetoothStatus);
        if (value.imgUrls == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.imgUrls);
        }
        if (value.imgKey == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.imgKey);
        }
        if (value.maintenanceDate == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.maintenanceDate);
        }
        if (value.remark == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.remark);
        }
      }
    };
    this.__deletionAdapterOfMaintenancePoint = new EntityDeletionOrUpdateAdapter<MaintenancePoint>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key selects the row, so the other fields of the passed object are
        // ignored, and an id with no row deletes nothing without error.
        return "DELETE FROM `MaintenancePoint` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaintenancePoint value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfMaintenancePoint = new EntityDeletionOrUpdateAdapter<MaintenancePoint>(__db) {
      @Override
      public String createQuery() {
        // Each of the twelve columns is overwritten from the object, so a field left null in
        // memory clears the stored value. OR ABORT makes a constraint violation throw instead of
        // being skipped.
        return "UPDATE OR ABORT `MaintenancePoint` SET `id` = ?,`equipmentId` = ?,`number` = ?,`code` = ?,`equipmentBluetoothId` = ?,`name` = ?,`status` = ?,`bluetoothStatus` = ?,`imgUrls` = ?,`imgKey` = ?,`maintenanceDate` = ?,`remark` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaintenancePoint value) {
        stmt.bindLong(1, value.id);
        if (value.equipmentId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.equipmentId);
        }
        if (value.number == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.number);
        }
        if (value.code == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.code);
        }
        if (value.equipmentBluetoothId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.equipmentBluetoothId);
        }
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        stmt.bindLong(7, value.status);
        stmt.bindLong(8, value.bluetoothStatus);
        if (value.imgUrls == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.imgUrls);
        }
        if (value.imgKey == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.imgKey);
        }
        if (value.maintenanceDate == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.maintenanceDate);
        }
        if (value.remark == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.remark);
        }
        // Placeholder 13 is the WHERE id; because it is the same value bound at position 1, the
        // row keeps its key.
        stmt.bindLong(13, value.id);
      }
    };
    this.__preparedStmtOfDeleteByEquipmentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every point that has the given equipmentId in a single statement.
        String _query = "DELETE FROM MaintenancePoint WHERE equipmentId=?";
        return _query;
      }
    };
  }

  /**
   * Returns nothing, so the key that SQLite assigns to an id of 0 is not copied back into the
   * passed object.
   */
  @Override
  public void insert(MaintenancePoint maintenancePoint) {
    // This is Room's guard against running a blocking write while a suspending transaction is open
    // on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaintenancePoint.insert(maintenancePoint);
      // Success is marked only after the insert returns; if the insert throws, endTransaction in
      // the finally block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes at most one row, matched by id; the count of removed rows is not returned.
   */
  @Override
  public void delete(MaintenancePoint maintenancePoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the delete; the number of affected rows is discarded.
      __deletionAdapterOfMaintenancePoint.handle(maintenancePoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Matches the row by id; if no row has that id, nothing changes and no error is raised.
   */
  @Override
  public void update(MaintenancePoint maintenancePoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMaintenancePoint.handle(maintenancePoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike the entity methods, the argument is bound before the transaction begins, and the
   * statement is returned for reuse only after the transaction ends.
   */
  @Override
  public void deleteByEquipmentId(String equipmentId) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must be given back through release; the finally block below does this
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEquipmentId.acquire();
    int _argIndex = 1;
    // A null argument binds SQL NULL, and equipmentId=NULL is never true in SQL, so a null id
    // deletes no rows.
    if (equipmentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, equipmentId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed; that count is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction, so the shared statement goes back for reuse
      // whether the delete succeeded or failed.
      __preparedStmtOfDeleteByEquipmentId.release(_stmt);
    }
  }

  /**
   * Returns a new list that is never null: it is empty when no row has this name, and it holds
   * every row when several rows share the name.
   */
  @Override
  public List<MaintenancePoint> selectMaintenancePointByName(String name) {
    final String _sql = "SELECT * FROM MaintenancePoint WHERE name = ?";
    // Takes a pooled query object with room for one argument; the finally block must release it,
    // or it is never returned to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and name = NULL matches nothing, so the result is an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop; if a column is missing the call
      // throws at once rather than letting the loop read the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfEquipmentBluetoothId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentBluetoothId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBluetoothStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothStatus");
      final int _cursorIndexOfImgUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrls");
      final int _cursorIndexOfImgKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imgKey");
      final int _cursorIndexOfMaintenanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceDate");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      // The list is sized to the row count; moveToNext starts before the first row, so the loop
      // visits each row exactly once.
      final List<MaintenancePoint> _result = new ArrayList<MaintenancePoint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaintenancePoint _item;
        // Each row gets a fresh object, so the returned items share no state with one another.
        _item = new MaintenancePoint();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.equipmentId = _cursor.getString(_cursorIndexOfEquipmentId);
        _item.number = _cursor.getString(_cursorIndexOfNumber);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.equipmentBluetoothId = _cursor.getString(_cursorIndexOfEquipmentBluetoothId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.bluetoothStatus = _cursor.getInt(_cursorIndexOfBluetoothStatus);
        _item.imgUrls = _cursor.getString(_cursorIndexOfImgUrls);
        _item.imgKey = _cursor.getString(_cursorIndexOfImgKey);
        _item.maintenanceDate = _cursor.getString(_cursorIndexOfMaintenanceDate);
        _item.remark = _cursor.getString(_cursorIndexOfRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in the finally block, so both happen
      // even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same row mapping as the lookup by name, but filters on the number column; a null
   * argument also returns an empty list.
   */
  @Override
  public List<MaintenancePoint> selectMaintenancePointByNumber(String number) {
    final String _sql = "SELECT * FROM MaintenancePoint WHERE number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfEquipmentBluetoothId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentBluetoothId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBluetoothStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothStatus");
      final int _cursorIndexOfImgUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrls");
      final int _cursorIndexOfImgKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imgKey");
      final int _cursorIndexOfMaintenanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceDate");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final List<MaintenancePoint> _result = new ArrayList<MaintenancePoint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaintenancePoint _item;
        _item = new MaintenancePoint();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.equipmentId = _cursor.getString(_cursorIndexOfEquipmentId);
        _item.number = _cursor.getString(_cursorIndexOfNumber);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.equipmentBluetoothId = _cursor.getString(_cursorIndexOfEquipmentBluetoothId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.bluetoothStatus = _cursor.getInt(_cursorIndexOfBluetoothStatus);
        _item.imgUrls = _cursor.getString(_cursorIndexOfImgUrls);
        _item.imgKey = _cursor.getString(_cursorIndexOfImgKey);
        _item.maintenanceDate = _cursor.getString(_cursorIndexOfMaintenanceDate);
        _item.remark = _cursor.getString(_cursorIndexOfRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MaintenancePoint> selectMaintenancePointByBluetoothId(String bluetoothId) {
    // The bluetoothId argument is matched against the equipmentBluetoothId column.
    final String _sql = "SELECT * FROM MaintenancePoint WHERE equipmentBluetoothId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bluetoothId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bluetoothId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfEquipmentBluetoothId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentBluetoothId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBluetoothStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothStatus");
      final int _cursorIndexOfImgUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrls");
      final int _cursorIndexOfImgKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imgKey");
      final int _cursorIndexOfMaintenanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceDate");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final List<MaintenancePoint> _result = new ArrayList<MaintenancePoint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaintenancePoint _item;
        _item = new MaintenancePoint();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.equipmentId = _cursor.getString(_cursorIndexOfEquipmentId);
        _item.number = _cursor.getString(_cursorIndexOfNumber);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.equipmentBluetoothId = _cursor.getString(_cursorIndexOfEquipmentBluetoothId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.bluetoothStatus = _cursor.getInt(_cursorIndexOfBluetoothStatus);
        _item.imgUrls = _cursor.getString(_cursorIndexOfImgUrls);
        _item.imgKey = _cursor.getString(_cursorIndexOfImgKey);
        _item.maintenanceDate = _cursor.getString(_cursorIndexOfMaintenanceDate);
        _item.remark = _cursor.getString(_cursorIndexOfRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same WHERE clause as deleteByEquipmentId, so for the same argument it returns exactly
   * the rows that the delete would remove.
   */
  @Override
  public List<MaintenancePoint> selectByEquipmentId(String equipmentId) {
    final String _sql = "SELECT * FROM MaintenancePoint WHERE equipmentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (equipmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, equipmentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfEquipmentBluetoothId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentBluetoothId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBluetoothStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothStatus");
      final int _cursorIndexOfImgUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrls");
      final int _cursorIndexOfImgKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imgKey");
      final int _cursorIndexOfMaintenanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceDate");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final List<MaintenancePoint> _result = new ArrayList<MaintenancePoint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaintenancePoint _item;
        _item = new MaintenancePoint();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.equipmentId = _cursor.getString(_cursorIndexOfEquipmentId);
        _item.number = _cursor.getString(_cursorIndexOfNumber);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.equipmentBluetoothId = _cursor.getString(_cursorIndexOfEquipmentBluetoothId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.bluetoothStatus = _cursor.getInt(_cursorIndexOfBluetoothStatus);
        _item.imgUrls = _cursor.getString(_cursorIndexOfImgUrls);
        _item.imgKey = _cursor.getString(_cursorIndexOfImgKey);
        _item.maintenanceDate = _cursor.getString(_cursorIndexOfMaintenanceDate);
        _item.remark = _cursor.getString(_cursorIndexOfRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
