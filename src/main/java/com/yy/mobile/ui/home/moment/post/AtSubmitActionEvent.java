/*
 * Carries the picked entries and the fromInput flag over RxBus; the one-argument constructor
 * leaves fromInput false.
 */
package com.yy.mobile.ui.home.moment.post;

import com.yy.mobile.ui.component.IEntryItem;

import java.util.List;

public class AtSubmitActionEvent {

    public List<IEntryItem> items;

    public boolean fromInput;

    public AtSubmitActionEvent(List<IEntryItem> items) {
        this.items = items;
    }

    public AtSubmitActionEvent(List<IEntryItem> items, Boolean fromInput) {
        this.items = items;
        this.fromInput = fromInput;
    }
}
