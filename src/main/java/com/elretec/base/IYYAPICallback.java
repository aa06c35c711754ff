/*
 * Host-side callback interface. It supplies configuration, LBS, anti-res and token bytes when
 * asked, stores updates through the cache methods, and receives events as two ints plus a byte
 * array.
 */
package com.elretec.base;

public interface IYYAPICallback {

    int getISPType();

    byte[] getLbsIp(int uL);

    byte[] getCliConfig();

    byte[] getDynDefLbs();

    void onEvent(int uint, int ulong, byte[] bytes);

    void cacheCliConfig(byte[] bytes);

    void cacheLbsIp(int uL, byte[] bytes);

    void cacheDynDefLbs(byte[] bytes);

    void updateNetInfo();

    byte[] getAntiRes(byte[] bytes, int uL);

    byte[] getToken(boolean paramBoolean, long lUid, boolean paramBoolean2);
}
