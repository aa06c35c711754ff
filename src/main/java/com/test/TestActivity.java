/*
 * Debug screen that wires a column of test buttons to protobuf requests, router jumps, publishing
 * and subscribing to sticky events, crash, ANR and OOM triggers, heap dumps and channel actions.
 * Most buttons hand their work to listener objects that receive this activity. onCreate assigns
 * exceptionButton, so it must run before updateExceptionButton, which writes that button's text.
 * The sticky-event buttons share pushCount and subscription. The two finish helpers close the
 * screen and then post follow-up work to the main thread one second later.
 */
package com.test;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Debug;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.sydedex.channel.ChannelMiniBarToastRunnable;
import app.sydedex.channel.ClearPropClick;
import app.sydedex.channel.CrashHandlerLongClick;
import app.sydedex.channel.CrashLongClickListener;
import app.sydedex.channel.DumpCompleteRunnable;
import app.sydedex.channel.ExceptionCatchToggleClick;
import app.sydedex.channel.InOutChannelRunnable;
import app.sydedex.channel.InvokeMethod1Click;
import app.sydedex.channel.JoinBySidClick;
import app.sydedex.channel.JoinChannelClick;
import app.sydedex.channel.OpenDynamicMessageClick;
import app.sydedex.channel.OpenImageActivityClick;
import app.sydedex.channel.OpenWebViewClick;
import app.sydedex.channel.SetInvalidTimeClick;
import app.sydedex.channel.ToastConsumer;
import app.sydedex.channel.TriggerAnrClick;
import app.sydedex.channel.TriggerOomClick;
import app.sydedex.channel.UploadLogsClick;
import app.sydedex.channel.VideoJumpClick;
import app.sydedex.channel.VoiceChannelClick;
import app.config.MainThreadPoster;
import app.mapping.PbRequest;
import app.core.CoreManager;

