/*
 * Debug fragment for sending gifts and pushing entrance shows. When its view is created it shows
 * the balance and pink-diamond counts from the charge core, wires buttons to listener objects that
 * receive this fragment, and starts a background load of the entrance-show config. The config JSON
 * is parsed into JoinShowResponse, and each entry becomes a PbYypEnterDressBC in
 * pendingEnterDresses. startSendingEnterShows then feeds that list to testPush, one entry per 500
 * ms tick. sendGift and loadAvatar write to statusText and the icon view, so they need
 * onViewCreated to have run first.
 */
package com.test;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sydedex.channel.OpenFollowListClick;
import app.sydedex.channel.OpenJoinViewClick;
import app.sydedex.channel.SendGiftClick;
import app.sydedex.channel.SendGifToggleClick;
import app.sydedex.channel.StartGifClick;
import app.sydedex.channel.StopGifClick;
import app.config.MainThreadPoster;
import app.core.CoreManager;

import com.bumptech.glide.Glide;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.yy.mobile.ui.sydedex.channelmsg.model.JoinShowModel;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.FP;
import com.yy.mobile.utils.NormalHandler;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.prop.PropsModel;
import com.garvato.business.revenue.ConsumeAndUseRequest;
import com.garvato.business.revenue.IChargeCore;

