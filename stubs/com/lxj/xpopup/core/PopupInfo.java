// Stand-in for XPopup's PopupInfo (com.lxj.xpopup), which no registry serves: the settings an
// XPopup.Builder hands to the popup view it is bound to.
package com.lxj.xpopup.core;

/**
 * How a popup shows and closes. The defaults are XPopup's: a dim shadow behind it, closed by back
 * press and by a touch outside it.
 */
public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean autoDismiss = true;
    public boolean isRequestFocus = true;
    public boolean isDestroyOnDismiss;
    public boolean outsideTouchable;
    public boolean fullWidth;
    public boolean gravityCenter;
    public boolean darkTheme;
    public boolean hasStatusBarShadow;
    public boolean enableDrag = true;
}
