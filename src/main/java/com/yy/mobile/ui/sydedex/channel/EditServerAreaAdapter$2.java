package com.yy.mobile.ui.sydedex.channel;

import android.view.View;
import android.widget.TextView;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener that deletes the clicked row and then asks the owner to refresh.
 */
public class EditServerAreaAdapter$2
implements View.OnClickListener
{
    public final EditServerAreaAdapter adapter;
    public static void initJoinPoints(){Factory factory = new Factory("EditServerAreaAdapter.java", EditServerAreaAdapter$2.class);clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.EditServerAreaAdapter$2", "android.view.View", "view", "", "void"), 85);}
    public static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    public EditServerAreaAdapter$2(EditServerAreaAdapter paramEditServerAreaAdapter)
    {
        this.adapter = paramEditServerAreaAdapter;
    }



    @Override
    public void onClick(View paramView) {
        // The click runs through ClickEventHook's filter, which proceeds to onClickBody
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, paramView);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        Object[] o = new Object[3];

        // This order must match the indices the closure reads back in run.
        o[0] = this;
        o[1] = paramView;
        o[2] = joinPoint;
        ProceedingJoinPoint aroundClickJoinPoint = new EditServerAreaAdapter$2$AjcClosure1(o).linkClosureAndJoinPoint(69648);

        clickEventHook.clickFilterHook(paramView, aroundClickJoinPoint);
    }

    public static final void onClickBody(EditServerAreaAdapter$2 listener, View paramView, JoinPoint paramJoinPoint){
        // The id is read from the row's text, not its position, so deletion follows what the row
        // currently shows.
        TextView mTvServerAreaId = (TextView)paramView.findViewById(R.id.tv_server_area_id);
        String name = mTvServerAreaId.getText().toString();
        // A row with an empty id deletes nothing and triggers no refresh.
        if (StringUtils.isNullOrEmpty(name))
        {
            return;
        }
        listener.adapter.deleteItem(name);
        // The refresh runs even when deleteItem found no match.
        if (listener.adapter.onRefreshListener != null) {
            listener.adapter.onRefreshListener.onRefresh();
        }
    }
}
