package com.syroren.im.service;

import com.syroren.im.HMR;
import com.syroren.im.model.id.User;

import java.util.List;

/**
 * 黑名单服务
 */
public interface BlacklistService {
    void block(User uid, HMR.Completion completion);

    void unblock(User uid, HMR.Completion completion);

    void isBlocked(User uid, HMR.CompletionArg<Boolean> completion);

    void listBlacklist(HMR.CompletionArg<List<User>> completion);

    void addListener(BlacklistListener listener);

    void removeListener(BlacklistListener listener);

    interface BlacklistListener {
        void onBlockUser(User user);

        void onUnblockUser(User user);

        void onBlockedByUser(User user);

        void onUnblockedByUser(User user);
    }
}
