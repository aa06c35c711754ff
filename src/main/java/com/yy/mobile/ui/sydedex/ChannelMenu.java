/*
 * Builds and shows the pop-up menus of a voice channel screen through one shared `ChannelMenu`
 * instance. Each `show...` method creates a fresh `CustomActionBarMenu`, fills an item list (each
 * item carries an icon, a text and a menu id), hands the list to the menu and shows it. The nested
 * listener classes turn a clicked item's `menuItemId` back into one abstract callback each, so ids
 * added here and ids handled there must match. `mMenuItems` and `mMenu` live on the singleton, so
 * `notifyChange` and `dismiss` always act on the most recently shown menu.
 */
package com.yy.mobile.ui.sydedex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sociaty.CustomActionBarMenu;
import com.yy.mobile.ui.sociaty.CustomActionBarMenu.MenuItem;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.user.valueuser.ITelriTorCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音频道--右上角menu--单例
 */
public class ChannelMenu {

	/**
	 * Created lazily by `getInstance`; every caller shares this object, its item list and its
	 * current menu.
	 */
	public static ChannelMenu mInstance = null;

	public static final String TAG = "ChannelMenu";

	/**
	 * Menu ids are matched in the listeners' switch statements; two ids that share a value inside
	 * one switch would not compile, so keep them distinct per listener.
	 */
	public final static int MENU_CHANNEL_INFO = 1;
	public final static int MENU_SUB_INFO = 2;
	public final static int MENU_MUSIC_ADD = 11;
	public final static int MENU_MODIFY_AMUSE_CHANNEL_NAME = 13;
	public final static int MENU_FRAGMENT_REPORT = 5;
	public final static int MENU_ACT_REPORT = 9;
	public final static int MENU_CHANNEL_FAVOR = 3;
	public final static int MENU_COLLECT_AMUSE_CHANNEL = 14;
	public final static int MENU_EXIT = 6;
	public static final int MENU_EXIT_AMUSE_CHANNEL = 15;// 玩乐频道退出菜单
	public final static int QUIT_GUILE = 8;
	public static final int MENU_OPEN_SEAT = 16;// 开麦
	public static final int MENU_CLOSE_SEAT = 17;// 闭麦
	public static final int MENU_CANCEL_COLLECT_CHANNEL = 18;
	public static final int MENU_FEED_BACK = 20;// 意见反馈
	public static final int MENU_POTENTIAL_USER = 19;//潜在用户
	/**
	 * Shared list that `show` and `showInAmuseRoom` clear and rebuild on every call;
	 * `notifyChange` later edits it in place.
	 */
	public List<MenuItem> mMenuItems = new ArrayList<CustomActionBarMenu.MenuItem>(6);
	/**
	 * 菜单对象
	 */
	public CustomActionBarMenu mMenu;

	/**
	 * 菜单的监听
	 */
	public ChannelMenuListener mListener;

	/**
	 * 获取实例
	 */
	public static ChannelMenu getInstance() {
		if (mInstance == null) {
			// The client is registered with `CoreManager` only once, when the instance is first
			// created.
			mInstance = new ChannelMenu();
			CoreManager.addClient(mInstance);
		}
		return mInstance;
	}

	/**
	 * 构造函数设置菜单项
	 */
	public ChannelMenu() {
		// 频道信息
		mMenuItems.add(new MenuItem(2131231720,
				2131755326, 1));
		// 子频道信息
		mMenuItems.add(new MenuItem(2131231724,
				2131755338, 2));
		// 频道收藏
		mMenuItems.add(new MenuItem(2131231987,
				2131755330, 3));
		// 255: 无管理权限的角色
		boolean isManager = CoreManager.getCore(IChannelRoleCore.class)
				.getRole() != 255;
		// The list built here holds the favor item; the next `show` or `showInAmuseRoom` clears it
		// and rebuilds it without that item.
		if (isManager) {
			// 管理举报
			mMenuItems.add(new MenuItem(2131231722,
					2131755507, 5));
		}
		// 退出频道
		mMenuItems.add(new MenuItem(2131231719,
				2131755327, 6));
	}

