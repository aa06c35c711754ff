/*
 * Lets the user type a numeric id and look up either a user to befriend or a group to join; which
 * of the two is fixed by an argument read in onCreate. The fragment is the view side of
 * MySearchAddPresenter: doSearch parses the input, shows a progress dialog and asks the presenter
 * to run the lookup, while the overridden view methods let results fill the inner adapter and
 * close the dialog. Each result row gets click listeners, declared as package-level classes, that
 * reach back into the fragment through the adapter's fragment field to show dialogs, report
 * statistics and navigate. The lazily created dialogManager is shared by the search path, the
 * add-friend path, the timeout runnable and the connectivity handler.
 */
package com.yy.mobile.ui.im.addfriend;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.EasyClearEditText;
import com.yy.mobile.ui.widget.SuccessAndFailToast;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.valid.BlankUtil;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IImGroupCore;
import com.garvato.business.im.ImContact;
import com.garvato.business.im.ImFriendInfo;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.im.SysMessageInfo;
import app.core.CoreManager;
import com.garvato.common.utils.IConnectivityCore;
import com.garvato.common.view.facehelper.FaceHelper;

import java.util.ArrayList;

public class MySearchAddFragment extends BaseFragment implements IMySearchAddView{

	private View mSearchView ;
        private ListView mSearchListView;
        private MySearchFragmentAdapter mySearchFragmentAdapter;
        private MySearchAddPresenter mPresenter;

	DialogManager dialogManager;
	/**
	 * Static, so one value is shared by every instance of this fragment; it is cleared on each
	 * resume and set when a group row is clicked.
	 */
	public static boolean HAS_GROUP_ITEM_BEEN_CLICKED=false;
	EasyClearEditText mSearchInput;
	private TextView searchBtn;
	private LinearLayout mHistoryArea;
	/**
	 * True only between onResume and onPause; isForceBackground() hands it out as part of the view
	 * interface.
	 */
	private boolean isForceBackground = false;
        /**
         * Defaults to friend mode; onCreate may switch it to group mode before the presenter is
         * built.
         */
        boolean isAddFriend = true;

	/**
	 * The arguments must not be null, because onCreateView reads the "yy" key from them without a
	 * check.
	 */
	public static MySearchAddFragment getInstance(Bundle args) {
		MySearchAddFragment fragment = new MySearchAddFragment();
                fragment.setArguments(args);
		return fragment;
	}

