/*
 * Resolves data binding requests for this module: a layout resource id is turned into a small
 * local index through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is checked against the
 * expected "layout/<name>_0" string, and the matching binding class is constructed. getLayoutId
 * goes the other way, from a tag string to a layout resource id, and convertBrIdToString turns a
 * binding variable id into its name. Ids this module does not list yield null or 0, so the mappers
 * returned by collectDependencies can be tried instead. The two reverse tables live in nested
 * holder classes whose static blocks fill them once, on first use.
 */
package com.duowan.sydedex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.duowan.sydedex.databinding.ActivityCallCardEditBindingImpl;
import com.duowan.sydedex.databinding.ActivityCallRecommendBindingImpl;
import com.duowan.sydedex.databinding.ActivityChannelWelcomeEditBindingImpl;
import com.duowan.sydedex.databinding.ActivityMomentsDetailBindingImpl;
import com.duowan.sydedex.databinding.ActivityPostDynamicBindingImpl;
import com.duowan.sydedex.databinding.ActivitySayHelloSettingBindingImpl;
import com.duowan.sydedex.databinding.ActivitySupplyMoreUserinfoBindingImpl;
import com.duowan.sydedex.databinding.ActivityWelcomeNoticeBindingImpl;
import com.duowan.sydedex.databinding.DialogAmuseEmptySeatOperationDialogBindingImpl;
import com.duowan.sydedex.databinding.DialogUserInfoBindingImpl;
import com.duowan.sydedex.databinding.FragmentCalviTiaBindingImpl;
import com.duowan.sydedex.databinding.FragmentUserInfoBindingImpl;
import com.duowan.sydedex.databinding.ItemCharacterBindingImpl;
import com.duowan.sydedex.databinding.ItemGameNickBindingBindingImpl;
import com.duowan.sydedex.databinding.ItemIndexTopBarBindingImpl;
import com.duowan.sydedex.databinding.ItemMyChannelBindBindingImpl;
import com.duowan.sydedex.databinding.ItemNoChannelBindBindingImpl;
import com.duowan.sydedex.databinding.ItemRecommendCallCardBindingImpl;
import com.duowan.sydedex.databinding.ItemTitleLayoutContainerBindingImpl;
import com.duowan.sydedex.databinding.ItemUserinfoAccountBindingImpl;
import com.duowan.sydedex.databinding.ItemUserinfoWebBindBindingImpl;
import com.duowan.sydedex.databinding.LayoutMeTopHeaderBindingImpl;
import com.duowan.sydedex.databinding.ListItemUserMedalChannelBindingImpl;
import com.duowan.sydedex.databinding.ListItemUserMedalNewBindingImpl;
import com.duowan.sydedex.databinding.ViewTitleLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; all lookups go through static tables, so any instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout resource id to the local case number used by both getDataBinder switches; 23
   * is only an initial capacity, and 25 entries are stored.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is kept to
    // mean the layout does not belong to this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_card_edit, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_welcome_edit, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moments_detail, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_dynamic, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_say_hello_setting, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_more_userinfo, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_notice, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_amuse_empty_seat_operation_dialog, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_info, 9);
    // Index 10 pairs the fragment_pay_chat layout with FragmentCalviTiaBindingImpl in
    // getDataBinder; the tag check in case 10 uses the layout name, not the class name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_chat, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_character, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_nick_binding, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_top_bar, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_channel_bind, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_channel_bind, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_layout_container, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userinfo_account, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userinfo_web_bind, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_me_top_header, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_user_medal_channel, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_user_medal_new, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_layout, 23);
    // Indices 24 and 25 follow view_title_layout; adding a layout needs a new index here, a
    // matching case in getDataBinder and a tag entry in InnerLayoutIdLookup, or the three tables
    // disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_recommend, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_call_card, 25);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below: the library's base adapters mapper and the
    // one in the com.ixnofen package, which cover layouts and ids not listed here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixnofen.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks the id up in BrIdNames; for example 15 gives "viewModel", while an id outside 0 to 20
    // gives null because SparseArray.get returns null for missing keys.
    return BrIdNames.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent from the table, so get returns 0, the if is
    // skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag comes from the inflated root view; with no tag the layout variant cannot be
      // checked, so null is rejected outright instead of being treated as a mismatch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one tag. Example: a dialog_user_info id gives index 9, and a root tag of
      // "layout/dialog_user_info_0" builds DialogUserInfoBindingImpl; any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison rather than throwing ClassCastException.
          if ("layout/activity_call_card_edit_0".equals(tag)) {
            return new ActivityCallCardEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_card_edit is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_channel_welcome_edit_0".equals(tag)) {
            return new ActivityChannelWelcomeEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_welcome_edit is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_moments_detail_0".equals(tag)) {
            return new ActivityMomentsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moments_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_post_dynamic_0".equals(tag)) {
            return new ActivityPostDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_dynamic is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_say_hello_setting_0".equals(tag)) {
            return new ActivitySayHelloSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_say_hello_setting is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_supply_more_userinfo_0".equals(tag)) {
            return new ActivitySupplyMoreUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supply_more_userinfo is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_welcome_notice_0".equals(tag)) {
            return new ActivityWelcomeNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_notice is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_amuse_empty_seat_operation_dialog_0".equals(tag)) {
            return new DialogAmuseEmptySeatOperationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_amuse_empty_seat_operation_dialog is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_user_info_0".equals(tag)) {
            return new DialogUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_info is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_pay_chat_0".equals(tag)) {
            return new FragmentCalviTiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_chat is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_character_0".equals(tag)) {
            return new ItemCharacterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_character is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_game_nick_binding_0".equals(tag)) {
            return new ItemGameNickBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_nick_binding is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_index_top_bar_0".equals(tag)) {
            return new ItemIndexTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_top_bar is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_my_channel_bind_0".equals(tag)) {
            return new ItemMyChannelBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_channel_bind is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_no_channel_bind_0".equals(tag)) {
            return new ItemNoChannelBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_channel_bind is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_title_layout_container_0".equals(tag)) {
            return new ItemTitleLayoutContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_layout_container is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_userinfo_account_0".equals(tag)) {
            return new ItemUserinfoAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_userinfo_account is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_userinfo_web_bind_0".equals(tag)) {
            return new ItemUserinfoWebBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_userinfo_web_bind is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/layout_me_top_header_0".equals(tag)) {
            // LayoutMeTopHeaderBindingImpl takes an array of root views, so the single view is
            // wrapped in a one-element array; the View[] overload below builds the same class from
            // a caller's array.
            return new LayoutMeTopHeaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_me_top_header is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/list_item_user_medal_channel_0".equals(tag)) {
            return new ListItemUserMedalChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_user_medal_channel is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/list_item_user_medal_new_0".equals(tag)) {
            return new ListItemUserMedalNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_user_medal_new is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/view_title_layout_0".equals(tag)) {
            return new ViewTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title_layout is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_call_recommend_0".equals(tag)) {
            return new ActivityCallRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_recommend is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_recommend_call_card_0".equals(tag)) {
            return new ItemRecommendCallCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_call_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every index from 1 to 25 either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the HashMap lookup, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static block. The value is
    // unboxed only after the null check, since unboxing a missing entry would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload, but only index 20 has a case here; any other listed
    // layout drops out of the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the whole array is then passed to the binding
      // constructor.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: a layout_me_top_header id gives index 20, and a first-view tag of
        // "layout/layout_me_top_header_0" builds LayoutMeTopHeaderBindingImpl from all the views.
        case  20: {
          if ("layout/layout_me_top_header_0".equals(tag)) {
            return new LayoutMeTopHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_me_top_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse table from a root-view tag string to its R.layout id, read only by getLayoutId; as a
   * nested class it is filled the first time getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 23 is an initial capacity hint; 25 tags are stored, one for each index in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/activity_call_card_edit_0", R.layout.activity_call_card_edit);
      sKeys.put("layout/activity_channel_welcome_edit_0", R.layout.activity_channel_welcome_edit);
      sKeys.put("layout/activity_moments_detail_0", R.layout.activity_moments_detail);
      sKeys.put("layout/activity_post_dynamic_0", R.layout.activity_post_dynamic);
      sKeys.put("layout/activity_say_hello_setting_0", R.layout.activity_say_hello_setting);
      sKeys.put("layout/activity_supply_more_userinfo_0", R.layout.activity_supply_more_userinfo);
      sKeys.put("layout/activity_welcome_notice_0", R.layout.activity_welcome_notice);
      sKeys.put("layout/dialog_amuse_empty_seat_operation_dialog_0", R.layout.dialog_amuse_empty_seat_operation_dialog);
      sKeys.put("layout/dialog_user_info_0", R.layout.dialog_user_info);
      sKeys.put("layout/fragment_pay_chat_0", R.layout.fragment_pay_chat);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/item_character_0", R.layout.item_character);
      sKeys.put("layout/item_game_nick_binding_0", R.layout.item_game_nick_binding);
      sKeys.put("layout/item_index_top_bar_0", R.layout.item_index_top_bar);
      sKeys.put("layout/item_my_channel_bind_0", R.layout.item_my_channel_bind);
      sKeys.put("layout/item_no_channel_bind_0", R.layout.item_no_channel_bind);
      sKeys.put("layout/item_title_layout_container_0", R.layout.item_title_layout_container);
      sKeys.put("layout/item_userinfo_account_0", R.layout.item_userinfo_account);
      sKeys.put("layout/item_userinfo_web_bind_0", R.layout.item_userinfo_web_bind);
      sKeys.put("layout/layout_me_top_header_0", R.layout.layout_me_top_header);
      sKeys.put("layout/list_item_user_medal_channel_0", R.layout.list_item_user_medal_channel);
      sKeys.put("layout/list_item_user_medal_new_0", R.layout.list_item_user_medal_new);
      sKeys.put("layout/view_title_layout_0", R.layout.view_title_layout);
      sKeys.put("layout/activity_call_recommend_0", R.layout.activity_call_recommend);
      sKeys.put("layout/item_recommend_call_card_0", R.layout.item_recommend_call_card);
    }
  }
  /**
   * Binding variable id to name table read only by convertBrIdToString; the keys run from 0 to 20
   * with no gaps.
   */
  private static class BrIdNames {
    /**
     * The capacity of 20 is only a size hint, and 21 entries are stored, ids 0 to 20.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 is "_all", the data binding library's id for all variables at once; ids 1 to 20 name
      // the layout variables.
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
      sKeys.put(10, "medalItemClick");
      sKeys.put(11, "characterItemViewModel");
      sKeys.put(12, "medalViewModel");
      sKeys.put(13, "noChannelViewModel");
      sKeys.put(14, "myChannelItemViewModel");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "userDialog");
      sKeys.put(17, "model");
      sKeys.put(18, "titleView");
      sKeys.put(19, "channelUserInfo");
      sKeys.put(20, "tuhaoItem");
    }
  }
}
