/*
 * Shows one full-screen coach-mark overlay, chosen by the integer extra "guide_key", by inflating
 * only the matching ViewStub of a shared layout. onCreate inflates that stub, caches any child
 * views its steps toggle, and registers the activity as the overlay's click listener. onClick
 * matches the tapped view by identity against the cached overlay fields. It then either finishes
 * or calls an advance method, which finds the current step from the visible child views and swaps
 * their visibility. Without an intent or extras, the activity finishes right after creation.
 */
package com.yy.mobile.ui.guide;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.home.HotActivitiesActivity;

/**
 * Each overlay field stays null unless its key was the one inflated, so at most one overlay root
 * is non-null per instance. onClick relies on this when it compares views by reference.
 */
public class GuideActivity extends BaseActivity implements View.OnClickListener {
    private View createChannelGuide;
    private View newChannelStep1;
    private View newChannelStep2;
    private View newChannelStep3;
    private View newChannelStep4;
    private View inChannelGuide;

    private View shakePlayGuide;
    private View sharePlayGuide;

    private View blackChannelGuide;
    private View linkTip;
    private View linkOval;
    private View blackRoomGuide;
    private View linkTip2;
    private View linkOval2;

    private View commonChannelGuide;
    private View ovalView2;
    private View tipsView2;
    private View ovalView3;
    private View tipsView3;
    private View ovalView4;
    private View tipsView4;

    private View myChannelGuide;

    private View oneKeyStartTeamGuide;

    private View dragKeyboardGuide;

    private View chatRoomOval;
    private View chatRoomTip;
    private View chatRoomOval2;
    private View chatRoomTip2;

