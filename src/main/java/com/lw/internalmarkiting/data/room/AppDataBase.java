/*
 * Defines the Room database that stores PromoApp rows in a file named "AdManager". buildDatabase
 * registers the migrations that take a version 1 file step by step to version 4. Any version with
 * no migration path to version 4 is wiped and rebuilt empty instead of failing.
 */
package com.lw.internalmarkiting.data.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dao.PromoAppDao;

public abstract class AppDataBase extends RoomDatabase {

    public abstract PromoAppDao promoAppDao();

    /**
     * Creates the PromoApp table in its version 2 shape. It has no accountName column yet; the
     * next step adds it.
     */
    private final static Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `PromoApp` (`packageName` TEXT NOT NULL, `type` TEXT NOT NULL, `adId` INTEGER NOT NULL, `appName` TEXT, `appDescription` TEXT, `imageUrl` TEXT, `featureUrl` TEXT, PRIMARY KEY(`packageName`, `type`))");
        }
    };

    private final static Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The empty-string default gives rows that already exist a value, so they meet the NOT
            // NULL rule.
            database.execSQL("ALTER TABLE `PromoApp` ADD COLUMN 'accountName' TEXT NOT NULL DEFAULT ''");
            // Version 3 and later hold only PromoApp, so the old HotApp table is removed here.
            database.execSQL("DROP TABLE `HotApp`");
        }
    };

    /**
     * Version 4 keeps the table that version 3 ends with, so this step has nothing to change.
     */
    private final static Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    /**
     * Uses the application context, so the database does not hold on to an activity. Each call
     * builds a new instance.
     */
    static AppDataBase buildDatabase(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "AdManager")
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
                .fallbackToDestructiveMigration()
                .build();
    }
}
