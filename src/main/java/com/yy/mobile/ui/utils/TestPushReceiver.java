/*
 * Debug helper that builds protobuf broadcast messages by hand and feeds them into the
 * IPbServiceCore core through testPush. onReceive pushes two banner-change messages in a row.
 * testAmuseMicList schedules a single delayed mic-list push, whose body runs inside TimeLogHook
 * advice that logs its timing in debuggable builds. createTimer toggles a repeating five-second
 * push of a caller-supplied message. Both scheduling methods share the disposable field, so
 * whichever created it governs what the other does.
 */
package com.yy.mobile.ui.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.CoreManager;

import com.google.protobuf.GeneratedMessageLite;
import com.yy.mobile.aop.TimeLog;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.aop.TimeLogHook;
import com.yy.mobile.ui.sydedex.channel.activeplaceholder.model.CommonTextAndImageBanner;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon;
import com.yy.lorranex.common.proto.MobservBc;
import com.yy.lorranex.common.proto.YypRoomPlay;
import com.yy.lorranex.common.proto.YypTemplateMic;
import com.garvato.business.ent.pb.IPbServiceCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.ConstructorSignature;
import org.aspectj.lang.reflect.MethodSignature;

public class TestPushReceiver extends BroadcastReceiver {

    /**
     * Holds the subscription for either createTimer or testAmuseMicList; testAmuseMicList disposes
     * and replaces it, while createTimer only subscribes when it is still null.
     */
    public Disposable disposable;

    /**
     * Toggle read on every createTimer tick; a push happens only while it is true.
     */
    public boolean start;

    @Override
    public void onReceive(Context context, Intent intent) {
        // First banner message, id 11; its JSON data carries a random string from 0 to 999 and a
        // null map, so repeated broadcasts produce differing payloads.
        MobservActivityCommon.ChannelActivityBannerChangeBC bc = MobservActivityCommon.ChannelActivityBannerChangeBC.newBuilder()
                        .setShare(true)
                        .setBanner(MobservActivityCommon.ChannelActivityBanner.newBuilder()
                                .setHide(false)
                                .setName(MobservActivityCommon.ChannelActivityName.ANCHOR_POINT)
                                .setType(MobservActivityCommon.DataType.IMG)
                                .setData(JsonParser.toJson(new CommonTextAndImageBanner(11L,String.valueOf(new Random().nextInt(1000)), "http://m.baidu.com",
                                        "https://image.app.example/20220126/aa9c5a1274f646139b15174df6376431.png",
                                        "https://m.app.example/page/policyWin/", null, "#FFD25B" ,false)))
                                .setPriority(1)
                                .setId(11).build()).build();
        CoreManager.getCore(IPbServiceCore.class).testPush(MobservActivityCommon.ChannelActivityBannerChangeBC.class, bc);

        // Second banner, id 10, uses fixed values, an empty map and an empty colour string, and is
        // pushed after the first.
        MobservActivityCommon.ChannelActivityBannerChangeBC bc2 = MobservActivityCommon.ChannelActivityBannerChangeBC.newBuilder()
                .setShare(true)
                .setBanner(MobservActivityCommon.ChannelActivityBanner.newBuilder()
                        .setHide(false)
                        .setName(MobservActivityCommon.ChannelActivityName.ANCHOR_POINT)
                        .setType(MobservActivityCommon.DataType.IMG)
                        .setData(JsonParser.toJson(new CommonTextAndImageBanner(0L,String.valueOf(1234), "http://m.baidu.com",
                                "https://image.app.example/20220126/aa9c5a1274f646139b15174df6376431.png",
                                "https://m.app.example/page/policyWin/", new HashMap<>(), "" ,false)))
                        .setPriority(1)
                        .setId(10).build()).build();
        CoreManager.getCore(IPbServiceCore.class).testPush(MobservActivityCommon.ChannelActivityBannerChangeBC.class, bc2);
    }