    private View openQuestionGuide;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // A missing intent or extras bundle defers finish() through finishLater and returns before
        // any stub is inflated, so every overlay field remains null.
        if (getIntent() == null) {
            finishLater();
            return;
        }
        if (getIntent().getExtras() == null) {
            finishLater();
            return;
        }
        // Bundle.getInt returns 0 when the key is absent, so extras without "guide_key" show the
        // create-channel overlay. Keys not matched below, such as 4 or 12, inflate no stub and
        // register no listener, leaving only the base layout.
        int guideKey = getIntent().getExtras().getInt("guide_key");
        if (guideKey == 0) {
            // 建频道
            createChannelGuide = ((ViewStub) findViewById(R.id.guide_create_channel)).inflate();
            createChannelGuide.setOnClickListener(this);
        } else if (guideKey == 1) {
            // 进频道的分步引导
            inChannelGuide = ((ViewStub) findViewById(R.id.guide_in_channel)).inflate();
            // The four step layouts are cached so advanceNewChannelGuide can read and toggle their
            // visibility on each tap of inChannelGuide.
            newChannelStep1 = inChannelGuide.findViewById(R.id.layout_new_channel_step1);
            newChannelStep2 = inChannelGuide.findViewById(R.id.layout_new_channel_step2);
            newChannelStep3 = inChannelGuide.findViewById(R.id.layout_new_channel_step3);
            newChannelStep4 = inChannelGuide.findViewById(R.id.layout_new_channel_step4);
            inChannelGuide.setOnClickListener(this);
        }  else if (guideKey == 2) {
            shakePlayGuide = ((ViewStub) findViewById(R.id.channel_shake_play)).inflate();
            shakePlayGuide.setOnClickListener(this);
        } else if (guideKey == 3) {
            sharePlayGuide = ((ViewStub) findViewById(R.id.channel_share_play)).inflate();
            sharePlayGuide.setOnClickListener(this);
        } else if (guideKey == 5) {
            blackChannelGuide = ((ViewStub) findViewById(R.id.black_channel)).inflate();
            linkTip = blackChannelGuide.findViewById(R.id.link_tip);
            linkOval = blackChannelGuide.findViewById(R.id.link_oval);
            // These chat-room views are looked up inside the black-channel overlay, while the *2
            // views below come from the black-room overlay, so the two step sequences never share
            // views.
            chatRoomOval = blackChannelGuide.findViewById(R.id.chat_room_oval);
            chatRoomTip = blackChannelGuide.findViewById(R.id.chat_room_tip);
            blackChannelGuide.setOnClickListener(this);
        } else if (guideKey == 6) {
            blackRoomGuide = ((ViewStub) findViewById(R.id.black_room)).inflate();
            linkTip2 = blackRoomGuide.findViewById(R.id.link_tip2);
            linkOval2 = blackRoomGuide.findViewById(R.id.link_oval2);
            chatRoomOval2 = blackRoomGuide.findViewById(R.id.chat_room_oval2);
            chatRoomTip2 = blackRoomGuide.findViewById(R.id.chat_room_tip2);
            blackRoomGuide.setOnClickListener(this);
        } else if (guideKey == 7) {
            commonChannelGuide = ((ViewStub) findViewById(R.id.common_channel)).inflate();
            ovalView2 = commonChannelGuide.findViewById(R.id.view_oval_2);
            tipsView2 = commonChannelGuide.findViewById(R.id.tv_tips_2);
            ovalView3 = commonChannelGuide.findViewById(R.id.view_oval_3);
            tipsView3 = commonChannelGuide.findViewById(R.id.tv_tips_3);
            ovalView4 = commonChannelGuide.findViewById(R.id.view_oval_4);
            tipsView4 = commonChannelGuide.findViewById(R.id.tv_tips_4);

            // Step 2 is made visible here because advanceCommonChannelGuide finds the current step
            // by checking ovalView2 first, then ovalView3.
            ovalView2.setVisibility(View.VISIBLE);
            tipsView2.setVisibility(View.VISIBLE);
            commonChannelGuide.setOnClickListener(this);
        } else if (guideKey == 8) {
            myChannelGuide = ((ViewStub) findViewById(R.id.my_channel)).inflate();
            myChannelGuide.setOnClickListener(this);
        } else if (guideKey == 9) {
            oneKeyStartTeamGuide = ((ViewStub) findViewById(R.id.one_key_start_team)).inflate();
            oneKeyStartTeamGuide.setOnClickListener(this);
        } else if (guideKey == 10) {
            dragKeyboardGuide = ((ViewStub) findViewById(R.id.drag_keyboard)).inflate();
            dragKeyboardGuide.setOnClickListener(this);
        } else if (guideKey == 11) {
            openQuestionGuide = ((ViewStub) findViewById(R.id.open_question)).inflate();
            // Only the question tag opens the activities screen. A tap anywhere else on the
            // overlay reaches onClick, which finishes without navigating.
            openQuestionGuide.findViewById(R.id.question_tag).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转到活动界面
                    HotActivitiesActivity.launch(getContext(), "答题助手", 1);
                    // Finishing after the launch removes the overlay, so backing out of the
                    // activities screen does not return to it.
                    finish();
                }
            });
            openQuestionGuide.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The overlays for keys 2, 10 and 11 have no branch of their own and reach the final else,
        // so a single tap dismisses them.
        if (v == createChannelGuide) {
            finish();
        } else if (v == inChannelGuide) {
            advanceNewChannelGuide();
        } else if (v == sharePlayGuide) {
            finish();
        } else if (v == blackChannelGuide) {
            advanceBlackChannelGuide();
        } else if (v == blackRoomGuide) {
            advanceBlackRoomGuide();
        } else if (v == myChannelGuide) {
            finish();
        } else if (v == commonChannelGuide) {
            advanceCommonChannelGuide();
        } else if (v == myChannelGuide) {
            finish();
        } else if (v == oneKeyStartTeamGuide) {
            finish();
        } else {
            finish();
        }
    }

    private void finishLater() {
        // Posting finish() as a Runnable to getHandler() runs it on a later message instead of
        // inside onCreate, after setContentView has completed.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    private void advanceBlackChannelGuide() {
        // This is a two-step sequence. While the link tip is visible, a tap swaps it and its oval
        // for the chat-room tip and oval; once the chat-room tip is visible, the next tap
        // finishes. If neither tip is visible, the tap does nothing.
        if (linkTip.getVisibility() == View.VISIBLE) {
            linkTip.setVisibility(View.GONE);
            linkOval.setVisibility(View.GONE);
            chatRoomTip.setVisibility(View.VISIBLE);
            chatRoomOval.setVisibility(View.VISIBLE);
        } else if (chatRoomTip.getVisibility() == View.VISIBLE) {
            finish();
        }
    }

    private void advanceBlackRoomGuide() {
        // This runs the same two-step sequence as advanceBlackChannelGuide, using the black-room
        // overlay's *2 views.
        if (linkTip2.getVisibility() == View.VISIBLE) {
            linkTip2.setVisibility(View.GONE);
            linkOval2.setVisibility(View.GONE);
            chatRoomTip2.setVisibility(View.VISIBLE);
            chatRoomOval2.setVisibility(View.VISIBLE);
        } else if (chatRoomTip2.getVisibility() == View.VISIBLE) {
            finish();
        }
    }

    private void advanceCommonChannelGuide() {
        // From the state set in onCreate, the first tap hides step 2 and shows step 3, and the
        // second tap hides step 3 and shows step 4. The third tap finds neither 2 nor 3 visible
        // and finishes. Each branch sets all six views explicitly, so no earlier visibility leaks
        // into the next step.
        if (ovalView2.getVisibility() == View.VISIBLE) {
            ovalView2.setVisibility(View.GONE);
            tipsView2.setVisibility(View.GONE);
            ovalView3.setVisibility(View.VISIBLE);
            tipsView3.setVisibility(View.VISIBLE);
            ovalView4.setVisibility(View.GONE);
            tipsView4.setVisibility(View.GONE);
        } else if (ovalView3.getVisibility() == View.VISIBLE) {
            ovalView2.setVisibility(View.GONE);
            tipsView2.setVisibility(View.GONE);
            ovalView3.setVisibility(View.GONE);
            tipsView3.setVisibility(View.GONE);
            ovalView4.setVisibility(View.VISIBLE);
            tipsView4.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    private void advanceNewChannelGuide() {
        // Each tap shows the next layout before hiding the current one. Step 4 has no visibility
        // check, so any tap while steps 1 to 3 are all hidden finishes. From step 1, three taps
        // reach step 4 and a fourth closes the screen.
        if (newChannelStep1.getVisibility() == View.VISIBLE) {
            newChannelStep2.setVisibility(View.VISIBLE);
            newChannelStep1.setVisibility(View.GONE);
        } else if (newChannelStep2.getVisibility() == View.VISIBLE) {
            newChannelStep3.setVisibility(View.VISIBLE);
            newChannelStep2.setVisibility(View.GONE);
        } else if (newChannelStep3.getVisibility() == View.VISIBLE) {
            newChannelStep4.setVisibility(View.VISIBLE);
            newChannelStep3.setVisibility(View.GONE);
        } else {
            finish();
        }
    }
}
