/*
 * Serves as the shared base for mini-window pages: it wraps subclass content in a BaseContentView
 * header container, forwards the IMiniBaseView status and title calls to that container, and
 * routes header clicks to overridable hooks. It registers itself with CoreManager between onCreate
 * and onDestroy, so the @CoreClient methods receive join-channel and sub-channel password
 * callbacks from the channel core. Join requests go through joinChannel, which remembers the
 * target in mLastChannelInfo. A password failure opens a dialog whose listener replays that target
 * with the password, while isPassWordError records whether the previous attempt already asked for
 * one. One lazily recreated DialogManager hosts both the password dialog and the photo viewer.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;

import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.lpfm2.clientproto.ChannelInfo;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.ui.sydedex.ChannelUtils;
import com.yy.mobile.ui.sydedex.miniyy.base.IMiniBaseView;
import com.yy.mobile.ui.login.OneTouchLoginHelper;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.common.core.CoreError;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 迷你窗口页面的基类
 * 构造时会调用 onCreateView 创建自定义内容
 */
public class MiniYYFragment extends RxMiniFragment implements IMiniBaseView {
    public static String TAG = MiniYYFragment.class.getSimpleName();
    public Context mContext;
    /**
     * 顶部容器，展示标题，过渡状态
     */
    public BaseContentView mContentView;

    /**
     * Set after a password prompt has been shown, so the next prompt in the same sequence shows
     * the wrong-password message; reset on success, on cancel or on an unrelated error.
     */
    public boolean isPassWordError = false;
    /**
     * Last target passed to joinChannel, kept so the password dialog can retry the same channel
     * once the user types a password.
     */
    public ChannelInfo mLastChannelInfo;

    public MiniYYViewManager mManager;
    public DialogManager mDialogManager;
    public Handler mMainHandler = new Handler(Looper.getMainLooper());
    public View dissView;

    /**
     * The order matters: mContext is assigned first because getContext(), used for the
     * DialogManager, simply returns it, and the container must exist before a custom view can be
     * added to it.
     */
    public MiniYYFragment(Context context) {
        mContext = context;
        mContentView = new BaseContentView(mContext);
        // Subclass overrides run here, before the subclass's own field initializers and
        // constructor body have run, so they must not rely on subclass fields.
        View customView = onCreateView();
        if (customView != null) {
            mContentView.addCustomView(customView);
        }
        mDialogManager = new DialogManager(getContext());
        initListener();
    }

    public boolean checkLoginToast(int actionId) {
        return MiniToastUtils.checkLoginToast(getContext(), actionId);
    }

    /**
     * 检测网络连接
     *
     * @return 如果没有网络连接，提示toast
     */
    public boolean checkNetToast() {
        return MiniToastUtils.checkNetToast(getContext());
    }

    /**
     * 构造时被调用，返回要加入内容容器的自定义视图
     */
    public View onCreateView() {
        return null;
    }

    /**
     * Connects the three header click callbacks of the container to the overridable
     * onDissViewClick, onTitleLeftClick and onTitleRightClick hooks.
     */
    private void initListener() {
        mContentView.setOnHeadClickListener(new BaseContentView.OnHeadClickListener() {
            @Override
            public void onClickTitleDismissPart() {
                onDissViewClick();
            }

            @Override
            public void onClickTitleLeft() {
                onTitleLeftClick();
            }

            @Override
            public void onClickTitleRight() {
                onTitleRightClick();
            }
        });
        // The click listener is attached only if dissView is already set when the constructor
        // calls this method.
        if (dissView != null) {
            dissView.setOnClickListener(new DissViewClickListener(this));
        }
    }

    public void onTitleLeftClick() {
    }

    public void onTitleRightClick() {
    }

    public void onDissViewClick() {
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Registration happens before super.onCreate so the @CoreClient methods below can receive
        // channel-core callbacks for the whole life of the page.
        CoreManager.addClient(this);
        super.onCreate();
    }


    @Override
    @CallSuper
    public void onDestroy() {
        // Tears down in this order: unregister from the core, drop pending main-thread posts,
        // close any photo viewer or dialog, then release the manager and dialog manager;
        // afterwards toast() is a no-op because getManager() returns null.
        super.onDestroy();
        CoreManager.removeClient(this);
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
        dismissDisplayPhoto();
        mManager = null;
        mDialogManager = null;
    }

