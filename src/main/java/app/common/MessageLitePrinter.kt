/*
 * Looks up reflectivePrintWithIndent in MessageLiteToString by reflection, makes it accessible and
 * caches it. Callers invoke it with a message, a StringBuilder and an indent. initPrintMethod must
 * run before getPrintMethod can return anything.
 */
package app.common

import android.util.Log
import com.google.protobuf.MessageLite
import java.lang.reflect.Method

/**
 * 反射工具类，MessageLiteToString中的打印方法没有提供外部访问接口，
 * 通过反射取出并存储Method对象，最多尝试5次
 */
object MessageLitePrinter {
    private var printMethod: Method? = null
    private var initAttempts = 0
    fun initPrintMethod() {
        if (printMethod == null) {
            synchronized(this) {
                // Rechecked under the lock so that concurrent callers perform the lookup one at a
                // time.
                if (printMethod == null) {
                    // Counts every attempt, so after five failed lookups later calls return
                    // without trying again; nothing here resets the counter.
                    if (initAttempts++ < 5) {
                        try {
                            val clz = Class.forName("com.google.protobuf.MessageLiteToString")
                            printMethod = clz?.getDeclaredMethod(
                                "reflectivePrintWithIndent",
                                MessageLite::class.java,
                                StringBuilder::class.java,
                                Integer.TYPE
                            )
                            printMethod?.isAccessible = true
                        } catch (e: Exception) {
                            Log.e("", "")
                        }
                    }
                }
            }
        }
    }

    fun getPrintMethod(): Method? {
        return printMethod
    }
}
