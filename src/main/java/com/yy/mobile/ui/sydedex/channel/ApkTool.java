/*
 * Builds and caches the list of installed apps that are not flagged as system apps and that have a
 * launch intent. getLocalLaunchAppList scans the package manager and stores the result in appList,
 * setting globalCache. getLocalAppListWithCache returns the cached list after the first scan and
 * scans otherwise. init schedules a scan on ScheduledTask with a delay of 100, and all access goes
 * through one shared lock.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.yy.mobile.util.asynctask.ScheduledTask;

import java.util.ArrayList;
import java.util.List;

public class ApkTool {

	public static final Object lock = new Object();
	public static boolean globalCache = false;
	public static List<LocalGameInfo> appList = null;

	public static List<LocalGameInfo> getLocalAppListWithCache(PackageManager pm) {
		synchronized (lock) {
			// Before the first scan finishes, the caller scans synchronously, and that scan also
			// fills the cache.
			if (!globalCache) {
				return getLocalLaunchAppList(pm);
			} else {
				return appList;
			}
		}
	}

	public static List<LocalGameInfo> getLocalLaunchAppList(PackageManager pm) {
		synchronized (lock) {
			List<LocalGameInfo> apps = new ArrayList<LocalGameInfo>();
			List<PackageInfo> packages = pm.getInstalledPackages(0);

			for (int i = 0; i < packages.size(); i++) {
				PackageInfo packageInfo = packages.get(i);
				// 非系统应用
				if ((ApplicationInfo.FLAG_SYSTEM & packageInfo.applicationInfo.flags) != 0) {
					continue;
				}

				LocalGameInfo appInfo = new LocalGameInfo();
				appInfo.packageName = packageInfo.applicationInfo.packageName;

				// Apps without a launch intent are skipped before their label and icon are loaded.
				if (null == pm.getLaunchIntentForPackage(appInfo.packageName)) {
					continue;
				}

				appInfo.name = packageInfo.applicationInfo.loadLabel(pm).toString();

				appInfo.icon = packageInfo.applicationInfo.loadIcon(pm);

				apps.add(appInfo);
			}

			// Each scan replaces the cache, and callers receive this same list object rather than
			// a copy.
			appList = apps;
			globalCache = true;
			return apps;
		}
	}

	public static void init(final PackageManager packageManager) {
		ScheduledTask.getInstance().scheduledDelayed(new Runnable() {

			@Override
			public void run() {
				getLocalLaunchAppList(packageManager);
			}
		}, 100);
	}
}
