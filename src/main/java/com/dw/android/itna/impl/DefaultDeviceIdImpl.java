/*
 * Fallback IDeviceId that supports nothing. Every OAID request fails immediately with a
 * RuntimeException, and the deprecated IGetter path is bridged onto that same failure.
 */
package com.dw.android.itna.impl;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.dw.android.itna.IDeviceId;
import com.dw.android.itna.IGetter;
import com.dw.android.itna.IOAIDGetter;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class DefaultDeviceIdImpl implements IDeviceId
{
    @Override
    public void doGet(@NonNull final IOAIDGetter getter)
    {
        // Runs synchronously on the caller's thread, so the error arrives before doGet returns.
        getter.onOAIDGetError(new RuntimeException("OAID unsupported"));
    }

    @Override
    public void doGet(@NonNull final IGetter getter)
    {
        // Wraps the IGetter in an IOAIDGetter adapter so both request styles share one code path.
        doGet(new IOAIDGetter()
        {
            @Override
            public void onOAIDGetError(@NonNull Exception e)
            {
                getter.onDeviceIdGetError(e);
            }

            @Override
            public void onOAIDGetComplete(@NonNull String deviceId)
            {
                getter.onDeviceIdGetComplete(deviceId);
            }
        });
    }

    @Override
    public boolean supportOAID()
    {
        return false;
    }
}
