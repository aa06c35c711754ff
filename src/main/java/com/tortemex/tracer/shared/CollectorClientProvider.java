package com.tortemex.tracer.shared;

/**
 * Base of the providers that tell the tracer which collector client to use; f() gives its kind.
 */
public abstract class CollectorClientProvider {

    public abstract int f();
}