import com.yy.mobile.crash.ExceptionCatch;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.utils.NormalHandler;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.YypTemplateUser;
import com.garvato.business.auth.IAuthCore;
import com.garvato.business.ent.pb.IPbServiceCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.aspectj.lang.JoinPoint;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class TestActivity extends BaseActivity {
    /**
     * Numbers each published sticky message and grows by one after every push, so the first text
     * ends in 1 and the second in 2.
     */
    public int pushCount = 1;
    /**
     * Holds the current sticky-event subscription so that a later subscribe tap can dispose it
     * before creating a new one.
     */
    public Disposable subscription;
    /**
     * Static, so byte arrays added here stay reachable for the life of the process, whichever
     * activity instance is alive.
     */
    public static List<byte[]> byteBuffers = new LinkedList<>();
    /**
     * Payload of the sticky event; its simple class name is the event key for both push and
     * subscribe, so both sides must use this same class.
     */
    public class StickyMessage {
        public String text;

        public StickyMessage(String text) {
            this.text = text;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test);

        findViewById(R.id.btn_game_ability).setOnClickListener((view)->{
            // Requests the details of the signed-in user by uid and moves the result to the main
            // thread, where success and error are only logged, without any payload.
            CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(YypTemplateUser.YypGetUserDetailReq.newBuilder().setUid(CoreManager.getAuthCore().getUserId()).build())).observeOn(AndroidSchedulers.mainThread()).subscribe((res)->{
                MLog.info("TestActivity", "YypGetUserDetailReq suc: ");
            },(e)->{
                MLog.info("TestActivity", "YypGetUserDetailReq err: ");
            });
        });
        findViewById(R.id.btn_change_default_voice).setOnClickListener((view)->{

        });
        findViewById(R.id.btn_watch_video).setOnClickListener((view)->Router.go("/GVJump/Jump/user/teenager_lock"));
        findViewById(R.id.btn_gesture_pwd).setOnClickListener((view)->{
        });
        findViewById(R.id.btn_minli).setOnClickListener((view)->{
            // Formats the price into the route, giving /GVJump/Dialog/charge?price=10000.
            Router.go(String.format("/GVJump/Dialog/charge?price=%s", 10000));
        });
        // Runs two seconds after creation on the activity's handler, without any button tap.
        getHandler().postDelayed(()->{
            CoreManager.getCore(IAuthCore.class).thirdPartHadBinding();
        }, 2000);
        findViewById(R.id.btn_sticky).setOnClickListener((view)->{
            // Publishes under the key StickyMessage with text 测试粘性事件 (test sticky event) followed
            // by the current count.
            RxUtils.instance()
                    .pushStick(StickyMessage.class.getSimpleName(),
                            new StickyMessage("测试粘性事件" + pushCount));
            pushCount++;
        });
        findViewById(R.id.btn_sticky_subscribe).setOnClickListener((view)->{
            // Disposing first keeps repeated taps from stacking subscriptions, each of which would
            // show its own toast.
            if (subscription != null) {
                subscription.dispose();
            }
            // bindToLifecycle ends the stream with the activity's lifecycle, and observeOn moves
            // each toast to the main thread.
            subscription = RxUtils.instance().addObserverStick(StickyMessage.class.getSimpleName())
                    .compose(TestActivity.this.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ToastConsumer(TestActivity.this));

        });
        View channel = findViewById(R.id.btn_mock_crash);
        channel.setOnLongClickListener(new CrashLongClickListener(this));

        findViewById(R.id.btn_trigger_crash_callback).setOnLongClickListener(new CrashHandlerLongClick(this));
        // Must be assigned before updateExceptionButton runs, because that method sets this
        // button's text from the exception-catch state.
        exceptionButton = findViewById(R.id.btn_enable_exception_catch);
        updateExceptionButton();
        exceptionButton.setOnLongClickListener(new ExceptionCatchToggleClick(this));
        findViewById(R.id.btn_show_webview).setOnClickListener(new OpenWebViewClick(this));
        findViewById(R.id.btn_clear_udb_prop).setOnClickListener(new ClearPropClick(this));
        findViewById(R.id.btn_voice_channel).setOnClickListener(new VoiceChannelClick(this));
        findViewById(R.id.btn_upload_logs).setOnClickListener(new UploadLogsClick(this));
        findViewById(R.id.btn_video_jump).setOnClickListener(new VideoJumpClick(this));
        findViewById(R.id.btn_open_dynamic_message).setOnClickListener(new OpenDynamicMessageClick(this));
        findViewById(R.id.btn_open_fragment_send_gift).setOnClickListener((view)->{
            // Adds the fragment over the whole content area and puts it on the back stack, so Back
            // removes it; commitAllowingStateLoss lets the commit go through even after state has
            // been saved.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TestSendGifFragment(), "gif_fragment").addToBackStack("gif_fragment").commitAllowingStateLoss();
        });
        findViewById(R.id.btn_invoke_method1).setOnClickListener(new InvokeMethod1Click(this));
        findViewById(R.id.btn_join_channel).setOnClickListener(new JoinChannelClick(this));
        findViewById(R.id.btn_open_image).setOnClickListener(new OpenImageActivityClick(this));

        EditText inputSid = findViewById(R.id.et_input_sid);
        // Prefills the last used channel id, or an empty field when none has been stored.
        inputSid.setText(CommonPref.instance().getString("last_join_sid", ""));
        findViewById(R.id.btn_join_sid).setOnClickListener(new JoinBySidClick(this, inputSid));
        findViewById(R.id.btn_trigger_ANR).setOnClickListener(new TriggerAnrClick(this));
        findViewById(R.id.btn_dump_hprof_data).setOnClickListener((view)->{
            // The dump blocks, so it runs on a new thread; the completion runnable is posted
            // through NormalHandler only when no IOException is thrown.
            new Thread(() -> {
                try {
                    // The file name is the files dir plus the package name, the current millis and
                    // .hprof, so each dump goes to a new file.
                    Debug.dumpHprofData(getApplicationContext().getFilesDir().getAbsolutePath() + "/" + getApplicationContext().getPackageName()+"." + System.currentTimeMillis() + ".hprof");
                    NormalHandler.INSTANCE.post(new DumpCompleteRunnable(TestActivity.this));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }).start();
        });
        EditText setInvalid = findViewById(R.id.et_set_invalid);
        findViewById(R.id.btn_set_invalid).setOnClickListener(new SetInvalidTimeClick(this, setInvalid));

        findViewById(R.id.btn_trigger_oom).setOnClickListener(new TriggerOomClick(this));

        // Tint every second button in the container
        ViewGroup buttons = findViewById(R.id.ll_container);
        int count = buttons.getChildCount();
        boolean change = false;
        // Only Buttons flip the flag, so for children Button, TextView, Button, Button only the
        // third child, the second Button, turns green.
        for (int i = 0; i < count; i++) {
            View v = buttons.getChildAt(i);
            if (v instanceof Button) {
                if (change) {
                    v.setBackgroundColor(getResources().getColor(R.color.green));
                }
                change = !change;
            }
        }
    }

    /**
     * The body of onCreate in the form the lifecycle aspect's closure (ActivityCreateClosure) runs it.
     */
    public static void setupViews(TestActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.onCreate(savedInstanceState);
    }

    /**
     * Finishes first, then one second later posts InOutChannelRunnable with the timeout, so the
     * runnable fires after this activity has started closing.
     */
    public final void finishAfterDelayWithTimeout(long timeout) {
        finish();
        MainThreadPoster.postDelayed(new InOutChannelRunnable(timeout), 1000L);
    }

    public void method1() {
        // Blocks the calling thread for 400 ms; an interrupt prints its trace and ends the wait
        // early.
        try {
            Thread.sleep(400L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same order as finishAfterDelayWithTimeout: finish, then post a toast runnable one second
     * later.
     */
    public final void finishAfterDelay() {
        finish();
        MainThreadPoster.postDelayed(new ChannelMiniBarToastRunnable(), 1000L);
    }

    public Button exceptionButton;
    /**
     * Reads the interception state afresh on each call, so it must be called again after the state
     * changes; the labels mean "long-press to turn off (on)" and "long-press to turn on (off)".
     */
    public final void updateExceptionButton() {
        if (ExceptionCatch.getInstance().isRealIntercept()) {
            exceptionButton.setText("长按关闭异常拦截(已开启)");
        } else {
            exceptionButton.setText("长按开起异常拦截(已关闭)");
        }
    }
}