    // Periodically pushes the given message while the toggle is on.
    private void createTimer(GeneratedMessageLite message) {
        // Each call flips the toggle, so a second call pauses the existing stream and a third
        // resumes it instead of starting a new one.
        start ^= true;
        // The interval is created only while disposable is null, and the lambda captures the
        // message from that call, so later calls keep pushing the first message even if they pass
        // another.
        if (disposable == null) {
            // Ticks every 5000 ms on the io scheduler and handles each tick on the main thread.
            disposable = io.reactivex.Flowable.interval(5000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                if (start) {
                    CoreManager.getCore(IPbServiceCore.class).testPush(YypRoomPlay.PbYypSyTopBC.class, message);
                }
            }, (t) -> {
            });
        }
    }

    public static JoinPoint.StaticPart testSendAmuseBcJoinPoint;

    static {
        // Runs once at class load, so the join point exists before any call to testSendAmuseBc.
        initJoinPoints();
    }

    /**
     * Builds the static join-point description for the private, void, no-argument testSendAmuseBc,
     * so the advice can read its name and TimeLog annotation through the signature.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("TestPushReceiver.java",
                TestPushReceiver.class);
        testSendAmuseBcJoinPoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2","testSendAmuseBc","com.yy.mobile.ui.utils.TestPushReceiver","","","","void"),595);
    }

    @TimeLog
    private void testSendAmuseBc() {
        // Rather than running its body directly, the method wraps itself in a join point and hands
        // it to testSendAmuseBcAdvice, which runs testSendAmuseBcBody and then logs the elapsed
        // time.
        JoinPoint joinPoint = Factory.makeJP(testSendAmuseBcJoinPoint, this, this);
        TimeLogHook testSendAmuseBcAspectHook = TimeLogHook.aspectOf();
        testSendAmuseBcAdvice(this, joinPoint, testSendAmuseBcAspectHook, (ProceedingJoinPoint) joinPoint);
    }

    public static boolean dumpHeap = false;

    public static final void testSendAmuseBcBody(TestPushReceiver receiver, JoinPoint joinPoint) {
        List<YypTemplateMic.Mic> list = new ArrayList<>();
        Random rand = new Random();
        // Uids run inclusively from the fixed start value to start + 20 + r, with r from 0 to 9;
        // for example, r = 3 gives start + 23 and 24 mics, so each push carries 21 to 30 entries,
        // all with role id 25.
        long nextInt = 2158001080L + 20 + rand.nextInt(10);
        for (long i = 2158001080L; i <= nextInt; i++) {
            YypTemplateMic.Mic mic = YypTemplateMic.Mic.newBuilder().setUid(i).setRoleId(25).build();
            list.add(mic);
        }
        // Sends the whole list as one mic-list broadcast stamped with the current wall-clock time.
        CoreManager.getCore(IPbServiceCore.class).testPush(MobservBc.MobservMicListBC.class, MobservBc.MobservMicListBC.newBuilder().addAllMic(list).setTimestamp(System.currentTimeMillis()).build());
    }

    public static final Object testSendAmuseBcAdvice(TestPushReceiver receiver, JoinPoint joinPoint, TimeLogHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        Signature signature = proceedingJoinPoint.getSignature();
        // The start time is taken before the body runs, so the first logged figure covers the push
        // plus the building of the log line.
        long startNanos = System.nanoTime();

        testSendAmuseBcBody(receiver, proceedingJoinPoint);

        if (BasicConfig.getInstance().isDebuggable()) {
            StringBuilder result = null;
            // endNanos is read after the body, so the second logged figure measures only the time
            // spent formatting the message.
            long endNanos = System.nanoTime();
            String methodName = "";
            String tagName = "";
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                methodName = methodSignature.getName();
                Method method = methodSignature.getMethod();
                if (method != null) {
                    TimeLog annotation = method.getAnnotation(TimeLog.class);
                    if (annotation != null) {
                        tagName = annotation.tagName();
                    }
                }
            } else if (signature instanceof ConstructorSignature) {
                ConstructorSignature constructorSignature = (ConstructorSignature) signature;
                methodName = constructorSignature.getName();
            }
            result = new StringBuilder();
            // A tag name set on the TimeLog annotation is prefixed directly, with no separator.
            if (!FP.empty(tagName)) {
                result.append(tagName);
            }
            result.append(signature.getDeclaringTypeName()).append(".").
                    append(methodName).append("[");
            // Strings, numbers and booleans print as values, other objects by simple class name,
            // and null as nothing; for example, ("a", 5, a list) gives [a,5,ArrayList], and
            // testSendAmuseBc, which takes no arguments, gives [].
            for (int i = 0, length = proceedingJoinPoint.getArgs().length; i < length; i++) {
                Object obj = proceedingJoinPoint.getArgs()[i];
                if (obj instanceof String || obj instanceof Number || obj instanceof Boolean) {
                    result.append(obj);
                } else if (obj != null) {
                    result.append(obj.getClass().getSimpleName());
                }
                if (i != proceedingJoinPoint.getArgs().length - 1)
                    result.append(",");
            }
            result.append("]").append(" -->[").append(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos)).
                    append("ms,").append(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - endNanos)).append("ms]");

            MLog.debug("TimeLog", result.toString());
        }
        // The return value is always null, and testSendAmuseBc discards it.
        return null;
    }

    private void testAmuseMicList() {

        // Cancels any active subscription first, including createTimer's interval, so at most one
        // schedule runs.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // take(1) makes this a one-shot: after 1000 ms, testSendAmuseBc runs once on an io thread,
        // off the main thread, and the stream completes.
        disposable = io.reactivex.Flowable.interval(1000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).take(1L).observeOn(Schedulers.io()).subscribe(aLong -> {
            testSendAmuseBc();
        }, (t) -> {
        });
    }
}
