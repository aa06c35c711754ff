/*
 * Replaces protobuf's CodedInputStream.readRawVarint64 with a version that reads the stream's
 * private pos, buffer and length fields through reflection and decodes the varint itself. handle
 * picks the route from the runtime class name. A class whose name contains neither ArrayDecoder
 * nor StreamDecoder just runs the original method. For the two matched kinds, the Field objects
 * and readRawVarint64SlowPath are looked up once and cached in static concurrent maps, then a
 * per-kind fast path decodes. The fast path writes the advanced position back with updatePos and
 * hands input it cannot finish to the cached slow-path method. Failures end as -1 rather than an
 * exception.
 */
package com.yy.mobile.ui.aop;

import android.util.Log;

import com.google.protobuf.CodedInputStream;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * <p>描述:协议解析Hook</p>
 */
public class CodeInputHook {

    public static final String TAG = "CodeInputHook";
    /**
     * Field cache keyed by the class string plus "$" and the field name, e.g. "class
     * ...ArrayDecoder$pos"; it holds the pos, length and buffer fields of each matched class.
     */
    public static final Map<String, Field> bufferPosMap = new ConcurrentHashMap<>();
    /**
     * Slow-path methods keyed by the concrete stream class; the decode methods only read this map,
     * so handle must fill it before they run.
     */
    private static final Map<Class<?>, Method> slowPathMethodMap = new ConcurrentHashMap<>();

    public long readRawVarint64() {
        return 0L;
    }

    /**
     * Any failure inside handle turns into -1.
     */
    public long readRawVarint64Hook(ProceedingJoinPoint joinPoint) {
        long result;
        try {
            // Goes through the static bridge below to reach the private handle method.
            result = ajc$inlineAccessMethod$com_yy_mobile_ui_aop_CodeInputHook$com_yy_mobile_ui_aop_CodeInputHook$handle(this, joinPoint);
        } catch (Throwable e) {
            e.printStackTrace();
            result = -1;
        }

        return result;
    }

    /**
     * Static bridge that only forwards to the private handle on the given instance.
     */
    public static long ajc$inlineAccessMethod$com_yy_mobile_ui_aop_CodeInputHook$com_yy_mobile_ui_aop_CodeInputHook$handle(CodeInputHook hook,
            ProceedingJoinPoint joinPoint) {
        return hook.handle(joinPoint);
    }

    private long handle(ProceedingJoinPoint joinPoint) {
        Object obj = joinPoint.getThis();
        // The cast throws ClassCastException if the intercepted object is not a CodedInputStream,
        // which readRawVarint64Hook turns into -1.
        CodedInputStream codedInputStream = (CodedInputStream) obj;
        // Class.toString yields "class " plus the fully qualified name, and every check below
        // matches substrings of that string.
        String className = codedInputStream.getClass().toString();
        /**
         * unsafe的实现直接操作内存，无法通过反射拿到字段，这里不做处理。
         */
        if (!className.contains("ArrayDecoder") && !className.contains("StreamDecoder")) {

            try {
                /**
                 * 这里直接走正常流程。
                 */
                return (long) joinPoint.proceed();
            } catch (Throwable e) {
                Log.e(TAG, "UnsafeDirectNioDecoder err", e);
                return -1;
            }
        }

        // These defaults stay in place for any value whose reflective lookup fails, since the
        // catch below only logs and falls through to decoding.
        int posSize = 0;
        byte[] buffer = null;
        int sizeSize = 0;
        Field posField = null;
        try {

            Field field = null;
            /**
             * 对pos字段进行缓存
             */
            String posFieldPathStr = className + "$pos";
            // Each field is resolved with getDeclaredField and setAccessible once per class and
            // then reused; two threads missing at once both resolve it and the later put replaces
            // an equal entry.
            field = bufferPosMap.get(posFieldPathStr);
            if (field == null) {

                field = codedInputStream.getClass().getDeclaredField("pos");
                field.setAccessible(true);
                bufferPosMap.put(posFieldPathStr, field);
            }

            posField = field;
            posSize = (int) field.get(codedInputStream);
            String bufferLengthStr;
            /**
             * 这里分两种，两种所存储的buffer的长度字段是不同的。所以分开处理。
             */
            if (className.contains("StreamDecoder")) {
                bufferLengthStr = "bufferSize";
            } else {
                bufferLengthStr = "limit";
            }

            /**
             * 同上，对长度字段进行缓存
             */
            String bufferSizeFieldPathStr = className + "$" + bufferLengthStr;

            field = bufferPosMap.get(bufferSizeFieldPathStr);
            if (field == null) {
                field = codedInputStream.getClass().getDeclaredField(bufferLengthStr);
                field.setAccessible(true);
                bufferPosMap.put(bufferSizeFieldPathStr, field);
            }

            /**
             * 这里拿到buffer的长度
             */
            sizeSize = (int) field.get(codedInputStream);

            String bufferPathStr = className + "$buffer";

            field = bufferPosMap.get(bufferPathStr);
            if (field == null) {
                field = codedInputStream.getClass().getDeclaredField("buffer");
                field.setAccessible(true);
                bufferPosMap.put(bufferPathStr, field);
            }
            buffer = ((byte[]) field.get(codedInputStream));


            /**
             * 快速路径无法解析时，回退到原有的慢速路径方法
             */
            Method slowPath = slowPathMethodMap.get(codedInputStream.getClass());
            // readRawVarint64SlowPath is resolved even when the fast path will succeed, so it is
            // already in the map whenever a fallback is needed.
            if (slowPath == null) {

                slowPath = codedInputStream.getClass().getDeclaredMethod("readRawVarint64SlowPath");
                slowPath.setAccessible(true);
                slowPathMethodMap.put(codedInputStream.getClass(), slowPath);
            }

        } catch (Exception e) {
            log(TAG, "err", e);
        }

        /**
         * 只处理ArrayDecoder与StreamDecoder两种解码器
         */
        return className.contains("ArrayDecoder")
                ? readRawVarint64ArrayDecoder(posSize, sizeSize, buffer, posField, codedInputStream)
                : readRawVarint64StreamDecoder(posSize, sizeSize, buffer, posField, codedInputStream);
    }

