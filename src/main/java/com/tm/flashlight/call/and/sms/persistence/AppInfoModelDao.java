/*
 * Lookups and writes for stored app rows, mostly by package name; AppInfoModelDao_Impl runs them.
 */
package com.tm.flashlight.call.and.sms.persistence;

import java.util.List;

public interface AppInfoModelDao {

     AppInfoModel exists(String packageName);

    void insert(AppInfoModel appInfoModel);


    List<AppInfoModel> getAllInfo();

    boolean isChecked(String packageName);


    int getSelectedCount();

    void deleteAll();
}
