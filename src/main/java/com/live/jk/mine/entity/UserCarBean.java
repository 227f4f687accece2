package com.live.jk.mine.entity;

import java.util.List;

/**
 * The cars I own.
 */
public class UserCarBean {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One car: its name, animation and until when I have it.
     */
    public static class ListBean {

        public int id;
        public String name;
        public String svga;
        public String dueday;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSvga() {
            return svga;
        }

        public String getDueday() {
            return dueday;
        }
    }
}
