/*
 * Shows a two-item drop-down popup under an anchor view, where the mobile id row is position 0 and
 * the pc id row is position 1. The constructor inflates the layout and gives both rows one shared
 * click listener. It also adds a key listener that closes the popup on a menu-key press. show()
 * opens the drop-down, colours the selected row and dims the screen behind it. Each click passes
 * through ClickEventHook before the body runs. The body reports the position, stores it in
 * mSelectedPosition and dismisses the popup, so the next show() highlights the last choice.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.widget.CustomPopupWindow;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelIdChooseMenu extends CustomPopupWindow {
    private View root;
    TextView mMobileIdTv;
    TextView mPcIdTv;

    /**
     * Holds 0 for the mobile row or 1 for the pc row. show() reads it to pick the highlight, and
     * getPosition returns it. A click changes it only when a listener is set.
     */
    int mSelectedPosition = 0;

    OnClickItemListener listener;
    /**
     * Horizontal drop-down offset in pixels, computed once in the constructor from 2dp using the
     * activity's display metrics.
     */
    private int xOffset;

    public ChannelIdChooseMenu(View anchor, Activity activity, OnClickItemListener listener) {
        super(anchor);

        this.listener = listener;
        root = View.inflate(anchor.getContext(), R.layout.layout_channel_id_choose_menu, null);
        setContentView(root);

        mMobileIdTv = (TextView) root.findViewById(R.id.mobile_id_tv);
        mPcIdTv = (TextView) root.findViewById(R.id.pc_id_tv);

        mMobileIdTv.setOnClickListener(mClickListener);
        mPcIdTv.setOnClickListener(mClickListener);


        // Lets the content view hold focus in touch mode, so it can receive the key events handled
        // by the listener below.
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                boolean processed = false;
                // Only the first down event of a menu-key press closes the popup. Repeats and the
                // up event return false, so they are left for other handlers.
                if (i == KeyEvent.KEYCODE_MENU && keyEvent.getRepeatCount() == 0 &&
                        keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    //menu action
                    processed = true;
                    dismiss();
                }
                return processed;
            }
        });
        // The int cast truncates any fractional pixel.
        xOffset = (int) ResolutionUtils.convertDpToPixel(2, activity);
    }

    public interface OnClickItemListener {
        void onClickItem(int position);
    }

    /**
     * Returns the last clicked position, which is 0 until a row has been clicked with a listener
     * set.
     */
    public int getPosition() {
        return mSelectedPosition;
    }

    public void show() {
        showDropDown(xOffset, 0);
        // Any value other than 0 takes the else branch and highlights the pc row.
        if (mSelectedPosition == 0) {
            mMobileIdTv.setTextColor(root.getResources().getColor(R.color.text_color_highlight));
            mPcIdTv.setTextColor(root.getResources().getColor(R.color.text_color_system));
        } else {
            mPcIdTv.setTextColor(root.getResources().getColor(R.color.text_color_highlight));
            mMobileIdTv.setTextColor(root.getResources().getColor(R.color.text_color_system));
        }

        View decorView = root.getRootView();
        // getRootView gives the popup window's top view. Its flags and dim amount are changed only
        // when its params are WindowManager params, and updateViewLayout applies them to the live
        // window. A dim amount of 0.5 half-darkens what lies behind the popup.
        if (decorView.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager wm = (WindowManager) anchor.getContext().getSystemService(Context
                    .WINDOW_SERVICE);
            WindowManager.LayoutParams p = (WindowManager.LayoutParams) decorView.getLayoutParams();
            // 0, 1为不变暗。 2为变暗。
            p.flags = 2;
            p.dimAmount = 0.5f;
            wm.updateViewLayout(decorView, p);
        }
    }


    /**
     * One instance serves both rows. It tells them apart by comparing the clicked view with the
     * two TextView references.
     */
    private View.OnClickListener mClickListener = new IdItemClickListener(this);

    /**
     * Static nested class that keeps an explicit reference to its menu, because it cannot reach
     * the menu's fields through an outer instance.
     */
    static class IdItemClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart joinPoint0;
        final ChannelIdChooseMenu menu;

        IdItemClickListener(ChannelIdChooseMenu channelIdChooseMenu) {
            this.menu = channelIdChooseMenu;
        }

        static {
            initJoinPoints();
        }

        /**
         * Runs once, from the static initializer when the class loads. It builds the static
         * join-point part for onClick, and every click reuses that part.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("ChannelIdChooseMenu.java", IdItemClickListener.class);
            joinPoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.ChannelIdChooseMenu$IdItemClickListener", "android.view.View", "v", "", "void"), 33);
        }

        /**
         * The real click handling. The listener is called before mSelectedPosition is updated, so
         * getPosition called inside onClickItem still returns the previous choice. Without a
         * listener the selection does not change. A view that is neither row reports nothing. In
         * every case the menu is dismissed.
         */
        static final void onClick_aroundBody0(IdItemClickListener clickListener, View view, JoinPoint joinPoint) {
            if (clickListener.menu.listener != null) {
                if (view == clickListener.menu.mMobileIdTv) {
                    clickListener.menu.listener.onClickItem(0);
                    clickListener.menu.mSelectedPosition = 0;
                } else if (view == clickListener.menu.mPcIdTv) {
                    clickListener.menu.listener.onClickItem(1);
                    clickListener.menu.mSelectedPosition = 1;
                }
            }
            clickListener.menu.dismiss();
        }

        @Override
        public void onClick(View view) {
            // Packs the receiver, view and join point into an array in that order, wraps it in
            // AjcClosure1 and hands it to ClickEventHook.clickFilterHook. onClick never calls the
            // body directly; the body runs only when that closure's run is invoked.
            JoinPoint joinPoint = Factory.makeJP(joinPoint0, this, this, view);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            Object[] objArr = new Object[]{this, view, joinPoint};
            aspectOf.clickFilterHook(view, new IdItemClickListener.AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] objArr) {
                super(objArr);
            }

            @Override
            public Object run(Object[] objArr) {
                // run ignores its argument and unpacks the state array it was built with: [0]
                // listener, [1] view, [2] join point.
                Object[] objArr2 = this.state;
                IdItemClickListener.onClick_aroundBody0((IdItemClickListener) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
                return null;
            }
        }
    }
}
