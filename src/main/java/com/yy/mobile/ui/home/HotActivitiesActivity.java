/*
 * Shows a pull-to-refresh list of activity banners, either hot or answer activities depending on
 * the type given to launch. onCreate and onResume both go through the ActivityLifeHook aspect,
 * using closures that call onCreateBody and onResumeBody. onCreateBody reads the type and builds
 * the title bar and list. Each resume and each pull then asks StrategyManager for the list of that
 * type. The result arrives in onGetHotActivityList, which feeds the adapter, while row taps and
 * the back button are handled by separate listener classes.
 */
package com.yy.mobile.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.widget.SquareImageView;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.DimenConverter;
import com.yy.mobile.util.FP;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.strategy.StrategyManager;
import com.garvato.business.vo.BannerVo;
import app.core.CoreClient;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Lists hot activities and opens the one the user taps.
 */

public class HotActivitiesActivity extends BaseActivity {

  private static JoinPoint.StaticPart createJoinPoint = null;
  private static JoinPoint.StaticPart resumeJoinPoint = null;
  /**
   * Intent extra keys. launch writes them, and onCreateBody and initTitleBar read them back.
   */
  private static final String KEY_TITLE = "title";
  private static final String KEY_ACTIVITY_TYPE = "type";

  static {
    initJoinPoints();
  }

  private SimpleTitleBar mTitleBar;
  private PullToRefreshListView listView;
  private MyActivitiesAdapter mAdapter;
  public final static int HOT_ACTIVITY = 0;
  public final static int ANSWER_ACTIVITY = 1;
  /**
   * Picks which list initData requests, and HotActivitiesItemClickListener reports clicks only
   * when it is HOT_ACTIVITY.
   */
  int mActivityType = HOT_ACTIVITY;

