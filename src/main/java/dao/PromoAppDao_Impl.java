/*
 * Carries out PromoAppDao against a Room database. The constructor builds one reusable insert
 * adapter and one shared delete statement, while the list and count queries borrow a pooled
 * statement on each call. Writes run inside a transaction that commits only if the statement
 * finished. Statements, cursors and pooled queries are released in finally blocks, and every call
 * blocks its thread. The account is compared with `=`, so a null account binds SQL NULL and
 * matches no row.
 */
package dao;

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

import model.PromoApp;

@SuppressWarnings("unchecked")
public final class PromoAppDao_Impl implements PromoAppDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PromoApp> __insertionAdapterOfPromoApp;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByAccount;

    public PromoAppDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPromoApp = new EntityInsertionAdapter<PromoApp>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert that clashes with an existing row's primary or unique
                // key replace that row instead of failing, so saving the same promo again
                // overwrites it.
                return "INSERT OR REPLACE INTO `PromoApp` (`packageName`,`accountName`,`type`,`adId`,`appName`,`appDescription`,`imageUrl`,`featureUrl`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PromoApp value) {
                // Parameters 1 to 8 follow the column order of the INSERT. Null strings are bound
                // as SQL NULL, and adId, an int, is always bound as a number.
                if (value.getPackageName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPackageName());
                }
                if (value.getAccountName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAccountName());
                }
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                stmt.bindLong(4, value.getAdId());
                if (value.getAppName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAppName());
                }
                if (value.getAppDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAppDescription());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getImageUrl());
                }
                if (value.getFeatureUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFeatureUrl());
                }
            }
        };
        this.__preparedStmtOfDeleteByAccount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Held by the shared statement so the compiled DELETE can be reused across calls.
                final String _query = "DELETE FROM PromoApp WHERE accountName = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(PromoApp promoApp) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPromoApp.insert(promoApp);
            // Success is marked before endTransaction. If insert throws, this line is skipped and
            // endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByAccount(String accountName) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared statement; the finally block hands it back with release even when the
        // delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccount.acquire();
        int _argIndex = 1;
        if (accountName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, accountName);
        }
        __db.beginTransaction();
        try {
            // An account with no rows deletes nothing and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByAccount.release(_stmt);
        }
    }

    @Override
    public List<PromoApp> getByAccount(String accountName) {
        final String _sql = "SELECT * FROM PromoApp WHERE accountName = ?";
        // Borrows a pooled query with one argument slot; release in the finally block returns it
        // to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (accountName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the order in which SELECT * returns them doesn't
            // matter; a missing column throws.
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
            final int _cursorIndexOfAppDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appDescription");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfFeatureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "featureUrl");
            // Sized to the row count up front. An account with no rows yields an empty list, never
            // null.
            final List<PromoApp> _result = new ArrayList<PromoApp>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PromoApp _item;
                final String _tmpPackageName;
                // getString gives null for a NULL column, and that null goes straight into the
                // PromoApp constructor.
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                final String _tmpAccountName;
                _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final int _tmpAdId;
                _tmpAdId = _cursor.getInt(_cursorIndexOfAdId);
                final String _tmpAppName;
                _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                final String _tmpAppDescription;
                _tmpAppDescription = _cursor.getString(_cursorIndexOfAppDescription);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                final String _tmpFeatureUrl;
                _tmpFeatureUrl = _cursor.getString(_cursorIndexOfFeatureUrl);
                // Each row becomes a new PromoApp. The list follows SQLite's row order, since the
                // query has no ORDER BY.
                _item = new PromoApp(_tmpPackageName,_tmpAccountName,_tmpType,_tmpAdId,_tmpAppName,_tmpAppDescription,_tmpImageUrl,_tmpFeatureUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countByAccount(String accountName) {
        final String _sql = "SELECT COUNT(*) FROM PromoApp WHERE accountName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (accountName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) with no GROUP BY yields one row, so the 0 fallback only covers an empty
            // cursor. A null account still counts 0, because NULL never equals anything.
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
