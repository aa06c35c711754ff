/*
 * Builds the user center header row with its game-role, channel, fans and account buttons.
 * createViewHolder inflates the layout into a HeadBtnsHolder, and updateHolder stores that holder
 * in mHolder and attaches one click listener per button. updateBalance, updateAttendance and
 * updateRoleImages then write into mHolder, and they do nothing until the first updateHolder call.
 * Each listener's onClick wraps the click in an AspectJ join point and closure and passes them to
 * ClickEventHook.clickFilterHook. The closure's run calls that listener's static
 * onClick_aroundBody0, which reads mCallBack from the item.
 */
package com.yy.mobile.ui.accounts.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.FP;
import com.garvato.business.strategy.service.resp.QueryCalriTiaResp;

import java.util.List;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class HeadBtnsItem extends BaseListItem {
    /**
     * Package-private so the static listener classes can reach it through their item field. It may
     * be null, and each handler checks for that before using it.
     */
    IUserCenterClickCallBack mCallBack;
    /**
     * The holder from the most recent updateHolder. The public update methods write into it and
     * are skipped while it is null.
     */
    private HeadBtnsHolder mHolder;

    /**
     * Caches the header's child views, found once when createViewHolder inflates the layout.
     */
    private class HeadBtnsHolder extends ViewHolder {
        ImageView mRoleImg1;
        ImageView mRoleImg2;
        ImageView mRoleImg3;
        View mChannelBtn;
        View mFansBtn;
        TextView mMovement;
        TextView mGameRoleTv;
        View mGameRoleBtn;
        View mGameRoleTitle;
        View mRedDot;

        HeadBtnsHolder(View itemView) {
            super(itemView);
            mRoleImg1 = (ImageView) itemView.findViewById(R.id.game_role_1);
            mRoleImg2 = (ImageView) itemView.findViewById(R.id.game_role_2);
            mRoleImg3 = (ImageView) itemView.findViewById(R.id.game_role_3);
            mChannelBtn = itemView.findViewById(R.id.channel_btn);
            mFansBtn = itemView.findViewById(R.id.fans_btn);
            mMovement = (TextView) itemView.findViewById(R.id.movement_btn);
            mGameRoleTv = (TextView) itemView.findViewById(R.id.game_nick_tv);
            mGameRoleBtn = itemView.findViewById(R.id.game_role_btn);
            mGameRoleTitle = itemView.findViewById(R.id.game_role_title);
            mRedDot = itemView.findViewById(R.id.view_red_dot);
        }

        public void updateRoleImages(List<QueryCalriTiaResp.Info> params) {
            // All three icons are hidden first, so a list shorter than the previous one leaves no
            // stale icons showing.
            mRoleImg1.setVisibility(View.GONE);
            mRoleImg2.setVisibility(View.GONE);
            mRoleImg3.setVisibility(View.GONE);
            // When FP.size reports zero entries, the nickname text is hidden and the role title is
            // shown in its place.
            if (FP.size(params) == 0) {
                mGameRoleTv.setVisibility(View.GONE);
                mGameRoleTitle.setVisibility(View.VISIBLE);
            } else {
                if (params != null) {
                    int count = 0;
                    // Walks from the last entry backwards, so the list's last element fills the
                    // first icon. For example, with entries A, B, C, D the icons show D, C and B,
                    // and A gets no icon.
                    for (int i = params.size() - 1; i >= 0; i--) {
                        QueryCalriTiaResp.Info info = params.get(i);
                        // A null entry is skipped without using up an icon slot, because count
                        // only advances inside this branch.
                        if (info != null) {
                            if (count == 0) {
                                ImageManager.instance().loadImage(HeadBtnsItem.this.getContext(), info.logo, mRoleImg1, 0);
                                mRoleImg1.setVisibility(View.VISIBLE);
                            } else if (count == 1) {
                                ImageManager.instance().loadImage(HeadBtnsItem.this.getContext(), info.logo, mRoleImg2, 0);
                                mRoleImg2.setVisibility(View.VISIBLE);
                            } else if (count == 2) {
                                ImageManager.instance().loadImage(HeadBtnsItem.this.getContext(), info.logo, mRoleImg3, 0);
                                mRoleImg3.setVisibility(View.VISIBLE);
                            }
                            // This is overwritten on every non-null entry. The last one visited
                            // wins, which is the first non-null entry in list order: with A, B, C,
                            // D the text comes from A.
                            mGameRoleTv.setText(info.text);
                            mGameRoleTv.setVisibility(View.VISIBLE);
                            mGameRoleTitle.setVisibility(View.GONE);
                            // Once count passes 2, later entries still update the text and
                            // visibility but load no further icons.
                            count++;
                        }
                    }

                }
            }
        }
    }

    public HeadBtnsItem(Context context, int type, IUserCenterClickCallBack callBack) {
        super(context, type);
        this.mCallBack = callBack;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        // The view is inflated without attaching it to the parent, and the list attaches it
        // itself.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.user_center_btns_header, parent, false);
        return new HeadBtnsHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int localId) {
        // Kept so the later update calls can reach the views. Each rebind replaces the earlier
        // holder, so updates always go to the most recently bound row.
        mHolder = (HeadBtnsHolder) holder;
        // New listener objects are created on every bind. Each one keeps a reference to this item,
        // so a click reads whatever mCallBack holds at that moment.
        mHolder.mGameRoleBtn.setOnClickListener(new GameRoleClickListener(this));
        mHolder.mChannelBtn.setOnClickListener(new MyChannelClickListener(this));
        mHolder.mFansBtn.setOnClickListener(new FansClickListener(this));
        mHolder.mMovement.setOnClickListener(new MovementClickListener(this));
    }

    public void updateBalance(long balance) {
        if (mHolder != null) {
            // A positive balance shows the number, for example 250 shows "250". Zero or a negative
            // balance shows the fixed account label instead.
            if (balance > 0) mHolder.mMovement.setText(String.valueOf(balance));
            else mHolder.mMovement.setText("我的账户");
        }
    }

    public void updateAttendance(boolean attendanTodayed) {
        if (mHolder != null) {
            // The red dot is visible exactly when the flag is true and is removed from layout
            // otherwise.
            mHolder.mRedDot.setVisibility(attendanTodayed ? View.VISIBLE : View.GONE);
        }
    }

    public void updateRoleImages(List<QueryCalriTiaResp.Info> params) {
        // Calls made before the first bind are dropped, not queued, so the caller must repeat them
        // after updateHolder if the data came early.
        if (mHolder != null) {
            mHolder.updateRoleImages(params);
        }
    }

    /**
     * A static nested class, so it holds the item explicitly in item rather than through an
     * outer-instance reference.
     */
    static class GameRoleClickListener implements View.OnClickListener {
        /**
         * Describes this class's onClick execution. It is filled in by ajc$preClinit from the
         * static initializer, so it is set before any click can build a join point from it.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final HeadBtnsItem item;

        static {
            ajc$preClinit();
        }

        GameRoleClickListener(HeadBtnsItem headBtnsItem) {
            this.item = headBtnsItem;
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("HeadBtnsItem.java", GameRoleClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.items.HeadBtnsItem$GameRoleClickListener", "android.view.View", "view", "", "void"), 50);
        }

        /**
         * The real click behaviour, reached only through AjcClosure1.run. It calls onClickGameRole
         * when a callback is present.
         */
        static final void onClick_aroundBody0(GameRoleClickListener listener, View view, JoinPoint joinPoint) {
            if (listener.item.mCallBack != null) {
                listener.item.mCallBack.onClickGameRole();
            }
        }

        @Override
        public void onClick(View view) {
            // The handler is not run directly: clickFilterHook receives a closure, and the hook
            // decides whether onClick_aroundBody0 runs.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            // The order listener, view, join point must match the casts in AjcClosure1.run, or the
            // click fails with a ClassCastException.
            Object[] args = {this, view, joinPoint};
            aspectOf.clickFilterHook(view, new GameRoleClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Unpacks the saved state array and calls onClick_aroundBody0. It ignores the args passed
         * to run and always returns null.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] state) {
                super(state);
            }

            @Override
            public Object run(Object[] args) {
                GameRoleClickListener.onClick_aroundBody0((GameRoleClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
                return null;
            }
        }
    }

    /**
     * Built the same way as GameRoleClickListener, with its own static join-point description for
     * its own onClick.
     */
    static class MyChannelClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final HeadBtnsItem item;

        static {
            ajc$preClinit();
        }

        MyChannelClickListener(HeadBtnsItem headBtnsItem) {
            this.item = headBtnsItem;
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("HeadBtnsItem.java", MyChannelClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.items.HeadBtnsItem$MyChannelClickListener", "android.view.View", "view", "", "void"), 59);
        }

        /**
         * Calls onClickMyChannel when a callback is present. Like the other handlers, it runs only
         * when the hook invokes the closure.
         */
        static final void onClick_aroundBody0(MyChannelClickListener listener, View view, JoinPoint joinPoint) {
            if (listener.item.mCallBack != null) {
                listener.item.mCallBack.onClickMyChannel();
            }
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The same filtered routing as the game-role button, so both buttons pass through
            // clickFilterHook in the same way.
            aspectOf.clickFilterHook(view, new MyChannelClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] state) {
                super(state);
            }

            @Override
            public Object run(Object[] args) {
                // The casts follow the state order built in onClick: listener, view, join point.
                MyChannelClickListener.onClick_aroundBody0((MyChannelClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
                return null;
            }
        }
    }

    /**
     * The fans button listener, with the same join-point setup and closure routing as the other
     * listeners.
     */
    static class FansClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final HeadBtnsItem item;

        static {
            ajc$preClinit();
        }

        FansClickListener(HeadBtnsItem headBtnsItem) {
            this.item = headBtnsItem;
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("HeadBtnsItem.java", FansClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.items.HeadBtnsItem$FansClickListener", "android.view.View", "view", "", "void"), 68);
        }

        static final void onClick_aroundBody0(FansClickListener listener, View view, JoinPoint joinPoint) {
            if (listener.item.mCallBack != null) {
            }
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The click reaches onClick_aroundBody0 only through clickFilterHook and this class's
            // AjcClosure1.
            aspectOf.clickFilterHook(view, new FansClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] state) {
                super(state);
            }

            @Override
            public Object run(Object[] args) {
                FansClickListener.onClick_aroundBody0((FansClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
                return null;
            }
        }
    }

    /**
     * The account button listener, attached to mMovement, whose label updateBalance changes.
     */
    static class MovementClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final HeadBtnsItem item;

        static {
            ajc$preClinit();
        }

        MovementClickListener(HeadBtnsItem headBtnsItem) {
            this.item = headBtnsItem;
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("HeadBtnsItem.java", MovementClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.items.HeadBtnsItem$MovementClickListener", "android.view.View", "view", "", "void"), 76);
        }

        static final void onClick_aroundBody0(MovementClickListener listener, View view, JoinPoint joinPoint) {
            if (listener.item.mCallBack != null) {
            }
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The same closure routing as the other three listeners, with the state in the order
            // listener, view, join point.
            aspectOf.clickFilterHook(view, new MovementClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] state) {
                super(state);
            }

            @Override
            public Object run(Object[] args) {
                MovementClickListener.onClick_aroundBody0((MovementClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
                return null;
            }
        }
    }
}
