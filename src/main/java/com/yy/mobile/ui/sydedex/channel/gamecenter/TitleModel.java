/*
 * Holds the display data for one game-play title row: type, name, title text, expand and collapse
 * icons as both resource ids and URLs, sort position and text color. Instances come only from the
 * nested Builder, whose build() passes itself to the private constructor, and that constructor
 * copies all nine values. The fields are public, and getters cover only some of them.
 */
package com.yy.mobile.ui.sydedex.channel.gamecenter;

import com.yy.mobile.util.DontProguardClass;

/**
 * <p><b>TitleModel</b></p>
 * <p>description：标题数据model</p>
 */
@DontProguardClass
public class TitleModel {

	/**
	 * ZoomIn and ZoomOut compare against LOTTERY to show or dismiss a dialog instead of animating
	 * the content view.
	 */
	public enum GameType {
		PK,
		SELL,
		HEART,
		BOSS,
		LOTTERY, //抽奖
		THUNDER;
	}

	public GameType gameType; //游戏类型
	public String gameTypeName; //游戏名字
	public int expandIconRes; //展开或者收起时候右边小icon资源
	public int collapseIconRes; //展开或者收起时候右边小icon资源
	public String expandIconUrl; //展开或者收起时候右边小icon资源
	public String collapseIconUrl; //展开或者收起时候右边小icon资源
	public String title; //标题名字
	/**
	 * The constructor overwrites this default with the builder's value, which is also 0 when
	 * sortIndex() is never called.
	 */
	public int sortIndex = 0; //排序位置
	public String textColor; //文字颜色

	public int getCollapseIconRes() {
		return collapseIconRes;
	}

	public GameType getGameType() {
		return gameType;
	}

	public String getGameTypeName() {
		return gameTypeName;
	}

	/**
	 * Returns the expand icon resource; the collapse resource has its own getter.
	 */
	public int getIconRes() {
		return expandIconRes;
	}

	public int getSortIndex() {
		return sortIndex;
	}

	public String getTitle() {
		return title;
	}

	private TitleModel(Builder builder) {
		gameType = builder.gameType;
		gameTypeName = builder.gameTypeName;
		expandIconRes = builder.expandIconRes;
		collapseIconRes = builder.collapseIconRes;
		title = builder.title;
		sortIndex = builder.sortIndex;
		expandIconUrl = builder.expandIconUrl;
		collapseIconUrl = builder.collapseIconUrl;
		textColor = builder.textColor;
	}

	public static final class Builder {

		/**
		 * Left null unless gameType() is called, yet ZoomIn and ZoomOut call equals on it, so it
		 * must be set before the model reaches them.
		 */
		public GameType gameType;
		public String gameTypeName;
		public int expandIconRes;
		public int collapseIconRes;
		public String expandIconUrl;
		public String collapseIconUrl;
		public String textColor; //文字颜色
		public String title;
		public int sortIndex;

		public TitleModel build() {
			return new TitleModel(this);
		}

		public Builder collapseIconRes(int collapseIconRes) {
			this.collapseIconRes = collapseIconRes;
			return this;
		}

		public Builder collapseIconUrl(String collapseIconUrl) {
			this.collapseIconUrl = collapseIconUrl;
			return this;
		}

		public Builder expandIconRes(int expandIconRes) {
			this.expandIconRes = expandIconRes;
			return this;
		}

		public Builder expandIconUrl(String expandIconUrl) {
			this.expandIconUrl = expandIconUrl;
			return this;
		}

		public Builder gameType(GameType gameType) {
			this.gameType = gameType;
			return this;
		}

		public Builder gameTypeName(String gameTypeName) {
			this.gameTypeName = gameTypeName;
			return this;
		}

		public Builder sortIndex(int sortIndex) {
			this.sortIndex = sortIndex;
			return this;
		}

		public Builder textColor(String textColor) {
			this.textColor = textColor;
			return this;
		}

		public Builder title(String title) {
			this.title = title;
			return this;
		}
	}
}
