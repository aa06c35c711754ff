/*
 * Shows up to three channel-user avatars in fixed slots plus an online count, and forwards taps
 * and long taps on them to an OnlineUserClickListener. updateOnlineUsers copies the first entries
 * of a list into mUserInfo, userInfo2 and userInfo3, shows or hides the slot containers and loads
 * each face. It skips all of this when the list holds the same objects in the same order as
 * lastList. Taps go through onClick, which builds an AspectJ join point and hands an AjcClosure1
 * to ClickEventHook.clickFilterHook; the closure runs onClick_aroundBody0. Long taps are handled
 * directly in onLongClick.
 */
package com.yy.mobile.ui.widget.channel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.core.CoreManager;

import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.user.UserInfo;
import com.garvato.common.view.facehelper.FaceHelper;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 主要用来显示已经上麦的三个用户头像
 */
public class ChannelOnlineUserView extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener {
    public static final String TAG = "ChannelOnlineUserView";
    /**
     * Static join-point part for onClick, built once in the static initializer and reused by
     * Factory.makeJP on every tap.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs at class load, so ajc$tjp_0 is set before any onClick can use it.
        ajc$preClinit();
    }

    /**
     * Entry references of the last drawn list, used only by isEqualList; the capacity of 3 is just
     * a starting size.
     */
    public List<ChannelUserInfo> lastList = new ArrayList<>(3);
    public CircleImageView avatar1;
    public CircleImageView avatar2;
    public CircleImageView avatar3;

    public FrameLayout avatar1Container;
    public FrameLayout avatar2Container;
    public FrameLayout avatar3Container;

    public ChannelTitleTextView mCurrentOnlineUser;

    public View vFlNumContainer;

    /**
     * Users behind slots 1 to 3, read by both click handlers; a null slot produces no callback. A
     * shorter list leaves hidden slots with their old value, but GONE containers get no taps.
     */
    public ChannelUserInfo mUserInfo;
    public ChannelUserInfo userInfo2;
    public ChannelUserInfo userInfo3;

    public OnlineUserClickListener mListener;

    public interface OnlineUserClickListener{
        void onClickUser(ChannelUserInfo channelUserInfo);

        void onClickAll();

        void onLongClickUser(ChannelUserInfo channelUserInfo);
    }

    public ChannelOnlineUserView(Context context) {
        super(context);
        initView(context);
    }

