/*
 * Callback pair reporting either an OAID request's failure or the retrieved ID.
 */
package com.dw.android.itna;

import androidx.annotation.NonNull;

/**
 * 获取结果处理接口
 */
public interface IOAIDGetter
{
    void onOAIDGetError(@NonNull Exception e);

    void onOAIDGetComplete(@NonNull String oaid);
}
