package com.zalsaza.common;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * What the CPU offers, read once from /proc/cpuinfo. cpuFeatures has 0x100 set when the CPU has
 * NEON (ARM "neon", or "asimd" on 64-bit ARM); it stays 0 where the file cannot be read.
 */
public class CPUMemUtils {
    public static final int CPU_FEATURE_NEON = 0x100;

    private static CPUMemUtils instance;

    public int cpuFeatures;

    private CPUMemUtils() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String lower = line.toLowerCase();
                if (lower.startsWith("features") && (lower.contains(" neon") || lower.contains(" asimd"))) {
                    cpuFeatures |= CPU_FEATURE_NEON;
                    break;
                }
            }
        } catch (IOException e) {
            cpuFeatures = 0;
        }
    }

    public static synchronized CPUMemUtils getInstance() {
        if (instance == null) {
            instance = new CPUMemUtils();
        }
        return instance;
    }
}
