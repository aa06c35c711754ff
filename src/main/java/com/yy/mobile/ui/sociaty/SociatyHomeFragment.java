/*
 * Builds a group home page with a title bar, a list and two buttons. onCreateView creates the
 * adapter, binds the views by resource id and then wires them, in that order because setupViews
 * uses both. The list is filled locally with twenty ImGroupInfo entries. Item taps and button taps
 * only show toasts.
 */
package com.yy.mobile.ui.sociaty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.garvato.business.im.ImGroupInfo;

public class SociatyHomeFragment extends PagerFragment implements View.OnClickListener{
    private ArrayListAdapter adapter;
    private ListView listView;
    private SimpleTitleBar titleBar;
    private View memberButton;
    private View switchButton;

    public static SociatyHomeFragment newInstance() {
        return new SociatyHomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, and the returned view is handed back to the
        // fragment framework.
        View inflateView = inflater.inflate(2130903215, container, false);
        initAdapter();
        bindViews(inflateView);
        setupViews();
        return inflateView;
    }

    private void initAdapter() {
        adapter = new ArrayListAdapter<>();

    }

    private void bindViews(View view) {
        listView = (ListView) view.findViewById(2131624212);
        memberButton = view.findViewById(2131624736);
        switchButton = view.findViewById(2131624735);
        titleBar = (SimpleTitleBar) view.findViewById(2131624092);
    }

    private void setupViews() {
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toast(2131165878);
            }
        });
        titleBar.setTitlte(getString(2131165838));

        // Entries are named with the label followed by 0 through 19, and each gets a fresh
        // ImGroupInfo with only groupName set.
        for (int i = 0; i < 20; i ++) {
            ImGroupInfo info = new ImGroupInfo();
            info.groupName = "聊天详情" + i;
            adapter.addItem(new SociatyListItem(getContext(), info));
        }

        memberButton.setOnClickListener(this);
        switchButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The view is compared by reference against the two fields, so any other view is ignored.
        if (v == memberButton) {
            toast("成员");
        } else if (v == switchButton) {
            toast("切换");
        }
    }
}
