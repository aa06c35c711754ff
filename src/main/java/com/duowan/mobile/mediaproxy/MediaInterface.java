/*
 * Java side of a native media library that owns the Context, a TaskQueue, the found native library
 * directory and the handle the library returns. initialize sets native audio objects, starts the
 * queue, resolves the library and log paths, loads the library and sets up VOD DNS. uninitialize
 * releases the queue and session, deinitializes the library and DNS, and clears the handle and
 * Context. The private helpers logText, putToQueue, putToExecutor, cancelTask and getNetworkType
 * are not called from Java in this class; they forward into LogUtil, the TaskQueue and
 * NetworkUtils.
 */
package com.duowan.mobile.mediaproxy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;

import com.duowan.mobile.media.TaskQueue;
import com.duowan.mobile.utils.LogUtil;
import com.yy.mobile.util.NetworkUtils;
import com.norletix.video.IMediaLogCallback;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class MediaInterface
{
  static final String TAG = "MediaLibrary";
  static final int kLogAssert = 5;
  static final int kLogDebug = 1;
  static final int kLogError = 4;
  static final int kLogInfo = 2;
  static final int kLogRelease = 10;
  static final int kLogTrace = 0;
  static final int kLogWarning = 3;
  /**
   * Static and shared by all instances; while it is null, mediaLogCallback drops messages.
   */
  private static IMediaLogCallback mMediaLogCallback = null;
  private ChannelSession mChannelSession = null;
  private Context mContext = null;
  /**
   * Handle from InitMediaLibrary; 0 after a failed load or after uninitialize.
   */
  private long mMediaInterfaceCtx = 0L;
  private String mMedialibraryPath = null;
  private TaskQueue mTaskQueue = null;

  /**
   * Creates the session on the first call only; later calls return it and ignore their arguments
   * until uninitialize clears it.
   */
  public ChannelSession getChannelSession(Handler handler, int sessionType)
  {
    if (this.mChannelSession == null)
      this.mChannelSession = new ChannelSession(handler, sessionType);
    return this.mChannelSession;
  }

  @SuppressLint({"UseSparseArrays"})
  public boolean initialize(Context context, byte[] logPath)
  {
    boolean initialized = true;
    // A set mContext marks an earlier initialize, so a repeat call only logs and returns true
    // without loading again.
    if (this.mContext != null)
    {
      LogUtil.debug(this, "[call] mediainterface init mContext no null");
    }
    else
    {
      this.mContext = context;
      NativeSetAndroidAudioDeviceObjects(this.mContext);
      LogUtil.verbose(this, "InitTaskQueue");
      this.mTaskQueue = new TaskQueue();
      this.mTaskQueue.startQueue();
      // Null when no library directory exists; otherwise it ends with a separator.
      String libraryPath = GetLibraryPath();
      if (libraryPath == null)
        LogUtil.debug(this, "[call] Library path is null");
      else
        LogUtil.info(this, "[call] Library path: %s", libraryPath);
      if (logPath == null)
      {
        // Fall back to the default log directory on external storage
        String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (storagePath != null)
        {
          String defaultLogPath = storagePath + "/yysdk/logs";
          // A storage root of "/sdcard" gives "/sdcard/yysdk/logs".
          tryInitMediaLibrary(Build.VERSION.SDK_INT, libraryPath, defaultLogPath.getBytes());
        }
        else
        {
          tryInitMediaLibrary(Build.VERSION.SDK_INT, libraryPath, null);
        }
      }
      else
      {
        tryInitMediaLibrary(Build.VERSION.SDK_INT, libraryPath, logPath);
      }
      // Runs even when the library load failed, and its result is ignored.
      InitVodDns(this.mContext);
      // Zero logs a warning, and any value at or below zero makes initialize return false.
      if (this.mMediaInterfaceCtx == 0L)
        LogUtil.warn(this, "[call] Init media library failed.");
      if (this.mMediaInterfaceCtx <= 0L)
        initialized = false;
    }
    return initialized;
  }

  public boolean uninitialize()
  {
    // Each resource is null-checked, so this may be called without a prior initialize.
    if (this.mTaskQueue != null)
    {
      this.mTaskQueue.release();
      this.mTaskQueue = null;
    }
    if (this.mChannelSession != null)
    {
      this.mChannelSession.setChannelSessionCallback(null);
      this.mChannelSession.release();
      this.mChannelSession = null;
    }
    // Called even if the load had failed, before the audio objects are cleared.
    int result = DeinitMediaLibrary();
    NativeSetAndroidAudioDeviceObjects(null);
    if (result < 0)
      LogUtil.warn(this, "[call] Deinit media library failed.");
    DeinitVodDns();
    this.mMediaInterfaceCtx = 0L;
    this.mContext = null;
    // Only exactly 0 counts as success; a positive result also returns false but logs no warning.
    return result == 0;
  }

  public static void setMediaLogCallback(IMediaLogCallback callback)
  {
    mMediaLogCallback = callback;
  }

  public void tryInitMediaLibrary(int sdkVersion, String libraryPath, byte[] logPath)
  {
    try
    {
      // A null directory is passed to native code as a null array.
      if (libraryPath == null)
      {
        this.mMediaInterfaceCtx = InitMediaLibrary(sdkVersion, null, logPath);
        return;
      }
      this.mMediaInterfaceCtx = InitMediaLibrary(sdkVersion, libraryPath.getBytes(), logPath);
      return;
    }
    catch (Exception e)
    {
      this.mMediaInterfaceCtx = 0L;
      LogUtil.warn(this, "[call] InitMediaLibrary throw exception, failed!");
      return;
    }
    catch (UnsatisfiedLinkError e)
    {
      this.mMediaInterfaceCtx = 0L;
      LogUtil.warn(this, "[call] InitMediaLibrary throw UnsatisfiedLinkError, failed!");
    }
  }

  public void handleAppForegroundEvent()
  {
    HandleAppBecomeForeground();
  }

  public void handleAppBackgroundEvent()
  {
    HandleAppGotoBackground();
  }

  /**
   * Static, so it can be called without an instance. The ABI key yields the primary ABI; any other
   * key reads a Java system property, and a missing one yields a single space rather than null.
   */
  public static byte[] getSystemProperty(byte[] key)
  {
    byte[] value;
    if (new String(key).equals("ro.product.cpu.abilist"))
    {
      // SUPPORTED_ABIS exists from API 21; older devices fall back to CPU_ABI.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        value = Build.SUPPORTED_ABIS[0].getBytes();
      else
        value = Build.CPU_ABI.getBytes();
    }
    else
    {
      String property = System.getProperty(new String(key));
      if (property == null)
      {
        LogUtil.debug("MediaLibrary", "getProperty " + new String(key) + " failed.");
        value = " ".getBytes();
      }
      else
      {
        value = property.getBytes();
      }
    }
    return value;
  }

  /**
   * Tries the package's nativeLibraryDir first, then the "lib" sibling of the files directory; a
   * path is kept only if it exists on disk.
   */
  private String GetLibraryPath()
  {
    LogUtil.debug(this, "PLATFORM_VERSION = %d", Build.VERSION.SDK_INT);
    String libDir = getNativeLibDir();
    if (!isValidLibDir(libDir))
    {
      libDir = getGlobalLibDir();
      if (!isValidLibDir(libDir))
      {
        LogUtil.warn(this, "[call] Failed to find lib dir.");
        libDir = null;
      }
    }
    if ((libDir != null) && (!libDir.endsWith(File.separator)))
      libDir = libDir + File.separator;
    return libDir;
  }

  private String getNativeLibDir()
  {
    String libDir;
    try
    {
      PackageInfo packageInfo = this.mContext.getPackageManager().getPackageInfo(this.mContext.getPackageName(), 0);
      // The field is read by reflection, and any failure yields null, which sends GetLibraryPath
      // to its fallback.
      libDir = (String)ApplicationInfo.class.getField("nativeLibraryDir").get(packageInfo.applicationInfo);
    }
    catch (Exception e)
    {
      LogUtil.error(this, "[call] Cant get field for native lib dir", e);
      libDir = null;
    }
    return libDir;
  }

  private boolean isValidLibDir(String path)
  {
    return path == null ? false : new File(path).exists();
  }

  private String getGlobalLibDir()
  {
    if (this.mContext != null)
    {
      File filesDir = this.mContext.getFilesDir();
      if (filesDir == null)
      {
        LogUtil.warn(this, "[call] in getGlobalLibDir dir for context is null");
      }
      else
      {
        try
        {
          // A files directory of "/data/data/pkg/files" gives "/data/data/pkg/lib".
          return new File(filesDir.getParent(), "lib").getAbsolutePath();
        }
        catch (Exception e)
        {
          LogUtil.warn(this, "[call] Failed to new File in getGlobalLibDir.");
        }
      }
    }
    return null;
  }

  /**
   * Maps numeric levels onto LogUtil: assert shares the error path, release logs at info with an
   * "R" tag, and unknown levels are dropped.
   */
  private void logText(int level, int module, String text)
  {
    switch (level)
    {
    case kLogTrace:
      LogUtil.verbose("MediaLibrary", "[module:%d] V: %s", module, text);
      return;
    case kLogDebug:
      LogUtil.debug("MediaLibrary", "[module:%d] D: %s", module, text);
      return;
    case kLogInfo:
      LogUtil.info("MediaLibrary", "[module:%d] I: %s", module, text);
      return;
    case kLogWarning:
      LogUtil.warn("MediaLibrary", "[module:%d] W: %s", module, text);
      return;
    case kLogError:
    case kLogAssert:
      LogUtil.error("MediaLibrary", "[module:%d] E: %s", module, text);
      return;
    case kLogRelease:
      LogUtil.info("MediaLibrary", "[module:%d] R: %s", module, text);
      return;
    default:
      return;
    }
  }

  /**
   * Tasks are dropped with a debug line when the queue is null, before initialize or after
   * uninitialize; putToExecutor and cancelTask behave the same way.
   */
  private void putToQueue(long handle, int type, int arg1, int arg2, int arg3)
  {
    if (this.mTaskQueue != null)
    {
      this.mTaskQueue.putToQueue(handle, type, arg1, arg2, arg3);
      return;
    }
    LogUtil.debug(this, "[call] failed to call MediaInterface.putToQueue");
  }

  private void putToExecutor(long handle, int type, int arg1, int arg2)
  {
    if (this.mTaskQueue != null)
    {
      this.mTaskQueue.putToExecutor(handle, type, arg1, arg2);
      return;
    }
    LogUtil.debug(this, "[call] failed to call MediaInterface.putToExecutor");
  }

  private void cancelTask(long handle)
  {
    if (this.mTaskQueue != null)
    {
      this.mTaskQueue.cancelTask(handle);
      return;
    }
    LogUtil.debug(this, "[call] failed to call MediaInterface.cancelTask");
  }

  private int getNetworkType()
  {
    return NetworkUtils.getNetworkType(this.mContext);
  }

  // Packs the first four address bytes into a big-endian int
  private int packAddress(byte[] address)
  {
    int packed = 0;
    for (int i = 0; i < 4; i++)
      packed = packed << 8 | 0xFF & address[i];
    return packed;
  }

  /**
   * Returns the Wi-Fi IP only when the active network is type 1 and the caller also asks for type
   * 1. Active type 0 returns -1 at once. Any other case, or a Wi-Fi address of 0, scans the
   * network interfaces instead.
   */
  public synchronized int getLocalAddress(int networkType)
  {
    int address = -1;
    try
    {
      NetworkInfo networkInfo = ((ConnectivityManager)this.mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
      if (networkInfo != null)
      {
        if ((networkInfo.getType() == 1) && (networkType == 1))
        {
          WifiManager wifiManager = (WifiManager)this.mContext.getSystemService(Context.WIFI_SERVICE);
          address = wifiManager.getConnectionInfo().getIpAddress();
        }
        else
        {
          if (networkInfo.getType() == 0)
          {
            LogUtil.warn(this, "Not Support yet");
            return -1;
          }
          address = -1;
        }
      }
      else
      {
        address = -1;
      }
      // Also covers Wi-Fi reporting 0 when it has no address.
      if (address <= 0)
      {
        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
        while (interfaces.hasMoreElements())
        {
          Enumeration<InetAddress> inetAddresses = interfaces.nextElement().getInetAddresses();
          while (inetAddresses.hasMoreElements())
          {
            InetAddress inetAddress = inetAddresses.nextElement();
            if (!inetAddress.isLoopbackAddress())
            {
              address = packAddress(inetAddress.getAddress());
              // This break leaves only the inner loop; the check below returns the first positive
              // packed address once its interface is done.
              break;
            }
          }
          if (address > 0)
            return address;
        }
      }
    }
    catch (Exception e)
    {
      // On an exception the current value is returned, which may still be -1.
      e.printStackTrace();
    }
    return address;
  }

  public synchronized int getSignalLevel(int networkType)
  {
    try
    {
      NetworkInfo networkInfo = ((ConnectivityManager)this.mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
      // Any state other than an active type 1 network with a type 1 request returns -1.
      if ((networkInfo == null) || (networkInfo.getType() != 1) || (networkType != 1))
        return -1;
      WifiManager wifiManager = (WifiManager)this.mContext.getSystemService(Context.WIFI_SERVICE);
      // Five levels map the RSSI to a value from 0 to 4.
      int level = WifiManager.calculateSignalLevel(wifiManager.getConnectionInfo().getRssi(), 5);
      LogUtil.debug(this, "getSignalLevel %d", level);
      return level;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return -1;
  }

  /**
   * Static, so it can be called without an instance; messages go to the callback set by
   * setMediaLogCallback.
   */
  public static void mediaLogCallback(int level, int module, String message)
  {
    if (mMediaLogCallback != null)
      mMediaLogCallback.onMediaLogWithLevel(level, module, message);
  }

  private native int DeinitMediaLibrary();

  private native boolean DeinitVodDns();

  private native int HandleAppBecomeForeground();

  private native int HandleAppGotoBackground();

  private native long InitMediaLibrary(int sdkVersion, byte[] libraryPath, byte[] logPath);

  private native boolean InitVodDns(Context context);

  private native boolean NativeSetAndroidAudioDeviceObjects(Context context);
}
