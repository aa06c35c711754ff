/*
 * Value type for one medal: id, icon, name, optional link and a display position. Equality and
 * hashing use all five values, and the natural order puts higher positions first.
 */
package com.garvato.core.medals;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class GmMedal implements Comparable<GmMedal> {
	/** 勋章ID*/
	public final long idMain;
	/** 勋章图标*/
	public final String imgSrc;
	/** 勋章原始名字，现用于区分是男生还是女生*/
	public final String medalName;

	public String jumpUrl;
	/**
	 * Part of equals and hashCode, so set it before the medal enters a hash set; MedalStore fills
	 * it from the list position or with 999.
	 */
	public int order;
	/** 名字 girlMedal 表明是女生*/
	private static final String GIRL = "girlMedal";

	public GmMedal(final long idMain, final String imgSrc, final String medalName) {
		this.idMain = idMain;
		this.imgSrc = imgSrc;
		this.medalName = medalName;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		final GmMedal gmMedal = (GmMedal) o;

		if (idMain != gmMedal.idMain) {
			return false;
		}
		if (order != gmMedal.order) {
			return false;
		}
		if (imgSrc != null ? !imgSrc.equals(gmMedal.imgSrc) : gmMedal.imgSrc != null) {
			return false;
		}
		if (medalName != null ? !medalName.equals(gmMedal.medalName) : gmMedal.medalName != null) {
			return false;
		}
		return jumpUrl != null ? jumpUrl.equals(gmMedal.jumpUrl) : gmMedal.jumpUrl == null;
	}

	@Override
	public int hashCode() {
		int result = (int) (idMain ^ (idMain >>> 32));
		result = 31 * result + (imgSrc != null ? imgSrc.hashCode() : 0);
		result = 31 * result + (medalName != null ? medalName.hashCode() : 0);
		result = 31 * result + (jumpUrl != null ? jumpUrl.hashCode() : 0);
		result = 31 * result + order;
		return result;
	}

	@Override
	public int compareTo(GmMedal another) {
		// Descending by order: this at 2 against another at 5 gives 3, so this sorts after.
		return another.order - this.order;
	}

	public boolean isGirl(){
		// Case-insensitive match on the name; a null name gives false.
		return GIRL.equalsIgnoreCase(medalName);
	}

}
