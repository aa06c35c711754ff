package com.yy.mobile.ui.sydedex.channelmsg;

import android.os.Looper;
import android.os.Message;

import com.yy.mobile.util.SafeDispatchHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs queued animations one at a time; the next one starts when a finish message arrives.
 */
public class ChannelAnimationHandler extends SafeDispatchHandler {

    public interface AnimationMsg {
        int finish = 10002;
    }

    public List<Runnable> todoList = new ArrayList<>();
    public boolean isRuning = false;

    public ChannelAnimationHandler(Looper looper) {
        super(looper);
    }

    public void addTodo(Runnable todo) {
        todoList.add(todo);
        // For example, adding A while idle posts A at once; adding B then only queues B until a
        // finish message arrives.
        if (!isRuning) {
            next();
        }
    }

    public void clean() {
        // Resetting isRuning lets the next addTodo start immediately instead of waiting for a
        // finish message.
        todoList.clear();
        isRuning = false;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == AnimationMsg.finish) {
            isRuning = false;
            next();
        }
    }

    private synchronized void next() {
        if (todoList.size() > 0) {
            Runnable todo = todoList.get(0);
            // Dequeues the head before posting, so each Runnable is posted once.
            todoList.remove(todo);
            isRuning = true;
            post(todo);
        }
    }
}
