/*
 * Holds one page of withdraw records as getWithdraw returns it, along with the page numbers that
 * show whether more pages follow.
 */
package com.live.jk.mine.entity;

import java.util.List;

/**
 * One page of my withdraw records.
 */
public class WithdrawRecord {

    /**
     * When current_page is below last_page, another page exists.
     */
    public int current_page;
    public int last_page;
    public List<Data> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<Data> getData() {
        return data;
    }
}
