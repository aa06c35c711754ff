package app.protocol;

import android.util.SparseArray;

import app.request.Request2;

/**
 * The device and app facts the login module sends once the SDK starts (LoginImp.sendSystemInfo):
 * device id, SIM and network codes, the app, its log path, language, phone model and system version.
 */
public class SystemInfoRequest extends Request2 {
    public byte netType;
    public String imei;
    public String simInfo = "";
    public int mcc;
    public int mnc;
    public long terminalType;
    public byte[] appName;
    public byte[] appVersion;
    public byte[] logFilePath;
    public String language = "";
    public boolean autoReconnect;
    public boolean debugMode;
    public String macAddr = "";
    public byte[] wifiSsid;
    public String phoneModel = "";
    public String systemVersion = "";
    public SparseArray<byte[]> extraParams = new SparseArray<>();

    public SystemInfoRequest(byte netType, String imei) {
        this.netType = netType;
        this.imei = imei;
    }

    @Override
    public int getModuleType() {
        return 0;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public byte[] marshall() {
        pushByte(netType);
        pushString16(imei);
        pushString16(simInfo);
        pushInt(mcc);
        pushInt(mnc);
        pushInt64(terminalType);
        pushBytes(appName);
        pushBytes(appVersion);
        pushBytes(logFilePath);
        pushString16(language);
        pushBool(autoReconnect);
        pushBool(debugMode);
        pushString16(macAddr);
        pushBytes(wifiSsid);
        pushString16(phoneModel);
        pushString16(systemVersion);
        pushInt(extraParams.size());
        for (int i = 0; i < extraParams.size(); i++) {
            pushInt(extraParams.keyAt(i));
            pushBytes(extraParams.valueAt(i));
        }
        return super.marshall();
    }
}
