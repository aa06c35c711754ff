package com.yy.magerpage.model.widget.collection;

import com.yy.magerpage.model.modelenum.WidgetModelType;
import com.yy.magerpage.model.widget.BaseCollectionWidgetModel;

/**
 * A scrolling list of widgets, one row each, in the order of items.
 */
public class ListWidgetModel extends BaseCollectionWidgetModel {

    public ListWidgetModel() {
        setType(WidgetModelType.LIST_TYPE.getType());
    }
}
