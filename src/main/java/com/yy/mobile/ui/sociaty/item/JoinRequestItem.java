package com.yy.mobile.ui.sociaty.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvato.core.sociaty.JoinSociatyReqInfo;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

/**
 * A join request row: the applicant's nick and verification text, then agree and refuse while the
 * request waits, or the text of its outcome once handled.
 */
public class JoinRequestItem extends BaseListItem {

    private final JoinSociatyReqInfo req;
    private final JoinRequestListener listener;

    public JoinRequestItem(Context context, JoinSociatyReqInfo req, JoinRequestListener listener) {
        super(context, 0);
        this.req = req;
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        LinearLayout row = new LinearLayout(getContext());
        row.addView(new TextView(getContext()), new LinearLayout.LayoutParams(0, -2, 1));
        row.addView(new TextView(getContext()));
        Button agree = new Button(getContext());
        agree.setText("同意");
        row.addView(agree);
        Button refuse = new Button(getContext());
        refuse.setText("拒绝");
        row.addView(refuse);
        return new ViewHolder(row);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int viewType) {
        ViewGroup row = (ViewGroup) holder.itemView;
        TextView name = (TextView) row.getChildAt(0);
        name.setText(req.nick + "\n" + (req.authMsg == null ? "" : req.authMsg));
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUserClick(req.uid);
            }
        });
        boolean waiting = req.status == JoinSociatyReqInfo.Status.WAITING;
        ((TextView) row.getChildAt(1)).setText(req.status == null ? "" : req.status.toString());
        row.getChildAt(2).setVisibility(waiting ? View.VISIBLE : View.GONE);
        row.getChildAt(3).setVisibility(waiting ? View.VISIBLE : View.GONE);
        row.getChildAt(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAgree(req);
            }
        });
        row.getChildAt(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRefuse(req);
            }
        });
    }
}
