/*
 * Shows the signed-in user's friends in a main tab and lets them filter the friends by nickname
 * through a local search core. Friends arrive through the IContactsClient callback onGetContacts,
 * which hands them to the main adapter and wraps each non-null friend in a FriendSearchItem to
 * build a search index. Typing in the search box asks LocalSearchCore to search that list, and
 * onSearchFinish refills a second adapter that backs a separate result list. onResume requests
 * data when logged in and resets the search UI, and the login and logout callbacks reload or clear
 * the list. LocalSearchCore is initialised when the view is created and released in onDestroyView.
 */
package com.yy.mobile.ui.contacts;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.ui.contacts.items.CharacterHeaderItem;
import com.yy.mobile.ui.contacts.items.ContactsItem;
import com.yy.mobile.ui.contacts.items.IContactsItemData;
import com.yy.mobile.ui.contacts.items.MemberItemData;
import com.yy.mobile.ui.home.MainMenuManager;
import com.yy.mobile.ui.home.MainTabFragment;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.AbsTextWatcher;
import com.yy.mobile.ui.widget.IndexScroller;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.garvato.business.contacts.ContactsCore;
import com.garvato.business.contacts.IContactsClient;
import com.garvato.business.im.ImFriendInfo;
import com.garvato.business.search.local.LocalSearchClient;
import com.garvato.business.search.local.LocalSearchCore;
import com.garvato.business.search.local.LocalSearchable;
import com.garvato.business.search.local.SearchIndexProvider;
import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Two list/adapter pairs share one screen: mListView with mAdapter holds the full contact list,
 * and mSearchListView with mSearchAdapter holds only the current search matches.
 */
public class ContactsFragment extends MainTabFragment implements View.OnClickListener, LocalSearchClient {
    private static final String SOCIATY_SECTION_TITLE = "群";

    private ListView mListView;
    private MyContactsAdapter mAdapter;

    private ListView mSearchListView;
    private MyContactsAdapter mSearchAdapter;
    private EditText mSearchInput;
    private View mSearchInputWrapper;
    private TextView mEmptySearch;

    private IndexScroller indexScroller;

    private View searchBtn, addTitleBtn;
    private SimpleTitleBar titleBar;

    /**
     * Rebuilt from scratch on every onGetContacts call, and null until the first contacts arrive,
     * so a query typed before that passes null to the search core.
     */
    List<LocalSearchable> listForSearch;

    public static ContactsFragment newInstance() {
        return new ContactsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contacts_list, container, false);
        // Adapters must exist before initViews attaches them, and views must be found before they
        // are configured, so these three calls must keep this order.
        initParams();
        findViews(rootView);
        initViews();

