/*
 * Lists game levels as selectable text rows and reports each click to OnClickItemListener.
 * replaceData sorts the given levels, wraps each in a StateLevel with its own selection flag and
 * clears the old selection. selectedLevels is called after that to apply initial picks, or it
 * selects the first row when none are given. Clicks pass through ClickEventHook into
 * onClick_aroundBody0 via AjcClosure1, which toggles the tapped row. In single mode mSelected
 * decides the highlight; otherwise the per-row flags do, and getSelectedLevels and getLevelIds
 * read those flags.
 */
package com.yy.mobile.ui.widget.square;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.FP;
import com.garvato.business.piazza.bean.GameLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The adapter for game level select.
 */

public class GameLevelAdapter extends RecyclerView.Adapter<GameLevelAdapter.ViewHolder> implements View.OnClickListener{
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public OnClickItemListener mListener;
    /**
     * When true, only mSelected is shown as selected; otherwise each row's own flag decides.
     */
    public boolean single;

    /**
     * Null until replaceData is given a non-null list.
     */
    public List<StateLevel> mLevelList;
    /**
     * In single mode the highlighted level; in multi mode the last level flagged by selectedLevels
     * or selecteDefault.
     */
    public StateLevel mSelected;

    static {
        ajc$preClinit();
    }

    public GameLevelAdapter(boolean single, OnClickItemListener listener) {
        this.single = single;
        mListener = listener;
    }

