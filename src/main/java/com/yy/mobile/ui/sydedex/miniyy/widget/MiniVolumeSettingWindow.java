/*
 * Shows a popup with three volume bars (game, media and microphone), each with a pair of buttons,
 * and sends every bar change to the media core. The constructor calls init once, which inflates
 * the layout, binds the bars and buttons, and loads the current volumes. show then sizes and
 * places the popup according to the screen orientation. Each bar's progress listener is the only
 * path to the core, so drags, the initial values and the button clicks all reach it the same way.
 * Button clicks pass through ClickEventHook's click filter, and their body runs from a closure
 * only when the filter proceeds it.
 */
package com.yy.mobile.ui.sydedex.miniyy.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import app.core.CoreManager;

import com.yy.mobile.framework.R;
import com.yy.mobile.ui.widget.CustomPopupWindow;
import com.yy.mobile.util.log.MLog;
import com.garvato.common.media.IMediaCore;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The views are public fields so that the static click listener classes can reach the bars through
 * their volumeSettingWindow reference.
 */
public class MiniVolumeSettingWindow extends CustomPopupWindow{
    public SeekBar gameVolume;
    public SeekBar mediaVolume;
    public SeekBar micVolume;
    public ImageView addGameVolume;
    public ImageView subGameVolume;
    public ImageView addMediaVolume;
    public ImageView subMediaVolume;
    public ImageView addMicVolume;
    public ImageView subMicVolume;
    public View root;
    /**
     * init runs here, so the bars are bound to the core and hold its current values as soon as the
     * window is built, before show is called.
     */
    public MiniVolumeSettingWindow(View anchor) {
        super(anchor);
        init(anchor.getContext());
    }

