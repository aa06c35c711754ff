package app.charge;

import android.app.Application;

import com.garvato.business.revenue.RevenueAccount;
import com.garvato.business.revenue.RevenueConfig;
import com.garvato.business.revenue.api.RemoteActivityDiamondApi;
import com.garvato.business.revenue.bean.BlackDiamondApiResult;
import com.yy.mobile.config.BasicConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.TestObserver;
import io.reactivex.subscribers.TestSubscriber;
import revenue.message.diamond.BlackDiamondCallback;

import static org.junit.Assert.assertEquals;

/** The diamond balance the account shows, and the charge offer picked for a price. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChargeCoreImplTest {

    @Test
    public void balanceShowsAvailableDiamondsAndFollowsSpending() {
        ChargeCoreImpl core = new ChargeCoreImpl();
        core.mActivityDiamond = 0;
        core.mWealthList.add(account(43, 9, 0));
        core.mWealthList.add(account(35, 100, 30));
        TestSubscriber<Long> diamonds = core.getValueBalance().test();
        TestSubscriber<Long> total = core.getBalance().test();
        TestSubscriber<Long> pink = core.getPinkDiamondCount().test();

        core.deductBalance(20);
        core.deductPinkAmount(4);
        core.deductBalance(60);

        diamonds.assertValues(70L, 50L, 0L);
        pink.assertValues(9L, 5L);
        total.assertValues(70L, 50L, 50L, 0L);
    }

    @Test
    public void chargeOfferIsTheSmallestThatCoversThePriceElseTheLargest() {
        ChargeCoreImpl core = new ChargeCoreImpl();
        List<RevenueConfig> offers = new ArrayList<>(List.of(new RevenueConfig(1, 10, 100),
                new RevenueConfig(2, 100, 1000), new RevenueConfig(3, 50, 500)));
        offers.sort(new RevenueConfigAmountComparator(null));

        assertEquals(List.of(1000, 500, 100), List.of(offers.get(0).destAmount, offers.get(1).destAmount, offers.get(2).destAmount));
        assertEquals(500, ChargeCoreImpl.selectConfig(core, offers, 300, true).destAmount);
        assertEquals(500, ChargeCoreImpl.selectConfig(core, offers, 500, true).destAmount);
        assertEquals(100, ChargeCoreImpl.selectConfig(core, offers, 1, true).destAmount);
        assertEquals(1000, ChargeCoreImpl.selectConfig(core, offers, 5000, true).destAmount);
    }

    @Test
    public void chargeByAmountPicksTheOfferOfExactlyThatAmount() {
        ChargeCoreImpl core = new ChargeCoreImpl();
        List<RevenueConfig> offers = List.of(new RevenueConfig(2, 100, 1000), new RevenueConfig(3, 50, 500),
                new RevenueConfig(1, 10, 100));

        assertEquals(500, ChargeCoreImpl.selectConfig(core, offers, 500, false).destAmount);
        assertEquals(100, ChargeCoreImpl.selectConfig(core, offers, 100, false).destAmount);
    }

    /** While a black-diamond request waits, the answer of another request is not taken as its own. */
    @Test
    public void aBlackDiamondRequestWaitsForItsOwnAnswer() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        RemoteActivityDiamondApi.DiamondApiImpl api = new RemoteActivityDiamondApi.DiamondApiImpl();
        TestObserver<Long> diamonds = api.getBlackDiamonds().test();

        new BlackDiamondCallback(api).onResponse(new BlackDiamondApiResult());

        diamonds.assertEmpty();
    }

    private static RevenueAccount account(int type, int amount, int frozen) {
        RevenueAccount account = new RevenueAccount();
        account.currencyType = type;
        account.amount = amount;
        account.freezed = frozen;
        return account;
    }
}
