// Stand-in for Tinker (com.tencent.tinker, not served): only the members this app calls; no patch is ever loaded.
package com.tencent.tinker.loader;

/** The patch loader that TinkerApplication names; there is no patch to load here. */
public class TinkerLoader {
    public TinkerLoader() {
    }
}
