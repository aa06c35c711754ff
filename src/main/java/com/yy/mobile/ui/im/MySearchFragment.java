/*
 * A search overlay for friends or groups whose search bar stays hidden until setFlag or showView
 * opens it. Each trimmed text change clears the current results and, when the text is not empty,
 * calls MySearchPresenter.search. The presenter sends results back through setAdapterData, which
 * fills the inner adapter. Tapping a result either opens the ShareTicket share dialog or opens a
 * personal chat. The cancel button's click is passed through ClickEventHook from the AspectJ
 * runtime before the overlay is hidden. onCreate must run before setFlag, and onCreateView must
 * run before hideView, because those methods use the presenter and views without null checks.
 */
package com.yy.mobile.ui.im;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.im.chat2.ImUserInfoRecord;

import com.yy.mobile.framework.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.EasyClearEditText;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.garvato.business.user.UserInfo;

import java.util.ArrayList;
import java.util.List;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 我的页面搜索
 */
public class MySearchFragment extends BaseFragment implements IMySearchView{

	/**
	 * Becomes true in showView even if the views don't exist yet, and becomes false only in
	 * hideView.
	 */
	public boolean searchIsOpen = false;
	public LinearLayout mHistoryArea;

	public View mSearchView;

	public EasyClearEditText mSearchInput;

	public MySearchPresenter mPresenter;
	public MySearchFragmentAdapter mySearchFragmentAdapter;

	/**
	 * The ticket may be null, in which case isShareTicket returns false and popShareDialog does
	 * nothing.
	 */
	public static MySearchFragment getInstance(ShareTicket shareTicket) {
		MySearchFragment fragment = new MySearchFragment();
		fragment.mShareTicket = shareTicket;
		return fragment;
	}

	public ShareTicket mShareTicket;

	private boolean isShareTicket() {
		if (mShareTicket != null) {
			return mShareTicket.isShareTicket();
		}
		return false;
	}

	private void popShareDialog(DialogManager.OkCancelMessageDialogListener okCancelMessageDialogListener) {
		if (mShareTicket != null) {
			mShareTicket.popShareFlyTicketDialog(okCancelMessageDialogListener);
		}
	}

