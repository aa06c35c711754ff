// Stand-in for Tencent YouTu's reflection liveness check (com.tencent.youtu, part of the face-verification SDK, vendor only, native): only the members the app calls.
package com.tencent.youtu.ytagreflectlivecheck.jni.cppDefine;

/** What a finished reflection check hands over for the upload. */
public class FullPack {
    /** The check's packed frames and light data. */
    public byte[] AGin;
}
