/*
 * Keeps at most one NotificationEntity, both in memory and as a serialized file in the app's
 * external or internal cache directory. saveEntity wipes the previous copy, holds the new one in
 * mEntity and writes it to disk. getEntity returns the in-memory copy, or else reads the file, and
 * then clears both, so each saved entity is handed out once. Failures are logged through PushLog
 * rather than thrown, so callers see null or false instead of exceptions.
 */
package com.yy.pushsvc.facknotification;

import android.content.Context;
import android.os.Environment;

import com.yy.pushsvc.util.PushLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

public class ScreenCache implements IScreenCache {
	/**
	 * Volatile so that the double-checked lock in getInstance publishes a fully built instance to
	 * other threads.
	 */
	public static volatile ScreenCache instance = null;

	public static final String TAG = "ScreenCache";

	public static final String fileName = "NotificationEntity";

	/**
	 * In-memory copy of the last saved entity. It is null after any read or clear, and getEntity
	 * then falls back to the file.
	 */
	public NotificationEntity mEntity;

	public static IScreenCache getInstance() {
		if (instance == null) {
			synchronized (ScreenCache.class) {
				if (instance == null) {
					instance = new ScreenCache();
				}
			}
		}

		return instance;
	}

	@Override
	public NotificationEntity getEntity(Context con) {
		if (con == null) {
			return null;
		}

		NotificationEntity entity = null;

		try {
			if (mEntity != null) {
				entity = mEntity;
			} else {
				entity = getEntityFromDisk(con);
			}
			// Clearing after the read makes the fetch one-shot: a second call returns null until
			// saveEntity runs again.
			clearCache(con);

		} catch (Throwable e) {
			PushLog.inst().log(
					TAG + ",getEntity()," + "erro=" + e.toString());
		}

		return entity;
	}

	@Override
	public boolean saveEntity(NotificationEntity ret, Context con) {
		try {
			// A save with the same msgId as the held entity counts as a duplicate and returns true
			// without touching disk; this is the only path that returns true.
			if (mEntity != null && ret != null && mEntity.msgId == ret.msgId) {
				return true;
			}

			// The Context is checked after the duplicate test because only clearing and writing
			// need it.
			if (con == null) {
				return false;
			}
			clearCache(con);
			mEntity = ret;
			saveToDisk(mEntity, con);
		} catch (Throwable e) {
			PushLog.inst().log(
					TAG + ",saveEntity()," + "erro=" + e.toString());
		}

		return false;
	}

	private void clearCache(Context context) {
		try {
			mEntity = null;
			File file = new File(getDiskCachePath(context));
			File parent = file.getParentFile();
			if (!parent.exists())
				parent.createNewFile();
			// Deleting the old file first means a later failed write leaves no earlier entity on
			// disk to be read back.
			if (file.exists())
				file.delete();
		} catch (Throwable e) {
			PushLog.inst().log(
					TAG + ",clearCache()," + e.toString());
		}
	}

	/**
	 * 保存入磁盘
	 */
	private void saveToDisk(NotificationEntity obj, Context con) {
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			fos = new FileOutputStream(getDiskCachePath(con));
			oos = new ObjectOutputStream(fos);
			// NotificationEntity must be Serializable, or writeObject throws
			// NotSerializableException, which is only logged here.
			oos.writeObject(obj);
			oos.flush();
			oos.close();
		} catch (Throwable e) {
			PushLog.inst().log(
					TAG + ",saveToDisk()," + e.toString());
		} finally {
			// Closing again in finally covers the case where writeObject throws before the close
			// above; closing an already closed stream has no effect.
			try {
				if (fos != null)
					fos.close();
				if (oos != null)
					oos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private String getDiskCachePath(Context con) {
		String path = "";
		try {
			// The external cache is used when storage is mounted or is not removable; otherwise
			// the internal cache dir is used. For example, mounted storage gives externalCacheDir
			// + "/NotificationEntity".
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())
					|| !Environment.isExternalStorageRemovable()) {
				path = con.getExternalCacheDir().getPath() + "/" + fileName;
			} else {
				path = con.getCacheDir().getPath() + "/" + fileName;
			}
		} catch (Throwable e) {
			PushLog.inst().log(
					TAG + ",getDiskCachePath()," + e.toString());
		}
		return path;
	}

	private NotificationEntity getEntityFromDisk(Context con)  {
		NotificationEntity object = null;
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try {
			fis = new FileInputStream(getDiskCachePath(con));
			// Each class name in the stream is checked by isExpectedClass before it is resolved; a
			// refused name throws InvalidClassException, which is logged, and null is returned.
			ois = new ObjectInputStream(fis) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc)
						throws IOException, ClassNotFoundException {
					String name = desc.getName();
					if (!isExpectedClass(name)) {
						throw new InvalidClassException(name, "Unexpected serialized class");
					}
					return super.resolveClass(desc);
				}
			};
			// A missing file, a refused class or a wrong cast all land in the catch, and the
			// method returns null.
			object =  (NotificationEntity)ois.readObject();
		} catch (Throwable e) {
			PushLog.inst().log(
					TAG + ",getEntityFromDisk()," + e.toString());
		}finally {
			try {
				if (null != fis)
					fis.close();
				if (null != ois)
					ois.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return object;
	}

	private static boolean isExpectedClass(String name) {
		if (name == null) {
			return false;
		}
		// pkg is the entity's package name plus a dot, here "com.yy.pushsvc.facknotification.", or
		// "" when getPackage returns null, in which case the prefix test is skipped.
		String pkg = NotificationEntity.class.getPackage() != null
				? NotificationEntity.class.getPackage().getName() + "." : "";
		return NotificationEntity.class.getName().equals(name)
				|| (pkg.length() > 0 && name.startsWith(pkg))
				|| name.startsWith("java.lang.");
	}

}