import app.util2.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TestSendGifFragment extends RxFragment {
    /**
     * Set in onViewCreated; the callbacks of sendGift write to it.
     */
    public TextView statusText;
    public boolean sending = false;
    /**
     * Filled from the config callback and read by the interval subscriber, hence a synchronized
     * list.
     */
    public List<YypSyRoomplay.PbYypEnterDressBC> pendingEnterDresses = Collections.synchronizedList(new ArrayList<>());
    /**
     * Index of the next entry to push; reset to 0 on each start and equal to the list size once
     * every entry has been sent.
     */
    public int sendIndex = 0;
    /**
     * The running interval; stopSendingEnterShows disposes it, and the subscriber also disposes it
     * after the last entry.
     */
    public Disposable subscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_send_gif, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        statusText = view.findViewById(R.id.tv_status);
        // A negative balance leaves the text as it is, while an error shows 查询失败 (query failed);
        // bindToLifecycle stops both callbacks when the fragment's lifecycle ends.
        CoreManager.getCore(IChargeCore.class).getBalance().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe((res)->{
            if (res >= 0) {
                TextView minliText = view.findViewById(R.id.tv_minli);
                minliText.setText(String.valueOf(res));
            }
        }, (error)->{
            TextView minliText = view.findViewById(R.id.tv_minli);
            minliText.setText("查询失败");
        });
        CoreManager.getCore(IChargeCore.class).getPinkDiamondCount().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe((res)->{
            if (res >= 0) {
                TextView pinkText = view.findViewById(R.id.tv_pink);
                pinkText.setText(String.valueOf(res));
            }
        }, (error)->{
            TextView pinkText = view.findViewById(R.id.tv_pink);
            pinkText.setText("查询失败");
        });
        View channelView = view.findViewById(R.id.btn_toggle_send_gif);
        channelView.setOnClickListener(new SendGifToggleClick(this));
        // Runs before the start button is wired, but the load is asynchronous, so a quick start
        // may find the list empty or only partly filled.
        loadEnterDressConfig();
        View pauseView = view.findViewById(R.id.btn_start_gif);
        pauseView.setOnClickListener(new StartGifClick(this));
        View endView = view.findViewById(R.id.btn_stop_gif);
        endView.setOnClickListener(new StopGifClick(this));
        View jumpView = view.findViewById(R.id.btn_open_join_view);
        jumpView.setOnClickListener(new OpenJoinViewClick(this));
        View followView = view.findViewById(R.id.btn_open_follow_list);
        followView.setOnClickListener(new OpenFollowListClick(this, view));
        View loopView = view.findViewById(R.id.btn_loop_send);
        loopView.setOnClickListener(new SendGiftClick(this, view));
    }

    public final void sendGift(PropsModel model, int count, long firstId, long secondId, String firstText, long thirdId,
            long fourthId, String secondText, int current, int total) {
        // Passes empty strings for three further text fields; the last two arguments are the
        // pay-offer flag and icon from the user core.
        ConsumeAndUseRequest request = new ConsumeAndUseRequest(model, count, firstId, secondId, firstText, thirdId,
                fourthId, secondText, "", "", "",
                CoreManager.getUserCore().getShowPayOfferUserFlag(), CoreManager.getUserCore().getPayOfferUserTypeIcon());
        CoreManager.getCore(IChargeCore.class).sendGift(request).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((response)->{
            MLog.debug("TestSendGifFragment", "送礼成功");
            // Shows progress; for example current 3 and total 10 give 成功(3/10) followed by the
            // model's string form, and a failure shows 失败 in its place.
            String text = String.format("成功(%s/%s)：%s", current, total, model);
            statusText.setText(text);
            // The icon is loaded on success and on failure alike.
            loadAvatar(model.getStaticIcon());
        }, (error)->{
            MLog.error("TestSendGifFragment", "送礼失败:", error);
            String text = String.format("失败(%s/%s)：%s", current, total, model);
            statusText.setText(text);
            loadAvatar(model.getStaticIcon());
        });
    }

    public final void loadAvatar(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        // getView() returns the view only while it exists, so this must be called between
        // onCreateView and onDestroyView.
        ImageView imageView = getView().findViewById(R.id.iv_test_icon);
        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this).load(uri).into(imageView);
    }


    public final void loadEnterDressConfig() {
        // Fetches the config from a background post and receives it in a callback; toasts are
        // posted through NormalHandler rather than shown directly from that callback.
        MainThreadPoster.postBackground(()->CoreManager.getCore(ISystemConfigCore.class).getConfigAsync("view_join_in", (result)->{
            // A missing result and a missing value both give null, which leads to the json 异常
            // (json error) branch below.
            String jsonText = result.getOrNull() == null ? null : result.getOrNull().getConfigValue();
            if (!FP.empty(jsonText)) {
                try {
                    Gson gson = new Gson();
                    JoinShowResponse bean = gson.fromJson(jsonText, JoinShowResponse.class);
                    Log.d("TestSendGifFragment", "bean:" + bean);
                    // A null response, data or list skips adding entries without a message, while
                    // a parse failure is logged by the catch below.
                    if (bean != null && bean.data != null && bean.data.enterDressList != null) {
                        // The toast reports how many entrance shows were found.
                        NormalHandler.INSTANCE.post(()->ToastUtil.show(String.format("找到:%s个进场秀", FP.size(bean.data.enterDressList))));
                        for (JoinShowModel dressModel : bean.data.enterDressList) {
                            // Avatar and name are the same fixed values for every entry; all the
                            // other fields are copied from the config model.
                            YypSyRoomplay.PbYypEnterDressBC.Builder builder = YypSyRoomplay.PbYypEnterDressBC.newBuilder();
                            builder.setBackImageUrl(dressModel.getBackImageUrl());
                            builder.setAvatar("https://image.example/f8ff7692b5554840a75d7bb869d50e62.png");
                            builder.setDuration(dressModel.getDuration());
                            builder.setEnterDressId(dressModel.getEnterDressId());
                            builder.setEnterDressName("好");
                            builder.setHeadFrameUrl(dressModel.getHeadFrameUrl());
                            builder.setNotes(dressModel.getNotes());
                            builder.setType(dressModel.getType());
                            builder.setUid(dressModel.getUid());
                            pendingEnterDresses.add(builder.build());
                        }
                    }
                } catch (Exception e) {
                    Log.e("TestSendGifFragment", "err", e);
                }
            } else {
                NormalHandler.INSTANCE.post(()->ToastUtil.show("json 异常"));
            }
        }));

    }

    public final void startSendingEnterShows() {
        // Disposes any running interval first, so two timers never push at the same time.
        stopSendingEnterShows();
        sendIndex = 0;
        // The first tick past the end shows a toast and disposes the interval; otherwise it runs
        // until stop or fragment destroy.
        subscription = Observable.interval(500, TimeUnit.MILLISECONDS).filter((count)->{
            // Lets a tick through while sendIndex is at most the size; with 3 entries the ticks
            // push indexes 0, 1 and 2, and the fourth tick finds index 3 and stops.
            return sendIndex <= pendingEnterDresses.size();
        }).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe((count)->{
            Log.d("TestSendGifFragment", "sendEnterShow: .." + sendIndex);
            // With an empty list the very first tick lands here, so only the toast 没有更多进场秀 (no
            // more entrance shows) appears.
            if (sendIndex == pendingEnterDresses.size()) {
                if (subscription != null && !subscription.isDisposed()) {
                    subscription.dispose();
                }
                MainThreadPoster.post(()->ToastUtil.show("没有更多进场秀"));
                return;
            }
            YypSyRoomplay.PbYypEnterDressBC dressBC = pendingEnterDresses.get(sendIndex);
            // Hands the message and its class to testPush on the protobuf service core, and only
            // then moves to the next index.
            CoreManager.getCore(IPbServiceCore.class).testPush(YypSyRoomplay.PbYypEnterDressBC.class, dressBC);
            sendIndex++;
        }, RxUtils.errorConsumer("TestSendGifFragment"));
    }

    public final void stopSendingEnterShows() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Gson target for the config JSON; data holds the entrance-show list that the loader reads.
     */
    public static class JoinShowResponse {
        @SerializedName("data") public JoinShowBean data;
    }

    /**
     * SerializedName fixes the JSON keys as context, app and enterDressList, whatever the Java
     * fields are called.
     */
    @DontProguardClass
    public static class JoinShowBean {
        @SerializedName("context") public String context;
        @SerializedName("app") public String app;
        @SerializedName("enterDressList") public List<JoinShowModel> enterDressList;
    }
}