    public BaseContentView getView() {
        return mContentView;
    }

    @Override
    public void showLoading() {
        getView().showLoading();
    }

    @Override
    public void showError() {
        getView().showError();
    }

    @Override
    public void showCalling() {
        getView().showCalling();
    }

    @Override
    public void hideStatus() {
        getView().hideStatus();
    }

    @Override
    public void setLeftIcon(int resid) {
        getView().setLeftIcon(resid);
    }

    @Override
    public void setTitle(int resid) {
        getView().setTitle(resid);
    }

    @Override
    public void setTitle(CharSequence title) {
        getView().setTitle(title);
    }

    @Override
    public void setTitleGravity(int gravity) {
        getView().setTitleGravity(gravity);
    }

    @Override
    public void setRightIcon(int resid) {
        getView().setRightIcon(resid);
    }

    @Override
    public void hideCalling() {
        getView().hideCalling();
    }

    @Override
    public void hideRightIcon() {
        getView().hideRightIcon();
    }

    @Override
    public void hideHead() {
        getView().hideHead();
    }

    /**
     * Does nothing when no manager is attached or the message is null or empty; otherwise the
     * manager shows it.
     */
    @Override
    public void toast(String message) {
        if (getManager() == null) {
            return;
        }
        if (StringUtils.isEmpty(message)) {
            return;
        }
        getManager().toast(message);
    }

    @Override
    @CallSuper
    public void onStop() {
        super.onStop();
        mContentView.onStop();
    }

    public MiniYYViewManager getManager() {
        return mManager;
    }

    public void setManager(MiniYYViewManager manager) {
        mManager = manager;
    }

