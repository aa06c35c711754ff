/*
 * ORMLite column persister that encodes String values through AccountEncrypt before storage and
 * decodes them on read, while still reading plain strings that were stored without encoding.
 */
package com.garvato.business.encrypt

import android.text.TextUtils
import androidx.annotation.Keep
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.StringType
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.encrypt.AccountEncrypt
import com.yy.mobile.util.log.MLog

/**
 * 自定义数据库字段类型，添加加解密方法
 */
@DontProguardClass
class StringEncryptPersister : StringType(SqlType.STRING, arrayOf<Class<*>>(String::class.java)) {
    companion object {
        const val TAG = "StringEncryptPersister"
        @Keep
        @JvmStatic
        val singleton = StringEncryptPersister()
    }

    /**
     * 加密后用于存储的字符串
     */
    private fun encryptColumn(fieldValue: String?) = AccountEncrypt.safeEncodeContent(fieldValue, true)


    /**
     * A non-empty encoded value is stored. If encoding yields an empty string, or the value is not
     * a String, the base class stores it unchanged.
     */
    override fun javaToSqlArg(fieldType: FieldType, javaObject: Any): Any {
        if (javaObject is String) {
            val value = javaObject.toString()
            val safeValue = encryptColumn(value)
            MLog.debug(TAG, "encrypted: $safeValue")
            if (!TextUtils.isEmpty(safeValue)) {
                return safeValue
            }
        }
        return super.javaToSqlArg(fieldType, javaObject)

    }

    /**
     * Decoding is tried only when both markers match. A null arg, an unmarked value or an empty
     * decode result all go to the base conversion, so an unmarked string comes back as stored.
     */
    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any {
        //加密后 均以C5DF6AA## 开头，并且以#AA6FD5C 结尾
        //兼容未加密数据
        sqlArg?.let {
            if (it is String) {
                //编码后的字符串
                if (it.startsWith("C5DF6AA##") && it.endsWith("#AA6FD5C")) {
                    val decodeContent = AccountEncrypt.decodeContent(AccountEncrypt.getRealEncryptContent(it))
                    MLog.debug(TAG, "decodeValue: $it")
                    if (!TextUtils.isEmpty(decodeContent)) {
                        return decodeContent
                    }
                }
            }
        }
        return super.sqlArgToJava(fieldType, sqlArg, columnPos)
    }
}
