/*
 * Records props a host received, with sender and receiver uids, price, the time of use and display
 * images. It orders itself by count, so sorting a list puts the largest counts first.
 */
package com.garvato.core.prop;

import com.yy.mobile.util.DontProguardClass;

/**
 * 主播收到的道具
 * 
 */
@DontProguardClass
public class ReceivePropInfo implements Comparable<ReceivePropInfo> {

	public long propsId;
	public String propName; // 道具名称
	public String propUrl; // 道具图片
	public String image;
	public int count; // 道具数量
	public int currencyType;
	public int currencyAmount; // 道具价格
	public long senderuid; // 送礼人UID
	public long recveruid; // 接受人UID
	public String nickname; // 送礼者名称
	public long usedTime; // 此礼物被使用的时间
	public String priority;
	public String iconUrl; // 图片地址

	public long popularValue; // 礼物魅力值

	public int diamondBonus; // 钻石获得

	public long id;

	public long pricingId;

	@Override
	public String toString() {
		return "ReceivePropInfo{" +
				"propsId=" + propsId +
				", propName='" + propName + '\'' +
				", count=" + count +
				", iconUrl='" + iconUrl + '\'' +
				", priority='" + priority + '\'' +
				'}';
	}

	// 按数量从多到少排序
	@Override
	public int compareTo(ReceivePropInfo another) {
		ReceivePropInfo receivePropInfo = another;
		// Returns -1 when this count is larger, so larger counts come first. For example, counts
		// 5, 2 and 9 sort as 9, 5, 2. Equal counts give 0, which a stable sort leaves in their
		// original order. A null argument throws NullPointerException at the field access.
		if (count > receivePropInfo.count) {
			return -1;
		} else if (count < receivePropInfo.count) {
			return 1;
		} else {
			return 0;
		}
	}
}
