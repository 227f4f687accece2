/*
 * Click listener that closes the image viewer popup by calling dismiss on owner.this$0 whenever
 * the view is clicked.
 */
package unnamed;

import android.view.View;

import com.lxj.xpopup.core.ImageViewerPopupView;

public class ImageViewerCloseListener implements View.OnClickListener {
    public final ImageViewerPopupView.a owner;

    public ImageViewerCloseListener(ImageViewerPopupView.a owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.this$0.dismiss();
    }
}
