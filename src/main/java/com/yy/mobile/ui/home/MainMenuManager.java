/*
 * Lazily created singleton that is registered with CoreManager on first use, so it receives login,
 * logout and channel-count callbacks; these keep channelTotal current and push it to the single
 * MyListener. show builds or reuses a CustomActionBarMenu at an anchor view. The listener holds
 * the current activity weakly and handles item clicks by id, checking login, network and, for
 * channel creation, the channel limit. releaseOnDetach forgets the cached menu once its anchor
 * leaves the window, so the next show builds a fresh one.
 */
package com.yy.mobile.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.sydedex.SydeDexRoomManager;
import com.yy.mobile.ui.sydedex.channel.CreateMobileChannelActivity;
import com.yy.mobile.ui.sociaty.CustomActionBarMenu;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.dialog.InputDialog;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sociaty.vo.SociatyTeam;
import app.core.CoreClient;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * @note 主页面图标弹出的菜单项管理类
 */
public class MainMenuManager {

    private static MainMenuManager mInstance;
    private CustomActionBarMenu mMenu;
    private List<CustomActionBarMenu.MenuItem> mMenuItems;
    /**
     * Last count from channelsNumberOfCurrentUser, reset to 0 on logout; it is copied into the
     * listener, which uses it for the creation limit.
     */
    private int channelTotal;

    // 当前菜单项
    private static final int MENU_ADD_FRIENDS_ID = 3;
    private static final int MENU_JOIN_TEAM_ID = 4;
    private static final int MENU_CREATE_CHANNEL = 5;

    private MainMenuManager() {
    }

    /**
     * The first call creates the instance and registers it with CoreManager; later calls return
     * the same object.
     */
    public static MainMenuManager getInstance() {
        if (mInstance == null) {
            mInstance = new MainMenuManager();
            CoreManager.addClient(mInstance);
        }
        return mInstance;
    }

    public void refreshEnabled() {
    }

    /**
     * Reuses the cached menu and only swaps its activity; a new menu is built from mMenuItems as
     * left by the last three-argument call.
     */
    public void show(View anchor, Activity activity) {
        // One listener lives for the manager's lifetime; after creation only its activity is
        // swapped, and the callbacks keep its channelTotal current.
        if (mListener == null) {
            mListener = new MyListener(activity);
            mListener.setChannelTotal(channelTotal);
        } else {
            mListener.setActivity(activity);
        }

        if (mMenu == null) {
            mMenu = new CustomActionBarMenu(anchor, activity, mMenuItems, mListener);
            releaseOnDetach(anchor, mMenu);
        } else {
            mMenu.setActivity(activity);
        }
        mMenu.show();
    }

    /**
     * Always rebuilds the items and the menu: add-friends is always present and create-channel
     * only when enable is true, so the menu has one or two items.
     */
    public void show(View anchor, Activity activity, boolean enable) {
        if (mListener == null) {
            mListener = new MyListener(activity);
            mListener.setChannelTotal(channelTotal);
        } else {
            mListener.setActivity(activity);
        }
        mMenuItems = new ArrayList<>(5);
        mMenuItems.add(new CustomActionBarMenu.MenuItem(R.drawable.menu_item_add_friend, R.string.add_friends, MENU_ADD_FRIENDS_ID));
        if (enable)
            mMenuItems.add(new CustomActionBarMenu.MenuItem(R.drawable.menu_item_create_channel, R.string.create_channel_item, MENU_CREATE_CHANNEL));
        mMenu = new CustomActionBarMenu(anchor, activity, mMenuItems, mListener);
        releaseOnDetach(anchor, mMenu);
        mMenu.show();
    }