    // Builds the static join point used by the woven click handling.
    public static void ajc$preClinit() {
        Factory factory = new Factory("GameLevelAdapter.java", GameLevelAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.square.GameLevelAdapter", "android.view.View", "v", "",
                "void"), 120);
    }

    @Override
    public int getItemCount() {
        return FP.size(mLevelList);
    }

    /**
     * Return the id of the single selected level.
     *
     * @return the selected level id.
     */
    public String getSingleSelectedLevelId() {
        if (mSelected != null && mSelected.gameLevel != null) {
            // Uses the level's toString(), the same text that getLevelIds joins.
            return mSelected.gameLevel.toString();
        }
        return "";
    }

    /**
     * Return the name of the single selected level.
     *
     * @return the selected level name.
     */
    public String getSingleSelectedLevelName() {
        if (mSelected != null && mSelected.gameLevel != null) {
            return mSelected.gameLevel.levelName;
        }
        return "";
    }

    /**
     * Return the list of selected levels.
     *
     * @return the selected levels list.
     */
    public List<GameLevel> getSelectedLevels() {
        // Null when no list has been set, empty when nothing is flagged.
        if (mLevelList != null) {
            List<GameLevel> list = new ArrayList<>(mLevelList.size());
            for (StateLevel stateLevel : mLevelList) {
                if (stateLevel != null && stateLevel.isSelected) {
                    list.add(stateLevel.gameLevel);
                }
            }
            return list;
        }
        return null;
    }

    /**
     * Return the ids of the selected levels, joined by commas.
     * @return all selected level ids.
     */
    public String getLevelIds() {
        List<GameLevel> selectedList = getSelectedLevels();
        if(selectedList == null){
            return "";
        }
        // TextUtils.join writes each level's toString(); for example, two flagged levels give
        // their two strings joined by one comma.
        return TextUtils.join(",", selectedList);
    }

    @Override
    public void onClick(View v) {
        // The click body runs through ClickEventHook, which may filter the click.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, v, joinPoint};
        hook.clickFilterHook(v, new AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(GameLevelAdapter adapter, View v, JoinPoint joinPoint) {
        if (v.getTag() != null && v.getTag() instanceof StateLevel) {
            StateLevel lv = (StateLevel) v.getTag();
            // In single mode mSelected is switched first. Then the previous level's flag is
            // cleared and its row redrawn before the clicked one is toggled on.
            if (adapter.single && !lv.equals(adapter.mSelected)) {
                StateLevel last = adapter.mSelected;
                adapter.mSelected = lv;
                if (last != null) {
                    last.isSelected = false;
                    adapter.notifyItemChanged(adapter.findPosition(last));
                }
            }
            // Toggles the clicked row's flag: a newly picked level turns on, while re-clicking the
            // current one turns its flag off even though mSelected still holds it.
            adapter.updateSelected(lv);
            if (adapter.mListener != null) {
                // The listener receives the clicked level on every click, whether it was turned on
                // or off.
                adapter.mListener.onClickItem(lv.gameLevel);
            }
        }
    }

    /**
     * Replace the {@link #mLevelList} from data snapshot.
     *
     * @param levels the source of data changed.
     */
    public void replaceData(List<GameLevel> levels) {
        mLevelList = getLevels(levels);
        // The old selection is dropped because it belongs to the previous list.
        mSelected = null;
        notifyDataSetChanged();
    }

    /**
     * Update selected.
     *
     * @param initials the initially selected levels.
     */
    public void selectedLevels(List<GameLevel> initials) {
        if (!FP.empty(initials)) {
            for (GameLevel level : initials) {
                // The probe finds the matching row because StateLevel equality uses gameLevel
                // alone; findPosition needs replaceData to have set mLevelList first.
                int index = findPosition(new StateLevel(level, true));
                if (index != -1 && getItem(index) != null) {
                    // In single mode the previous pick is cleared and redrawn before the switch.
                    if (single && mSelected != null && !mSelected.equals(getItem(index))) {
                        mSelected.isSelected = false;
                        notifyItemChanged(findPosition(mSelected));
                    }
                    mSelected = getItem(index);
                    getItem(index).isSelected = true;
                    notifyItemChanged(index);
                    // Single mode stops at the first initial level found in the list; multi mode
                    // flags every match.
                    if (single) {
                        break;
                    }
                }
            }
        } else {
            // With no initial levels, the first row is selected.
            selecteDefault(mLevelList, 1);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StateLevel lv = getItem(position);
        holder.levelTv.setText(lv.getText());
        if (single) {
            // The single-mode highlight follows mSelected rather than the row's flag.
            holder.levelTv.setSelected(lv.equals(mSelected));
        } else {
            holder.levelTv.setSelected(lv.isSelected);
        }
        // onClick_aroundBody0 reads this tag on the text view.
        holder.levelTv.setTag(lv);
        holder.levelTv.setOnClickListener(this);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View levelView = inflater.inflate(
                R.layout.level_item, parent, false);

        return new ViewHolder(levelView);
    }

    private void selecteDefault(List<StateLevel> list, int size) {
        if (!FP.empty(list)) {
            // Example: size 1 with five rows gives count 1, so only row 0 is flagged; an empty
            // list flags nothing.
            int count = Math.min(getItemCount(), size);
            for (int i = 0; i < count; i++) {
                StateLevel level = getItem(i);
                if (level != null) {
                    level.isSelected = true;
                    mSelected = level;
                    notifyItemChanged(i);
                }
            }
        }
    }

    private void updateSelected(StateLevel lv) {
        if (lv != null) {
            int pos = findPosition(lv);
            // Levels not in the current list are ignored.
            if (pos != -1) {
                lv.toggleState();
                notifyItemChanged(pos);
            }
        }
    }

    private List<StateLevel> getLevels(List<GameLevel> levels){
        if(levels == null){
            return null;
        }
        // Sorts the caller's list in place by GameLevel's natural order, which sets the row order.
        Collections.sort(levels);
        int size = levels.size();
        List<StateLevel> list = new ArrayList<>(size);
        for(GameLevel gameLevel : levels){
            // Null entries are dropped, so there can be fewer rows than input levels.
            if(gameLevel != null){
                StateLevel stateLevel = new StateLevel(gameLevel);
                list.add(stateLevel);
            }
        }
        return list;
    }

    @Nullable
    private StateLevel getItem(int pos) {
        boolean inRange = (pos >= 0 && pos < getItemCount());
        return inRange ? mLevelList.get(pos) : null;
    }

    private int findPosition(@NonNull StateLevel find) {
        // Relies on StateLevel equality; throws if mLevelList was never set.
        return mLevelList.indexOf(find);
    }

    public interface OnClickItemListener {
        void onClickItem(GameLevel level);
    }

    /**
     * Pairs a GameLevel with a mutable selection flag; equals and hashCode ignore the flag, so a
     * probe with any flag finds the row.
     */
    private static final class StateLevel {
        public final GameLevel gameLevel;
        public boolean isSelected;

        public StateLevel(GameLevel level) {
            gameLevel = level;
        }

        public StateLevel(GameLevel level, boolean selected) {
            gameLevel = level;
            isSelected = selected;
        }

        public String getText() {
            // A null level shows as empty text.
            return gameLevel == null ? "" : gameLevel.levelName;
        }

        public void toggleState() {
            isSelected = !isSelected;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            StateLevel that = (StateLevel) o;

            return gameLevel != null ? gameLevel.equals(that.gameLevel) : that.gameLevel == null;
        }

        @Override
        public int hashCode() {
            return gameLevel != null ? gameLevel.hashCode() : 0;
        }
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView levelTv;

        public ViewHolder(View itemView) {
            super(itemView);
            levelTv = (TextView) itemView.findViewById(R.id.level_tv);
        }
    }

    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            // Unpacks the state array in the order onClick built it: adapter, view, join point.
            GameLevelAdapter.onClick_aroundBody0((GameLevelAdapter) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
            return null;
        }
    }
}
