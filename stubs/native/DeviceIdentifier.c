/* Stand-in for libDeviceIdentifier, the device-identifier library that com.yy.secure.VirtualDevice loads: only getDeviceID, which AuthInfo.getDeviceId calls; it answers the device's Settings.Secure ANDROID_ID. */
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
    return (jstring) (*env)->CallStaticObjectMethod(env, secure, getString, resolver, name);
}
