/*
 * Takes a share intent from another app and turns it into a game-link share inside this app.
 * `checkIntent` runs on create and on each new intent: it sends a logged-out user to login, and
 * `onLoginSucceed` resumes the flow. `handlerMobileQQIntent` then parses and Base64-decodes the
 * query fields. `shareGame` resolves an id through `GameLinkStrategy` and opens a member picker
 * whose confirm action is `SubmitQQGameLinkAction`. `endTask` closes the screen after a minute in
 * the foreground, and the `IFinishClient` callbacks show a dialog offering to go back to the
 * source app named by `thirdAppName`.
 */
package com.yy.mobile.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.component.action.CancelAction;
import com.yy.mobile.ui.component.action.fetcher.RecentChatMixedMemberFetcher;
import com.yy.mobile.ui.component.builder.Builder;
import com.yy.mobile.ui.component.client.IFinishClient;
import com.yy.mobile.ui.sydedex.SubmitQQGameLinkAction;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.strategy.GameLinkStrategy;
import app.core.CoreClient;
import app.core.CoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class ThirdAppActivity extends BaseActivity {

    private static final String GAME_KEY_LINK = "url"; // 游戏链接
    private static final String GAME_KEY_NAME = "app_name"; // 游戏名称
    private static final String GAME_KEY_IMG = "image_url"; // 游戏图标
    private static final String GAME_KEY_DESC = "description"; // 游戏描述
    private static final String QQ_SCHEMA = "mqqapi";    // qq分享协议
    private static final String TAG = "ThirdAppActivity";

    /**
     * Default label for the return prompt; replaced by the decoded game name whenever the intent
     * carries `app_name`.
     */
    private String thirdAppName = "来源应用";

    /**
     * Closes the activity; `onResume` schedules it, and `onPause`, `showTip` and `shareGame`
     * cancel it, so only an idle, visible screen times out.
     */
    private final Runnable endTask = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_third_app_activity);
        checkIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkIntent(intent);
    }

    /**
     * A null intent is ignored; when logged out nothing is parsed here and `onLoginSucceed`
     * re-runs the parsing on the activity's current intent.
     */
    private void checkIntent(Intent intent) {
        if (intent != null) {
            if (isLogined()) {
                handlerMobileQQIntent(intent);
            } else {
                NavigationUtils.toLogin(this, false);
            }
        }
    }

    @Override
    public void onLoginSucceed(long oldUid) {
        super.onLoginSucceed(oldUid);
        if (getIntent() != null) {
            handlerMobileQQIntent(getIntent());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 1000 * 60 ms is a 60-second timeout, restarted each time the activity resumes.
        getHandler().postDelayed(endTask, 1000 * 60);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getHandler().removeCallbacks(endTask);
    }

    /**
     * Takes the text after the first '?' (or the whole string), splits it on '&', and cuts each
     * piece at its first '='. For example "x?url=QUJD&flag&=v" yields {url: "QUJD"}: "flag" has no
     * '=', and "=v" has an empty key, so both are dropped. A repeated key keeps its last value.
     */
    private void handlerMobileQQIntent(Intent intent) {
        // Intents with any other scheme return quietly, and the activity then stays open until
        // `endTask` fires.
        if (!QQ_SCHEMA.equals(intent.getScheme())) {
            return;
        }
        CoreManager.getCore(StatisticReporter.class).reportQQShareReceived();
        String intentDataString = intent.getDataString();
        int startIndex = intentDataString.indexOf("?");
        String targetString;
        if (startIndex != -1) {
            targetString = intentDataString.substring(startIndex + 1);
        } else {
            targetString = intentDataString;
        }
        String[] targetStringList = targetString.split("&");
        String key;
        String value;
        if (targetStringList != null && targetStringList.length > 0) {
            Map<String, String> resultMap = new HashMap<String, String>(targetStringList.length);
            for (String ts : targetStringList) {
                int index = ts.indexOf("=");
                if (index > 0) {
                    key = ts.substring(0, index);
                    value = ts.substring(index + 1, ts.length());
                    resultMap.put(key, value);
                }
            }
            try {
                String imgUrl = resultMap.get(GAME_KEY_IMG);
                if (imgUrl != null) {
                    // Fields arrive as Base64 without padding and are turned into text with the
                    // platform default charset. Malformed Base64 makes Base64.decode throw
                    // IllegalArgumentException, and the share is then refused as unsupported.
                    byte[] base64Bytes = Base64.decode(imgUrl, Base64.NO_PADDING);
                    imgUrl = new String(base64Bytes);
                    resultMap.put(GAME_KEY_IMG, imgUrl);
                }
                String gameLink = resultMap.get(GAME_KEY_LINK);
                if (gameLink != null) {
                    byte[] base64Bytes = Base64.decode(gameLink, Base64.NO_PADDING);
                    gameLink = new String(base64Bytes);
                    resultMap.put(GAME_KEY_LINK, gameLink);
                }
                String gameName = resultMap.get(GAME_KEY_NAME);
                if (gameName != null) {
                    byte[] base64Bytes = Base64.decode(gameName, Base64.NO_PADDING);
                    gameName = new String(base64Bytes);
                    resultMap.put(GAME_KEY_NAME, gameName);
                    thirdAppName = gameName;
                }
                String gameDesc = resultMap.get(GAME_KEY_DESC);
                if (gameDesc != null) {
                    byte[] base64Bytes = Base64.decode(gameDesc, Base64.NO_PADDING);
                    gameDesc = new String(base64Bytes);
                    resultMap.put(GAME_KEY_DESC, gameDesc);
                }
                // `TextUtils.isEmpty` treats null and "" alike. Only the name and the link are
                // required; the image URL and the description may still be null when passed on.
                if (!TextUtils.isEmpty(gameName) && !TextUtils.isEmpty(gameLink)) {
                    shareGame(gameName, gameLink, imgUrl, gameDesc);
                } else {
                    toast("抱歉，暂不支持该类型分享..");
                    finish();
                }
            } catch (IllegalArgumentException e) {
                toast("抱歉，暂不支持该类型分享..");
                finish();
            }
        }
    }

    /**
     * Both `IFinishClient` callbacks lead to the same prompt; `cancelShareGame` is raised by
     * `MyCancelAction` when the picker is backed out of.
     */
    @CoreClient(coreClientClass = IFinishClient.class)
    public void shareGameLinkBack() {
        showTip("是否返回" + thirdAppName);
    }

    @CoreClient(coreClientClass = IFinishClient.class)
    public void cancelShareGame() {
        showTip("是否返回" + thirdAppName);
    }

    /**
     * The timeout is removed first so the dialog is not closed under the user. One button only
     * finishes this activity; the other also opens the main screen via `NavigationUtils.toMain`.
     */
    private void showTip(String title) {
        getHandler().removeCallbacks(endTask);
        getDialogManager()
                .showOkCancelDialog(title, "留在YY",
                        "返回游戏", false, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onCancel() {
                                finish();
                            }

                            @Override
                            public void onOk() {
                                finish();
                                NavigationUtils.toMain(getContext());
                            }
                        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Cancels the timeout while the id is fetched. On success, the picker is built on the main
     * thread, allowing up to 20 members and carrying all four share fields plus the fetched id. On
     * failure, the error is logged and `endTask` is posted at once, so the activity closes instead
     * of waiting.
     */
    private void shareGame(final String gameName, final String gameLink,
                           final String imgUrl, final String desc) {
        getHandler().removeCallbacks(endTask);
        GameLinkStrategy.getInstance().fetchGameLinkId(gameName, gameLink)
                .a(2L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String activityId) throws Exception {
                        Builder.getBuilder().setContext(ThirdAppActivity.this)
                                .setCenterTitle(getContext().getString(R.string.share_game_link))
                                .setLeftTitle(getContext().getString(com.prinoto.R.string.cancel))
                                .setRightTitle(getContext().getString(R.string.btn_ok))
                                .setResultFetcher(new RecentChatMixedMemberFetcher())
                                .setBackAction(new MyCancelAction())
                                .setConfirmAction(new SubmitQQGameLinkAction(activityId, imgUrl, gameName, gameLink, desc))
                                .setMemberMaxLimit(20)
                                .build();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error(TAG, "shareGame", throwable);
                        getHandler().post(endTask);
                    }
                });
    }

    /**
     * Static, so it holds no reference to the activity. After the default cancel behaviour it
     * notifies every registered `IFinishClient`, which reaches this activity's `cancelShareGame`.
     */
    private static final class MyCancelAction extends CancelAction {
        @Override
        public void onDoAction(Activity localActivity, Intent intent) {
            super.onDoAction(localActivity, intent);
            CoreManager.notifyClients(IFinishClient.class, "cancelShareGame");
        }
    }

}
