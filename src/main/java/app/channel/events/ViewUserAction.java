/*
 * Ties a view to a user id and hands both back through the ViewAction getters, with the values
 * fixed once the object is built.
 */
package app.channel.events;

import android.view.View;

import com.garvato.business.task.ViewAction;

public abstract class ViewUserAction implements ViewAction {
    public final View view;
    public final long userId;

    public ViewUserAction(View view, long userId) {
        this.view = view;
        this.userId = userId;
    }

    @Override
    public View getTarget() {
        return view;
    }

    @Override
    public long getUserId() {
        return userId;
    }
}
