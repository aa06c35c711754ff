// Stand-in for the transvod video player SDK (com.yy.transvod): only the members this app calls. Decodes and shows no video.
package com.yy.transvod.player;

public interface OnPlayerInfoListener {
    void onPlayerInfo(VodPlayer player, int what, long extra);

    void onPlayerVideoSizeUpdate(VodPlayer player, int width, int height);
}
