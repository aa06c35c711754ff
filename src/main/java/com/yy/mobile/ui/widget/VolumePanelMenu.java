/*
 * Shows a popup volume panel whose vertical seek bar is bound to the media core's virtual volume.
 * The constructor inflates the layout, makes the menu key dismiss the panel and fixes the
 * drop-down offsets. initSeekBar then loads the current and maximum volume and writes every
 * progress change back to the media core. The min and max buttons only move the seek bar, so their
 * changes reach the volume through that same listener. show reads the volume again on each
 * opening, and setFromSytaTo can add a touch listener that reports a statistic.
 */
package com.yy.mobile.ui.widget;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.VerticalSeekBar;

import androidx.annotation.NonNull;

import app.core.CoreManager;

import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class VolumePanelMenu extends CustomPopupWindow {
    /**
     * Progress stands for the virtual volume; its max comes from the media core in initSeekBar.
     */
    public VerticalSeekBar mSeekBar;
    public View mMinVolume, mMaxVolume;
    /**
     * Write it through setFromSytaTo, which also attaches the reporting touch listener; assigning
     * the public field directly attaches nothing.
     */
    public boolean isFromSytaTo = false;
    public View root;
    /**
     * Both offsets are fixed once in the constructor, in pixels, and passed to showDropDown on
     * every show.
     */
    public int xOffset;
    public int yOffset;


    public VolumePanelMenu(@NonNull View anchor) {
        super(anchor);
        root = View.inflate(anchor.getContext(), R.layout.popup_menu_volume_panel, null);
        setContentView(root);
        mSeekBar = (VerticalSeekBar) root.findViewById(R.id.volume_seekbar);
        mMaxVolume = root.findViewById(R.id.max_volume);
        mMinVolume = root.findViewById(R.id.min_volume);

        // Lets the root take focus in touch mode, which it needs to receive the key events handled
        // just below.
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the first down event of the menu key dismisses; key repeats and the up
                // event return false and go on to other handlers.
                if (keyCode == KeyEvent.KEYCODE_MENU && event.getRepeatCount() == 0 &&
                        event.getAction() == KeyEvent.ACTION_DOWN) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        // The pixel value is truncated to int before negation, so both offsets are zero or
        // negative.
        xOffset = - (int) ResolutionUtils.convertDpToPixel(10, anchor.getContext());
        yOffset = - (int) ResolutionUtils.convertDpToPixel(265, anchor.getContext());
        initSeekBar();
    }

    private void initSeekBar() {
        int currentVolume = CoreManager.getMediaCore().getCurrentVirtualVolume();
        int maxVolume = CoreManager.getMediaCore().getMaxVirtualVolume();
        // Max is set before progress because SeekBar clamps progress to its current max: with a
        // maximum of 200 and a volume of 150, setting progress first would clamp it to the default
        // max of 100.
        mSeekBar.setMax(maxVolume);
        mSeekBar.setProgress(currentVolume);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so drags and every setProgress call that changes the value,
                // including the min and max buttons and show, write the volume to the media core.
                CoreManager.getMediaCore().setVirtualVolume(progress);
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The listeners keep this panel to reach mSeekBar; each hands its click body to
        // ClickEventHook.clickFilterHook as a closure instead of running it directly.
        mMinVolume.setOnClickListener(new MinVolumeClickListener(this));

        mMaxVolume.setOnClickListener(new MaxVolumeClickListener(this));
    }

    public boolean isFromSytaTo() {
        return isFromSytaTo;
    }

    /**
     * With true, each call installs a new touch listener that replaces the last; with false, a
     * listener already set stays in place.
     */
    public void setFromSytaTo(boolean fromSytaTo) {
        isFromSytaTo = fromSytaTo;
        if (isFromSytaTo){
            mSeekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    if (action == MotionEvent.ACTION_UP) {
                        CoreManager.getStatisticCore().reportEvent0303_0015("3");
                    }

                    // Returning false leaves the touch to the seek bar, so the thumb still moves
                    // and the report is only a side effect.
                    return false;
                }
            });
        }
    }

    public void show(PopupWindow.OnDismissListener onDismissListener) {
        // If any step throws NoSuchMethodError the rest is skipped with a debug log, so the
        // dismiss listener is then not set.
        try{
            showDropDown(xOffset, yOffset);
            mSeekBar.updateThumb();
            // Reads the volume again on each show, so the bar reflects changes made while the
            // panel was closed.
            mSeekBar.setProgress(CoreManager.getMediaCore().getCurrentVirtualVolume());
            setOnDismissListener(onDismissListener);
        }catch (NoSuchMethodError e){
            MLog.debug("volumePanel", "show no such method");
        }
    }

    // Sets the volume to the minimum; the click goes through the click aspect first.
    public static class MinVolumeClickListener implements View.OnClickListener
    {
      /**
       * Describes onClick once at class load; each click pairs it with this listener and the view
       * in a new JoinPoint.
       */
      public static JoinPoint.StaticPart ajc$tjp_0 = null;
      public final VolumePanelMenu volumePanelMenu;

      static {
        ajc$preClinit();
      }

      public MinVolumeClickListener(VolumePanelMenu volumePanelMenu) {
        this.volumePanelMenu = volumePanelMenu;
      }

      public static void ajc$preClinit() {
        Factory factory = new Factory("VolumePanelMenu.java", MinVolumeClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.VolumePanelMenu$MinVolumeClickListener", "android.view.View", "v", "", "void"),
            92);
      }

      public static final void onClick_aroundBody0(MinVolumeClickListener self, View v, JoinPoint joinPoint) {
        // Progress 0 reaches the seek bar listener, which sets virtual volume 0.
        self.volumePanelMenu.mSeekBar.setProgress(0);
      }

      @Override
      public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        // Order here must match the casts in AjcClosure1.run: listener, view, join point.
        Object[] closureState = { this, v, joinPoint };
        clickEventHook.clickFilterHook(v, new MinVolumeClickListener.AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
      }

        // Runs the original click body when the click aspect proceeds.
        public static class AjcClosure1 extends AroundClosure {
          public AjcClosure1(Object[] args) {
            super(args);
          }

          @Override
          public Object run(Object[] args) {
            Object[] state = this.state;
            MinVolumeClickListener.onClick_aroundBody0((MinVolumeClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
          }
        }
    }

    // Sets the volume to the maximum; the click goes through the click aspect first.
    public static class MaxVolumeClickListener implements View.OnClickListener
    {
      public static JoinPoint.StaticPart ajc$tjp_0 = null;
      public final VolumePanelMenu volumePanelMenu;

      static {
        ajc$preClinit();
      }

      public MaxVolumeClickListener(VolumePanelMenu volumePanelMenu) {
        this.volumePanelMenu = volumePanelMenu;
      }

      public static void ajc$preClinit() {
        Factory factory = new Factory("VolumePanelMenu.java", MaxVolumeClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.VolumePanelMenu$MaxVolumeClickListener", "android.view.View", "v", "", "void"),
            98);
      }

      public static final void onClick_aroundBody0(MaxVolumeClickListener self, View v, JoinPoint joinPoint) {
        // Uses the bar's own max, which initSeekBar set to the media core's maximum virtual
        // volume.
        self.volumePanelMenu.mSeekBar.setProgress(self.volumePanelMenu.mSeekBar.getMax());
      }

      @Override
      public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        Object[] closureState = { this, v, joinPoint };
        clickEventHook.clickFilterHook(v, new MaxVolumeClickListener.AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
      }

        // Runs the original click body when the click aspect proceeds.
        public static class AjcClosure1 extends AroundClosure {
          public AjcClosure1(Object[] args) {
            super(args);
          }

          @Override
          public Object run(Object[] args) {
            Object[] state = this.state;
            MaxVolumeClickListener.onClick_aroundBody0((MaxVolumeClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
          }
        }
    }
}
