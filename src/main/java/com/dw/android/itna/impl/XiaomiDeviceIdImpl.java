/*
 * Reads a device identifier through reflection on a platform class looked up by name. It tries the
 * default UDID first and falls back to the OAID. The class is cached in idProvider, either by
 * supportOAID or lazily by doGet. Each lookup creates a fresh provider instance and passes it the
 * stored context. Results reach the getter synchronously, and the IGetter overload forwards
 * through an adapter.
 */
package com.dw.android.itna.impl;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.dw.android.itna.IDeviceId;
import com.dw.android.itna.IGetter;
import com.dw.android.itna.IOAIDGetter;

import java.lang.reflect.Method;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class XiaomiDeviceIdImpl implements IDeviceId
{

    /**
     * Stays null until a lookup succeeds; if the class cannot be loaded, it remains null.
     */
    private Class<?> idProvider;
    private Context context;

    public XiaomiDeviceIdImpl(Context context)
    {
        this.context = context;
    }

    private String invokeMethod(Method method)
    {
        String deviceId = null;
        if (method != null)
        {
            try
            {
                // Any reflection failure, including a non-String return, becomes null, which
                // callers treat as no result.
                deviceId = (String) method.invoke(idProvider.newInstance(), context);
            } catch (Exception e)
            {
                deviceId = null;
            }
        }

        return deviceId;
    }

    @SuppressLint("PrivateApi")
    @Override
    public void doGet(@NonNull IOAIDGetter getter)
    {
        // Loads only when nothing is cached yet; a failed load leaves idProvider null.
        if (idProvider == null)
        {
            try
            {
                idProvider = Class.forName("com.android.id.impl.IdProviderImpl");
            } catch (Exception e)
            {

            }
        }

        // udid
        String deviceId = null;
        try
        {
            // If idProvider is null, getMethod throws NullPointerException, which is caught here.
            // The same failure then recurs at the OAID attempt and reaches onOAIDGetError.
            deviceId = invokeMethod(idProvider.getMethod("getDefaultUDID", Context.class));
        } catch (Exception e)
        {

        }

        // An empty string counts as no result, so only a non-empty UDID ends the request early.
        if (deviceId != null && deviceId.length() > 0)
        {
            getter.onOAIDGetComplete(deviceId);
            return;
        }

        // oaid
        try
        {
            deviceId = invokeMethod(idProvider.getMethod("getOAID", Context.class));
            if (deviceId != null && deviceId.length() > 0)
            {
                getter.onOAIDGetComplete(deviceId);
            }
            else
            {
                // Thrown so that a null or empty OAID is reported through the same catch as
                // reflection errors.
                throw new RuntimeException("Xiaomi OAID get failed");
            }
        } catch (Exception e)
        {
            getter.onOAIDGetError(e);
        }
    }

    @SuppressLint("PrivateApi")
    @Override
    public boolean supportOAID()
    {
        try
        {
            // Also fills the cache used by doGet, so calling this first spares doGet its own
            // lookup.
            idProvider = Class.forName("com.android.id.impl.IdProviderImpl");
        } catch (Exception e)
        {
            return false;
        }
        return true;
    }

    @Override
    public void doGet(@NonNull final IGetter getter)
    {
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
}