    /**
     * Decodes from buffer starting at posSize. An empty range (sizeSize equal to posSize) goes
     * straight to the slow path. A first byte with no continuation bit returns at once. The
     * unrolled branch runs only if at least nine bytes follow the first; otherwise the slow path
     * is used. Example: bytes 0x96 0x01 give x = -106; x ^= 1<<7 gives -234, still negative, so x
     * ^= ~0<<7 leaves 150 and pos advances by two.
     */
    private long readRawVarint64ArrayDecoder(int posSize, int sizeSize, byte[] buffer, Field posField, CodedInputStream codedInputStream) {
        long x;
        fastPath:
        if (sizeSize != posSize) {
            int pos = posSize;
            // A non-negative signed byte has its top bit clear, so it is a complete one-byte
            // value.
            if ((x = buffer[pos++]) >= 0) {
                updatePos(posField, codedInputStream, pos);
                return x;
            } else if (sizeSize - pos >= 9) {
                // Each step XORs the next byte in at its 7-bit offset; the sign of the running
                // value shows whether that byte ended the varint, and the matching mask then
                // cancels the continuation bits and sign extension left by earlier bytes.
                if ((x ^= (buffer[pos++] << 7)) < 0) {
                    x ^= (~0 << 7);
                } else if ((x ^= (buffer[pos++] << 14)) >= 0) {
                    x ^= (~0 << 7) ^ (~0 << 14);
                } else if ((x ^= (buffer[pos++] << 21)) < 0) {
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21);
                } else if ((x ^= ((long) buffer[pos++] << 28)) >= 0L) {
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28);
                } else if ((x ^= ((long) buffer[pos++] << 35)) < 0L) {
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28) ^ (~0L << 35);
                } else if ((x ^= ((long) buffer[pos++] << 42)) >= 0L) {
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28) ^ (~0L << 35) ^ (~0L << 42);
                } else if ((x ^= ((long) buffer[pos++] << 49)) < 0L) {
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28) ^ (~0L << 35) ^ (~0L << 42) ^ (~0L << 49);
                } else {
                    x ^= ((long) buffer[pos++] << 56);
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28) ^ (~0L << 35) ^ (~0L << 42) ^ (~0L << 49)
                            ^ (~0L << 56);
                    // A negative x after nine bytes means another byte follows; the tenth byte is
                    // consumed but not added to x.
                    if (x < 0L) {
                        if (buffer[pos++] < 0L) {
                            // 第十个字节仍带有延续位，交给慢速路径处理
                            break fastPath;
                        }
                    }
                }
                // Writing pos back is what advances the stream; on the slow-path route pos is left
                // unchanged, so that method starts from the original position.
                updatePos(posField, codedInputStream, pos);
                log(TAG, "readRawVarint64StreamDecoder:" + x);
                return x;
            }
        }


        try {
            // Relies on handle having cached the slow-path method for this exact class; the invoke
            // result is unboxed to long, and an access or invocation failure falls through to -1.
            x = (long) slowPathMethodMap.get(codedInputStream.getClass()).invoke(codedInputStream);
            log(TAG, "readRawVarint64SlowPathMethod:" + x);
            return x;
        } catch (IllegalAccessException | InvocationTargetException e) {
            log(TAG, "readRawVarint64SlowPath failed:", e);
        }
        log(TAG, "something happen: -1");
        return -1;
    }

    /**
     * Same decoding and fallback as readRawVarint64ArrayDecoder, applied to a StreamDecoder whose
     * sizeSize came from bufferSize; it decodes only bytes already in buffer, so fewer than ten
     * available bytes past a continued first byte send it to the slow path.
     */
    private long readRawVarint64StreamDecoder(int posSize, int sizeSize, byte[] buffer, Field posField, CodedInputStream codedInputStream) {
        long x;
        fastPath:
        if (sizeSize != posSize) {
            int pos = posSize;
            if ((x = buffer[pos++]) >= 0) {
                updatePos(posField, codedInputStream, pos);
                return x;
            } else if (sizeSize - pos >= 9) {
                if ((x ^= (buffer[pos++] << 7)) < 0) {
                    x ^= (~0 << 7);
                } else if ((x ^= (buffer[pos++] << 14)) >= 0) {
                    x ^= (~0 << 7) ^ (~0 << 14);
                } else if ((x ^= (buffer[pos++] << 21)) < 0) {
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21);
                } else if ((x ^= ((long) buffer[pos++] << 28)) >= 0L) {
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28);
                } else if ((x ^= ((long) buffer[pos++] << 35)) < 0L) {
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28) ^ (~0L << 35);
                } else if ((x ^= ((long) buffer[pos++] << 42)) >= 0L) {
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28) ^ (~0L << 35) ^ (~0L << 42);
                } else if ((x ^= ((long) buffer[pos++] << 49)) < 0L) {
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28) ^ (~0L << 35) ^ (~0L << 42) ^ (~0L << 49);
                } else {
                    x ^= ((long) buffer[pos++] << 56);
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28) ^ (~0L << 35) ^ (~0L << 42) ^ (~0L << 49)
                            ^ (~0L << 56);
                    if (x < 0L) {
                        if (buffer[pos++] < 0L) {
                            // 第十个字节仍带有延续位，交给慢速路径处理
                            break fastPath;
                        }
                    }
                }

                updatePos(posField, codedInputStream, pos);
                log(TAG, "readRawVarint64ArrayDecoder:" + x);
                return x;
            }
        }


        try {
            x = (long) slowPathMethodMap.get(codedInputStream.getClass()).invoke(codedInputStream);
            log(TAG, "readRawVarint64SlowPathMethod:" + x);
            return x;
        } catch (IllegalAccessException | InvocationTargetException e) {
            log(TAG, "readRawVarint64SlowPath failed:", e);
        }
        log(TAG, "something happen: -1");
        return -1;
    }

    /**
     * obj is the boxed int position; an IllegalAccessException leaves the stream position
     * unchanged and is only passed to log.
     */
    private void updatePos(Field posField, CodedInputStream codedInputStream, Object obj) {
        try {
            posField.set(codedInputStream, obj);
        } catch (IllegalAccessException e) {
            log(TAG, "update size:" + obj, e);
        }
    }

    // 日志输出已关闭
    private void log(String tag, String msg) {
    }

    private void log(String tag, String msg, Throwable tr) {
    }

    /**
     * Returns the shared instance, or throws NoAspectBoundException with ajc$initFailureCause when
     * construction failed.
     */
    public static CodeInputHook aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException(
                    "com.yy.mobile.ui.aop.CodeInputHook", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    public static Throwable ajc$initFailureCause;

    public static void ajc$postClinit() {
        ajc$perSingletonInstance = new CodeInputHook();
    }


    static {
        // Builds the shared instance; because ajc$perSingletonInstance is declared later without
        // an initializer, the value set here is kept, and any failure is saved for aspectOf.
        try {
            ajc$postClinit();
        } catch (Throwable th) {
            ajc$initFailureCause = th;
        }
    }

    public static CodeInputHook ajc$perSingletonInstance;

    public CodeInputHook() {
    }
}
