/*
 * Routes toolbar menu clicks to the owner's callback as options-panel selections and returns the
 * callback's result.
 */
package unnamed;

import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener{

	public final ToolbarHost owner;

	public ToolbarMenuListener(ToolbarHost owner) {
		this.owner = owner;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		return owner.callback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
	}
}
