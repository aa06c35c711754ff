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

/**
 * Dialog that lists game nicknames below a title, one row per entry. Copy and edit clicks are
 * reported through ICallback.
 */
public class GameNickListMenu extends Dialog {
    public boolean mIsMySelf = false;
    public ViewGroup mRootView;
    public ICallback mCallback;
    public TextView gameNickTips;
    public TextView gameNickTips1;
    public TextView gameNickAdd;


    public GameNickListMenu(Context context, List<GameNickInfo> data, boolean isMySelf, ICallback callback) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());     //得到加载view的布局文件
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRootView = ((ViewGroup) View.inflate(getContext(), R.layout.lyt_game_nick_list_menu, null));
        setContentView(mRootView);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Width is 80% of the screen, e.g. 864 px on a 1080 px wide screen. The height wraps the
        // content.
        params.width = (int) (ResolutionUtils.getScreenWidth(context) * 0.8);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
        // A transparent window background means only the layout's own background is drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(mRootView);

        this.mCallback = callback;


        //昵称标题
        TextView gameNickTitle = new TextView(context);
        gameNickTitle.setGravity(Gravity.CENTER);
        gameNickTitle.setTextSize(20);
        gameNickTitle.setTextColor(context.getResources().getColor(R.color._323237));
        if (isMySelf) {
            gameNickTitle.setText("我的游戏角色");
        } else {
            gameNickTitle.setText("Ta的游戏角色");
        }
        mRootView.addView(gameNickTitle);

        // With null or empty data, a tip is shown under the title, followed by the add entry when
        // the list is the user's own.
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
                View view = LayoutInflater.from(getContext()).inflate(R.layout.lyt_item_game_nick, null); // 加载布局给它
                RoundCornerImageView gameLogo = (RoundCornerImageView) view.findViewById(R.id.game_logo);
                TextView gameNick = (TextView) view.findViewById(R.id.game_nick);
                View nickCopy = view.findViewById(R.id.nick_copy);
                View gameNickEdit = view.findViewById(R.id.game_nick_edit);

                if (FP.empty(mData.gameLogo)) {
                    gameLogo.setImageResource(R.drawable.ic_profile_mine_complete_data);
                } else {
                    ImageManager.instance().loadImage(context, mData.gameLogo, gameLogo, R.drawable.bg_default_cover_rectangle);
                }
                gameNick.setText(mData.gameNick);
                long currentUid = CoreManager.getAuthCore().getUserId();
                MLog.debug("gameNick", "mData.uid:%d, currentUid:%d", mData.uid, currentUid);
                // Edit is shown only on rows whose uid matches the signed-in user. Other rows use
                // INVISIBLE, which keeps the row's spacing.
                if (mData.uid == currentUid) {
                    gameNickEdit.setVisibility(View.VISIBLE);
                } else {
                    gameNickEdit.setVisibility(View.INVISIBLE);
                }

                // Each clickable view carries its GameNickInfo as a tag, and the click listeners
                // read it back from there.
                gameNickEdit.setTag(mData);
                gameNickEdit.setOnClickListener(new GameNickListMenu$2(this));

                nickCopy.setTag(mData);
                nickCopy.setOnClickListener(new GameNickListMenu$3(this));
                gameNick.setTag(mData);
                gameNick.setOnClickListener(new GameNickListMenu$4(this));

                // Appending at getChildCount() keeps the rows in list order below the title.
                mRootView.addView(view, mRootView.getChildCount());
            }
            // The add entry appears only while fewer than three nicknames are listed, e.g. 2
            // entries show it and 3 do not.
            if (count < 3) {
                addItem(context, isMySelf);
            }

        }



    }

    private void addItem(Context context, boolean isMySelf) {
        // Only the user's own list gets the add entry. For anyone else this adds nothing.
        if (isMySelf) {
            //昵称添加
            TextView gameNickAdd = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            gameNickAdd.setTextSize(15);
            gameNickAdd.setGravity(Gravity.CENTER);
            gameNickAdd.setText("添加昵称");
            gameNickAdd.setTextColor(context.getResources().getColor(R.color._2eb6fa));
            gameNickAdd.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_launcher_gv), null, null, null);
            gameNickAdd.setOnClickListener(addGameNickListener);
            mRootView.addView(gameNickAdd, params);
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor calls addItem.
     */
    public View.OnClickListener addGameNickListener = new GameNickListMenu$1(this);



    public interface ICallback {
        void copyCallBack(GameNickInfo mData);

        void editCallBack(GameNickInfo mData);

        void createCallBack();
    }
}
