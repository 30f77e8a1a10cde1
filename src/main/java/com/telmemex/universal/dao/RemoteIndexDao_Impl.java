/*
 * Reads remote_index rows in three ways: by brand and category names, by category id, or as a
 * single row by id. Each public method acquires and binds its own statement, then hands it to
 * __query. __query runs the statement, turns every row into a RemoteIndexEntity through the cursor
 * converter, and always closes the cursor and releases the statement. Both list queries sort by
 * priority and then by id.
 */
package com.telmemex.universal.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telmemex.universal.entitys.RemoteIndexEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteIndexDao_Impl implements RemoteIndexDao {
  private final RoomDatabase __db;

  public RemoteIndexDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<RemoteIndexEntity> queryAll(final String brandName, final String categoryName) {
    // Takes two bind slots, filled in SQL order: brand name first, category name second. A null
    // name binds NULL, which matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM remote_index WHERE brand_name = ? AND category_name = ? ORDER BY priority, id", 2);
    bindString(_statement, 1, brandName);
    bindString(_statement, 2, categoryName);
    return __query(_statement);
  }

  @Override
  public List<RemoteIndexEntity> queryAll(final int categoryId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM remote_index WHERE category_id = ? ORDER BY priority, id", 1);
    _statement.bindLong(1, categoryId);
    return __query(_statement);
  }

  @Override
  public RemoteIndexEntity queryRemote(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM remote_index WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, id);
    final List<RemoteIndexEntity> _result = __query(_statement);
    // LIMIT 1 gives at most one row. For example, queryRemote(42) with no row of id 42 yields an
    // empty list and so returns null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  // Turns a null string into SQL NULL, because the name parameters of queryAll may be null.
  private static void bindString(RoomSQLiteQuery statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // Caller must pass a freshly acquired, fully bound statement. __query takes ownership of it and
  // releases it in every case.
  private List<RemoteIndexEntity> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Starts sized to the row count. When nothing matches it stays empty and is returned as is.
      final List<RemoteIndexEntity> _result = new ArrayList<RemoteIndexEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comTelmemexUniversalEntitysRemoteIndexEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Turns the row the cursor currently points at into an entity. It looks up each column position
  // again on every call, so it throws if any of the 23 named columns is absent.
  private RemoteIndexEntity __entityCursorConverter_comTelmemexUniversalEntitysRemoteIndexEntity(final Cursor cursor) {
    final RemoteIndexEntity _entity = new RemoteIndexEntity();
    _entity.id = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
    _entity.category_name = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "category_name"));
    _entity.brand_id = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "brand_id"));
    _entity.brand_name = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "brand_name"));
    _entity.city_code = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "city_code"));
    _entity.city_name = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "city_name"));
    _entity.operator_id = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "operator_id"));
    _entity.operator_name = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "operator_name"));
    _entity.protocol = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "protocol"));
    _entity.remote = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "remote"));
    _entity.remote_map = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "remote_map"));
    // status, sub_cate, priority and category_id are read with getInt, so a NULL in any of them
    // becomes 0.
    _entity.status = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "status"));
    _entity.sub_cate = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "sub_cate"));
    _entity.priority = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "priority"));
    _entity.remote_number = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "remote_number"));
    _entity.operator_name_tw = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "operator_name_tw"));
    _entity.category_name_tw = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "category_name_tw"));
    _entity.brand_name_tw = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "brand_name_tw"));
    _entity.city_name_tw = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "city_name_tw"));
    _entity.binary_md5 = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "binary_md5"));
    _entity.contributor = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "contributor"));
    _entity.update_time = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "update_time"));
    _entity.category_id = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "category_id"));
    return _entity;
  }

  // An empty list means this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