	/**
	 * 设置菜单显示
	 */
	public void show(View parent, Activity activity,
			ChannelMenuListener listener, boolean isFavorChannel,
			boolean needSubChannel, boolean isNeedReport, boolean inInGuild,
			boolean needPotentialUser) {
		mListener = listener;
		// The menu is constructed with the shared list before that list is cleared;
		// `onCreateItems` below passes the rebuilt contents.
		mMenu = new CustomActionBarMenu(parent, activity, mMenuItems, listener);

		mMenuItems.clear();

		// 频道信息
		mMenuItems.add(new MenuItem(2131231720,
				2131755326, MENU_CHANNEL_INFO));
		// The role is read again on each show, so a role change since construction is reflected.
		boolean isManager = CoreManager.getCore(IChannelRoleCore.class)
			.getRole() != 255;

		// 子频道信息
		if (needSubChannel) {
			// With `needSubChannel` false and a non-manager role the list becomes [info, feedback,
			// exit].
			mMenuItems.add(new MenuItem(2131231724,
					2131755338, MENU_SUB_INFO));
		}
		
		
		if(isManager){
			// 管理举报
			mMenuItems.add(new MenuItem(2131231722,
					2131755507,
					MENU_FRAGMENT_REPORT));
		}
		
		//意见反馈
		mMenuItems.add(new MenuItem(2131231721,
				2131755332, MENU_FEED_BACK));
		// 退出频道
		mMenuItems.add(new MenuItem(2131231719,
				2131755327, MENU_EXIT));

		// Items are handed over only after the list is complete, so the menu gets the final order.
		mMenu.onCreateItems(mMenuItems);
		mMenu.show();
	}

	/**
	 * 更新频道是否收藏
	 */
	public void notifyChange(boolean isFavor) {
		// No-op after `dismiss` or before any menu is shown, because `mMenu` is null then.
		if (mMenu != null) {
			// A favored channel hides the favor item; a channel that is not favored shows it. The
			// menu is re-rendered from the edited shared list.
			if (isFavor) {
				removeFavor();
			} else {
				addFavor();
			}
			mMenu.onCreateItems(mMenuItems);
		}
	}

	/**
	 * 加入收藏项
	 */
	private boolean addFavor() {
		// Scans first, so repeated calls never add a second favor item.
		boolean isFavor = false;
		for (MenuItem item : mMenuItems) {
			if (item != null && item.menuItemId == MENU_CHANNEL_FAVOR) {
				isFavor = true;
				break;
			}
		}
		if (!isFavor) {
			// Inserts at position 2, which needs at least two items already in the list or `add`
			// throws `IndexOutOfBoundsException`. For example, [info, feedback, exit] becomes
			// [info, feedback, favor, exit].
			mMenuItems.add(2, new MenuItem(2131231987,
					2131755330, MENU_CHANNEL_FAVOR));
			return true;
		}
		return false;
	}

	/**
	 * 移除收藏项
	 */
	private boolean removeFavor() {
		for (MenuItem item : mMenuItems) {
			if (item != null && item.menuItemId == MENU_CHANNEL_FAVOR) {
				// Removing inside the for-each is followed at once by `return`, so the iterator is
				// never advanced after the change and no `ConcurrentModificationException` occurs.
				mMenuItems.remove(item);
				return true;
			}
		}
		return false;
	}

	public void dismiss() {
		if (mMenu != null) {
			mMenu.dismiss();
			// Clearing the reference makes later `notifyChange` calls do nothing until a menu is
			// shown again.
			mMenu = null;
		}
	}

	public void showMusicMoreMenu(View parent, Activity activity,
			PlayMusicMenuListener listener) {
		mMenu = new CustomActionBarMenu(parent, activity, mMenuItems, listener);
		// Uses its own list, so `mMenuItems` and later `notifyChange` calls are unaffected by this
		// menu.
		List<MenuItem> musicMenuItems = new ArrayList<CustomActionBarMenu.MenuItem>(
				2);
		musicMenuItems.add(new MenuItem(0,
				2131755334, MENU_MUSIC_ADD));
		mMenu.onCreateItems(musicMenuItems);
		mMenu.show();
	}
	
