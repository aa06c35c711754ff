package com.yy.mobile.ui.search;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.common.NoDataFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The search's "more" posts for a key, as the search screen opens it: with no post found, the list shows the no-data page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SearchMorePiazzaActivityTest extends StartedAppTestBase {

    @Test
    public void withNoPostFoundShowsTheNoDataPage() {
        Intent more = new Intent(RuntimeEnvironment.getApplication(), SearchMorePiazzaActivity.class);
        more.putExtra(SearchMorePiazzaActivity.SEARCH_KEY, "room");
        FragmentActivity posts = (FragmentActivity) startAfterConsent(more);
        assertEquals("room", ((TextView) posts.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(0, ((RecyclerView) posts.findViewById(R.id.rv_piazza)).getAdapter().getItemCount());
        assertTrue(posts.getSupportFragmentManager().findFragmentById(R.id.common_layout_status) instanceof NoDataFragment);
    }
}
