package com.live.jk.home.entity;

import java.util.List;

/**
 * A room's gift income: the coin totals of today, yesterday, this week and last week, and one page
 * of the gift records.
 */
public class GiftFlowBean {

    public int today_coin;
    public int yesterday_coin;
    public int week_coin;
    public int prev_week_coin;
    public DetailBean detail;

    public int getToday_coin() {
        return today_coin;
    }

    public int getYesterday_coin() {
        return yesterday_coin;
    }

    public int getWeek_coin() {
        return week_coin;
    }

    public int getPrev_week_coin() {
        return prev_week_coin;
    }

    public DetailBean getDetail() {
        return detail;
    }

    /**
     * One page of gift records.
     */
    public static class DetailBean {

        public int current_page;
        public int last_page;
        public List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One gift record: who sent it, when, which gift and its coin value.
         */
        public static class DataBean {

            public UserInfoBean userInfo;
            public String create_time;
            public String gift_name;
            public String gift_coin;

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getGift_name() {
                return gift_name;
            }

            public String getGift_coin() {
                return gift_coin;
            }

            /**
             * The sender.
             */
            public static class UserInfoBean {

                public String user_nickname;
                public String user_avatar;

                public String getUser_nickname() {
                    return user_nickname;
                }

                public String getUser_avatar() {
                    return user_avatar;
                }
            }
        }
    }
}
