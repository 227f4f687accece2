/*
 * Click listener that collapses the toolbar's expanded action view, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public class ToolbarNavClickListener implements View.OnClickListener {
    public final Toolbar toolbar;

    public ToolbarNavClickListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View v) {
        toolbar.collapseActionView();
    }
}
