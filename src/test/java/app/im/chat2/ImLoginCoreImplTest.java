package app.im.chat2;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.im.IImLoginClient;
import com.syroren.im.HMR;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.cache.DbHelperBase;
import app.cache.DbManager;
import app.channel.hummer.HummerCore;
import app.core.CoreClient;
import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The IM login that follows the account's login opens the IM SDK's store for that user (its database service first);
 * the IM engine cannot reach its server here and refuses the login, so IM goes from logging in to disconnected.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ImLoginCoreImplTest extends StartedAppTestBase {

    private final List<IImLoginClient.ImState> states = new CopyOnWriteArrayList<>();

    @CoreClient(coreClientClass = IImLoginClient.class)
    public void onImStateChange(IImLoginClient.ImState state) {
        states.add(state);
    }

    @Test
    public void imLoginOpensTheUsersStoreAndEndsDisconnectedWithoutTheImServer() throws Exception {
        logIn(4321L);

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            CoreManager.addClient(this);
            HummerCore.INSTANCE.loginAsync(4321L);
        });
        waitFor(() -> states.contains(IImLoginClient.ImState.Disconnect));
        CoreManager.removeClient(this);

        String[] databases = RuntimeEnvironment.getApplication().getDatabasePath("x").getParentFile().list();
        assertTrue(Arrays.toString(databases), Arrays.stream(databases).anyMatch(name -> name.matches("hmr_\\d+_private_share_4321\\.db")));
        assertEquals(List.of(IImLoginClient.ImState.Logining, IImLoginClient.ImState.Disconnect), states);
        assertFalse(CoreManager.getImLoginCore().isImLogined());
        assertEquals(HMR.State.Closed, HMR.getState());
    }

    @Test
    public void theLoginsDatabaseReadinessNamesThatUsersDatabase() throws Exception {
        logIn(4321L);
        DbHelperBase[] helper = new DbHelperBase[1];
        waitFor(() -> (helper[0] = DbManager.getImDbContext().getDbHelper()) != null && helper[0].getPendingAction() != null);
        assertEquals("4321.db", helper[0].getPendingDbName());
    }
}
