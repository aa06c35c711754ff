package com.yy.mobile.ui.component.factory;

import com.yy.mobile.ui.component.ICategoryItem;

/**
 * 分类项工厂
 */
public interface ICategoryItemFactory<T extends ICategoryItem> {

    /**
     * 划分类别显示分类UI数据
     * @return category data
     */
    T getCategoryItem();

}
