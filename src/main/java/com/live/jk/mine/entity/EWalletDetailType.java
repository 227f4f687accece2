package com.live.jk.mine.entity;

/**
 * The wallet detail tabs: coin records, diamond records and bag records.
 */
public enum EWalletDetailType {
    WALLET_DETAIL_MONEY_TYPE,
    WALLET_DETAIL_DIAMOND_TYPE,
    WALLET_DETAIL_BAG_TYP
}
