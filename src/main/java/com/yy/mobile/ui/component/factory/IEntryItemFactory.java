package com.yy.mobile.ui.component.factory;

import com.yy.mobile.ui.component.IEntryItem;

/**
 * 列表项工厂
 */
public interface IEntryItemFactory<T extends IEntryItem> {

    /**
     * 分配ui列表内数据
     * @return entry data
     */
    T getEntryItem();

}
