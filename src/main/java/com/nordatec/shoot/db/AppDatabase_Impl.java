/*
 * Concrete Room database for the five entity tables. createOpenHelper wires a RoomOpenHelper whose
 * delegate creates, drops and validates the tables and forwards lifecycle events to callbacks.
 * createInvalidationTracker names the tables watched for change notifications, clearAllTables
 * empties every table in one transaction, and the DAO getters lazily build one DAO per database
 * instance. The CREATE TABLE statements, the column maps in onValidateSchema, the tracker's table
 * list and the identity hash must all describe the same schema, or opening fails.
 */
package com.nordatec.shoot.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so the unlocked null check in its getter sees a fully constructed
  // DAO once another thread has published it.
  private volatile InputOptimizationDao _inputOptimizationDao;

  private volatile MaintenancePointDao _maintenancePointDao;

  private volatile MessageDao _messageDao;

  private volatile TaskMessageDao _taskMessageDao;

  private volatile WorkModuleDataDao _workModuleDataDao;

  // Returns the open helper Room uses for all connections; nothing is opened here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version handed to the SQLite helper and mirrors the version
    // in @Database; any table change needs it raised together with a migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each statement harmless on an existing file. INTEGER NOT NULL
        // columns cannot hold null while TEXT columns can, and AUTOINCREMENT means ids are never
        // reused, even after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InputOptimization` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `project_id` TEXT, `type` INTEGER NOT NULL, `associate_input` TEXT, `json` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MaintenancePoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `equipmentId` TEXT, `number` TEXT, `code` TEXT, `equipmentBluetoothId` TEXT, `name` TEXT, `status` INTEGER NOT NULL, `bluetoothStatus` INTEGER NOT NULL, `imgUrls` TEXT, `imgKey` TEXT, `maintenanceDate` TEXT, `remark` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `systemDate` INTEGER NOT NULL, `ifnew` INTEGER NOT NULL, `code` TEXT, `title` TEXT, `template` TEXT, `createdAtDateTime` TEXT, `ext` TEXT, `imgUrl` TEXT, `uuid` TEXT, `actionTargetId` TEXT, `status` TEXT, `userid` TEXT, `content` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `project_id` TEXT, `taskId` TEXT, `title` TEXT, `description` TEXT, `task` TEXT, `taskType` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `creater` TEXT, `status` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkModuleData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `project_id` TEXT, `type` INTEGER NOT NULL, `title` TEXT, `cover` TEXT, `photos` TEXT, `createOrUpdate` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `json` TEXT)");
        // room_master_table holds the schema identity and is not in dropAllTables, so the INSERT
        // OR REPLACE below updates its single row under key 42 rather than adding a second.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69d4738949dd50c76f216871f29ffedd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `InputOptimization`");
        _db.execSQL("DROP TABLE IF EXISTS `MaintenancePoint`");
        _db.execSQL("DROP TABLE IF EXISTS `Message`");
        _db.execSQL("DROP TABLE IF EXISTS `TaskMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkModuleData`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the open database, then sets up change tracking on it before any callback sees
        // the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before migrations run; these tables declare no
        // FTS shadow tables, as the empty map in createInvalidationTracker shows.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacities equal the column counts: 6 here, then 12, 14, 13 and 11 for the later tables.
        final HashMap<String, TableInfo.Column> _columns1 = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, SQL type, not-null, position in the primary key (1 for id, 0
        // for every other column) and default value (none). Types and not-null flags must agree
        // with createAllTables; for example `type` is INTEGER NOT NULL there and true here.
        _columns1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("project_id", new TableInfo.Column("project_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("associate_input", new TableInfo.Column("associate_input", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info1 = new TableInfo("InputOptimization", _columns1, _foreignKeys1, _indices1);
        // TableInfo.read inspects the live table through SQLite's table metadata; a missing table
        // yields an empty description, which fails the equals check.
        final TableInfo _existing1 = TableInfo.read(_db, "InputOptimization");
        // TableInfo.equals compares table name, columns, foreign keys and indices, so a column or
        // index in the file that this map lacks fails validation.
        if (! _info1.equals(_existing1)) {
          return new RoomOpenHelper.ValidationResult(false, "InputOptimization(com.nordatec.shoot.db.InputOptimization).\n"
                  + " Expected:\n" + _info1 + "\n"
                  + " Found:\n" + _existing1);
        }
        // MaintenancePoint: status and bluetoothStatus are the only not-null columns besides id.
        final HashMap<String, TableInfo.Column> _columns2 = new HashMap<String, TableInfo.Column>(12);
        _columns2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("equipmentId", new TableInfo.Column("equipmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("equipmentBluetoothId", new TableInfo.Column("equipmentBluetoothId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("bluetoothStatus", new TableInfo.Column("bluetoothStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("imgUrls", new TableInfo.Column("imgUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("imgKey", new TableInfo.Column("imgKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("maintenanceDate", new TableInfo.Column("maintenanceDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info2 = new TableInfo("MaintenancePoint", _columns2, _foreignKeys2, _indices2);
        final TableInfo _existing2 = TableInfo.read(_db, "MaintenancePoint");
        if (! _info2.equals(_existing2)) {
          return new RoomOpenHelper.ValidationResult(false, "MaintenancePoint(com.nordatec.shoot.db.MaintenancePoint).\n"
                  + " Expected:\n" + _info2 + "\n"
                  + " Found:\n" + _existing2);
        }
        // Message: systemDate and ifnew are the only not-null columns besides id.
        final HashMap<String, TableInfo.Column> _columns3 = new HashMap<String, TableInfo.Column>(14);
        _columns3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("systemDate", new TableInfo.Column("systemDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("ifnew", new TableInfo.Column("ifnew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("template", new TableInfo.Column("template", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("createdAtDateTime", new TableInfo.Column("createdAtDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("actionTargetId", new TableInfo.Column("actionTargetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Message.status is nullable TEXT, unlike the INTEGER NOT NULL status columns of
        // MaintenancePoint and TaskMessage; each map is checked only against its own table.
        _columns3.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys3 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices3 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info3 = new TableInfo("Message", _columns3, _foreignKeys3, _indices3);
        final TableInfo _existing3 = TableInfo.read(_db, "Message");
        if (! _info3.equals(_existing3)) {
          return new RoomOpenHelper.ValidationResult(false, "Message(com.nordatec.shoot.db.Message).\n"
                  + " Expected:\n" + _info3 + "\n"
                  + " Found:\n" + _existing3);
        }
        // TaskMessage: startTime, endTime, saveTime and status are the not-null INTEGER columns
        // besides id; the rest are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columns4 = new HashMap<String, TableInfo.Column>(13);
        _columns4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("project_id", new TableInfo.Column("project_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("task", new TableInfo.Column("task", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("taskType", new TableInfo.Column("taskType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("creater", new TableInfo.Column("creater", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys4 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices4 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info4 = new TableInfo("TaskMessage", _columns4, _foreignKeys4, _indices4);
        final TableInfo _existing4 = TableInfo.read(_db, "TaskMessage");
        if (! _info4.equals(_existing4)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskMessage(com.nordatec.shoot.db.TaskMessage).\n"
                  + " Expected:\n" + _info4 + "\n"
                  + " Found:\n" + _existing4);
        }
        // WorkModuleData: type, createOrUpdate, createTime and updateTime are the not-null INTEGER
        // columns besides id.
        final HashMap<String, TableInfo.Column> _columns5 = new HashMap<String, TableInfo.Column>(11);
        _columns5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("project_id", new TableInfo.Column("project_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("photos", new TableInfo.Column("photos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("createOrUpdate", new TableInfo.Column("createOrUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys5 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices5 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info5 = new TableInfo("WorkModuleData", _columns5, _foreignKeys5, _indices5);
        final TableInfo _existing5 = TableInfo.read(_db, "WorkModuleData");
        if (! _info5.equals(_existing5)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkModuleData(com.nordatec.shoot.db.WorkModuleData).\n"
                  + " Expected:\n" + _info5 + "\n"
                  + " Found:\n" + _existing5);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "69d4738949dd50c76f216871f29ffedd", "29b22d705653a7967a4208450e448d3a");
    // The SQLite helper gets the database name and the RoomOpenHelper callback, so create, upgrade
    // and open events all route through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder's configuration, so a custom open-helper factory set
    // there is honoured.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. Writes to the
    // listed tables notify observers, so a table left out would never refresh the queries that
    // read it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "InputOptimization","MaintenancePoint","Message","TaskMessage","WorkModuleData");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all five deletes, so either they all commit or, if any statement
      // throws, none do.
      super.beginTransaction();
      // DELETE keeps the AUTOINCREMENT counters in sqlite_sequence, so ids after a clear continue
      // from where they were rather than restarting at 1.
      _db.execSQL("DELETE FROM `InputOptimization`");
      _db.execSQL("DELETE FROM `MaintenancePoint`");
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `TaskMessage`");
      _db.execSQL("DELETE FROM `WorkModuleData`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, ending the transaction before the cleanup below.
      super.endTransaction();
      // A full WAL checkpoint writes pending log pages into the main file, and its cursor is
      // closed at once; VACUUM then rebuilds the file to release the freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller is still
      // inside an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InputOptimizationDao getInputOptimizationDao() {
    if (_inputOptimizationDao != null) {
      return _inputOptimizationDao;
    } else {
      synchronized(this) {
        if(_inputOptimizationDao == null) {
          _inputOptimizationDao = new InputOptimizationDao_Impl(this);
        }
        return _inputOptimizationDao;
      }
    }
  }

  @Override
  public MaintenancePointDao getMaintenancePointDao() {
    if (_maintenancePointDao != null) {
      return _maintenancePointDao;
    } else {
      synchronized(this) {
        if(_maintenancePointDao == null) {
          _maintenancePointDao = new MaintenancePointDao_Impl(this);
        }
        return _maintenancePointDao;
      }
    }
  }

  @Override
  public MessageDao getMessageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public TaskMessageDao getTaskMessageDao() {
    if (_taskMessageDao != null) {
      return _taskMessageDao;
    } else {
      synchronized(this) {
        if(_taskMessageDao == null) {
          _taskMessageDao = new TaskMessageDao_Impl(this);
        }
        return _taskMessageDao;
      }
    }
  }

  @Override
  public WorkModuleDataDao getWorkModuleDataDao() {
    if (_workModuleDataDao != null) {
      return _workModuleDataDao;
    } else {
      synchronized(this) {
        if(_workModuleDataDao == null) {
          _workModuleDataDao = new WorkModuleDataDao_Impl(this);
        }
        return _workModuleDataDao;
      }
    }
  }
}
