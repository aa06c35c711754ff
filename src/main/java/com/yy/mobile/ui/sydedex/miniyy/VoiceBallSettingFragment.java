/*
 * Settings screen with two independent single-choice groups of checkboxes: one picks what a single
 * tap on the voice ball does (boxes 1 to 3), the other when the ball is shown (boxes 4 to 7). Taps
 * land on row views rather than on the boxes, then pass through ClickEventHook and
 * VoiceBallSettingClickClosure into onClickBody, which matches the view by identity and calls one
 * handler. Each handler first updates the boxes, then saves a string key to MiniYYViewController.
 * initSetting reads those keys back on every onStart.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VoiceBallSettingFragment extends MiniYYFragment implements View.OnClickListener {

    /**
     * Boxes 1 to 3 form the single-tap action group.
     */
    public CheckBox checkBox1;
    public CheckBox checkBox2;
    public CheckBox checkBox3;

    /**
     * Boxes 4 to 7 form the ball display group.
     */
    public CheckBox checkBox4;
    public CheckBox checkBox5;
    public CheckBox checkBox6;
    public CheckBox checkBox7;

    /**
     * Clickable rows for the single-tap group; onClickBody compares the clicked view against these
     * fields.
     */
    public View checkOpenBall;
    public View checkSwitchMic;
    public View doNothing;

    /**
     * Clickable rows for the display group.
     */
    public View checkAlwaysHide;
    public View checkAlwaysShow;
    public View channelAlwaysShow;
    public View newMsgChannelShow;


    public VoiceBallSettingFragment(Context context) {
        super(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading on each start makes the boxes show the stored values every time the screen
        // starts.
        initSetting();
    }

    @Override
    public View onCreateView() {
        setTitleGravity(Gravity.CENTER);
        setTitle("语音球设置");
        setLeftIcon(2131231405);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View contentView = inflater.inflate(2131493635, null);

        initView(contentView);
        return contentView;
    }

    /**
     * The checkbox fields must be set here before initSetting runs, or its updates would hit null
     * fields. Only the row views get a click listener, not the boxes.
     */
    private void initView(View contentView) {
        checkBox1 = (CheckBox) contentView.findViewById(2131297393);
        checkBox2 = (CheckBox) contentView.findViewById(2131297394);
        checkBox3 = (CheckBox) contentView.findViewById(2131297395);

        checkBox4 = (CheckBox) contentView.findViewById(2131297396);
        checkBox5 = (CheckBox) contentView.findViewById(2131297397);
        checkBox6 = (CheckBox) contentView.findViewById(2131297398);
        checkBox7 = (CheckBox) contentView.findViewById(2131297399);

        checkOpenBall = contentView.findViewById(2131296742);
        checkSwitchMic = contentView.findViewById(2131296743);
        doNothing = contentView.findViewById(2131296737);

        checkAlwaysHide = contentView.findViewById(2131296734);
        checkAlwaysShow = contentView.findViewById(2131296735);
        channelAlwaysShow = contentView.findViewById(2131296736);
        newMsgChannelShow = contentView.findViewById(2131296740);

        checkOpenBall.setOnClickListener(this);
        checkSwitchMic.setOnClickListener(this);
        doNothing.setOnClickListener(this);

        checkAlwaysHide.setOnClickListener(this);
        checkAlwaysShow.setOnClickListener(this);
        channelAlwaysShow.setOnClickListener(this);
        newMsgChannelShow.setOnClickListener(this);
    }

    @Override
    public void onTitleLeftClick() {
        super.onTitleLeftClick();
        getManager().popBackStack();
    }

    private void initSetting() {
        String val = MiniYYViewController.getInstance().getFloatingSetting();
        MLog.debug("VoiceBallSettingFragment","value:%s", val);
        // Putting the literal on the left means a null setting falls to the default branch instead
        // of throwing. Unknown or missing values select box 4, the same as always-show.
        if ("floating_setting_always_show".equals(val)) {
            updateVoiceBallCheckBox(4);
        } else if ("floating_setting_channel_always_show".equals(val)) {
            updateVoiceBallCheckBox(5);
        } else  if ("floating_setting_always_hide_new".equals(val)) {
            updateVoiceBallCheckBox(6);
        } else if ("floating_setting_new_msg_channel_show".equals(val)) {
            updateVoiceBallCheckBox(7);
        } else {
            updateVoiceBallCheckBox(4);
        }

        String singleClickVal = MiniYYViewController.getInstance().getSingleClickVoiceBallSetting();
        // Same pattern for the single-tap action; anything unrecognised selects box 1, open ball.
        if ("click_open_voice_ball".equals(singleClickVal)) {
            updateSingleClickBallCheckBox(1);
        } else if ("click_switch_mic".equals(singleClickVal)) {
            updateSingleClickBallCheckBox(2);
        } else if ("click_do_nothing".equals(singleClickVal)) {
            updateSingleClickBallCheckBox(3);
        } else {
            updateSingleClickBallCheckBox(1);
        }
    }

    private void checkOpenBall() {
        updateSingleClickBallCheckBox(1);
        MiniYYViewController.getInstance().setSingleClickVoiceBallSetting("click_open_voice_ball");
    }
    
    private void checkSwitchMic() {
        updateSingleClickBallCheckBox(2);
        MiniYYViewController.getInstance().setSingleClickVoiceBallSetting("click_switch_mic");
    }
    
    private void checkDoNothing() {
        updateSingleClickBallCheckBox(3);
        MiniYYViewController.getInstance().setSingleClickVoiceBallSetting("click_do_nothing");
    }
    
    private void checkAlwaysHide() {
        updateVoiceBallCheckBox(6);
        MiniYYViewController.getInstance().setFloatingSetting("floating_setting_always_hide_new");
        // Only this choice also calls backToFloatingSetting after saving its key.
        MiniYYViewController.getInstance().backToFloatingSetting();
    }
    
    private void checkAlwaysShow() {
        updateVoiceBallCheckBox(4);
        MiniYYViewController.getInstance().setFloatingSetting("floating_setting_always_show");
    }
    
    private void checkChannelAlwaysShow() {
        updateVoiceBallCheckBox(5);
        MiniYYViewController.getInstance().setFloatingSetting("floating_setting_channel_always_show");
    }

    private void checkNewMsgChannelShow() {
        updateVoiceBallCheckBox(7);
        MiniYYViewController.getInstance().setFloatingSetting("floating_setting_new_msg_channel_show");
    }

    /**
     * Clears all three boxes, then checks the one for num, so exactly one is checked for 1 to 3;
     * any other num leaves all unchecked. For example, num 2 unchecks boxes 1 to 3 and then checks
     * box 2.
     */
    private void updateSingleClickBallCheckBox(int num) {
        checkBox1.setChecked(false);
        checkBox2.setChecked(false);
        checkBox3.setChecked(false);
        if (num == 1) {
            checkBox1.setChecked(true);
        } else if (num == 2) {
            checkBox2.setChecked(true);
        } else if (num == 3) {
            checkBox3.setChecked(true);
        }
    }

    /**
     * Same scheme for boxes 4 to 7; a num outside 4 to 7 leaves the whole group unchecked.
     */
    private void updateVoiceBallCheckBox(int num) {
        checkBox4.setChecked(false);
        checkBox5.setChecked(false);
        checkBox6.setChecked(false);
        checkBox7.setChecked(false);
        if (num == 4) {
            checkBox4.setChecked(true);
        } else if (num == 5) {
            checkBox5.setChecked(true);
        } else if (num == 6) {
            checkBox6.setChecked(true);
        } else if (num == 7) {
            checkBox7.setChecked(true);
        }
    }

    /**
     * Join point description built once by the static initializer, before any click can arrive.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }

    // The click goes through ClickEventHook, which decides whether onClickBody runs
    @Override
    public void onClick(View view) {
        // The closure's state order (fragment, view, join point) must match the casts in
        // VoiceBallSettingClickClosure.run.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        VoiceBallSettingClickClosure aroundClosure = new VoiceBallSettingClickClosure(new Object[]{this, view, joinPoint});
        hook.clickFilterHook(view, aroundClosure.linkClosureAndJoinPoint(69648));

    }

    public static void initStaticParts() {
        Factory factory = new Factory("VoiceBallSettingFragment.java", VoiceBallSettingFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.VoiceBallSettingFragment", "android.view.View", "v", "", "void"), 74);
    }

    /**
     * Matches by identity against the row fields, and a view that matches none does nothing. The
     * private handlers are called through the fragment argument because this method is static.
     */
    public static final void onClickBody(VoiceBallSettingFragment voiceBallSettingFragment, View view, JoinPoint joinPoint) {
        if (view == voiceBallSettingFragment.checkOpenBall) {
            voiceBallSettingFragment.checkOpenBall();
        } else if (view == voiceBallSettingFragment.checkSwitchMic) {
            voiceBallSettingFragment.checkSwitchMic();
        } else if (view == voiceBallSettingFragment.doNothing) {
            voiceBallSettingFragment.checkDoNothing();
        } else if (view == voiceBallSettingFragment.checkAlwaysHide) {
            voiceBallSettingFragment.checkAlwaysHide();
        } else if (view == voiceBallSettingFragment.checkAlwaysShow) {
            voiceBallSettingFragment.checkAlwaysShow();
        } else if (view == voiceBallSettingFragment.channelAlwaysShow) {
            voiceBallSettingFragment.checkChannelAlwaysShow();
        } else if (view == voiceBallSettingFragment.newMsgChannelShow) {
            voiceBallSettingFragment.checkNewMsgChannelShow();
        }
    }

}
