/*
 * Drives startup of the native signaling layer and routes traffic between it and the feature
 * modules. init copies the app's settings into fields, loads an optional debug access-point config
 * and calls initSdk. initSdk lazily creates the modules, builds and marshals an init request, and
 * passes it with the native library path to YYSdk; it sets mInInit only if the native side reports
 * success. startAppSession then sends system info and any extra config. Outgoing requests go
 * through dispatchRequest or SignalClient, onEvent routes incoming native events by type, and the
 * cache callbacks keep Base64 strings in the "lbscache" preferences.
 */
package app.signal;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.util.SparseArray;

import app.protocol.RawData;
import app.protocol.ReceivedPacket;
import app.protocol.SessionState;
import app.protocol.DebugApConfig;
import app.protocol.ConfigRequest;
import app.protocol.SignalRequest;
import app.login2.LoginImp;
import app.config2.ConfigLoader;
import app.net.DeviceInfo;
import app.net.PacketBuffer;
import app.request.Request2;
import app.session.SessionImpl;
import app.media.MediaImpl;
import app.channel.ChannelHandler;
import app.svc.SvcImpl;
import app.util.StoragePathUtil;
import com.yy.mobile.util.log.Logger2;
import app.storage.StatsModule;

import com.elretec.base.IYYAPICallback;
import com.elretec.jni.YYSdk;
import com.elretec.outlet.ILogin;
import com.elretec.outlet.ISession;
import com.elretec.outlet.ISvc;
import com.irpcservice.IRPCService;

/**
 * Implements the callbacks the native SDK invokes, such as tokens, cached LBS data and events,
 * plus the listener SignalClient calls when a packet arrives.
 */
public class ProtoMgrImpl implements IYYAPICallback, SignalClientListener {

    // appinfo参数项目 及其他参数项目
    public byte[] mLogFilePath = null;      // 日志等文件的存储路径
    public byte[] mNativeLib = null;        // 动态链接库所在的文件目录路径
    public byte[] mAppVersion ;             // 应用版本
    /**
     * Session state passed to startAppSession; fillAppInfo overwrites its keyA, keyB, keyC,
     * lastActive and extraMap from the fields set during init.
     */
    public SessionState mAppInfo = null;

    /**
     * Accumulates extra parameters by int key; mergeExtraParams adds without clearing, so a later
     * value for the same key replaces an earlier one, and buildInitRequest copies every entry into
     * the init request.
     */
    public SparseArray<byte[]> mExtraParams = new SparseArray<>();
    public YYSdk mJNISDK;

    /**
     * Set true only when initSdk finishes with the native layer reporting isInit; until then
     * dispatchRequest returns 255.
     */
    public boolean mInInit = false; // 是否已初始化
    /**
     * Set at the very top of init, even if initialization later fails, so initSdk's started check
     * passes and dispatchRequest moves on to the mInInit check.
     */
    public boolean mStarted = false; // 是否已调用init
    /**
     * Copied from appInfo.isOpen in init; true before init runs.
     */
    public boolean mManualExit = true;
    public boolean mDebugMode = false; 	           // 调试模式

    /**
     * Local socket port read from YYSdk only after a successful initSdk; stays 0 otherwise.
     */
    public int mLBSSvrSPort = 0;
    /**
     * Static, so the Context from the latest init call on any instance is shared by all instances
     * and used by getISPType and updateNetInfo.
     */
    public static Context appContext;

    // 功能部件
    public SessionImpl mSessionBase = null;
    public LoginImp mLoginBase = null;
    public SvcImpl mSvcBase = null;
    public ChannelHandler mMetaChannelBase = null;
    public MediaImpl mMediaBase = null;
    public DeviceInfo mNetUtil = null;
    /**
     * Preferences file "lbscache", opened in initSdk; the cache and lookup callbacks below all
     * read or write it, so they depend on initSdk having reached that point.
     */
    public SharedPreferences mLbsCache;
    public StatsModule mStatModule = null;

    /**
     * Registers this instance as SignalClient's listener, which is how onReceive packets reach the
     * service module.
     */
    public ProtoMgrImpl() {
        mInInit = false;
        mAppInfo = new SessionState();
        SignalClient.getInstance().setListener(this);
    }

    /**
     * A null service is ignored without calling SignalClient.
     */
    public void setRpcService(IRPCService service) {
        if (service == null) return;
        SignalClient.getInstance().bindService(service);
    }

