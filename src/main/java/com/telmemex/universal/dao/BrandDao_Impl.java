/*
 * Runs the brand-by-category query against the Room database and copies each row into a
 * BrandEntity. The statement comes from Room's pool and goes back to it after use. Column
 * positions are looked up once, before rows are read. The cursor and statement are always released
 * in the finally block, even when reading a row fails.
 */
package com.telmemex.universal.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telmemex.universal.entitys.BrandEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDao_Impl implements BrandDao {
  private final RoomDatabase __db;

  public BrandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<BrandEntity> queryAll(final String categoryName) {
    final String _sql = "SELECT * FROM brand WHERE category_name = ? ORDER BY priority, id";
    // The 1 is the number of bind arguments, matching the single "?" in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null category binds SQL NULL. Because "= NULL" is never true in SQL, the result is then an
    // empty list.
    if (categoryName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, categoryName);
    }
    __db.assertNotSuspendingTransaction();
    // The false means the cursor is used directly rather than copied, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the table lacks that column, so a schema missing any of these ten
      // columns fails here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
      final int _cursorIndexOfContributor = CursorUtil.getColumnIndexOrThrow(_cursor, "contributor");
      final int _cursorIndexOfNameTw = CursorUtil.getColumnIndexOrThrow(_cursor, "name_tw");
      // Sized to the row count so the list need not grow. With zero rows it stays empty and is
      // returned as is.
      final List<BrandEntity> _result = new ArrayList<BrandEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BrandEntity _item = new BrandEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.category_id = _cursor.getString(_cursorIndexOfCategoryId);
        _item.category_name = _cursor.getString(_cursorIndexOfCategoryName);
        // Integer columns go through getInt, which Android's SQLite cursor reads as 0 when the
        // value is NULL.
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _item.name_en = _cursor.getString(_cursorIndexOfNameEn);
        _item.contributor = _cursor.getString(_cursorIndexOfContributor);
        _item.name_tw = _cursor.getString(_cursorIndexOfNameTw);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's pool. It must not be used after this call.
      _statement.release();
    }
  }

  // An empty list means this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
