/*
 * Static facade over one Room database file named DATA_BASE; each call fetches the shared DAO and
 * delegates to it. init must run first, since the other methods use the database field without
 * checking it for null.
 */
package com.tm.flashlight.call.and.sms.persistence;

import android.content.Context;

import androidx.room.Room;

public class Repository {

    public static final String DATA_BASE = "DATA_BASE";
    static private AppDataBase dataBase;


    private Repository() {
    }

    public static void init(Context context) {
        // Main-thread queries are allowed, so these blocking calls can run on the UI thread;
        // calling init again replaces the held database.
        dataBase = Room.databaseBuilder(context, AppDataBase.class, Repository.DATA_BASE)
                .allowMainThreadQueries().build();
    }

    public static void add(AppInfoModel info) {
        // Takes over the stored row's id, so INSERT OR REPLACE keeps one row per package.
        AppInfoModel stored = dataBase.getAppDao().exists(info.packageName);
        if (stored != null) info.id = stored.id;
        dataBase.getAppDao().insert(info);
    }

    public static boolean isChecked(String packageName) {
        return dataBase.getAppDao().isChecked(packageName);
    }

    public static int getSelectedCount() {
        return dataBase.getAppDao().getSelectedCount();
    }

    public static void deleteAll() {
        dataBase.getAppDao().deleteAll();
    }
}
