/*
 * Deprecated result callbacks, fed by adapters that forward IOAIDGetter results.
 */
package com.dw.android.itna;

import androidx.annotation.NonNull;

/**
 * 获取结果处理接口
 */
@Deprecated
public interface IGetter
{
    void onDeviceIdGetError(@NonNull Exception e);

    void onDeviceIdGetComplete(@NonNull String oaid);
}