    /**
     * Routes by comparing the target with the current channel, for example with current top 100
     * and sub 200: tid 100 and sid 200 only pops this page, tid 100 and sid 300 calls
     * changeSubChannel(100, 300, false), and any other tid shows loading and joins fully; ids must
     * be numeric strings, or Long.parseLong throws NumberFormatException.
     */
    public void joinChannel(ChannelInfo channelInfo) {
        long subSid = CoreManager.getSydeDexCore().getCurrentSubSid();
        long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        this.mLastChannelInfo = channelInfo;
        if (channelInfo != null) {
            if (Long.parseLong(channelInfo.getTid()) == topSid) {
                if (Long.parseLong(channelInfo.getSid()) == subSid) {
                    MLog.info("sqr", "step 0..");
                    getManager().popBackStack();
                } else {
                    MLog.info("sqr", "step 2..");
                    CoreManager.getSydeDexCore().changeSubChannel(
                            Long.parseLong(channelInfo.getTid()),
                            Long.parseLong(channelInfo.getSid()), false);
                }

            } else {
                // The loading state is cleared by hideStatus() at the start of
                // onRequestJoinChannel.
                showLoading();
                MLog.info("sqr", "step 00..");
                CoreManager.getSydeDexCore().joinChannel(
                        Long.parseLong(channelInfo.getTid()),
                        Long.parseLong(channelInfo.getSid()));
            }
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onRequestJoinChannel(com.garvato.business.channel.ChannelInfo channelInfo, CoreError error) {

        hideStatus();
        if (error == null) {
            isPassWordError = false;
            if (!(this instanceof ChatScreenMiniFragment)) {
                MLog.debug(TAG, "popBackStack");
                getManager().popBackStack();
            }
        } else {
            // Only MiniImPersonalChatFragment prompts for a password here; the first prompt has an
            // empty message, and since the flag is set afterwards, a second failure in a row shows
            // the wrong-password text.
            if (error.code == 6
                    && this instanceof MiniImPersonalChatFragment) {
                showPwdDialog(isPassWordError ? "密码错误" : "");
                isPassWordError = true;
            } else if (error.code == CoreError.passwordWrong) {
                // 此错误不做提示
            } else if (error.code == 19) {
                MiniToastUtils.toast(getContext(), "抱歉，该频道禁止游客加入，请回到APP内重进频道", 1);
            } else {
                isPassWordError = false;
                String errorMsg = ChannelUtils.parseJoinError(getContext(), error.code);
                MLog.info(TAG, " onRequestJoinChannel errorMsg = " + errorMsg);
                // The parsed message is not shown when it equals that one resource string.
                if (!errorMsg.equals(getContext().getString(2131755861)))
                    toast(errorMsg);
            }

        }
    }

    /**
     * Returns true only when a message was actually sent: it needs a network connection, no
     * pending phone binding, and text that is not blank after trimming; text must not be null
     * because trim is called on it.
     */
    public boolean onSendText(String text) {
        if (!checkNetToast()) {
            return false;
        }
        boolean needBindPhone = OneTouchLoginHelper.INSTANCE.checkIfNeedBindPhone(getContext(),
                "绑定手机号后才可以频道公屏发言哟～", true, WellatoStaticEnum.CheckBindPhoneFromType.CHANNEL_SPEAK);
        if (needBindPhone) {
            Toast.makeText(getContext(), "绑定手机号后才可以频道公屏发言哟～", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!TextUtils.isEmpty(text.trim())) {
            // The trimmed text is sent, so surrounding whitespace never reaches the channel.
            CoreManager.getSydeDexCore().sendMessage(text.trim());
            return true;
        } else {
            return false;
        }
    }

    public void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        ImeUtil.showIME(getContext(), view, 0);
    }

    public void hideKeyboard(View view) {
        if (view != null) {
            ImeUtil.hideIME(getContext(), view, 0);
        }
    }

    public MiniDisplayController mDisplayController;

    /**
     * Only one photo viewer exists at a time: any earlier controller is destroyed before a new one
     * is made for the url.
     */
    public void displayPhoto(String url) {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(getContext());
        }
        if (mDisplayController != null) {
            mDisplayController.onDestroy();
            mDisplayController = null;
        }
        mDisplayController = new MiniDisplayController(getContext(), url);
        mDisplayController.setDismissListener(new MiniDisplayController.IDismissDialog() {
            @Override
            public void dismiss() {
                // Closing the viewer goes through dismissDisplayPhoto so the controller is
                // destroyed and the dialog is closed together.
                dismissDisplayPhoto();
            }
        });
        int windowToken = MiniYYViewController.getInstance().getWindowToken();
        mDialogManager.showMiniPhotoDisplay(windowToken, new DialogManager.IDisplayPhoto() {
            @Override
            public void onCreateView(ViewGroup mRootView) {
                // Reads the field when the dialog builds its view, so the controller made just
                // above receives the root view.
                mDisplayController.onCreateView(mRootView);
            }
        });
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChangeSubWithoutPwd(final long topLongSid, final long subLongSid) {
        if (CoreManager.getSydeDexCore().getCurrentTopSid() != topLongSid) {
            return;
        }
        if (GarvaToApp.isForeground()) {
            return;//在前台不弹
        }

        if (this != getManager().getTop()) {
            return;
        }

        // The message is chosen before the flag is set, so the first prompt is blank and a repeat
        // prompt says the password was wrong.
        String errorMsg = isPassWordError ? "密码错误" : "";
        isPassWordError = true;
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(getContext());
        }
        int windowToken = MiniYYViewController.getInstance().getWindowToken();
        mDialogManager.showMiniInputPasswordDialog(windowToken, errorMsg, new DialogManager.OnInputPasswordClickListener() {
            @Override
            public void onCancel() {
                if (mDialogManager != null) {
                    mDialogManager.dismissDialog();
                }
                isPassWordError = false;
            }

            @Override
            public void onOk(String content) {
                // Retries the same sub-channel with the password flag set and the typed content,
                // without checking the content for emptiness.
                CoreManager.getSydeDexCore().changeSubChannel(topLongSid, subLongSid, true, content);
                if (mDialogManager != null) {
                    mDialogManager.dismissDialog();
                }
            }
        });
    }

    /**
     * Safe to call repeatedly: it tolerates a missing controller or dialog manager, which lets
     * onDestroy call it unconditionally.
     */
    public void dismissDisplayPhoto() {
        if (mDisplayController != null) {
            mDisplayController.onDestroy();
        }
        mDisplayController = null;
        if (mDialogManager != null) {
            mDialogManager.dismissDialog();
        }
    }

    /**
     * Shared listener for password dialogs opened by showPwdDialog; cancelling clears the retry
     * flag so the next prompt starts blank.
     */
    public DialogManager.OnInputPasswordClickListener mInputPwdListener = new DialogManager.OnInputPasswordClickListener() {
        @Override
        public void onCancel() {
            isPassWordError = false;
            if (mDialogManager != null) {
                mDialogManager.dismissDialog();
            }
        }

        @Override
        public void onOk(String text) {
            {
                // An empty password keeps the dialog open and only shows a reminder toast.
                if (StringUtils.isEmpty(text)) {
                    toast("请输入频道密码");
                    return;
                }

                if (mDialogManager != null) {
                    MLog.debug(TAG,"dismissDialog");
                    mDialogManager.dismissDialog();
                }
                if (mLastChannelInfo == null) {
                    return;
                }
                // Replays the channel saved by the last joinChannel call, now with the password.
                joinChannelByPwd(mLastChannelInfo, text);
            }
        }
    };

    /**
     * Mirrors joinChannel's routing, but passes the password to both changeSubChannel and
     * joinChannel; the same-channel case still only pops this page.
     */
    private void joinChannelByPwd(ChannelInfo info, String pwd) {
        long subSid = CoreManager.getSydeDexCore().getCurrentSubSid();
        long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        if (info != null) {
            if (Long.parseLong(info.getTid()) == topSid) {
                if (Long.parseLong(info.getSid()) == subSid) {
                    getManager().popBackStack();
                } else {
                    CoreManager.getSydeDexCore().changeSubChannel(Long.parseLong(info.getTid()), Long.parseLong(info.getSid()), true, pwd);
                }
            } else {
                showLoading();
                CoreManager.getSydeDexCore().joinChannel(Long.parseLong(info.getTid()), Long.parseLong(info.getSid()), pwd);

            }
        }

    }

    /**
     * Recreates the dialog manager if onDestroy cleared it, then shows the password dialog in the
     * window given by MiniYYViewController.
     */
    private void showPwdDialog(String msg) {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(getContext());
        }
        int windowToken = MiniYYViewController.getInstance().getWindowToken();
        mDialogManager.showMiniInputPasswordDialog(windowToken, msg, mInputPwdListener);
    }

