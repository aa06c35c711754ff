/*
 * Describes one prop as the revenue service sends it: id, name, type, visibility and usability, a
 * nested display description, and prices in one or more currencies. getDiamondPrice reads the
 * price list and returns the amount quoted in currency type 35. The nested PropDesc and PropPrice
 * classes hold only data plus toString output for logging.
 */
package com.garvato.core.prop;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.StringUtils;

import java.util.List;

/**
 * 道具信息
 */
@DontProguardClass
public class PropInfo {

	public long propsId; // 道具ID
	public String name; // 道具名称
	public int type;
	public boolean visible; // 是否可见
	public boolean usable;
	public PropDesc desc;
	public List<PropPrice> pricingList;

	public PropInfo() {
	}

	/**
	 * Returns 0 when the list check finds nothing, or when no entry has currency type 35.
	 */
	public int getDiamondPrice() {
		int diamondPrice = 0;
		if (!StringUtils.isEmpty(pricingList)) {
			for (PropPrice propPrice : pricingList) {
				// Null entries are skipped, and only the first type-35 entry counts. For example,
				// prices [{36,50},{35,10},{35,20}] return 10.
				if (propPrice != null && propPrice.currencyType == 35) {
					diamondPrice = propPrice.currencyAmount;
					break;
				}
			}
		}

		return diamondPrice;
	}

	@Override
	public String toString() {
		return "PropInfo{" +
				"propsId=" + propsId +
				", name='" + name + '\'' +
				", type=" + type +
				", visible=" + visible +
				", usable=" + usable +
				", desc=" + desc +
				", pricingList=" + pricingList +
				'}';
	}

	/**
	 * Holds the display data for a prop. The priority fields are kept as strings, not numbers.
	 */
	@DontProguardClass
	public static class PropDesc {
		public String description; // 道具说明
		public String priority;
		public String packagePriority;
		public String tips;
		public String staticIcon; // 道具图标
		public String usetype;

		@Override
		public String toString() {
			return "PropDesc{" +
					"packagePriority='" + packagePriority + '\'' +
					", usetype='" + usetype + '\'' +
					", staticIcon='" + staticIcon + '\'' +
					", priority='" + priority + '\'' +
					", description='" + description + '\'' +
					", tips='" + tips + '\'' +
					'}';
		}
	}

	/**
	 * Holds one price of the prop in one currency, keyed by the codes noted on currencyType.
	 */
	@DontProguardClass
	public static class PropPrice {
		public int currencyType; // 货币类型 35 钻石，36 黑钻石
		public int currencyAmount; // 金额

		@Override
		public String toString() {
			return "PropPrice{" +
					"currencyAmount=" + currencyAmount +
					", currencyType=" + currencyType +
					'}';
		}
	}

}
