/*
 * Runs as a Tinker application shell in front of the app's real Application, whose class is named
 * by the "PATCH_APPLICATION" manifest meta-data. attachBaseContext builds that real application,
 * gives it the same base context and stores it in the ApplicationLike's "application" field.
 * onCreate then swaps it into the ActivityThread and LoadedApk records through
 * monkeyPatchApplication, sets hookApp, runs Tinker's onCreate and finally the real application's
 * onCreate. Once hookApp is set, lifecycle callbacks, registrations and context getters are
 * forwarded to the real application. Before that, they use the shell's own implementation.
 */
package com.yy.sdk.patch.lib.loader;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.loader.TinkerLoader;
import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareReflectUtil;
import com.yy.sdk.patch.util.PatchLog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class PatchApplication extends TinkerApplication {
    private static final String TAG = "patchsdk.PatchApplication";
    /**
     * Name of the ApplicationLike class. It is handed to Tinker in the constructor and looked up
     * reflectively in initApplicationLike.
     */
    private static final String APPLICATION_LIKE = "com.yy.sdk.patch.lib.loader.PatchApplicationLike";
    /**
     * Meta-data key whose string value is the fully qualified class name of the real Application.
     */
    private static final String MANIFEST_APPLICATION = "PATCH_APPLICATION";

    /**
     * Set in initRealApplication during attachBaseContext. Every failure there throws, so the
     * field is non-null whenever attachBaseContext returns normally.
     */
    private Application realApplication = null;
    /**
     * Caches the meta-data lookup. It stays null if the lookup fails, so the next call looks it up
     * again.
     */
    private String realApplicationName = null;
    /**
     * Set in onCreate even when the swap threw. It gates every forwarding override, so calls made
     * during attachBaseContext still reach the shell itself.
     */
    private boolean hookApp = false;

    public PatchApplication(){
        // tinker flags 7: dex, library and resource patching enabled
        super(7, APPLICATION_LIKE, TinkerLoader.class.getName(), false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // super must run first: initRealApplication needs an attached base context for
        // getPackageManager, getPackageName and getClassLoader.
        super.attachBaseContext(base);
        initRealApplication();
        if(realApplication != null){
            try {
                // attachBaseContext is protected in ContextWrapper, so reflection is needed to
                // attach the real application to the same base context. Any failure aborts startup
                // with a RuntimeException that keeps only the message.
                Method attachBaseContextMethod = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                attachBaseContextMethod.setAccessible(true);
                attachBaseContextMethod.invoke(realApplication, base);
            } catch (Exception e){
                throw new RuntimeException("invoke real application attachBaseContext exception msg: " + e.getMessage());
            }
        }
    }

    @Override
    public void onCreate() {
        // A failed swap is only logged. hookApp is still set below, so forwarding starts
        // regardless of whether the framework references were replaced.
        if(realApplication != null){
            try {
                monkeyPatchApplication(this, realApplication);
            } catch(Exception e){
                PatchLog.error(TAG, "monkeyPatchApplication exception msg: " + e.getMessage());
            }
            hookApp = true;
        }
        // Tinker's onCreate runs after the swap but before the real application's onCreate, so the
        // real app starts last.
        super.onCreate();
        if(realApplication != null){
            realApplication.onCreate();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The same test recurs in every override below. Before onCreate sets hookApp, or when no
        // real application exists, the call goes to the shell's superclass; afterwards it goes to
        // the real application.
        if(hookApp && realApplication != null){
            realApplication.onConfigurationChanged(newConfig);
        } else {
            super.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {
        if(hookApp && realApplication != null){
            realApplication.onLowMemory();
        } else {
            super.onLowMemory();
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onTrimMemory(int level) {
        if(hookApp && realApplication != null){
            realApplication.onTrimMemory(level);
        } else {
            super.onTrimMemory(level);
        }
    }

    @Override
    public void onTerminate() {
        if(hookApp && realApplication != null){
            realApplication.onTerminate();
        } else {
            super.onTerminate();
        }
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Returns the sticky Intent, if any, from whichever context actually registered the
        // receiver. Unregistering follows the same rule, so both calls must happen on the same
        // side of onCreate.
        return (hookApp && realApplication != null) ? realApplication.registerReceiver(receiver, filter) : super.registerReceiver(receiver, filter);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        if(hookApp && realApplication != null){
            realApplication.unregisterReceiver(receiver);
        } else {
            super.unregisterReceiver(receiver);
        }
    }

    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        return (hookApp && realApplication != null) ? realApplication.bindService(service, conn, flags) : super.bindService(service, conn, flags);
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        if(hookApp && realApplication != null){
            realApplication.unbindService(conn);
        } else {
            super.unbindService(conn);
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void registerComponentCallbacks(ComponentCallbacks callback) {
        if(hookApp && realApplication != null){
            realApplication.registerComponentCallbacks(callback);
        } else {
            super.registerComponentCallbacks(callback);
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void unregisterComponentCallbacks(ComponentCallbacks callback) {
        if(hookApp && realApplication != null){
            realApplication.unregisterComponentCallbacks(callback);
        } else {
            super.unregisterComponentCallbacks(callback);
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
        if(hookApp && realApplication != null){
            realApplication.registerActivityLifecycleCallbacks(callback);
        } else {
            super.registerActivityLifecycleCallbacks(callback);
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void unregisterActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
        if(hookApp && realApplication != null){
            realApplication.unregisterActivityLifecycleCallbacks(callback);
        } else {
            super.unregisterActivityLifecycleCallbacks(callback);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void registerOnProvideAssistDataListener(Application.OnProvideAssistDataListener callback) {
        if(hookApp && realApplication != null){
            realApplication.registerOnProvideAssistDataListener(callback);
        } else {
            super.registerOnProvideAssistDataListener(callback);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void unregisterOnProvideAssistDataListener(Application.OnProvideAssistDataListener callback) {
        if(hookApp && realApplication != null){
            realApplication.unregisterOnProvideAssistDataListener(callback);
        } else {
            super.unregisterOnProvideAssistDataListener(callback);
        }
    }

    @Override
    public Resources getResources() {
        // These getters route by the same hookApp test, so results returned during
        // attachBaseContext come from the shell and later ones from the real application.
        return (hookApp && realApplication != null) ? realApplication.getResources() : super.getResources();
    }

    @Override
    public ClassLoader getClassLoader() {
        // initRealApplication calls this during attachBaseContext while hookApp is still false, so
        // the real application class is loaded through the shell's own class loader.
        return (hookApp && realApplication != null) ? realApplication.getClassLoader() : super.getClassLoader();
    }

    @Override
    public AssetManager getAssets() {
        return (hookApp && realApplication != null) ? realApplication.getAssets() : super.getAssets();
    }

    @Override
    public ContentResolver getContentResolver() {
        return (hookApp && realApplication != null) ? realApplication.getContentResolver() : super.getContentResolver();
    }


    @Override
    public Object getSystemService(String name) {
        return (hookApp && realApplication != null) ? realApplication.getSystemService(name) : super.getSystemService(name);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public String getSystemServiceName(Class<?> serviceClass) {
        // Forwarded only on API 23 and above, as the TargetApi annotation marks.
        return (hookApp && realApplication != null) ? realApplication.getSystemServiceName(serviceClass) : super.getSystemServiceName(serviceClass);
    }

    /**
     * A missing meta-data name is fatal. Class.forName with initialize=false defers static
     * initialisation until newInstance. getConstructor only finds a public no-argument
     * constructor, so the real class must declare one. For example, a meta-data value naming a
     * public Application subclass is loaded, instantiated and then wired into the ApplicationLike.
     */
    private void initRealApplication(){
        String realApplicationClassName = getRealApplication();
        if(realApplicationClassName == null){
            throw new RuntimeException("can not get real application from manifest!");
        }
        try {
            Class<?> realApplicationClass = Class.forName(realApplicationClassName, false, getClassLoader());
            Constructor<?> realApplicationConstructor = realApplicationClass.getConstructor();
            realApplication = (Application) realApplicationConstructor.newInstance();
        } catch (Exception e){
            throw new RuntimeException("initialize real application exception msg: " + e.getMessage());
        }
        // Called after construction so that the ApplicationLike field receives the non-null
        // instance.
        initApplicationLike();
    }

    /**
     * Calls the static no-argument getPatchApplicationLike on the APPLICATION_LIKE class and
     * writes realApplication into the returned object's "application" field. Failures are only
     * logged, so startup continues with that field left as it was.
     */
    private void initApplicationLike(){
        try {
            Class<?> applicationLikeClass = Class.forName(APPLICATION_LIKE, false, getClassLoader());
            Method getPatchApplicationLikeMethod = applicationLikeClass.getDeclaredMethod("getPatchApplicationLike");
            ApplicationLike applicationLike = (ApplicationLike)getPatchApplicationLikeMethod.invoke(null);
            Field applicationField = ShareReflectUtil.findField(applicationLikeClass, "application");
            applicationField.set(applicationLike, realApplication);
        } catch (Exception e){
            PatchLog.error(TAG, "initApplicationLike exception msg: " + e.getMessage());
        }
    }

    /**
     * The value is cached after the first successful read. If the package is not found, the error
     * is logged and null is returned, which initRealApplication turns into a RuntimeException.
     */
    private String getRealApplication(){
        if(realApplicationName != null){
            return realApplicationName;
        }
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            realApplicationName = info.metaData.getString(MANIFEST_APPLICATION);
        } catch (PackageManager.NameNotFoundException e) {
            PatchLog.error(TAG, "get manifest application name exception msg: " + e.getMessage());
        }
        PatchLog.info(TAG, "get manifest application name ok name: " + realApplicationName);
        return realApplicationName;
    }



    /**
     * Replaces framework references to oldApplication with newApplication in three places:
     * ActivityThread's mInitialApplication, every matching entry of mAllApplications, and
     * mApplication of each live LoadedApk held in mPackages or mResourcePackages. newApplication's
     * mLoadedApk is then pointed at that LoadedApk. The current ActivityThread is obtained through
     * ShareReflectUtil. A missing class or field throws to the caller, which onCreate only logs.
     */
    public static void monkeyPatchApplication(Application oldApplication, Application newApplication) throws Exception {
        Class<?> activityThread = Class.forName("android.app.ActivityThread");
        Object currentActivityThread = ShareReflectUtil.getActivityThread(oldApplication, activityThread);
        Field mInitialApplicationField = activityThread.getDeclaredField("mInitialApplication");
        mInitialApplicationField.setAccessible(true);
        Application initialApplication = (Application) mInitialApplicationField.get(currentActivityThread);
        // Comparison is by identity, so the initial application is replaced only when it is
        // exactly the old instance.
        if (newApplication != null && initialApplication == oldApplication) {
            mInitialApplicationField.set(currentActivityThread, newApplication);
        }

        if (newApplication != null) {
            Field mAllApplicationsField = activityThread.getDeclaredField("mAllApplications");
            mAllApplicationsField.setAccessible(true);
            List<Application> allApplications = (List<Application>) mAllApplicationsField.get(currentActivityThread);
            // Entries are replaced in place by index. For example, a list [old, other] becomes
            // [new, other], and every occurrence of old is swapped.
            for (int i = 0; i < allApplications.size(); i++) {
                if (allApplications.get(i) == oldApplication) {
                    allApplications.set(i, newApplication);
                }
            }
        }
        Class<?> loadedApkClass;
        try{
            // If android.app.LoadedApk cannot be found, the code falls back to the nested
            // ActivityThread$PackageInfo class name.
            loadedApkClass = Class.forName("android.app.LoadedApk");
        } catch (ClassNotFoundException e) {
            loadedApkClass = Class.forName("android.app.ActivityThread$PackageInfo");
        }

        final Field mApplicationField = loadedApkClass.getDeclaredField("mApplication");
        mApplicationField.setAccessible(true);
        final Field mLoadedApkField = Application.class.getDeclaredField("mLoadedApk");

        // Both ActivityThread maps hold weak references to LoadedApk objects. A cleared reference
        // yields null and is skipped by the check below.
        String loadedApkFieldName[] = {"mPackages", "mResourcePackages"};
        for (String fieldName : loadedApkFieldName) {
            Field field = activityThread.getDeclaredField(fieldName);
            field.setAccessible(true);
            Object value = field.get(currentActivityThread);
            for (Map.Entry<String, WeakReference<?>> entry : ((Map<String, WeakReference<?>>) value).entrySet()) {
                Object loadedApk = entry.getValue().get();
                // Only a LoadedApk whose mApplication is exactly oldApplication is rewritten. That
                // same LoadedApk is also stored into newApplication's mLoadedApk, so after the
                // loop it holds the last match found.
                if (loadedApk != null && mApplicationField.get(loadedApk) == oldApplication) {
                    if (newApplication != null) {
                        mApplicationField.set(loadedApk, newApplication);
                    }
                    if (newApplication != null && mLoadedApkField != null) {
                        mLoadedApkField.set(newApplication, loadedApk);
                    }
                }
            }
        }
    }
}