    /**
     * Click listener that sends dissView clicks through ClickEventHook before they reach the
     * fragment's onDissViewClick hook.
     */
    public static class DissViewClickListener implements View.OnClickListener {
       public static JoinPoint.StaticPart ajc$tjp_0 = null;
       public final MiniYYFragment fragment;

       static {
          // Builds the static join-point description once, when the class loads, so each click
          // reuses it.
          ajc$preClinit();
       }

       public DissViewClickListener(MiniYYFragment fragment) {
          this.fragment = fragment;
       }

       public static void ajc$preClinit() {
          Factory factory = new Factory("MiniYYFragment.java", DissViewClickListener.class);
          ajc$tjp_0 = factory.makeSJP("method-execution",
                  factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.MiniYYFragment$DissViewClickListener", "android.view.View", "v", "", "void"), 111);
       }

       /**
        * The real click body, run only when the hook lets the click proceed; it calls the
        * fragment's onDissViewClick.
        */
       public static final void onClick_aroundBody0(DissViewClickListener listener, View view, JoinPoint joinPoint) {
          listener.fragment.onDissViewClick();
       }

       // 点击先经 ClickEventHook 过滤，再执行 onClick_aroundBody0
       @Override
       public void onClick(View view) {
          JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
          ClickEventHook hook = ClickEventHook.aspectOf();
          // This order must match the casts in DissViewClickListener.AjcClosure1.run.
          Object[] state = new Object[]{this, view, joinPoint};
          // clickFilterHook receives the closure and decides whether to run it; running it calls
          // onClick_aroundBody0 with the stored listener, view and join point.
          hook.clickFilterHook(view, new DissViewClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
       }

        /**
         * Closure that holds the listener, view and join point in its state array and forwards
         * them to onClick_aroundBody0 when run.
         */
        public static class AjcClosure1 extends AroundClosure {
           public AjcClosure1(Object[] closureState) {
              super(closureState);
           }

           @Override
           public Object run(Object[] args) {
              Object[] state = this.state;
              DissViewClickListener.onClick_aroundBody0((DissViewClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
              // The click body returns nothing, so the closure result is always null.
              return null;
           }
        }
    }
}
