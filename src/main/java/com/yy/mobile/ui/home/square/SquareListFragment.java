/*
 * Shows a paged list of square entries filtered by game type, region and segment, and opens a
 * channel when an entry is tapped. onCreateView builds the list and the presenter, subscribes to
 * bus events and requests page 1. The presenter answers through requestPiazzaListSuccess or
 * requestPiazzaListError, which fill the adapter or end paging. pageNum and the three filter
 * fields hold the paging state, shared by refresh, onLoadMoreRequested, the bus handlers and
 * onLoginSucceed. Every request asks for 8 entries per page.
 */
package com.yy.mobile.ui.home.square;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.LoginManager;
import app.party.presenter.SquareListPresenter;
import app.core.CoreManager;
import app.channel.broadcast.EnterChannelExtend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yy.mobile.RxBus;
import com.yy.mobile.ui.home.event.IndexFragmentRefreshEvent;
import com.yy.mobile.ui.home.event.SquareUpdateListEvent;
import com.yy.mobile.ui.home.square.item.SquareListItem;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.util.pref.YTraceCompat;
import com.garvato.business.sydedex.biz.presenter.SquareListContract;
import com.garvato.business.sydedex.joinchannel.EnterChannelFrom;
import com.garvato.business.piazza.bean.PiazzaFilterListApiResult;
import com.garvato.business.piazza.bean.PiazzaInfo;
import com.garvato.business.piazza.bean.PiazzaInfoApiInfo;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SquareListFragment extends PagerFragment implements SquareListContract.View, BaseQuickAdapter.RequestLoadMoreListener {

  public static final String TAG = "SquareListFragment";
  /**
   * Last page whose reply was accepted; refresh resets it to 1 and the next load-more asks for
   * pageNum + 1.
   */
  public int pageNum = 1;
  public String mGameType = "";
  public String mRegion = "";
  public String mSegment = "";
  /**
   * True until the tab is first reported visible; reportTabLoading clears it and onLogout sets it
   * again.
   */
  public boolean firstLoad = true;

  public View        mRoot;
  public RecyclerView   recycler;
  public SquareListAdapter mAdapter;
  public SquareListPresenter mPresenter;

  /**
   * Formats a broadcast time given in epoch milliseconds for the click report; 0 gives an empty
   * string instead of the 1970 epoch date.
   */
  private String getBcTime(long ms) {
    if (ms == 0) {
      return "";
    }
    // The formatter uses the device's default time zone, so the same instant can print differently
    // on devices set to different zones.
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA);
    return formatter.format(new Date(ms));
  }

  private void initRecyclerView() {
    MLog.info(TAG, "initRecyclerView");
    List<SquareListItem> dataList = new ArrayList<>();

    // The list starts empty; rows arrive only through setNewData or addData in the response
    // handlers.
    mAdapter = new SquareListAdapter(dataList);
    recycler.setAdapter(mAdapter);
    mAdapter.bindToRecyclerView(recycler);
    // Keeps load-more from firing when the first page does not fill the screen.
    mAdapter.disableLoadMoreIfNotFullPage();
    mAdapter.setOnLoadMoreListener(this, recycler);
    recycler.setLayoutManager(new LinearLayoutManager(getContext()));

    // Taps do nothing past the last item, on a null item, when the fragment has no activity,
    // without network (a toast is shown), or on any view type other than 1. The placeholder rows
    // built with 0 and 2 therefore open nothing.
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      if (position >= mAdapter.getItemCount()) {
        return;
      }
      if (mAdapter.getItem(position) == null) {
        return;
      }
      FragmentActivity activity = getActivity();
      if (activity == null) {
        return;
      }
      if (!NetworkUtils.isNetworkAvailable(activity)) {
        toast(getActivity().getString(R.string.str_network_not_capable));
        return;
      }
      if (mAdapter.getItemViewType(position) != 1) {
        return;
      }
      SquareListItem item = mAdapter.getItem(position);
      if (item == null) {
        return;
      }
      PiazzaInfo pizzerInfo = item.getContent();
      if (pizzerInfo != null) {
        MLog.debug(TAG, "onPiazzaItemClick context:%s", pizzerInfo.bcContext);
        // 进入频道上报
        CoreManager.getCore(IWellatoStatisticCore.class).reportSquareToChannel(pizzerInfo.topSid, pizzerInfo.subSid,
            String.valueOf(pizzerInfo.id), pizzerInfo.gameName, "组队广场");
        CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_11,
            StringUtils.safeParseLong(pizzerInfo.topSid));

        Map<String, Object> params = new HashMap<>();
        params.put("uid", pizzerInfo.uid);
        params.put("from", EnterChannelFrom.TEAM_TAB_BROADCAST.ordinal());

        long topSid = StringUtils.safeParseLong(pizzerInfo.topSid);
        long subSid = StringUtils.safeParseLong(pizzerInfo.subSid);

        // A non-zero uid that is not the logged-in user is passed along with the entry source in
        // params; for the user's own entry or a zero uid, the empty extend is used.
        EnterChannelExtend extend;
        if (pizzerInfo.uid != 0 && pizzerInfo.uid != LoginManager.getInstance().getUserId()) {
          extend = new EnterChannelExtend(topSid, subSid, params);
        } else {
          extend = EnterChannelExtend.EMPTY;
        }
        NavigationUtils.toSydeDexChannel(getContext(), topSid, subSid, extend);

        CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelPath("team_hall", null, 0L,
            StringUtils.safeParseLong(pizzerInfo.topSid));

        if (pizzerInfo.recommend) {
          CoreManager.getCore(IWellatoStatisticCore.class).reportClickGoodTeamData(pizzerInfo.bcContext);
        }

        // The tab name stored under key_square_entry_tab_name, or an empty string if none is
        // stored, is attached to the click report.
        String mStateTabName = CommonPref.instance().getString("key_square_entry_tab_name", "");
        CoreManager.getCore(IWellatoStatisticCore.class).reportSendGroupListClicked(mStateTabName,
            pizzerInfo.bcContext, pizzerInfo.smallLogo,
            pizzerInfo.headLogoUrl, String.valueOf(pizzerInfo.uid),
            pizzerInfo.topSid, pizzerInfo.subSid, getBcTime(pizzerInfo.bcTime), pizzerInfo.gameName == null ? "" : pizzerInfo.gameName, String.valueOf(pizzerInfo.id));
      }
    });

    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      // A country_button tap is pushed as the k_show_match_team_action event with value 1 rather
      // than handled here.
      if (view.getId() == R.id.country_button) {
        RxUtils.instance().push("k_show_match_team_action", 1);
      }
    });

  }

  private void initView() {
    recycler = mRoot.findViewById(R.id.common_recycler_view);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Order matters: recycler must be found before initRecyclerView uses it, and mPresenter must
    // exist before refresh, which does nothing while it is null.
    mRoot = inflater.inflate(R.layout.fragment_square_list, container, false);
    initView();
    mPresenter = new SquareListPresenter(this);
    initRecyclerView();
    observe();
    refresh();
    return mRoot;
  }

  @SuppressLint("CheckResult")
  private void observe() {
    // A filter change replaces all three filters with the event's values, then reloads from page
    // 1.
    RxBus.getDefault()
        .registerOnFragment(SquareUpdateListEvent.class, this)
        .subscribe(new Consumer<SquareUpdateListEvent>() {
          @Override
          public void accept(SquareUpdateListEvent event) throws Exception {
            mGameType = event.getGameType();
            mRegion = event.getRegion();
            mSegment = event.getSegment();
            refresh();
          }
        });

    // An index refresh reloads page 1 with the current filters; stream errors go to the shared
    // error consumer.
    RxBus.getDefault()
        .registerOnFragment(IndexFragmentRefreshEvent.class, this)
        .subscribe(
            (Consumer<IndexFragmentRefreshEvent>) message -> refresh(),
            RxUtils.errorConsumer(" refresh event error")
        );
  }

  @Override
  public void showLoadingView() {
  }

  /**
   * Replaces the whole list with one placeholder row built with 0 and a blank PiazzaInfo.
   */
  private void showEmpty() {
    List<SquareListItem> order = new ArrayList<>();
    order.add(new SquareListItem(0, new PiazzaInfo()));
    mAdapter.setNewData(order);
  }

  /**
   * Puts the placeholder row first, then a row built with 2, then one row built with 1 per default
   * entry. For example, 3 defaults give 5 rows.
   */
  private void showEmptyWithRecommend(List<PiazzaInfo> defList) {
    List<SquareListItem> order = new ArrayList<>();
    order.add(new SquareListItem(0, new PiazzaInfo()));
    order.add(new SquareListItem(2, new PiazzaInfo()));
    for (PiazzaInfo piazzaInfo : defList) {
      order.add(new SquareListItem(1, piazzaInfo));
    }
    mAdapter.setNewData(order);
  }

  /**
   * Page 1 replaces the list and later pages append to it. On page 1, a null result or null data
   * shows the placeholder. If isEmpty() is true, the default list is shown under the placeholder;
   * otherwise the filtered list is shown, or the placeholder if that list is empty. On later
   * pages, filtered entries are appended, else default entries, else paging ends.
   */
  private void updateUi(int pageNumber, PiazzaFilterListApiResult piazzaFilterListApiResult) {
    if (piazzaFilterListApiResult == null) {
      MLog.info(TAG, "pizzaInfo is null");
      if (pageNumber == 1) {
        showEmpty();
      } else {
        mAdapter.loadMoreEnd(true);
      }
      return;
    }
    PiazzaInfoApiInfo pizzaInfo = piazzaFilterListApiResult.getData();
    MLog.info(TAG, "pizzaInfo is %s", pizzaInfo);
    if (pageNumber == 1) {
      List<SquareListItem> order = new ArrayList<>();
      if (pizzaInfo == null) {
        showEmpty();
        return;
      }
      //当过滤的数据为空
      if (pizzaInfo.isEmpty()) {
        //当默认的数据也为空
        if (FP.empty(pizzaInfo.getDefaultPiazzaBcList())) {
          showEmpty();
        } else {
          showEmptyWithRecommend(pizzaInfo.getDefaultPiazzaBcList());
        }
      } else {
        //当过滤的数据不为空，但过滤后的列表为空
        List<PiazzaInfo> filterList = pizzaInfo.getFilteredPiazzaBcList();
        if (FP.empty(filterList)) {
          showEmpty();
        } else {
          for (PiazzaInfo piazzaInfo : filterList) {
            order.add(new SquareListItem(1, piazzaInfo));
          }
          mAdapter.setNewData(order);
        }
      }
    } else {
      if (pizzaInfo == null) {
        mAdapter.loadMoreEnd(true);
      } else if (!FP.empty(pizzaInfo.getFilteredPiazzaBcList())) {
        List<PiazzaInfo> filterList = pizzaInfo.getFilteredPiazzaBcList();
        List<SquareListItem> listItems = new ArrayList<>();
        for (PiazzaInfo piazzaInfo : filterList) {
          listItems.add(new SquareListItem(1, piazzaInfo));
        }
        mAdapter.addData(listItems);
        // pageNum advances only when a full page of 8 arrives. For example, a reply for page 3
        // with 5 entries leaves pageNum at 2.
        if (listItems.size() >= 8) {
          pageNum = pageNumber;
        }
      } else if (!FP.empty(pizzaInfo.getDefaultPiazzaBcList())) {
        List<PiazzaInfo> filterList = pizzaInfo.getDefaultPiazzaBcList();
        List<SquareListItem> listItems = new ArrayList<>();
        for (PiazzaInfo piazzaInfo : filterList) {
          listItems.add(new SquareListItem(1, piazzaInfo));
        }
        mAdapter.addData(listItems);
        // Same full-page rule as for filtered entries.
        if (listItems.size() >= 8) {
          pageNum = pageNumber;
        }
      } else {
        mAdapter.loadMoreEnd(true);
      }
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    MLog.info(TAG, "setUserVisibleHint: " + isVisibleToUser);
    if (isVisibleToUser) {
      reportTabLoading("1");
    }
  }

  /**
   * accessType is 1 for the first report after creation or logout and 2 afterwards.
   */
  private void reportTabLoading(String tpye) {
    int accessType = firstLoad ? 1 : 2;
    CoreManager.getCore(IWellatoStatisticCore.class).reportHomePageSecondTabClickEvent(tpye, accessType);
    firstLoad = false;
  }


  @Override
  public void requestPiazzaListError(int errorCode, String errorMsg) {
    if (!FP.empty(errorMsg)) {
      toast(errorMsg);
    }
    // An empty adapter gets the placeholder so the screen is not blank; otherwise only load-more
    // is ended and the rows already shown stay.
    if (mAdapter.getItemCount() == 0) {
      showEmpty();
    } else {
      mAdapter.loadMoreEnd(true);
    }
  }

  @Override
  public void requestPiazzaListSuccess(int pageNumber, PiazzaFilterListApiResult piazzaFilterListApiResult) {
    // Clears the adapter's loading state before updateUi may append rows or call loadMoreEnd.
    mAdapter.loadMoreComplete();
    YTraceCompat.beginSection("requestPiazzaListSuccess");
    updateUi(pageNumber, piazzaFilterListApiResult);
    YTraceCompat.endSection();
  }

  @Override
  public void onLoadMoreRequested() {
    // Asks for the page after the last accepted one, using the current filters.
    mPresenter.getPiazzaList(pageNum + 1, 8, mGameType, mRegion, mSegment);
  }

  @Override
  public void refresh() {
    if (mPresenter != null) {
      pageNum = 1;
      mPresenter.getPiazzaList(pageNum, 8, mGameType, mRegion, mSegment);
    }
  }

  @Override
  public void onLoginSucceed(long uid) {
    super.onLoginSucceed(uid);
    // Login clears all filters and the page, then reloads page 1.
    pageNum = 1;
    mGameType = "";
    mRegion = "";
    mSegment = "";
    refresh();
  }

  @Override
  public void onLogout() {
    super.onLogout();
    // Makes the next visible report count as a first access again.
    firstLoad = true;
  }

  @Override
  public void onResume() {
    super.onResume();
  }
}
