/*
 * Encrypts and decrypts byte arrays with AES using a Key read from the serialized app asset "guk",
 * loading the key afresh on every call. Any failure is logged under GUID_LOG and reported as a
 * null return instead of an exception, so callers must check for null.
 */
package com.yy.mobile.guid;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.security.Key;

import javax.crypto.Cipher;

public class AESCrypto implements Crypto {

	/** AES中加密算法名称 */
	protected static final String AES = "AES";

	/**
	 * A new Cipher and key are created on each call, so no cipher state is shared between calls;
	 * any exception yields null.
	 */
	@Override
	public byte[] encode(byte[] srcData) {
		try {
			Cipher cipher = Cipher.getInstance(AES);
			cipher.init(Cipher.ENCRYPT_MODE, getKey());
			return cipher.doFinal(srcData);

		} catch (Exception e) {
			MLog.error("GUID_LOG", "Encode error.", e);
		} finally {
			safeOsClose(null);
		}
		return null;
	}

	/**
	 * Closes the stream only when non-null and logs an IOException instead of rethrowing it, so
	 * cleanup in a finally block cannot replace the method's result.
	 */
	protected void safeOsClose(OutputStream output) {
		try {
			if (null != output) {
				output.close();
			}
		} catch (IOException e) {
			MLog.error("GUID_LOG", "safeOsClose error.", e);
		}
	}

	@Override
	public byte[] decode(byte[] srcData) {

		try {
			Cipher cipher = Cipher.getInstance(AES);
			cipher.init(Cipher.DECRYPT_MODE, getKey());
			return cipher.doFinal(srcData);

		} catch (Exception e) {
			MLog.error("GUID_LOG", "Decode error." + "Data len=" + srcData.length, e);
		} finally {
			safeIsClose(null);
		}
		return null;
	}

	/**
	 * Reads one serialized object from the asset and casts it to Key. The wrapper stream is closed
	 * before the underlying asset stream. Returns null on any failure.
	 */
	private Key getKey() {

		InputStream keyJson = null;
		ObjectInputStream ois = null;
		try {
			// 本次采用AES加密方法
			keyJson = BasicConfig.getInstance().getAppContext().getAssets().open("guk");
			ois = new ObjectInputStream(keyJson);
			return (Key) ois.readObject();
		} catch (Exception e) {
			MLog.error("GUID_LOG", "Get key error.", e);
		} finally {
			safeIsClose(ois);
			safeIsClose(keyJson);
		}
		return null;
	}

	protected void safeIsClose(InputStream input) {
		try {
			if (null != input) {
				input.close();
			}
		} catch (IOException e) {
			MLog.error("GUID_LOG", "safeIsClose error", e);
		}
	}
}
