package com.live.jk.net;

import java.util.List;

/**
 * The data object {"label":[...]} that LabelListObserver unwraps.
 */
public class LabelListResponse<T> {

    public List<T> label;

    public List<T> getLabel() {
        return label;
    }

    public void setLabel(List<T> label) {
        this.label = label;
    }
}