  private static void initJoinPoints() {
    Factory factory = new Factory("HotActivitiesActivity.java", HotActivitiesActivity.class);
    createJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.home.HotActivitiesActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 59);
    resumeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.yy.mobile.ui.home.HotActivitiesActivity", "", "", "", "void"), 68);
  }

  /**
   * Both the title and the type travel as intent extras, and the screen opens through
   * NavigationUtils.slideStartActivity.
   */
  public static void launch(Context mContext, String title, int activityType) {
    Intent intent = new Intent(mContext, HotActivitiesActivity.class);
    intent.putExtra(KEY_TITLE, title);
    intent.putExtra(KEY_ACTIVITY_TYPE, activityType);
    NavigationUtils.slideStartActivity(mContext, intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    try {
      JoinPoint joinPoint = Factory.makeJP(createJoinPoint, this, this, savedInstanceState);
      ActivityLifeHook hook = ActivityLifeHook.aspectOf();
      Object[] state = new Object[]{this, savedInstanceState, joinPoint};
      hook.onCreateAspect(this, new HotActivitiesCreateClosure(state)
          .linkClosureAndJoinPoint(69904));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  final static void onCreateBody(HotActivitiesActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
    activity.callSuperOnCreate(savedInstanceState);
    activity.setContentView(R.layout.activity_hot_activities);
    // Set before the first onResume calls initData, which sends it with the request. A missing
    // extra falls back to HOT_ACTIVITY.
    activity.mActivityType = activity.getIntent().getIntExtra(KEY_ACTIVITY_TYPE, HOT_ACTIVITY);
    activity.initTitleBar();
    activity.initView();
  }

  @Override
  protected void onResume() {
    try {
      // onResume takes no parameters, so both the join point and the closure state carry only the
      // activity and the join point.
      JoinPoint joinPoint = Factory.makeJP(resumeJoinPoint, this, this);
      ActivityLifeHook hook = ActivityLifeHook.aspectOf();
      Object[] state = new Object[]{this, joinPoint};
      hook.onResumeAspect(this, new HotActivitiesResumeClosure(state).linkClosureAndJoinPoint(69904));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  final static void onResumeBody(HotActivitiesActivity activity, JoinPoint joinPoint) {
    activity.callSuperOnResume();
    // Runs on every resume, so coming back to the screen reloads the list.
    activity.initData();
  }

  private void initView() {
    listView = (PullToRefreshListView) findViewById(R.id.activities_listview);
    listView.getRefreshableView().setDividerHeight(DimenConverter.dip2px(this, 20.0F));
    // Only a pull down from the top refreshes, and the list stays scrollable while a refresh runs.
    listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    listView.setScrollingWhileRefreshingEnabled(true);
    // The adapter starts with no list, so getCount gives 0 until onGetHotActivityList calls
    // setData.
    mAdapter = new MyActivitiesAdapter(this, null);
    listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
      @Override
      public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // A pull sends the same request as onResume, and onGetHotActivityList later ends the
        // refresh indicator.
        initData();
      }
    });
    listView.setAdapter(mAdapter);
  }

  private void initTitleBar() {
    // Uses the launch title when that extra is present, and a fixed default title otherwise.
    final String title = (getIntent() != null && getIntent().hasExtra(KEY_TITLE))
      ? getIntent().getStringExtra(KEY_TITLE) : "活动中心";
    mTitleBar = (SimpleTitleBar) findViewById(R.id.channel_video_video_package_titlebar);
    mTitleBar.setTitlte(title);
    mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new HotActivitiesBackClickListener(this));
  }

  private void initData() {
    // Only sends the request; the list is delivered to onGetHotActivityList.
    CoreManager.getCore(StrategyManager.class).requestHotActivityList(mActivityType);
  }

  /**
   * Receives the requested list through the ISydeDexClient binding. The refresh indicator is
   * stopped first, so it also stops on an empty result.
   */
  @CoreClient(coreClientClass = ISydeDexClient.class)
  public void onGetHotActivityList(List<BannerVo> list) {
    listView.onRefreshComplete();
    if (FP.empty(list)) {
      toast("暂时没有活动");
    }
    // The list is set even when empty, so old rows are cleared instead of kept. getCount treats a
    // null list as zero rows.
    mAdapter.setData(list);
  }

  // Rethrows the hook's throwable unchanged, without declaring or wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Adapter over the banner list. setData swaps the stored reference and redraws the rows.
   */
  class MyActivitiesAdapter extends BaseAdapter {
    private Context mContext;
    private List<BannerVo> mList;

    public MyActivitiesAdapter(Context context, ArrayList<BannerVo> bannerVos) {
      this.mContext = context;
      this.mList = bannerVos;
    }

    /**
     * Lets HotActivitiesItemClickListener reach the activity's type, toast and context from
     * outside the inner class.
     */
    HotActivitiesActivity getHostActivity() {
      return HotActivitiesActivity.this;
    }

    @Override
    public int getCount() {
      return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
      return null;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    public void setData(List<BannerVo> bannerVos) {
      this.mList = bannerVos;
      this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      MyHolder holder;
      // A row is inflated only when no recycled view is offered. The MyHolder kept in the tag
      // saves repeated findViewById calls on reuse.
      if (convertView == null) {
        convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_activity, null);
        holder = new MyHolder();
        holder.itemView = convertView;
        holder.ivBanner = (SquareImageView) convertView.findViewById(R.id.banner_img);
        holder.activityTime = (TextView) convertView.findViewById(R.id.activity_time);
        convertView.setTag(holder);
      } else {
        holder = (MyHolder) convertView.getTag();
      }

      final BannerVo bannerVo = mList.get(position);
      ImageManager.instance().
        loadImage(getContext(), bannerVo.getThumb(), holder.ivBanner, R.drawable.banner_placeholder);
      // Joins a fixed label, the start time, a hyphen and the end time. For example, start 10:00
      // and end 12:00 give the label followed by 10:00-12:00.
      holder.activityTime.setText(
        "活动时间: " + mList.get(position).getStartTime() + "-" + bannerVo.getEndTime());
      // A fresh listener is set on every bind, so a recycled row opens the banner it currently
      // shows.
      holder.itemView.setOnClickListener(new HotActivitiesItemClickListener(this, bannerVo));
      return convertView;
    }

    private class MyHolder {
      private View itemView;
      private SquareImageView ivBanner;
      private TextView activityTime;
    }
  }

  /**
   * These helpers let the static body methods run the base lifecycle methods, since super can only
   * be called from an instance method of this class.
   */
  private void callSuperOnCreate(Bundle bundle) {
    super.onCreate(bundle);
  }

  private void callSuperOnResume() {
    super.onResume();
  }

}
