package com.yy.mobile.ui.sydedex.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.channelview.PotentialUserDialog;
import com.yy.mobile.util.AppHelperUtils;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypRecommend;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.im.IMineMessageClient;
import com.garvato.business.im.MyMessageInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.valueuser.ITelriTorCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

import java.util.LinkedList;
import java.util.List;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 说明:潜在用户功能
 */

public class PotentialUserView extends ConstraintLayout implements View.OnClickListener {
    public static final String TAG = "PotentialUserView";

    public static JoinPoint.StaticPart ajc$tjp_0;

    public TextView tvPotentialUser;

    public CompositeDisposable mDisposables = new CompositeDisposable();
    public LinkedList<YypRecommend.RecommendValuableUser> mRecommendUsers = new LinkedList<>();

    public View tvPotentialUserRedPoint;

    static {
        ajc$preClinit();
    }

    public PotentialUserView(Context context) {
        super(context);
        init(context);
    }

    public PotentialUserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PotentialUserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("PotentialUserView.java", PotentialUserView.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.PotentialUserView",
                        "android.view.View", "v", "", "void"), 78);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_potential_user, this, true);
        tvPotentialUser = findViewById(R.id.tv_potential_user);
        tvPotentialUserRedPoint = findViewById(R.id.tv_potential_user_red_point);
        tvPotentialUser.setOnClickListener(this);
    }

    private void initData() {
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        ChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();

        mDisposables.add(
                CoreManager.getCore(ITelriTorCore.class).isInWhiteList()
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isInWhiteList) {
                        MLog.info(TAG, "isInWhiteList:" + isInWhiteList);
                        setVisible(isInWhiteList);
                    }
                }, RxUtils.errorConsumer("isInWhiteList")));

        mDisposables.add(CoreManager.getCore(ITelriTorCore.class).getRecommendTelriTorList(CoreManager.getAuthCore().getUserId(), channelInfo.topSid, channelInfo.subSid)
                .subscribe(new Consumer<List<YypRecommend.RecommendValuableUser>>() {
                    @Override
                    public void accept(List<YypRecommend.RecommendValuableUser> recommendValuableUsers) {
                        refreshPotentialUser(recommendValuableUsers);
                        CoreManager.getCore(IImMyMessageCore.class).requestQueryAllMineMessageList();
                    }
                }, RxUtils.errorConsumer("initData")));


        mDisposables.add(RxUtils.instance().addObserver(TAG).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (o != null && o instanceof List) {
                    refreshPotentialUser((List<YypRecommend.RecommendValuableUser>) o);
                }
                updateRedPointUI();
            }
        }));

    }

    private boolean isPotentialUserHasNewMsg() {
        LinkedList<Long> msgUnReadFriendIds = CoreManager.getCore(IImMyMessageCore.class).getMsgUnReadFriendIds();
        for (YypRecommend.RecommendValuableUser user : mRecommendUsers) {
            if (user != null) {
                if (msgUnReadFriendIds.contains(user.getUid())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void refreshPotentialUser(List<YypRecommend.RecommendValuableUser> recommend) {
        mRecommendUsers.clear();
        for (YypRecommend.RecommendValuableUser user : recommend) {
            mRecommendUsers.add(user);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        CoreManager.addClient(this);
        initData();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CoreManager.removeClient(this);
        if (!mDisposables.isDisposed()) {
            mDisposables.dispose();
            mDisposables = null;
        }
    }

    private void updateRedPointUI() {
        post(new Runnable() {
            @Override
            public void run() {
                boolean hasNewMsg = isPotentialUserHasNewMsg();
                setRedPointVisible(hasNewMsg);
            }
        });
    }

    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onQueryAllMineMessageList(int code, List<MyMessageInfo> listResult) {
        if (code == 0 && listResult != null) {
            updateRedPointUI();
        }
    }

    public void setRedPointVisible(boolean isVisible) {
        tvPotentialUserRedPoint.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public static final void onClick_aroundBody0(PotentialUserView ajc$this, View v, JoinPoint thisJoinPoint) {
        if (v.getId() == R.id.tv_potential_user) {
            if (!NetworkUtils.checkNetworkWithNormalToast(ajc$this.getContext())) {
                return;
            }

            ChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
            if (channelInfo != null)
                CoreManager.getCore(IWellatoStatisticCore.class)
                        .collectBtnClicked(String.valueOf(channelInfo.topSid), String.valueOf(channelInfo.subSid));

            BaseActivity activity = null;
            Activity act = AppHelperUtils.findActivity(ajc$this.getContext());
            if (act instanceof BaseActivity) {
                activity = (BaseActivity) act;
            }
            if (activity == null) {
                return;
            }
            PotentialUserDialog.Companion.newInstance().show(activity.getSupportFragmentManager(), "RecentChannelGuideFragment");
            CoreManager.getStatisticCore().reportPotentialEntranceClick();
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] thisAndArgs = {this, v, joinPoint};
        hook.clickFilterHook(v, new AjcClosure1(thisAndArgs).linkClosureAndJoinPoint(69648));
    }


    public void setVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static class AjcClosure1 extends AroundClosure {
      public AjcClosure1(Object[] args) {
        super(args);
      }

      @Override
      public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        PotentialUserView ajc$this = (PotentialUserView) state[0];
        android.view.View v = (android.view.View) state[1];
        org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
        PotentialUserView.onClick_aroundBody0(ajc$this, v, thisJoinPoint);
        return null;
      }
    }
}
