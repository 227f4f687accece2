// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the builder that binds show and
// close settings to a popup view. The app calls each setting under several names; each name is
// kept here and sets the one value.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

/**
 * Entry point of the popup library.
 */
public class XPopup {
    /**
     * Collects the settings and binds them to a popup view; the view's own show() opens it.
     */
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        /** Closes the popup when the user touches outside it. */
        public Builder dismissOnTouchOutside(Boolean value) {
            popupInfo.dismissOnTouchOutside = value;
            return this;
        }

        public Builder setDismissOnTouchOutside(boolean value) {
            return dismissOnTouchOutside(value);
        }

        public Builder setCanceledOnTouchOutside(boolean value) {
            return dismissOnTouchOutside(value);
        }

        public Builder setTouchOutsideEnabled(boolean value) {
            return dismissOnTouchOutside(value);
        }

        /** Closes the popup on back press. */
        public Builder dismissOnBackPressed(Boolean value) {
            popupInfo.dismissOnBackPressed = value;
            return this;
        }

        public Builder setDismissOnBackPressed(boolean value) {
            return dismissOnBackPressed(value);
        }

        public Builder setCancelable(boolean value) {
            return dismissOnBackPressed(value);
        }

        public Builder setBackPressedEnabled(boolean value) {
            return dismissOnBackPressed(value);
        }

        /** Dims the screen behind the popup. */
        public Builder hasShadowBg(Boolean value) {
            popupInfo.hasShadowBg = value;
            return this;
        }

        public Builder setHasShadowBg(boolean value) {
            return hasShadowBg(value);
        }

        public Builder setShadowEnabled(boolean value) {
            return hasShadowBg(value);
        }

        public Builder setShadowBackground(boolean value) {
            return hasShadowBg(value);
        }

        public Builder hasShadow(boolean value) {
            return hasShadowBg(value);
        }

        /** Lets the popup close itself after its own actions. */
        public Builder autoDismiss(Boolean value) {
            popupInfo.autoDismiss = value;
            return this;
        }

        public Builder setAutoDismiss(boolean value) {
            return autoDismiss(value);
        }

        /** Gives the popup's window the input focus (so its text fields get the keyboard). */
        public Builder isRequestFocus(boolean value) {
            popupInfo.isRequestFocus = value;
            return this;
        }

        public Builder setFocusable(boolean value) {
            return isRequestFocus(value);
        }

        /** Lets touches outside the popup reach the screen behind it. */
        public Builder setOutsideTouchable(boolean value) {
            popupInfo.outsideTouchable = value;
            return this;
        }

        /** Releases the popup's content once it is closed, so the next show() builds it anew. */
        public Builder isDestroyOnDismiss(boolean value) {
            popupInfo.isDestroyOnDismiss = value;
            return this;
        }

        public Builder setDestroyOnDismiss(boolean value) {
            return isDestroyOnDismiss(value);
        }

        public Builder destroyOnDismiss(boolean value) {
            return isDestroyOnDismiss(value);
        }

        /** Stretches the popup's content to the screen width. */
        public Builder setFullWidth(boolean value) {
            popupInfo.fullWidth = value;
            return this;
        }

        /** Centres the popup's content on the screen. */
        public Builder setGravityCenter(boolean value) {
            popupInfo.gravityCenter = value;
            return this;
        }

        public Builder setDarkTheme(boolean value) {
            popupInfo.darkTheme = value;
            return this;
        }

        public Builder hasStatusBarShadow(boolean value) {
            popupInfo.hasStatusBarShadow = value;
            return this;
        }

        public Builder enableDrag(boolean value) {
            popupInfo.enableDrag = value;
            return this;
        }

        /** Binds these settings to the popup view and returns it, ready for its show(). */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BasePopupView setPopupView(BasePopupView popupView) {
            return asCustom(popupView);
        }

        public BasePopupView setContentView(BasePopupView popupView) {
            return asCustom(popupView);
        }

        public BasePopupView bindPopup(BasePopupView popupView) {
            return asCustom(popupView);
        }

        public BasePopupView attachPopup(BasePopupView popupView) {
            return asCustom(popupView);
        }
    }
}
