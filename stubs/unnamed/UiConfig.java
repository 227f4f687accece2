// Stand-in for the ShanYan one-key login SDK's login page look: the SDK is not served, and
// sign-in services are not rebuilt (see ShanYanSdk). The stand-in never shows the page, so the
// builder takes the app's settings and keeps none of them.
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * How the one-key login page looks, made with its Builder.
 */
public class UiConfig {

    public static class Builder {
        public Builder setNavColor(int color) { return this; }
        public Builder addCustomView(View view, boolean finishOnClick, int left, int top, int right, int bottom, ClickListener listener) { return this; }
        public Builder setNavTitle(String title) { return this; }
        public Builder setNavTitleColor(int color) { return this; }
        public Builder setNavHidden(boolean hidden) { return this; }
        public Builder setLogoImage(Drawable logo) { return this; }
        public Builder setLogoWidth(int width) { return this; }
        public Builder setLogoHeight(int height) { return this; }
        public Builder setLogoTop(int top) { return this; }
        public Builder setLogoHidden(boolean hidden) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setSwitchHidden(boolean hidden) { return this; }
        public Builder setNumberTop(int top) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setLoginText(String text) { return this; }
        public Builder setLoginTextColor(int color) { return this; }
        public Builder setLoginBgDrawable(Drawable background) { return this; }
        public Builder setLoginTop(int top) { return this; }
        public Builder setSloganSize(int size) { return this; }
        public Builder setSloganTop(int top) { return this; }
        public Builder setAuthTop(int top) { return this; }
        public Builder setPrivacyColors(int textColor, int linkColor) { return this; }
        public Builder setPrivacyTop(int top) { return this; }
        public Builder setUncheckedImage(Drawable image) { return this; }
        public Builder setCheckedImage(Drawable image) { return this; }
        public Builder setPrivacyHidden(boolean hidden) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setSloganHidden(boolean hidden) { return this; }
        public Builder setPrivacyClickColor(int color) { return this; }
        public Builder setPrivacyBottom(int bottom) { return this; }
        public Builder setDialogView(View view) { return this; }

        public UiConfig build() {
            return new UiConfig();
        }
    }
}
