// Stand-in for the face-verification SDK's JSON library (com.webank.mbank.wejson): only the members this app calls.
package com.webank.mbank.wejson;

import java.io.IOException;

/** A JSON text could not be read into the asked type. */
public class WeJsonException extends IOException {
    public WeJsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
