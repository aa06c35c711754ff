/*
 * Holds four mutable filter choices and can copy them.
 */
package com.yy.mobile.ui.home.square.data

import com.yy.mobile.util.DontProguardClass
import com.garvato.business.piazza.bean.FilterItem

@DontProguardClass
data class FilterSelectedData(
    var gameType: FilterItem = FilterItem(""),
    var region: FilterItem = FilterItem(""),
    var segment: FilterItem = FilterItem(""),
    var sex: FilterItem = FilterItem("")
): Cloneable {
    /**
     * Shallow copy: fields can be reassigned independently, but both objects share the same
     * FilterItem instances.
     */
    public override fun clone(): FilterSelectedData = super.clone() as FilterSelectedData
}
