/*
 * Row type for the AppInfoModel table: one app, keyed in practice by package name, with its
 * display name, icon text and checked flag.
 */
package com.tm.flashlight.call.and.sms.persistence;

public class AppInfoModel {
    /**
     * Zero means no id yet; the insert binds it through nullif(?, 0), so SQLite then assigns a
     * fresh id.
     */
    public int id;
    public String icons = null;
    public String packageName = null;
    public String appName = null;
    /**
     * Stored as 1 or 0; getSelectedCount counts rows where it is true.
     */
    public boolean checked = false;

    public AppInfoModel() {

    }


    public AppInfoModel(String icons, String packageName, String appName, boolean checked) {
        this.icons = icons;
        this.packageName = packageName;
        this.appName = appName;
        this.checked = checked;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setIcons(String icons) {
        this.icons = icons;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
