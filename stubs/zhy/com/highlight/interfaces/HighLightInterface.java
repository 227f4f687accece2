// Stand-in for HighLight's HighLightInterface (zhy.com.highlight), which no registry serves.
package zhy.com.highlight.interfaces;

import android.view.View;

import zhy.com.highlight.view.HightLightView;

/**
 * The callbacks of a HighLight guide.
 */
public interface HighLightInterface {
    /** A tap on the guide's mask. */
    interface OnClickCallback {
        void onClick();
    }

    /** The guide was taken off the screen. */
    interface OnRemoveCallback {
        void onRemove();
    }

    /** The guide is on the screen. */
    interface OnShowCallback {
        void onShow(HightLightView hightLightView);
    }

    /** In step mode, the guide moved on to the next target. */
    interface OnNextCallback {
        void onNext(HightLightView hightLightView, View targetView, View tipView);
    }

    /** The screen is laid out, so targets can be measured and added now. */
    interface OnLayoutCallback {
        void onLayouted();
    }
}
