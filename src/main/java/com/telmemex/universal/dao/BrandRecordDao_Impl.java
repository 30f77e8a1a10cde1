/*
 * Implements the brand-record DAO on a RoomDatabase. Inserts go through one insertion adapter,
 * built in the constructor and reused for every insert. Each insert runs in its own transaction.
 * queryAll reads every row in the order createTime DESC, _id DESC. A nullable id column lets the
 * database decide the key when a record is inserted without an id.
 */
package com.telmemex.universal.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telmemex.universal.entitys.BrandRecordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandRecordDao_Impl implements BrandRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BrandRecordEntity> __insertionAdapterOfBrandRecordEntity;

  public BrandRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrandRecordEntity = new EntityInsertionAdapter<BrandRecordEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint conflict, such as a duplicate _id, stops the statement and
        // raises an error instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `BrandRecordEntity` (`_id`,`createTime`,`name`,`key`,`brand`,`remote_index_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, BrandRecordEntity entity) {
        // A null id is bound as SQL NULL, and any other value as a long at position 1. Positions 1
        // to 6 follow the column order in the INSERT text.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        // createTime and remote_index_id are primitives, so they are always bound as numbers and
        // never as NULL.
        statement.bindLong(2, entity.createTime);
        bindString(statement, 3, entity.name);
        bindString(statement, 4, entity.key);
        bindString(statement, 5, entity.brand);
        statement.bindLong(6, entity.remote_index_id);
      }
    };
  }

  // Maps a null Java string to SQL NULL and any other value to a text binding.
  private static void bindString(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public void insert(final BrandRecordEntity entity) {
    __db.assertNotSuspendingTransaction();
    // Wrapping the single insert in a transaction means it is committed only when
    // setTransactionSuccessful has been reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandRecordEntity.insert(entity);
      // Reached only if insert returned without throwing. On an exception it is skipped, and
      // endTransaction then rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, either committing or rolling back, so the database is never left inside an
      // open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public List<BrandRecordEntity> queryAll() {
    final String _sql = "SELECT * FROM BrandRecordEntity ORDER BY createTime DESC, _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfRemoteIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_index_id");
      final List<BrandRecordEntity> _result = new ArrayList<BrandRecordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BrandRecordEntity _item = new BrandRecordEntity();
        // _id can be NULL, so it is checked first and stored as a null Integer. The other numeric
        // columns are read directly.
        _item.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.key = _cursor.getString(_cursorIndexOfKey);
        _item.brand = _cursor.getString(_cursorIndexOfBrand);
        _item.remote_index_id = _cursor.getInt(_cursorIndexOfRemoteIndexId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
