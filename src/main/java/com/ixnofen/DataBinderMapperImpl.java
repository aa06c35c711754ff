/*
 * Resolves data-binding classes for three layouts. A layout resource id is first mapped to a small
 * local constant. The root view's tag is then checked against the exact tag string for that layout
 * before the matching binding class is built, and unknown layouts yield null. getLayoutId does the
 * reverse lookup from tag to resource id, convertBrIdToString names binding variable ids, and
 * collectDependencies adds the base-adapters mapper.
 */
package com.ixnofen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnofen.databinding.ItemHeartAnchorBindingImpl;
import com.ixnofen.databinding.ItemTuhaoHeartBindingImpl;
import com.ixnofen.databinding.ViewDalvemexBoardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder treats as an unknown layout.
     */
    private static final int LAYOUT_ITEMHEARTANCHOR = 1;

    private static final int LAYOUT_ITEMTUHAOHEART = 2;

    private static final int LAYOUT_VIEWHEARTGUARDBOARD = 3;

    /**
     * Maps resource id to local id and is filled once in the static block below.
     */
    public static final SparseIntArray layoutToBindingId = new SparseIntArray(3);

    static {
        layoutToBindingId.put(R.layout.item_heart_anchor, LAYOUT_ITEMHEARTANCHOR);
        layoutToBindingId.put(R.layout.item_tuhao_heart, LAYOUT_ITEMTUHAOHEART);
        layoutToBindingId.put(R.layout.view_dalvemex_board, LAYOUT_VIEWHEARTGUARDBOARD);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_tuhao_heart gives 2. Any other resource id gives 0 and falls
        // through to return null.
        int localizedLayoutId = layoutToBindingId.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a known layout, an untagged root is an error rather than a miss.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ITEMHEARTANCHOR: {
                    // The tag must equal the string registered in InnerLayoutIdLookup. A
                    // mismatched tag throws instead of returning null.
                    if ("layout/item_heart_anchor_0".equals(tag)) {
                        return new ItemHeartAnchorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_heart_anchor is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTUHAOHEART: {
                    if ("layout/item_tuhao_heart_0".equals(tag)) {
                        return new ItemTuhaoHeartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tuhao_heart is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHEARTGUARDBOARD: {
                    if ("layout/view_dalvemex_board_0".equals(tag)) {
                        return new ViewDalvemexBoardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_dalvemex_board is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutToBindingId.get(layoutId);
        // For these layouts this overload never builds a binding. It only checks that the first
        // view is tagged, throws if it is not, and otherwise returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // Null and unregistered tags both return 0 instead of throwing.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for ids not in the table, such as 10 and above.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Lets binding lookups also reach layouts known to the base-adapters library mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Maps each binding variable id to its name. Ids 0 through 9 are filled, with 0 as the
         * catch-all _all.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(11);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
            sKeys.put(2, "anchorAdapter");
            sKeys.put(3, "tuhaoNick");
            sKeys.put(4, "tuhaoScore");
            sKeys.put(5, "heartWord");
            sKeys.put(6, "anchorNick");
            sKeys.put(7, "anchorListModel");
            sKeys.put(8, "user");
            sKeys.put(9, "singleAnchorModel");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Inverse of the tag check in getDataBinder: maps each expected root tag to its layout
         * resource id.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/item_heart_anchor_0", R.layout.item_heart_anchor);
            sKeys.put("layout/item_tuhao_heart_0", R.layout.item_tuhao_heart);
            sKeys.put("layout/view_dalvemex_board_0", R.layout.view_dalvemex_board);
        }
    }
}
