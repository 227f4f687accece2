package unnamed;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Gives every SmartRefreshLayout of the app the classic text footer; App sets it once.
 */
public class RefreshFooterCreator implements DefaultRefreshFooterCreator {
    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}
