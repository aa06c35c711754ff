/*
 * Stores the user's family medal in the IMedalCore once the medal query succeeds.
 */
package app.auth;

import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.medals.FamilyMedal;
import com.garvato.business.user.IMedalCore;

import io.reactivex.functions.Consumer;

public class FamilyMedalConsumer implements Consumer<FamilyMedal> {
    public final AuthCoreImpl authCore;

    public FamilyMedalConsumer(final AuthCoreImpl authCore) {
        this.authCore = authCore;
    }

    @Override
    public void accept(FamilyMedal familyMedal) throws Exception {
        MLog.info("AuthCoreImpl", "getMyFamilyMedal success...");
        // FamilyMedal.EMPTY is compared by reference and stored as null, so the medal core never
        // keeps the empty marker.
        if (familyMedal == FamilyMedal.EMPTY) {
            CoreManager.getCore(IMedalCore.class).setMyFamilyMedal(null);
        } else {
            CoreManager.getCore(IMedalCore.class).setMyFamilyMedal(familyMedal);
        }
    }
}
