package com.garvato.core.channel;

import com.garvato.business.channel.UserAvatar;
import com.garvato.common.core.IBaseCore;

/**
 * Users' head images (avatars) as the square's broadcasts show them beside the online users.
 */
public interface ChannelHeadCore extends IBaseCore {

    /**
     * The head image of uid from the cached user info; null while the user is not cached yet, in
     * which case the user's basic info is requested.
     */
    UserAvatar.Info getHeadInfo(long uid);
}
