package com.live.jk.mine.entity;

import java.util.List;

/**
 * The headwear I own.
 */
public class UserHeadWearBean {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One headwear: my record's id, the headwear's id, its name, its animation and until when I have it.
     */
    public static class ListBean {

        public int id;
        public int headwear_id;
        public String name;
        public String svga;
        public String dueday;

        public int getId() {
            return id;
        }

        public int getHeadwear_id() {
            return headwear_id;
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
