/*
 * Lists the piazza groups from a keyword search in a vertical RecyclerView, titled with the search
 * key passed in the intent. onCreate runs its body through ActivityLifeHook.onCreateAspect,
 * handing it a closure that calls super.onCreate, sets the layout, reads the key and calls
 * initView. initView wires the back button and the list, then updateUI fills the list from the
 * TemporarySearchStore that CoreManager returns. Tapping an item opens its channel.
 */
package com.yy.mobile.ui.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FixLinearLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.home.square.item.SquareItem;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.recycler.RVBaseAdapter;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.yy.mobile.ui.widget.recycler.RVItemDecoration;
import com.yy.mobile.util.DimenConverter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.piazza.bean.PiazzaInfo;
import com.garvato.business.search.TemporarySearchStore;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class SearchMorePiazzaActivity extends BaseActivity {

    public static final String SEARCH_KEY = "search_key";

    private static final String TAG = "SearchMorePiazzaActivit";
    private List<RVBaseItem> mData;
    private RVBaseAdapter mAdapter;
    private RecyclerView mRecyclerView;

    private String mSearchKey;

    private TextView tvTitle;
    private View mBack;

    /**
     * topSid and subSid are converted with safeParseLong before navigation; a null item does
     * nothing.
     */
    private SquareItem.OnSquareItemClick mOnPiazzaItemClickListener = new SquareItem.OnSquareItemClick() {
        @Override
        public void onPiazzaItemClick(PiazzaInfo piazzaInfo) {
            if (piazzaInfo != null) {
                NavigationUtils.toSydeDexChannel(SearchMorePiazzaActivity.this,
                        StringUtils.safeParseLong(piazzaInfo.topSid), StringUtils.safeParseLong(piazzaInfo.subSid));
            }
        }
    };

    /**
     * Both static join point parts are declared above the static block, so their null initialisers
     * run before preClinit assigns them; moving the block above them would reset both to null.
     */
    private static JoinPoint.StaticPart onCreateStaticPart = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            ActivityLifeHook aspectOf = ActivityLifeHook.aspectOf();
            Object[] objects = new Object[]{this, savedInstanceState, joinPoint};
            // The layout setup happens only when the hook invokes the closure, and any Throwable
            // from the hook or the closure is passed to rethrow unchanged.
            aspectOf.onCreateAspect(this, new AroundClosure(objects) {
                public Object run(Object[] args) {
                    Object[] state = this.state;
                    SearchMorePiazzaActivity.super.onCreate((Bundle) state[1]);
                    setContentView(R.layout.activity_piazza_category);
                    // The key must be read before initView, which uses it for the title and for
                    // each list item.
                    if (getIntent() != null) {
                        mSearchKey = getIntent().getStringExtra(SEARCH_KEY);
                    }
                    initView();
                    tvTitle = findViewById(R.id.tv_title);
                    mBack = findViewById(R.id.img_back);
                    return null;
                }
            }.linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws any Throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed, and
        // the original Throwable propagates as it is. The declared return value is never produced;
        // it exists so callers can write throw rethrow(...).
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart onClickStaticPart = null;

    private static void preClinit() {
        Factory factory = new Factory("SearchMorePiazzaActivity.java", SearchMorePiazzaActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.search.SearchMorePiazzaActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 57);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.search.SearchMorePiazzaActivity$2", "android.view.View", "v", "", "void"), 74);
    }

    static {
        preClinit();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        mBack = findViewById(R.id.img_back);
        mRecyclerView = findViewById(R.id.rv_piazza);

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Inside the anonymous listener, this refers to the listener, which matches the
                // inner-class signature built in preClinit; that is why finish is called on
                // SearchMorePiazzaActivity.this.
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
                ClickEventHook aspectOf = ClickEventHook.aspectOf();
                Object[] objects = new Object[]{this, v, joinPoint};
                aspectOf.clickFilterHook(v, new AroundClosure(objects) {
                    public Object run(Object[] args) {
                        SearchMorePiazzaActivity.this.finish();
                        return null;
                    }
                }.linkClosureAndJoinPoint(69648));
            }
        });

        if (!FP.empty(mSearchKey)) {
            tvTitle.setText(mSearchKey);
        }

        LinearLayoutManager layoutManager = new FixLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // setHasFixedSize tells RecyclerView that item changes do not alter its own size, so
        // updates need not relayout the view itself.
        mRecyclerView.setHasFixedSize(true);
        // The decoration adds a 20dp top offset to the first item, and the 20dp bottom value is
        // handed to the RVItemDecoration base.
        RVItemDecoration itemDecoration = new SearchMoreDecoration();
        itemDecoration.setBottom(DimenConverter.dip2px(this, 20));
        mRecyclerView.addItemDecoration(itemDecoration);
        mData = new ArrayList<>();
        mAdapter = new RVBaseAdapter(mData, this);
        mRecyclerView.setAdapter(mAdapter);
        updateUI();
    }

    /**
     * Rebuilds the whole item list on each call. Each non-null PiazzaInfo becomes a SquareItem
     * that gets the click listener and, when a key is present, the search key.
     */
    private void updateUI() {
        mData.clear();
        List<PiazzaInfo> searchList = CoreManager.getCore(TemporarySearchStore.class).getTemporarySearchList();
        MLog.info(TAG, "getTemporarySearchList size: %s", FP.size(searchList));
        if (!FP.empty(searchList)) {
            for (int i = 0; i < searchList.size(); i++) {
                PiazzaInfo it = searchList.get(i);
                if (it != null) {
                    SquareItem squareItem = new SquareItem(this, 3, it, mOnPiazzaItemClickListener, true);
                    if (!FP.empty(mSearchKey)) {
                        squareItem.setSearchKey(mSearchKey);
                    }
                    mData.add(squareItem);
                }
            }
        }

        // showNoData runs when no item was added, which covers a null or empty store list as well
        // as a list of only nulls. The adapter is notified in every case, so old items are cleared
        // from view.
        if (FP.size(mData) < 1) {
            showNoData();
        }

        mAdapter.notifyDataSetChanged();
    }

    private class SearchMoreDecoration extends RVItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Only adapter position 0 gets the extra top offset; other positions keep what the
            // base class set.
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            if (childAdapterPosition == 0) {
                outRect.top = DimenConverter.dip2px(SearchMorePiazzaActivity.this, 20);
            }
        }

    }
}
