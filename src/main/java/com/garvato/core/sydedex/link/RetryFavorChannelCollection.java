/*
 * Keeps, for each user, the list of channels whose favoriting should be retried. The list is
 * stored as JSON of this whole object under STORE_KEY in that uid's AccountPref. checkUserData
 * keeps the in-memory list in step with the uid it is given: it reloads when the uid changes and
 * clears the list for uid 0. Each save or remove writes the whole collection back.
 */
package com.garvato.core.sydedex.link;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.pref.AccountPref;

import java.util.ArrayList;
import java.util.List;

/**
 * 需要重试的收藏频道集
 */
@DontProguardClass
public class RetryFavorChannelCollection {
    private final String STORE_KEY = "retry_collect_channels";
    private List<RetryFavorChannel> channels;
    private long uid;

    public RetryFavorChannelCollection() {
        // At construction uid is still 0, so this loads whatever is stored under uid 0's
        // preferences.
        reloadData();
    }

    /**
     * 保存新的
     */
    public void save(RetryFavorChannel channel, long uid) {
        if (!checkUserData(uid)) {
            Logger.error(this, "收藏频道时候未登录，或传错uid");
            return;
        }
        // A channel already in the list only has its failure count bumped; once retries run out,
        // handleOld drops it.
        if (exists(channel)) {
            handleOld(channel);
        } else {
            channels.add(channel);
        }
        // toString serializes the whole object through JsonParser, and reloadData parses that same
        // shape back.
        AccountPref.instance(uid).putString(STORE_KEY, toString());
    }

    /**
     * 移除
     *
     * @param topSid 顶级频道号
     */
    public void remove(long topSid, long uid) {
        if (!checkUserData(uid)) {
            Logger.error(this, "收藏频道时候未登录，或传错uid");
            return;
        }
        remove(topSid);
        AccountPref.instance(uid).putString(STORE_KEY, toString());
    }

    /**
     * 得到当前uid下频道的所有顶级频道号
     */
    public long[] getAllSids(long uid) {
        // The result is ignored; for uid 0 the list has just been emptied, so an empty array comes
        // back.
        checkUserData(uid);
        long[] result = new long[channels.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = channels.get(i).topSid;
        }
        return result;
    }

    private boolean exists(RetryFavorChannel channel) {
        for (RetryFavorChannel c : channels) {
            if (c.topSid == channel.topSid) {
                return true;
            }
        }
        return false;
    }

    private void handleOld(RetryFavorChannel channel) {
        for (RetryFavorChannel c : channels) {
            if (c.topSid == channel.topSid) {
                if (!c.addFailedCount()) {
                    // Calling remove inside the for-each is followed right away by break, so the
                    // loop ends before the changed list is iterated again.
                    channels.remove(c);
                }
                break;
            }
        }
    }

    private void remove(long topSid) {
        for (RetryFavorChannel c : channels) {
            if (c.topSid == topSid) {
                channels.remove(c);
                break;
            }
        }
    }

    /**
     * @return 数据是否有效
     */
    private boolean checkUserData(long uid) {
        if (uid == 0) {
            this.uid = 0;
            channels = new ArrayList<RetryFavorChannel>(0);
            return false;
        }
        // Switching to another uid replaces the list with that user's stored data.
        if (this.uid != uid) {
            this.uid = uid;
            reloadData();
        }
        return true;
    }

    private void reloadData() {
        String content = AccountPref.instance(uid).getString(STORE_KEY);
        RetryFavorChannelCollection savedata = JsonParser.parseJsonObject(content, RetryFavorChannelCollection.class);
        // If parsing yields null, or the stored object has no list, an empty list is used instead.
        if (savedata != null) {
            channels = savedata.channels;
        } else {
            channels = null;
        }
        if (channels == null) {
            channels = new ArrayList<RetryFavorChannel>(0);
        }
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