    public ChannelOnlineUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChannelOnlineUserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    // Builds the join point through which onClick is passed to ClickEventHook
    public static void ajc$preClinit() {
        Factory factory = new Factory("ChannelOnlineUserView.java", ChannelOnlineUserView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.channel.ChannelOnlineUserView", "android.view.View", "v",
                "", "void"), 89);
    }

    private void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.layout_channel_online_user, this);
        avatar1 = root.findViewById(R.id.avatar1);
        avatar2 = root.findViewById(R.id.avatar2);
        avatar3 = root.findViewById(R.id.avatar3);
        avatar1Container = root.findViewById(R.id.avatar1_container);
        avatar2Container = root.findViewById(R.id.avatar2_container);
        avatar3Container = root.findViewById(R.id.avatar3_container);

        mCurrentOnlineUser = root.findViewById(R.id.tv_current_online_num);

        vFlNumContainer = root.findViewById(R.id.fl_num_container);
        // The count container and all three avatar containers share this listener;
        // onClick_aroundBody0 tells them apart by reference.
        vFlNumContainer.setOnClickListener(this);
        avatar1Container.setOnClickListener(this);
        avatar2Container.setOnClickListener(this);
        avatar3Container.setOnClickListener(this);

        // Only the avatar containers react to long taps; the count container does not.
        avatar1Container.setOnLongClickListener(this);
        avatar2Container.setOnLongClickListener(this);
        avatar3Container.setOnLongClickListener(this);

        UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        // Until a list arrives, slot 1 shows the logged-in user's cached face, or an empty URL
        // with index 0 when nothing is cached.
        FaceHelper.loadFace(userInfo == null ? "" : userInfo.getMediumUrl(), userInfo == null ? 0 : userInfo.iconIndex, FaceHelper.FaceType.FriendFace, avatar1);
    }

    /**
     * Caps the label at three digits: 1000 → "999+", 999 → "999".
     */
    public void setOnlineNum(int num) {
        if (num >= 1000) {
            mCurrentOnlineUser.setText("999+");
        } else {
            mCurrentOnlineUser.setText(String.valueOf(num));
        }
        MLog.debug(TAG, "setOnlineNum:%s", num);
    }

    public void setOnlineUserClickListener(OnlineUserClickListener listener) {
        this.mListener = listener;
    }

    public void updateOnlineUsers(List<ChannelUserInfo> list) {
        // A null list never compares equal, so it always goes on to the empty branch below.
        if (isEqualList(list, lastList)) {
            return;
        }
        MLog.debug(TAG, "updateOnlineUsers:" + FP.size(list));
        // An empty or null list hides slots 2 and 3 but keeps slot 1, and clears lastList so that
        // the earlier list is redrawn when it comes back.
        lastList.clear();
        if (FP.empty(list)) {
            avatar2Container.setVisibility(GONE);
            avatar3Container.setVisibility(GONE);
            return;
        } else {
            lastList.addAll(list);
        }

        // Entries past the third are stored in lastList but never shown.
        if (list.size() >= 3) {
            avatar1Container.setVisibility(VISIBLE);
            avatar2Container.setVisibility(VISIBLE);
            avatar3Container.setVisibility(VISIBLE);
            mUserInfo = list.get(0);
            userInfo2 = list.get(1);
            userInfo3 = list.get(2);

            // A null entry loads an empty URL with index 0, and the slot stays visible; its field
            // is null, so taps on it are ignored.
            FaceHelper.loadFace(mUserInfo == null ? "" : mUserInfo.logo, mUserInfo == null ? 0 : mUserInfo.logoIndex, FaceHelper.FaceType.FriendFace, avatar1);
            FaceHelper.loadFace(userInfo2 == null ? "" : userInfo2.logo, userInfo2 == null ? 0 : userInfo2.logoIndex, FaceHelper.FaceType.FriendFace, avatar2);
            FaceHelper.loadFace(userInfo3 == null ? "" : userInfo3.logo, userInfo3 == null ? 0 : userInfo3.logoIndex, FaceHelper.FaceType.FriendFace, avatar3);
        } else if (list.size() == 2) {
            avatar1Container.setVisibility(VISIBLE);
            avatar2Container.setVisibility(VISIBLE);
            avatar3Container.setVisibility(GONE);

            mUserInfo = list.get(0);
            userInfo2 = list.get(1);

            FaceHelper.loadFace(list.get(0) == null? "" : list.get(0).logo, list.get(0) == null ? 0 : list.get(0).logoIndex, FaceHelper.FaceType.FriendFace, avatar1);
            FaceHelper.loadFace(list.get(1) == null? "" : list.get(1).logo, list.get(1) == null ? 0 : list.get(1).logoIndex, FaceHelper.FaceType.FriendFace, avatar2);
        } else if (list.size() == 1) {
            avatar1Container.setVisibility(VISIBLE);
            avatar2Container.setVisibility(GONE);
            avatar3Container.setVisibility(GONE);

            mUserInfo = list.get(0);
            FaceHelper.loadFace(list.get(0) == null? "" : list.get(0).logo, list.get(0) == null ? 0 : list.get(0).logoIndex, FaceHelper.FaceType.FriendFace, avatar1);
        }
    }

    /**
     * Does nothing without a listener. The count container calls onClickAll, and each avatar
     * container calls onClickUser with its slot's user.
     */
    public static final void onClick_aroundBody0(ChannelOnlineUserView view, View v, JoinPoint joinPoint) {
        if (view.mListener == null) {
            return;
        }
        if (v == view.vFlNumContainer) {
            view.mListener.onClickAll();
        } else if (v == view.avatar1Container) {
            if (view.mUserInfo != null) {
                view.mListener.onClickUser(view.mUserInfo);
            }
        } else if (v == view.avatar2Container) {
            if (view.userInfo2 != null) {
                view.mListener.onClickUser(view.userInfo2);
            }
        } else if (v == view.avatar3Container) {
            if (view.userInfo3 != null) {
                view.mListener.onClickUser(view.userInfo3);
            }
        }
    }

    /**
     * 点击先交给 ClickEventHook，再执行 onClick_aroundBody0
     */
    @Override
    public void onClick(View v) {
        // A new join point per tap, with this view as both this and target and the tapped child as
        // the argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, joinPoint};
        // onClick_aroundBody0 is reached only through this closure, so any filtering
        // ClickEventHook does applies to every tap.
        hook.clickFilterHook(v, new AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns false without a listener so the long press is not consumed; otherwise it
        // consumes every long press, even on an empty slot.
        if (mListener == null) {
            return false;
        }
        if (v == avatar1Container) {
            if (mUserInfo != null) {
                mListener.onLongClickUser(mUserInfo);
            }
        } else if (v == avatar2Container) {
            if (userInfo2 != null) {
                mListener.onLongClickUser(userInfo2);
            }
        } else if (v == avatar3Container) {
            if (userInfo3 != null) {
                mListener.onLongClickUser(userInfo3);
            }
        }
        return true;
    }

    /**
     * Compares entries by reference, not equals(). A new list of new objects with the same content
     * counts as changed and is redrawn; null on either side is unequal.
     */
    private boolean isEqualList(List<ChannelUserInfo> a, List<ChannelUserInfo> b) {
        if (a == null || b == null) {
            return false;
        }
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) != b.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Its state is the args array from onClick: this view, the tapped child and the join point, in
     * that order.
     */
    public static class AjcClosure1 extends AroundClosure {
      public AjcClosure1(Object[] args) {
        super(args);
      }

      @Override
      public Object run(Object[] args) {
        // Uses the state stored at construction and ignores the args parameter.
        Object[] state = this.state;
        ChannelOnlineUserView.onClick_aroundBody0((ChannelOnlineUserView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
      }
    }
}
