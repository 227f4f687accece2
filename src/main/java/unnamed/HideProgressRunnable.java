/*
 * Runnable that hides the progress bar with View.GONE, so the bar no longer takes up layout space.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public class HideProgressRunnable implements Runnable {
    public final ContentLoadingProgressBar mProgressBar;

    public HideProgressRunnable(ContentLoadingProgressBar contentLoadingProgressBar) {
        this.mProgressBar = contentLoadingProgressBar;
    }

    @Override
    public void run() {
        this.mProgressBar.setVisibility(8);
    }
}
