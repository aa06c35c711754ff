/*
 * Builds one pager page per category, each page a vertical RecyclerView fed by the sentence
 * adapter at the same index in the supplied adapter list. Categories and adapters are matched by
 * position only, so page i shows adapter i whatever its content. Every page is tagged with the
 * shared GameClassify, so a holder of a page view can read which classification it belongs to. The
 * first adapter is the one refreshed by updateRecentData.
 */
package com.yy.mobile.ime;

import android.support.v4.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.sydedex.R;
import com.yy.ime.Category;
import com.yy.ime.GameClassify;
import com.yy.ime.Sentence;

import java.util.List;

/**
 * 输入法使用到的pagerAdapter
 */
public class ImeCategoryAdapter extends PagerAdapter {

  public final GameClassify classify;
  private final List<Category> categoryList;
  private List<ImeSentenceAdapter> mSentenceAdapters;


  public ImeCategoryAdapter(List<Category> categoryList, GameClassify classify,
      List<ImeSentenceAdapter> ImeSentenceAdapter) {
    this.categoryList = categoryList;
    this.classify = classify;
    this.mSentenceAdapters = ImeSentenceAdapter;
  }

  public int indexOf(Category category) {
    // Returns -1 for a null category, a null list, or a category not in the list.
    return category != null && categoryList != null ? categoryList.indexOf(category) : -1;
  }

  public void updateRecentData(List<Sentence> data) {
    if (mSentenceAdapters != null && !mSentenceAdapters.isEmpty()) {
      // Only the adapter of page 0 is updated, whatever page is showing.
      mSentenceAdapters.get(0).updateDataSource(data);
    }
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    // Works by identity because instantiateItem returns the page view itself as the key.
    return object == view;
  }

  @Override public CharSequence getPageTitle(int position) {
  return categoryList.get(position).getTitle();
  }

  public Category getCategory(int pos){
    // Out-of-range positions, negative ones included, give null.
    return getCount() > pos && pos >= 0 ? categoryList.get(pos) : null;
  }

  @Override public int getCount() {
    return categoryList != null ? categoryList.size() : 0;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    View view = getPagerView(container, position);
    view.setTag(classify);
    container.addView(view);

    return view;
  }

  private View getPagerView(ViewGroup container, int position) {
    // Inflated without a parent, so the page joins the container only in instantiateItem.
    RecyclerView recyclerView = (RecyclerView) View.inflate(container.getContext(),
        R.layout.keyboard_content, null);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(container.getContext());
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(getSentenceAdapter(position));

    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(container.getContext(),
            linearLayoutManager.getOrientation());
    // Replaces the default divider drawable with the keyboard list line.
    dividerItemDecoration.setDrawable(ContextCompat.getDrawable(container.getContext(), R.drawable.shape_kb_list_line));
    recyclerView.addItemDecoration(dividerItemDecoration);
    return recyclerView;
  }

  private ImeSentenceAdapter getSentenceAdapter(int pos) {

    // A missing or out-of-range adapter yields null, which leaves that page's list with no adapter
    // and so no rows.
    return mSentenceAdapters != null && pos >= 0 && pos < mSentenceAdapters.size()
        ? mSentenceAdapters.get(pos) : null;
  }

}
