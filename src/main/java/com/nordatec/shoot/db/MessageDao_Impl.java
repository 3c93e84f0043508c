/*
 * Maps Message objects to and from the Message table. Insert, update and delete go through three
 * statement adapters built once in the constructor, and three reads turn cursor rows back into
 * Message objects. Each write first checks that no suspending transaction is open, then runs
 * inside its own transaction. That transaction is marked successful only if the adapter call
 * returns, so an exception ends it without a commit. Reads bind their arguments into a pooled
 * query, look up column indices by name, copy every column into a new Message and close the
 * cursor. The live list query keeps its bound statement and runs it again whenever the Message
 * table changes.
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

@SuppressWarnings("unchecked")
public final class MessageDao_Impl implements MessageDao {
  /**
   * Every adapter and query runs against this database: writes use its transaction calls, and
   * reads reach it through DBUtil.query.
   */
  private final RoomDatabase __db;

  /**
   * Used for each insert, and binds all fourteen columns of a Message.
   */
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  /**
   * Deletes by primary key alone; no other field of the Message is read.
   */
  private final EntityDeletionOrUpdateAdapter<Message> __deletionAdapterOfMessage;

  /**
   * Rewrites every column of the row whose id matches the Message's id.
   */
  private final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

  /**
   * Builds the three adapters up front, so each write only has to bind values into a prepared
   * statement.
   */
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so that SQLite picks a new rowid. For example, id 0
        // gets the next free key, while id 7 is stored as 7 and OR ABORT fails the statement if
        // row 7 already exists. The column order here must match the bind indexes below.
        return "INSERT OR ABORT INTO `Message` (`id`,`systemDate`,`ifnew`,`code`,`title`,`template`,`createdAtDateTime`,`ext`,`imgUrl`,`uuid`,`actionTargetId`,`status`,`userid`,`content`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.time);
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false; the reads turn any
        // nonzero value back into true.
        _tmp = value.mIfNew ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Each string column is handled this way, so a null field is stored as SQL NULL.
        if (value.code == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.code);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.template == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.template);
        }
        if (value.createdAtDateTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.createdAtDateTime);
        }
        if (value.ext == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.ext);
        }
        if (value.imgUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.imgUrl);
        }
        if (value.uuid == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.uuid);
        }
        if (value.actionTargetId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.actionTargetId);
        }
        if (value.mStatus == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.mStatus);
        }
        if (value.mUserId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.mUserId);
        }
        // The content column is written from getTransferContent(), but the reads fill the
        // mTransferContent field directly rather than going through a method.
        if (value.getTransferContent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTransferContent());
        }
      }
    };
    this.__deletionAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Message` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // Only the id is bound, so a Message whose id is not in the table deletes nothing.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and used in the WHERE clause, so the row keeps its key, and a Message
        // whose id has no row updates nothing.
        return "UPDATE OR ABORT `Message` SET `id` = ?,`systemDate` = ?,`ifnew` = ?,`code` = ?,`title` = ?,`template` = ?,`createdAtDateTime` = ?,`ext` = ?,`imgUrl` = ?,`uuid` = ?,`actionTargetId` = ?,`status` = ?,`userid` = ?,`content` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.time);
        final int _tmp;
        _tmp = value.mIfNew ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.code == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.code);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.template == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.template);
        }
        if (value.createdAtDateTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.createdAtDateTime);
        }
        if (value.ext == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.ext);
        }
        if (value.imgUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.imgUrl);
        }
        if (value.uuid == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.uuid);
        }
        if (value.actionTargetId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.actionTargetId);
        }
        if (value.mStatus == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.mStatus);
        }
        if (value.mUserId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.mUserId);
        }
        if (value.getTransferContent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTransferContent());
        }
        // The fifteenth parameter is the WHERE id, bound again after the fourteen column values.
        stmt.bindLong(15, value.id);
      }
    };
  }

  @Override
  public void insertAll(List<Message> list) {
    // Checks that no suspending transaction is active before this blocking transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go through one transaction, so if any insert aborts, for instance on an id that
      // already exists, none of the list is kept.
      __insertionAdapterOfMessage.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Message list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same id rule as the list form: an id of 0 gets a new key.
      __insertionAdapterOfMessage.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Message list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id; the count of deleted rows returned by handle is ignored here.
      __deletionAdapterOfMessage.handle(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<Message> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so an update that aborts also rolls back the ones
      // before it.
      __updateAdapterOfMessage.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Message list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessage.handle(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row whose uuid equals the argument, or null when no row matches.
   */
  @Override
  public Message selectUUID(String uuid) {
    final String _sql = "SELECT * FROM Message WHERE uuid =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, and uuid = NULL is never true in SQL, so the result is then null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by column name, not position, and an exception is thrown if the
      // table lacks any of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDate");
      final int _cursorIndexOfIfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "ifnew");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
      final int _cursorIndexOfCreatedAtDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtDateTime");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfActionTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTargetId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfTransferContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final Message _result;
      // Only the first row is read; if several rows share the uuid, the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Message();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.time = _cursor.getLong(_cursorIndexOfTime);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIfNew);
        _result.mIfNew = _tmp != 0;
        _result.code = _cursor.getString(_cursorIndexOfCode);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.template = _cursor.getString(_cursorIndexOfTemplate);
        _result.createdAtDateTime = _cursor.getString(_cursorIndexOfCreatedAtDateTime);
        _result.ext = _cursor.getString(_cursorIndexOfExt);
        _result.imgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        _result.actionTargetId = _cursor.getString(_cursorIndexOfActionTargetId);
        _result.mStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.mUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.mTransferContent = _cursor.getString(_cursorIndexOfTransferContent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Message> selectList(String userId, String keyWord) {
    // userid is matched with LIKE using the argument as the whole pattern, while keyWord is
    // wrapped in %. So keyWord "ab" becomes '%ab%' and matches any code containing ab. A null
    // keyWord makes the pattern NULL, and then no row matches.
    final String _sql = "SELECT * FROM Message WHERE userid LIKE ? AND code LIKE '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (keyWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWord);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDate");
      final int _cursorIndexOfIfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "ifnew");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
      final int _cursorIndexOfCreatedAtDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtDateTime");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfActionTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTargetId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfTransferContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // getCount sizes the list up front; a query with no matches gives an empty list, not null.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        _item = new Message();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIfNew);
        _item.mIfNew = _tmp != 0;
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.template = _cursor.getString(_cursorIndexOfTemplate);
        _item.createdAtDateTime = _cursor.getString(_cursorIndexOfCreatedAtDateTime);
        _item.ext = _cursor.getString(_cursorIndexOfExt);
        _item.imgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.actionTargetId = _cursor.getString(_cursorIndexOfActionTargetId);
        _item.mStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.mUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.mTransferContent = _cursor.getString(_cursorIndexOfTransferContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same filter as selectList, but returns LiveData that reloads the rows whenever it is
   * observed and the Message table changes.
   */
  @Override
  public LiveData<List<Message>> selectLiveDataList(String userId, String keyWord) {
    final String _sql = "SELECT * FROM Message WHERE userid LIKE ? AND code LIKE '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (keyWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWord);
    }
    // Watches only the Message table; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Message"}, false, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        // The same bound statement runs on every refresh, which is why it is not released after
        // each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDate");
          final int _cursorIndexOfIfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "ifnew");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
          final int _cursorIndexOfCreatedAtDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtDateTime");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfActionTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTargetId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfTransferContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            _item = new Message();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.time = _cursor.getLong(_cursorIndexOfTime);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIfNew);
            _item.mIfNew = _tmp != 0;
            _item.code = _cursor.getString(_cursorIndexOfCode);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.template = _cursor.getString(_cursorIndexOfTemplate);
            _item.createdAtDateTime = _cursor.getString(_cursorIndexOfCreatedAtDateTime);
            _item.ext = _cursor.getString(_cursorIndexOfExt);
            _item.imgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            _item.uuid = _cursor.getString(_cursorIndexOfUuid);
            _item.actionTargetId = _cursor.getString(_cursorIndexOfActionTargetId);
            _item.mStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.mUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.mTransferContent = _cursor.getString(_cursorIndexOfTransferContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must stay usable for later
          // refreshes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when this Callable is garbage-collected, since
        // the LiveData may run it again at any time before then.
        _statement.release();
      }
    });
  }
}
