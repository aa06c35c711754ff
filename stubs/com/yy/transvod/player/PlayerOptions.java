// Stand-in for the transvod video player SDK (com.yy.transvod): only the members this app calls. Decodes and shows no video.
package com.yy.transvod.player;

public class PlayerOptions {
    public int avcCodec;
    public int hevcCodec;
    public int audioCodec;
    public String cacheDirectory;
}
