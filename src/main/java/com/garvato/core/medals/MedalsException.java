/*
 * Unchecked exception that carries a CoreError to medal stream subscribers.
 */
package com.garvato.core.medals;

import com.garvato.common.core.CoreError;

public class MedalsException extends RuntimeException{

    public final CoreError error;

    public MedalsException(CoreError error) {
        this.error = error;
    }
}
