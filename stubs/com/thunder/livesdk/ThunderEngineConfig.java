// Stand-in for the Thunder media SDK (com.thunder.livesdk): only the members this app calls.
package com.thunder.livesdk;

import android.content.Context;

public class ThunderEngineConfig {
    public Context context;
    public String appId;
    public long sceneId;
    public int areaType;
    public int serverDomain;
    public ThunderEventHandler handler;
}
