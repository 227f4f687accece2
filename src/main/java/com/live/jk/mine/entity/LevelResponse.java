/*
 * Pairs one user's level data with the list of level definitions. This class and both nested beans
 * implement Serializable, so the whole graph can go through Java serialization. A field whose type
 * is not serializable would make writing fail.
 */
package com.live.jk.mine.entity;

import java.io.Serializable;
import java.util.List;

public class LevelResponse implements Serializable {

    public UserBean user;
    public List<LevelBean> level;

    public UserBean getUser() {
        return user;
    }

    /**
     * Replaces the user reference; a null argument is stored as is.
     */
    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<LevelBean> getLevel() {
        return level;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through getLevel.
     */
    public void setLevel(List<LevelBean> level) {
        this.level = level;
    }

    /**
     * One user's avatar and level values as received. exp and next_exp are float, while level,
     * next_level, experience and level_exp are int, and nothing here checks how these values
     * relate.
     */
    public static class UserBean implements Serializable{

        public String user_avatar;
        public int next_level;
        public float next_exp;
        public int experience;

        public int level_exp;

        public int getLevel_exp() {
            return level_exp;
        }

        public void setLevel_exp(int level_exp) {
            this.level_exp = level_exp;
        }

        public int level;
        public float exp;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public float getExp() {
            return exp;
        }

        public void setExp(float exp) {
            this.exp = exp;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public int getNext_level() {
            return next_level;
        }

        public void setNext_level(int next_level) {
            this.next_level = next_level;
        }

        public float getNext_exp() {
            return next_exp;
        }

        public void setNext_exp(float next_exp) {
            this.next_exp = next_exp;
        }

        public int getExperience() {
            return experience;
        }

        public void setExperience(int experience) {
            this.experience = experience;
        }
    }

    /**
     * One entry of the level list: a name, a numeric level value and the level_exp tied to it.
     */
    public static class LevelBean implements Serializable {

        public String level_name;
        public int level_value;
        public int level_exp;

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public int getLevel_value() {
            return level_value;
        }

        public void setLevel_value(int level_value) {
            this.level_value = level_value;
        }

        public int getLevel_exp() {
            return level_exp;
        }

        public void setLevel_exp(int level_exp) {
            this.level_exp = level_exp;
        }
    }
}
