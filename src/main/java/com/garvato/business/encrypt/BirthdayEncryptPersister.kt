/*
 * ORMLite column persister that stores Int values as strings encoded through AccountEncrypt, and
 * turns every stored string back into an Int on read.
 */
package com.garvato.business.encrypt

import android.text.TextUtils
import androidx.annotation.Keep
import app.common.ParseUtils
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.StringType
import com.j256.ormlite.support.DatabaseResults
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.encrypt.AccountEncrypt
import com.yy.mobile.util.log.MLog

/**
 * 自定义数据库字段类型，添加加解密方法
 */
@DontProguardClass
class BirthdayEncryptPersister : StringType(SqlType.STRING, arrayOf<Class<*>>(String::class.java)) {
    companion object {
        const val TAG = "BirthdayEncryptPersister"
        @Keep
        @JvmStatic
        val singleton = BirthdayEncryptPersister()
    }

    /**
     * Only Int values are encoded: 1990 becomes the string "1990" before encoding. A non-Int
     * value, or an empty encoding result, falls back to the base string conversion.
     */
    override fun javaToSqlArg(fieldType: FieldType, javaObject: Any): Any {
        if (javaObject is Int) {
            val value = javaObject.toString()
            val safeValue = AccountEncrypt.safeEncodeContent(value, true)
            MLog.debug(TAG, "encryptedBefore: $javaObject encrypted:$safeValue")
            if (!TextUtils.isEmpty(safeValue)) {
                return safeValue
            }
        }
        return super.javaToSqlArg(fieldType, javaObject)

    }

    override fun resultToSqlArg(fieldType: FieldType?, results: DatabaseResults?, columnPos: Int): Any {
        return super.resultToSqlArg(fieldType, results, columnPos)
    }

    /**
     * Every String read is decoded with no marker check, and the decoded text goes through
     * ParseUtils.parseIntOrZero; non-String values keep the base conversion.
     */
    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any {
        if (sqlArg is String) {

            //编码后的字符串
            sqlArg.let {
                val decodeContent = AccountEncrypt.decodeContent(AccountEncrypt.getRealEncryptContent(it))
                MLog.debug(TAG, "decodeValue: $decodeContent,decodeBefore:$it")
                return ParseUtils.parseIntOrZero(decodeContent)
            }
        }
        return super.sqlArgToJava(fieldType, sqlArg, columnPos)
    }
}
