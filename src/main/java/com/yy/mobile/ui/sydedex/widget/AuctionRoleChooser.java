/*
 * Pops up a chooser with four items and reports the tapped item to an OnClickItemListener as a
 * fixed int: 20, 100, 150 or 200. The constructor inflates and installs the content, looks up each
 * item and its icon, registers clicks and draws each icon once with AvatarBitmaps.loadAvatar. Taps
 * go through ClickEventHook's clickFilterHook to onClick_aroundBody0, which notifies the listener
 * and then dismisses the popup. Pressing the menu key also dismisses it.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import app.channel.mic.AvatarBitmaps;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.widget.CustomPopupWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class AuctionRoleChooser extends CustomPopupWindow implements View.OnClickListener{

	public View root;
	public View visitorItem;
	public ImageView visitorRole;
	public View memberItem;
	public ImageView memberRole;
	public View subAdminItem;
	public ImageView subAdminRole;
	public View adminItem;
	public ImageView adminRole;

	public OnClickItemListener listener;
    /**
     * Static descriptor of onClick, built once in ajc$preClinit and reused by every click.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("AuctionRoleChooser.java", AuctionRoleChooser.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.AuctionRoleChooser", "android.view.View", "view", "", "void"), 86);
    }

    public AuctionRoleChooser(View parent , OnClickItemListener listener) {
		super(parent);
		this.listener = listener;
		// Inflated without a parent view, then installed as the popup's content.
		root = View.inflate(parent.getContext(), R.layout.layout_auction_role_chooser,null);
		setContentView(root);
		visitorItem = root.findViewById(R.id.visitor_choose_item);
		visitorRole = (ImageView)root.findViewById(R.id.visitor_role_icon);
		memberItem = root.findViewById(R.id.member_choose_item);
		memberRole = (ImageView)root.findViewById(R.id.memeber_role_icon);
		subAdminItem = root.findViewById(R.id.submanager_choose_item);
		subAdminRole = (ImageView)root.findViewById(R.id.submanager_role_icon);
		adminItem = root.findViewById(R.id.manager_choose_item);
		adminRole = (ImageView)root.findViewById(R.id.manager_role_icon);

		visitorItem.setOnClickListener(this);
		memberItem.setOnClickListener(this);
		subAdminItem.setOnClickListener(this);
		adminItem.setOnClickListener(this);

		// The icons are drawn once here and are not refreshed afterwards.
		visitorRole.setImageBitmap(AvatarBitmaps.loadAvatar(20,true));
		memberRole.setImageBitmap(AvatarBitmaps.loadAvatar(100,true));
		subAdminRole.setImageBitmap(AvatarBitmaps.loadAvatar(175,true));
		adminRole.setImageBitmap(AvatarBitmaps.loadAvatar(200,true));

		// The root must be focusable in touch mode to receive key events, otherwise the key
		// listener below never fires.
		root.setFocusableInTouchMode(true);
		root.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
				// Only the first ACTION_DOWN of a menu key press dismisses the popup and consumes
				// the event. Repeats, the matching ACTION_UP and other keys return false and pass
				// on.
				if (keyCode == KeyEvent.KEYCODE_MENU && keyEvent.getRepeatCount() == 0) {
					if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
						dismiss();
						return true;
					}
				}
				return false;
			}
		});

	}

	// Routes the click through the click-filter aspect before the real handler runs
	@Override public void onClick(View view) {
		ClickEventHook.aspectOf().clickFilterHook(view,new AjcClosure1(new Object[]{this,view,Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
	}

	/**
	 * The popup dismisses after every tap, even when there is no listener or the view matches no
	 * item.
	 */
	public static final void onClick_aroundBody0(AuctionRoleChooser auctionRoleChooser, View view, JoinPoint joinPoint) {
		if(auctionRoleChooser.listener!=null){
			if(view==auctionRoleChooser.visitorItem){
				auctionRoleChooser.listener.onClickItem(20);
			}else if(view ==auctionRoleChooser.memberItem){
				auctionRoleChooser.listener.onClickItem(100);
			}else if(view == auctionRoleChooser.subAdminItem){
				auctionRoleChooser.listener.onClickItem(150);
			}else if(view == auctionRoleChooser.adminItem){
				auctionRoleChooser.listener.onClickItem(200);
			}
		}
		auctionRoleChooser.dismiss();
	}

	public interface OnClickItemListener{
		void onClickItem(int pos);
	}

	public int mSelectedPosition = 0 ;

	public int getPosition() {
		return mSelectedPosition;
	}

	public void show(){
	    showDropDown(0,0);
    }

    /**
     * state holds [chooser, view, joinPoint] and run casts the entries back in that order.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            AuctionRoleChooser.onClick_aroundBody0((AuctionRoleChooser) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