	@Override
	public Context getContext() {
		return getActivity();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter is created here rather than in onCreateView, so setFlag can use it as soon
		// as the fragment is created.
		mPresenter = new MySearchPresenter(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LayoutInflater mInflater = LayoutInflater.from(getActivity());
		View mFragmentParent = mInflater.inflate(R.layout.layout_my_search, container, false);

		TextView mCancel = (TextView) mFragmentParent.findViewById(R.id.search_cancel);
		mCancel.setOnClickListener(new CancelClickListener(this));

		mHistoryArea = (LinearLayout) mFragmentParent.findViewById(R.id.search_history_area);

		ListView mFriendListView = (ListView) mFragmentParent.findViewById(R.id.lv_friend);
		mySearchFragmentAdapter = new MySearchFragmentAdapter(getActivity());
		mFriendListView.setAdapter(mySearchFragmentAdapter);
		mySearchFragmentAdapter.cleatData();
		mFriendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
				// A tap is handled only when the presenter's list is non-empty and its first
				// element is an ImUserInfoRecord. Otherwise the tap still falls through to hiding
				// the keyboard and the bar.
				if (!FP.empty(mPresenter.getFriendImListInfos())
						&& (mPresenter.getFriendImListInfos().get(0)) instanceof ImUserInfoRecord) {
					if (isShareTicket()) {
						DialogManager.OkCancelMessageDialogListener okCancelMessageDialogListener = new DialogManager.OkCancelMessageDialogListener() {

							@Override
							public void onOk(String bindCode, String intro) {
								// The row is looked up when OK is pressed, using the position
								// captured at tap time, so the adapter should not change while the
								// dialog is open.
								mPresenter.popFriendShareOkClick(((ImUserInfoRecord) mySearchFragmentAdapter.getItem(position)).id, bindCode, intro);
							}

							@Override
							public void onCancel() {

							}
						};
						popShareDialog(okCancelMessageDialogListener);
						// Returning here keeps the search bar and keyboard open behind the share
						// dialog.
						return;
					} else {
						NavigationUtils.toPersonalChat(getActivity(), ((ImUserInfoRecord) mySearchFragmentAdapter.getItem(position)).id);
					}
				}
				ImeUtil.hideIME(getActivity());
				hideView();
			}
		});


		mSearchInput = (EasyClearEditText) mFragmentParent.findViewById(R.id.search_input);
		mSearchInput.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());
		mSearchView = mFragmentParent.findViewById(R.id.search_bar);
		// The bar starts hidden and is shown only by showView.
		mSearchView.setVisibility(View.GONE);

		mSearchInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Trimming makes whitespace-only input count as empty. For example, " ab " is
				// searched as "ab".
				String s = editable.toString().trim();

				if (FP.empty(s)) {
					// In the empty case the results are cleared, but the history area keeps
					// whatever visibility it had.
					if(mPresenter.getFriendImListInfos() != null) {
						mPresenter.getFriendImListInfos().clear();
						mySearchFragmentAdapter.notifyDataSetChanged();
					}
				} else {
					// Old results are cleared before a new search starts, so rows from the
					// previous query don't stay on screen while the new results arrive.
					if (mPresenter.getFriendImListInfos() != null &&
							mPresenter.getFriendImListInfos().size() > 0) {
						mPresenter.getFriendImListInfos().clear();
						mySearchFragmentAdapter.notifyDataSetChanged();
					}

					if (FP.empty(s)) {
						mHistoryArea.setVisibility(View.GONE);
					} else {
						mHistoryArea.setVisibility(View.VISIBLE);
						mPresenter.search(s);
					}
				}
			}
		});

		return mFragmentParent;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mPresenter.onDestroy();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Switches the presenter's mode, empties the list, and sets the hint for that mode. The hint
	 * is applied only after onCreateView has run, and the overlay is then opened.
	 */
	public void setFlag(boolean isSearchFriend) {
		mPresenter.setIsSearchFriend(isSearchFriend);
		if(mySearchFragmentAdapter != null) {
			mySearchFragmentAdapter.cleatData();
		}

		if(isSearchFriend) {
			if(mSearchInput != null) {
				mSearchInput.setHint(R.string.search_in_friend);
			}
		} else {
			if(mSearchInput != null) {
				mSearchInput.setHint(R.string.search_in_group);
			}
		}
		showView();
	}

	/**
	 * The flag is set before the null check, so isSearchIsOpen reports true even when the views
	 * don't exist yet.
	 */
	public void showView() {
		searchIsOpen = true;

		if(mSearchInput == null) {
			return;
		}
		// Clearing the text triggers afterTextChanged with an empty string, which also clears any
		// old results.
		mSearchInput.setText("");
		mSearchView.setVisibility(View.VISIBLE);
		showIME();
	}

	/**
	 * Must be called after onCreateView, because mSearchView is used without a null check.
	 */
	public void hideView() {
		mSearchView.setVisibility(View.GONE);
		searchIsOpen = false;
	}

	public boolean isSearchIsOpen() {
		return searchIsOpen;
	}



	@Override
	public void setAdapterData(List<ImUserInfoRecord> items) {
		// setData ignores null, so a null list leaves the old rows in place, although the adapter
		// is still told to refresh.
		mySearchFragmentAdapter.setData(items);
		mySearchFragmentAdapter.notifyDataSetChanged();
	}


	public class MySearchFragmentAdapter extends BaseAdapter {
		public Context mContext;
		public List< ImUserInfoRecord > baseImListinfos;
		public LayoutInflater mInflater = null;

		public MySearchFragmentAdapter(Context context) {
			this.mContext = context;
			mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			baseImListinfos = new ArrayList<>();
		}

		/**
		 * The refresh goes through the fragment's mySearchFragmentAdapter field, not through this
		 * instance.
		 */
		public void cleatData() {
			if(baseImListinfos != null) {
				baseImListinfos.clear();
				mySearchFragmentAdapter.notifyDataSetChanged();
			}
		}

		// 显示一群好友
		@Override
		public int getCount() {
			if (baseImListinfos != null)
				return baseImListinfos.size();
			else
				return 0;
		}

		@Override
		public Object getItem(int position) {
			// The list is never null here, because the constructor creates it and setData skips
			// null.
			if (baseImListinfos != null)
				return baseImListinfos.get(position);
			else
				return new ImUserInfoRecord();
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder;
			// Each row is inflated once, and its child views are stored in its tag, so recycled
			// rows skip findViewById.
			if (null == convertView) {
				holder = new Holder();
				convertView = mInflater.inflate(R.layout.layout_friend_search_item, null);
				convertView.setTag(holder);
				holder.mIcon = (CircleImageView) convertView.findViewById(R.id.member_icon);
				holder.mChildName = (TextView) convertView.findViewById(R.id.member_name);
				holder.mChileGroupName = (TextView) convertView.findViewById(R.id.member_signature);
				holder.mOnlineTopBg = (ImageView) convertView.findViewById(R.id.phone_status);


			} else {
				holder = (Holder) convertView.getTag();
			}

			ImUserInfoRecord itemChild = null;
			if (baseImListinfos.get(position) instanceof ImUserInfoRecord) {
				itemChild = (ImUserInfoRecord) baseImListinfos.get(position);

				// Both branches set the icon's visibility and the name's colour. Offline rows show
				// phone_status and a grey name, others hide the icon and use black, so a recycled
				// row never keeps the previous row's look.
				if (itemChild.onlineStatus == UserInfo.OnlineState.Offline) {
					holder.mOnlineTopBg.setVisibility(View.VISIBLE);
					holder.mChildName.setTextColor(Color.parseColor("#b9b9b9"));
				} else {
					holder.mOnlineTopBg.setVisibility(View.GONE);
					holder.mChildName.setTextColor(Color.parseColor("#000000"));
				}

				// The same default portrait drawable is passed for both fallback image arguments.
				ImageManager.instance().loadImage(getContext(),
						itemChild.headPhotoUrl,
						holder.mIcon, R.drawable.icon_default_portrait_online, R.drawable.icon_default_portrait_online);


				holder.mChildName.setText(itemChild.getDisplayName());
			}

			return convertView;
		}

		public void setData(List<ImUserInfoRecord> items) {
			if(items != null) {
				this.baseImListinfos = items;
			}
		}

		class Holder {
			public CircleImageView mIcon;
			public ImageView mOnlineTopBg;
			public TextView mChildName;
			public TextView mChileGroupName;

			public Holder() {}
		}

	}

	private void showIME() {
		if (mSearchInput != null) {
			mSearchInput.requestFocus();
			// The keyboard is requested 500 ms after focus is taken.
			ImeUtil.showIMEDelay(getActivity(), mSearchInput, 500L);
		}
	}

    /**
     * 搜索取消按钮的点击监听，点击经 ClickEventHook 过滤后收起输入法并隐藏搜索栏
     */
    public static class CancelClickListener implements View.OnClickListener {
        /**
         * The fragment whose keyboard and search bar are closed when cancel is clicked.
         */
        public final MySearchFragment fragment;

        /**
         * The click's real work, run by AjcClosure1 only if the hook proceeds with the closure.
         * The view and join point are accepted but not used.
         */
        public static final void hideSearchOnClick(CancelClickListener listener, View view, JoinPoint joinpoint) {
            ImeUtil.hideIME(listener.fragment.getActivity());
            listener.fragment.hideView();
        }

        @Override
        public void onClick(View view) {
            // The join point is built from clickJoinPoint, and the listener, view, and join point
            // are packed in this order for the closure.
            JoinPoint joinpoint = Factory.makeJP(clickJoinPoint, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, view, joinpoint};
            hook.clickFilterHook(view, new CancelClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Set once by preClinit in the static initializer, before any onClick can build a join
         * point from it.
         */
        public static JoinPoint.StaticPart clickJoinPoint = null;

        public CancelClickListener(MySearchFragment mysearchfragment) {
            super();
            fragment = mysearchfragment;
        }

        static  {
            {
                preClinit();
            }
        }
        public static void preClinit() {
            Factory jointpointfactory = new Factory("MySearchFragment.java", CancelClickListener.class);
            // Describes the public onClick(View) method of this class as a method-execution join
            // point.
            clickJoinPoint = jointpointfactory.makeSJP("method-execution", jointpointfactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.MySearchFragment$CancelClickListener",
           				"android.view.View", "view", "", "void"),86);
        }

        /**
         * Runs the cancel action when ClickEventHook proceeds, by unpacking the state array built
         * in onClick.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // The state order (listener, view, join point) must match the array built in
                // CancelClickListener.onClick.
                Object[] state = this.state;
                CancelClickListener.hideSearchOnClick((CancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
