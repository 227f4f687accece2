/*
 * Animation listener that, when the animation ends, removes the stored WebViewWindow from the host
 * and then passes the url, and then false, to static helpers on j.
 */
package unnamed;

import android.view.animation.Animation;

import com.alipay.sdk.widget.WebViewWindow;
import com.alipay.sdk.widget.j;

public class WebViewCloseAnimationListener extends j.a {
    public final j host;
    /** Текущий открытый WebViewWindow */
    public final WebViewWindow webViewWindow;
    public final String url;

    /** Создаёт слушатель окончания анимации */
    public WebViewCloseAnimationListener(
            j host,
            WebViewWindow webViewWindow,
            String url) {
        // Because j.a is an inner class of j, host.super(null) is the qualified constructor call
        // that makes host the enclosing instance.
        host.super(null);
        this.host = host;
        this.webViewWindow = webViewWindow;
        this.url = url;
    }

   @Override
    public void onAnimationEnd(Animation animation) {
       // Убираем окно из контейнера после анимации
       host.removeView(webViewWindow);
       j.a(host).a(url);
       j.a(host, false
       );
    }
}
