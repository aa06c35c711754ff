package com.garvato.business.sydedex.biz.presenter;

import androidx.annotation.NonNull;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * The HotChannel page's contract: its view, model and presenter.
 */
public interface HotChannelContract {

    /**
     * Views hand out lifecycle binders so requests can be tied to fragment events.
     */
    interface View {
        <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event);
        <T> LifecycleTransformer<T> bindToLifecycle();
    }

    /**
     * Empty contract: hot channel models declare no methods here.
     */
    interface Model {
    }

    /**
     * Empty contract: no presenter operations are declared for hot channels.
     */
    interface Presenter {
    }
}