    /**
     * Marshals the request into a pooled 4096-byte PacketBuffer and hands the bytes to the native
     * layer. Returns 255 before init or before a successful initSdk, and -1 for a null request,
     * module type 10001 or request type -1. Returns 2 if marshalling throws; otherwise it returns
     * the native return code.
     */
    public int dispatchRequest(Request2 request) {
        if (!mStarted) {
            return 255;
        }
        if ((request == null) || (request.getModuleType() == 10001) || (request.getRequestType() == -1)) {
            return -1;
        }

        // Only logs this one module/request pair; the send path is the same for it.
        if (request.getModuleType() == 0 &&
                request.getRequestType() == 101) {
            Logger2.log("YYSDK", "=====sendRequest TransmitDataViaSignalTunel");
        }
        // Checked after the log, so that pair is logged even before initSdk succeeds.
        if (!mInInit) {
            return 255;
        }

        int retCode = -1;
        byte[] sendData = null;
        try
        {
            // Relies on the shared pool, which initSdk creates before it can set mInInit.
            PacketBuffer sendBuffer = new PacketBuffer(4096, ByteBufferPoolHolder.getPool());
            sendData = request.marshall(sendBuffer);
            sendBuffer.freeBuffer();
        }
        catch (Exception e)
        {
            Logger2.log("yysdk", "=====exception e=" + e.toString()+" reqType="+request.getRequestType()+" modtype="+request.getModuleType());
            return 2;
        }

        retCode = YYSdk.sendRequest(request.getModuleType(), request.getRequestType(), sendData);
        return retCode;
    }

    /**
     * Skips the mStarted and mInInit checks and the local marshalling, passing the request
     * straight to SignalClient and returning its code unchanged.
     */
    public int dispatchRequest2(Request2 request) {
        int retCode = SignalClient.getInstance().send(request);
        return retCode;

    }

    /**
     * Copied from appInfo.sessionId and sent as the init request's timestamp field.
     */
    public long appId;
    public void setAppId(long appId) {
        this.appId = appId;
    }

    /**
     * A null or empty name is ignored and the previous one kept; otherwise a private copy is
     * stored, and the name, decoded with the platform charset, is passed to
     * SignalClient.setClientFrom.
     */
    public void setAppName(byte[] appName) {
        if (appName != null && appName.length > 0) {
            byte[] bytes = new byte[appName.length];
            System.arraycopy(appName, 0, bytes, 0, bytes.length);
            mAppName = bytes;
            SignalClient.getInstance().setClientFrom(new String(appName));
        }
    }

    public byte[] mAppName;
    /**
     * Same copy rule as setAppName: a null or empty value keeps the old version.
     */
    public void setAppVersion(byte[] value) {
        if (value != null && value.length > 0) {
            byte[] bytes = new byte[value.length];
            System.arraycopy(value, 0, bytes, 0, bytes.length);
            mAppVersion = bytes;
        }
    }
    /**
     * Taken from appInfo.stateFlag, which also configures Logger2, and written into the init
     * request's flags in initSdk.
     */
    public int mProtoVer;

    /**
     * Must run after the setters in init because it reads their fields; extraMap gets the
     * mExtraParams map itself, so later merges also show through mAppInfo.
     */
    public final void fillAppInfo() {
        mAppInfo.keyA = mAppName;
        mAppInfo.keyB = mAppVersion;
        mAppInfo.keyC = mLogFilePath;
        mAppInfo.lastActive =  mClientId;
        mAppInfo.extraMap = mExtraParams;
    }

