/*
 * Turns a JSON string into some Method subtype, or returns null when it cannot.
 */
package com.garvato.business.im.gvpprotocol.handle;

import androidx.annotation.Nullable;

import com.garvato.business.im.gvpprotocol.base.Method;

public interface MethodHandler {
    @Nullable
    <T extends Method> T parseMethod(String json);
}
