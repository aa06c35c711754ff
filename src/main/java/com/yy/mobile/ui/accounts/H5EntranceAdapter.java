/*
 * Shows a list of ExternalTagInfo entries as rows with a name, a text line and a round icon, and
 * opens an entry's URL in a script-enabled web view when its row is tapped. getView builds a new
 * row or reuses one through a cached MyHolder, binds the entry to it, and attaches a new
 * EntranceClickListener that carries the entry's title and URL. A tap goes to ClickEventHook
 * wrapped in a ClickClosure, and when that closure runs, onClickBody reports the click statistic
 * and navigates. setData replaces the whole list and asks the attached view to redraw.
 */
package com.yy.mobile.ui.accounts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.FP;
import com.yy.pushsvc.R;
import com.garvato.business.strategy.model.ExternalTagInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import android.content.Intent;
import app.core.CoreManager;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.statistic.IWellatoStatisticCore;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class H5EntranceAdapter extends BaseAdapter{
    public Context mContext;
    public List<ExternalTagInfo> mList;

    public H5EntranceAdapter(Context context, List<ExternalTagInfo> datas) {
        mContext = context;
        mList = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. That is what lets getView index mList without its own null
        // check.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        MyHolder myHolder;
        ExternalTagInfo info = mList.get(i);
        // Only a new row is inflated and searched for its child views. A recycled row already
        // carries its MyHolder in its tag, which is set below.
        if (convertView == null) {
            // Passing false for attachToRoot leaves it to the list view to attach the row to the
            // parent.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.h5_entrance_item_layout, viewGroup, false);
            myHolder = new MyHolder();
            myHolder.itemView = convertView.findViewById(R.id.rl_tag_game);
            myHolder.tagIcon = convertView.findViewById(R.id.iv_tag_icon);
            myHolder.tvTagContent = convertView.findViewById(R.id.tv_tag_content);
            myHolder.tvTagName = convertView.findViewById(R.id.tv_tag_name);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }

        if (info != null) {
            String url = info.url;
            String tagName = info.tagName;
            myHolder.tvTagName.setText(tagName);
            myHolder.tvTagContent.setText(info.tagContent);
            // Entries without an icon URL show the bundled recharge icon. Otherwise the image is
            // loaded from the URL, with the default header drawable passed to the loader.
            if (FP.empty(info.tagUrl)) {
                myHolder.tagIcon.setImageResource(R.drawable.recharge_icon);
            } else {
                ImageManager.instance().loadImage(mContext, info.tagUrl, myHolder.tagIcon, R.drawable.icon_default_header);
            }
            // A new listener is set each time a row is bound. This way a recycled row opens the
            // entry it now shows, not the one it showed before.
            myHolder.itemView.setOnClickListener(new EntranceClickListener(this, tagName, url));
        }
        return convertView;
    }

    @UiThread
    public void setData(List<ExternalTagInfo> externalTagInfos) {
        mList = externalTagInfos;
        notifyDataSetChanged();
    }

    private class MyHolder {
        public View itemView;
        public CircleImageView tagIcon;
        public TextView tvTagContent;
        public TextView tvTagName;

    }

    /**
     * Captures the adapter, for its context, along with the title and URL of the entry it was
     * bound to.
     */
    public static class EntranceClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final H5EntranceAdapter adapter;
        public final String title;
        public final String url;

        static {
            Factory factory = new Factory("H5EntranceAdapter.java", EntranceClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.H5EntranceAdapter$EntranceClickListener", "android.view.View", "view", "", "void"), 85);
        }

        public EntranceClickListener(H5EntranceAdapter h5EntranceAdapter, String title, String url) {
            this.adapter = h5EntranceAdapter;
            this.title = title;
            this.url = url;
        }

        /**
         * Does the actual click work: it reports the statistic, puts the title into the
         * "yywebtitle" extra and opens the URL. The adapter's context must be a BaseActivity, or
         * the cast throws ClassCastException.
         */
        public static final void onClickBody(EntranceClickListener listener, View view, JoinPoint joinPoint) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportH5GameClick();
            Intent intent = new Intent();
            intent.putExtra("yywebtitle", listener.title);
            NavigationUtils.toJSSupportedWebView((BaseActivity) listener.adapter.mContext, listener.url, intent);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Does not act directly. It packs the listener, the view and the join point into a
            // closure and hands that to ClickEventHook, so onClickBody runs only if the hook runs
            // the closure.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, view, joinPoint};
            hook.clickFilterHook(view, new EntranceClickListener.ClickClosure(args).linkClosureAndJoinPoint(69648));
        }

        public static class ClickClosure extends AroundClosure {
            public ClickClosure(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // Reads the array captured at construction, not the args parameter. Its order must
                // match the {this, view, joinPoint} array built in onClick.
                Object[] state = this.state;
                EntranceClickListener.onClickBody((EntranceClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
