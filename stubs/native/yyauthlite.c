/* Stand-in for libyyauthlite, the login SDK's native library that AuthCore loads: only RiskPcidSettings.getCnSettings,
   which RiskManager calls; it answers the settings made of the class's own service and function names (no test or HW ones). */
#include <jni.h>

static void copyName(JNIEnv *env, jclass c, jobject settings, const char *field, const char *constant)
{
    jfieldID from = (*env)->GetStaticFieldID(env, c, constant, "Ljava/lang/String;");
    jfieldID to = (*env)->GetFieldID(env, c, field, "Ljava/lang/String;");
    (*env)->SetObjectField(env, settings, to, (*env)->GetStaticObjectField(env, c, from));
}

JNIEXPORT jobject JNICALL Java_com_yy_platform_loginlite_RiskPcidSettings_getCnSettings(JNIEnv *env, jclass c)
{
    jobject settings = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
    copyName(env, c, settings, "serviceNameAnti", "SERVER_NAME_ANTI");
    copyName(env, c, settings, "funNameAnti", "FUN_NAME_ANTI");
    copyName(env, c, settings, "serviceNamePcid", "SERVER_NAME_PCID");
    copyName(env, c, settings, "funNamePcid", "FUN_NAME_PCID");
    return settings;
}
