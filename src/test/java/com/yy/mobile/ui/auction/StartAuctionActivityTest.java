package com.yy.mobile.ui.auction;

import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Starting an auction: the form asks for the item's name before anything is sent, and what the user typed is kept as a
 * draft on leaving and shown again on the next start.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class StartAuctionActivityTest extends StartedAppTestBase {

    @Test
    public void anUnnamedAuctionIsRefusedAndALeftFormComesBackAsADraft() {
        StartAuctionActivity form = (StartAuctionActivity) startAfterConsent(StartAuctionActivity.class);
        assertEquals(StartAuctionActivity.DEFAULT_TIME, ((TextView) form.findViewById(R.id.auction_start_time)).getText().toString());

        RouteStart.click(form.findViewById(R.id.auction_start_btn));
        assertEquals("请填写拍物品名称", ShadowToast.getTextOfLatestToast());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            ((EditText) form.findViewById(R.id.auction_start_name)).setText("签名照");
            ((EditText) form.findViewById(R.id.auction_start_price)).setText("100");
            ((EditText) form.findViewById(R.id.auction_start_unit)).setText("钻");
            form.onBackPressed();
        });
        assertTrue(form.isFinishing());

        StartAuctionActivity again = (StartAuctionActivity) startAfterConsent(StartAuctionActivity.class);
        assertEquals("签名照", ((EditText) again.findViewById(R.id.auction_start_name)).getText().toString());
        assertEquals("100", ((EditText) again.findViewById(R.id.auction_start_price)).getText().toString());
        assertEquals("钻", ((EditText) again.findViewById(R.id.auction_start_unit)).getText().toString());
    }

    @Test
    public void aSelectedPriceIsReplacedByTheOneTypedOverIt() {
        StartAuctionActivity form = (StartAuctionActivity) startAfterConsent(StartAuctionActivity.class);
        EditText price = form.findViewById(R.id.auction_start_price);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            price.setText("1000000");
            // the user selects the whole price and types a new one over it, as the keyboard commits it
            price.getText().replace(0, price.length(), "2");
        });
        assertEquals("2", price.getText().toString());
    }

    @Test
    public void aFormLeftWithOnlyAPriceComesBackAsADraft() {
        StartAuctionActivity form = (StartAuctionActivity) startAfterConsent(StartAuctionActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            ((EditText) form.findViewById(R.id.auction_start_name)).setText("");
            ((EditText) form.findViewById(R.id.auction_start_unit)).setText("");
            ((EditText) form.findViewById(R.id.auction_start_price)).setText("250");
            form.onBackPressed();
        });
        assertTrue(form.isFinishing());

        StartAuctionActivity again = (StartAuctionActivity) startAfterConsent(StartAuctionActivity.class);
        assertEquals("250", ((EditText) again.findViewById(R.id.auction_start_price)).getText().toString());
    }
}
