package com.yy.mobile.ui.accounts.gamenick;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.garvato.core.strategy.model.GameNickInfo;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.RoundCornerImageView;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.FP;

/**
 * One game nick row of a GameNickAdapter: the game's logo and the nick, as GameNickListMenu shows them; the edit and
 * copy marks show only when asked for.
 */
public class GameNickItem extends BaseListItem {

    private final GameNickInfo gameNickInfo;
    private final boolean showEdit;
    private final boolean showCopy;

    public GameNickItem(Context context, int viewType, GameNickInfo gameNickInfo, boolean showEdit, boolean showCopy) {
        super(context, viewType);
        this.gameNickInfo = gameNickInfo;
        this.showEdit = showEdit;
        this.showCopy = showCopy;
    }

    public GameNickInfo getGameNickInfo() {
        return gameNickInfo;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new GameNickHolder(LayoutInflater.from(mContext).inflate(R.layout.lyt_item_game_nick, parent, false));
    }

    @Override
    public void updateHolder(ViewHolder viewHolder, int position, int viewType) {
        GameNickHolder holder = (GameNickHolder) viewHolder;
        if (FP.empty(gameNickInfo.gameLogo)) {
            holder.gameLogo.setImageResource(R.drawable.ic_profile_mine_complete_data);
        } else {
            ImageManager.instance().loadImage(mContext, gameNickInfo.gameLogo, holder.gameLogo, R.drawable.bg_default_cover_rectangle);
        }
        holder.gameNick.setText(gameNickInfo.gameNick);
        holder.edit.setVisibility(showEdit ? View.VISIBLE : View.GONE);
        holder.copy.setVisibility(showCopy ? View.VISIBLE : View.GONE);
    }

    private static class GameNickHolder extends ViewHolder {
        final RoundCornerImageView gameLogo;
        final TextView gameNick;
        final View edit;
        final View copy;

        GameNickHolder(View itemView) {
            super(itemView);
            gameLogo = (RoundCornerImageView) itemView.findViewById(R.id.game_logo);
            gameNick = (TextView) itemView.findViewById(R.id.game_nick);
            edit = itemView.findViewById(R.id.game_nick_edit);
            copy = itemView.findViewById(R.id.nick_copy);
        }
    }
}
