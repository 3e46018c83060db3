/*
 * Room database type whose single accessor hands out the AppInfoModel DAO.
 */
package com.tm.flashlight.call.and.sms.persistence;

import androidx.room.RoomDatabase;

public abstract class AppDataBase extends RoomDatabase {
    public abstract AppInfoModelDao getAppDao();
}
