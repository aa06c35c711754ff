package com.yy.hiidostatis.api;

/**
 * Tells the statistics SDK who is signed in, for the events it sends on its own.
 */
public interface OnStatisListener {
    long getCurrentUid();
}
