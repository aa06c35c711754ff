package app.follow;

import com.garvato.business.follow.FollowService;
import com.garvato.business.follow.IFollowCore;

import app.core.CoreBase;
import app.core.CoreManager;

/**
 * FollowService over the relationship core: a refresh clears the relations it keeps.
 */
public class FollowServiceImpl extends CoreBase implements FollowService {
    @Override
    public void refresh() {
        CoreManager.getCore(IFollowCore.class).clear();
    }
}
