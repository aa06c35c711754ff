/*
 * Backs a list of ServerAreaInfo rows, each with a checkbox and a name, and supports both
 * multi-select toggling (checkMultiItems) and single-select toggling (checkOnlyOneItem) through
 * the items' own selected flags. Each toggle skips disabled items and returns 0, 1 or 2, the
 * values of CHECK_DISABLE, CHECK_TRUE and CHECK_FALSE, and refreshes the list whenever a flag
 * changes. getSelectedItem and getSelectedItems read the flags back.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.garvato.business.sydedex.api.ServerAreaInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectBindServerAreaAdapter extends BaseAdapter
{
  public static final int CHECK_DISABLE = 0;
  public static final int CHECK_FALSE = 2;
  public static final int CHECK_TRUE = 1;
  private int itemLayout;
  private Context mContext;
  private LayoutInflater mInflater;
  /**
   * The adapter's own list: setList and appendList copy the caller's elements into it, but the
   * ServerAreaInfo objects are shared, so toggles also change the caller's items.
   */
  private List<ServerAreaInfo> list = new ArrayList<>();

  public SelectBindServerAreaAdapter(Context context, int itemLayout)
  {
    this.mContext = context;
    this.itemLayout = itemLayout;
    this.mInflater = LayoutInflater.from(this.mContext);
  }

  public void appendList(List<ServerAreaInfo> items)
  {
    this.list.addAll(items);
    notifyDataSetChanged();
  }

  public int checkMultiItems(int position)
  {
    int result = 0;
    // A disabled item gets no flag change and no refresh, and the method returns 0; a position
    // outside the list throws IndexOutOfBoundsException from get.
    if (!this.list.get(position).disabled)
    {
      this.list.get(position).selected = !this.list.get(position).selected;
      notifyDataSetChanged();
      result = 2;
      if (this.list.get(position).selected)
        result = 1;
    }
    return result;
  }

  public int checkOnlyOneItem(int position)
  {
    int result = 0;
    if (!this.list.get(position).disabled)
    {
      // Example: with three items and index 1 selected, checkOnlyOneItem(1) clears it and returns
      // 2, while checkOnlyOneItem(2) sets index 2, clears index 1 and returns 1.
      for (int j = 0; j < this.list.size(); j++)
        if (j == position)
        {
          this.list.get(j).selected = !this.list.get(j).selected;
        }
        else
        {
          this.list.get(j).selected = false;
        }
      notifyDataSetChanged();
      result = 2;
      if (this.list.get(position).selected)
        result = 1;
    }
    return result;
  }

  public int getCount()
  {
    return this.list.size();
  }

  public Object getItem(int position)
  {
    return this.list.get(position);
  }

  public long getItemId(int position)
  {
    return 0L;
  }

  public ServerAreaInfo getSelectedItem()
  {
    // Returns the lowest-index selected item, or null when none is selected or the list is empty;
    // after checkMultiItems more than one item may be selected.
    for (int i = 0; i < this.list.size(); i++)
    {
      if (this.list.get(i).selected)
        return this.list.get(i);
    }
    return null;
  }

  public List<ServerAreaInfo> getSelectedItems()
  {
    List<ServerAreaInfo> selectedItems = new ArrayList<>();
    for (int i = 0; i < this.list.size(); i++)
    {
      ServerAreaInfo serverAreaInfo = this.list.get(i);
      if (serverAreaInfo.selected)
        selectedItems.add(serverAreaInfo);
    }
    return selectedItems;
  }

  public View getView(int position, View convertView, ViewGroup parent)
  {
    ServerAreaHolder holder;
    // Views are recycled, so every field is reset on each bind; otherwise a reused row would show
    // the previous row's check state.
    if (convertView == null)
    {
      convertView = this.mInflater.inflate(this.itemLayout, parent, false);
      holder = new ServerAreaHolder();
      holder.checkBox = ((CheckBox)convertView.findViewById(R.id.item_check));
      holder.serverArea = ((TextView)convertView.findViewById(R.id.item_name));
      convertView.setTag(holder);
    }
    else
    {
      holder = (ServerAreaHolder)convertView.getTag();
    }
    ServerAreaInfo serverAreaInfo = this.list.get(position);
    holder.checkBox.setEnabled(!serverAreaInfo.disabled);
    holder.checkBox.setChecked(serverAreaInfo.selected);
    holder.serverArea.setText(serverAreaInfo.name);
    return convertView;
  }

  public void setList(List<ServerAreaInfo> items)
  {
    // Clearing and then adding replaces the contents in place and keeps the same list object.
    this.list.clear();
    this.list.addAll(items);
    notifyDataSetChanged();
  }

  private static class ServerAreaHolder
  {
    CheckBox checkBox;
    TextView serverArea;
  }
}
