package com.yy.mobile.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.webview.WebViewKeyBuilder;
import com.yy.mobile.util.log.MLog;
import com.yy.platform.loginlite.IThirdLoginCallback;
import com.yy.platform.loginlite.ThirdInfo;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.auth.ThirdType;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.common.core.CoreError;

import app.auth.LoginManager;
import app.config.ApiUrls;
import app.core.CoreManager;
import thirdparty.facade.ThirdPartyFacade;
import thirdparty.facade.ThirdPartyUserInfo;
import tv.athena.thirdparty.api.IThirdPartyListener;
import tv.athena.thirdparty.api.ThirdPartyFailResult;
import tv.athena.thirdparty.api.ThirdPartyProduct;

/**
 * The login page that LoginActivity shows: account and phone-number password login
 * (PwdLoginFragment and PhonePwdLoginFragment, which share PwdLoginViewModel with this page), QQ
 * and WeChat login, one-touch login by the carrier, and a help page for users who cannot sign in.
 * ChannelLoginFragment is the same page with its own layout.
 */
public class LoginFragment extends BaseFragment implements OneTouchLoginHelper.AuthListener {
    public static final String TAG = "LoginFragment";
    public static final String KEY_YY_NUMBER = "key_yy_number";
    public static final String KEY_BACK = "back";
    /** The third-party login channels as the login service names them (see LoginUtilsKt.toThirdType). */
    private static final String CHANNEL_QQ = "qq";
    private static final String CHANNEL_WECHAT = "wechat";
    private static final String CHANNEL_ONE_TOUCH = "china-jiguang";
    /** How the login service reads the token: an access token, or an authorization code to exchange. */
    private static final int TOKEN_TYPE_ACCESS_TOKEN = 0;
    private static final int TOKEN_TYPE_AUTH_CODE = 1;

    /** The page's root view, set in onCreateView. */
    protected View view;
    protected ProgressBar mLoadingBar;
    /** The YY number to log in with, or -1. */
    protected long mYYNumber = -1;
    protected boolean canBack = true;
    private String loginType = "";
    private PwdLoginViewModel viewModel;

