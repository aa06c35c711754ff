/*
 * Builds login, logout, token-refresh and system-info requests and sends them through the
 * ProtoMgrImpl connection. It also keeps the list of watchers that receive decoded events.
 * Incoming events enter dispatchEvent, pass through LoginEventHandler and come back via
 * notifyWatchers. watch, revoke and notifyWatchers all lock this object, so watchers are called
 * while that lock is held.
 */
package app.login2;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.util.SparseArray;

import app.net.DeviceInfo;
import app.packet.Event2;
import app.request.Request2;
import app.protocol.LoginRequest2;
import app.protocol.LogoutRequest;
import app.protocol.RefreshTokenRequest;
import app.protocol.SystemInfoRequest;
import app.signal.ProtoMgrImpl;
import com.yy.mobile.util.log.Logger2;
import app.util.StoragePathUtil;

import com.elretec.base.IWatcher;
import com.elretec.outlet.ILogin;
import com.yy.secure.VirtualDevice;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Locale;

public class LoginImp implements ILogin {

	/**
	 * Guarded by this object's monitor; watch skips a watcher that is already present.
	 */
	public ArrayList<IWatcher> watchers = new ArrayList<IWatcher>();
	public ProtoMgrImpl connection;
	public LoginEventHandler eventHandler;

	public LoginImp(ProtoMgrImpl connection) {
		eventHandler = new LoginEventHandler(this);
		this.connection = connection;
	}

	public void dispatchEvent(int clientData, int eventType, byte[] data) {
		
		// Only clientData 0 is routed; events with any other value are ignored.
		switch (clientData) {
		case 0:
			eventHandler.dispatch(clientData, eventType, data);
			break;
		}
	}

