/*
 * Runs the SQL behind each AppInfoModelDao call on the RoomDatabase it is given. Writes go through
 * two reusable statements built once in the constructor, an INSERT OR REPLACE adapter and a
 * DELETE, and each write is wrapped in a transaction. Reads take a pooled RoomSQLiteQuery, bind
 * the package name where there is one, copy cursor columns into new AppInfoModel objects, and
 * close the cursor and release the query in finally.
 */
package com.tm.flashlight.call.and.sms.persistence;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AppInfoModelDao_Impl implements AppInfoModelDao {
    private final RoomDatabase __db;

    /**
     * Built once and reused for every insert; it pairs the statement text with the binding of
     * model fields to placeholders.
     */
    private final EntityInsertionAdapter<AppInfoModel> __insertionAdapterOfAppInfoModel;

    /**
     * Shared DELETE statement that has to be acquired and released around each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AppInfoModelDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppInfoModel = new EntityInsertionAdapter<AppInfoModel>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so AUTOINCREMENT assigns a new id, while
                // a nonzero id replaces the row with that key. Example: a new model with id 0
                // becomes a fresh row, and a model with id 7 overwrites row 7, or creates it if
                // absent.
                return "INSERT OR REPLACE INTO `AppInfoModel` (`id`,`icons`,`packageName`,`appName`,`checked`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppInfoModel value) {
                // Placeholder 1 takes the id; placeholders 2 to 4 get bindNull for null strings,
                // because bindString rejects null.
                stmt.bindLong(1, value.id);
                if (value.icons == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.icons);
                }
                if (value.packageName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.packageName);
                }
                if (value.appName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.appName);
                }
                final int _tmp;
                // SQLite has no boolean type, so checked is stored as 1 or 0, which matches the
                // checked=1 filter in getSelectedCount.
                _tmp = value.checked ? 1 : 0;
                stmt.bindLong(5, _tmp);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM AppInfoModel";
                return _query;
            }
        };
    }

    @Override
    public void insert(AppInfoModel appInfoModel) {
        // Fails fast when called from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the work back.
            __insertionAdapterOfAppInfoModel.insert(appInfoModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally, so the shared statement is
        // returned even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public AppInfoModel exists(String packageName) {
        // There is no LIMIT; if several rows share a package name, only the first row the cursor
        // returns is used.
        final String _sql = "SELECT * FROM AppInfoModel WHERE packageName=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null package binds NULL, and packageName=NULL never matches in SQL, so null input
        // finds no row.
        if (packageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageName);
        }
        __db.assertNotSuspendingTransaction();
        // false asks for the cursor not to be copied into memory, and null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name because SELECT * gives no fixed order; a missing column
            // throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
            final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
            final AppInfoModel _result;
            // A null result means no stored row, which Repository.add uses to decide whether to
            // reuse an existing id.
            if(_cursor.moveToFirst()) {
                _result = new AppInfoModel();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.icons = _cursor.getString(_cursorIndexOfIcons);
                _result.packageName = _cursor.getString(_cursorIndexOfPackageName);
                _result.appName = _cursor.getString(_cursorIndexOfAppName);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfChecked);
                // Any nonzero integer reads as true.
                _result.checked = _tmp != 0;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AppInfoModel> getAllInfo() {
        final String _sql = "SELECT * from AppInfoModel";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
            final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
            // Sized to the row count up front; an empty table gives an empty list, never null.
            final List<AppInfoModel> _result = new ArrayList<AppInfoModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AppInfoModel _item;
                _item = new AppInfoModel();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.icons = _cursor.getString(_cursorIndexOfIcons);
                _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                _item.appName = _cursor.getString(_cursorIndexOfAppName);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfChecked);
                _item.checked = _tmp != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean isChecked(String packageName) {
        final String _sql = "SELECT checked FROM AppInfoModel WHERE packageName=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (packageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            // An unknown package reads as unchecked, the same as a stored row with checked 0.
            if(_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getSelectedCount() {
        // COUNT(packageName) skips rows whose packageName is NULL, so such rows are left out even
        // when checked.
        final String _sql = "SELECT COUNT(packageName) FROM AppInfoModel WHERE checked=1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // An aggregate without GROUP BY returns exactly one row; the 0 branch only covers an
            // empty cursor.
            if(_cursor.moveToFirst()) {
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
