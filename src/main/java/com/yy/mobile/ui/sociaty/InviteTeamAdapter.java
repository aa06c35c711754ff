package com.yy.mobile.ui.sociaty;

import com.garvato.core.sociaty.SociatyInfo;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.ui.sociaty.item.InviteSociatyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The guilds that a team can invite, with the ones picked.
 */
public class InviteTeamAdapter extends ArrayListAdapter<InviteSociatyItem> {

    public List<SociatyInfo> getSelectedSociaties() {
        List<SociatyInfo> selected = new ArrayList<>();
        for (InviteSociatyItem item : getItems()) {
            if (item.isSelected()) {
                selected.add(item.getInfo());
            }
        }
        return selected;
    }

    public int getSelectedCount() {
        return getSelectedSociaties().size();
    }
}