    /**
     * Synchronized and guarded by mInInit, so a call after a successful init only sets mStarted
     * and returns. Fields are set and fillAppInfo runs before initSdk, because buildInitRequest
     * reads them. startAppSession and the DeviceInfo start run only if initSdk succeeds; a failed
     * initSdk leaves mInInit false, so a later init call repeats the whole sequence.
     */
    public synchronized void init(Context ctx, SessionState appInfo, RawData extraData) {
        mStarted = true;
        if (mInInit) {
            Logger2.log("YYSDK", "ProtoMgrImp::init: with appinfo, system has been inited");
            return;
        }
        setAppId(appInfo.sessionId);
        setAppName(appInfo.keyA);
        setAppVersion(appInfo.keyB);
        mergeExtraParams(appInfo.extraMap);
        setClientId(appInfo.lastActive);
        setLogFilePath(appInfo.keyC);
        setNativeLib(appInfo.lastToken);
        mManualExit = appInfo.isOpen;
        mDebugMode = appInfo.isClosed;
        appContext = ctx;
        Logger2.configure(appInfo.stateFlag);
        fillAppInfo();
        // Set after fillAppInfo but before initSdk, which copies it into the init request's flags.
        mProtoVer = appInfo.stateFlag;

        // A null config, from an empty or malformed file or a load error, makes buildInitRequest
        // send an empty ip and port 0.
        DebugApConfig debugApConfig = loadDebugConfig();
        if (!initSdk(ctx, debugApConfig)) {
            Logger2.log("YYSDK", "ProtoMgrImp::init: with appinfo, init sdk failed");
            return;
        }
        startAppSession(mAppInfo, extraData);

        // DeviceInfo is created and started at most once per instance, even across repeated init
        // calls.
        if(mNetUtil == null){
            mNetUtil = new DeviceInfo(appContext);
            mNetUtil.start();
        }
        notifyAppName(appInfo.keyA);
        Logger2.log("YYSDK", "ProtoMgrImp::init: with appinfo, successfully: appname:" + new String(appInfo.keyA)
                + ", appVer:" + new String(appInfo.keyB));
    }
    // 添加额外参数 [key,value]
    public final void mergeExtraParams(SparseArray<byte[]> extraParamsMap) {
        // Entries with a null value are skipped, so they neither add a key nor erase an existing
        // one; for example, merging {1:a, 2:null} into {2:b} gives {1:a, 2:b}.
        for (int i = 0; i < extraParamsMap.size(); ++i) {
            int key = extraParamsMap.keyAt(i);
            if (extraParamsMap.get(key) != null) {
                mExtraParams.put(key, extraParamsMap.get(key));
            }
        }
    }

    // 设置日志保存路径 path:日志的临时文件的路径以及log文件路径
    public void setLogFilePath(byte[] path) {
        // A null or empty path keeps the previous one; if the field is still null,
        // buildInitRequest later fills it from external storage plus StoragePathUtil's log path.
        if (path != null && path.length > 0) {
            // 内部深拷贝
            byte[] bytes = new byte[path.length];
            System.arraycopy(path, 0, bytes, 0, bytes.length);
            mLogFilePath   = bytes;
        }
    }

    // 设置动态库路径
    public void setNativeLib(byte[] path) {
        // If this stays null, initSdk substitutes the installed package's nativeLibraryDir.
        if (path != null && path.length > 0) {
            byte[] bytes = new byte[path.length];
            System.arraycopy(path, 0, bytes, 0, bytes.length);
            mNativeLib = bytes;
        }
    }

    // 无操作
    public final void notifyAppName(byte[] appName) {
    }

    /**
     * Sent as lastActive in mAppInfo and as requestTime in the init request.
     */
    public long mClientId = 0L;
    public void setClientId(long clientId) {
        mClientId = clientId;
    }

    /**
     * Reads ConfigLoader text as lines of at least three comma-separated fields, and any shorter
     * line makes the whole result null. A key containing "ap" sets the access point from fields 1
     * and 2 with mode byte 2. A key containing "debug" whose value contains "1" turns debug on.
     * For example, "debug,1,x" enables debug, while "debug,1" alone has two fields and aborts.
     */
    public final DebugApConfig readDebugConfig() {
        DebugApConfig debugApConfig = null;
        String config = ConfigLoader.loadConfig();
        String key;
        String value;
        // An empty config yields null rather than an empty DebugApConfig.
        if (!config.equals("")) {
            debugApConfig = new DebugApConfig();
            String[] lines = config.split("\n");
            for (String line : lines) {
                String[] options = line.split(",");
                if (options.length < 3) {
                    Logger2.log("YYSDK", "read Config error");
                    return null;
                }
                key = options[0];
                value = options[1];
                if (key.contains("ap")) {
                    debugApConfig.setAp((byte) 2, options[1].getBytes(), options[2].getBytes());
                }
                if (key.contains("debug") && value.contains("1")) {
                    debugApConfig.setDebug(true);
                }
            }

            Logger2.log("YYSDK", "send ConfigDbgAPReq mode " + debugApConfig.mode +
                    " signal ip " + new String(debugApConfig.signalIp) + "signal port " + new String(debugApConfig.signalPort) +
                    " svc ip " + new String(debugApConfig.svcIp) + "svc port " + new String(debugApConfig.svcPort));
        }
        return debugApConfig;
    }

