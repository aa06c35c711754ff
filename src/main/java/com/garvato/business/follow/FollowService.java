package com.garvato.business.follow;

import com.garvato.common.core.IBaseCore;

/**
 * The user's follow relations as the share pages use them.
 */
public interface FollowService extends IBaseCore {
    /**
     * Drops the follow relations known so far, so that the next look-ups ask the server again.
     */
    void refresh();
}