	@Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            MLog.debug(this, "-->onCreate");
            if (getArguments() != null) {
                // Friend mode only when the "id" argument equals the localized str_add_friend
                // string; any other value, or a missing key, selects group mode.
                isAddFriend = getString(R.string.str_add_friend).equals(getArguments().get("id"));
                MLog.info("MySearchAddFragment","isAddFriend : %s", isAddFriend);
            }
            // Built after the mode is known because the presenter receives isAddFriend and keeps
            // it.
            mPresenter=new MySearchAddPresenter(this, isAddFriend);
        }

        @Override
        public void onSaveInstanceState(Bundle outstate) {
            super.onSaveInstanceState(outstate);
            // The presenter writes its own state into the same bundle, which it receives again in
            // onCreateView.
            mPresenter.onSaveInstanceState(outstate);
        }

	@Override
	public void onResume() {
		super.onResume();
                HAS_GROUP_ITEM_BEEN_CLICKED = false;
                // Set on every resume and cleared in onPause.
                isForceBackground = true;
		// Runs after onCreateView, so it also replaces the empty hint set there for a prefilled
		// id; a hint shows only while the field is empty.
		if(isAddFriend){
		    mSearchInput.setHint(R.string.str_search_yy);
		} else {
		    mSearchInput.setHint(R.string.str_search_group_yy);
		}
	}

    	@Override
    	public void onPause() {
    		super.onPause();
        	isForceBackground = false;
    	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		MLog.debug(this, "-->onDestroy");
		// Lets the presenter release what it holds once the fragment goes away.
		mPresenter.onDestory();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		final View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_im, container, false);

		MLog.debug(this, "MySearchAddFragment onCreateView");

		searchBtn = (TextView)view.findViewById(R.id.search_cancel_tip);
		searchBtn.setText(getResources().getString(R.string.str_search));
		// The listener reports the click with the current mode, then calls doSearch.
		searchBtn.setOnClickListener(new SearchClickListener(this));


		mHistoryArea = (LinearLayout) view.findViewById(R.id.history_area);

		mSearchListView = (ListView) view.findViewById(R.id.listview_pattern);
		mySearchFragmentAdapter = new MySearchFragmentAdapter(getActivity());
		mSearchListView.setAdapter(mySearchFragmentAdapter);
		// Starts with an empty list; cleatData also notifies, which works here because
		// mySearchFragmentAdapter was assigned just above.
		mySearchFragmentAdapter.cleatData();
		mSearchInput = (EasyClearEditText)view.findViewById(R.id.search_input);
		// Digits only, and with the 10-character filter below the largest input is 9999999999,
		// which fits in a long, so Long.parseLong cannot overflow on typed text.
		mSearchInput.setInputType(InputType.TYPE_CLASS_NUMBER);//输入类型为数字
		mSearchInput.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());
		mSearchInput.setHint(R.string.str_search_yy);
		mSearchInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
		// A prefilled id goes through Long.parseLong and back to text, which strips leading zeros,
		// so "00123" shows as "123"; the value must be numeric.
		if(!BlankUtil.isBlank(getArguments().getString("yy"))){
			mSearchInput.setHint("");
			mSearchInput.setText(""+Long.parseLong(getArguments().getString("yy")));
		} else {
			if (isAddFriend) {
			    mSearchInput.setHint(R.string.str_search_yy);
			} else {
			    mSearchInput.setHint(R.string.str_search_group_yy);
			}
		}
		mSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean returnVal = false;
				// IME_NULL is the action id for the Enter key, so both the keyboard's search
				// button and Enter start a search; returning true consumes the event.
				if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
					doSearch();
					returnVal = true;
				}
				return returnVal;
			}
		});

		mSearchView = view.findViewById(R.id.search_fragment);
            // Called only after every view above is bound, so the presenter can restore its state
            // into a ready UI.
            mPresenter.onCreateView(savedInstanceState);

		mSearchInput.addTextChangedListener(new TextWatcher() {

			int selectionEnd = 0;

			private int cou;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				cou = count + after;
			}


			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}


		});
		// Makes the search panel visible and asks for the keyboard on the input field.
		showView();
		return view;
	}

	/**
	 * Runs only when checkNetToast returns true. Empty input reports result "3" and shows a toast
	 * without any dialog; otherwise the dialog opens, the id is parsed and the presenter is asked
	 * to search, and a parse failure closes the dialog again.
	 */
	final void doSearch() {
		if (checkNetToast()) {
			MLog.debug(this, "zs --- mTouchBack");
			MLog.debug(this, "zs --- uid =" + CoreManager.getAuthCore().getUserId());

			// Trimmed so input made only of spaces counts as empty.
			final String searchInput = mSearchInput.getText().toString().trim();

			if (FP.empty(searchInput)) {
			        // The second argument is "1" in friend mode and "2" in group mode, the same
			        // code used by the other statistic calls in this file.
			        CoreManager.getStatisticCore().reportSearchResult("3", isAddFriend ? "1" : "2", "");
				SuccessAndFailToast.show(getActivity(), getActivity().getString(R.string.str_search_null), false);
			}else{

				// Created once on first use and reused by the add-friend listener and the timeout
				// runnable.
				if (dialogManager == null) {
					dialogManager = new DialogManager(getActivity());
				}
				dialogManager.showProgressDialog(getActivity(), "加载中...");
				((BaseActivity)getActivity()).hideIME();
				if (isAddFriend) {
				    try {
				        // For input "12345" the presenter gets 12345L; any text Long.parseLong
				        // rejects ends in the catch block below.
				        mPresenter.setSearchuid(Long.parseLong(searchInput));
				    } catch (Exception e) {
                                            CoreManager.getStatisticCore().reportSearchResult("2", "1", mSearchInput.getText().toString());
                                            MLog.debug(this, "ly--exception");
                                            dialogManager.dismissDialog();
                                            SuccessAndFailToast.show(getActivity(), "搜索不到好友",false);
                                            return;
                                    }
                                    // Reached only when parsing succeeded, because the catch block
                                    // returns; the dialog stays open until dismissDialog is called
                                    // or the network drops.
                                    mPresenter.requestSearchBuddyByYYCode();
                                }else {
				    try {
					mPresenter.setSearchuid(Long.parseLong(searchInput));
				    } catch (Exception e){
                                        CoreManager.getStatisticCore().reportSearchResult("2", "2", mSearchInput.getText().toString());
                                        dialogManager.dismissDialog();
                                        SuccessAndFailToast.show(getActivity(), "查找的群不存在",false);
                                        return;
				    }
					// Group lookups parse the same way but report mode "2" and show a
					// group-specific message on failure.
					mPresenter.requestGroupByGroupAliasId();
				}
			}
		}
	}


	@Override
	public void onConnectivityChange(IConnectivityCore.ConnectivityState prevState, IConnectivityCore.ConnectivityState newState) {
		super.onConnectivityChange(prevState, newState);
		// Only a change to NetworkUnavailable is handled; the open progress dialog is closed so
		// the screen is not left blocked.
		if (newState == IConnectivityCore.ConnectivityState.NetworkUnavailable) {
			Toast.makeText(getContext(), R.string.str_network_not_capable, Toast.LENGTH_SHORT).show();

			if (dialogManager != null && dialogManager.isDialogShowing()) {
				dialogManager.dismissDialog();
			}
		}
	}

        public void showView() {
            mSearchView.setVisibility(View.VISIBLE);
            showIME();
        }

        private void showIME() {
            // Null-checked because showIME can be called before onCreateView has bound the field.
            if(mSearchInput != null){
                mSearchInput.requestFocus();
                // Requests the keyboard with a 500L delay after focus, rather than immediately.
                ImeUtil.showIMEDelay(getActivity(),mSearchInput,500L);
            }
        }

        public void hideView() {
            // GONE also removes the panel from layout, not just from view.
            mSearchView.setVisibility(View.GONE);
        }

        @Override
        public void dismissDialog() {
                if (dialogManager != null){
                        dialogManager.dismissDialog();
                }
        }

        @Override
        public void setSearchListViewVisibility(int visibility) {
            mSearchListView.setVisibility(visibility);
        }

        @Override
    	public void setSearchFragmentAdapterData(ArrayList<ImContact> imContacts) {
            // The adapter exists only after onCreateView; data passed in before that is dropped.
            if (mySearchFragmentAdapter != null) {
        		mySearchFragmentAdapter.setData(imContacts);
        	}
        }

        @Override
        public void notifyDataSetChanged() {
            mySearchFragmentAdapter.notifyDataSetChanged();
        }

        @Override
        public void removeCallbacks() {
            // Cancels the timeout that AddFriendClickListener posts, so it cannot close a later
            // dialog.
            getHandler().removeCallbacks(mTaskTimeOutRunnable);
        }

    	@Override
    	public boolean isForceBackground() {
    		return isForceBackground;
    	}

    	@Override
    	public void clearAdapterData() {
    	    mySearchFragmentAdapter.cleatData();
    	}

    	/**
    	 * Closes the progress dialog only while the fragment is still attached and the dialog is
    	 * showing, so a late run does nothing.
    	 */
    	final Runnable mTaskTimeOutRunnable = new Runnable() {
    		@Override
    		public void run() {
    			if((MySearchAddFragment.this.getActivity() != null) &&(dialogManager != null) && dialogManager.isDialogShowing() ){
    				dialogManager.dismissDialog();
    			}
    		}
    	};

        /**
         * Holds its own copy of the results; each row is treated as an ImFriendInfo if it is one,
         * and otherwise cast to ImGroupInfo.
         */
        public class MySearchFragmentAdapter extends BaseAdapter {

    		// lets the row click listeners reach the owning fragment
    		final MySearchAddFragment fragment = MySearchAddFragment.this;

    		private Context mContext;

    		private LayoutInflater mInflater = null;
    		ArrayList<ImContact> baseImListinfos ;

    		class Holder{
    			TextView mChildName;
    			CircleImageView mIcon;
    			TextView mSearchAccepttxt;
    			Button mSearchAcceptbtn;
    			RelativeLayout mTopLayout;
    		}

    		public MySearchFragmentAdapter( Context context) {
    			mContext = context;
    			mInflater = (LayoutInflater) mContext
    					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    			baseImListinfos = new ArrayList<ImContact>();
    		}

    		/**
    		 * Copies the given items into this adapter's list, so later changes to the caller's
    		 * list do not reach the rows; a null argument leaves the current rows and skips the
    		 * refresh.
    		 */
    		public void setData(ArrayList<ImContact> mbaseImListinfos){
    			if(null != mbaseImListinfos){
    				if (baseImListinfos != null) {
    					baseImListinfos.clear();
    					baseImListinfos.addAll(mbaseImListinfos);
    				}else{
    					baseImListinfos = new ArrayList<ImContact>();
    					baseImListinfos.addAll(mbaseImListinfos);
    				}
    				// Notifies through the fragment's field, which refers to this same adapter
    				// once it has been assigned.
    				mySearchFragmentAdapter.notifyDataSetChanged();
    			}

    		}

    		/**
    		 * Empties the list in place and refreshes the list view.
    		 */
    		public void cleatData() {
    			if (baseImListinfos != null) {
    				baseImListinfos.clear();
    				mySearchFragmentAdapter.notifyDataSetChanged();
    			}
    		}

    		@Override
    		public int getCount() {
    			// Returns 0 when the list is null, so the list view shows no rows.
    			return baseImListinfos != null ? baseImListinfos.size() : 0;
    		}

    		@Override
    		public Object getItem(int position) {
    			return baseImListinfos != null ? baseImListinfos.get(position) : new ImContact();
    		}

    		@Override
    		public long getItemId(int position) {
    			// Rows have no stable id, so the position serves as one.
    			return position;
    		}

    		@Override
    		public View getView(final int position, View convertView, ViewGroup parent) {
    			Holder holder;
    			// Inflates a row only when there is nothing to recycle and caches its child views
    			// in the tag, so recycled rows skip findViewById.
    			if(convertView== null){
    				MLog.debug(this,"zs ---getView position = " +position);
    				holder = new Holder();
    				convertView = mInflater.inflate(R.layout.im_searchfriendgroup_item, null);
    				convertView.setTag(holder);

    				holder.mIcon =  (CircleImageView) convertView.findViewById(R.id.img_bg);
    				holder.mChildName = (TextView) convertView.findViewById(R.id.item_name);
    	          	holder.mSearchAcceptbtn = (Button)convertView.findViewById(R.id.search_acceptBtn);
    	          	holder.mSearchAccepttxt = (TextView)convertView.findViewById(R.id.search_acceptTxt);
    	            holder.mTopLayout = (RelativeLayout)convertView.findViewById(R.id.top_layout);

    			}else{
    				holder = (Holder) convertView.getTag();
    			}

    			 // A null entry fails instanceof and then the group branch's null check, so
    			 // nothing is bound for it.
    			 if (baseImListinfos.get(position) instanceof ImFriendInfo) {
    				if (baseImListinfos.get(position)!=null) {
    					holder.mChildName.setTextColor(Color.parseColor("#242424"));
    					ImageManager.instance().loadImage(MySearchAddFragment.this.getContext(),((ImFriendInfo)baseImListinfos.get(position)).headPhotoUrl, holder.mIcon,R.drawable.default_portrait,R.drawable.default_portrait);
                        holder.mChildName.setText(((ImFriendInfo)baseImListinfos.get(position)).nickName);
                        // A user who is already a friend shows the text label; anyone else shows
                        // the add button.
                        if(CoreManager.getCore(IImFriendCore.class).isMyFriend(((ImFriendInfo)baseImListinfos.get(position)).id)){
							holder.mSearchAcceptbtn.setVisibility(View.GONE);
							holder.mSearchAccepttxt.setVisibility(View.VISIBLE);
						}else{
							holder.mSearchAcceptbtn.setVisibility(View.VISIBLE);
							holder.mSearchAccepttxt.setVisibility(View.GONE);
						}

                        // Checked after the friend test, so the searcher's own account shows
                        // neither the button nor the label.
                        if(((ImFriendInfo)baseImListinfos.get(position)).id==CoreManager.getAuthCore().getUserId()){
       						holder.mSearchAcceptbtn.setVisibility(View.GONE);
       						holder.mSearchAccepttxt.setVisibility(View.GONE);
       					}
                        // New listeners are made on every bind, so each one holds the position the
                        // row shows now, even after recycling.
                        holder.mSearchAcceptbtn.setOnClickListener(new AddFriendClickListener(this, position));
                        holder.mTopLayout.setOnClickListener(new ViewUserClickListener(this, position));
 				    }
     			}else {
     				if(baseImListinfos.get(position)!=null){
    					holder.mChildName.setTextColor(Color.parseColor("#242424"));
    		            FaceHelper.loadFace(((ImGroupInfo) baseImListinfos.get(position)).logoUrl, ((ImGroupInfo) baseImListinfos.get(position)).logoIndex, FaceHelper.FaceType.GroupFace, holder.mIcon, R.drawable.quntouxiang);
    		            // Folder groups show the folder name; plain groups show the group name.
    		            if (((ImGroupInfo) baseImListinfos.get(position)).isFolder()){
    		            	holder.mChildName.setText(((ImGroupInfo) baseImListinfos.get(position)).folderName);
    		            }else {
    		            	holder.mChildName.setText(((ImGroupInfo) baseImListinfos.get(position)).groupName);
    		            }

    		            // Membership is checked with both groupId and folderId; members see the
    		            // label, others see the join button.
    		            if(CoreManager.getCore(IImGroupCore.class).isGroupMember(((ImGroupInfo)baseImListinfos.get(position)).groupId,((ImGroupInfo) baseImListinfos.get(position)).folderId)){
    		          		holder.mSearchAcceptbtn.setVisibility(View.GONE);
    		          		holder.mSearchAccepttxt.setVisibility(View.VISIBLE);
    		          	}else{
    		          		holder.mSearchAcceptbtn.setVisibility(View.VISIBLE);
    		          		holder.mSearchAccepttxt.setVisibility(View.GONE);
    		          	}
    	                // Takes no position: the listener always works on the first entry of the
    	                // list.
    	                holder.mSearchAcceptbtn.setOnClickListener(new AddGroupClickListener(this));
    	                holder.mTopLayout.setOnClickListener(new GroupDetailClickListener(this, position));
                     }
    			     }
    			return convertView;
    		}

    	}

	}