    /**
     * The detach listener removes itself after one use and clears mMenu only if it still points at
     * this menu, so a newer menu from another show call is kept.
     */
    private void releaseOnDetach(View anchor, final CustomActionBarMenu menu) {
        anchor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (mMenu == menu) {
                    mMenu = null;
                }
            }
        });
    }

    public void dismiss() {
        if (mMenu != null) {
            mMenu.dismiss();
        }
    }


    /**
     * login success
     *
     * @param userId
     */
    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginSucceed(long userId) {
    }


    /**
     * 退出登录
     */
    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLogout() {
        // Zeroing the count lets the listener's creation limit start over for whoever logs in
        // next.
        channelTotal = 0;
        if (mListener != null)
            mListener.setChannelTotal(channelTotal);
    }


    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void channelsNumberOfCurrentUser(int total) {
        channelTotal = total;
        if (mListener != null) {
            mListener.setChannelTotal(channelTotal);
        }
    }

    private void resetItemEnabled(boolean enable, int menuId) {
        if (mMenu != null) {
            mMenu.setEnable(enable, menuId);
        }
    }

    private MyListener mListener;

    static class MyListener implements CustomActionBarMenu.OnClickItemListener {

        /**
         * Held weakly, so the listener kept by the singleton does not keep an activity reachable;
         * each use checks for a cleared reference.
         */
        private WeakReference<Activity> mActivityRef;
        InputDialog mJoinDialog;
        private InputDialog.Builder mBuilder;
        private int channelTotal;

        public MyListener(Activity activity) {
            mActivityRef = new WeakReference<>(activity);
        }

        @Override
        public void onClickItem(CustomActionBarMenu.MenuItem item) {
            if (mActivityRef == null) {
                MLog.error(this, "mActivityRef is null");
                return;
            }
            Activity activity = mActivityRef.get();
            if (activity == null) {
                MLog.warn(this, "activity get from ActivityRef is null");
                return;
            }
            // Each handled id requires login and otherwise toasts need_login_first; ids without a
            // case do nothing.
            switch (item.menuItemId) {
                case MENU_ADD_FRIENDS_ID:
                    if (isLogin()) {
                        NavigationUtils.toAddFriendGroup(activity, 0, "");
                    } else {
                        toast(R.string.need_login_first);
                    }
                    break;
                case MENU_JOIN_TEAM_ID:
                    if (isLogin()) {
                        showEnterTeamDialog();
                    } else {
                        toast(R.string.need_login_first);
                    }
                    break;
                case MENU_CREATE_CHANNEL:
                    if (isLogin()) {
                        createChannel();
                    } else {
                        toast(R.string.need_login_first);
                    }
                    break;
            }
        }

        public void setChannelTotal(int channelTotal) {
            this.channelTotal = channelTotal;
        }

        private void createChannel() {
            Activity activity = getActivity();
            if (activity != null) {
                if (!isNetworkEnable(activity)) {
                    toast(R.string.str_network_not_capable);
                } else {
                    // At most three channels: with channelTotal 2 the creation screen opens, with
                    // 3 or more the limit tip is shown instead.
                    if (channelTotal >= 3) {
                        toast(R.string.create_channel_limit_tip);
                    } else {
                        NavigationUtils.slideStartActivity(activity, new Intent(activity, CreateMobileChannelActivity.class));
                    }
                }
            }
        }

        private Activity getActivity() {
            if (mActivityRef == null) {
                MLog.error(this, "mActivityRef is null");
                return null;
            }
            Activity activity = mActivityRef.get();
            if (activity == null) {
                MLog.warn(this, "activity get from ActivityRef is null");
                return null;
            }
            return activity;
        }

        public void setActivity(Activity activity) {
            mActivityRef = new WeakReference<>(activity);
        }

        private void showEnterTeamDialog() {
            Activity activity = getActivity();
            if (activity != null) {
                if (!isNetworkEnable(activity)) {
                    toast(R.string.str_network_not_capable);
                } else {
                    // 对话框或 builder 属于其他 Activity 时重新创建
                    if (mJoinDialog == null || mJoinDialog.getOriginalContext() != activity) {
                        // The builder is reused only for the same activity; if only the dialog is
                        // stale, a new dialog is created from the matching builder.
                        if (mBuilder == null || mBuilder.getContext() != activity) {
                            mBuilder = new InputDialog.Builder(activity)
                                    .setConfirmText(R.string.btn_ok)
                                    .setCancelText(R.string.btn_cancel)
                                    .setTitle(R.string.join_team)
                                    .setHint(R.string.hint_join_team)
                                    .setConfirmListener(new InputDialog.OnConfirmListener() {

                                        @Override
                                        public void onConfirm(String id) {
                                            if (!StringUtils.isEmpty(id)) {
                                            }
                                        }
                                    }).setCancelListener(new MainMenuManager.MyListener.JoinDialogCancelListener(this));
                        }
                        mJoinDialog = mBuilder.create();
                    }
                    mJoinDialog.show();
                }
            }
        }

        /**
         * Shows nothing when the activity has already gone.
         */
        private void toast(int stringResId) {
            Activity activity = getActivity();
            if (activity != null) {
                SingleToastUtil.showToast(activity.getString(stringResId));
            }
        }

        private boolean isNetworkEnable(Context context) {
            return NetworkUtils.isNetworkStrictlyAvailable(context);
        }

        private boolean isLogin() {
            return CoreManager.getAuthCore().isLogined();
        }

        private SydeDexRoomManager.OnGetRoomListener enterRoomListener = new SydeDexRoomManager.OnGetRoomListener() {

            @Override
            public void onGetRoomInfo(CoreError error, SociatyTeam teamInfo, String errorMsg) {
                // Error code 1003 or a missing team keeps the join dialog open with an error
                // message, any other error closes it and shows a toast, and success just closes
                // it.
                if ((error != null && error.code == 1003) || teamInfo == null) {
                    mJoinDialog.showErrorMsg(R.string.error_join_team);
                } else if (error != null) {
                    mJoinDialog.dismiss();
                    toast(R.string.error_get_team_info);
                } else {
                    mJoinDialog.dismiss();
                }
            }
        };

        /**
         * Cancel button handler for the join dialog: the click goes through
         * ClickEventHook.clickFilterHook, and if the hook proceeds, AjcClosure1.run calls
         * onClick_aroundBody0, which dismisses the listener's current mJoinDialog.
         */
        static class JoinDialogCancelListener implements View.OnClickListener {
          private static JoinPoint.StaticPart clickJoinPoint;
          final MainMenuManager.MyListener myListener;

           JoinDialogCancelListener(MainMenuManager.MyListener myListener) {
            this.myListener = myListener;
          }

          @Override
          public void onClick(View v) {
            ClickEventHook.aspectOf().clickFilterHook(v, new MainMenuManager.MyListener.JoinDialogCancelListener.AjcClosure1(new Object[]{ this, v, Factory.makeJP(clickJoinPoint, this, this, v) }).linkClosureAndJoinPoint(69648));
          }

          private static void ajc$preClinit() {
            Factory factory = new Factory("MainMenuManager.java", MainMenuManager.MyListener.JoinDialogCancelListener.class);
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.MainMenuManager$MyListener$JoinDialogCancelListener", "android.view.View", "v", "", "void"), 327);
          }

          static final void onClick_aroundBody0(MainMenuManager.MyListener.JoinDialogCancelListener cancelListener, View view, JoinPoint joinPoint) {
            cancelListener.myListener.mJoinDialog.dismiss();
          }

          /**
           * Sets clickJoinPoint at class load so onClick always has a static part to pass to
           * Factory.makeJP.
           */
          static
          {
            ajc$preClinit();
          }

            public static class AjcClosure1 extends AroundClosure {
              public AjcClosure1(Object[] args) {
                super(args);
              }

              @Override
              public Object run(Object[] args) {
                // The state order matches the array built in onClick: listener, view, join point.
                Object[] state = this.state;
                MainMenuManager.MyListener.JoinDialogCancelListener.onClick_aroundBody0(((MainMenuManager.MyListener.JoinDialogCancelListener) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
                return null;
              }
            }
        }
    }
}
