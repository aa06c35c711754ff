/*
 * Popup menu of channel actions with a collapse button, a speak-mode button, an audio-quality
 * button and a settings button. Every button's click enters onClick, which builds a join point and
 * passes a closure to ClickEventHook.clickFilterHook. When run, the closure calls doOnClick, which
 * dismisses the popup and then opens the screen for that button. show refreshes the speak-mode
 * label from the channel core before displaying the popup at the bottom of the window.
 */
package com.yy.mobile.ui.widget;

import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.SydeDexChannelSelectModeActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.ResolutionUtils;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 开黑页面设置菜单
 */
public class ChannelSettingMenu extends CustomPopupWindow implements View.OnClickListener {

    /**
     * Static description of the onClick execution, built once in the static block and reused for
     * every click's join point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

	private View root;

    private View mSettingsBtn;

    private View mCollapseBtn;

    private View mMusicQualityBtn;

    private TextView mModeBtn;

    private BaseActivity mActivity;

    /**
     * Pixel offsets for showAtLocation, converted once from -9 and 56 dp.
     */
    private int xOffSet, yOffSet;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory aspectFactory = new Factory("ChannelSettingMenu.java", ChannelSettingMenu.class);
        onClickJoinPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.ChannelSettingMenu", "android.view.View", "v", "", "void"), 76);
    }

    public ChannelSettingMenu(View anchor, BaseActivity activity) {

        super(anchor);
        
        // Inflated with no parent; setContentView then makes it the popup's content.
        root = View.inflate(anchor.getContext(), R.layout.include_channel_btns, null);
		setContentView(root);
		
        this.mActivity = activity;

        this.mCollapseBtn = root.findViewById(R.id.collapse);
        this.mModeBtn = (TextView) root.findViewById(R.id.mode_btn);
        this.mMusicQualityBtn = root.findViewById(R.id.music_quality_btn);
        this.mSettingsBtn = root.findViewById(R.id.channel_settings_btn);

        mCollapseBtn.setOnClickListener(this);
        mModeBtn.setOnClickListener(this);
        mMusicQualityBtn.setOnClickListener(this);
        mSettingsBtn.setOnClickListener(this);

        // The root must be focusable for its key listener to receive key events.
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the first press of the menu key closes the popup; repeats and key-up events
                // fall through as unhandled.
                if ((keyCode == KeyEvent.KEYCODE_MENU) && (event.getRepeatCount() == 0)
						            && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        this.xOffSet = ResolutionUtils.dip2px(anchor.getContext(), -9);
        this.yOffSet = ResolutionUtils.dip2px(anchor.getContext(), 56);
    }

    @Override
    public void onClick(View v) {

        // Join point for this click, with this menu as both this and target and v as the argument.
        JoinPoint jp = Factory.makeJP(onClickJoinPoint, this, this, v);

        ClickEventHook aspectOf = ClickEventHook.aspectOf();

        // The order this, v, jp must match the casts in ChannelSettingMenu$ClickClosure.run.
        Object[] state = new Object[] { this, v, jp };
        aspectOf.clickFilterHook(v,
                new ChannelSettingMenu$ClickClosure(state)
                        .linkClosureAndJoinPoint(69648));
    }

    final static void doOnClick(ChannelSettingMenu menu, View v, JoinPoint jp) {

        // Every click closes the popup first; the collapse button matches no branch below, so
        // dismissing is all it does.
        menu.dismiss();

        if (v == menu.mModeBtn) {
            Intent intent = new Intent(menu.mActivity, SydeDexChannelSelectModeActivity.class);
            NavigationUtils.slideStartActivity(menu.mActivity, intent);
        } else if (v == menu.mMusicQualityBtn) {

            // The quality and settings screens both take the current top and sub channel ids, read
            // from the channel core at click time.
            NavigationUtils.toChangeAudioQuality(menu.mActivity,
							                CoreManager.getChannelCore().getCurrentTopSid(),
							                CoreManager.getChannelCore().getCurrentSubSid());
        } else if (v == menu.mSettingsBtn) {

            NavigationUtils.toChannelSettings(menu.mActivity,
            		      CoreManager.getChannelCore().getCurrentTopSid(), 
            		      CoreManager.getChannelCore().getCurrentSubSid());
        }
    }

    private void updateSpeakMode() {
    	
    	// A missing channel info or speak mode shows the placeholder label with the free-mode
    	// icon; a mode other than the three listed leaves the button as it was.
    	final MobileChannelInfo info = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
    	final MobileChannelInfo.SpeakModal modal = info != null ? info.speakModal: null;

        if (modal != null) {
        	
        	if (modal == MobileChannelInfo.SpeakModal.Free) {
        		
                mModeBtn.setText(R.string.speak_mode_free);
                mModeBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ico_mode_free, 0, 0);
            } 
        	else if (modal == MobileChannelInfo.SpeakModal.MicQueue) {
        		
                mModeBtn.setText(R.string.speak_mode_mic_queue);
                mModeBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ico_mode_order, 0, 0);
            } 
        	else if (modal == MobileChannelInfo.SpeakModal.Chair) {
        		
                mModeBtn.setText(R.string.speak_mode_chair);
                mModeBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ico_mode_president, 0, 0);
            }
        }
        else {
        	
        	mModeBtn.setText("获取中..");
            mModeBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ico_mode_free, 0, 0);
        }
    }

    /**
     * updateSpeakMode runs first so the label is current when shown, and the dismiss listener is
     * attached only after the window is shown.
     */
    public void show(PopupWindow.OnDismissListener dismissListener, int screenWidth) {
    	
        updateSpeakMode();

        this.preShow();
        
        this.window.showAtLocation(anchor, Gravity.BOTTOM, xOffSet, yOffSet);
        this.setOnDismissListener(dismissListener);
    }
}
