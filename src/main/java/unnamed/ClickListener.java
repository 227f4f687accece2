package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Click on a custom view that the one-key sign-in page shows (UiConfig.Builder.addCustomView).
 */
public interface ClickListener {
    void onClick(Context context, View view);
}
