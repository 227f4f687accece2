/*
 * A price setting that can appear in a picker: the current per-minute coin price with its min and
 * max, an enter_room_id and a status string. The picker text is anchor_coin followed by "金币/分钟",
 * so 30 shows as "30金币/分钟". Nothing here checks anchor_coin against the min and max.
 */
package com.live.jk.mine.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class SetConfigResponse implements IPickerViewData {

    public int anchor_coin;
    public int anchor_min_coin;
    public int anchor_max_coin;
    public String enter_room_id;
    public String status;

    public int getAnchor_coin() {
        return anchor_coin;
    }

    public void setAnchor_coin(int anchor_coin) {
        this.anchor_coin = anchor_coin;
    }

    public int getAnchor_min_coin() {
        return anchor_min_coin;
    }

    public void setAnchor_min_coin(int anchor_min_coin) {
        this.anchor_min_coin = anchor_min_coin;
    }

    public int getAnchor_max_coin() {
        return anchor_max_coin;
    }

    public void setAnchor_max_coin(int anchor_max_coin) {
        this.anchor_max_coin = anchor_max_coin;
    }

    public String getEnter_room_id() {
        return enter_room_id;
    }

    public void setEnter_room_id(String enter_room_id) {
        this.enter_room_id = enter_room_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String getPickerViewText() {
        // Only anchor_coin appears in the text; the min and max values are not shown.
        return anchor_coin+"金币/分钟";
    }
}
