/*
 * Holds the configuration reply's switches as raw ints and compares the version code with the
 * installed app's to offer an update.
 */
package com.cydarex.cydarex.entity;

import android.app.Activity;
import android.app.AlertDialog;
import appinfo.AppUtils;

/** App-wide switches from App.Commence.Configuration. */
public class ServiceConfig {
    private int download_switch;
    private int facebook_login;
    private int mobile_login;
    private int home_popup_frequency;
    /** Version code of the newest release; above the running one, an update is due. */
    private int version_code;
    private String update_desc = "";

    public int getDownload_switch() { return download_switch; }
    public int getFacebook_login() { return facebook_login; }
    public int getMobile_login() { return mobile_login; }
    public int getHome_popup_frequency() { return home_popup_frequency; }
    public int getVersion_code() { return version_code; }

    /** Shows the update dialog only when the configured version is newer than the app's. */
    public void showUpdateDialog(Activity activity) {
        // The comparison is strict: configured 12 against installed 12 shows nothing, while 13
        // against 12 shows update_desc.
        if (version_code > AppUtils.getVersionCode(activity)) {
            // The OK button has no listener, so it only closes the dialog and the app carries on
            // either way.
            new AlertDialog.Builder(activity).setMessage(update_desc)
                    .setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
