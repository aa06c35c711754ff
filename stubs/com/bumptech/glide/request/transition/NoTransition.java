// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.request.transition;

import com.bumptech.glide.load.DataSource;

/** Shows the resource without animating. */
public class NoTransition<R> implements Transition<R> {
    static final NoTransition<?> NO_ANIMATION = new NoTransition<>();
    private static final TransitionFactory<?> NO_ANIMATION_FACTORY = new TransitionFactory<Object>() {
        @Override
        public Transition<Object> build(DataSource dataSource, boolean isFirstResource) {
            return (Transition<Object>) NO_ANIMATION;
        }
    };

    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> getFactory() {
        return (TransitionFactory<R>) NO_ANIMATION_FACTORY;
    }

    @SuppressWarnings("unchecked")
    public static <R> Transition<R> get() {
        return (Transition<R>) NO_ANIMATION;
    }

    @Override
    public boolean transition(Object current, ViewAdapter adapter) {
        return false;
    }
}
