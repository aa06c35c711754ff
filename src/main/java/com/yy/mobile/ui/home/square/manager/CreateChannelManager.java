/*
 * Drives channel creation for the logged-in user: startCreateChannel2 checks the context and
 * login, reports the click, and queries the user's full channel list with TAG as the request tag.
 * The list reply, handled in updateAllMyChannelList, counts the channels the user owns. Under the
 * limit of three, it fetches the user's profile to build a name and asks the protocol core to
 * create the channel. The create result comes back through one of the notify callbacks, and each
 * of them hides the progress dialog shown when the query started. The isAddBtn flag ties one list
 * reply to one click, and release must be called to drop the context and unregister from
 * CoreManager.
 */
package com.yy.mobile.ui.home.square.manager;

import android.content.Context;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.sydedex.VoiceChannelFragment;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.AccountPref;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreManager;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CreateChannelManager {
    private static final String TAG = "CreateChannelManager";
    /**
     * Set by createChannel and cleared by the first matching list reply, so only a reply that
     * follows a click goes on to create a channel; later replies with this tag just hide the
     * dialog.
     */
    boolean isAddBtn = false;
    private Context mContext;
    private TimeOutProgressDialog timeOutProgressDialog;

    /**
     * A null context leaves the dialog unset, which makes startCreateChannel2 return early; the
     * instance is registered with CoreManager either way, so release must still be called.
     */
    public CreateChannelManager(Context context) {
        mContext = context;
        if (mContext != null) {
            timeOutProgressDialog = new TimeOutProgressDialog(mContext);
        }
        CoreManager.addClient(this);
    }

    public void startCreateChannel2() {
        if (mContext == null || timeOutProgressDialog == null) {
            MLog.info(TAG, "startCreateChannel error context: %s  dialogManager: %s", mContext == null,
                    timeOutProgressDialog == null);
            return;
        }

        // If the user is not logged in, they are sent to the login screen and the flow stops, so
        // the click is never reported.
        if (!CoreManager.getAuthCore().isLogined()) {
            NavigationUtils.toLogin(mContext, false, false);
            return;
        }
        reportClickCreateBtn();
        // Without a cached profile, a detailed user info request is issued, but createChannel does
        // not wait for it; the nickname needed for the name is fetched again later through
        // getUser.
        if (CoreManager.getUserCore().getCacheLoginUserInfo() == null) {
            CoreManager.getUserCore().requestDetailUserInfo(CoreManager.getAuthCore().getUserId(), true);
        }
        createChannel();
    }

    private void reportClickCreateBtn() {
        StatisticReporter reporter = CoreManager.getCore(StatisticReporter.class);
        reporter.onClickCreateChannel();
    }

    private void createChannel() {
        if (!CoreManager.getAuthCore().isLogined()) {
            NavigationUtils.toLogin(mContext, true, false);
            return;
        }

        isAddBtn = true;
        if (!NetworkUtils.isNetworkStrictlyAvailable(mContext)) {
            Toast.makeText(mContext, mContext.getString(R.string.str_network_not_capable), Toast.LENGTH_SHORT).show();
        } else {
            // The dialog stays up until one of the callbacks below hides it.
            timeOutProgressDialog.showProcessProgress("创建频道中..", 10000);
            // the channel list callback decides whether a new channel may be created
            CoreManager.getCore(IProtocol.class).queryAllMyChannelList(CoreManager.getAuthCore().getUserId(), TAG);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateAllMyChannelList(long uid, List<MobileGameInfo> lst, CoreError error, String tag) {
        // TAG doubles as the request tag, so replies to channel-list queries made by other callers
        // stop here.
        if (!TAG.equals(tag) || mContext == null) {
            MLog.error(TAG, "updateAllMyChannelList mContext：" + (mContext == null));
            return;
        }
        if (error != null) {
            Toast.makeText(mContext, "创建手频时发生异常，请稍后再试", Toast.LENGTH_SHORT).show();
            timeOutProgressDialog.hideProcessProgress();
            return;
        }

        if (!isAddBtn) {
            timeOutProgressDialog.hideProcessProgress();
            return;
        }
        isAddBtn = false;
        // A reply for a different user has already cleared the flag and creates nothing.
        if (uid != CoreManager.getAuthCore().getUserId()) {
            timeOutProgressDialog.hideProcessProgress();
            return;
        }

        // Only channels the user owns are counted, and null entries are skipped; for example, four
        // entries with two owned and one null give 2, which is under the limit of three, while
        // three owned entries show the limit tip instead.
        int myChannelCount = 0;
        if (lst != null) {
            for (MobileGameInfo item : lst) {
                if (item != null && item.isOwner()) {
                    myChannelCount++;
                }
            }
        }
        if (myChannelCount < 3) {
            // The profile request errors out after 5 seconds. Both consumers null-check the dialog
            // because release may have cleared it before the result arrives.
            CoreManager.getUserCore().getUser(CoreManager.getAuthCore().getUserId()).timeout(5, TimeUnit.SECONDS).subscribe(new Consumer<UserInfo>() {
                @Override
                public void accept(UserInfo userInfo) throws Exception {
                    if (FP.empty(userInfo.nickName)) {
                        MLog.info(TAG, "updateAllMyChannelList nick is null");
                        if (timeOutProgressDialog != null) {
                            timeOutProgressDialog.hideProcessProgress();
                        }
                        SingleToastUtil.showToast("获取个人信息失败，请重试");
                        return;
                    }
                    // Emoji are stripped and the nickname is cut to its first five chars (UTF-16
                    // units) before the fixed suffix is appended; for example, a seven-char nick
                    // ABCDEFG becomes ABCDE.
                    String nick = StringUtils.filterEmoji(userInfo.nickName);
                    if (nick.length() > 5) {
                        nick = nick.substring(0, 5);
                    }
                    // The result comes back through the notify callbacks below, matched by the
                    // same TAG.
                    CoreManager.getCore(IProtocol.class).createMobileChannel(nick + "的" + "开黑频道", "[]", CoreManager.getAuthCore().getUserId(), "", 0, TAG);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    MLog.info(TAG, "updateAllMyChannelList throwable: %s", throwable);
                    if (timeOutProgressDialog != null) {
                        timeOutProgressDialog.hideProcessProgress();
                    }
                    SingleToastUtil.showToast("获取个人信息失败，请重试");
                }
            });
        } else {
            timeOutProgressDialog.hideProcessProgress();
            Toast.makeText(mContext, mContext.getString(R.string.create_channel_limit_tip), Toast.LENGTH_SHORT).show();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyCreateMobileChannel(MobileChannelInfo mobileChannelInfo, String tag) {
        // Each notify callback checks the context before the tag, so after release every callback
        // returns before touching the nulled dialog.
        if (mContext == null) {
            MLog.error(TAG, "notifyCreateMobileChannel mContext：");
            return;
        }
        if (!TAG.equals(tag)) {
            return;
        }
        timeOutProgressDialog.hideProcessProgress();
        Toast.makeText(mContext, "创建手频成功", Toast.LENGTH_SHORT).show();
        // This static flag is set before navigating, and the new channel's top id is saved under
        // newChannel in the current user's account preferences.
        VoiceChannelFragment.showInviteDialog = 1;
        AccountPref accountPref = AccountPref.instance(CoreManager.getAuthCore().getUserId());
        accountPref.put("newChannel", mobileChannelInfo.topSid);
        // Both ids arrive as strings and are parsed with safeParseLong before the channel is
        // opened through the new-guide flow.
        NavigationUtils.toSydeDexChannelWithNewGuide(mContext, StringUtils.safeParseLong(mobileChannelInfo.topSid), StringUtils.safeParseLong(mobileChannelInfo.subSid));
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyCreateMobileChannelFail(String reason, String tag) {
        if (mContext == null) {
            MLog.error(TAG, "notifyCreateMobileChannelFail mContext：");
            return;
        }
        if (!TAG.equals(tag)) {
            return;
        }
        timeOutProgressDialog.hideProcessProgress();
        // An empty reason gets a fixed message about characters in the name; otherwise the given
        // reason is shown as is.
        if (StringUtils.isEmpty(reason)) {
            Toast.makeText(mContext, "创建失败，名称中可能包含表情、空格或其他特殊字符", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, reason, Toast.LENGTH_SHORT).show();
        }

    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyCreateMobileChannelTimeout(String tag) {
        if (mContext == null) {
            MLog.error(TAG, "notifyCreateMobileChannelFail mContext：");
            return;
        }
        if (!TAG.equals(tag)) {
            return;
        }
        timeOutProgressDialog.hideProcessProgress();
        Toast.makeText(mContext, "创建频道超时，请刷新后重试..", Toast.LENGTH_SHORT).show();

    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyCreateMobileChannelError(String tag) {
        if (mContext == null) {
            MLog.error(TAG, "notifyCreateMobileChannelFail mContext：");
            return;
        }
        if (!TAG.equals(tag)) {
            return;
        }
        Toast.makeText(mContext, "创建手频时发生异常，请稍后再试", Toast.LENGTH_SHORT).show();
        timeOutProgressDialog.hideProcessProgress();

    }

    /**
     * Hides any visible dialog, then drops the dialog and the context and unregisters from
     * CoreManager; any callback arriving afterwards stops at its mContext null check.
     */
    public void release() {
        if (timeOutProgressDialog != null) {
            timeOutProgressDialog.hideProcessProgress();
            timeOutProgressDialog = null;
        }
        mContext = null;
        CoreManager.removeClient(this);
    }

}
