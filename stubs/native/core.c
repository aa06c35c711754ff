/* Stand-in for libcore, the IM SDK's native engine that com.syroren.im's HummerNative loads: its server cannot be reached here,
   so the engine takes every request and answers none (no request handle, no state, no sync time, no listeners); only
   the version and a fresh UUID are given. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <time.h>

#define HUMMER(name) JNICALL Java_com_syroren_im__1internals_bridge_helper_HummerNative_##name

JNIEXPORT jstring HUMMER(nativeSdkGetVersion)(JNIEnv *env, jclass c) { return (*env)->NewStringUTF(env, "0"); }
JNIEXPORT jlong HUMMER(nativeInit)(JNIEnv *env, jclass c, jbyteArray args) { return 0; }
JNIEXPORT jlong HUMMER(nativeSdkProcess)(JNIEnv *env, jclass c, jint eventId, jbyteArray body) { return 0; }
JNIEXPORT jint HUMMER(nativeSdkGetState)(JNIEnv *env, jclass c, jlong handle) { return 0; }
JNIEXPORT jlong HUMMER(nativeGetSyncTs)(JNIEnv *env, jclass c) { return 0; }
JNIEXPORT jobject HUMMER(nativeCreateTextMessage)(JNIEnv *env, jclass c, jstring content) { return NULL; }
JNIEXPORT jlong HUMMER(nativeAddMessageListener)(JNIEnv *env, jclass c) { return 0; }
JNIEXPORT jlong HUMMER(nativeRemoveMessageListener)(JNIEnv *env, jclass c) { return 0; }
JNIEXPORT jlong HUMMER(nativeAddRoomListener)(JNIEnv *env, jclass c) { return 0; }
JNIEXPORT jlong HUMMER(nativeRemoveRoomListener)(JNIEnv *env, jclass c) { return 0; }
JNIEXPORT jlong HUMMER(nativeAddMemberListener)(JNIEnv *env, jclass c) { return 0; }
JNIEXPORT jlong HUMMER(nativeRemoveMemberListener)(JNIEnv *env, jclass c) { return 0; }
JNIEXPORT jlong HUMMER(nativeStartReceiveIMMessage)(JNIEnv *env, jclass c, jlong userId) { return 0; }

JNIEXPORT jstring HUMMER(nativeMakeUUID)(JNIEnv *env, jclass c)
{
    static int seeded = 0;
    char uuid[37];
    if (!seeded) {
        srand((unsigned) time(NULL) ^ (unsigned) clock());
        seeded = 1;
    }
    snprintf(uuid, sizeof uuid, "%04x%04x-%04x-4%03x-%04x-%04x%04x%04x", rand() & 0xffff, rand() & 0xffff, rand() & 0xffff,
             rand() & 0xfff, (rand() & 0x3fff) | 0x8000, rand() & 0xffff, rand() & 0xffff, rand() & 0xffff);
    return (*env)->NewStringUTF(env, uuid);
}
