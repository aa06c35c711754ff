/*
 * Derives two on/off states from the main tab index, the resumed flag and the IM tab index:
 * message is on when main tab 2 is resumed with IM tab 0, and friend is on when the IM tab is 1.
 * Each state starts at -1 and is then 1 or 0; a broadcast is sent only on a change into 1, and
 * changes to 0 are silent.
 */
package homepager.state;

import app.core.CoreManager;

import com.garvato.business.broadcast.IBroadCastClient;

public class FragmentTabStateTracker {
    public static final FragmentTabStateTracker INSTANCE = new FragmentTabStateTracker();

    public int messageTabState;
    public int friendTabState;

    public static FragmentTabStateTracker getInstance() {
        return INSTANCE;
    }

    public FragmentTabStateTracker() {
        // -1 matches neither 1 nor 0, so the first qualifying update counts as a change and
        // broadcasts.
        messageTabState = -1;
        friendTabState = -1;
    }

    public void updateFragmentState(int mainTabIndex, boolean resumed, int imTabIndex) {
        if (mainTabIndex == 2 && resumed && imTabIndex == 0) {
            if (messageTabState != 1) {
                messageTabState = 1;
                CoreManager.notifyClients(IBroadCastClient.class, "onMessageFragmentState", 1);
            }
        } else if (messageTabState != 0) {
            messageTabState = 0;
        }

        if (mainTabIndex == 2 && resumed && imTabIndex == 1) {

            if (friendTabState != 1) {
                friendTabState = 1;
                CoreManager.notifyClients(IBroadCastClient.class, "onFriendFragmentState", 1);
            }
        } else {
            if (friendTabState != 0) {
                friendTabState = 0;
            }
        }
    }
}
