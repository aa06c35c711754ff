package com.yy.mobile.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.CoreManager;

import com.yy.mobile.framework.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.RoundCornerImageView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.strategy.model.GameNickInfo;

import java.util.List;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * All content is built once in the constructor; the class offers no method to rebuild the rows
 * later.
 */
public class GameNickListMenu extends Dialog {
    public boolean mIsMySelf = false;
    public ViewGroup mRootView;
    /**
     * Set in the constructor and read by every listener at click time; when it is null, every
     * click does nothing.
     */
    public ICallback mCallback;
    public TextView gameNickTips;
    public TextView gameNickTips1;
    public TextView gameNickAdd;


    /**
     * Takes the nickname list, whether the list is the viewer's own, and the callback; an empty
     * list shows the tip instead of rows.
     */
    public GameNickListMenu(Context context, List<GameNickInfo> data, boolean isMySelf, ICallback callback) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());     //得到加载view的布局文件
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the layout root's own params are not applied; the cast
        // requires a ViewGroup root for the addView calls below.
        mRootView = ((ViewGroup) View.inflate(getContext(), R.layout.lyt_game_nick_list_menu, null));
        setContentView(mRootView);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Width is 80% of the screen, truncated by the int cast: a 1080-pixel screen gives 864, a
        // 721-pixel one gives 576.
        params.width = (int) (ResolutionUtils.getScreenWidth(context) * 0.8);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
        // A transparent window background means only the layout's own drawing shows around the
        // content.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(mRootView);

        this.mCallback = callback;


        //昵称标题
        TextView gameNickTitle = new TextView(context);
        gameNickTitle.setGravity(Gravity.CENTER);
        gameNickTitle.setTextSize(20);
        gameNickTitle.setTextColor(context.getResources().getColor(R.color._323237));
        // The title text depends only on isMySelf, while each row's edit control below depends on
        // that item's uid.
        if (isMySelf) {
            gameNickTitle.setText("我的游戏角色");
        } else {
            gameNickTitle.setText("Ta的游戏角色");
        }
        // Added first, so it stays the top child; every later view is appended after it.
        mRootView.addView(gameNickTitle);

        // With no data, the tip and, for one's own list, the add entry are the only views after
        // the title.
        if (FP.empty(data)) {
            TextView tip = new TextView(context);
            tip.setGravity(Gravity.CENTER);
            tip.setTextSize(15);
            tip.setTextColor(context.getResources().getColor(R.color._2eb6fa));
            if (isMySelf) {
                tip.setText("啊哦~你还没有设置游戏昵称哦");
            } else {
                tip.setText("啊哦~Ta还没有设置游戏昵称哦");
            }
            mRootView.addView(tip);
            addItem(context, isMySelf);
        } else {
            int count = data.size();
            for (int index = 0; index < count; index++) {
                GameNickInfo mData = data.get(index);
                // Each row is inflated fresh without a parent; the four lookups expect these ids
                // in the row layout, or the calls below throw NullPointerException.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.lyt_item_game_nick, null); // 加载布局给它
                RoundCornerImageView gameLogo = (RoundCornerImageView) view.findViewById(R.id.game_logo);
                TextView gameNick = (TextView) view.findViewById(R.id.game_nick);
                View nickCopy = view.findViewById(R.id.nick_copy);
                View gameNickEdit = view.findViewById(R.id.game_nick_edit);

                // An item without a logo URL gets a fixed local icon; otherwise the image loader
                // fills the view, with a placeholder resource passed alongside.
                if (FP.empty(mData.gameLogo)) {
                    gameLogo.setImageResource(R.drawable.ic_profile_mine_complete_data);
                } else {
                    ImageManager.instance().loadImage(context, mData.gameLogo, gameLogo, R.drawable.bg_default_cover_rectangle);
                }
                gameNick.setText(mData.gameNick);
                // Read per item, so the edit control follows the logged-in user id, not isMySelf:
                // on another user's list, a row whose uid matches still shows it.
                long currentUid = CoreManager.getAuthCore().getUserId();
                MLog.debug("gameNick", "mData.uid:%d, currentUid:%d", mData.uid, currentUid);
                if (mData.uid == currentUid) {
                    gameNickEdit.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the edit control's space, so rows keep the
                    // same layout whether or not it is shown.
                    gameNickEdit.setVisibility(View.INVISIBLE);
                }

                // The tag is how the listener classes learn which item was clicked; the listener
                // instances hold only the menu, not the data.
                gameNickEdit.setTag(mData);
                gameNickEdit.setOnClickListener(new EditClickListener(this));

                nickCopy.setTag(mData);
                nickCopy.setOnClickListener(new CopyClickListener(this));
                gameNick.setTag(mData);
                // Tapping the nickname text behaves like the copy control: copy callback, then
                // dismiss.
                gameNick.setOnClickListener(new NickCopyClickListener(this));

                // Inserting at the current child count appends, keeping rows in list order below
                // the title.
                mRootView.addView(view, mRootView.getChildCount());
            }
            // The add entry appears only with fewer than three nicknames: with 2 items it follows
            // them, with 3 or more it is left out, and addItem still requires isMySelf.
            if (count < 3) {
                addItem(context, isMySelf);
            }

        }



    }

    /**
     * Appends the add-nickname entry only for one's own list and adds nothing otherwise; it relies
     * on addGameNickListener already being set.
     */
    private void addItem(Context context, boolean isMySelf) {
        if (isMySelf) {
            //昵称添加
            TextView gameNickAdd = new TextView(context);
            // These are LinearLayout params, so their centering gravity only takes effect if the
            // root lays out its children as a LinearLayout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            gameNickAdd.setTextSize(15);
            gameNickAdd.setGravity(Gravity.CENTER);
            gameNickAdd.setText("添加昵称");
            gameNickAdd.setTextColor(context.getResources().getColor(R.color._2eb6fa));
            // The icon is drawn to the left of the text at its intrinsic size.
            gameNickAdd.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_launcher_gv), null, null, null);
            // Reuses the single listener created per dialog instead of making a new one for each
            // call.
            gameNickAdd.setOnClickListener(addGameNickListener);
            mRootView.addView(gameNickAdd, params);
        }
    }

    /**
     * Instance initializers run right after super(context) and before the rest of the constructor
     * body, so this is non-null when the constructor calls addItem.
     */
    public View.OnClickListener addGameNickListener = new AddClickListener(this);



    /**
     * Implemented by the caller; each method runs on the click that triggered it, and only if
     * ClickEventHook runs the wrapped closure.
     */
    public interface ICallback {
        /**
         * Receives the tagged item; both copy paths call it and then dismiss the menu.
         */
        void copyCallBack(GameNickInfo mData);

        /**
         * Receives the tagged item; the menu stays open afterwards.
         */
        void editCallBack(GameNickInfo mData);

        /**
         * Takes no item because the add entry carries no tag; the menu stays open.
         */
        void createCallBack();
    }

    /**
     * Listener for the add entry; like the other listeners, it keeps only a reference to the menu
     * and reads the callback at click time.
     */
    public static class AddClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final GameNickListMenu menu;

        static {
            ajc$preClinit();
        }

        public AddClickListener(GameNickListMenu gameNickListMenu) {
            this.menu = gameNickListMenu;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("GameNickListMenu.java", AddClickListener.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.GameNickListMenu$AddClickListener", "android.view.View", "v", "", "void"), 43);
        }

        @Override
        public void onClick(View view) {
            // A new join point for each click, built from the static part set once in
            // ajc$preClinit.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            // The click body is not called directly: it is wrapped in a closure holding this, the
            // view and the join point, and the linked closure is handed to clickFilterHook.
            aspectOf.clickFilterHook(view, new AddClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static final /* synthetic */ void onClick_aroundBody0(AddClickListener self, View view, JoinPoint joinPoint) {
            if (self.menu.mCallback != null) {
                self.menu.mCallback.createCallBack();
            }
        }

        /**
         * Replays its stored state into onClick_aroundBody0; the array passed to run is ignored,
         * so the view captured at click time is the one used.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                AddClickListener.onClick_aroundBody0((AddClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Hands the row's item to editCallBack without closing the menu.
     */
    public static class EditClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final GameNickListMenu menu;

        static {
            ajc$preClinit();
        }

        public EditClickListener(GameNickListMenu gameNickListMenu) {
            this.menu = gameNickListMenu;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("GameNickListMenu.java", EditClickListener.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.GameNickListMenu$EditClickListener", "android.view.View", "v", "", "void"), 116);
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspectOf.clickFilterHook(view, new EditClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static final /* synthetic */ void onClick_aroundBody0(EditClickListener self, View view, JoinPoint joinPoint) {
            if (self.menu.mCallback != null) {
                // The tag set in the constructor must be a GameNickInfo, or the cast throws
                // ClassCastException; a null tag reaches the callback as null.
                self.menu.mCallback.editCallBack((GameNickInfo) view.getTag());
            }
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                EditClickListener.onClick_aroundBody0((EditClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    public static class CopyClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final GameNickListMenu menu;

        static {
            ajc$preClinit();
        }

        public CopyClickListener(GameNickListMenu gameNickListMenu) {
            this.menu = gameNickListMenu;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("GameNickListMenu.java", CopyClickListener.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.GameNickListMenu$CopyClickListener", "android.view.View", "v", "", "void"), 125);
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspectOf.clickFilterHook(view, new CopyClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static final /* synthetic */ void onClick_aroundBody0(CopyClickListener self, View view, JoinPoint joinPoint) {
            if (self.menu.mCallback != null) {
                self.menu.mCallback.copyCallBack((GameNickInfo) view.getTag());
                // Dismisses only when a callback exists; with none, the click neither copies nor
                // closes the menu.
                self.menu.dismiss();
            }
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                CopyClickListener.onClick_aroundBody0((CopyClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Bound to the nickname text itself, with the same copy-then-dismiss behavior as
     * CopyClickListener.
     */
    public static class NickCopyClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final GameNickListMenu menu;

        static {
            ajc$preClinit();
        }

        public NickCopyClickListener(GameNickListMenu gameNickListMenu) {
            this.menu = gameNickListMenu;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("GameNickListMenu.java", NickCopyClickListener.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.GameNickListMenu$NickCopyClickListener", "android.view.View", "v", "", "void"), 135);
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspectOf.clickFilterHook(view, new NickCopyClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static final /* synthetic */ void onClick_aroundBody0(NickCopyClickListener self, View view, JoinPoint joinPoint) {
            if (self.menu.mCallback != null) {
                self.menu.mCallback.copyCallBack((GameNickInfo) view.getTag());
                self.menu.dismiss();
            }
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                NickCopyClickListener.onClick_aroundBody0((NickCopyClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
