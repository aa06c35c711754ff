/*
 * Backs a single-select list of TagData rows, each showing a checkbox, a name, a channel number
 * and a description. checkOnlyOneItem toggles the tapped item, clears all the others and returns
 * the matching CHECK_* code, and getSelectedItem reads the result back. When a row's hideDetail is
 * set, getView hides both its description and its channel number.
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
import com.garvato.business.sydedex.channel.TagData;

import java.util.ArrayList;
import java.util.List;

public class ServerAreaAdapter extends BaseAdapter
{
  public static final int CHECK_DISABLE = 0;
  public static final int CHECK_FALSE = 2;
  public static final int CHECK_TRUE = 1;
  private int itemLayout;
  private Context mContext;
  private LayoutInflater mInflater;
  private List<TagData> list = new ArrayList<>();

  public ServerAreaAdapter(Context context, int itemLayout)
  {
    this.mContext = context;
    this.itemLayout = itemLayout;
    this.mInflater = LayoutInflater.from(this.mContext);
  }

  public void appendList(List<TagData> items)
  {
    this.list.addAll(items);
    notifyDataSetChanged();
  }

  public int checkOnlyOneItem(int position)
  {
    int result = 0;
    // A disabled item leaves every selection untouched and returns 0 (CHECK_DISABLE) without a
    // refresh.
    if (!this.list.get(position).disabled)
    {
      // Tapping the item that is already selected deselects it, so afterwards at most one item is
      // selected.
      for (int i = 0; i < this.list.size(); i++)
        if (i == position)
        {
          this.list.get(i).selected = !this.list.get(i).selected;
        }
        else
        {
          this.list.get(i).selected = false;
        }
      notifyDataSetChanged();
      // 2 is CHECK_FALSE; it is replaced by 1 (CHECK_TRUE) when the toggle left the item selected.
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

  public TagData getSelectedItem()
  {
    for (int j = 0; j < this.list.size(); j++)
    {
      // The boolean is turned into an int flag and then tested, which has the same effect as
      // testing selected directly, so the first selected item is returned.
      boolean selected = this.list.get(j).selected;
      int i = 0;
      if (selected)
        i = 1;
      if (i != 0)
        return this.list.get(j);
    }
    return (TagData)null;
  }

  public View getView(int position, View convertView, ViewGroup parent)
  {
    ServerAreaHolder holder;
    if (convertView == null)
    {
      convertView = this.mInflater.inflate(this.itemLayout, parent, false);
      holder = new ServerAreaHolder();
      holder.checkBox = ((CheckBox)convertView.findViewById(R.id.item_check));
      holder.serverArea = ((TextView)convertView.findViewById(R.id.item_name));
      holder.channelNum = ((TextView)convertView.findViewById(R.id.item_channel_num));
      holder.description = ((TextView)convertView.findViewById(R.id.description));
      convertView.setTag(holder);
    }
    else
    {
      holder = (ServerAreaHolder)convertView.getTag();
    }
    TagData tagData = this.list.get(position);
    holder.checkBox.setEnabled(!tagData.disabled);
    holder.checkBox.setChecked(tagData.selected);
    holder.serverArea.setText(tagData.name);
    holder.channelNum.setText(tagData.channelNum);
    // Both branches set visibility because a recycled row may still carry the previous row's
    // hidden state.
    if (tagData.hideDetail)
    {
      holder.description.setVisibility(View.GONE);
      holder.channelNum.setVisibility(View.GONE);
    }
    else
    {
      holder.description.setVisibility(View.VISIBLE);
      holder.channelNum.setVisibility(View.VISIBLE);
    }
    return convertView;
  }

  public void setList(List<TagData> items)
  {
    // Replaces every row and refreshes; an empty list leaves the adapter with no rows, and
    // getSelectedItem then returns null.
    this.list.clear();
    this.list.addAll(items);
    notifyDataSetChanged();
  }

  private static class ServerAreaHolder
  {
    TextView channelNum;
    CheckBox checkBox;
    TextView description;
    TextView serverArea;
  }
}
