package com.renrerex.catwoman.bean;

/**
 * View counters gathered since the home screen last opened; stored as JSON under "dot_info".
 */
public class Dot {
	// 文案详情浏览次数
	private int detailViewNum;
	// 宝店浏览次数
	private int storeViewCount;

	/**
	 * Both counts start at 0 in a new Dot. A stored JSON that lacks a field leaves that field 0.
	 */
	public int getDetailViewNum() {
		return detailViewNum;
	}

	public void setDetailViewNum(int detailViewNum) {
		this.detailViewNum = detailViewNum;
	}

	public int getStoreViewCount() {
		return storeViewCount;
	}

	public void setStoreViewCount(int storeViewCount) {
		this.storeViewCount = storeViewCount;
	}
}
