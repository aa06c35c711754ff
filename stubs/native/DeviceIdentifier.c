/* Stand-in for libDeviceIdentifier, the device-identifier library that com.yy.secure.VirtualDevice loads: only getDeviceID, which AuthInfo.getDeviceId calls; it answers the device's Settings.Secure ANDROID_ID, or "" when it has none. */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_yy_secure_VirtualDevice_getDeviceID(JNIEnv *env, jobject self, jobject context)
{
    jclass contextClass = (*env)->GetObjectClass(env, context);
    jmethodID getResolver = (*env)->GetMethodID(env, contextClass, "getContentResolver", "()Landroid/content/ContentResolver;");
    jobject resolver = (*env)->CallObjectMethod(env, context, getResolver);
    jclass secure = (*env)->FindClass(env, "android/provider/Settings$Secure");
    jmethodID getString = (*env)->GetStaticMethodID(env, secure, "getString",
            "(Landroid/content/ContentResolver;Ljava/lang/String;)Ljava/lang/String;");
    jstring name = (*env)->NewStringUTF(env, "android_id");
    jstring id = (jstring) (*env)->CallStaticObjectMethod(env, secure, getString, resolver, name);
    /* A device without an ANDROID_ID gets the empty id that AuthInfo gives when the library fails. */
    return id != NULL ? id : (*env)->NewStringUTF(env, "");
}
