/*
 * Shows the setting items supplied by SydeDexPermission as a list and opens the matching item when
 * a row is tapped. onCreate does not do the setup itself: it packs its arguments into a closure
 * and hands that closure to ActivityLifeHook.onCreateAspect, and running the closure calls
 * onCreateBody. onCreateBody inflates the layout, sets up the title bar and fills an
 * ArrayListAdapter with one TextItem per item. Row clicks and the back button pass through
 * ClickEventHook.clickFilterHook in the same way, and each onClickBody holds the real action.
 * Every closure reads a three-slot array in a fixed order.
 */
package com.yy.mobile.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.miniyy.SydeDexPermission;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lists the SydeDexPermission setting items. Tapping a row opens that item through
 * SydeDexPermission.navigateTo.
 */
public class PermissionsSettingActivity extends BaseActivity {
    /**
     * Set by the static block below. This null initializer must stay above that block, because
     * static initializers run in textual order and a later one would reset the field after
     * initJoinPoints.
     */
    public static JoinPoint.StaticPart onCreateStaticPart = null;
    /**
     * Assigned in onCreateBody and null until it runs.
     */
    public ListView mListView;
    public ArrayListAdapter<TextItem> mAdapter;

    static {
        initJoinPoints();
    }

    /**
     * Records the onCreate signature (owner type, Bundle parameter, void return) so each join
     * point built in onCreate describes that method.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("PermissionsSettingActivity.java", PermissionsSettingActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.setting.PermissionsSettingActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"),
                44);
    }

    /**
     * Must run after setContentView, because findViewById returns null until the layout is
     * inflated. The back button finishes this activity through a BackClickListener.
     */
    private void initTitleBar() {
        SimpleTitleBar titleBar = (SimpleTitleBar) findViewById(R.id.first_titlebar);
        titleBar.setTitlte(getString(R.string.permission_setting_title));
        titleBar.setLeftBtn(R.drawable.btnbg_back, new BackClickListener(this));
    }

    // onCreate 的实际逻辑在 onCreateBody 中，由 ActivityLifeHook 切面包裹执行
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any Throwable from the hook or the body leaves unchanged, without wrapping, through
        // rethrow.
        try {
            // The array order (activity, bundle, join point) must match the indices read in
            // PermissionsSettingActivity.AjcClosure1.run.
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            // onCreateBody is reached only through this closure. If the hook never runs it, there
            // is no layout, no title bar and no list.
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] objects = new Object[]{this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new PermissionsSettingActivity.AjcClosure1(objects).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static, taking the activity as an argument, so the closure can call it. It calls
     * superOnCreate first because Android requires the superclass onCreate to run, and a static
     * method cannot call super directly.
     */
    public static final void onCreateBody(PermissionsSettingActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_permissions_setting);

        activity.initTitleBar();
        activity.mListView = (ListView) activity.findViewById(R.id.listview);
        activity.mAdapter = new ArrayListAdapter<>();
        activity.mListView.setAdapter(activity.mAdapter);
        // If getItems returns null, the adapter stays empty and no notify happens. An empty array
        // adds nothing but still notifies.
        SydeDexPermission.SettingItem[] items = SydeDexPermission.getSettings(activity.getContext()).getItems();
        if (items != null) {
            for (SydeDexPermission.SettingItem item : items) {
                activity.mAdapter.addItem(new TextItem(activity.getContext(), item));
            }
            // A single notify after the loop makes the ListView redraw with every added row.
            activity.mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 启动权限设置页面
     */
    public static void launch(Context context) {
        // Opens this screen through NavigationUtils.slideStartActivity instead of calling
        // startActivity directly.
        Intent intent = new Intent(context, PermissionsSettingActivity.class);
        NavigationUtils.slideStartActivity(context, intent);
    }
    
    /**
     * One list row. It keeps its setting item, binds the item's title and message, and is the
     * click listener of its own row view.
     */
    public static class TextItem extends BaseListItem implements View.OnClickListener {
        public static JoinPoint.StaticPart onClickStaticPart = null;

        public SydeDexPermission.SettingItem mItem;

        static {
            initJoinPoints();
        }

        public TextItem(Context context, SydeDexPermission.SettingItem item) {
            super(context, 0);
            mItem = item;
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("PermissionsSettingActivity.java", TextItem.class);
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.PermissionsSettingActivity$TextItem",
                            "android.view.View", "v", "", "void"),
                    122);
        }

        /**
         * Opens the item with the row's own context and the item stored at construction.
         */
        public static final void onClickBody(TextItem textItem, View view, JoinPoint joinPoint) {
            SydeDexPermission.navigateTo(textItem.getContext(), textItem.mItem);
        }

        @Override
        public ViewHolder createViewHolder(ViewGroup parent) {
            // Inflating with the parent but attachToRoot false applies the parent's layout params
            // while leaving it to the list to attach the view.
            return new TextHolder(LayoutInflater.from(mContext).inflate(R.layout.item_permission, parent, false));
        }

        // 点击逻辑在 onClickBody 中，由 ClickEventHook 切面过滤后执行
        @Override
        public void onClick(View v) {
            // The array order (item, view, join point) must match the indices read in
            // TextItem.AjcClosure1.run.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] objects = new Object[]{this, v, joinPoint};
            hook.clickFilterHook(v, new PermissionsSettingActivity.TextItem.AjcClosure1(objects).linkClosureAndJoinPoint(69648));
        }

        @Override
        public void updateHolder(ViewHolder holder, int position, int viewType) {
            TextHolder textHolder = (TextHolder) holder;
            textHolder.mTitleTv.setText(mItem.title);
            textHolder.mMsgTv.setText(mItem.message);
            // The listener is set again on every bind, so a recycled row view always clicks
            // through to the item it currently shows.
            textHolder.itemView.setOnClickListener(this);
        }

        public static class AjcClosure1 extends AroundClosure {

          public AjcClosure1(Object[] args) {
              super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
              // Ignores the args parameter and uses the array given at construction.
              Object[] state = this.state;
              PermissionsSettingActivity.TextItem.onClickBody((PermissionsSettingActivity.TextItem)state[0],(View)state[1],(JoinPoint)state[2]);
              return null;
          }
        }
    }

