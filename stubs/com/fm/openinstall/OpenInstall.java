// Stand-in for the OpenInstall SDK (install attribution and invite parameters): not served, and
// it needs its outside server. A plain stand-in that has no install data to give.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;

import unnamed.AppData;
import unnamed.OpenInstallCallback;
import unnamed.WakeUpAdapter;

/**
 * Install attribution: reports events and hands out the parameters an install came with.
 */
public class OpenInstall {
    private static boolean inited;

    /**
     * Prepares the SDK for this app.
     */
    public static void init(Context context) {
        inited = true;
    }

    /**
     * Reports that the user registered. There is no attribution server, so nothing is sent.
     */
    public static void reportRegister() {
    }

    /**
     * Hands over the parameters this install came with. Without the attribution server an install
     * carries none: the data is empty.
     */
    public static void getInstall(OpenInstallCallback callback) {
        callback.onAppData(new AppData("", "", ""));
    }

    /**
     * Hands over the parameters of the link that opened the app. Without the link service no
     * intent is such a wake-up, so nothing is called back.
     */
    public static void getWakeUp(Intent intent, WakeUpAdapter adapter) {
    }
}
