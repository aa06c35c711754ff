/* Stand-in for libandroiditna, the risk-control (anti-fraud) SDK's native library that com.dw.android.itna.DwItna loads:
   its service cannot be reached here, so the ids handed to it are dropped and exec computes no anti code (null, which
   the login tasks send as an empty result). Only the methods the app calls. */
#include <jni.h>

#define ITNA(name) JNICALL Java_com_dw_android_itna_DwItna_##name

JNIEXPORT void ITNA(setUdbId)(JNIEnv *env, jclass c, jstring udbId) {}
JNIEXPORT void ITNA(setHdId)(JNIEnv *env, jclass c, jstring hdId) {}
JNIEXPORT jbyteArray ITNA(exec__Landroid_content_Context_2_3B)(JNIEnv *env, jclass c, jobject context, jbyteArray data)
{
    return NULL;
}
JNIEXPORT jbyteArray ITNA(exec__Landroid_content_Context_2_3BLjava_lang_String_2I)(JNIEnv *env, jclass c, jobject context,
                                                                                 jbyteArray data, jstring hdid, jint conntype)
{
    return NULL;
}
