package com.live.jk.room.entity;

import java.util.List;

/**
 * The choices offered when creating or editing a room: the voice-room labels with their covers, the
 * CP-room labels, and the backgrounds of both room kinds.
 */
public class LableBgBean {

    public List<Labels> labels;
    public List<CpLabels> cp_labels;
    public List<Background> background;
    public List<CpBackground> cpBackground;

    public List<Labels> getLabels() {
        return labels;
    }

    public List<CpLabels> getCp_labels() {
        return cp_labels;
    }

    public List<Background> getBackground() {
        return background;
    }

    public List<CpBackground> getCpBackground() {
        return cpBackground;
    }

    /**
     * A room label: its id, name, gradient colours (hex without "#") and the covers that go with
     * it. checked marks the chosen label and position its place in the list.
     */
    public static class Labels {

        public int id;
        public String name;
        public List<String> colors;
        public List<Cover> cover;
        public boolean checked;
        public int position;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getColors() {
            return colors;
        }

        public void setColors(List<String> colors) {
            this.colors = colors;
        }

        public List<Cover> getCover() {
            return cover;
        }

        public void setCover(List<Cover> cover) {
            this.cover = cover;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * A CP-room label as the server gives it; the screens copy it into a Labels.
     */
    public static class CpLabels {

        public int id;
        public String name;
        public List<String> colors;
        public List<Cover> cover;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<String> getColors() {
            return colors;
        }

        public List<Cover> getCover() {
            return cover;
        }
    }

    /**
     * A room cover picture. isCheck marks the chosen one.
     */
    public static class Cover {

        public String img;
        public boolean isCheck;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public boolean getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }
    }

    /**
     * A room background picture. check marks the chosen one.
     */
    public static class Background {

        public String img;
        public boolean check;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * A CP-room background picture.
     */
    public static class CpBackground {

        public String img;

        public String getImg() {
            return img;
        }
    }
}
