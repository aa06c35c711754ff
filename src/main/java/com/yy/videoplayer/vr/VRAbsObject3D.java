package com.yy.videoplayer.vr;

import android.content.Context;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * A mesh for the VR video renderer: index buffer, and per eye (slot 0 and 1) the vertex and
 * texture-coordinate buffers. A subclass builds them in executeLoad, which load runs once.
 */
public abstract class VRAbsObject3D {
    public static final int SLOTS = 2;

    private final FloatBuffer[] verticesBuffers = new FloatBuffer[SLOTS];
    private final FloatBuffer[] texCoordinateBuffers = new FloatBuffer[SLOTS];
    private ShortBuffer indicesBuffer;
    private int numIndices;
    private boolean loaded;

    public final synchronized void load(Context context) {
        if (!loaded) {
            executeLoad(context);
            loaded = true;
        }
    }

    public synchronized boolean isLoaded() {
        return loaded;
    }

    protected abstract void executeLoad(Context context);

    public void setIndicesBuffer(ShortBuffer indicesBuffer) {
        this.indicesBuffer = indicesBuffer;
    }

    public ShortBuffer getIndicesBuffer() {
        return indicesBuffer;
    }

    public void setVerticesBuffer(int slot, FloatBuffer buffer) {
        verticesBuffers[slot] = buffer;
    }

    public FloatBuffer getVerticesBuffer(int slot) {
        return verticesBuffers[slot];
    }

    public void setTexCoordinateBuffer(int slot, FloatBuffer buffer) {
        texCoordinateBuffers[slot] = buffer;
    }

    public FloatBuffer getTexCoordinateBuffer(int slot) {
        return texCoordinateBuffers[slot];
    }

    public void setNumIndices(int numIndices) {
        this.numIndices = numIndices;
    }

    public int getNumIndices() {
        return numIndices;
    }
}
