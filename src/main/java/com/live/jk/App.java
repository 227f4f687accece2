/*
 * Sets up the application process when it starts. A static initializer installs
 * SmartRefreshLayout's default header and footer creators as soon as the class loads, before any
 * refresh layout is built. onCreate runs the SDK, storage and HTTP cache setup only when
 * isMainProcess confirms the main process. The Umeng key switch, ConfigLoader and the
 * AudioRecorder reference run in every process. appContext and sdkConfig are static holders filled
 * during onCreate and read through getAppContext, getFilesDirPath and getSdkConfig.
 */
package com.live.jk;

import android.app.ActivityManager;
import android.content.Context;
import android.net.http.HttpResponseCache;
import android.os.Environment;

import androidx.multidex.MultiDexApplication;

import com.fm.openinstall.OpenInstall;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.platforms.qq.QQManager;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.io.IOException;

import unnamed.ActivityStack;
import unnamed.ConfigLoader;
import unnamed.AudioRecorder;
import unnamed.AppContextHolder;
import unnamed.ScreenMetricsUtil;
import unnamed.AppStartupHelper;
import unnamed.AppUtils;
import unnamed.RefreshHeaderCreator;
import unnamed.RefreshFooterCreator;
import unnamed.ConfigLoadListener;
import unnamed.LogUtils2;
import unnamed.StorageUtils;
import unnamed.FileUtils2;

public class App extends MultiDexApplication {
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new RefreshHeaderCreator());
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new RefreshFooterCreator());

    }

    /**
     * Assigned only in the main process, so it stays null in other processes and before onCreate.
     */
    public static Context appContext;


    @Override
    public void onCreate() {
        super.onCreate();
        if (isMainProcess()) {
            appContext = getApplicationContext();
            ActivityStack.register(this);

            QQManager.getInstance().init();
            WeChatManager.getInstance().init();

            ZGManager.getInstance().setSDKContextEx(null, null, 10 * 1024 * 1024, this);

            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
            UMConfigure.init(this, getString(R.string.umeng_jk_app_key)
                    , AppUtils.getChannel(this), UMConfigure.DEVICE_TYPE_PHONE, "");
            createStorageDirs();
            initReserved();
            AppContextHolder.setAppContext(this);
            AppStartupHelper.init();
            ScreenMetricsUtil.applyScreenMetrics(this);
            OpenInstall.init(this);
            LogUtils2.init(new LogUtils2.LogConfig());

            // The cache lives in the app cache dir under "http" and is capped at 128 * 1024 * 1024
            // = 134,217,728 bytes. If install throws, the trace is printed and startup continues
            // without a response cache.
            try {
                File httpCacheDir = new File(getApplicationContext().getCacheDir(), "http");
                long httpCacheSize = 128 * 1024 * 1024; // 128 megs
                HttpResponseCache.install(httpCacheDir, httpCacheSize);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // Chooses the Umeng key by package name; for example, "com.live.cp" uses umeng_cp_app_key.
        // An unlisted package skips the call. This runs outside the main-process check.
        switch (getPackageName()) {
            case "com.live.jk":
                UMConfigure.init(this, getString(R.string.umeng_jk_app_key), AppUtils.getChannel(this), UMConfigure.DEVICE_TYPE_PHONE, "");
                break;
            case "com.live.wl":
                UMConfigure.init(this, getString(R.string.umeng_wl_app_key), AppUtils.getChannel(this), UMConfigure.DEVICE_TYPE_PHONE, "");
                break;
            case "com.live.cp":
                UMConfigure.init(this, getString(R.string.umeng_cp_app_key), AppUtils.getChannel(this), UMConfigure.DEVICE_TYPE_PHONE, "");
                break;
            case "com.live.syjy":
                UMConfigure.init(this, getString(R.string.umeng_syjy_app_key), AppUtils.getChannel(this), UMConfigure.DEVICE_TYPE_PHONE, "");
                break;
            default:
                break;
        }

        initConfigLoader();
        sdkConfig = AudioRecorder.getInstance();
    }

    /**
     * Null until the last step of onCreate assigns AudioRecorder.getInstance().
     */
    public static AudioRecorder sdkConfig;

    public static AudioRecorder getSdkConfig() {
        return sdkConfig;
    }

    public final void initReserved() {

    }

    public final void initConfigLoader() {
        ConfigLoader.load(this, new ConfigLoadListener(this));
    }

    public static void createStorageDirs() {
        final File dcimDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // With sdcard-ext storage and no existing DCIM folder, "/sdcard/" in the path becomes
        // "/sdcard-ext/". For example, "/sdcard/DCIM" leads to creating "/sdcard-ext/DCIM/jk/",
        // while a path without "/sdcard/" is left unchanged. Every other case creates DCIM/jk/
        // directly.
        if (StorageUtils.usesSdcardExt()) {
            if (dcimDirectory.exists()) {
                FileUtils2.createDir(dcimDirectory + "/jk/");
            } else {
                String path = dcimDirectory.getPath().replace("/sdcard/", "/sdcard-ext/");
                FileUtils2.createDir(path + "/jk/");
            }
        } else {
            FileUtils2.createDir(dcimDirectory + "/jk/");
        }
        FileUtils2.configure(false, null);
    }

    public boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        // Finds this process by pid and treats it as the main one only if its name equals the
        // package name. A secondary process named like "package:suffix" fails the check, and a pid
        // missing from the list gives false.
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return this.getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * 获取 files 目录绝对路径。
     */
    public static String getFilesDirPath() {
        // Depends on appContext, so it works only in the main process after onCreate.
        return getAppContext().getFilesDir().getAbsolutePath();
    }
}
