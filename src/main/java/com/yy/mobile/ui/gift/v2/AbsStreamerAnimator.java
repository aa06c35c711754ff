/*
 * Empty abstract base that implements IStreamerAnimator and adds no members of its own.
 */
package com.yy.mobile.ui.gift.v2;

public abstract class AbsStreamerAnimator implements IStreamerAnimator {
}