/**
 * Handles the search button: reports the click with the mode code, then runs the same doSearch as
 * the keyboard action.
 */
class SearchClickListener implements View.OnClickListener{
    final MySearchAddFragment fragment;

    SearchClickListener(MySearchAddFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CoreManager.getStatisticCore().reportSearchClick(fragment.isAddFriend ? "1" : "2");
        fragment.doSearch();
        }
}

/**
 * Sends a friend request for its row's user. It first posts a 5000 ms timeout that closes the
 * progress dialog, and the dialog is closed at once when the list is empty.
 */
class AddFriendClickListener implements View.OnClickListener{
    final MySearchAddFragment.MySearchFragmentAdapter adapter;
    final int position;

    AddFriendClickListener(MySearchAddFragment.MySearchFragmentAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MLog.debug(this,"zs -- add friend");
        ((BaseActivity)adapter.fragment.getActivity()).hideIME();
        CoreManager.getStatisticCore().reportSearchItemClick("1", "1", adapter.fragment.mSearchInput.getText().toString());
        if(adapter.fragment.checkNetToast()){
            // Posted before the request starts, so the dialog closes after five seconds even if no
            // reply comes; removeCallbacks cancels it.
            adapter.fragment.getHandler().postDelayed(adapter.fragment.mTaskTimeOutRunnable, 5000L);

            if (adapter.fragment.dialogManager == null) {
                adapter.fragment.dialogManager = new DialogManager(adapter.fragment.getActivity());
            }
            adapter.fragment.dialogManager.showProgressDialog(adapter.fragment.getActivity(), "处理中...");

            // With rows present the id at the stored position is requested; otherwise no request
            // is sent and the dialog just opened is closed.
            if((adapter.baseImListinfos != null) && (adapter.baseImListinfos.size() >0)){
                CoreManager.getCore(IImFriendCore.class).requestAddFriend(((ImFriendInfo)adapter.baseImListinfos.get(position)).id);
            }else{
                if ((adapter.fragment.dialogManager != null)&&(adapter.fragment.dialogManager.isDialogShowing())){
                    adapter.fragment.dialogManager.dismissDialog();
                }
            }
        }
    }
}

