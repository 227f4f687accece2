package com.live.jk.baselibrary.net.response;

import java.util.List;

/**
 * One page of a paged list: the rows of this page under data, with the total row count and the
 * current and last page numbers.
 */
public class BaseEntityListResponse<T> {

    public int total;
    public int per_page;
    public int current_page;
    public int last_page;
    public List<T> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    /**
     * True while pages after this one remain.
     */
    public boolean hasMoreData() {
        return current_page < last_page;
    }
}
