package com.renrerex.captain.bean;

/**
 * A followed seller in the follow list: the same card as TreasureStore.
 */
public class Follow extends TreasureStore {
}