    /**
     * Wraps readDebugConfig so that any throwable from loading or parsing becomes a logged null.
     */
    public final DebugApConfig loadDebugConfig() {
        DebugApConfig debugConfig = null;
        try {
            debugConfig = readDebugConfig();
        } catch (Throwable e) {
            Logger2.log("YYSDK", "load ConfigDbgAPReq error " + e.getLocalizedMessage());
        }

        return debugConfig;
    }

    /**
     * Ensures the login and session modules exist and has login send system info. If extraData is
     * given, its bytes and every rawMap entry are then copied into a ConfigRequest sent through
     * the login module.
     */
    public final void startAppSession(SessionState appInfo, RawData extraData) {
        // 初始化loginbase
        mLoginBase = (LoginImp) getLoginModule();
        getSessionModule();
        mLoginBase.sendSystemInfo();
        loadDebugConfig();

        if ((null != extraData)) {
            ConfigRequest configRequest = new ConfigRequest();
            configRequest.data = extraData.rawBytes;
            if (extraData.rawMap.size() > 0) {
                for (int i = 0; i < extraData.rawMap.size(); i++) {
                    configRequest.putExtra(extraData.rawMap.keyAt(i), extraData.rawMap.get(extraData.rawMap.keyAt(i)));
                }
            }
            getLoginModule().sendRequest(configRequest);
        }
    }

    /**
     * Returns false if init has not set mStarted or if the native layer does not report isInit;
     * otherwise it sets mInInit and records the local socket port. Modules are created before
     * YYSdk, and onEvent ignores any event type whose module is still null, so this order lets
     * native events be routed.
     */
    public final boolean initSdk(Context context, DebugApConfig debugApConfig) {
        if (!mStarted) {
            Logger2.log("YYSDK", "ProtoMgrImpl::initsdk: sdk has been not started");
            return false;
        }

        // Falls back to the package's nativeLibraryDir; if that lookup throws, an empty path is
        // stored, so mNativeLib is non-null after this block.
        if (null == mNativeLib) {
            String libPath = "";
            try {
                ApplicationInfo ainfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_SHARED_LIBRARY_FILES);
                libPath = ainfo.nativeLibraryDir;

            } catch (Exception e) {
                Logger2.log("YYSDK", "ProtoMgrImpl::initsdk: get libpath failed!");
            }

            mNativeLib = libPath.getBytes();
        }

        mLbsCache = context.getSharedPreferences("lbscache",Context.MODE_PRIVATE);
        mLoginBase = (LoginImp) getLoginModule();
        mSessionBase = (SessionImpl) getSessionModule();
        mMetaChannelBase = getChannelModule();
        mSvcBase = (SvcImpl) getSvcModule();
        mJNISDK = new YYSdk(this);
        boolean initSucceed = true;
        if (null != mJNISDK) {
            ByteBufferPoolHolder.initPool();

            SignalRequest sysInfo = null;
            int tryCount = 0;
            // Calls buildInitRequest up to three times, and it returns null only when building
            // throws. With tryCount values 1 to 3 it calls the builder, and the fourth increment
            // exceeds 3 and leaves the loop, possibly with sysInfo still null.
            while (null == sysInfo) {
                if (++tryCount > 3) {
                    break;
                }
                sysInfo = buildInitRequest(debugApConfig);
            }

            // Without a request the native init call is skipped, and the result then depends only
            // on the isInit check below.
            if (null == sysInfo) {
                Logger2.log("YYSDK", "ProtoMgrImpl::initsdk: init sysinfo failed");
                mInInit = false;
            }
            else {
                // The flags come from mProtoVer; buildInitRequest does not set this field.
                sysInfo.flags = mProtoVer;
                PacketBuffer sendBuffer = new PacketBuffer(4096, ByteBufferPoolHolder.getPool());
                byte[] buminData = sysInfo.marshall(sendBuffer);
                sendBuffer.freeBuffer();

                mJNISDK.init(mNativeLib, buminData);
            }
        }

        if (!mJNISDK.isInit())
        {
            Logger2.log("YYSDK", "ProtoMgrImpl::initsdk: init jni failed");
            initSucceed = false;
        }

        if (initSucceed)
            mInInit = true;
        else {
            return false;
        }

        // Read only on the success path; stays 0 after a failure.
        mLBSSvrSPort = YYSdk.getLocalSockPort();

