/*
 * Adapts a list of GameNewInfo for picking favorite games, with sticky headers and an index
 * scroller. Each row shows a checkbox plus the game's library id and name. Selection lives in each
 * item's check flag, flipped in single-select or multi-select mode, and disabled items refuse to
 * change. Headers group consecutive rows by header id: games with weight above zero fall under the
 * hot title, the rest under their pinyin. addItem, clear and setList each rebuild the sections map
 * that the scroller uses to jump to a letter.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.yy.mobile.ui.widget.IndexScroller;
import com.yy.mobile.ui.widget.stickyListHeaders.StickyListHeadersAdapter;
import com.garvato.business.sydedex.api.GameNewInfo;

import java.util.ArrayList;
import java.util.List;

public class AddFavorGameAdapter extends BaseAdapter implements StickyListHeadersAdapter, IndexScroller.SectionIndexer {
    public static final String DEFAULT_TITLE = "#";
    public static final String HOT_TITLE = "热门游戏";
    public LayoutInflater mInflater;
    /**
     * Maps the first position of each run of rows sharing a header id to that run's index
     * character. It is rebuilt by initSections and read by getPositionBySection.
     */
    public SparseArray<Character> sections;
    public List<GameNewInfo> list;
    /**
     * Return codes of the two check methods: disabled, so nothing changed; now checked; now
     * unchecked.
     */
    public static final int CHECK_DISABLE = 0;
    public static final int CHECK_TRUE = 1;
    public static final int CHECK_FALSE = 2;

    public AddFavorGameAdapter(Context context) {
        list = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        sections = new SparseArray<>();
    }

    /**
     * Every add rebuilds the whole section map, so adding n items one at a time makes n full
     * passes.
     */
    public void addItem(GameNewInfo item) {
        list.add(item);
        initSections(list);//建索引
        notifyDataSetChanged();
    }

    /**
     * Unlike addItem and setList, this does not call notifyDataSetChanged.
     */
    public void clear() {
        list.clear();
        initSections(list);//建索引
    }

    public List<GameNewInfo> getList() {
        return list;
    }

    /**
     * 单选
     */
    public int checkOnlyOneFavorGame(int position) {
        // A disabled row returns at once and leaves every check flag as it was.
        if (list.get(position).disable) {
            return CHECK_DISABLE;
        } else {
            // Flips the tapped row and clears all the others, so at most one item stays checked.
            // For example, flags [F, T, F] tapped at 1 become all false, and the method returns
            // CHECK_FALSE.
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    list.get(i).check = !list.get(i).check;
                } else {
                    list.get(i).check = false;
                }
            }
            notifyDataSetChanged();
            return list.get(position).check ? CHECK_TRUE : CHECK_FALSE;
        }
    }

    /**
     * Counts checked items and skips null entries.
     */
    private int getCheckedNum(){
        int num = 0 ;
        for (GameNewInfo gameinfo : list){
            if (gameinfo == null){
                continue;
            }
            num += gameinfo.check?1:0;
        }
        return num;
    }

    public int checkMultiFavorGame(int position) {
        if (list.get(position).disable) {
            return CHECK_DISABLE;
        } else {
            // Only the tapped row flips, and every other row keeps its state.
            list.get(position).check = !list.get(position).check;
            notifyDataSetChanged();
            return list.get(position).check ? CHECK_TRUE : CHECK_FALSE;
        }
    }

    /**
     * Returns the first checked item in list order, or null when none is checked. In single-select
     * mode there is at most one.
     */
    public GameNewInfo getSelectedFavorGame() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).check) {
                return list.get(i);
            }
        }
        return null;
    }

    public ArrayList<GameNewInfo> getSelectedFavorGameList() {
        ArrayList<GameNewInfo> selectedGames = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GameNewInfo gameInfo = list.get(i);
            if (gameInfo.check) {
                selectedGames.add(gameInfo);
            }
        }
        return selectedGames;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FavorGameHolder favorGameHolder;
        // A recycled row keeps its holder in the view tag, so the findViewById lookups run only
        // when a row is first inflated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.favor_game_list_item, parent, false);
            favorGameHolder = new FavorGameHolder();
            favorGameHolder.checkBox = convertView.findViewById(R.id.favor_game_list_item_check);
            favorGameHolder.gameId = convertView.findViewById(R.id.favor_game_list_item_id);
            favorGameHolder.gameName = convertView.findViewById(R.id.favor_game_list_item_name);
            convertView.setTag(favorGameHolder);
        } else {
            favorGameHolder = (FavorGameHolder) convertView.getTag();
        }
        GameNewInfo gameNewInfo = list.get(position);
        favorGameHolder.checkBox.setEnabled(!gameNewInfo.disable);
        favorGameHolder.checkBox.setChecked(gameNewInfo.check);
        favorGameHolder.gameId.setText(gameNewInfo.gamesLibraryId);
        favorGameHolder.gameName.setText(gameNewInfo.gameName);
        return convertView;
    }


    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.header, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.header);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        //set header text as the upper-cased pinyin, or the hot title
        GameNewInfo gameNewInfo = list.get(position);
        String headerText = getHeaderText(gameNewInfo);
        holder.text.setText(headerText);
        return convertView;
    }

    /**
     * Returns HOT_TITLE when weight is above 0. Otherwise it returns the whole pinyin upper-cased,
     * or "#" when the item or its pinyin is null. For example, weight 0 and pinyin "wz" give "WZ".
     */
    private String getHeaderText(GameNewInfo gameNewInfo) {
        String headerText = DEFAULT_TITLE;
        if (gameNewInfo != null) {
            if (gameNewInfo.weight > 0) {
                return HOT_TITLE;
            }
            if (gameNewInfo.pingyin != null) {
                headerText = gameNewInfo.pingyin.toUpperCase();
            }
        }
        return headerText;
    }


    /**
     * Remember that these have to be static, postion=1 should always return
     * the same Id that is.
     */
    @Override
    public long getHeaderId(int position) {
        // Hot games get the first character of HOT_TITLE. Others get the raw first character of
        // pinyin, not upper-cased, so pinyin "abc" gives 'a' (97). A null item or empty pinyin
        // gives 0. Equal ids on neighbouring rows put them under one header.
        char headerIdLetter;
        GameNewInfo gameNewInfo = list.get(position);
        if (gameNewInfo == null) {
            return 0;
        }
        if (gameNewInfo.weight > 0) {
            headerIdLetter = getIndexHeader(gameNewInfo);
        } else {
            if (TextUtils.isEmpty(gameNewInfo.pingyin)) {
                return 0;
            }
            headerIdLetter = gameNewInfo.pingyin.charAt(0);
        }
        return headerIdLetter;
    }

    /**
     * Takes the first character of the header text, falling back to '#' when that text is empty,
     * for example when pinyin is "". Because it works on upper-cased text, pinyin "abc" indexes as
     * 'A' while its header id stays 'a'.
     */
    private char getIndexHeader(GameNewInfo gameNewInfo) {
        String headerText = getHeaderText(gameNewInfo);
        if (TextUtils.isEmpty(headerText)) {
            return DEFAULT_TITLE.charAt(0);
        }
        return headerText.substring(0, 1).charAt(0);
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen here.
     */
    public void setList(List<GameNewInfo> list) {
        this.list.clear();
        this.list.addAll(list);
        initSections(list);//建索引
        notifyDataSetChanged();
    }

    private static class FavorGameHolder {
        public CheckBox checkBox;
        public TextView gameId;
        public TextView gameName;
    }


    private static class HeaderViewHolder {
        public TextView text;
    }


    //--------------------索引滑动器相关----------------------

    private void initSections(List<GameNewInfo> list) {
        // Emptied first, so a null list leaves no sections at all.
        sections.clear();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // A position starts a section only when its header id differs from the row before it,
            // and position 0 always starts one. For example, a hot, hot, "abc", "bcd", "bxy" list
            // gives {0: '热', 2: 'A', 3: 'B'}.
            if (!previousPositionHasSameHeader(i)) {
                sections.put(i, getIndexHeader(list.get(i)));
            }
        }
    }

    private boolean previousPositionHasSameHeader(int position) {
        return position != 0 && getHeaderId(position) == getHeaderId(position - 1);
    }

    @Override
    public int getPositionBySection(String section) {
        // Throws on an empty section string. The scan returns the first section whose index
        // character matches; failing that, "↑" maps to the top and anything else gives -1.
        char aChar = section.charAt(0);
        for (int i = 0; i < sections.size(); i++) {
            if (sections.valueAt(i) == aChar) {
                return sections.keyAt(i);
            }
        }
        if ("↑".equals(section)) {
            return 0;
        }
        return -1;
    }
}