    /**
     * Looks up both text views once per inflated row, so updateHolder does no repeated searches.
     */
    public static class TextHolder extends ViewHolder {

        public TextView mTitleTv;
        public TextView mMsgTv;
        public TextHolder(View itemView) {
            super(itemView);
            mTitleTv = (TextView) itemView.findViewById(R.id.content_tv_title);
            mMsgTv = (TextView) itemView.findViewById(R.id.content_tv_msg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards to the superclass and only logs. This screen uses no request codes of its own.
        super.onActivityResult(requestCode, resultCode, data);
        MLog.info("permission", "onActivityResult");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only logs. The superclass method is not called.
        MLog.info("permission", "onRequestPermissionsResult");
    }

    // 将受检异常以非受检方式重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(...) without a throws
        // clause.
        throw (T) thrown;
    }

    /**
     * Lets the static onCreateBody reach the superclass onCreate.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static class BackClickListener implements View.OnClickListener {

        /**
         * The activity closed by a back tap.
         */
        public final PermissionsSettingActivity activity;

        public BackClickListener(PermissionsSettingActivity activity) {
            this.activity = activity;
        }

        /**
         * This null initializer comes before the static block, so the value set by initJoinPoints
         * is kept.
         */
        public static JoinPoint.StaticPart onClickStaticPart = null;

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickEventHook cehInstance = ClickEventHook.aspectOf();
            // The order (listener, view, join point) must match the indices read in
            // BackClickListener.AjcClosure1.run.
            Object[] objects = new Object[]{this, view, joinPoint};
            cehInstance.clickFilterHook(view, new BackClickListener.AjcClosure1(objects).linkClosureAndJoinPoint(69648));
        }

        public static void initJoinPoints() {
            Factory factory =
                    new Factory("PermissionsSettingActivity.java", BackClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.PermissionsSettingActivity$BackClickListener", "android.view.View", "v", "", "void"),
                    70);
        }

        public static final void onClickBody(BackClickListener listener, View view, JoinPoint joinPoint) {
            // Closing the activity returns to the previous screen.
            listener.activity.finish();
        }

        static {
            initJoinPoints();
        }

        public static class AjcClosure1 extends AroundClosure {

          public AjcClosure1(Object[] args) {
              super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
              // Indices must match the array built in BackClickListener.onClick: 0 listener, 1
              // view, 2 join point.
              Object[] state = this.state;
              // Slot 0 is cast to the listener, so the activity to finish comes from the listener
              // instance that built the array.
              BackClickListener.onClickBody((BackClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
              return null;
          }
        }
    }

    /**
     * Runs onCreateBody from the array built in onCreate: 0 activity, 1 saved Bundle (may be null
     * on a fresh start), 2 join point.
     */
    public static class AjcClosure1 extends AroundClosure {

      public AjcClosure1(Object[] args) {
          super(args);
      }

      @Override
      public java.lang.Object run(Object[] args) {
          Object[] state = this.state;
          PermissionsSettingActivity.onCreateBody((PermissionsSettingActivity)state[0],(Bundle)state[1],(JoinPoint)state[2]);
          return null;
      }
    }
}