/**
 * Opens the profile of the user in its row.
 */
class ViewUserClickListener implements View.OnClickListener{
    final MySearchAddFragment.MySearchFragmentAdapter adapter;
    final int position;

    ViewUserClickListener(MySearchAddFragment.MySearchFragmentAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Navigates only for a non-null entry whose id is above zero, so an id of 0 does nothing;
        // 5 is passed to toUserInfo as given.
        if(adapter.baseImListinfos != null && adapter.baseImListinfos.get(position)!= null && ((ImFriendInfo)adapter.baseImListinfos.get(position)).id > 0){
            NavigationUtils.toUserInfo(adapter.fragment.getActivity(), ((ImFriendInfo)adapter.baseImListinfos.get(position)).id, 5);
            CoreManager.getStatisticCore().reportSearchItemClick("2", "1", adapter.fragment.mSearchInput.getText().toString());
        }
    }
}

/**
 * Starts joining a group according to the first list entry's authMode; it does nothing when that
 * entry is not an ImGroupInfo.
 */
class AddGroupClickListener implements View.OnClickListener{
    final MySearchAddFragment.MySearchFragmentAdapter adapter;

    AddGroupClickListener(MySearchAddFragment.MySearchFragmentAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        MLog.debug(this, "zs - add group");
        ((BaseActivity) adapter.fragment.getActivity()).hideIME();
        // The bundle is filled only with "gid" and is used only by the NeedAuth branch.
        Bundle data = new Bundle();
        CoreManager.getStatisticCore().reportSearchItemClick("1", "2", adapter.fragment.mSearchInput.getText().toString());
        ImGroupInfo imGroupInfo = null;
        if (adapter.baseImListinfos != null) {
            if (adapter.baseImListinfos.get(0) instanceof ImGroupInfo) {
                imGroupInfo = (ImGroupInfo) adapter.baseImListinfos.get(0);
                // The group id is cast to int to fit the bundle's int key.
                data.putInt("gid", (int) ((ImGroupInfo) adapter.baseImListinfos.get(0)).groupId);
            }
            if ( imGroupInfo != null ){
                switch ( imGroupInfo.authMode ) {
                    // NoAuth and BySession take the same path: setGroupInvitation with an empty
                    // message and no further screen.
                    case NoAuth:
                        CoreManager.getCore(IImGroupCore.class).setGroupInvitation((int) imGroupInfo.groupId, "");
                        break;
                    case BySession:
                        CoreManager.getCore(IImGroupCore.class).setGroupInvitation((int) imGroupInfo.groupId, "");
                        break;
                    case NeedAuth:
                        // Groups that need approval open the validation screen with the gid
                        // bundle; 4 and 1 are passed as given.
                        NavigationUtils.toValidationActivity(adapter.fragment.getActivity(), 4, 1, data);
                        break;
                    // NoAdding and Unknown only show a failure toast; no request is sent.
                    case NoAdding:
                        SuccessAndFailToast.show(adapter.fragment.getActivity(), adapter.fragment.getString(R.string.str_search_rejected_join_no), false);
                        break;
                    case Unknown:
                        SuccessAndFailToast.show(adapter.fragment.getActivity(), "未知原因错误", false);
                        break;
                    default:
                        break;
                }
            }
        } else {
            // Logged only when the list itself is null.
            MLog.error(this, "zs -- groupinfo is null");
        }
    }
}

