package com.syroren.im._internals.bridge.marshall;

/**
 * Something that can be packed into a request buffer for the engine.
 */
public interface HPMarshaller {
    byte[] HPmarshall(MshBuffer buffer);
}