        Logger2.log("YYSDK", "ProtoMgrImpl::initsdk: init successfully");
        return true;
    }

    public boolean isManualExit() {
        return mManualExit;
    }

    public boolean isDebugMode() {
        return mDebugMode;
    }

    public long getClientId() {
        return mClientId;
    }

    public byte[] getAppName() {
        return mAppName;
    }

    public byte[] getAppVersion() {
        return mAppVersion;
    }

    public byte[] getLogFilePath() {
        return mLogFilePath;
    }

    public SparseArray<byte[]> getExtraParams() {
        return mExtraParams;
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * Creates the session module on first call and returns that same one afterwards.
     */
    public ISession getSessionModule() {
        if (null == mSessionBase) {
            mSessionBase = new SessionImpl(this);
        }
        return mSessionBase;
    }

    /**
     * Lazily creates the login module while holding the instance lock, the same lock init holds.
     */
    public ILogin getLoginModule() {
        synchronized (this) {
            if (null == mLoginBase) {
                mLoginBase = new LoginImp(this);
            }
            return mLoginBase;
        }
    }

    /**
     * Creates the service module on first call; onReceive and onEvent type 4 both reach it.
     */
    public ISvc getSvcModule() {
        if (null == mSvcBase) {
            mSvcBase = new SvcImpl(this);
        }
        return mSvcBase;
    }
    /**
     * Creates the channel module on first call; initSdk calls this, so channel events can be
     * routed after init.
     */
    public ChannelHandler getChannelModule() {
        if (null == mMetaChannelBase) {
            mMetaChannelBase = new ChannelHandler(this);
        }
        return mMetaChannelBase;
    }

    /**
     * Only this getter creates the media module, and initSdk does not call it, so onEvent drops
     * type 7 events until some caller has used it.
     */
    public MediaImpl getMediaModule() {
        if (null == mMediaBase) {
            mMediaBase = new MediaImpl(this);
        }
        return mMediaBase;
    }

    /**
     * Returns an empty array whatever the arguments.
     */
    @Override
    public byte[] getAntiRes(byte[] appInfo, int resType) {
        return "".getBytes();
    }

    /**
     * Creates the login module if needed, then delegates to its getEmptyPayload with the arguments
     * unchanged.
     */
    @Override
    public byte[] getToken(boolean forceUpdate, long query, boolean isUdb) {
        if(mLoginBase == null){
            mLoginBase = new LoginImp(this);
        }
        return mLoginBase.getEmptyPayload(forceUpdate, query, isUdb);
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void cacheLbsIp(int appId, byte[] ipAddrs) {
        String key = appId + "";
        String data = Base64.encodeToString(ipAddrs, Base64.DEFAULT);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD){
            Logger2.log("YYSDK","build version "+Build.VERSION.SDK_INT+" apply");
            mLbsCache.edit().putString(key, data).apply();
        }else{
            Logger2.log("YYSDK","build version "+Build.VERSION.SDK_INT+" commit");
            mLbsCache.edit().putString(key, data).commit();
        }
    }
    @Override
    public byte[] getLbsIp(int appId) {
        Logger2.log("YYSDK","getLbsIp appId="+appId);
        String key = appId + "";
        String data = mLbsCache.getString(key, "");
        return Base64.decode(data, Base64.DEFAULT);
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void cacheCliConfig(byte[] config) {
        String data = Base64.encodeToString(config, Base64.DEFAULT);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            Logger2.log("YYSDK","build version "+Build.VERSION.SDK_INT+" apply");
            mLbsCache.edit().putString("clientConfig", data).apply();
        }else{
            Logger2.log("YYSDK","build version "+Build.VERSION.SDK_INT+" commit");
            mLbsCache.edit().putString("clientConfig", data).commit();
        }
    }
    @Override
    public byte[] getCliConfig() {
        String data = mLbsCache.getString("clientConfig", "");
        return Base64.decode(data, Base64.DEFAULT);
    }
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void cacheDynDefLbs(byte[] lbsData) {
        String data = Base64.encodeToString(lbsData, Base64.DEFAULT);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD){
            Logger2.log("YYSDK","build version "+Build.VERSION.SDK_INT+" apply");
            mLbsCache.edit().putString("lbsDynDefaultLbs", data).apply();
        }else{
            Logger2.log("YYSDK","build version "+Build.VERSION.SDK_INT+" commit");
            mLbsCache.edit().putString("lbsDynDefaultLbs", data).commit();
        }

    }
    @Override
    public byte[] getDynDefLbs() {
        String data = mLbsCache.getString("lbsDynDefaultLbs", "");
        byte[] lbsData = Base64.decode(data, Base64.DEFAULT);
        Logger2.log("YYSDK","getDynDefLbs data size="+lbsData.length);
        return lbsData;
    }
    @Override
    public void onEvent(int eventType, int reqType, byte[] data) {
        if(eventType == 10001)
            return;

        if(mLoginBase != null && 0 == eventType){
            mLoginBase.dispatchEvent(eventType, reqType, data);
        }else if(mSessionBase != null && 1 == eventType){
            mSessionBase.dispatchEvent(eventType, reqType, data);
        }else if(mMetaChannelBase != null &&  3 == eventType){
            mMetaChannelBase.dispatchEvent(eventType, reqType, data);
        }else if(mSvcBase != null &&  4 == eventType){
            mSvcBase.dispatchEvent(eventType, reqType, data);
        }else if(mMediaBase != null &&  7 == eventType){
            mMediaBase.dispatchEvent(eventType, reqType, data);
        }
    }

    @Override
    public int getISPType() {
        return DeviceInfo.getIspType(appContext);
    }

    @Override
    public void updateNetInfo() {
        DeviceInfo.updateNetInfo(appContext);
    }

    /**
     * 构建请求对象
     */
    public SignalRequest buildInitRequest(DebugApConfig debugApConfig) {
        // Fills the request from the fields set during init. Any throwable sets it to null, which
        // initSdk counts as a failed attempt and retries.
        SignalRequest request = new SignalRequest((byte) 0, (byte) 0);
        try {
            request.timestamp = this.appId;
            request.payloadA = getAppName();
            request.payloadB = getAppVersion();
            // The default log path is saved into mLogFilePath, so later builds and getLogFilePath
            // reuse it.
            if (mLogFilePath == null) {
                String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                String logPath = StoragePathUtil.getLogPath();
                if (sdCardPath != null && logPath != null) {
                    mLogFilePath = (sdCardPath + logPath).getBytes();
                }
            }
            request.payloadC = getLogFilePath();
            request.requestTime = getClientId();
            SparseArray<byte[]> params = getExtraParams();
            for (int i = 0; i < params.size(); ++i) {
                int key = params.keyAt(i);
                // 设置额外参数
                request.extraItems.put(key, params.get(key));
            }
            request.typeB = 0;

            int port = 0;
            String ip = "";
            // A mode with bit value 2 set takes precedence and uses the service ip and port;
            // otherwise bit value 1 uses the signal ip with "|AP" appended. For example, mode 3
            // picks the service pair and mode 1 the signal pair. If the port fails to parse, the
            // ip may already be set while the port stays 0.
            if (debugApConfig != null && debugApConfig.mode != 0) {
                try {
                    if ((debugApConfig.mode & 2) == 2) {
                        ip = new String(debugApConfig.svcIp);
                        port = Integer.parseInt(new String(debugApConfig.svcPort));
                    } else if ((debugApConfig.mode & 1) == 1) {
                        ip = new String(debugApConfig.signalIp) + "|AP";
                        port = Integer.parseInt(new String(debugApConfig.signalPort));
                    }
                } catch (Throwable e) {
                    Logger2.log("YYSDK", "systemInit test env failed!!! :" + e.getLocalizedMessage());
                }
            }

            request.sessionKey = ip;
            request.deviceId = port;

            // sdk 版本号
            request.retryCount = getSdkVersion();

        } catch (Throwable e) {
            request = null;
            Logger2.log("YYSDK", "systemInit failed!!! :" + e.getLocalizedMessage());
        } finally {
            // Logs only when building succeeded; the finally block also runs on the path that
            // returns null.
            if (request != null) {
                Logger2.log("YYSDK", "systemInit  appId= " + request.timestamp
                        + " appName= " + (request.payloadA == null ? "null" : new String(request.payloadA))
                        + " appVer=" + (request.payloadB == null ? "null" : new String(request.payloadB))
                        + " sdkVer=" + getSdkVersion()
                        + " logFilePath= " + (request.payloadC == null ? "null" : new String(request.payloadC))
                        + " netStatus=" + request.typeB + " testip= " + request.sessionKey
                        + " testport=" + request.deviceId);
            }
        }

        return request;
    }

    /** A message the RPC service delivered goes to the service module's watchers. */
    @Override
    public void onReceive(ReceivedPacket packet) {
        ((SvcImpl) getSvcModule()).onReceive(packet);
    }

    /**
     * Sent as the init request's retryCount field and logged with the other init values.
     */
    public String getSdkVersion() {
        String ver = "2.10.2";
        return ver;
    }
}
