// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;

/** The transition a RequestBuilder shows its result with. */
public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType>
        implements Cloneable {
    private TransitionFactory<? super TranscodeType> transitionFactory = NoTransition.getFactory();

    public final CHILD dontTransition() {
        return transition(NoTransition.<TranscodeType>getFactory());
    }

    public final CHILD transition(TransitionFactory<? super TranscodeType> transitionFactory) {
        this.transitionFactory = transitionFactory;
        return self();
    }

    final TransitionFactory<? super TranscodeType> getTransitionFactory() {
        return transitionFactory;
    }

    @SuppressWarnings("unchecked")
    private CHILD self() {
        return (CHILD) this;
    }
}