	/**
	 * Returns the SHA-1 of the password's bytes, in the platform default charset, as 40 lowercase
	 * ASCII hex characters rather than raw digest bytes. A null password throws, and an empty one
	 * hashes zero bytes.
	 */
	@Override
	public byte[] getPasswdSha1(String passwd) {

		MessageDigest messagedigest;
		try {
			messagedigest = MessageDigest.getInstance("sha-1");

			int i = passwd.getBytes().length;
			byte[] passwdBytes = passwd.getBytes();
			if (i > 0) {
				messagedigest.update(passwdBytes, 0, i);
			}
			byte[] result = messagedigest.digest();
			byte[] toHex = "0123456789abcdef".getBytes();

			byte[] output = new byte[40];
			int j = 0;
			for (int k = 0; k < 20; k++) {

				j = k*2;
				// Each digest byte becomes two characters, high nibble first, and the masks keep a
				// negative byte from sign-extending. Example: byte 0xA5 gives indices 10 and 5, so
				// the output is 'a' then '5'.
				output[j] = toHex[(result[k] & 0xF0) >> 4];
				output[j+1] = toHex[result[k] & 0xF];
			}
			return output;
		} catch (NoSuchAlgorithmException e) {
			Logger2.error("YYSDK", "jdoe getPasswdSha1 exception");
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public void login(long userid, boolean nonce, byte[] hashCredential) {
		// The same hashCredential array is passed as both credential arguments, with two empty
		// strings for the last fields.
		LoginRequest2 request = new LoginRequest2(userid, hashCredential,
				hashCredential, nonce, "", "");
		sendRequest(request);
	}
	@Override
	public void logout() {
		LogoutRequest request = new LogoutRequest();
		sendRequest(request);
	}
	
	@Override
	public void refreshToken(byte[] token) {
		if(token == null){
			return;
		}
		RefreshTokenRequest request = new RefreshTokenRequest(token);
		sendRequest(request);
	}
	
	@Override
	public void revoke(IWatcher watcher) {
		synchronized (this) {
			if (watcher != null && watchers.contains(watcher)) {
				watchers.remove(watcher);
			}
		}

	}

	@Override
	public int sendRequest(Request2 request) {
		// -1 means nothing was sent; otherwise the connection's own result is returned.
		if(request == null || connection == null){
			return -1;
		}
		return connection.dispatchRequest(request);
	}

	@Override
	public void watch(IWatcher watcher) {
		if (watcher == null) {
			return;
		}
		synchronized (this) {
			if (watcher != null && !watchers.contains(watcher)) {
				Logger2.info("LoginImp", "watch");
				watchers.add(watcher);
			}
		}
	}

	public void notifyWatchers(Event2 event) {
		if (event == null) {
			return;
		}
		synchronized (this) {
			// Watchers run synchronously on the caller's thread under this lock. A watcher that
			// calls watch or revoke reenters the same monitor, and changing the list during this
			// loop throws ConcurrentModificationException.
			for (IWatcher watcher : watchers) {
				watcher.onEvent(event);
			}
		}
	}

	/**
	 * Gathers device, network, app and locale details into a SystemInfoRequest and sends it. The
	 * connection is dereferenced directly, so it must be non-null and hold an app context.
	 */
	public void sendSystemInfo() {
		
		int mcc = connection.getAppContext().getResources().getConfiguration().mcc;
		int mnc = connection.getAppContext().getResources().getConfiguration().mnc;		
		
		SystemInfoRequest systemInfo = new SystemInfoRequest((byte) 0,
				DeviceInfo.getDeviceId(connection.getAppContext()));
		systemInfo.simInfo = DeviceInfo.getSimInfo(connection.getAppContext());
		systemInfo.mnc = mnc;
		systemInfo.mcc = mcc;
		systemInfo.terminalType = connection.getClientId();
		systemInfo.appName = connection.getAppName();
		systemInfo.appVersion = connection.getAppVersion();
		systemInfo.logFilePath = connection.getLogFilePath();
		systemInfo.language = Locale.getDefault().getISO3Language();
		
		systemInfo.autoReconnect = connection.isManualExit();
		systemInfo.debugMode = connection.isDebugMode();
		systemInfo.macAddr = "";
		
		// The device-id and Wi-Fi lookups are each wrapped, so a failure only logs and leaves
		// macAddr empty or wifiSsid unset.
		try{
			VirtualDevice VD = new VirtualDevice();
			systemInfo.macAddr = VD.getDeviceID(connection.getAppContext());      
		}catch(Throwable e){
			Logger2.info("YYSDK", "systemInit, get deviceId failed!!!");
		}
		
		try {
			WifiManager wifimgr = (WifiManager) connection.getAppContext().getSystemService(Context.WIFI_SERVICE);
			if(null != wifimgr && null != wifimgr.getConnectionInfo())
				systemInfo.wifiSsid = wifimgr.getConnectionInfo().getSSID().getBytes();
		}catch(Exception e) {
			Logger2.info("YYSDK", "systemInit, get getSystemService failed!!!");
		}
		
		if (Build.MODEL != null)
			systemInfo.phoneModel = Build.MODEL;
		if (Build.VERSION.RELEASE != null)
			systemInfo.systemVersion = Build.VERSION.RELEASE;

		// When the connection supplies no log path, fall back to the external storage root joined
		// with the relative log path, stored as bytes.
		if (systemInfo.logFilePath == null) {
			String storagePath = Environment.getExternalStorageDirectory()
					.getAbsolutePath();
			String relativePath = StoragePathUtil.getRelativeLogPath();
			if(storagePath != null && relativePath != null)
				systemInfo.logFilePath = (storagePath + relativePath).getBytes();
		}
		

		SparseArray<byte[]> extraParams = connection.getExtraParams();
		int keySize = extraParams.size();
		int key = 0;
		// Copies each extra parameter by key; walking a SparseArray by index visits keys in
		// ascending order.
		for (int i = 0; i < keySize; i++) {
			key = extraParams.keyAt(i);
			systemInfo.extraParams.put(key, extraParams.get(key));
		}
		Logger2.info("YYSDK", "systemInit " +
				" DeviceId(IMEI)= " + systemInfo.imei 
				+ " IMSI MCC (Mobile Country Code)= " + systemInfo.mcc
				+ " IMSI MNC (Mobile Network Code)= " + systemInfo.mnc 
				+ " terminalType=" + systemInfo.terminalType 
				+ " phone model= " + systemInfo.phoneModel 
				+ " phone system ver=" + systemInfo.systemVersion 
				+ " logFilePath=" + systemInfo.logFilePath
				+ " mWifiSSid=" + (null == systemInfo.wifiSsid ? "null" : new String(systemInfo.wifiSsid))
				+ " macAddr=" + systemInfo.macAddr);
		sendRequest(systemInfo);
	}
	
	public byte[] getEmptyPayload(boolean anonymous, long uid, boolean clearDataAllowed) {
		return "".getBytes();
	}
}
