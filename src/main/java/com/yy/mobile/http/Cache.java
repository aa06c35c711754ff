package com.yy.mobile.http;

/** A store of downloaded data that must be set up before use. */
public interface Cache {
    void initialize();
}