    public static LoginFragment newInstance(long yyNumber, boolean showBack) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_YY_NUMBER, yyNumber);
        args.putBoolean(KEY_BACK, showBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mYYNumber = getArguments().getLong(KEY_YY_NUMBER, -1);
            canBack = getArguments().getBoolean(KEY_BACK, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_login, container, false);
        mLoadingBar = view.findViewById(R.id.loading_bar);
        view.findViewById(R.id.tv_account_mode).setOnClickListener(v -> switchMode(true));
        view.findViewById(R.id.tv_phone_mode).setOnClickListener(v -> switchMode(false));
        view.findViewById(R.id.qq_login).setOnClickListener(v -> {
            reportLoginType("3");
            thirdPartyAuthorize(ThirdType.QQ);
        });
        view.findViewById(R.id.wx_login).setOnClickListener(v -> {
            reportLoginType("2");
            thirdPartyAuthorize(ThirdType.WECHAT);
        });
        view.findViewById(R.id.click_to_login).setOnClickListener(v -> fastLogin(true));
        view.findViewById(R.id.tv_unable_sign_in).setOnClickListener(v -> unableSignInClick());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isChannelLoginPage() || getActivity() == null) {
            return;
        }
        // The password pages post their state to the activity's view model; this page shows it.
        viewModel = new ViewModelProvider(getActivity()).get(PwdLoginViewModel.class);
        viewModel.getShowLoadingProgressBarLiveData().observe(getViewLifecycleOwner(),
                show -> setLoadingVisible(Boolean.TRUE.equals(show)));
        viewModel.getLoginTypeLiveData().observe(getViewLifecycleOwner(), type -> loginType = type);
        ImageView head = view.findViewById(R.id.iv_login_head);
        viewModel.getFillAccountLiveData().observe(getViewLifecycleOwner(), account -> {
            if (account != null && !TextUtils.isEmpty(account.iconUrl)) {
                ImageManager.instance().loadImage(getContext(), account.iconUrl, head, R.drawable.icon_default_portrait_online);
            }
        });
        viewModel.getResetHeadImgLiveData().observe(getViewLifecycleOwner(),
                reset -> head.setImageResource(R.drawable.icon_default_portrait_online));
        if (savedInstanceState == null) {
            switchMode(viewModel.getCurrentType());
        }
    }

    /** Shows the account page (true) or the phone-number page (false). */
    private void switchMode(boolean accountLogin) {
        viewModel.setCurrentType(accountLogin);
        Fragment page = accountLogin ? new PwdLoginFragment() : new PhonePwdLoginFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.login_container, page).commitAllowingStateLoss();
        viewModel.getSwitchModelLiveData().setValue(accountLogin);
    }

    public boolean isChannelLoginPage() {
        return false;
    }

    /** The type of the last login the user started on this page, as the statistics name it. */
    public String getReportLoginType() {
        return loginType;
    }

    public void reportLoginType(String type) {
        loginType = type;
        CoreManager.getCore(IWellatoStatisticCore.class).reportLoginType(type);
    }

    private void setLoadingVisible(boolean visible) {
        if (mLoadingBar != null) {
            mLoadingBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Asks QQ or WeChat for the user's authorization, then logs in with it. */
    public void thirdPartyAuthorize(ThirdType type) {
        if (!checkNetToast() || getActivity() == null) {
            return;
        }
        final ThirdPartyProduct product = type == ThirdType.QQ ? ThirdPartyProduct.QQ : ThirdPartyProduct.WECHAT;
        final String channel = type == ThirdType.QQ ? CHANNEL_QQ : CHANNEL_WECHAT;
        setLoadingVisible(true);
        ThirdPartyFacade.setEventListener(new IThirdPartyListener() {
            @Override
            public void onTPLSuccess(ThirdPartyProduct p, ThirdPartyUserInfo info) {
                ThirdPartyFacade.removeEventListener();
                MLog.info(TAG, "thirdParty authorized: %s", p);
                boolean byCode = !TextUtils.isEmpty(info.getCode());
                thirdLogin(channel, byCode ? info.getCode() : info.getToken(),
                        byCode ? TOKEN_TYPE_AUTH_CODE : TOKEN_TYPE_ACCESS_TOKEN, info.getOpenId(), info.getExtInfo(),
                        type, info.getUserName(), String.valueOf(info.getHeaderUri()));
            }

            @Override
            public void onTPLFailed(ThirdPartyProduct p, ThirdPartyFailResult result, Throwable throwable) {
                ThirdPartyFacade.removeEventListener();
                MLog.error(TAG, "thirdParty failed: %s %s", throwable, p, result);
                setLoadingVisible(false);
                toast(R.string.str_login_fail);
            }

            @Override
            public void onCancel(ThirdPartyProduct p) {
                ThirdPartyFacade.removeEventListener();
                setLoadingVisible(false);
            }
        });
        ThirdPartyFacade.thirdParty(getActivity(), product);
    }

    private void thirdLogin(String channel, String token, int tokenType, String openId, String extInfo,
                            final ThirdType type, final String nickname, final String iconUrl) {
        LoginManager.getInstanceLazy().signalLoginOut();
        LoginManager.getAuthCore().thirdLogin(channel, token, tokenType, openId == null ? "" : openId, "",
                extInfo == null ? "" : extInfo, new IThirdLoginCallback() {
                    @Override
                    public void onSuccess(int requestId, ThirdInfo info) {
                        MLog.info(TAG, "thirdLogin onSuccess: %s", info);
                        LoginManager.getInstanceLazy().loginSuc(info, nickname == null ? "" : nickname, iconUrl, "")
                                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                .subscribe(userInfo -> setLoadingVisible(false), error -> {
                                    setLoadingVisible(false);
                                    MLog.error(TAG, "thirdLogin loginSuc failed", error);
                                });
                    }

                    @Override
                    public void onFail(int requestId, int codeType, int resCode, String resDesc, String stoken) {
                        MLog.info(TAG, "thirdLogin onFail codeType:%d resCode:%d resDesc:%s", codeType, resCode, resDesc);
                        setLoadingVisible(false);
                        CoreManager.notifyClients(IAuthClient.class, "onLoginFail",
                                new CoreError(CoreError.Domain.Auth, codeType, resDesc, resCode), type);
                    }
                });
    }

    /** One-touch login: the carrier's authorization page, then login with its token. */
    public void fastLogin(boolean forceAuth) {
        if (!checkNetToast() || getActivity() == null) {
            return;
        }
        setLoadingVisible(true);
        OneTouchLoginHelper.INSTANCE.checkOneTouchLogin(getActivity(), this, OneTouchLoginHelper.TYPE_LOGIN, forceAuth, false);
    }

    /** Opens the account help page. */
    public void unableSignInClick() {
        ARouter.getInstance().build("/GVJump/Jump/jsweb")
                .with(WebViewKeyBuilder.with().setWebUrl(ApiUrls.accountHelpUrl).setWebTitle("无法登录").build())
                .navigation();
    }

    @Override
    public void btnLoginClick() {
        reportLoginType("5");
    }

    @Override
    public void authSuc(int code, String token, String operator) {
        MLog.info(TAG, "one-touch authorized code:%d operator:%s", code, operator);
        thirdLogin(CHANNEL_ONE_TOUCH, token, TOKEN_TYPE_ACCESS_TOKEN, "", "", ThirdType.JIGUANG, "", "");
    }

    @Override
    public void authFailed(int code, String content, String operator) {
        MLog.info(TAG, "one-touch failed code:%d content:%s operator:%s", code, content, operator);
        setLoadingVisible(false);
        toast(content);
    }

    @Override
    public void cancel() {
        setLoadingVisible(false);
    }

    @Override
    public void showOtherLoginView() {
        // This page is the other login view: it stays.
        setLoadingVisible(false);
    }

    @Override
    public void showJGLoginViewSuc() {
        setLoadingVisible(false);
    }

    @Override
    public void showJGLoginViewFailed() {
        setLoadingVisible(false);
        toast(R.string.str_login_fail);
    }

    @Override
    public void loginViewFinish() {
        setLoadingVisible(false);
    }
}
