package com.yy.mobile.ui.login.sms;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mivero.ui.tools.CountryHelper;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The country-code picker lists the countries, filters them by the typed name and hands back the one picked. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CountrySelectActivityTest extends StartedAppTestBase {

    @Test
    public void typedNameFiltersAndThePickedCountryIsHandedBack() throws InterruptedException {
        Activity picker = startAfterConsent(CountrySelectActivity.class);
        ListView list = picker.findViewById(com.duowan.sydedex.R.id.ua_fragment_country_select_listview);
        waitFor(() -> list.getAdapter() != null);
        assertTrue(list.getAdapter().getCount() > 100);

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                ((EditText) picker.findViewById(com.duowan.sydedex.R.id.ua_fragment_country_select_et_keyword)).setText("China"));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        ListAdapter shown = list.getAdapter();
        int china = -1;
        for (int i = 0; i < shown.getCount(); i++) {
            Object item = shown.getItem(i);
            assertTrue(!(item instanceof CountryHelper.CountryInfo) || ((CountryHelper.CountryInfo) item).name.startsWith("China"));
            if (item instanceof CountryHelper.CountryInfo && "China Mainland".equals(((CountryHelper.CountryInfo) item).name)) {
                china = i;
            }
        }
        int position = china;
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                list.performItemClick(shown.getView(position, null, list), position, position));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        CountryHelper.CountryInfo picked =
                (CountryHelper.CountryInfo) shadowOf(picker).getResultIntent().getSerializableExtra("country_info");
        assertEquals("+86", picked.number);
    }
}
