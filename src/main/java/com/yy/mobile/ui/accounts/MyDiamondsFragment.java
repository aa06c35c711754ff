/*
 * Shows the user's diamond balance, hosts a ChargeAmountFragment for charging, and shows or hides
 * a first-charge banner. newInstance stores a report source in the arguments, and onCreateView
 * reads it back, binds the views and installs the child fragment with that source.
 * onActivityCreated then starts three Rx subscriptions, each bound to FragmentEvent.DESTROY: a
 * balance query, the banner config, and the "CHARGE_RESULT_EVENT" bus. The last two both drive
 * showFirstChargeView. The views are bound in onCreateView, so these subscriptions depend on it
 * having run first.
 */
package com.yy.mobile.ui.accounts;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.CoreManager;
import com.bumptech.glide.Glide;

import com.renvaza.R;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.ui.revenue.ChargeAmountFragment;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypView;
import com.garvato.business.revenue.IChargeCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Intent;
import app.config.ApiUrls;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyDiamondsFragment extends PagerFragment {
    public static final String TAG = "MyDiamondsFragment";

    /**
     * Argument key shared by newInstance, which writes it, and onCreateView, which reads it.
     */
    public static final String BUNDLE_REPORT_CHARGE_TYPE = "BUNDLE_REPORT_CHARGE_TYPE";
    public ChargeAmountFragment mChargeAmountFragment;

    public ImageView ivFirstCharge;

    public TextView tvDiamondCount;
    public View tvDiamondDetail;
    public View tvActivityLayout;

    /**
     * Report source passed to ChargeAmountFragment.getInstance. It keeps "5" when the fragment has
     * no arguments.
     */
    public String mReportChargeFrom = "5";

    public static MyDiamondsFragment newInstance(String from) {
        MyDiamondsFragment f = new MyDiamondsFragment();

        Bundle args = new Bundle();
        args.putString(BUNDLE_REPORT_CHARGE_TYPE, from);
        f.setArguments(args);

        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_my_diamonds, container, false);

        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getString with a default returns "5" when the key is missing or holds null,
            // so newInstance(null) ends up with "5".
            mReportChargeFrom = args.getString(BUNDLE_REPORT_CHARGE_TYPE, "5");
        }

        tvDiamondCount = (TextView) contentView.findViewById(R.id.tv_my_diamonds_count);
        tvDiamondDetail = contentView.findViewById(R.id.fl_diamond_desc_wrapper);
        ivFirstCharge = contentView.findViewById(R.id.iv_mia_first_charge);
        // The detail click goes through DiamondDetailClickListener, which opens the diamond detail web
        // page.
        tvDiamondDetail.setOnClickListener(new DiamondDetailClickListener(this));
        // A new child is built on every onCreateView. The replace() below swaps it in for any
        // earlier child under the same container.
        mChargeAmountFragment = ChargeAmountFragment.getInstance(mReportChargeFrom);
        // The child is added through this fragment's getChildFragmentManager() under TAG.
        // commitAllowingStateLoss keeps the commit from throwing if state was already saved, at
        // the cost of losing the transaction on restore.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, mChargeAmountFragment, TAG)
                .commitAllowingStateLoss();
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The balance query starts before the banner and charge-result subscriptions, so the count
        // fills in independently of the banner.
        queryMyDiamonds();

        // The banner is shown only when the config is non-null and both getIsOpenSwitch and
        // getIsFirstConsumer are true. For example, a config with the switch on but first-consumer
        // false hides it.
        CoreManager.getCore(IChargeCore.class).getFirstConsumeBanner()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe((firstConsumeBannerConfig) -> {
                    if (firstConsumeBannerConfig != null  && firstConsumeBannerConfig.getIsOpenSwitch() && firstConsumeBannerConfig.getIsFirstConsumer()) {
                        MLog.info(TAG, "isFirstConsumer true");
                        showFirstChargeView(true, firstConsumeBannerConfig);
                    } else {
                        showFirstChargeView(false, firstConsumeBannerConfig);
                    }

                    // The two flags reach the child whenever a config arrived, whether or not the
                    // banner was shown.
                    if (firstConsumeBannerConfig != null && mChargeAmountFragment != null) {
                        mChargeAmountFragment.updateIsOpenSwitch(firstConsumeBannerConfig.getIsOpenSwitch(), firstConsumeBannerConfig.getIsFirstConsumer());
                    }
                }, (throwable) -> {
                    MLog.error(TAG, "getFirstConsumeBanner throwable:", throwable);
                });

        // Only a Boolean true payload hides the banner. False or null leaves it as it is. The cast
        // assumes the bus always posts a Boolean under this key. observeOn moves the handling to
        // the main thread because it touches views.
        RxUtils.instance().addObserver("CHARGE_RESULT_EVENT")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aObject) -> {
                    Boolean isSuc = (Boolean) aObject;
                    MLog.info(TAG, "CHARGE_RESULT_EVENT isSuc:"+isSuc);
                    if (isSuc != null && isSuc) {
                        showFirstChargeView(false, null);
                    }
                }, (throwable) -> {
                    MLog.error(TAG, "CHARGE_RESULT_EVENT err:", throwable);
                });
    }

    @SuppressLint("CheckResult")
    private void queryMyDiamonds() {
        // A wealth reload is requested before subscribing to the balance stream.
        CoreManager.getCore(IChargeCore.class).reloadWealthInfo();
        CoreManager.getCore(IChargeCore.class).getValueBalance()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((balance) -> {
                    MLog.info(TAG, "getBalance response: %s", balance);
                    // Runs on the main thread through observeOn, since it writes the TextView.
                    tvDiamondCount.setText(String.valueOf(balance));
                }, (throwable) -> {
                    MLog.info(TAG, "queryMyDiamonds throwable: %s", throwable);
                    // On failure the error is logged and two short toasts are shown.
                    toast("获取账户钻石失败");
                    Toast.makeText(getActivity(), "获取活动钻石失败", Toast.LENGTH_SHORT).show();
                });
    }

    private void showFirstChargeView(boolean canShow, YypView.FirstConsumeBannerConfig config) {
        // The flags are checked again here, so canShow true with a null config or a false flag
        // still hides the view. The charge-result path relies on this by passing (false, null).
        if (canShow && config != null && config.getIsOpenSwitch() && config.getIsFirstConsumer()) {
            ivFirstCharge.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(config.getBannerImageUrl())
                    .into(ivFirstCharge);

            // The click listener is set again each time the banner is shown. A click opens
            // getBannerJumpUrl and reports the click event.
            ivFirstCharge.setOnClickListener((v) -> {
                NavigationUtils.navTo(getContext(), config.getBannerJumpUrl());
                CoreManager.getWellatoStatisticCore().reportEvent0914_0002("3");
            });

            // The exposure event is reported every time this branch runs, so each qualifying
            // config emission counts once.
            CoreManager.getWellatoStatisticCore().reportEvent0914_0001("3");
        } else {
            ivFirstCharge.setVisibility(View.GONE);
        }
    }

    /**
     * Handles clicks on the detail area. It keeps the fragment so it can reach its activity at
     * click time.
     */
    public static class DiamondDetailClickListener implements View.OnClickListener {

        public static JoinPoint.StaticPart ajc$tjp_0;

        public final MyDiamondsFragment fragment;

        public DiamondDetailClickListener(MyDiamondsFragment fragment) {
            this.fragment = fragment;
        }

        static {
            DiamondDetailClickListener.ajc$preClinit();
        }

        /**
         * Builds the static AspectJ join-point descriptor for onClick. The static initializer runs
         * it once, so ajc$tjp_0 is set before any click.
         */
        public static  void ajc$preClinit()
        {
            Factory factory = new Factory("MyDiamondsFragment.java", DiamondDetailClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.MyDiamondsFragment$DiamondDetailClickListener", "android.view.View", "v", "", "void"), 76);
        }

        /**
         * The real click body opens ApiUrls.diamondDetailUrl in a JS-capable web view, with a
         * title extra and "usepagetitle" set to true. It is reached only through AjcClosure1.run.
         */
        public static final  void onClick_aroundBody0(DiamondDetailClickListener ajc$this, View v, JoinPoint joinpoint)
        {
            Intent intent = new Intent();
            intent.putExtra("yywebtitle", "\u94BB\u77F3\u660E\u7EC6");
            intent.putExtra("usepagetitle", true);
            NavigationUtils.toJSSupportedWebView(ajc$this.fragment.getActivity(), ApiUrls.diamondDetailUrl, intent);
        }

        @Override
        public void onClick(View view)
        {
            // onClick does not run the body directly. It wraps it in a closure and hands that to
            // ClickEventHook.clickFilterHook, so the page opens only if the hook runs the closure.
            JoinPoint jointpoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            // This order must match the casts in DiamondDetailClickListener.AjcClosure1.run.
            Object[] closureState = {this, view, jointpoint};
            hook.clickFilterHook(view, new DiamondDetailClickListener.AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                // Reads the values stored in the closure's state, not the args parameter, so the
                // array built in onClick is the single source.
                DiamondDetailClickListener.onClick_aroundBody0((DiamondDetailClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
