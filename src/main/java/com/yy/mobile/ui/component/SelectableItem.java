package com.yy.mobile.ui.component;

import com.yy.mobile.ui.contacts.items.IContactsItemData;

/**
 * One row of a multi-select dialog: a guild member or a friend. Rows of the same uid are equal,
 * whichever kind they are, so a guild's members can be taken out of the friends to invite.
 */
public class SelectableItem {
    private final IContactsItemData data;

    public SelectableItem(IContactsItemData data) {
        this.data = data;
    }

    public IContactsItemData getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SelectableItem && ((SelectableItem) o).data.getMemberUid() == data.getMemberUid();
    }

    @Override
    public int hashCode() {
        return Long.valueOf(data.getMemberUid()).hashCode();
    }
}