	@SuppressLint("CheckResult")
    public void showInAmuseRoom(View parent, BaseActivity activity,
                                ChannelMenuListener listener,
                                boolean needShowEnter) {
        mListener = listener;
        mMenu = new CustomActionBarMenu(parent, activity, mMenuItems, listener);
        mMenuItems.clear();


        // 频道信息
        mMenuItems.add(new MenuItem(2131231720,
                2131755326, MENU_CHANNEL_INFO));

        // 子频道信息
        if (needShowEnter) {
            mMenuItems.add(new MenuItem(2131231724,
                    2131755338, MENU_SUB_INFO));
        }

        boolean isManager = CoreManager.getCore(IChannelRoleCore.class).getRole() != 255;

        // 管理举报
        if (isManager) {
            mMenuItems.add(new MenuItem(2131231722,
                    2131755507,
                    MENU_FRAGMENT_REPORT));
        }

        //意见反馈
        mMenuItems.add(new MenuItem(2131231721,
                2131755332, MENU_FEED_BACK));
        // 退出频道
        mMenuItems.add(new MenuItem(2131231719,
                2131755327, MENU_EXIT));

        // Set before the asynchronous lookup, so the margin is in place whenever either the
        // completion or the error path shows the menu.
        mMenu.setTriangleMarginRightDp(55);

        ITelriTorCore telriTorCore= CoreManager.getCore(ITelriTorCore.class);
        // The whitelist answer is delivered on the main thread, so adding to mMenuItems and
        // showing happen on the UI thread. The subscription is bound to the activity lifecycle.
        // As an Observable the answer is followed by its completion, which shows the menu.
        telriTorCore.isInWhiteList().toObservable().observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .doOnComplete(() -> {
                    // Showing follows the value, which has added its item. If the source errors,
                    // only the error handler runs and shows the menu without the whitelist item.
                    mMenu.onCreateItems(mMenuItems);
                    mMenu.show();
                })
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean isContain) throws Exception {
                                   MLog.info(TAG, "isInWhiteList:" + isContain);
                                   // The item is appended after exit, so when present it is the
                                   // last entry.
                                   if (isContain)
                                       mMenuItems.add(new MenuItem(R.mipmap.icon_channel_potential_user,
                                               2131755336,
                                               MENU_POTENTIAL_USER));
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                MLog.error(TAG, "isInWhiteList error + " + throwable.getMessage());
                                mMenu.onCreateItems(mMenuItems);
                                mMenu.show();

                            }
                        });
    }

	
	@Deprecated
	public void showAmuseRoomMenu(Activity activity, View parent,
			boolean isSelfChannel, boolean isCollect, boolean isZeroRole,
			AmuseRoomMenuListener listener) {
		// The list goes straight into the constructor, with no `onCreateItems` call, and is never
		// stored in `mMenuItems`.
		List<MenuItem> lists = new ArrayList<MenuItem>(4);
		if (isSelfChannel) {
			lists.add(new MenuItem(2131231722,
					2131755353,
					MENU_MODIFY_AMUSE_CHANNEL_NAME));
		}
		// A channel that is not the user's own gets collect or cancel-collect. For example,
		// `isCollect` true yields [cancel collect (18), report (9), exit (15)].
		if (!isSelfChannel) {
			if (isCollect) {
				lists.add(new MenuItem(2131231987,
						2131755324,
						MENU_CANCEL_COLLECT_CHANNEL));
			} else {
				lists.add(new MenuItem(2131231987,
						2131756240,
						MENU_COLLECT_AMUSE_CHANNEL));
			}
		}

		lists.add(new MenuItem(2131231722,
				2131755507,
				MENU_ACT_REPORT));
		lists.add(new MenuItem(2131231719,
				2131755327, MENU_EXIT_AMUSE_CHANNEL));
		mMenu = new CustomActionBarMenu(parent, activity, lists, listener);
		mMenu.show();

	}

	public void showMobileCenterMoreMenu(View parent, Activity activity,
			ChannelMenuListener listener, boolean isLogined) {
		mListener = listener;
		mMenu = new CustomActionBarMenu(parent, activity, mMenuItems, listener);
		List<MenuItem> mobileCenterMenuItems = new ArrayList<CustomActionBarMenu.MenuItem>(
				3);
		// Reuses `MENU_ACT_REPORT`, so a `ChannelMenuListener` routes this click to `onActReport`.
		mobileCenterMenuItems.add(new MenuItem(2131231722,
				2131755507, MENU_ACT_REPORT));
		// Quit is offered only to logged-in users; otherwise the menu holds just the report entry.
		if (isLogined) {
			mobileCenterMenuItems.add(new MenuItem(2131231719,
					2131755328, QUIT_GUILE));
		}

		mMenu.onCreateItems(mobileCenterMenuItems);
		mMenu.show();
	}

	/**
	 * 菜单点击接口回调
	 */
	public static abstract class ChannelMenuListener implements
			CustomActionBarMenu.OnClickItemListener {
		public abstract void toChannelInfo();

		public abstract void toSignIn();

		public abstract void onFragmentReport();

		public abstract void onExit();

		public abstract void onSubChannelInfo();

		public abstract void onFavorChannel();

		public abstract void onActReport();

		public abstract void onQuitGuild();

		public abstract void onFeedBack();
		
		public abstract void onShowPotentialUser();

		/**
		 * Ids not listed below, such as 11 or 13, fall through the switch and are ignored.
		 */
		@Override
		public void onClickItem(MenuItem item) {
			switch (item.menuItemId) {
			case MENU_CHANNEL_INFO:
				toChannelInfo();
				break;
			case MENU_FRAGMENT_REPORT:
				onFragmentReport();
				break;
			case MENU_EXIT:
				onExit();
				break;
			case MENU_SUB_INFO:
				onSubChannelInfo();
				break;
			case MENU_CHANNEL_FAVOR:
				onFavorChannel();
				break;
			case MENU_ACT_REPORT:
				onActReport();
				break;
			case QUIT_GUILE:
				onQuitGuild();
				break;
			case MENU_FEED_BACK:
				onFeedBack();
				break;
			case MENU_POTENTIAL_USER:
				onShowPotentialUser();
				break;
			}
		}
	}

	public static abstract class PlayMusicMenuListener implements
			CustomActionBarMenu.OnClickItemListener {

		@Override
		public void onClickItem(MenuItem item) {
			// Only `MENU_MUSIC_ADD` produces a callback; any other id is ignored.
			switch (item.menuItemId) {
			case MENU_MUSIC_ADD:
				onMusicAddClick();
				break;
			}
		}

		public abstract void onMusicAddClick();

	}

	public static abstract class AmuseRoomMenuListener implements
			CustomActionBarMenu.OnClickItemListener {

		@Override
		public void onClickItem(MenuItem item) {
			switch (item.menuItemId) {
			case MENU_MODIFY_AMUSE_CHANNEL_NAME:
				onModifyChannelNameClick();
				break;
			case MENU_COLLECT_AMUSE_CHANNEL:
				onColloectClick();
				break;
			case MENU_ACT_REPORT:
				onReportClick();
				break;
			case MENU_EXIT_AMUSE_CHANNEL:
				onExitChannelClick();
				break;
			case MENU_OPEN_SEAT:
				onOpenSeatClick();
				break;
			case MENU_CLOSE_SEAT:
				onCloseSeatClick();
				break;
			case MENU_CANCEL_COLLECT_CHANNEL:
				onCancelCollect();
			}
		}

		public abstract void onReportClick();

		public abstract void onExitChannelClick();

		public abstract void onColloectClick();

		public abstract void onModifyChannelNameClick();

		public abstract void onOpenSeatClick();

		public abstract void onCloseSeatClick();

		public abstract void onCancelCollect();
	}

	public void showSimpleMenu(View parent, Activity activity,
			boolean needMicList, ChannelMenuListener listener) {
		mListener = listener;
		mMenu = new CustomActionBarMenu(parent, activity, mMenuItems,
				mListener);
		// A local list again, so the shared list stays as the last `show` left it.
		List<MenuItem> lists = new ArrayList<MenuItem>(3);
		// 频道信息
		lists.add(new MenuItem(2131231720,
				2131755337, MENU_CHANNEL_INFO));
		// 管理举报
		boolean isManager = CoreManager.getCore(IChannelRoleCore.class)
				.getRole() != 255;
		if (isManager) {
			lists.add(new MenuItem(2131231722,
					2131755507,
					MENU_FRAGMENT_REPORT));
		}
		//意见反馈
		lists.add(new MenuItem(2131231721,
				2131755332, MENU_FEED_BACK));

		// 退出频道
		lists.add(new MenuItem(2131231719,
				2131755329, MENU_EXIT));
		// Unlike `showInAmuseRoom`, the margin is set after the items; both calls happen before
		// `show`.
		mMenu.onCreateItems(lists);
		mMenu.setTriangleMarginRightDp(55);
		mMenu.show();
	}

	/**
	 * 显示游戏昵称技能的menu
	 */
	public void showGameNickSkillMenu(View parent, Activity activity, CustomActionBarMenu.OnClickItemListener listener){
		mMenu = new CustomActionBarMenu(parent, activity, mMenuItems,
				listener);
		List<MenuItem> lists = new ArrayList<>();
		// Ids 0 and 1 are local to this menu. Id 1 equals `MENU_CHANNEL_INFO`, so the listener
		// passed in must tell the two items apart by id itself.
		MenuItem inputMenuItem = new MenuItem(2131231801,
				2131756237, 0);
		lists.add(inputMenuItem);

		MenuItem recordMenuItem = new MenuItem(2131231801,
				2131756241,1);
		lists.add(recordMenuItem);
		mMenu.onCreateItems(lists);
		mMenu.show();

	}
}
