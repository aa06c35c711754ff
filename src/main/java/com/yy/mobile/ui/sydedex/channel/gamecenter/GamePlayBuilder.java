/*
 * Bundles everything one expand or collapse step of a game-play entry needs: a weakly held
 * context, the expand and close animations, the title and content views, the title model and two
 * listeners. The nested Builder collects these through chained setters, and build() hands itself
 * to the private constructor, which copies each value into a new instance. The animations then
 * read the bundle only through its getters. Because the context is held weakly, getContext can
 * return null once the context is collected or after clearContext.
 */
package com.yy.mobile.ui.sydedex.channel.gamecenter;

import android.content.Context;
import android.view.View;

import com.yy.mobile.ui.sydedex.channel.gamecenter.animation.IGameAnimation;
import com.yy.mobile.ui.sydedex.channel.gamecenter.animation.listener.IContentAnimationListener;
import com.yy.mobile.ui.sydedex.channel.gamecenter.animation.listener.ITitleAnimationListener;

import java.lang.ref.WeakReference;

/**
 * <p><b>GamePlayBuilder</b></p>
 * <p>description：玩法建造者类</p>
 */
public class GamePlayBuilder {

	/**
	 * Held weakly so this object does not keep the context alive; it becomes null after
	 * clearContext.
	 */
	public WeakReference<Context> mContext;
	public IGameAnimation mExpandAnimation; // 展开的动画
	public IGameAnimation mCloseAnimation; // 关闭的动画
	public View mTitleView; // 标题栏
	public View mContentVIew; // 对应的显示内容根布局

	public TitleModel mTitleModel;
	public ITitleAnimationListener mTitleAnimiationListener; // 动画监听器 间接控制UI变化
	public IContentAnimationListener mIContentAnimationListener; // 展开或关闭监听器

	/**
	 * Clears the referent and then drops the reference, so every later getContext returns null; a
	 * second call does nothing because of the null check.
	 */
	public void clearContext() {
		if (mContext != null) {
			mContext.clear();
			mContext = null;
		}
	}

	public IGameAnimation getCloseAnimation() {
		return mCloseAnimation;
	}

	public View getContentVIew() {
		return mContentVIew;
	}

	/**
	 * Returns null both when no context was set or it was cleared, and when the weakly held
	 * context has been collected, so callers must check.
	 */
	public Context getContext() {
		return mContext == null ? null : mContext.get();
	}

	public IGameAnimation getExpandAnimation() {
		return mExpandAnimation;
	}

	public IContentAnimationListener getIContentAnimationListener() {
		return mIContentAnimationListener;
	}

	public ITitleAnimationListener getTitleAnimiationListener() {
		return mTitleAnimiationListener;
	}

	public TitleModel getTitleModel() {
		return mTitleModel;
	}

	public View getTitleView() {
		return mTitleView;
	}

	/**
	 * Only Builder.build reaches this; each field is copied by reference, and the builder's
	 * isExpand flag is not carried over.
	 */
	private GamePlayBuilder(Builder builder) {
		mContext = builder.mContext;
		mExpandAnimation = builder.mExpandAnimation;
		mCloseAnimation = builder.mCloseAnimation;
		mTitleView = builder.mTitleView;
		mContentVIew = builder.mContentVIew;
		mTitleModel = builder.mTitleModel;
		mTitleAnimiationListener = builder.mTitleAnimiationListener;
		mIContentAnimationListener = builder.mIContentAnimationListener;
	}

	/**
	 * 玩法建造者
	 */
	public static final class Builder {

		public WeakReference<Context> mContext;
		public IGameAnimation mExpandAnimation;
		public IGameAnimation mCloseAnimation;
		public View mTitleView;
		public View mContentVIew;
		public TitleModel mTitleModel;
		public ITitleAnimationListener mTitleAnimiationListener;
		public IContentAnimationListener mIContentAnimationListener;
		/**
		 * Set by isExpand(boolean) but never copied into the built object.
		 */
		public boolean isExpand; // 控制是否展开

		public Builder() {
		}

		/**
		 * Each call makes a new instance from the builder's current values, so one builder can
		 * build several.
		 */
		public GamePlayBuilder build() {
			return new GamePlayBuilder(this);
		}

		public Builder isExpand(boolean expand) {
			isExpand = expand;
			return this;
		}

		public Builder setCloseAnimation(IGameAnimation closeAnimation) {
			mCloseAnimation = closeAnimation;
			return this;
		}

		public Builder setContentAnimationListener(IContentAnimationListener iContentAnimationListener) {
			mIContentAnimationListener = iContentAnimationListener;
			return this;
		}

		public Builder setContentVIew(View contentVIew) {
			mContentVIew = contentVIew;
			return this;
		}

		/**
		 * Wraps the argument in a new weak reference on every call; passing null stores a
		 * reference whose get() is null, not a null field.
		 */
		public Builder setContext(Context context) {
			mContext = new WeakReference<>(context);
			return this;
		}

		public Builder setExpandAnimation(IGameAnimation expandAnimation) {
			mExpandAnimation = expandAnimation;
			return this;
		}

		public Builder setTitleAnimiationListener(ITitleAnimationListener titleAnimiationListener) {
			mTitleAnimiationListener = titleAnimiationListener;
			return this;
		}

		public Builder setTitleModel(TitleModel titleModel) {
			mTitleModel = titleModel;
			return this;
		}

		public Builder setTitleView(View titleView) {
			mTitleView = titleView;
			return this;
		}
	}
}
