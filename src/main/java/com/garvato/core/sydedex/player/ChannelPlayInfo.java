package com.garvato.core.sydedex.player;

import com.garvato.business.sydedex.player.IMusic;

/**
 * The old layer's name for a track the channel player loads and plays (see IMusic).
 */
public interface ChannelPlayInfo extends IMusic {
}
