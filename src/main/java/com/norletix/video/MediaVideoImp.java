/*
 * Loads the native media libraries and fronts a native channel session on behalf of the app and
 * the login and session signaling layers. init loads the libraries in stages, starts one worker
 * HandlerThread and posts creation of a MediaInterface, whose ChannelSession then receives almost
 * every call. Most public methods post a Runnable to that worker, so calls run one at a time in
 * the order they were posted; getters and audio-effect calls instead touch the session directly
 * under the object lock. Native notifications come back as numbered messages sent to every Handler
 * registered with addMsgHandler. join, the signaling join result and leave share the static
 * channel ids and two join flags, and deInit tears everything down in queue order.
 */
package com.norletix.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.duowan.mobile.Constant;
import com.duowan.mobile.YYApp;
import com.duowan.mobile.media.SpeechMsgPlayer;
import com.duowan.mobile.media.SpeechMsgRecorder;
import com.duowan.mobile.mediaproxy.ChannelSession;
import com.duowan.mobile.mediaproxy.MediaInterface;
import com.duowan.mobile.mediaproxy.MediaInvoke;
import com.duowan.mobile.utils.LogUtil;
import com.yy.MediaVideoApi;
import com.yy.mobile.YYHandler;
import com.yy.mobile.YYHandlerMgr;
import com.yy.videoplayer.decoder.GLVersionUtils;
import com.yy.videoplayer.decoder.HardDecoderPool;
import com.yy.videoplayer.decoder.ISetThreadToPool;
import com.yy.videoplayer.decoder.VideoConstant;
import com.yy.videoplayer.decoder.ViewLiveStatManager;
import com.yy.videoplayer.render.VideoRenderNotify;
import com.yy.videoplayer.render.YYSoftDecRender;
import com.yy.videoplayer.videoview.YSpVideoView;
import com.yy.videoplayer.videoview.YVideoViewExt;
import com.bratevik.base.ProtoThreadPool;
import com.bratevik.login.LoginData;
import com.bratevik.outlet.IProtoMgr;
import com.bratevik.outlet.LoginEvent;
import com.bratevik.outlet.SDKParam;
import com.bratevik.outlet.SessEvent;
import com.bratevik.outlet.SessQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class MediaVideoImp implements MediaVideoApi, ISetThreadToPool {
    /**
     * Wifi signal polling intervals in milliseconds: 20000 while the app is in the background and
     * 5000 in the foreground. updateByAppGround copies one of them into mUpdateWifiInterval.
     */
    private final int mBackgroudUpdateWifiInterval = 20 * 1000;
    private final int mForegroudUpdateWifiInterval = 5 * 1000;
    /**
     * Current polling delay, starting at the foreground value; the wifi task reads it each time it
     * reschedules itself, so a change applies from the next wait onward.
     */
    private int mUpdateWifiInterval = mForegroudUpdateWifiInterval;
    /**
     * Static, so it is shared by every instance. It becomes true only after every native library
     * stage in init succeeds and is cleared in deInit; init uses it to ignore repeat calls, and
     * many public methods refuse to work while it is false.
     */
    private static boolean mIsLoadLib = false;
    /**
     * Static top and sub channel ids. init, join and deInit reset them to 0, and onJoinRes stores
     * them only once the app has asked to join. joinMedia, leave and the failure branch of
     * onJoinChannelRes read them.
     */
    private static long mSid = 0;
    private static long mSubSid = 0;
    /**
     * Targets of sendMessage; every notification goes to each Handler in this list. It is only
     * read or changed while holding the object lock.
     */
    private ArrayList<Handler> mMsgHandlers = null;
    private IProtoMgr mProtoMgr = null;
    /**
     * Created by the first task posted in init and cleared by the task posted in deInit, both on
     * the worker thread. While it is null the posted forwarders only log.
     */
    private MediaInterface mMediaInterface = null;
    private ChannelSession mChannelSession = null;
    /**
     * Created in the constructor and installed on each new session as soon as the session is
     * obtained.
     */
    private IChannelSessionCallback mChannelSessionCallback = null;
    /**
     * The one worker thread. mThreadHandler posts plain tasks to its looper, and mHandler is a
     * MediaYYHandler on the same looper.
     */
    private HandlerThread mWorkThread = null;
    private Handler mThreadHandler = null;
    /**
     * Set to true by a marker task that deinitWorkThread posts. Because tasks run in order, seeing
     * true means every task posted before the marker has run.
     */
    private boolean mTerminateFlag = false;
    /**
     * Receives the library-load outcome codes and the login and prepare markers reported by the
     * methods below.
     */
    private CrashStatics.StatWrapper mStatWrap = null;

    /**
     * Starts at -1. setLoudspeakerStatus only sets mLoudspeakerStatusChange when this holds some
     * other value.
     */
    private int mLoudspeakerStatus = -1;
    private boolean mLoudspeakerStatusChange = false;

    private PhoneStateListener mPhoneStateListener = null;
    private BroadcastReceiver mHeadsetPlugReceiver = null;

    /**
     * Only stores the proto manager and builds the handler list, the session callback and the stat
     * wrapper. No native code is touched until init.
     */
    public MediaVideoImp(IProtoMgr protoMgr) {
        mProtoMgr = protoMgr;
        mMsgHandlers = new ArrayList<Handler>();
        mChannelSessionCallback = new ChannelSessionCallbackImp(this);
        mStatWrap = new CrashStatics.StatWrapper(this);
    }

    /**
     * Static because the flag is static; it reports whether any instance finished init without a
     * later deInit.
     */
    public static boolean isLibraryLoaded() {
        return mIsLoadLib;
    }

    public IProtoMgr getProtoMgrImpl() {
        return mProtoMgr;
    }

    /**
     * Returns null before the init task has run on the worker thread and after the deInit task has
     * run.
     */
    public ChannelSession getChannelSession() {
        return mChannelSession;
    }

    public Context getAppContext() {
        return mContext;
    }

    /**
     * Stays 0 until onJoinRes records an id after the app has called join.
     */
    public static long getTopSid() {
        return mSid;
    }

    public static long getSubSid() {
        return mSubSid;
    }

    /**
     * Holds the object lock, as the session teardown task does, so the session cannot be cleared
     * during the call. Returns false when there is no session; otherwise it returns the session's
     * own result.
     */
    public boolean setLoudspeakerStatus(boolean enable) {
        synchronized (this) {
            if (mLoudspeakerStatus != -1) {
                mLoudspeakerStatusChange = true;
            }
            
            if (mChannelSession == null) {
                LogUtil.warn(this, "[call] ChannelSession is null when call setLoudspeakerStatus");
                return false;
            } else 
                return mChannelSession.setLoudspeakerStatus(enable);
        }
    }

    /**
     * Returns false both when the session reports the loudspeaker off and when no session exists
     * yet, so callers cannot tell the two cases apart.
     */
    public boolean getLoudspeakerStatus() {
        synchronized (this) {

            if (mChannelSession == null) {
                LogUtil.warn(this, "[call] ChannelSession is null when call getLoudspeakerStatus");
                return false;
            } else 
                return mChannelSession.getLoudspeakerStatus();
        }
    }

    /**
     * Tries to load one library up to three times and stops at the first success, which returns 0.
     * Each failed try overwrites the result with a code: 1 SecurityException, 2
     * UnsatisfiedLinkError, 3 NullPointerException, 4 any other Throwable. After three failures
     * the code from the last try is returned.
     */
    private int loadLibray(String library) {
        int ret = 0;
        // Three attempts, so a failure that only happens sometimes can still end in a 0 result.
        for (int i = 0; i < 3; ++i) {
            try {
                com.duowan.mobile.LibraryLoader.loadLibrary(library);
                mStatWrap.setHasLoadLibrary(true);
                LogUtil.debug(this, "%s LoadLibrary success!", library);
                ret = 0;
                break;
            } catch (UnsatisfiedLinkError e) {
                mStatWrap.setHasLoadLibrary(true);
                ret = 2;
                LogUtil.info(this, "[call] mediavideoImp LoadLibrary failed, UnsatisfiedLinkError " + (e.getMessage() ==  null ? "null" : e.getMessage()));
            } catch (SecurityException e) {
                mStatWrap.setHasLoadLibrary(true);
                ret = 1;
                LogUtil.info(this, "[call] mediavideoImp LoadLibrary failed, SecurityException " + (e.getMessage() ==  null ? "null" : e.getMessage()));
            } catch (NullPointerException e) {
                mStatWrap.setHasLoadLibrary(true);
                ret = 3;
                LogUtil.info(this, "[call] mediavideoImp LoadLibrary failed, NullPointerException " + (e.getMessage() ==  null ? "null" : e.getMessage()));
            } catch (Throwable e) {
                mStatWrap.setHasLoadLibrary(true);
                ret = 4;
                LogUtil.info(this, "[call] mediavideoImp LoadLibrary failed, " + e);
            }
        }
        return ret;
    }

    private Context mContext = null;

    /**
     * Runs only once until deInit. The library stages run under the object lock, and any failed
     * stage returns early with mIsLoadLib still false, so a later init call tries the loading
     * again.
     */
    public void init(Context context, SDKParam.AppInfo appInfo) {
        synchronized (this) {
            // Set only at the end of a fully successful load, so a failed earlier init does not
            // block this retry.
            if (mIsLoadLib) {
                LogUtil.info(this, "[call] ignore duplicated MediaVideoImp.init");
                return;
            }
            // Uses bitwise OR, not logical OR, so both libraries are always attempted and their
            // codes merge. For example, 2 and 0 give 2, which is reported as 1002, while 2 and 1
            // give 3.
            int ret = loadLibray("ffmpeg-neon") | loadLibray("Ittiamhevcdec");
            if (ret != 0) {
                // Each stage adds its own offset before reporting: 1000 for this stage, 3000 for
                // the audio pair, 2000 for transsdk and 4000 for both the player and yymedia
                // stages.
                mStatWrap.onLoadLibraryResult(ret += 1000);
                return;
            }
            // Reached only if the first pair loaded; the audio libraries are merged with OR in the
            // same way.
            ret = loadLibray("audiocodec") | loadLibray("audioengine");
            if (ret != 0) {
                mStatWrap.onLoadLibraryResult(ret += 3000);
                return;
            }
            ret = loadLibray("transsdk");
            if (ret != 0) {
                mStatWrap.onLoadLibraryResult(ret += 2000);
                return;
            }
            // The player and yymedia stages share the 4000 offset, so their reported codes
            // overlap; an UnsatisfiedLinkError in either one gives 4002.
            ret = loadLibray("yyvideoplayer");
            if (ret != 0) {
                mStatWrap.onLoadLibraryResult(ret += 4000);
                return;
            }
            ret = loadLibray("yymedia");
            if (ret != 0) {
                mStatWrap.onLoadLibraryResult(ret += 4000);
                return;
            }
            if (ret != 0) {
                mStatWrap.onLoadLibraryResult(ret += 2000);
                return;
            }
            // Reached only when every stage returned 0, so the success report below always carries
            // 0.
            mIsLoadLib = true;
            mStatWrap.onLoadLibraryResult(ret);
        }
        // Everything from here runs outside the object lock. The services are only created when
        // they are absent.
        ViewLiveStatManager.getInstace().setISetThreadToPool(this);
        mContext = context;
        if (mYYMediaService == null) {
            mYYMediaService = new YYMediaService(mContext);
            mYYMediaService.init();
        }
        if (mYYPowerService == null) {
            mYYPowerService = new YYPowerService(mContext);
            mYYPowerService.register();
        }
        // Must come before initMediaInterface, because the posted creation task reads mLogFilePath
        // when it initializes MediaInterface.
        setLogFilePath(appInfo.logPath);
        // Clears join state left from an earlier session, so onJoinRes ignores any results until
        // the app calls join again.
        mIsAppJoinChannel = false;
        mIsSignalJoinSuccess = false;
        mSid = 0;
        mSubSid = 0;
        // Must come before every submit call below. Without a handler, submitTask and
        // submitDelayTask only log, and the posted work would be lost.
        initWorkThread();
        // Only posts the creation, so mChannelSession may still be null when init returns. Calls
        // made straight after init that read the session directly on the calling thread can still
        // see null.
        initMediaInterface();
        GLVersionUtils.holdGLVersion(mContext);
        HwCodecConfig.HoldMediaVideo(this);
        HwCodecConfig codecConfig = new HwCodecConfig();
        codecConfig.AsyncLoad(mContext);
        // Starts the self-rescheduling wifi RSSI task after the first foreground delay.
        submitDelayTask(mUpdateWifiInfoTask, mUpdateWifiInterval);
        // Registers mHandler, which exists only because initWorkThread ran above.
        addYYHandlerMgr(YYHandlerMgr.instance());

        LogUtil.info(this, "[call] MediaVideoImp.init success");
    }

    private byte[] mLogFilePath = null;

    /**
     * Keeps its own copy, so later changes to the caller's array do not affect the path. A null or
     * empty path leaves any earlier value in place.
     */
    void setLogFilePath(byte[] logPath) {
        if (null != logPath && logPath.length > 0) {
            byte[] targetArray = new byte[logPath.length];
            System.arraycopy(logPath, 0, targetArray, 0, targetArray.length);
            mLogFilePath = targetArray;
        }
    }
    
    /**
     * Static on MediaInterface, so it does not depend on init or on the session.
     */
    public void setMediaLogCallback(IMediaLogCallback mediaLogCallback) {
        MediaInterface.setMediaLogCallback(mediaLogCallback);
        LogUtil.info(this, "[call] MediaVideoImp.setMediaLogCallback.");
    }
    
    /**
     * Does nothing but log when init never finished. Otherwise it stops the services and the wifi
     * task while the worker handler still exists, then posts the session teardown before the
     * marker task that deinitWorkThread waits for.
     */
    public void deInit() {
        if (mIsLoadLib == false) {
            LogUtil.warn(this, "[call] library failed, MediaVideoImp.deInit.");
        } else {
            if(mYYMediaService != null){
                mYYMediaService.deInit();
            }

            if (mYYPowerService != null) {
                mYYPowerService.unRegister();
            }
            
            HardDecoderPool.release();
            // Must run before deinitWorkThread. removeCallbacks needs a live handler, and
            // otherwise a pending wifi task could still run.
            removeDelayTask(mUpdateWifiInfoTask);
            if (mHandlerMgr != null) {
                mHandlerMgr.remove((YYHandler) mHandler);
            }
            // Posted before deinitWorkThread posts its marker, so in queue order the uninitialize
            // task runs first and the wait below covers it.
            deinitMediaInterface();
            deinitWorkThread();
            mIsAppJoinChannel = false;
            mIsSignalJoinSuccess = false;
            // Clearing this makes a later init reload the libraries and rebuild everything, and
            // makes most public methods refuse work in the meantime.
            mIsLoadLib = false;
            mSid = 0;
            mSubSid = 0;
            mYYMediaService = null;
            mYYPowerService = null;
            mHandlerMgr = null;
            mContext = null;
            // Reset so that the wait in the next deInit is not satisfied by this cycle's marker.
            mTerminateFlag = false;
            // Reset so that the first RSSI reading after the next init is always reported.
            mLastRssi = 0;

            LogUtil.info(this, "[call] MediaVideoImp.deInit success");
        }
    }
    
    /**
     * Does nothing if the thread already exists. Both handlers share the one looper, so plain
     * tasks and MediaYYHandler messages run on the same thread, one after another.
     */
    private void initWorkThread() {
        synchronized (this) {
            if (mWorkThread != null) {
                LogUtil.info(this, "[call] MediaVideoImp.initWorkThread WorkThread has been Inited");
            } else {
                mWorkThread = new HandlerThread("YY_yylivesdk_MediaVideoImp_Thread");
                mWorkThread.start();
                mThreadHandler = new Handler(mWorkThread.getLooper());
                mHandler = new MediaYYHandler(mWorkThread.getLooper(), this);
            }
        }
    }

    /**
     * Locked because the marker task writes this on the worker thread while waitForThreadTerminate
     * reads it on the calling thread.
     */
    public void setTerminateFlag(boolean terminateFlag) {
        synchronized (this) {
            LogUtil.info(this, "MediaVideoImp setTerminateFlag " + terminateFlag);
            mTerminateFlag = terminateFlag;
        }
    }

    public boolean getTerminateFlag() {
        synchronized (this) {
            return mTerminateFlag;
        }
    }

    /**
     * Posts the marker, waits up to 500 ms for it, then quits the looper whether or not the marker
     * ran. Once the looper has quit, later posts fail, so submitted work is no longer run.
     */
    private void deinitWorkThread() {
        sendTerminateTask();
        waitForThreadTerminate(500);
        synchronized (this) {
            if ( mWorkThread != null ) {
                LogUtil.info(this, "[call] MediaVideoImp.DeinitWorkThread");
                mWorkThread.getLooper().quit();
                mWorkThread = null;
            }
        }
    }

    /**
     * Its only job is to flip the flag once everything queued before it has run.
     */
    private void sendTerminateTask() {
        Runnable run = new Runnable() {
            public void run() {
                setTerminateFlag(true);
            }
        };
        submitTask(run);
    }

    /**
     * Polls every 5 ms for timeout/5 rounds; for example 500 gives 100 checks, about half a second
     * at most. It returns as soon as the flag is true, and an interrupt is only logged before the
     * loop goes on.
     */
    private void waitForThreadTerminate(int timeout) {
        int count = timeout / 5;
        for (int i = 0; i < count; ++i) {
            if (getTerminateFlag()) {
                LogUtil.info(this, "[call] MediaVideoImp.waitForThreadTerminate getflag true");
                break;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                LogUtil.debug(this, "[call] MediaVideoImp.waitForThreadTerminate error: %s", e.getMessage());
            }
        }
    }

    /**
     * Runs on the worker thread. It creates and initializes MediaInterface with the context and
     * log path, obtains a session bound to the worker handler and the proto manager's local port,
     * and installs the callback.
     */
    private class initMediaInterfaceRun implements Runnable {
        public void run() {
            synchronized (this) {
                LogUtil.info(this, "[call] MediaInterface to initialize");
                mMediaInterface = new MediaInterface();
                mMediaInterface.initialize(mContext, mLogFilePath);
                // With no proto manager the session is never obtained, so every later forwarder
                // only logs.
                if (mMediaInterface == null || mProtoMgr == null) {
                    LogUtil.info(this, "[call] MediaInterface to initialize failed.");
                    return;
                }
                mChannelSession = mMediaInterface.getChannelSession(
                        mThreadHandler, mProtoMgr.getLocalPort());
                mChannelSession.setChannelSessionCallback(mChannelSessionCallback);
            }
        }
    }

    private void initMediaInterface() {
        Runnable task = new initMediaInterfaceRun();
        submitTask(task);
    }

    /**
     * Posted, so any session work queued before it still runs. It takes the outer object lock, so
     * locked readers see the session either fully present or cleared.
     */
    private void deinitMediaInterface() {
        Runnable task = new Runnable() {
            public void run() {
                synchronized (MediaVideoImp.this) {
                    LogUtil.info(this, "[call] MediaInterface to uninitialize");
                    mMediaInterface.uninitialize();
                    mChannelSession = null;
                    mMediaInterface = null;
                }
            }
        };
        submitTask(task);
    }

    /**
     * Posts under the object lock. With no handler the task is dropped with a log line; after the
     * looper has quit, Handler.post returns false and the task does not run.
     */
    private void submitTask(Runnable task) {
        synchronized (this) {
            if (mThreadHandler != null) {
                mThreadHandler.post(task);
            } else {
                LogUtil.info(this, "[call] bug in func MediaVideoImp.submitTask, mThreadHandler is null");
            }
        }
    }

    /**
     * The delay is in milliseconds and uses the same null-handler rule as submitTask.
     */
    private void submitDelayTask(Runnable task, int delay) {
        synchronized (this) {
            if (mThreadHandler != null) {
                mThreadHandler.postDelayed(task, delay);
            } else {
                LogUtil.info(this, "[call] bug in func MediaVideoImp.submitDelayTask, mThreadHandler is null");
            }
        }
    }

    /**
     * Removes every pending post of that same Runnable object; the wifi task uses this in deInit.
     */
    private void removeDelayTask(Runnable task) {
        synchronized (this) {
            if (mThreadHandler != null) {
                mThreadHandler.removeCallbacks(task);
            } else {
                LogUtil.info(this, "[call] bug in func MediaVideoImp.removeDelayTask, mThreadHandler is null");
            }
        }
    }

    /**
     * Ignores null and handlers already in the list, so each Handler receives a notification once.
     */
    public void addMsgHandler(Handler handler) {
        synchronized (this) {
            if (handler != null && !mMsgHandlers.contains(handler) ) {
                mMsgHandlers.add(handler);
                LogUtil.debug(this, "[call] MediaVideoImp.addMsgHandler %d", mMsgHandlers.size());
            }
        }
    }

    /**
     * Ignores null and handlers not in the list.
     */
    public void removeMsgHandler(Handler handler) {
        synchronized (this) {
            if (handler != null && mMsgHandlers.contains(handler) ) {
                mMsgHandlers.remove(handler);
                LogUtil.debug(this, "[call] MediaVideoImp.removeMsgHandler %d", mMsgHandlers.size());
            }
        }
    }

    /**
     * Sends each registered handler its own Message with the same what and the same shared obj.
     * With no handlers it only logs. It is called from worker tasks and from native notify
     * callbacks under the object lock.
     */
    public void sendMessage(int what, Object obj) {
        synchronized (this) {
            if (mMsgHandlers.isEmpty()) {
                LogUtil.info(this, "[call] MediaVideoImp.sendMessage error");
            }
            for (Handler handler : mMsgHandlers) {
                Message m = handler.obtainMessage();
                m.what = what;
                m.obj = obj;
                handler.sendMessage(m);
            }
        }
    }

    /**
     * Ignores join results that arrive when the app has not called join. Otherwise it records the
     * ids, then posts the crash config and a prepare with fastFetch 0. Tasks run in posting order,
     * so the config reaches the session before prepare.
     */
    public void onJoinRes(long sid, long subSid) {
        synchronized (this) {
            if (!mIsAppJoinChannel) {
                LogUtil.debug(this, "[call] MediaVideoImp.onJoinRes signal join channel "
                        + "success but app not join channel, sid:%d, subSid:%d.", 
                        sid, subSid);
                return;
            }
            mSid = sid;
            mSubSid = subSid;
        }

        LoginData loginData = LoginData.getInstance();
        LogUtil.debug(this, "[call] MediaVideoImp.onJoinRes uid %d sid:%d subsid:%d",
              loginData.getUid(), sid, subSid);
        // Config key 304 becomes 1 if a crash of either the H264 or the H265 hardware decoder was
        // recorded earlier, otherwise 0.
        boolean hwDecoderCrashed = (HwCodecConfig.IsPrevH264DecoderCrashed() || HwCodecConfig.IsPrevH265DecoderCrashed());
        Map<Integer, Integer> map = new HashMap<Integer, Integer>();
        map.put(304, hwDecoderCrashed ? 1 : 0);
        setConfigs(0, map);
        prepare(loginData.getUid(), sid, subSid,
                loginData.getCookie(), loginData.getWanIp(),
                loginData.getIsp(), 0);
    }

    /**
     * Takes the local receive time first, then unmarshals the stamp from the binary payload. It
     * passes the stamp, the signaling-side request, receive and response times and the link
     * details to the session directly on the calling thread.
     */
    public void onPingSdkRes(LoginEvent.ETLoginPingSdkWithDataBinRes et) {
        final long mjrRsp = System.currentTimeMillis();
        MediaEvent.METMedia2SignalPing tmpStatItem = new MediaEvent.METMedia2SignalPing();
        tmpStatItem.unmarshall(et.binData);
        int stamp = tmpStatItem.stamp;
        long sjrReq = et.reqTime;
        long scrReq = et.cppRecvTime;
        long sjrRsp = et.resTime;
        int apIp = et.apIp;
        int apLinkStatus = et.apLinkStatus;
        int rtt = et.rtt;
        int recvTime = et.recvTime;
        boolean noRes = et.noRes;
        // Read without the lock, so it may lag a concurrent onJoinChannelRes by one update.
        boolean isSignalJoinSuccess = mIsSignalJoinSuccess;

        if (mChannelSession != null) {
            mChannelSession.onMedia2SignalPingRes( stamp, sjrReq, 
                                                   scrReq, sjrRsp, mjrRsp, 
                                                   apIp, apLinkStatus, rtt, recvTime,
                                                   noRes, isSignalJoinSuccess );

            LogUtil.debug(this, "[sigMod] onPingSdkRes stamp %d sjrReq %d scrReq %d "
                + "sjrRsp %d mjrRsp %d", stamp, sjrReq, scrReq, sjrRsp, mjrRsp);
        } else {
            LogUtil.info(this, "[sigMod] MediaVideoImp.onPingSdkRes mChannelSession is null");
        }
    }

    /**
     * Only result code 200 switches channels, and it passes 0 as the sub channel.
     */
    public void onChangeFolderRes(SessEvent.ETChangeFolderRes et) {
        LogUtil.debug(this, "[call] MediaVideoImp.onChangeFolderRes %d", et.mSid);
        if (et.mRes == 200) {
            channgeSubchannel(et.mSid, 0);
        }
    }

    public void onTuoRen(SessEvent.ETSessTuoRen et) {
        LogUtil.debug(this, "[call] MediaVideoImp.onTuoRen %d", et.pid);
        channgeSubchannel(et.pid, 0);
    }

    /**
     * Stores the signaling join result under the lock first, so a ping handled later sees it. On
     * failure it unprepares only if the failed ids match the recorded ones: failing 100/200 while
     * 100/200 is recorded unprepares, while any other pair only logs.
     */
    public void onJoinChannelRes(SessEvent.ETSessJoinRes et) {
        synchronized (this) {
            mIsSignalJoinSuccess = et.mSuccess;
        }
        if (et.mSuccess) {
            onJoinRes(et.mRootSid, et.mSubSid);
        } else {
            LogUtil.info(this, "[call] join channel failed");
            if (mSid == et.mRootSid && mSubSid == et.mSubSid) {
                LogUtil.info(this, "[call] join channel failed,unprepare");
                unprepare();
            }
        }
    }

    public void onGetRawProtoInfo(SessEvent.ETSessProtoPacket et) {
        onSessProtoPacket(et);
    }

    /**
     * Acts only when the kicked uid is the local user and toCh is neither 0 nor -1. It then
     * switches with toCh as the top id and the event's sid as the sub id.
     */
    public void onSessKickOffInfo(SessEvent.ETSessKickoff et) {
        LogUtil.debug(this, "[call] onSessKickOffInfo %d %d %d %d %d %d", 
                et.uid, et.sid, et.admin, et.toCh, et.secs, et.kickType);
        LoginData loginData = LoginData.getInstance();
        if (0 != et.toCh && -1 != et.toCh && loginData.getUid() == et.uid) {
            channgeSubchannel(et.toCh, et.sid);
        }
    }

    /**
     * For each key/value entry, the text under key 100 is appended to a local builder. The bytes
     * under key 106 are unmarshalled as a user role set, and each sub channel role is passed to
     * the session with the entry's uid.
     */
    public void onSessUInfo(SessEvent.ETSessUInfo et) {
        StringBuilder sb = new StringBuilder();
        for (SessEvent.SessUInfoKeyVal infoKeyVal : et.uinfos) {
            byte[] nameArray = infoKeyVal.getStrVal(100);
            String nameStr = new String(nameArray);
            if (null != nameStr) {
                sb.append(nameStr);
                sb.append(":");
            }

            sb.append("\n");
            long uid = infoKeyVal.getUid();
            byte[] roleArray = infoKeyVal.getStrVal(106);
            StringBuilder sb1 = new StringBuilder();
            for (int j = 0; j < roleArray.length; ++j) {
                sb1.append(roleArray[j]);
            }
            // An empty role array is skipped, so unmarshall only ever sees some data.
            if (roleArray.length != 0 && mChannelSession != null) {
                SessQuery.SessUserRole userRole = new SessQuery.SessUserRole();
                userRole.unmarshall(roleArray);
                for (SessEvent.SubChannelRoler role : userRole.mRolers) {
                    mChannelSession.onSessUInfo(uid, role.mSubSid, role.mRoler);
                }
            }
            
        }
    }

    /**
     * Passes each sub channel role of the event's user straight to the session on the calling
     * thread; without a session the roles are dropped.
     */
    public void onChannelRolers(SessEvent.ETSessChannelRolers et) {
        if (et == null) {
            LogUtil.info(this, "onChannelRolers et=null");
        } else {
            LogUtil.debug(this, "ETSessChannelRolers mTopSid = %d mUid = %d mRolers.size = %d", 
                    et.mTopSid, et.mUid, et.mRolers.size());
            for (SessEvent.SubChannelRoler role : et.mRolers) {
                if (mChannelSession != null) {
                    mChannelSession.onSessUInfo(et.mUid, role.mSubSid, role.mRoler);
                }
            }
        }
    }
    
    public void onLoginWanIpInfo(LoginEvent.ETWanIPInfoEvent et) {
        onLoginWanIp(et.mWanip, et.mIsp);
    }
    
    /**
     * Code 200 marks the access-point login as successful and hands the reported own IP and the
     * local uid to the session. Any other code only records a failed login.
     */
    public void onLoginNGRes(LoginEvent.LoginResNGEvent et) {
        LogUtil.debug(this, "[call] onLoginNgRes rescode %d wanIp %d",
                et.uSrvResCode, et.uMyIp);
        if (et.uSrvResCode == 200) {
            synchronized (this) {
                mStatWrap.onApLogin(true);
            }
            LoginData loginData = LoginData.getInstance();
            onProtoLinkConnected(et.uMyIp, loginData.getUid());
        } else {
            synchronized (this) {
                mStatWrap.onApLogin(false);
            }
        }
    }

    public void onServiceType(LoginEvent.ETSpecApType et) {
        onServiceType(et.type);
    }

    public void onTransmitData(LoginEvent.ETLoginTransmitData et) {
        onTransmit(et);
    }

    /**
     * Runs on the calling thread, unlike onServiceLinkConnected, which posts to the worker.
     */
    public void onProtoLinkConnected(int wanip, long Uid) {
        LogUtil.debug(this, "[call] MediaVideoImp.onProtoLinkConnected wanIp %d", wanip);
        if (mChannelSession != null) {
            mChannelSession.onProtoLinkConnected(wanip, Uid);
        } else {
            LogUtil.info(this, "[call] MediaVideoImp.onProtoLinkConnected mChannelSession is null");
        }
    }

    public void onServiceLinkConnected() {
        LogUtil.info(this, "[call] MediaVideoImp.onServiceLinkConnected");
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.onServiceLinkConnected();
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.onServiceLinkConnected mChannelSession is null");
                }
            }
        });
    }

    /**
     * The log splits the uri into its high part and its low byte; for example 0x1234 logs 18 and
     * 52. Both the uri and the payload reach the session unchanged.
     */
    public void onSessProtoPacket(SessEvent.ETSessProtoPacket et) {
        LogUtil.debug(this, "[sigMod] MediaVideoImp.onSessProtoPacket uri:%d %d",
                (et.uri >> 8), (et.uri & 0xff));

        if (mChannelSession != null) {
            mChannelSession.signal2Media(et.uri, et.proto);
        } else {
            LogUtil.info(this, "[sigMod] MediaVideoImp.onSessProtoPacket mChannelSession is null");
        }
    }

    /**
     * Transmit data goes down the same signal2Media path as session packets, using its payload
     * field.
     */
    public void onTransmit(LoginEvent.ETLoginTransmitData et) {
        LogUtil.debug(this, "[call] MediaVideoImp.onTransmit uri:%d %d",
                (et.uri >> 8), (et.uri & 0xff));
        if (mChannelSession != null) {
            mChannelSession.signal2Media(et.uri, et.payload);
        } else {
            LogUtil.info(this, "[call] MediaVideoImp.onTransmit mChannelSession is null");
        }
    }

    /**
     * Passes the login-reported WAN IP and ISP to the session on the calling thread.
     */
    public void onLoginWanIp(int wanip, int isp) {
        LogUtil.debug(this, "[call] MediaVideoImp.onLoginWanIp wanIp %d isp %d", wanip, isp);
        if (mChannelSession != null){
            mChannelSession.updateLbsWanIp(wanip, isp);
        } else {
            LogUtil.info(this, "[call] MediaVideoImp.onLoginWanIp mChannelSession is null");
        }
    }

    /**
     * Reads the network type and IMSI on the calling thread before posting. The posted task
     * prepares the session and marks prepare as done for the stats. join passes fastFetch 1;
     * onJoinRes and joinMedia pass 0.
     */
    public void prepare(final long uid, final long topSid, final long subSid,
                 final byte[] cookie, final int wanip, final int isp, final int fastFetch) {
        final int networkType = getNetWorkType();
        final long imsi = getImsi();

        LogUtil.debug(this, "[call] MediaVideoImp.prepare %d %d %d %d %d %d %d",
            uid, topSid, subSid, networkType, imsi, wanip, isp);

        submitTask(new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    boolean result = mChannelSession.prepare(uid, topSid, subSid,
                                                             cookie, wanip, isp,
                                                             networkType, imsi,
                                                             fastFetch);
                    mStatWrap.setHasDoPrepare(true);
                    LogUtil.debug(this, "[call] prepare result %b", result);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.prepare mChannelSession is null");
                }
            }
        }); 
    }

    /**
     * Posted, so it runs after any prepare that was queued earlier.
     */
    public void unprepare() {
        LogUtil.info(this, "[call] MediaVideoImp.unprepare");
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    boolean result = mChannelSession.Unprepare();
                    LogUtil.info(this, "unprepare result %b", result);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.unprepare mChannelSession is null");
                }
            }
        }); 
    }

    /**
     * Turns the whole channel's voice on or off in the session on the worker thread; the result is
     * only logged.
     */
    public void switchVoice(final boolean enable) {
        LogUtil.debug(this, "[call] MediaVideoImp.switchVoice %b", enable);
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    boolean result = mChannelSession.switchChannelVoice(enable);
                    LogUtil.info(this, "switch channel voice result %b", result);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.switchVoice mChannelSession is null");
                }
            }
        }); 
    }

    /**
     * Passes the diagnose code through unchanged; the result is only logged.
     */
    public void diagnoseAudio( final int nDiagnose) {
        LogUtil.debug(this, "[call] MediaVideoImp.diagnoseAudio %d", nDiagnose);
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    boolean result = mChannelSession.diagnoseAudioIssue(nDiagnose);
                    LogUtil.info(this, "diagnose audio result %b", result);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.diagnoseAudio mChannelSession is null");
                }
            }
        });
    }

    /**
     * Mutes or unmutes a single user's audio by uid on the worker thread; the int enable value
     * goes to the session as is.
     */
    @Override
    public void muteAudioByUid(final long uid, final int enable) {
        LogUtil.debug(this, "[call] MediaVideoImp.switchVoice %d %b", uid, enable);
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    boolean result = mChannelSession.switchVoiceByUid(uid, enable);
                    LogUtil.info(this, "switch channel voice result %b", result);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.switchVoice mChannelSession is null");
                }
            }
        }); 
    }
    
    /**
     * Sends the mute-all switch to the session on the worker thread; no result is reported back.
     */
    public void muteAllAudios(final boolean mute) {
        LogUtil.debug(this, "[call] MediaVideoImp.muteAllAudios %B.", mute);
        submitTask(new Runnable() {
            @Override
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.switchMuteAllAudios(mute);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.muteAllAudios mChannelSession is null");
                }
            }
        });
    }

    /**
     * Called directly from the signaling handlers above, so it runs on whatever thread delivers
     * those events.
     */
    public void channgeSubchannel(long topSid, long subSid) {
        LogUtil.debug(this, "[call] MediaVideoImp.channgeSubchannel %d %d", topSid, subSid);
        if (mChannelSession != null){
            boolean ret = mChannelSession.switchSubChannel(topSid, subSid);
            LogUtil.info(this, "channge subchannel result %b", ret);
        } else {
            LogUtil.info(this, "[call] MediaVideoImp.channgeSubchannel mChannelSession is null");
        }
    }

    /**
     * Requires the libraries to be loaded, then holds the lock so the session cannot be cleared
     * during the call.
     */
    @Override
    public void setAudioSceneMode(Constant.AudioSceneMode audioSceneMode){
        if (mIsLoadLib == false) {
            LogUtil.warn(this, "[call] library failed, MediaVideoImp.setAudioSceneMode.");
        } else {
        synchronized (this) {
            if (mChannelSession == null) {
                LogUtil.warn(this, "[call] MediaVideoImp.setAudioSceneMode failed, mChannelSession is null");
            } else {
                mChannelSession.setAudioSceneMode(audioSceneMode);
            }
        }
        }
    }

    /**
     * Set by the open and close tasks whether or not the session call succeeded.
     */
    private boolean mIsUserOpenmic = false;
    /**
     * On the worker thread: a successful open or an already open mic gives state 1, anything else
     * gives 2. The state is sent to every handler as message 203.
     */
    public void openMic() {
        LogUtil.info(this, "[call] MediaVideoImp.openMic");
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    boolean result = mChannelSession.openMicphone();
                    mIsUserOpenmic = true;
                    LogUtil.info(this, "openMicphone result %b", result);
                    int state = (result || mChannelSession.isMicphoneOpened())
                        ? 1
                        : 2;
                    MediaVideoMsg.MicStateInfo msg = new MediaVideoMsg.MicStateInfo(state);
                    sendMessage(203, msg);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.openMic mChannelSession is null");
                }
            }
        });
    }

    /**
     * The inverse of openMic: a successful close or a closed mic gives state 2, otherwise 1, also
     * sent as message 203.
     */
    public void closeMic() {
        LogUtil.info(this, "[call] MediaVideoImp.closeMic");
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    boolean result = mChannelSession.closeMicphone();
                    mIsUserOpenmic = false;
                    LogUtil.info(this, "closeMicphone result %b", result);
                    int state = (result || !mChannelSession.isMicphoneOpened())
                        ? 2
                        : 1;
                    MediaVideoMsg.MicStateInfo msg = new MediaVideoMsg.MicStateInfo(state);
                    sendMessage(203, msg);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.closeMic mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * Reports the current mic state as message 203 without changing it: 1 when open, 2 when
     * closed.
     */
    public void queryMicState() {
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    int state = mChannelSession.isMicphoneOpened()
                        ? 1
                        : 2;
                    MediaVideoMsg.MicStateInfo msg = new MediaVideoMsg.MicStateInfo(state);
                    sendMessage(203, msg);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.queryMicState mChannelSession is null");
                }
            }
        });
    }

    public void SetVADEnable(final boolean bEnable) {
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.SetVADEnable(bEnable);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.SetVADEnable mChannelSession is null");
                }
            }
        });
    }

    /*
     * if bCase == true, use loudspeaker
     * else earphone
     */
    public void setAudioMode(boolean bCase) {
        // Needs init to have finished, because getAppContext is null before that and after deInit.
        if ( mIsLoadLib == false ) {
            LogUtil.warn(this, "[call] library failed, MediaVideoImp.setAudioMode.");
        } else {
            AudioManager audioManager = (AudioManager) getAppContext()
                    .getSystemService(Context.AUDIO_SERVICE);
            if (bCase) {
                audioManager.setSpeakerphoneOn(true);
            } else {
                audioManager.setSpeakerphoneOn(false);
            }
        }
    }

    public void EnableDenoise(final boolean bEnable) {
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.EnableDenoise(bEnable);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.EnableDenoise mChannelSession is null");
                }
            }
        });
    }

    /**
     * Returns false when no session exists as well as when denoise is off.
     */
    public boolean IsDenoiseEnabled() {
        synchronized (this) {
            if (mChannelSession == null) {
                LogUtil.warn(this, "[call] ChannelSession is null when call IsDenoiseEnabled");
                return false;
            } else 
                return mChannelSession.IsDenoiseEnabled();
        }
    }

    public void SetNewNsEnable(final boolean bEnable) {
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.SetNewNsEnable(bEnable);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.SetNewNsEnable mChannelSession is null");
                }
            }
        });
    }

    public void SetVoiceBeauify(final int bBeautyMode, final float fPitchStrength, final float fReverberankStrength) {
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.SetVoiceBeauify(bBeautyMode, fPitchStrength, fReverberankStrength);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.SetVoiceBeauify mChannelSession is null");
                }
            }
        });
    }

    public void SetVoiceBeauifyEnable(final boolean bEnable) {
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.SetVoiceBeauifyEnable(bEnable);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.SetVoiceBeauifyEnable mChannelSession is null");
                }
            }
        });
    }

    public void StartAudioPreview() {
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.StartAudioPreview();
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.StartAudioPreview mChannelSession is null");
                }
            }
        });
    }

    public void StartAudioSaver(final String filename, final int audioSource) {
        submitTask(new Runnable() {
            public void run() {
                if (null != mChannelSession) {
                    mChannelSession.StartAudioSaver(filename, audioSource);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.StartAudioSaver mChannelSession is null");
                }
            }
        });
    }
    
    public void StopAudioSaver() {
        submitTask(new Runnable() {
            public void run() {
                if (null != mChannelSession) {
                    mChannelSession.StopAudioSaver();
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.StopAudioSaver mChannelSession is null");
                }
            }
        });
    }

    public void StopAudioPreview() {
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.StopAudioPreview();
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.StopAudioPreview mChannelSession is null");
                }
            }
        });
    }

    /**
     * Separate locks for recording and playback, so one does not block the other or calls that use
     * the object lock.
     */
    private final Object mSpeechMsgRecorderLock = new Object();
    private final Object mSpeechMsgPlayerLock = new Object();

    private SpeechMsgRecorder mSpeechMsgRecorder = null;
    private SpeechMsgPlayer mSpeechMsgPlayer = null;
    /**
     * Defaults: 60000 ms maximum length and codec type 0. stopRecordSpeechMsg restores both after
     * each recording.
     */
    private int mRecordSpeechMsgMaxTime = 60 * 1000;
    private int mRecordSpeechMsgCodecType = 0;

    /**
     * Accepts maxTime above 0 and codecType from 0 to 4 inclusive; for example, codec 5 or maxTime
     * 0 is rejected with a warning. The values apply only to recordings started afterwards.
     */
    public void setRecordSpeechMsgParameter(int maxTime, int codecType) {
        if (mIsLoadLib == false) {
            LogUtil.warn(this, "[call] library failed, MediaVideoImp.setRecordSpeechMsgParameter.");
        } else {
            if (maxTime <= 0) {
                LogUtil.warn(this, "[call] maxTime need more than zero "
                        + ", MediaVideoImp.setRecordSpeechMsgParameter.");
            } else if (codecType < 0 || codecType > 4) {
                LogUtil.warn(this, "[call] codecType is not right "
                        + ", MediaVideoImp.setRecordSpeechMsgParameter.");
            } else {
                LogUtil.info(this, "[call] MediaVideoImp.setRecordSpeechMsgParameter maxTime: "
                        + maxTime + ", codecType: " + codecType);
                mRecordSpeechMsgMaxTime = maxTime;
                mRecordSpeechMsgCodecType = codecType;
            }
        }
    }

    /**
     * Allows one recorder at a time; a second start while one exists is logged and ignored. If
     * Open fails, the recorder is destroyed and the field cleared, so the next start can try
     * again.
     */
    public void startRecordSpeechMsg(final String fileName,
            final SpeechMsgRecorder.SpeechMsgRecorderNotify speechMsgRecorderNotify) {
        synchronized (mSpeechMsgRecorderLock) {
            if (mIsLoadLib == false) {
                LogUtil.warn(this, "[call] library failed, MediaVideoImp.startRecorderAudio2.");
            } else if (fileName == null) {
                LogUtil.info(this, "[call] MediaVideoImp.startRecorderAudio "
                        + "error because fileName is null ");
            } else if (mSpeechMsgRecorder != null) {
                LogUtil.info(this, "[call] MediaVideoImp.startRecorderAudio "
                        + "error because mSpeechRecorder is not null ");
            } else {
                LogUtil.info(this, "[call] MediaVideoImp.startRecorderAudio fileName: "
                        + fileName + ", codecType: " + mRecordSpeechMsgCodecType + ", maxTime: "
                        + mRecordSpeechMsgMaxTime);

                mSpeechMsgRecorder = new SpeechMsgRecorder(fileName,
                        1L,
                        mRecordSpeechMsgCodecType, mRecordSpeechMsgMaxTime);

                if (mSpeechMsgRecorder == null) {
                    LogUtil.info(this, "[call] MediaVideoImp.startRecorderAudio "
                            + "error because create recorder fail ");
                } else if (!mSpeechMsgRecorder.Open()) {
                    LogUtil.info(this, "[call] MediaVideoImp.startRecorderAudio "
                            + "error because open fail ");
                    mSpeechMsgRecorder.Destroy();
                    mSpeechMsgRecorder = null;
                } else {
                    mSpeechMsgRecorder.SetRecorderNotify(speechMsgRecorderNotify);
                    mSpeechMsgRecorder.Start();
                    LogUtil.info(this, "[call] MediaVideoImp.startRecorderAudio ok");
                }
            }
        }
    }

    /**
     * Stops and destroys the recorder, then restores the default parameters, so each recording
     * must set them again.
     */
    public void stopRecordSpeechMsg() {
        synchronized (mSpeechMsgRecorderLock) {
            if (mIsLoadLib == false) {
                LogUtil.warn(this, "[call] library failed, MediaVideoImp.stopRecorderAudio.");
            } else {
                if (mSpeechMsgRecorder == null) {
                    LogUtil.info(this, "[call] MediaVideoImp.stopRecorderAudio "
                            + "error because mSpeechRecorder is null ");
                } else {
                    mSpeechMsgRecorder.Stop();
                    mSpeechMsgRecorder.Destroy();
                    mSpeechMsgRecorder = null;
                    mRecordSpeechMsgCodecType = 0;
                    mRecordSpeechMsgMaxTime = 60 * 1000;
                    LogUtil.info(this, "[call] MediaVideoImp.stopRecorderAudio ok");
                }
            }
        }
    }

    /**
     * Opens a short-lived player only to read the file's duration, and destroys it on both the
     * open-failure and the success path. Returns 0 when the libraries are not loaded, the name is
     * null or open fails.
     */
    public long getRecordedFileTime(String fileName) {
        long fileTime = 0;
        if (mIsLoadLib == false) {
            LogUtil.warn(this, "[call] library failed, MediaVideoImp.getRecordedFileTime.");
        } else {
            if (fileName == null) {
                LogUtil.info(this, "[call] MediaVideoImp.getRecordedFileTime "
                        + "error because fileName is null ");
            } else {
                LogUtil.info(this, "[call] MediaVideoImp.getRecordedFileTime fileName: " + fileName);
                SpeechMsgPlayer player = new SpeechMsgPlayer(fileName);
                if (player == null) {
                    LogUtil.info(this, "[call] MediaVideoImp.getRecordedFileTime "
                            + "error because create player null ");
                } else if (!player.Open()) {
                    LogUtil.info(this, "[call] MediaVideoImp.startPlayAudio "
                            + "error because open fail ");
                    player.Destroy();
                } else {
                    fileTime = player.GetFileTime();
                    player.Destroy();
                }
            }
        }
        return fileTime;
    }

    /**
     * Stopping with no player only logs, so it can be called more than once.
     */
    public void stopPlaySpeechMsg() {
        synchronized (mSpeechMsgPlayerLock) {
            if (mIsLoadLib == false) {
                LogUtil.warn(this, "[call] library failed, MediaVideoImp.stopPlayAudio.");
            } else {
                if (mSpeechMsgPlayer == null) {
                    LogUtil.info(this, "[call] MediaVideoImp.stopPlayAudio "
                            + "error because mSpeechMsgPlayer is null ");
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.stopPlayAudio ");
                    mSpeechMsgPlayer.Stop();
                    mSpeechMsgPlayer.Destroy();
                    mSpeechMsgPlayer = null;
                    LogUtil.info(this, "[call] MediaVideoImp.stopPlayAudio ok");
                }
            }
        }
    }

    /**
     * Allows one player at a time, like recording. A failed Open destroys the player and clears
     * the field so the next start can retry.
     */
    public void startPlaySpeechMsg(final String fileName,
            final SpeechMsgPlayer.SpeechMsgPlayerNotify speechMsgPlayerNotify) {
        synchronized (mSpeechMsgPlayerLock) {
            if (mIsLoadLib == false) {
                LogUtil.warn(this, "[call] library failed, MediaVideoImp.startPlayAudio.");
            } else {
                if (fileName == null) {
                    LogUtil.info(this, "[call] MediaVideoImp.startPlayAudio "
                            + "error because fileName is null ");
                } else {
                    if (mSpeechMsgPlayer != null) {
                        LogUtil.info(this, "[call] MediaVideoImp.startPlayAudio "
                                + "error because mSpeechMsgPlayer is not null ");
                    } else {
                        LogUtil.info(this, "[call] MediaVideoImp.startPlayAudio fileName: "
                                + fileName);
                        mSpeechMsgPlayer = new SpeechMsgPlayer(fileName);
                        if (mSpeechMsgPlayer == null) {
                            LogUtil.info(this, "[call] MediaVideoImp.startPlayAudio "
                                    + "error because create player null ");
                        } else if (!mSpeechMsgPlayer.Open()) {
                            LogUtil.info(this, "[call] MediaVideoImp.startPlayAudio "
                                    + "error because open fail ");
                            mSpeechMsgPlayer.Destroy();
                            mSpeechMsgPlayer = null;
                        } else {
                            mSpeechMsgPlayer.SetPlayerNotify(speechMsgPlayerNotify);
                            mSpeechMsgPlayer.Start();
                            LogUtil.info(this, "[call] MediaVideoImp.startPlayAudio ok");
                        }
                    }
                }
            }
        }
    }

    /**
     * The map is captured by reference, so changes the caller makes before the task runs still
     * reach the session.
     */
    public void setConfigs(final int config, final Map<Integer, Integer> cfgs) {
        LogUtil.info(this, "[call] MediaVideoImp.setConfigs");
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.setConfigs(config, cfgs);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.setConfigs mChannelSession is null");
                }
            }
        });
    }

    /**
     * Posted variant; onServiceType below makes the same session call directly on the calling
     * thread.
     */
    public void setServiceType(final int serviceType) {
        LogUtil.debug(this, "[call] MediaVideoImp.onServiceType %d", serviceType);
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.onServiceType(serviceType);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.onServiceType mChannelSession is null");
                }
            }
        });
    }

    /**
     * Returns -1 when the libraries are not loaded or no session exists; otherwise it returns the
     * session's value.
     */
    public int getConfig(int config) {
        int result = -1;
        if (mIsLoadLib == false) {
            LogUtil.warn(this, "library failed, MediaVideoImp.getCommonConfig.");
        } else {
            synchronized (this) {
                if (mChannelSession != null) {
                    result = mChannelSession.getConfig(config);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.getConfig mChannelSession is null");
                }
            }
        }
        return result;
    }

    /**
     * Only key 100 is asked of the session. Keys 200 and 220 to 223 always answer 1, keys 201 to
     * 203 answer 0, and any other key keeps -1; for example, 221 gives 1 and 500 gives -1. Every
     * key gives -1 without libraries or a session.
     */
    public int getRunningData(int dataName) {
        int result = -1;
        if (mIsLoadLib == false) {
            LogUtil.warn(this, "library failed, MediaVideoImp.getInnerRunData.");
        } else {
            synchronized (this) {
                if (mChannelSession != null) {
                    switch(dataName){
                    case 100:
                        result = mChannelSession.getRunningData(dataName);
                        break;

                    case 200:
                        result = 1;
                        break;

                    case 201:
                    case 202:
                    case 203:
                        result = 0;
                        break;

                    case 220:
                    case 221:
                    case 222:
                    case 223:
                        result = 1;
                        break;

                    default:
                        break;

                    }
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.getInnerRunData mChannelSession is null");
                }
            }
        }
        return result;
    }

    public void onNetworkStateChange(final int netType) {
        LogUtil.debug(this, "[call] MediaVideoImp.onNetworkStateChange %d", netType);
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.onNetworkStateChange(netType);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.onNetworkStateChange mChannelSession is null");
                }
            }
        });
    }

    /**
     * Runs on the calling thread, so it can run before posted tasks that are still queued.
     */
    public void onServiceType(int serviceType) {
        LogUtil.debug(this, "[call] MediaVideoImp.onServiceType %d", serviceType);
        if (mChannelSession != null) {
            mChannelSession.onServiceType(serviceType);
        } else {
            LogUtil.info(this, "[call] MediaVideoImp.onServiceType mChannelSession is null");
        }
    }

    public void notifyPlayStatus(long mediaId, long ok, int userCount) {
    }

    /**
     * Sent to handlers as message 119.
     */
    public void notifyEncodeSlow(float slowRate) {
        MediaVideoMsg.EncodeSlowInfo info = new MediaVideoMsg.EncodeSlowInfo();
        info.encodeRate  = slowRate;
        sendMessage(119, info);
    }

    /**
     * Packs the four hardware codec switches into one message 120.
     */
    public void notifyHardwareCodecConfigured(boolean h264DecodeOn,
                                              boolean h264EncodeOn,
                                              boolean h265DecodeOn,
                                              boolean h265EncodeOn) {
        MediaVideoMsg.HardwareCodecConfig config = new MediaVideoMsg.HardwareCodecConfig();

        config.h264DecodeOn = h264DecodeOn;
        config.h264EncodeOn = h264EncodeOn;
        config.h265DecodeOn = h265DecodeOn;
        config.h265EncodeOn = h265EncodeOn;

        sendMessage(120, config);
    }

    /**
     * Sent to handlers as message 138.
     */
    @Override
    public void onHardwareDecodeErrorNotify(long groupId, long streamId, int errorType) {
        MediaVideoMsg.HardwareDecodeErrorInfo info = new MediaVideoMsg.HardwareDecodeErrorInfo();
        info.errorType = errorType;
        info.groupId = groupId;
        info.streamId = streamId;
        sendMessage(138, info);
    }

    /**
     * Sent as message 139 with the vendor name, the source header bytes and the video config
     * bytes.
     */
    public void onHardwareDecodeWrongFrameNotify(long streamId, String vendor,
                                                 byte[] srcSps, byte[] videoConfig) {
        MediaVideoMsg.HardwareDecodeWrongFrameInfo info = new MediaVideoMsg.HardwareDecodeWrongFrameInfo();
        info.streamId = streamId;
        info.name = vendor;
        info.header = srcSps;
        info.data = videoConfig;
        sendMessage(139, info);
    }

    /**
     * A null parameter map becomes an empty one before posting, so the session never receives
     * null.
     */
    public void notifyRtmpStream(final int appId, final boolean bStart, Map<String, String> extraParam) {
        final Map<String, String> cdn = extraParam == null ? new HashMap<String, String>() : extraParam;
       
        LogUtil.debug(this, "[call] MediaVideoImp.notifyRtmpStream:appid:%d, %s", appId, bStart?"start":"stop");
        
        submitTask(new Runnable(){
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.notifyRtmpStream(appId, bStart, cdn);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.notifyRtmpStream mChannelSession is null");
                }
                
            }
        });
    }

    public void setRtmpPublishExtraParam(final int appId, Map<String, String> extraParam) {
        final Map<String, String> param = extraParam == null ? new HashMap<String, String>() : extraParam;

        LogUtil.debug(this, "[call] MediaVideoImp.setRtmpPublishExtraParam:appid:%d", appId);

        submitTask(new Runnable(){
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.setRtmpPublishExtraParam(appId, param);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.setRtmpPublishExtraParam mChannelSession is null");
                }
            }
        });
    }

    /**
     * On the worker thread, a session that is already prepared only warns. Otherwise it sets
     * config 340 to 1 for appId and calls join(0, 0). Both calls post further tasks, which run
     * after this one; with sid 0, join skips its play-count check.
     */
    public void joinLocalMedia(final int appId) {
        LogUtil.info(this, "[call] MediaVideoImp.joinLocalMedia.");
        submitTask(new Runnable() {
            public void run() {
                if (mChannelSession == null) {
                    LogUtil.info(this, "[call] MediaVideoImp.joinLocalMedia mChannelSession is null");
                } else if (mChannelSession.isPrepared()) {
                    LogUtil.warn(this, "[call] MediaVideoImp.joinLocalMedia: already in channel! Please leave channel and try again...");
                } else {
                    Map<Integer, Integer> configs = new HashMap<Integer, Integer>();
                    configs.put(340, 1);
                    setConfigs(appId, configs);
                    join(0, 0);
                }
            }
        });
    }

    /**
     * leave posts its unprepare and leave tasks first, so the config 340 = 0 posted afterwards
     * reaches the session last.
     */
    public void leaveLocalMedia(final int appId) {
        LogUtil.info(this, "[call] MediaVideoImp.leaveLocalMedia.");
        submitTask(new Runnable() {
            public void run() {
                leave();
                Map<Integer, Integer> configs = new HashMap<Integer, Integer>();
                configs.put(340, 0);
                setConfigs(appId, configs);
            }
        });
    }

    /**
     * Sent to handlers as message 126 with the stream ids, the event time, the first-frame delay
     * and the eaten frame count.
     */
    @Override
    public void onFirstFrameRenderNotify(long userGroupId, long streamId, long happenTime, long firstFrameToRenderInMilliSec, int eatenFrames) {
        MediaVideoMsg.FirstFrameRenderNotify notify = new MediaVideoMsg.FirstFrameRenderNotify();
        notify.userGroupId = userGroupId;
        notify.streamId = streamId;
        notify.happenTime = happenTime;
        notify.eatenFrames = eatenFrames;
        notify.firstFrameToRenderInMilliSec = firstFrameToRenderInMilliSec;
        sendMessage(126, notify);
    }

    public void setChannelSessionCallback(final IChannelSessionCallback channelSessionCallback) {
        submitTask(new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.setChannelSessionCallback(channelSessionCallback);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.setChannelSessionCallback mChannelSession is null");
                }
            }
        });
    }

    /**
     * Last RSSI sent to the session. Only a different reading is sent again.
     */
    private int mLastRssi = 0;
    /**
     * Runs on the worker thread and reports the RSSI only when it changed and a session exists;
     * for example, -60 followed by -60 sends once. It reschedules itself with the current
     * interval, and stops rescheduling whenever no WifiInfo can be read.
     */
    private Runnable mUpdateWifiInfoTask = new Runnable() {
        @Override
        public void run() {
            WifiInfo wifiInfo = getWifiInfo();
            if (wifiInfo != null) {
                int rssi = wifiInfo.getRssi();
                if (mLastRssi != rssi && mChannelSession != null) {
                    mChannelSession.updateWifiInfo(rssi);
                    mLastRssi = rssi;
                } else {
                    LogUtil.debug(this, "[call] mUpdateWifiInfoTask mChannelSession is null or lastrssi = rssi(%d)", rssi);
                }
                submitDelayTask(this, mUpdateWifiInterval);
            }
        }
    };
    
    /**
     * Returns 0 for wifi and 2 when no active network is available. Mobile networks are resolved
     * by YYMediaService, and 127 covers a missing context, a missing service or any other network
     * type.
     */
    public int getNetWorkType() {
    	Context context = getAppContext();
		if (context == null) {
			return 127;
		}
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(connectivityManager == null) {
            return 127;
		}
		NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isAvailable()) {
            int type = netInfo.getType();
            if (type == ConnectivityManager.TYPE_MOBILE) {
                return  YYMediaService.getMobileNetworkState(context);
            } else if (type == ConnectivityManager.TYPE_WIFI) {
                return 0;
            } else {
                return 127;
            }
        } else {
        	return 2;
        }
    }
    
    /**
     * Parses the subscriber id as a long. It returns 0 when there is no context or service, when
     * the id is null or empty, or when any exception occurs, including a NumberFormatException or
     * a missing permission.
     */
    public long getImsi() {
        long retImsi = 0;
        try {
            Context context = getAppContext();
			if (context == null) {
				return retImsi;
			}
            TelephonyManager tManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tManager == null) {
                return retImsi;
            }
            String strImsi = tManager.getSubscriberId();
            if (strImsi != null && !strImsi.isEmpty()) {
                retImsi = Long.parseLong(strImsi);
            }
        } catch (Exception e){
            LogUtil.debug(this, "[call] getImsi exception %s", e == null ? "null" : e.getMessage());
        }
        return retImsi;
    }

    /**
     * Returns null when there is no context, no wifi service, or when an exception occurs. The
     * wifi task treats null as a reason to stop polling.
     */
    public WifiInfo getWifiInfo() {
        WifiInfo wifiInfo = null;
        try {
        	Context context = getAppContext();
			if (context == null) {
				return wifiInfo;
			}
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                return wifiInfo;
            }

            wifiInfo = wifiManager.getConnectionInfo();
        } catch (Exception e) {
            LogUtil.debug(this, "[call] getWifiInfo exception %s",
                            e == null ? "null" : e.getMessage());
        }
        return wifiInfo;
    }

    /**
     * The session call receives a fixed 2 between the encode type and the width; the other values
     * pass through unchanged.
     */
    public void startEncodedVideoLive( final int appid, final int encodeType,
                            final int videoWidth, final int videoHeight,
    						final int frameRate, final int bitrate) {
            submitTask(new Runnable() {
                public void run() {
                    if (mChannelSession != null) {
                    LogUtil.debug(this, "[call] MediaVideoImp.StartEncodedVideo %d %d w-h(%d %d) framerate %d bitrate %d",
                            appid, encodeType, videoWidth, videoHeight, frameRate, bitrate);
                     mChannelSession.encodedVideoLiveStart(appid, encodeType, 2, videoWidth, videoHeight, frameRate, bitrate);
                    } else {
                        LogUtil.info(this, "[call] MediaVideoImp.startEncodedVideoLive mChannelSession is null");
                    }
                }
            });
       }
   
       public void stopEncodedVideoLive( final int appid) {
           submitTask(new Runnable() {
               public void run() {
                   if (mChannelSession != null) {
                       LogUtil.debug(this, "[call] MediaVideoImp.stopEncodedVideoLive %d", appid);
                       mChannelSession.encodedVideoLiveStop(appid);
              } else {
                  LogUtil.info(this, "[call] MediaVideoImp.stopEncodedVideoLive mChannelSession is null");
              }
          }
          });
      }
      
    /**
     * The frame is released on the worker thread right after the session takes it.
     */
    public void pushEncodedVideoData(final FrameNode frameNode) {
        submitTask(new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.pushEncodedVideoData(frameNode);
            frameNode.release();
          }
          }
          });
      }
    //音频外部推流
    public void startEncodedAudioLive(final int channels, final int sampleRate){
        submitTask(new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    LogUtil.debug(this, "[call] MediaVideoImp startEncodedAudioLive %d,%d ", channels,sampleRate);
                    mChannelSession.encodedAudioLiveStart(channels, sampleRate);
              } else {
                  LogUtil.info(this, "[call] MediaVideoImp.startEncodedAudioLive mChannelSession is null");
              }
          }
          });
    }
    public void stopEncodedAudioLive(){
        submitTask(new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    LogUtil.info(this, "[call] MediaVideoImp.stopEncodedAudioLive");
                    mChannelSession.encodedAudioLiveStop();
              } else {
                  LogUtil.info(this, "[call] MediaVideoImp.stopEncodedAudioLive mChannelSession is null");
              }
          }
          });
    }
    
    public boolean resumeEncode() {
        synchronized (this) {
            if (mChannelSession != null){
                return false;
            } else {
                return false;
            }
        }
    }

    public boolean pauseEncode() {
        synchronized (this) {
            if (mChannelSession != null){
                return false;
            } else {
                return false;
            }
        }
    }

    /**
     * Posted, so the data array must stay unchanged until the worker has pushed it.
     */
    public void pushEncodedAudioData(final byte[] pDataBuf, final int iDataLen, final int dwRawCodecId, final int dwTimeStamp){
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.pushEncodedAudioData(pDataBuf, iDataLen, dwRawCodecId, dwTimeStamp);
                }
            }
        });
    }
    
   /**
    * Same posting pattern as the encoded push; without a session the data is dropped silently.
    */
   public void pushPcmAudioData(final byte[] data, final int pathNum, final int timeStamp, final int denoiseEnable){
       submitTask( new Runnable() {
           public void run() {
               if (mChannelSession != null) {
                   mChannelSession.pushPcmAudioData(data, pathNum, timeStamp, denoiseEnable);
               }
           }
       });
   }

    /**
     * Passes the nine reverb settings through in order on the worker thread.
     */
    public void setReverbExParameter(final float RoomSize,
                            final float PreDelay,
                            final float Reverberance,
                            final float HfDamping,
                            final float ToneLow,
                            final float ToneHigh,
                            final float WetGain,
                            final float DryGain,
                            final float StereoWidth){
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.setReverbExParameter(RoomSize, PreDelay, Reverberance, HfDamping, ToneLow, ToneHigh, WetGain, DryGain, StereoWidth);
                }
            }
        });
   }
    
    public void setReverbParameter(final float roomsize, final float revtime, final float damping, final float inputbandwidth, final float drylevel, final float earlylevel, final float taillevel){
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.setReverbParameter(roomsize, revtime, damping, inputbandwidth, drylevel, earlylevel, taillevel);
            }
           }
        });
    }


    
    /**
     * This and the effect setters below call the session directly under the object lock on the
     * calling thread, not through the worker queue. They do nothing when no session exists.
     */
    public void EnableReverb(final boolean bEnable){
        LogUtil.info(this, "[call] MediaVideoImp.EnableReverb");
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.EnableReverb(bEnable);
            }
        }
    }



    public void EnableEqualizer(final boolean bEnable){
        LogUtil.info(this, "[call] MediaVideoImp.EnableEqualizer");
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.EnableEqualizer(bEnable);
            }
        }
    }

    public void SetEqGains(final int[] gains){
        LogUtil.info(this, "[call] MediaVideoImp.SetGqGains");
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.SetEqGains(gains);
            }
        }
    }

    
    public void EnableCompressor(final boolean bEnable){
        LogUtil.info(this, "[call] MediaVideoImp.EnableCompressor");
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.EnableCompressor(bEnable);
            }
        }
    }
    
    public void SetCompressorParam(final int iBalance,
                                  final int iGain,
                                  final int iAttack,
                                  final int iRelease,
                                  final int iThreshold,
                                  final int iScale){
        LogUtil.info(this, "[call] MediaVideoImp.EnableCompressor");
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.SetCompressorParam(iBalance, iGain, iAttack, iRelease, iThreshold, iScale);
            }
        }
    }

    public void EnableVoiceChanger(final boolean bEnable){
        LogUtil.info(this, "[call] MediaVideoImp.EnableVoiceChanger");
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.EnableVoiceChanger(bEnable);
            }
        }
    }

    public void SetBeatTrackDelay(final int delayMs){
        LogUtil.info(this, "[call] MediaVideoImp.SetBeatTrackDelay");
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.SetBeatTrackDelay(delayMs);
            }
        }
    }

    public void EnableBeatTrackCallBack(final boolean bEnable){
        LogUtil.info(this, "[call] MediaVideoImp.EnableBeatTrackCallBack");
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.EnableBeatTrackCallBack(bEnable);
            }
        }
    }

    public void SetVoiceChangeSemitone(final int semitone){
        LogUtil.info(this, "[call] MediaVideoImp.SetVoiceChangeSemitone");
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.SetVoiceChangeSemitone(semitone);
            }
        }
    }

    public void SetReverbMode(final int mode){
        LogUtil.debug(this, "[call] MediaVideoImp.SetReverbMode %d", mode);
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.SetReverbMode(mode);
            }
        }
    }
    
    public void EnableReverbEx(final boolean bEnable){
        LogUtil.info(this, "[call] MediaVideoImp.EnableReverbEx");
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.EnableReverbEx(bEnable);
            }
        }
    }
    
    public void EnableVoiceChangerEx(final boolean bEnable){
        LogUtil.info(this, "[call] MediaVideoImp.EnableVoiceChangerEx");
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.EnableVoiceChangerEx(bEnable);
            }
        }
    }
    
    public void SetVoiceChangeSemitoneEx(final int semitone){
        LogUtil.info(this, "[call] MediaVideoImp.SetVoiceChangeSemitoneEx");
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.SetVoiceChangeSemitoneEx(semitone);
            }
        }
    }

    public void SetReverbExMode(final int mode){
        LogUtil.info(this, "[call] MediaVideoImp.SetReverbExMode");
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.SetReverbExMode(mode);
            }
        }
    }

    public void SetVeoMode(final int mode){
        LogUtil.info(this, "[call] MediaVideoImp.SetVeoMode");
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.SetVeoMode(mode);
            }
        }
    }

    public void EnableCaptureVolumeDisplay(final boolean bEnable){
        LogUtil.info(this, "[call] MediaVideoImp.EnableCaptureVolumeDisplay");
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.EnableCaptureVolumeDisplay(bEnable);
            }
        }
    }
    
    public void EnableRenderVolumeDisplay(final boolean bEnable){
        LogUtil.info(this, "[call] MediaVideoImp.EnableRenderVolumeDisplay");
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.EnableRenderVolumeDisplay(bEnable);
            }
        }
    }

    public void EnableReleaseWhenCloseMic(final boolean bEnable){
        LogUtil.info(this, "[call] MediaVideoImp.EnableReleaseWhenCloseMic");
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.EnableReleaseWhenCloseMic(bEnable);
            }
        }
    }

    public void EnableStereoPlayWhenHeadsetIn(final boolean bEnable){
        LogUtil.info(this, "[call] MediaVideoImp.EnableStereoPlayWhenHeadsetIn");
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.EnableStereoPlayWhenHeadsetIn(bEnable);
            }
        }
    }
    
    public void EnableDumpAudioEngineFile(final boolean bEnable){
        LogUtil.info(this, "[call] MediaVideoImp.EnableDumpAudioEngineFile");
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.EnableDumpAudioEngineFile(bEnable);
            }
        }
    }
    
    /**
     * Returns false when no session exists; otherwise it returns the session's result.
     */
    public boolean SetVirtualSpeakerVolume(int volume){
        boolean result = false;
        synchronized (this) {
            if (mChannelSession != null) {
                result = mChannelSession.setVirtualSpeakerVolume(volume);
            }
        }
        return result;
    }
    
    public boolean SetVirtualMicVolume(int volume){
        boolean result = false;
        synchronized (this) {
            if (mChannelSession != null) {
                result = mChannelSession.SetVirtualMicVolume(volume);
            }
        }
        return result;
    }

    public void PushOuterAudioData(final byte[] data, final int mixType, final int sampleRate, final int channel){
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.PushOuterAudioData(data, mixType, sampleRate, channel );
                }
            }
        });
    }
    
    /**
     * Locked direct call; false when no session exists.
     */
    public boolean EnablePushFrames(boolean enable){
        boolean result = false;
        LogUtil.debug(this, "[call] MediaVideoImp.EnablePushFrames %d", enable);
        
        synchronized (this) {
            if (mChannelSession != null) {
                result = mChannelSession.EnablePushFrames(enable);
            }
        }
        
        return result;
    }
    
    /**
     * Returns false straight away, because the push is only posted and its result is never seen
     * here.
     */
    public boolean PushFrames( final byte[] data, final int tickCount, final int mixType, final int codecType, final int[] volume, final int frameNum ){
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.PushFrames(data, tickCount, mixType, codecType, volume, frameNum);
                }
            }
        });
        return false;
    }
    
    /**
     * This getter and the next three return 0 when no session exists.
     */
    public int getTickCount(){
        synchronized (this) {
            if (mChannelSession != null) {
                return mChannelSession.getTickCount();
            } else {
                return 0;
            }
        }
    }
    
    public int getActuallyBitrate(){
        synchronized (this) {
            if (mChannelSession != null) {
                return mChannelSession.getActuallyBitrate();
            } else {
                return 0;
            }
        }
    }
    
    public int getActuallyFps(){
        synchronized (this) {
            if (mChannelSession != null) {
                return mChannelSession.getActuallyFps();
            } else {
                return 0;
            }
        }
    }
    
    public int setBitRate(int bitRate){
        synchronized (this) {
            if (mChannelSession != null) {
                return mChannelSession.setBitrate(bitRate);
            } else {
                return 0;
            }
        }
    }
    
    /**
     * A null map becomes an empty one, so the posted task always passes a map.
     */
    public void setExtraMetaData(Map<Byte, Integer> myMetaData) {
        if (myMetaData == null) {
            myMetaData = new HashMap<Byte, Integer>();
        }
        LogUtil.debug(this, "[call] MediaVideoImp::setExtraMetaData %d ", myMetaData.size());
        final Map<Byte, Integer> myMetaDatas = myMetaData;
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.setExtraMetaData(myMetaDatas);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.setExtraMetaData mChannelSession is null");
                }
            }
        });
    }

    /**
     * Both maps are made non-null before posting, and their sizes are logged on the calling
     * thread.
     */
    public void setExtraAnchorBroadcastData(Map<Integer, Integer> myIntAnchorBroadcastData,
                                            Map<Integer, String> myStrAnchorBroadcastData) {
        if (myIntAnchorBroadcastData == null) {
            myIntAnchorBroadcastData = new HashMap<Integer, Integer>();
        }
        if (myStrAnchorBroadcastData == null) {
            myStrAnchorBroadcastData = new HashMap<Integer, String>();
        }
        LogUtil.debug(this, "[call] MediaVideoImp::setExtraAnchorBroadcastData %d %d",
                myIntAnchorBroadcastData.size(), myStrAnchorBroadcastData.size());

        final Map<Integer, Integer> myIntDatas = myIntAnchorBroadcastData;
        final Map<Integer, String> myStrDatas = myStrAnchorBroadcastData;
        submitTask(new Runnable() {
            @Override
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.setExtraAnchorBroadcastData(myIntDatas, myStrDatas);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.setExtraAnchorBroadcastData mChannelSession is null");
                }
            }
        });
    }

    /**
     * Sent to handlers as message 136.
     */
    @Override
    public void onFirstFrameSeeNotify(long userGroupId, long streamId, long happenTime) {
        MediaVideoMsg.FirstFrameSeeInfo info = new MediaVideoMsg.FirstFrameSeeInfo();
        info.userGroupId = userGroupId;
        info.streamId = streamId;
        info.happenTime = happenTime;
        sendMessage(136, info);
    }

    @Override
    public void onViewPlayEventNotify(final long userGroupId, final long streamId, final int eventType, final long happenTime) {

        LogUtil.debug(this, "[videoPlay] onViewPlayEventNotify userGroupId %d streamId %d eventType %d happenTime %d", userGroupId, streamId, eventType, happenTime);
        submitTask(new Runnable(){
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.onViewPlayEventNotify(userGroupId, streamId, eventType, happenTime);
                }
            }});
    }

    /**
     * Copies the list on the calling thread before passing it on, so later changes to the caller's
     * list do not reach the session.
     */
    @Override
    public void onVideoRenderNotify(ArrayList<VideoRenderNotify> notifyList) {
        ArrayList<VideoRenderNotify> list = new ArrayList<VideoRenderNotify>(notifyList);
        if (null != mChannelSession) {
            mChannelSession.onVideoRenderNotify(list);
        }
    }
    
    /**
     * Posted so that render statistics reach the session on the worker thread.
     */
    @Override
    public void onCoefficientOfVariationOfRenderInterval(final long userGroupId, final long streamId, final long intervalMilliTs, final double coef) {
        submitTask(new Runnable(){
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.onCoefficientOfVariationOfRenderInterval(userGroupId, streamId, intervalMilliTs, coef);
                }
            }});
    }
    
    public void updateEncoderInfo(final int appId, final int bitRate, final int frameRate,
                    final int width, final int height) {
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    LogUtil.debug(this, "[call] MediaVideoImp.updateEncoderInfo appId %d bitRate %d frameRate %d width %d height %d",
                        appId, bitRate, frameRate, width, height);
                    mChannelSession.updateEncoderInfo(appId, bitRate, frameRate, width, height);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.updateEncoderInfo mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * Null strings become empty strings inside the task, so the session always receives non-null
     * values.
     */
    public void setPublishRtmpParam(final Boolean openRtmp, final String destUrl, final String playPath) {
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    final String dest = (destUrl != null) ? destUrl : new String();
                    final String play = (playPath != null) ? playPath : new String();
                    LogUtil.debug(this, "[call] MediaVideoImp.setPublishRtmpParam openRtmp %B destUrl %s playPath %s",
                        openRtmp, dest, play);
                    mChannelSession.setPublishRtmpParam(openRtmp, dest, play);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.setPublishRtmpParam mChannelSession is null");
                }
            }
        });
    }
    
    public void setMixStreamConfig(final int width, final int height, final int bitrate, final int fps,
            final Map<Long, MediaInvoke.VideoLayout> streamLayout, final String param) {
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    final Map<Long, MediaInvoke.VideoLayout> layout = (streamLayout != null) ? streamLayout : new HashMap<Long, MediaInvoke.VideoLayout>();
                    final String s = (param != null) ? param : new String();
                    LogUtil.debug(this, "[call] MediaVideoImp.setMixStreamConfig: w %d, h %d, bitrate %d, fps %d, layoutSize %d paramSize %d",
                        width, height, bitrate, fps, layout.size(), s.length());
                    mChannelSession.setMixStreamConfig(width, height, bitrate, fps, layout, s);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.setMixStreamConfig mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * Same as the six-argument version, but with an empty parameter string.
     */
    public void setMixStreamConfig(final int width, final int height, final int bitrate, final int fps,
            final Map<Long, MediaInvoke.VideoLayout> streamLayout) {
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    final Map<Long, MediaInvoke.VideoLayout> layout = (streamLayout != null) ? streamLayout : new HashMap<Long, MediaInvoke.VideoLayout>();
                    LogUtil.debug(this, "[call] MediaVideoImp.setMixStreamConfig: w %d, h %d, bitrate %d, fps %d, layoutSize %d",
                        width, height, bitrate, fps, layout.size());
                    mChannelSession.setMixStreamConfig(width, height, bitrate, fps, layout, new String());
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.setMixStreamConfig mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * Only chooses the interval. The wifi task picks it up at its next reschedule, so after going
     * to the background the wait after the current one becomes 20000 ms.
     */
    public void updateByAppGround(boolean isBackground) {
		if (isBackground) {
			mUpdateWifiInterval = mBackgroudUpdateWifiInterval;
		} else {
			mUpdateWifiInterval = mForegroudUpdateWifiInterval;
		}
	}
    
    public void addVideoView(YVideoViewExt view) {
    }
    
    public void removeVideoView(YVideoViewExt view) {
    }
    
    /**
     * GL and custom GL views register their software render buffer with the session; SF views
     * register nothing.
     */
    public void addSpVideoView(YSpVideoView spVideoView) {
        if (null != spVideoView) {
            if (YSpVideoView.ViewType.GLView == spVideoView.getViewType() || YSpVideoView.ViewType.CustomGLView == spVideoView.getViewType()) {
                YYSoftDecRender softDecode = spVideoView.getRenderFrameBuffer();
                addRenderFrameBuffer(softDecode);
            } else if (YSpVideoView.ViewType.SFView == spVideoView.getViewType()) {
            }
            
        }
    }
    
    /**
     * Stops rendering before it unregisters the buffer, for the same view types that
     * addSpVideoView registers.
     */
    public void removeSpVideoView(YSpVideoView spVideoView) {
        if (null != spVideoView) {
            spVideoView.stopRender();
            if (YSpVideoView.ViewType.GLView == spVideoView.getViewType() || YSpVideoView.ViewType.CustomGLView == spVideoView.getViewType()) {
                YYSoftDecRender softdecRender = spVideoView.getRenderFrameBuffer();
                removeRenderFrameBuffer(softdecRender);
            } else if (YSpVideoView.ViewType.SFView == spVideoView.getViewType()) {
            }
        }
    }
    
    /**
     * Logs only the high 32 bits of the group id; for example, 0x0000000500000007 logs 5.
     */
    public void startVideo(long mediaId, long userGroupId) {
        LogUtil.debug(this, "[call] MediaVideoImp.startVideo %d %d", (int)mediaId, (int)(userGroupId >> 32));
    }
    
    public void stopVideo(long mediaId, long userGroupId) {
        LogUtil.debug(this, "[call] MediaVideoImp.stopVideo %d %d", (int)mediaId, (int)(userGroupId >> 32));
    }
    
    public void changeCodeRate(int codeRateKbps, int appId) {
        LogUtil.debug(this, "[call] MediaVideoImp.changeCodeRate:%d appid:%d", codeRateKbps, appId);
    }
    
    public void invokeRtmpServer(boolean bStart, boolean bMultiClient, Map<String, String> extraParam) {
        extraParam = extraParam == null ? new HashMap<String, String>() : extraParam;
        LogUtil.warn(this, "[call] (unimplemented)MediaVideoImp.invokeRtmpServer:bStart %s, bMultiClient %s, extraParam size %d.",
                bStart?"true":"false", bMultiClient?"true":"false", extraParam.size());
    }
    
    public void operateRtmpClient(long clientId, int opType, Map<String, String> extraParam) {
        extraParam = extraParam == null ? new HashMap<String, String>() : extraParam;
        LogUtil.warn(this, "[call] (unimplemented)MediaVideoImp.operateRtmpClient:streamId %d, operation %d, extraParam size %d.",
                clientId, opType, extraParam.size());
    }
    
    /**
     * On the worker thread it switches the wifi interval and tells MediaInterface about the
     * change. An UnsatisfiedLinkError from the native call goes to the session's error handler
     * instead of being thrown.
     */
    public void onAppBackground(final boolean isAppBackground) {
        LogUtil.debug(this, "[call] MediaVideoImp.onAppBackground %b", isAppBackground);
        submitTask(new Runnable() {
        public void run() {
            if (mMediaInterface != null && mChannelSession != null) {
                try {
                    updateByAppGround(isAppBackground);
                    if (isAppBackground) {
                        mMediaInterface.handleAppBackgroundEvent();
                    } else {
                        mMediaInterface.handleAppForegroundEvent();
                    }
                } catch (UnsatisfiedLinkError e) {
                    mChannelSession.onCatchError("MediaVideoImp.onAppBackground", e);
                }
            } else {
                LogUtil.info(this, "[call] MediaVideoImp.onAppBackground mMediaInterface is null");
            }
        }
        });
    }

    /**
     * A null set becomes an empty one so the size can be logged; nothing else happens.
     */
    public void startVideoServerRecord(int appId, int recordMode, String streamName, Set<Long> recordUdis) {
        recordUdis = recordUdis == null ? new LinkedHashSet<Long>() : recordUdis;
        LogUtil.warn(this, "[call] (unimplemented)MediaVideoImp.startVideoServerRecord appid:%d businessId %s mode %d udiCnt %d", 
                appId, streamName, recordMode, recordUdis.size());
    }
    
    public void stopVideoServerRecord(int appId) {
        LogUtil.warn(this, "[call] (unimplemented)MediaVideoImp.stopVideoServerRecord appid:%d", appId);
    }
    
    public void changeVideoBroadCastGroup(int bitRateKbps, long chid) {
    }
    
    /**
     * mIsAppJoinChannel is set by join and cleared by leave and deInit; onJoinRes and joinMedia
     * both need it. mIsSignalJoinSuccess mirrors the last signaling join result and is passed
     * along with pings.
     */
    private boolean mIsAppJoinChannel = false;
    private boolean mIsSignalJoinSuccess = false;
    /**
     * Marks the app as joining and clears the ids, then posts the session join. After that it
     * posts the crash config and a prepare with fastFetch 1, which run after the join task. Any
     * config 340 reset posted from inside the join task runs after that prepare.
     */
    public void join(final long sid, final long subsid) {
        synchronized (this) {
            mIsAppJoinChannel = true;
            mSid = 0;
            mSubSid = 0;
            LogUtil.debug(this, "[call] MediaVideoImp.join app join channel, sid:%d, subSid:%d.", sid, subsid);
        }
        
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    // For a real channel (sid above 0) while on-demand playback is active, config
                    // 340 is reset to 0 so local media stops.
                    if (sid > 0){
                        if (mChannelSession.handleInvoke(MediaInvoke.vodGetPlayCount()) > 0) {
                            Map<Integer, Integer> configs = new HashMap<Integer, Integer>();
                            configs.put(340, 0);
                            setConfigs(0, configs);
                            LogUtil.info(this, "[call] MediaVideoImp.join reset local media");
                        }
                    }
                    LoginData loginData = LoginData.getInstance();
                    mChannelSession.join(loginData.getUid(), sid, subsid);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.join mChannelSession is null");
                }
            }
        });
        LoginData loginData = LoginData.getInstance();
        boolean hwDecoderCrashed = (HwCodecConfig.IsPrevH264DecoderCrashed() || HwCodecConfig.IsPrevH265DecoderCrashed());
        Map<Integer, Integer> map = new HashMap<Integer, Integer>();
        map.put(304, hwDecoderCrashed ? 1 : 0);
        setConfigs(0, map);
        prepare(loginData.getUid(), sid, subsid,
                loginData.getCookie(), loginData.getWanIp(),
                loginData.getIsp(), 1);
    }
    
    /**
     * Prepares again with the stored ids. These stay 0 until a signaling join result arrives after
     * the app called join.
     */
    public void joinMedia() {
        LogUtil.info(this, "[call] MediaVideoImp.joinMedia");
        synchronized (this) {
            if (!mIsAppJoinChannel) {
                LogUtil.info(this, "[call] MediaVideoImp.joinMedia app not in channel");
                return;
            }
        }
        
        LoginData loginData = LoginData.getInstance();
        boolean hwDecoderCrashed = (HwCodecConfig.IsPrevH264DecoderCrashed() || HwCodecConfig.IsPrevH265DecoderCrashed());
        Map<Integer, Integer> map = new HashMap<Integer, Integer>();
        map.put(304, hwDecoderCrashed ? 1 : 0);
        setConfigs(0, map);
        prepare(loginData.getUid(), mSid, mSubSid,
                loginData.getCookie(), loginData.getWanIp(),
                loginData.getIsp(), 0);
    }

    /**
     * Posts unprepare before clearing the flags, and only then posts the session leave. The leave
     * task reads the static ids when it runs, not when leave is called.
     */
    public void leave() {
        LogUtil.info(this, "[call] MediaVideoImp.leave");
        unprepare();
        synchronized (this) {
            mIsAppJoinChannel = false;
            mIsSignalJoinSuccess = false;
        }
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    LoginData loginData = LoginData.getInstance();
                    mChannelSession.leave(loginData.getUid(), mSid, mSubSid);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.leave mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * Installs the callback directly under the lock; it is lost if the session does not exist yet.
     */
    public void setVideoLiveCallback(IVideoLiveCallback mMediaVideoInnerCallbackM) {
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.setVideoLiveCallback(mMediaVideoInnerCallbackM);
            } else {
                LogUtil.info(this, "[call] MediaVideoImp.setVideoLiveCallback mChannelSession is null");
            }
        }
    }
    
    /**
     * Uses the global app context from YYApp rather than the one given to init.
     */
    public void videoLivePrepare(final int liveQuality) {
        LogUtil.debug(this, "[call] MediaVideoImp.videoLivePrepare %d", liveQuality);
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    boolean ret = mChannelSession.videoLivePrepare(YYApp.appContext, liveQuality);
                    LogUtil.info(this, "videoLivePrepare result %b, quality %d", ret, liveQuality);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.videoLivePrepare mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * The camera value is 0 for the back camera and 1 otherwise, and the rotation enum becomes
     * degrees, with 0 as the default; for example, ROTATION_270 with the front camera gives 270
     * and 1. Both are computed on the calling thread.
     */
    public void videoLivePrepareCustom(
    		final int _videoWidth, final int _videoHeight
    		, final int _frameRate, final int _bitrate
            , final int _encodePreset, VideoConstant.CameraType type
            , VideoConstant.RotationAngle angle, final int encodeType)
    {
    	
        LogUtil.debug(this, "[call] MediaVideoImp.videoLivePrepare Cuctom w-h %d %d"
        		+ " fps %d bitRate %d encode %d, encodeType %d"
        		+ " already post into work thread."
        		, _videoWidth, _videoHeight
        		, _frameRate, _bitrate
        		, _encodePreset, encodeType);

        final int ftcameraType = (type == VideoConstant.CameraType.FACING_BACK) ? 0 : 1;
        final int ftencodeRotation;
        switch (angle) {
        case ROTATION_0:
               ftencodeRotation = 0;
               break;
        case ROTATION_90:
               ftencodeRotation = 90;
               break;
        case ROTATION_180:
               ftencodeRotation = 180;
               break;
        case ROTATION_270:
               ftencodeRotation = 270;
               break;
        default:
               ftencodeRotation = 0;
               break;
       }
        
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    boolean ret = mChannelSession.videoLivePrepareCustom(
							                    		YYApp.appContext,	
														_videoWidth,_videoHeight,_frameRate,
														 _bitrate, _encodePreset,
														 ftcameraType, ftencodeRotation, encodeType);
                    LogUtil.info(this, "videoLivePrepare result %b, quality Custom", ret);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.videoLivePrepare mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * Posted, so any prepare or start queued earlier still runs first.
     */
    public void videoLiveClose() {
        LogUtil.info(this, "[call] MediaVideoImp.videoLiveClose");
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    boolean ret = mChannelSession.videoLiveClose();
                    LogUtil.debug(this, "videoLiveClose result %b", ret);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.videoLiveClose mChannelSession is null");
                }
            }
        });
    }
    
    public void videoLiveStart(final int appId) {
        LogUtil.debug(this, "[call] MediaVideoImp.videoLiveStart app %d", appId);
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    boolean ret = mChannelSession.videoLiveStart(appId);
                    LogUtil.debug(this, "MediaVideoImp.videoLiveStart result %b, app %d", ret, appId);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.videoLiveStart mChannelSession is null");
                }
            }
        });
    }
    
    public void videoLiveStop(final int handle) {
        LogUtil.info(this, "[call] MediaVideoImp.videoLiveStop");
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    boolean ret = mChannelSession.videoLiveStop(handle);
                    LogUtil.debug(this, "videoLiveStop result %b", ret);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.videoLiveStop mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * A null key becomes an empty string inside the task; the result is only logged.
     */
    public void setFlvParam(final int handle, final long mediaId, final int sSerial, final int pubId, final String key,
                final int codeRate, final int 	sessionId) {
        LogUtil.info(this, "[call] MediaVideoImp.setFlvParam");
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    final String s = (key != null) ? key : new String();
                    boolean result = mChannelSession.setFlvParam(handle, mediaId, sSerial, pubId, s, codeRate, sessionId);
                    LogUtil.debug(this, "setFlvParam result %b", result);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.setFlvParam mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * Shared by both public wrappers below. A null map becomes an empty one, and forward and the
     * channel ids are passed through.
     */
    public void setChannelMetaDataInner(final int appId, final long topSid, final long subSid,
                                        final boolean forward, Map<Long, MediaInvoke.ChannelMetaData> myChannelIdToMetaData) {
        if (myChannelIdToMetaData == null) {
            myChannelIdToMetaData = new HashMap<Long, MediaInvoke.ChannelMetaData>();
        }
        LogUtil.info(this, "[call] MediaVideoImp.setChannelMetaData");
        final Map<Long, MediaInvoke.ChannelMetaData> mychannelIdToMetaDatas = myChannelIdToMetaData;
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    boolean result = mChannelSession.setChannelMetaData(appId, topSid, subSid, forward, mychannelIdToMetaDatas);
                    LogUtil.debug(this, "setChannelMetaData result %b", result);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.setChannelMetaData mChannelSession is null");
                }
            }
        });
    }
    /**
     * Non-forward form: top and sub ids 0, forward false.
     */
    public void setChannelMetaData(int appId, Map<Long, MediaInvoke.ChannelMetaData> myChannelIdToMetaData) {
        setChannelMetaDataInner(appId, 0, 0, false, myChannelIdToMetaData);
    }
    
    /**
     * Forward form: passes the given channel ids with forward true.
     */
    public void setForwardChannelMetaData(int appId, long topSid, long subSid, Map<Long, MediaInvoke.ChannelMetaData> myChannelIdToMetaData) {
        setChannelMetaDataInner(appId, topSid, subSid, true, myChannelIdToMetaData);
    }
    
    public void sidForward(final int handle, final long topSid, final long subSid, final int eChannelRole, final boolean toForward, final long modelType) {
        LogUtil.debug(this, "[call] MediaVideoImp.sidForward appId=%d, sid=%d, subSid=%d, lineId=%d, start=%b, modelType=%d", handle, topSid, subSid, eChannelRole, toForward, modelType);
        submitTask(new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    boolean result = mChannelSession.sidForward(handle, topSid, subSid, eChannelRole, toForward, modelType);
                    LogUtil.debug(this, "sidForward result %b", result);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.sidForward mChannelSession is null");
                }
            }
        });
    }

    /**
     * Same as the six-argument form, with modelType 0.
     */
    public void sidForward(final int handle, final long topSid, final long subSid, final int eChannelRole, final boolean toForward) {
        LogUtil.debug(this, "[call] MediaVideoImp.sidForward appId=%d, sid=%d, subSid=%d, lineId=%d, start=%b", handle, topSid, subSid, eChannelRole, toForward);
        submitTask(new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    boolean result = mChannelSession.sidForward(handle, topSid, subSid, eChannelRole, toForward, 0);
                    LogUtil.debug(this, "sidForward result %b", result);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.sidForward mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * Needs both loaded libraries and a session, and calls the session directly under the lock.
     */
    public void addRenderFrameBuffer(YYSoftDecRender softDecRender) {
        if (mIsLoadLib == false) {
            LogUtil.warn(this, "[call] library failed, MediaVideoImp.addRenderFrameBuffer.");
        } else {
        synchronized (this) {
            if (mChannelSession == null) {
                LogUtil.warn(this, "[call] MediaVideoImp.addRenderFrameBuffer failed, mChannelSession is null");
            } else {
                mChannelSession.addRenderFrameBuffer(softDecRender);
                LogUtil.info(this, "[call] MediaVideoImp.addRenderFrameBuffer");
            }
        }
        }
    }
    
    /**
     * Mirrors addRenderFrameBuffer under the same conditions.
     */
    public void removeRenderFrameBuffer(YYSoftDecRender softDecRender) {
        if (mIsLoadLib == false) {
            LogUtil.warn(this, "[call] library failed, MediaVideoImp.removeRenderFrameBuffer.");
        } else {
        synchronized (this) {
            if (mChannelSession == null) {
                LogUtil.warn(this, "[call] MediaVideoImp.removeRenderFrameBuffer failed, mChannelSession is null");
            } else {
                mChannelSession.removeRenderFrameBuffer(softDecRender);
                LogUtil.info(this, "[call] MediaVideoImp.removeRenderFrameBuffer ");
            }
        }
        }
    }
    
    public void vodCache(final String url, final long min, final long max) {
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                     LogUtil.debug(this, "[call] MediaVideoImp.vodCache: min %d, max %d", min, max);
                    mChannelSession.vodCache(url, min, max);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.vodCache mChannelSession is null");
                }
            }
        });
    }
    
    public void vodMuteLiveAudio(final boolean mute) {
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    LogUtil.debug(this, "[call] MediaVideoImp.vodMuteLiveAudio: mute %b", mute);
                    mChannelSession.vodMuteLiveAudio(mute);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.vodMuteLiveAudio mChannelSession is null");
                }
                
            }
        });
    }
    
    /**
     * If the session is not prepared, joinLocalMedia only posts a task. The vodPlay call below
     * therefore reaches the session before that local join runs.
     */
    public void vodPlay(final String url) {
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    if (mChannelSession.isPrepared() == false) {
                        joinLocalMedia(0);
                    }
                    LogUtil.debug(this, "[call] MediaVideoImp.vodPlay: url %s", url);
                    mChannelSession.vodPlay(url);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.vodPlay mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * Joins local media again only when resuming, while the session is unprepared and at least one
     * on-demand stream is counted.
     */
    public void vodPause(final String url, final boolean bPause) {
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    LogUtil.debug(this, "[call] MediaVideoImp.vodPause: pause %b", bPause);
                    long count = mChannelSession.handleInvoke(MediaInvoke.vodGetPlayCount());
                    if ((bPause == false) && (mChannelSession.isPrepared() == false) && (count > 0)) {
                        joinLocalMedia(0);
                        LogUtil.info(this, "[call] MediaVideoImp.vodPause: resume joinLocalMedia");
                    }
                    mChannelSession.vodPause(url, bPause);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.vodPause mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * Reads the play count before stopping. If it was 1, the stop ends the last stream: a prepared
     * session only gets config 340 cleared, while an unprepared one leaves local media. A count of
     * 2 triggers neither.
     */
    public void vodStop(final String url) {
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    LogUtil.info(this, "[call] MediaVideoImp.vodStop");
                    long count = mChannelSession.handleInvoke(MediaInvoke.vodGetPlayCount());
                    mChannelSession.vodStop(url);
                    if (mChannelSession.isPrepared()) {
                        if (count == 1) {
                            Map<Integer, Integer> configs = new HashMap<Integer, Integer>();
                            configs.put(340, 0);
                            setConfigs(0, configs);
                        }
                    } else {
                        if (count == 1) {
                            leaveLocalMedia(0);
                        }
                    }
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.vodStop mChannelSession is null");
                }
            }
        });
    }
    
    public void vodSeek(final String url, final long timestamp) {
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    LogUtil.debug(this, "[call] MediaVideoImp.vodSeek: pos %d", timestamp);
                    mChannelSession.vodSeek(url, timestamp);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.vodSeek mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * Returns -1 when no session exists; otherwise it returns the session's computed bit rate.
     */
    public int getPublishInitialBitRate(int defination, int initalCodeRate) {
        synchronized (this) {
            if (mChannelSession != null) {
                LogUtil.debug(this, "[call] MediaVideoImp.getPublishInitialBitRate definitionLevel %d maxBitRate %d", defination, initalCodeRate);
                int result = mChannelSession.getPublishInitialBitRate(defination, initalCodeRate);
                return result;
            } else {
                LogUtil.info(this, "[call] MediaVideoImp.getPublishInitialBitRate mChannelSession is null");
                return -1;
            }
        }
    }
    
    private YYMediaService mYYMediaService = null;
    private YYPowerService mYYPowerService = null;
    
	/**
	 * Keeps the manager so deInit can unregister mHandler, and registers mHandler now. mHandler
	 * exists only after initWorkThread, which init runs first. A null manager only logs.
	 */
	@Override
	public void addYYHandlerMgr(YYHandlerMgr handlerMgr) {
		if (handlerMgr == null) {
			LogUtil.info(this, "[call] MediaVideoImp.addYYHandlerMgr fail");
		} else {
			LogUtil.info(this, "[call] MediaVideoImp.addYYHandlerMgr success");
            mHandlerMgr = handlerMgr;
            mHandlerMgr.add((YYHandler) mHandler);
		}
	}
	
	/**
	 * Runs the task on the shared proto thread pool instead of the worker thread; null is ignored.
	 */
	@Override
	public void runOnGarvaToThread(Runnable runnable) {
	    if (runnable != null) {
	        ProtoThreadPool.getInstance().addTask(runnable);
	    }
	}

	private YYHandlerMgr mHandlerMgr = null;
	private Handler mHandler = null;
    
	public void switchToLiveSystem(boolean bSwitch) {
    }

    /**
     * Returns false when no session exists as well as for the old system.
     */
    public boolean isNewLiveSystem() {
        synchronized (this) {
            if (mChannelSession != null) {
                return mChannelSession.isNewLiveSystem();
            } else {
                LogUtil.info(this, "[call] MediaVideoImp.isNewLiveSystem mChannelSession is null");
                return false;
            }
        }    
    }

    public void liveSetAppInfo(final int appId, final int businessId) {
        LogUtil.debug(this, "[call] MediaVideoImp.liveSetAppInfo appid %d sceneId %d", appId, businessId);
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.liveSetAppInfo(appId, businessId);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.liveSetAppInfo mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * Each null map becomes an empty one before posting, and the four sizes are logged both before
     * posting and when the task runs.
     */
    public void liveSetSubscribeInfo(Map<Integer, ArrayList<MediaInvoke.LiveStreamInfo>> streamAnchor, 
                                     Map<Integer, ArrayList<MediaInvoke.LiveGroupInfo>> groupsAnchor,                                      
                                     Map<Integer, ArrayList<MediaInvoke.LiveStreamInfo>> streamsAudience,
                                     Map<Integer, ArrayList<MediaInvoke.LiveGroupInfo>> groupsAudience) {
        LogUtil.info(this, "[call] MediaVideoImp.liveSetSubscribeInfo");
        
        final Map<Integer, ArrayList<MediaInvoke.LiveStreamInfo>> streamsAnchor = 
        		(streamAnchor == null) ? new HashMap<Integer, ArrayList<MediaInvoke.LiveStreamInfo>>() :  streamAnchor;
        final Map<Integer, ArrayList<MediaInvoke.LiveGroupInfo>> streamsAnchorGroup = 
        		(groupsAnchor == null) ? new HashMap<Integer, ArrayList<MediaInvoke.LiveGroupInfo>>() : groupsAnchor;
        final Map<Integer, ArrayList<MediaInvoke.LiveStreamInfo>> streamsAudience2 = 
        		(streamsAudience == null) ? new HashMap<Integer, ArrayList<MediaInvoke.LiveStreamInfo>>() : streamsAudience;
        final Map<Integer, ArrayList<MediaInvoke.LiveGroupInfo>> streamsAudienceGroup  = 
        		(groupsAudience == null) ? new HashMap<Integer, ArrayList<MediaInvoke.LiveGroupInfo>>() : groupsAudience;
        
        LogUtil.debug(this, "[call] MediaVideoImp.liveSetSubscribeInfo before submit task, streamAnchor.size=%d, groupsAnchor.size=%d, streamsAudience.size=%d, groupsAudience.size=%d",
            streamsAnchor.size(), streamsAnchorGroup.size(), streamsAudience2.size(), streamsAudienceGroup.size() );
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    LogUtil.debug(this, "[call] MediaVideoImp.liveSetSubscribeInfo streamAnchor.size=%d, groupsAnchor.size=%d, streamsAudience.size=%d, groupsAudience.size=%d",
                        streamsAnchor.size(), streamsAnchorGroup.size(), streamsAudience2.size(), streamsAudienceGroup.size() );                                                  
                    mChannelSession.liveSetSubscribeInfo(streamsAnchor, streamsAnchorGroup,
                        streamsAudience2, streamsAudienceGroup);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.liveSetSubscribeInfo mChannelSession is null");
                }
            }
        });
    }

    /**
     * A null stream name becomes an empty string, and null group or config collections become
     * empty ones.
     */
    public void liveStartVideoPublish( final int appId, String publishStreamName, 
		                               final boolean isVideoData, ArrayList< String > groupNames, 
		                               Map<Integer, Integer> streamCfg) {
    	
    	final String streamName = (publishStreamName == null) ? "" : publishStreamName;
    	final ArrayList<String> mygroupNames = (groupNames == null) ? 
    			new ArrayList<String>() : groupNames;
    	final Map<Integer, Integer> mystreamCfg = (streamCfg == null) ?
    			new HashMap<Integer, Integer>() : streamCfg;
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    LogUtil.debug(this, "[call] MediaVideoImp.liveStartVideoPublish "
                    		  + " appId=%d, publishStreamName=%s asStreamName=%b groupNames.size=%d, streamCfg.size=%d", 
                    		  appId, streamName, isVideoData, mygroupNames.size(), mystreamCfg.size() );
                    mChannelSession.liveStartVideoPublish(appId, streamName, isVideoData,
                    		                              mygroupNames, mystreamCfg);                  
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.liveStartVideoPublish mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * On the worker thread it adds the provider key to the config map, which changes the caller's
     * own map when one was given, then uses the same publish call as plain video.
     */
    @Override
    public void liveStartEncodedVideoPublish(final int appId, String publishStreamName, final boolean isAudioData,
            ArrayList<String> groupNames, Map<Integer, Integer> streamCfg) {
        final String streamName = (publishStreamName == null) ? "" : publishStreamName;
        final ArrayList<String> mygroupNames = (groupNames == null) ? new ArrayList<String>() : groupNames;
        final Map<Integer, Integer> mystreamCfg = (streamCfg == null) ? new HashMap<Integer, Integer>() : streamCfg;

        submitTask(new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mystreamCfg.put(
                            MediaVideoMsg.LiveStreamCfgKey.STREAM_CONFIG_KEY_PUBLISH_STREAM_PROVIDER,
                            MediaVideoMsg.LiveStreamProvider.STREAM_PROVIDER_MOB_YY);

                    LogUtil.debug(this, "[call] MediaVideoImp.liveStartEncodedVideoPublish appId=%d"
                            + " publishStreamName=%s asStreamName=%b groupNames.size=%d, streamCfg.size=%d",
                            appId, streamName, isAudioData, mygroupNames.size(), mystreamCfg.size());
                    mChannelSession.liveStartVideoPublish(appId, streamName, isAudioData, mygroupNames,
                            mystreamCfg);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.liveStartEncodedVideoPublish mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * After starting the audio publish, it reports the mic state as message 203: 1 when open, 2
     * when closed.
     */
    @Override
    public void liveStartAudioPublish( final int appId, String publishStreamName, 
		                               final boolean isAudioData, ArrayList< String > groupNames, 
		                               Map<Integer, Integer> streamCfg) {
    	
    	final String streamName = (publishStreamName == null) ? "" : publishStreamName;
    	final ArrayList<String> mygroupNames = (groupNames == null) ? 
    			new ArrayList<String>() : groupNames;
    	final Map<Integer, Integer> mystreamCfg = (streamCfg == null) ?
    			new HashMap<Integer, Integer>() : streamCfg;
    	
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    LogUtil.debug(this, "[call] MediaVideoImp.liveStartAudioPublish appId=%d publishStreamName=%s"
                    		  +" asStreamName=%b groupNames.size=%d, streamCfg.size=%d", 
                    		  appId, streamName, isAudioData, mygroupNames.size(), mystreamCfg.size() );                   	
                    mChannelSession.liveStartAudioPublish(appId, streamName, isAudioData,
                    		                              mygroupNames, mystreamCfg);
                    int state = (mChannelSession.isMicphoneOpened())
                        ? 1
                        : 2;
                    MediaVideoMsg.MicStateInfo msg = new MediaVideoMsg.MicStateInfo(state);
                    sendMessage(203, msg);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.liveStartAudioPublish mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * Like liveStartEncodedVideoPublish, it adds the provider key to the config map, then calls
     * the audio publish.
     */
    @Override
    public void liveStartEncodedAudioPublish(final int appId, String publishStreamName, final boolean isAudioData,
            ArrayList<String> groupNames, Map<Integer, Integer> streamCfg) {
        final String streamName = (publishStreamName == null) ? "" : publishStreamName;
        final ArrayList<String> mygroupNames = (groupNames == null) ? new ArrayList<String>() : groupNames;
        final Map<Integer, Integer> mystreamCfg = (streamCfg == null) ? new HashMap<Integer, Integer>() : streamCfg;
        submitTask(new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    mystreamCfg.put(
                            MediaVideoMsg.LiveStreamCfgKey.STREAM_CONFIG_KEY_PUBLISH_STREAM_PROVIDER,
                            MediaVideoMsg.LiveStreamProvider.STREAM_PROVIDER_MOB_YY);
                    LogUtil.debug(this, "[call] MediaVideoImp.liveStartEncodedAudioPublish appId=%d"
                            + " publishStreamName=%s asStreamName=%b groupNames.size=%d, streamCfg.size=%d",
                            appId, streamName, isAudioData, mygroupNames.size(), mystreamCfg.size());
                    mChannelSession.liveStartAudioPublish(appId, streamName, isAudioData, mygroupNames, mystreamCfg);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.liveStartEncodedAudioPublish mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * A null stream name becomes empty and a null config becomes an empty map before posting.
     */
    public void liveSetPublishConfig( final int appId, String publishStreamName, 
    								   Map<Integer, Integer> streamCfg) {
    	
    	final String streamName = (publishStreamName == null) ? "" : publishStreamName;
    	final Map<Integer, Integer> mystreamCfg = (streamCfg == null) ?
    			new HashMap<Integer, Integer>() : streamCfg;
    	
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {                                             		
                    LogUtil.debug(this, "[call] MediaVideoImp.liveSetPublishConfig appId=%d publishStreamName=%s"
                    		  + " streamCfg.size=%d", 
                    		  appId, streamName, mystreamCfg.size() );                   	
                    mChannelSession.liveSetPublishConfig(appId, streamName, mystreamCfg);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.liveSetPublishConfig mChannelSession is null");
                }
            }
        });  
    }
    
    public void liveStopVideoPublish(final int appId, String publishStreamName) {
    	final String streamName = (publishStreamName == null) ? "" : publishStreamName;
    	
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {     
                    LogUtil.debug(this, "[call] MediaVideoImp.liveStopVideoPublish appId=%d publishStreamName=%s", 
                    		  appId, streamName );                   	
                    mChannelSession.liveStopVideoPublish(appId, streamName);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.liveStopVideoPublish mChannelSession is null");
                }
            }
        });
    }

    /**
     * After stopping, it reports the mic state as message 203 using the same 1-or-2 rule.
     */
    public void liveStopAudioPublish(final int appId, String publishStreamName) {
    	final String streamName = (publishStreamName == null) ? "" : publishStreamName;
    	
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {   
                    LogUtil.debug(this, "[call] MediaVideoImp.liveStopAudioPublish appId=%d publishStreamName=%s", 
                    		  appId, streamName );                   	
                    mChannelSession.liveStopAudioPublish(appId, streamName);
                    
                    int state = (!mChannelSession.isMicphoneOpened())
                            ? 2
                            : 1;
                    MediaVideoMsg.MicStateInfo msg = new MediaVideoMsg.MicStateInfo(state);
                    sendMessage(203, msg);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.liveStopAudioPublish mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * Passes the bytes and the time difference through unchanged on the worker thread.
     */
    public void liveSetAvpInfo(final byte[] pavpInfo,final int dwTimeDiff) {    	
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {                                     		
                    mChannelSession.liveSetAvpInfo(pavpInfo, dwTimeDiff);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.liveSetAvpInfo mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * Returns 0 when no session exists.
     */
    @Override
    public long liveGetSdkVersion() {
        synchronized (this) {
            if (mChannelSession != null) {
                return mChannelSession.liveGetSdkVersion();
            } else {
                LogUtil.info(this, "[call] MediaVideoImp.liveGetSdkVersion mChannelSession is null");
                return 0;
            }
        }   
    }

    /**
     * Returns 0 when no session exists.
     */
    public long liveGetTransVersion() {
        synchronized (this) {
            if (mChannelSession != null) {
                return mChannelSession.liveGetTransVersion();
            } else {
                LogUtil.info(this, "[call] MediaVideoImp.liveGetTransVersion mChannelSession is null");
                return 0;
            }
        }    
    }

	/**
	 * Direct locked call; the value is dropped when no session exists.
	 */
	public void liveSetUserIpStack(long supportIPV4AndIPV6) {
		synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.liveSetUserIpStack(supportIPV4AndIPV6);
            } else {
                LogUtil.info(this, "ipv6: [call] MediaVideoImp.liveSetUserIpStack "
                	+ "mChannelSession is null");
            }
        }    
	}

    public void liveSwitchAnchorSys(final boolean forPc) {
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {                                     		
                    mChannelSession.liveSwitchAnchorSys(forPc);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.liveSwitchAnchorSys "
                    		+ "mChannelSession is null");
                }
            }
        });
    }
    
    /**
     * A null map becomes an empty one, which the session receives on the worker thread.
     */
    public void liveGetStreamLineInfo(Map<Integer, ArrayList<MediaInvoke.LiveStreamInfo>> appidToStream) {
    	appidToStream = (appidToStream == null) ? 
    			new HashMap<Integer, ArrayList<MediaInvoke.LiveStreamInfo>>(): appidToStream;
    	final Map<Integer, ArrayList<MediaInvoke.LiveStreamInfo>> infoList = appidToStream;
    	
        submitTask( new Runnable() {
            public void run() {
                if (mChannelSession != null) {
                    LogUtil.debug(this, "[call] MediaVideoImp.liveGetStreamLineInfo stream size %d", infoList.size());
                    mChannelSession.liveGetStreamLineInfo(infoList);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.liveGetStreamLineInfo mChannelSession is null");
                }
            }
        });
    }
    
    public void enableAudioFocus(boolean isEnabled) {
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.enableAudioFocus(isEnabled);
            } 
        }
    }

    /**
     * Both maps are made non-null before posting, and their sizes are logged on the calling
     * thread.
     */
    public void liveSetABTestConfig(Map<Integer, Integer> iABTestConfig,
    								Map<Integer, String> sABTestConfig) {
    	if (iABTestConfig == null){
    		iABTestConfig = new HashMap<Integer, Integer>();
    	}
    	if (sABTestConfig == null){
    		sABTestConfig = new HashMap<Integer, String>();
    	}
    	LogUtil.debug(this, "[call] MediaVideoImp::liveSetABTestConfig %d %d",
                iABTestConfig.size(), sABTestConfig.size());

        final Map<Integer, Integer> myConfig = iABTestConfig;
        final Map<Integer, String> myStringConfig = sABTestConfig;
        submitTask(new Runnable() {
            @Override
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.liveSetABTestConfig(myConfig,myStringConfig);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.setExtraAnchorBroadcastData "
                    		  + "mChannelSession is null");
                }
            }
        });
    }

    /**
     * The token is passed with null as the second argument.
     */
    public void liveUpdateToken(final byte[] token){
        submitTask(new Runnable() {
            @Override
            public void run() {
                if (mChannelSession != null) {
                    mChannelSession.liveUpdateToken(token, null);
                } else {
                    LogUtil.info(this, "[call] MediaVideoImp.liveUpdateToken "
                            + "mChannelSession is null");
                }
            }
        });
    }
    
    
    /**
     * Direct locked call; without a session the setting only logs and does not apply.
     */
    public void enableAudioCapturePcmDataCallBack(boolean isEnabled, int sampleRate, int channel) {
        LogUtil.info(this, "[call] MediaVideoImp.enableAudioCapturePcmDataCallBack enable: " + isEnabled + " ,sampleRate: " + sampleRate + " ,channel");
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.enableCapturePcmDataCallBack(isEnabled, sampleRate, channel);
            } else {
                LogUtil.info(this, "[call] MediaVideoImp.enableAudioCapturePcmDataCallBack mChannelSession is null");
            }
        }
    }
    
    public void enableAudioEncodeDataCallBack(boolean isEnabled) {
        LogUtil.info(this, "[call] MediaVideoImp.enableAudioEncodeDataCallBack enable: " + isEnabled);
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.enableEncodeDataCallBack(isEnabled);
            } else {
                LogUtil.info(this, "[call] MediaVideoImp.enableAudioEncodeDataCallBack mChannelSession is null");
            }
        }
    }    
    
    /**
     * Returns null when no session exists; otherwise it returns the session's converted bytes.
     */
    public byte[] transPCM2AAC(byte[] pcm, int sampleRate, int channel) {
        LogUtil.info(this, "[call] MediaVideoImp.transPCM2AAC sampleRate: " + sampleRate + " ,channel: " + channel);
        synchronized (this) {
            if (mChannelSession != null) {
                return mChannelSession.transPCM2AAC(pcm, sampleRate, channel);
            } else {
                LogUtil.info(this, "[call] MediaVideoImp.transPCM2AAC mChannelSession is null");
                return null;
            }
        }
    }

    public void enableAudioRenderPTS(boolean enable) {
        LogUtil.info(this, "[call] MediaVideoImp.enableAudioRenderPTS enable: " + enable);
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.enableAudioRenderPTS(enable);
            } else {
                LogUtil.info(this, "[call] MediaVideoImp.enableAudioRenderPTS mChannelSession is null");
            }
        }
    }
    
    public void enableAudioCapturePTS(boolean enable) {
        LogUtil.info(this, "[call] MediaVideoImp.enableAudioCapturePTS enable: " + enable);
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.enableAudioCapturePTS(enable);
            } else {
                LogUtil.info(this, "[call] MediaVideoImp.enableAudioCapturePTS mChannelSession is null");
            }
        }
    }
    
    public void enableAudioTrackEx(boolean enable) {
        LogUtil.info(this, "[call] MediaVideoImp.enableAudioTrackEx enable: " + enable);
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.enableAudioTrackEx(enable);
            } else {
                LogUtil.info(this, "[call] MediaVideoImp.enableAudioTrackEx mChannelSession is null");
            }
        }
    }
    
    /**
     * Passes the start flag and group id directly to the session under the lock.
     */
    public void enableAudioInputStream(int startFlag,long groupId) {
        LogUtil.info(this, "[call] MediaVideoImp.enableAudioInputStream enable: " + startFlag + ",uid" + groupId );
        synchronized (this) {
            if (mChannelSession != null) {
                mChannelSession.enableAudioInputStream(startFlag,groupId);
            } else {
                LogUtil.info(this, "[call] MediaVideoImp.enableAudioTrackEx mChannelSession is null");
            }
        }
    }

}
