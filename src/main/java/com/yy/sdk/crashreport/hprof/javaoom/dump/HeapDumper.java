/*
 * Writes an hprof heap dump to hprofPath and returns a boolean result.
 */
package com.yy.sdk.crashreport.hprof.javaoom.dump;

public interface HeapDumper {
    /**
     * Dump hprof文件
     */
    boolean dump(String hprofPath);
}
