/*
 * Defines a generic contract for writing a TraceContext into a carrier of type C and reading one
 * back, and exposes three shared implementations.
 */
package com.tortemex.tracer.shared;

import tracer.core.propagation.impl.InterconnectBizImpl;
import tracer.core.propagation.impl.AdapterFactoryProvider;
import tracer.core.propagation.impl.TraceContext;
import tracer.core.propagation.impl.TextMapContextPropagator;

import io.opentracing.propagation.TextMap;

import java.nio.ByteBuffer;

public interface Propagator<C> {

    /**
     * Interface fields are implicitly public static final, so each of these instances is created
     * once and shared by every caller.
     */
    Propagator<TextMap> a = new TextMapContextPropagator();
    Propagator<TextMap> b = new AdapterFactoryProvider();
    Propagator<ByteBuffer> c = new InterconnectBizImpl();

    void inject(TraceContext spanContext, C carrier);

    TraceContext extract(C carrier);
}
