// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.request.target;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.Request;

import java.util.Map;
import java.util.WeakHashMap;

/** A target that is a view: its size is the view's, and the view keeps its request. */
public abstract class ViewTarget<T extends View, Z> extends BaseTarget<Z> {
    private static int tagId = 0;
    private static final Map<View, Request> requests = new WeakHashMap<>();

    protected final T view;

    public ViewTarget(T view) {
        if (view == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.view = view;
    }

    public T getView() {
        return view;
    }

    /** The view tag key under which a view keeps its request (otherwise it is kept aside). */
    public static void setTagId(int tagId) {
        ViewTarget.tagId = tagId;
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        cb.onSizeReady(dimension(view.getWidth(), true), dimension(view.getHeight(), false));
    }

    private int dimension(int laidOut, boolean width) {
        if (laidOut > 0) {
            return laidOut;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            int param = width ? lp.width : lp.height;
            if (param > 0) {
                return param;
            }
        }
        return SIZE_ORIGINAL;
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
    }

    @Override
    public void setRequest(Request request) {
        if (tagId != 0) {
            view.setTag(tagId, request);
        } else {
            synchronized (requests) {
                requests.put(view, request);
            }
        }
    }

    @Override
    public Request getRequest() {
        Object tag;
        if (tagId != 0) {
            tag = view.getTag(tagId);
        } else {
            synchronized (requests) {
                tag = requests.get(view);
            }
        }
        return tag instanceof Request ? (Request) tag : null;
    }

    @Override
    public String toString() {
        return "Target for: " + view;
    }
}