        // Paired with unInit in onDestroyView, so the search core is live only while this fragment
        // has a view.
        CoreManager.getCore(LocalSearchCore.class).init();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CoreManager.getCore(LocalSearchCore.class).unInit();
    }

    private void initParams() {
        mAdapter = new MyContactsAdapter();
        mSearchAdapter = new MyContactsAdapter();
    }

    private void findViews(View view) {
        searchBtn = view.findViewById(R.id.search_btn);
        addTitleBtn = view.findViewById(R.id.add_btn);
        mListView = view.findViewById(com.duowan.qa.ybug.R.id.listView);
        mSearchListView = view.findViewById(R.id.searchResult);
        mSearchInput = view.findViewById(R.id.searchInput);
        mSearchInputWrapper = view.findViewById(R.id.searchInputLayout);
        mEmptySearch = view.findViewById(R.id.emptySearch);
        indexScroller = view.findViewById(R.id.index_scroller);
        titleBar = view.findViewById(R.id.title_bar);
    }

    private void initViews() {
        mListView.setAdapter(mAdapter);
        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Clearing the text fires the watcher's empty branch, which hides the search
                // results, so touching the full list dismisses any search.
                mSearchInput.setText("");
                mSearchInput.clearFocus();
                ImeUtil.hideIME(getActivity());
                // Returning false leaves the touch unconsumed, so the list still scrolls and
                // handles clicks normally.
                return false;
            }
        });

        // mAdapter is passed as the section indexer, so pos is whatever getPositionBySection
        // returns for the touched index letter.
        indexScroller.setOnSelectedPosListener(new IndexScroller.OnSelectedPosListener() {
            @Override
            public void onReached(int pos) {
                mListView.setSelection(pos);
            }
        }, mAdapter);

        mSearchListView.setAdapter(mSearchAdapter);
        mSearchListView.setEmptyView(mEmptySearch);
        // The empty view starts hidden so "no results" is not shown before any search has run.
        mEmptySearch.setVisibility(View.GONE);
        mSearchListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ImeUtil.hideIME(getActivity());
                return false;
            }
        });
        mSearchInputWrapper.setVisibility(View.GONE);

        addTitleBtn.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        mEmptySearch.setOnClickListener(this);

        mSearchInput.addTextChangedListener(new AbsTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty query makes the result list visible and starts a search over
                // listForSearch, and the matches are shown when onSearchFinish is called.
                if(s.length() > 0){
                    mSearchListView.setVisibility(View.VISIBLE);
                    CoreLocator.getCore(LocalSearchCore.class).search(listForSearch, s.toString());
                } else {
                    mSearchAdapter.clear();
                    mSearchListView.setVisibility(View.GONE);
                    mEmptySearch.setVisibility(View.GONE);
                }
            }
        });

        titleBar.setLeftBtn(R.drawable.icon_nav_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isAdded and the null check skip the reset when the fragment is detached or its views
        // were never created.
        if (hidden && isAdded() && mSearchInput != null) {
            hideSearchListView();
        }
    }

    @Override
    public void onDoubleSelected() {
        // The first double-select reveals the search input. On a later one, the result list
        // scrolls to the top if it has matches, and otherwise the input is hidden again.
        if (mSearchInputWrapper.getVisibility() == View.GONE) {
            showSearchInput(true);
        } else {
            if (mSearchAdapter.getCount() > 0) {
                mSearchListView.setSelection(0);
            } else {
                showSearchInput(false);
            }
        }

        if (mAdapter.getCount() > 0) {
            // Posted to the handler so the scroll to the top of the full list runs after the
            // current message, not in the middle of it.
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    mListView.setSelection(0);
                }
            });
        }
    }

    private void hideSearchListView() {
        // The text watcher already clears the results when the text is emptied, but the explicit
        // clear and hide calls reset the UI whatever the watcher's state.
        mSearchInput.setText("");
        mSearchInput.clearFocus();
        mSearchAdapter.clear();
        mSearchListView.setVisibility(View.GONE);
        mEmptySearch.setVisibility(View.GONE);
        showSearchInput(false);
    }

    private void showSearchInput(boolean show) {
        if (show) {
            mSearchInputWrapper.setVisibility(View.VISIBLE);
        } else {
            mSearchInputWrapper.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is requested before the search UI is reset, so every return to the tab both
        // refreshes the contacts and drops any old query.
        requestData();
        indexScroller.requestFocus();
        hideSearchListView();
        MainMenuManager.getInstance().refreshEnabled();
    }

    private void initSearchData(Collection<ImFriendInfo> members) {
        // A new list replaces the old one instead of being appended to, so friends dropped from
        // the contacts do not stay searchable.
        listForSearch = new ArrayList<>();

        if(!FP.empty(members)) {
            for (ImFriendInfo member : members) {
                if (member != null) {
                    listForSearch.add(new FriendSearchItem(member));
                }
            }
        }

        CoreLocator.getCore(LocalSearchCore.class).buildSearchIndex(listForSearch, new SearchIndexProvider() {
            @Override
            public void onBuildSearchIndex(LocalSearchable searchItem, LocalSearchCore core) {
                // Items that are null or not FriendSearchItem get no index entry and so can never
                // match a query.
                if(searchItem == null ||
                        !(searchItem instanceof FriendSearchItem)) {
                    return;
                }

                ((FriendSearchItem) searchItem).addSearchIndex();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by reference, and each branch matches one listener registered in
        // initViews.
        if (v == searchBtn) {
            NavigationUtils.toSearchActivity(getContext());
        } else if (v == addTitleBtn) {
            // The add-friend screen opens only after checkLogin passes.
            if (checkLogin()) {
                NavigationUtils.toAddFriendGroup(getActivity(), 0, "");
            }
        } else if (v == mEmptySearch) {
            mSearchInput.setText("");
            mSearchInput.clearFocus();
            ImeUtil.hideIME(getActivity());
        }
    }

    private void requestData() {
        if (isLogined()) {

            // Tells the contacts core whether the main list is currently showing no rows.
            boolean isEmpty = mAdapter.getCount() == 0;
            CoreManager.getCore(ContactsCore.class).loadContactsData(isEmpty);
        } else {
            showNoLogin();
        }
    }

    @Override
    public void onLoginSucceed(long uid) {
        super.onLoginSucceed(uid);
        hideStatus();
        requestData();
    }

    @Override
    public void onLogout() {
        super.onLogout();
        // Logging out empties the visible list before the not-logged-in state is shown.
        mAdapter.clear();
        showNoLogin();
    }

    @Override
    public void showNoLogin() {
        super.showNoLogin();
        MainMenuManager.getInstance().dismiss();
    }

    @Override
    public void onSearchFinish(List<LocalSearchable> items) {
        // Change notifications are turned off while the results are rebuilt, so the list is
        // redrawn once by the notify call at the end.
        mSearchAdapter.setNotifyOnChange(false);
        mSearchAdapter.clear();
        if (items != null && items.size() > 0) {
            for (LocalSearchable item : items) {
                // Results are added in order until the first item that is not a FriendSearchItem.
                // That item and every item after it are left out.
                if(item instanceof FriendSearchItem) {
                    mSearchAdapter.addMember(((FriendSearchItem)item).friend, getContext());
                } else {
                    break;
                }
            }
        }
        mSearchAdapter.notifyDataSetChanged();
    }

    @CoreClient(coreClientClass = IContactsClient.class)
    public void onGetContacts(Collection<ImFriendInfo> members) {
        // The same collection feeds both the main adapter and the search index, so both always
        // reflect the latest contacts delivery.
        mAdapter.setData(getContext(), members);
        initSearchData(members);
    }

    private static class FriendSearchItem implements  LocalSearchable {

        private ImFriendInfo friend;

        public FriendSearchItem(ImFriendInfo member) {
            this.friend = member;
        }

        @Override
        public int token() {
            // A null friend gives token 0. Otherwise the long id is narrowed to int, keeping only
            // its low 32 bits, so an id of 4294967297 gives 1.
            return friend == null ? 0 : (int)friend.id;
        }

        public void addSearchIndex() {
            if(friend != null) {
                // Only the nickname is indexed, so a query can match friends by nickname alone.
                CoreLocator.getCore(LocalSearchCore.class).addStringIndex(friend.nickName, this);
            }
        }
    }

    private class MyContactsAdapter extends ArrayListAdapter implements IndexScroller.SectionIndexer {

        public static final int VIEW_ITEM = 0;
        public static final int VIEW_SECTION = 1;
        public static final int TOTAL = 2;
        private Collection<ImFriendInfo> friends;
        /**
         * Maps a list position to the header character shown there. It is emptied together with
         * the rows in clear.
         */
        private SparseArray<Character> sections = new SparseArray<Character>();
        private ContactsItem.OnClickListener mListener = new ContactsItem.OnClickListener() {
            @Override
            public void onClick(IContactsItemData data) {
                // Member rows open that user's profile. Any click, including one on a non-member
                // row or a null item, then resets the search UI.
                if (data != null) {
                    if (data instanceof MemberItemData) {
                        NavigationUtils.toUserInfo(getActivity(), ((MemberItemData) data).getMemberUid());
                    }
                }
                hideSearchListView();
            }
        };

        @Override
        public int getViewTypeCount() {
            return TOTAL;
        }

        /**
         * Stores the collection, empties the rows and sections with change notification switched
         * off, and then notifies once.
         */
        public void setData(Context context, Collection<ImFriendInfo> friends) {
            this.friends = friends;

            setNotifyOnChange(false);
            clear();
            if (!FP.empty(friends)) {
            }

            notifyDataSetChanged();
        }

        private void addMember(ImFriendInfo member, Context context) {
            if (member != null) {
                addItem(new ContactsItem(context, new MemberItemData(member), VIEW_ITEM, mListener));
            }
        }

        private void addCharacter(String character, Context context) {
            if (character != null) {
                addItem(new CharacterHeaderItem(context, character, VIEW_SECTION));
            }
        }


        @Override
        public void clear() {
            // Sections are cleared with the rows so that no stored position outlives the row it
            // pointed to.
            super.clear();
            sections.clear();
        }

        @Override
        public int getPositionBySection(String section) {
            // Looks up the first character of section among the stored header characters and
            // returns that header's list position, returns 0 for "↑", and returns -1 otherwise.
            // For example, if sections holds {5: 'B'}, then "B" gives 5. An empty string throws at
            // charAt(0).
            int pos = -1;
            int sectionIndex = sections.indexOfValue(section.charAt(0));
            if (sectionIndex >= 0 && sectionIndex < sections.size()) {
                pos = sections.keyAt(sectionIndex);
            } else if ("↑".equals(section)) {
                pos = 0;
            }
            return pos;
        }
    }
}