    /**
     * In landscape the popup is 400dp wide at the bottom-left corner, and in portrait it spans the
     * full width at the bottom. If the anchor has no context, or the orientation is neither of
     * these, nothing is shown, but the animation style and dismiss listener are still set.
     */
    public void show(PopupWindow.OnDismissListener listener){
        preShow();
        if(anchor.getContext() != null) {
            MLog.debug("MiniVolume",anchor.getContext()+"");
            Configuration configuration = getContext().getResources().getConfiguration();
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dp2px(400), ViewGroup.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // The width is converted through dp2px, so the landscape popup keeps the same
                // physical width at any screen density, and its height wraps the inflated layout.
                window.setWidth(dp2px(400));
                window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                window.showAtLocation(anchor, Gravity.BOTTOM|Gravity.LEFT, 0, 0);
            } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                window.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            }
        }
        // animation style resource of the app
        window.setAnimationStyle(2131820882);
        window.setAnimationStyle(R.style.DialogAnimation);
        setOnDismissListener(listener); //set the listener
    }

    /**
     * Converts density-independent pixels to pixels using the display metrics of the context, and
     * the cast truncates the float result. For example, 400dp gives 800 at density 2.0 and 600 at
     * density 1.5.
     */
    private int dp2px(int dp){
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,getContext().getResources().getDisplayMetrics());
    }

    /**
     * Order matters here. Each bar gets its max before its progress is set, and all listeners are
     * attached before the final setProgress calls, so loading a value that differs from the bar's
     * current progress also passes it through onProgressChanged back to the core.
     */
    private void init(Context context){
        // volume settings layout resource
        root = View.inflate(context, 2131493637,null);
        // All the lookups below search within root, so root must be the content before the buttons
        // and bars are bound.
        setContentView(root);

        //Volume up/down buttons
        addGameVolume = (ImageView)root.findViewById(R.id.mini_game_add);
        subGameVolume = (ImageView)root.findViewById(R.id.mini_game_sub);
        addMediaVolume = (ImageView)root.findViewById(R.id.mini_media_add);
        subMediaVolume = (ImageView)root.findViewById(R.id.mini_media_sub);
        addMicVolume = (ImageView)root.findViewById(R.id.mini_mic_add);
        subMicVolume = (ImageView)root.findViewById(R.id.mini_mic_sub);

        gameVolume = (SeekBar)root.findViewById(R.id.mini_game_volume);
        // The game bar ranges from 0 to the core's max virtual volume, and SeekBar clamps any
        // later progress into that range.
        gameVolume.setMax(CoreManager.getMediaCore().getMaxVirtualVolume());
        gameVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so changes made by the add/sub buttons and by init reach
                // setVirtualVolume exactly as drags do.
                CoreManager.getMediaCore().setVirtualVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mediaVolume = (SeekBar)root.findViewById(R.id.mini_media_volume);
        // The media bar's range comes from the core's max media volume, and its listener forwards
        // every change to setMediaVolume in the same way as the game bar.
        mediaVolume.setMax(CoreManager.getMediaCore().getMaxMediaVolume());
        mediaVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                CoreManager.getMediaCore().setMediaVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // No max is set for the mic bar, so it keeps the SeekBar default range of 0 to 100.
        // Add-mic therefore jumps to 100, and a larger core value is clamped to 100.
        micVolume = (SeekBar)root.findViewById(R.id.mini_mic_volume);
        micVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                CoreManager.getMediaCore().setMicVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Each listener holds this window and reaches the bars through it. The add buttons jump
        // straight to the bar's max and the sub buttons to 0, rather than stepping.
        addGameVolume.setOnClickListener(new AddGameVolumeClickListener(this));

        subGameVolume.setOnClickListener(new SubGameVolumeClickListener(this));

        addMediaVolume.setOnClickListener(new AddMediaVolumeClickListener(this));

        subMediaVolume.setOnClickListener(new SubMediaVolumeClickListener(this));

        addMicVolume.setOnClickListener(new AddMicVolumeClickListener(this));

        subMicVolume.setOnClickListener(new SubMicVolumeClickListener(this));

        // Initial values are read after the listeners are attached. A value that differs from the
        // bar's progress fires onProgressChanged and writes the same value back; for example, a
        // current media volume of 5 sets progress 5 and calls setMediaVolume(5).
        mediaVolume.setProgress(CoreManager.getMediaCore().getCurrentMediaVolume());
        gameVolume.setProgress(CoreManager.getMediaCore().getCurrentVirtualVolume());
        // The mic value is read through getCore(IMediaCore.class) rather than getMediaCore(), and
        // a value above the bar's default max of 100 is clamped.
        micVolume.setProgress(CoreManager.getCore(IMediaCore.class).getMicVolume());
    }

    /**
     * Sets the game bar to its max. onClick routes the click through the click filter, and
     * onClick_aroundBody0 holds the actual change.
     */
    public static class AddGameVolumeClickListener implements View.OnClickListener {
        /**
         * The static join point part describing this onClick. It is shared by every instance and
         * stays null until the static initializer fills it.
         */
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final MiniVolumeSettingWindow volumeSettingWindow;

        static {
            // Runs when the class loads, so ajc$tjp_0 is ready before any onClick builds a join
            // point from it.
            ajc$preClinit();
        }

        public AddGameVolumeClickListener(MiniVolumeSettingWindow outer) {
            this.volumeSettingWindow = outer;
        }

        /**
         * Builds the static part from a method signature naming this class's onClick, which takes
         * one View parameter and returns void.
         */
        public static void ajc$preClinit() {
            Factory factory = new Factory("MiniVolumeSettingWindow.java", AddGameVolumeClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.widget.MiniVolumeSettingWindow$AddGameVolumeClickListener", "android.view.View", "view", "", "void"), 100);
        }

        /**
         * Setting progress to max fires the game bar's listener, which passes the core's max
         * virtual volume to setVirtualVolume.
         */
        public static final void onClick_aroundBody0(AddGameVolumeClickListener listener, View view, JoinPoint joinPoint) {
            listener.volumeSettingWindow.gameVolume.setProgress(listener.volumeSettingWindow.gameVolume.getMax());
        }

        @Override
        public void onClick(View view) {
            // the click runs through the click filter aspect
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            // This order (listener, view, join point) must match the indexes that AjcClosure1.run
            // casts from, or run fails with a ClassCastException.
            Object[] args = new Object[]{this, view, joinPoint};
            // The hook receives the closure instead of the body, so the progress change happens
            // only if clickFilterHook proceeds it.
            hook.clickFilterHook(view, new AddGameVolumeClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Runs the click body of AddGameVolumeClickListener when the click filter proceeds; state holds
         * listener, view and join point, in that order.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // run uses the state captured when the closure was built, not its args parameter.
                Object[] state = this.state;
                AddGameVolumeClickListener.onClick_aroundBody0((AddGameVolumeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Same structure as AddGameVolumeClickListener, but it sets the game bar to 0, which leads to
     * setVirtualVolume(0).
     */
    public static class SubGameVolumeClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final MiniVolumeSettingWindow volumeSettingWindow;

        static {
            ajc$preClinit();
        }

        public SubGameVolumeClickListener(MiniVolumeSettingWindow outer) {
            this.volumeSettingWindow = outer;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("MiniVolumeSettingWindow.java", SubGameVolumeClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.widget.MiniVolumeSettingWindow$SubGameVolumeClickListener", "android.view.View", "view", "", "void"), 106);
        }

        public static final void onClick_aroundBody0(SubGameVolumeClickListener listener, View view, JoinPoint joinPoint) {
            // If the bar is already at 0, SeekBar does not fire the progress listener, so the core
            // is not called again.
            listener.volumeSettingWindow.gameVolume.setProgress(0);
        }

        @Override
        public void onClick(View view) {
            // the click runs through the click filter aspect
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            // As with the add listener, the reset only happens if the click filter proceeds the
            // closure.
            hook.clickFilterHook(view, new SubGameVolumeClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Runs the click body of SubGameVolumeClickListener when the click filter proceeds; state holds
         * listener, view and join point, in that order.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                SubGameVolumeClickListener.onClick_aroundBody0((SubGameVolumeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Same structure as AddGameVolumeClickListener, applied to the media bar.
     */
    public static class AddMediaVolumeClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final MiniVolumeSettingWindow volumeSettingWindow;

        static {
            ajc$preClinit();
        }

        public AddMediaVolumeClickListener(MiniVolumeSettingWindow outer) {
            this.volumeSettingWindow = outer;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("MiniVolumeSettingWindow.java", AddMediaVolumeClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.widget.MiniVolumeSettingWindow$AddMediaVolumeClickListener", "android.view.View", "view", "", "void"), 112);
        }

        public static final void onClick_aroundBody0(AddMediaVolumeClickListener listener, View view, JoinPoint joinPoint) {
            // The jump to the media bar's max reaches the core as setMediaVolume with the core's
            // own max media volume.
            listener.volumeSettingWindow.mediaVolume.setProgress(listener.volumeSettingWindow.mediaVolume.getMax());
        }

        @Override
        public void onClick(View view) {
            // the click runs through the click filter aspect
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            // The media change runs only if the click filter proceeds this closure.
            hook.clickFilterHook(view, new AddMediaVolumeClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Runs the click body of AddMediaVolumeClickListener when the click filter proceeds; state holds
         * listener, view and join point, in that order.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                AddMediaVolumeClickListener.onClick_aroundBody0((AddMediaVolumeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Same structure as AddGameVolumeClickListener, but it sets the media bar to 0.
     */
    public static class SubMediaVolumeClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final MiniVolumeSettingWindow volumeSettingWindow;

        static {
            ajc$preClinit();
        }

        public SubMediaVolumeClickListener(MiniVolumeSettingWindow outer) {
            this.volumeSettingWindow = outer;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("MiniVolumeSettingWindow.java", SubMediaVolumeClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.widget.MiniVolumeSettingWindow$SubMediaVolumeClickListener", "android.view.View", "view", "", "void"), 118);
        }

        public static final void onClick_aroundBody0(SubMediaVolumeClickListener listener, View view, JoinPoint joinPoint) {
            // A change from a nonzero value fires the media listener, which calls
            // setMediaVolume(0); if the bar is already at 0, nothing is sent.
            listener.volumeSettingWindow.mediaVolume.setProgress(0);
        }

        @Override
        public void onClick(View view) {
            // the click runs through the click filter aspect
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            // The media reset happens only if the click filter proceeds this closure.
            hook.clickFilterHook(view, new SubMediaVolumeClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Runs the click body of SubMediaVolumeClickListener when the click filter proceeds; state holds
         * listener, view and join point, in that order.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                SubMediaVolumeClickListener.onClick_aroundBody0((SubMediaVolumeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Same structure as AddGameVolumeClickListener, applied to the microphone bar.
     */
    public static class AddMicVolumeClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final MiniVolumeSettingWindow volumeSettingWindow;

        static {
            ajc$preClinit();
        }

        public AddMicVolumeClickListener(MiniVolumeSettingWindow outer) {
            this.volumeSettingWindow = outer;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("MiniVolumeSettingWindow.java", AddMicVolumeClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.widget.MiniVolumeSettingWindow$AddMicVolumeClickListener", "android.view.View", "v", "", "void"), 124);
        }

        public static final void onClick_aroundBody0(AddMicVolumeClickListener listener, View view, JoinPoint joinPoint) {
            // The mic bar has no max set in init, so this sets progress 100 and the listener calls
            // setMicVolume(100).
            listener.volumeSettingWindow.micVolume.setProgress(listener.volumeSettingWindow.micVolume.getMax());
        }

        @Override
        public void onClick(View view) {
            // the click runs through the click filter aspect
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            // The mic change runs only if the click filter proceeds this closure.
            hook.clickFilterHook(view, new AddMicVolumeClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Runs the click body of AddMicVolumeClickListener when the click filter proceeds; state holds
         * listener, view and join point, in that order.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                AddMicVolumeClickListener.onClick_aroundBody0((AddMicVolumeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Same structure as AddGameVolumeClickListener, but it sets the microphone bar to 0.
     */
    public static class SubMicVolumeClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final MiniVolumeSettingWindow volumeSettingWindow;

        static {
            ajc$preClinit();
        }

        public SubMicVolumeClickListener(MiniVolumeSettingWindow outer) {
            this.volumeSettingWindow = outer;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("MiniVolumeSettingWindow.java", SubMicVolumeClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.widget.MiniVolumeSettingWindow$SubMicVolumeClickListener", "android.view.View", "v", "", "void"), 130);
        }

        public static final void onClick_aroundBody0(SubMicVolumeClickListener listener, View view, JoinPoint joinPoint) {
            // A change from a nonzero value fires the mic listener, which calls setMicVolume(0);
            // if the bar is already at 0, the core is not called.
            listener.volumeSettingWindow.micVolume.setProgress(0);
        }

        @Override
        public void onClick(View view) {
            // the click runs through the click filter aspect
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            // The mic reset happens only if the click filter proceeds this closure.
            hook.clickFilterHook(view, new SubMicVolumeClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Runs the click body of SubMicVolumeClickListener when the click filter proceeds; state holds
         * listener, view and join point, in that order.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                // The casts follow the order in which onClick built the args array: listener, then
                // view, then join point.
                SubMicVolumeClickListener.onClick_aroundBody0((SubMicVolumeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