/**
 * Opens a group page for its row, choosing the screen by membership.
 */
class GroupDetailClickListener implements View.OnClickListener{
    final MySearchAddFragment.MySearchFragmentAdapter adapter;
    final int position;

    GroupDetailClickListener(MySearchAddFragment.MySearchFragmentAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Members go to the group detail info screen for this groupId and folderId; everyone else
        // gets the detail activity with the whole result list.
        if (CoreManager.getCore(IImGroupCore.class).isGroupMember(((ImGroupInfo) adapter.baseImListinfos.get(position)).groupId,((ImGroupInfo) adapter.baseImListinfos.get(position)).folderId)) {
            NavigationUtils.toGroupDetailInfo(adapter.fragment.getActivity(), ((ImGroupInfo) adapter.baseImListinfos.get(position)).groupId,((ImGroupInfo) adapter.baseImListinfos.get(position)).folderId, 0L, 0L, 0, 0, SysMessageInfo.SysMsgStatus.PASSED, 0);
        } else {
            NavigationUtils.toGroupDetailActivity(adapter.fragment.getActivity(), adapter.baseImListinfos);
        }
        CoreManager.getStatisticCore().reportSearchItemClick("2", "2", adapter.fragment.mSearchInput.getText().toString());
        // Set after navigation and statistics; onResume clears it again.
        MySearchAddFragment.HAS_GROUP_ITEM_BEEN_CLICKED = true;
    }
}
