/*
 * Insets listener that passes one inset value through the AppCompatDelegateImpl's l method and
 * then hands the insets and the view to ViewCompat.b.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;

public class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final AppCompatDelegateImpl delegate;

    public WindowInsetsListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int top = windowInsetsCompat.e();
        int newTop = this.delegate.l(top);
        // Only when l changes the value is a copy built, holding newTop and the other three values
        // as read; otherwise the original object passes through.
        if (top != newTop) {
            windowInsetsCompat = windowInsetsCompat.a(windowInsetsCompat.c(), newTop, windowInsetsCompat.d(), windowInsetsCompat.b());
        }
        return ViewCompat.b(view, windowInsetsCompat);
    }
}
