package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AppBarStateCallback owner;

    public AppBarOffsetListener(AppBarStateCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Reports whether the bar is fully expanded and whether it is fully collapsed.
        ((DefaultAppBarStateCallback) this.owner).onStateChanged(verticalOffset >= 0, appBarLayout.getTotalScrollRange() + verticalOffset <= 0);
    }
}
