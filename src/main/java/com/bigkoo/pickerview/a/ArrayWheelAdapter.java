/*
 * Adapts a generic list to WheelAdapter by reading items straight from the stored list reference.
 * The list is not copied, so later changes to it show up on the wheel.
 */
package com.bigkoo.pickerview.a;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * 封装类
 */

public class ArrayWheelAdapter<T> implements WheelAdapter {
    private List<T> list;

    public ArrayWheelAdapter(List<T> list) {
        this.list = list;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < list.size()) {
            return list.get(index);
        }
        // An out-of-range index returns an empty string instead of throwing.
        return "";
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public int indexOf(Object o) {
        return list.indexOf(o);
    }
}
