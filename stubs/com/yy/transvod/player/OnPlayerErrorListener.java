// Stand-in for the transvod video player SDK (com.yy.transvod): only the members this app calls. Decodes and shows no video.
package com.yy.transvod.player;

public interface OnPlayerErrorListener {
    void onPlayerError(VodPlayer player, String url, int what, int extra);
}
