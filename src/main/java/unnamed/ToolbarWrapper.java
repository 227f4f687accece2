/*
 * Adapts an appcompat Toolbar to the ToolbarDecor interface by keeping the wanted title, subtitle,
 * logo, icon, navigation icon and navigation description in fields and pushing them to the Toolbar
 * only as far as the displayOptions bitmask allows. The title, subtitle, logo, icon and navigation
 * setters store their value first, so a value set while its bit is off is kept and shown once
 * setDisplayOptions turns the bit on. setDisplayOptions compares old and new bits and refreshes
 * only the parts whose bits changed. The constructor seeds state from ActionBar style attributes
 * or from what the Toolbar already shows.
 */
package unnamed;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.appcompat.R;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.appcompat.widget.Toolbar;

public class ToolbarWrapper implements ToolbarDecor {
    public Toolbar toolbar;

    /**
     * Bitmask of ActionBar.DISPLAY_* flags that decides which stored values reach the Toolbar;
     * every update method reads it.
     */
    public int displayOptions;
    public View customView;

    /**
     * logo is preferred under DISPLAY_USE_LOGO; defaultLogo holds the value given to setIcon and
     * is the fallback; defaultNavIcon is used when navIcon is null.
     */
    public Drawable logo;
    public Drawable navIcon;
    public Drawable defaultLogo;
    public Drawable defaultNavIcon;

    public boolean menuPrepared;

    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence navDescription;

    public Window.Callback windowCallback;
    /**
     * True once a title is set explicitly, or if the Toolbar already had one at construction;
     * while true, setWindowTitle is ignored.
     */
    public boolean titleSet;

    public ActionMenuPresenter actionMenuPresenter;

    /**
     * Fallback navigation description resource; it starts at 0, so a first call passing 0 returns
     * early.
     */
    public int defaultNavDescriptionRes = 0;

    public View tabContainer;
    /**
     * Compared with ActionBar.NAVIGATION_MODE_TABS in setEmbeddedTabView; it starts at 0, the
     * standard mode, so tab containers are stored but not attached until it changes.
     */
    public int navigationMode = 0;

    /**
     * Uses the appcompat up description string and back-arrow drawable as the navigation
     * fallbacks.
     */
    public ToolbarWrapper(Toolbar toolbar, boolean style) {
        this(toolbar, style, R.string.abc_action_bar_up_description,
                R.drawable.abc_ic_ab_back_material);
    }

    public ToolbarWrapper(Toolbar toolbar, boolean style, int defaultNavigationContentDescription,
                   int defaultNavigationIcon) {
        this.toolbar = toolbar;
        title = toolbar.getTitle();
        subtitle = toolbar.getSubtitle();
        titleSet = title != null;
        navIcon = toolbar.getNavigationIcon();
        StyledAttributes a = StyledAttributes.obtain(toolbar.getContext(), null,
                R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        // Read in both branches so the theme's up indicator is the fallback navigation icon; the
        // non-style branch may replace it in computeDisplayOptions.
        defaultNavIcon = a.getDrawable(R.styleable.ActionBar_homeAsUpIndicator);
        if (style) {
            final CharSequence title = a.getText(R.styleable.ActionBar_title);
            if (!TextUtils.isEmpty(title)) {
                // displayOptions is still 0 here, so the title, subtitle, logo, icon and
                // navigation setters only store values (the Toolbar's logo and navigation icon are
                // set to null); setDisplayOptions below then pushes what its bits allow, since
                // every bit that is on counts as changed from 0.
                setTitle(title);
            }
            final CharSequence subtitle = a.getText(R.styleable.ActionBar_subtitle);
            if (!TextUtils.isEmpty(subtitle)) {
                setSubtitle(subtitle);
            }
            final Drawable logo = a.getDrawable(R.styleable.ActionBar_logo);
            if (logo != null) {
                setLogo(logo);
            }
            final Drawable icon = a.getDrawable(R.styleable.ActionBar_icon);
            if (icon != null) {
                setIcon(icon);
            }
            // The theme's up indicator is used only when the Toolbar had no navigation icon of its
            // own.
            if (navIcon == null && defaultNavIcon != null) {
                setNavigationIcon(defaultNavIcon);
            }
            setDisplayOptions(a.getInt(R.styleable.ActionBar_displayOptions, 0));
            final int customNavId = a.getResourceId(R.styleable.ActionBar_customNavigationLayout, 0);
            if (customNavId != 0) {
                // The inflated view is stored first, then DISPLAY_SHOW_CUSTOM is ORed in; if the
                // styled options already had that bit, setCustomView attached the view and the OR
                // changes nothing.
                setCustomView(LayoutInflater.from(this.toolbar.getContext()).inflate(customNavId,
                        this.toolbar, false));
                setDisplayOptions(displayOptions | ActionBar.DISPLAY_SHOW_CUSTOM);
            }

            final int height = a.getLayoutDimension(R.styleable.ActionBar_height, 0);
            // getLayoutDimension can return the negative MATCH_PARENT or WRAP_CONTENT codes; only
            // a positive pixel height overrides the layout params.
            if (height > 0) {
                final ViewGroup.LayoutParams lp = this.toolbar.getLayoutParams();
                lp.height = height;
                this.toolbar.setLayoutParams(lp);
            }

            final int contentInsetStart = a.getDimensionPixelOffset(
                    R.styleable.ActionBar_contentInsetStart, -1);
            final int contentInsetEnd = a.getDimensionPixelOffset(
                    R.styleable.ActionBar_contentInsetEnd, -1);
            // -1 marks an absent inset; if either is present both are passed on with absent ones
            // clamped to 0, e.g. start 16 and end absent give (16, 0).
            if (contentInsetStart >= 0 || contentInsetEnd >= 0) {
                this.toolbar.a(Math.max(contentInsetStart, 0),
                        Math.max(contentInsetEnd, 0));
            }

            final int titleTextStyle = a.getResourceId(R.styleable.ActionBar_titleTextStyle, 0);
            if (titleTextStyle != 0) {
                this.toolbar.b(this.toolbar.getContext(), titleTextStyle);
            }

            final int subtitleTextStyle = a.getResourceId(R.styleable.ActionBar_subtitleTextStyle, 0);
            if (subtitleTextStyle != 0) {
                this.toolbar.a(this.toolbar.getContext(), subtitleTextStyle);
            }

            final int popupTheme = a.getResourceId(R.styleable.ActionBar_popupTheme, 0);
            if (popupTheme != 0) {
                this.toolbar.setPopupTheme(popupTheme);
            }
        } else {
            // Without style attributes the options are inferred from the Toolbar's current state.
            displayOptions = computeDisplayOptions();
        }
        // Recycled after the last attribute read; the StyledAttributes must not be used after
        // this.
        a.recycle();

        // Runs after the options are final, so the default description reaches the Toolbar only if
        // DISPLAY_HOME_AS_UP is on and the Toolbar has no description yet.
        setDefaultNavigationContentDescription(defaultNavigationContentDescription);
        // navDescription is then reread from the Toolbar, so with DISPLAY_HOME_AS_UP off the
        // string stored by the previous call is replaced by what the Toolbar holds.
        navDescription = this.toolbar.getNavigationContentDescription();
        this.toolbar.setNavigationOnClickListener(new NavigationUpClickListener(this));
    }

    /**
     * Returns early when the id equals the current one; a new id is applied only while the
     * Toolbar's navigation description is empty, so an existing description is kept.
     */
    public void setDefaultNavigationContentDescription(int defaultNavigationContentDescription) {
        if (defaultNavigationContentDescription == defaultNavDescriptionRes) {
            return;
        }
        defaultNavDescriptionRes = defaultNavigationContentDescription;
        if (TextUtils.isEmpty(toolbar.getNavigationContentDescription())) {
            setNavigationDescriptionRes(defaultNavDescriptionRes);
        }
    }

    /**
     * Always includes SHOW_HOME, SHOW_TITLE and USE_LOGO (2|8|1 = 11); a Toolbar that already has
     * a navigation icon adds HOME_AS_UP, giving 15, and that icon becomes defaultNavIcon.
     */
    public final int computeDisplayOptions() {
        int options = ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE
                | ActionBar.DISPLAY_USE_LOGO;
        if (toolbar.getNavigationIcon() != null) {
            options |= ActionBar.DISPLAY_HOME_AS_UP;
            defaultNavIcon = toolbar.getNavigationIcon();
        }
        return options;
    }

    @Override
    public ViewGroup getToolbarView() {
        return toolbar;
    }

    @Override
    public Context getContext() {
        return toolbar.getContext();
    }

    @Override
    public boolean hasExpandedActionView() {
        return toolbar.k();
    }

    @Override
    public void collapseActionView() {
        toolbar.c();
    }

    @Override
    public void setWindowCallback(Window.Callback cb) {
        windowCallback = cb;
    }

    @Override
    public void setWindowTitle(CharSequence title) {
        // Window titles fill in only until a title is set explicitly.
        if (!titleSet) {
            setTitleInternal(title);
        }
    }

    @Override
    public CharSequence getTitle() {
        return toolbar.getTitle();
    }

    @Override
    public void setTitle(CharSequence title) {
        titleSet = true;
        setTitleInternal(title);
    }

    /**
     * The field is always updated so a later switch-on of DISPLAY_SHOW_TITLE can show it; the
     * Toolbar changes only while that bit is on.
     */
    public final void setTitleInternal(CharSequence title) {
        this.title = title;
        if ((displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        // The subtitle is gated on the same DISPLAY_SHOW_TITLE bit as the title.
        if ((displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
            toolbar.setSubtitle(subtitle);
        }
    }

    @Override
    public void dismissPopups() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void setLogoResource(int iconRes) {
        // A resource id of 0 clears the logo by passing null; setIconResource treats 0 the same
        // way.
        setLogo(iconRes != 0 ? ResourceDrawables.getDrawable(getContext(), iconRes) : null);
    }

    @Override
    public void setIcon(Drawable d) {
        // Stored as defaultLogo, the image updateLogo falls back to when no logo is set or
        // DISPLAY_USE_LOGO is off.
        defaultLogo = d;
        updateLogo();
    }

    @Override
    public void setIconResource(int iconRes) {
        setIcon(iconRes != 0 ? ResourceDrawables.getDrawable(getContext(), iconRes) : null);
    }

    @Override
    public void setLogo(Drawable d) {
        logo = d;
        updateLogo();
    }

    /**
     * Shows nothing unless DISPLAY_SHOW_HOME is set; then USE_LOGO prefers logo over the icon,
     * e.g. options 2 with logo A and icon B show B, options 3 show A, options 1 show nothing.
     */
    public final void updateLogo() {
        Drawable logo = null;
        if ((displayOptions & ActionBar.DISPLAY_SHOW_HOME) != 0) {
            if ((displayOptions & ActionBar.DISPLAY_USE_LOGO) != 0) {
                logo = this.logo != null ? this.logo : defaultLogo;
            } else {
                logo = defaultLogo;
            }
        }
        toolbar.setLogo(logo);
    }

    @Override
    public boolean canShowOverflowMenu() {
        return toolbar.m();
    }

    @Override
    public boolean isOverflowMenuShowing() {
        return toolbar.n();
    }

    @Override
    public boolean showOverflowMenu() {
        return toolbar.b();
    }

    @Override
    public boolean isOverflowReserved() {
        return toolbar.r();
    }

    @Override
    public boolean hasEmbeddedTabs() {
        return toolbar.l();
    }

    @Override
    public void markMenuPrepared() {
        menuPrepared = true;
    }

    @Override
    public void setMenu(Menu menu, MenuPresenterBase.Callback cb) {
        // The ActionMenuPresenter is created once and reused, with only its callback replaced on
        // later calls; menu must be a MenuModel or the cast fails.
        if (actionMenuPresenter == null) {
            actionMenuPresenter = new ActionMenuPresenter(toolbar.getContext());
            actionMenuPresenter.a(R.id.action_menu_presenter);
        }
        actionMenuPresenter.a(cb);
        toolbar.a((MenuModel) menu, actionMenuPresenter);
    }

    @Override
    public void dismissMenu() {
        toolbar.d();
    }

    @Override
    public int getDisplayOptions() {
        return displayOptions;
    }

    @Override
    public void setDisplayOptions(int newOpts) {
        // XOR gives the bits that differ, e.g. old 10 (SHOW_HOME|SHOW_TITLE) and new 6
        // (SHOW_HOME|HOME_AS_UP) give 12: HOME_AS_UP turned on, so description and icon refresh,
        // and SHOW_TITLE turned off, so the Toolbar's title and subtitle are cleared while the
        // fields keep them. The new value is stored first because the update methods read
        // displayOptions.
        final int oldOpts = displayOptions;
        final int changed = oldOpts ^ newOpts;
        displayOptions = newOpts;
        if (changed != 0) {
            if ((changed & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
                if ((newOpts & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
                    // The description refreshes only when the up bit turns on; the icon refreshes
                    // either way, so turning the bit off removes the icon.
                    updateNavigationDescription();
                }
                updateNavigationIcon();
            }
            if ((changed & (ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME)) != 0) {
                updateLogo();
            }
            if ((changed & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                if ((newOpts & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                    toolbar.setTitle(title);
                    toolbar.setSubtitle(subtitle);
                } else {
                    toolbar.setTitle(null);
                    toolbar.setSubtitle(null);
                }
            }
            // A custom view is added or removed only when one exists and its bit changed.
            if ((changed & ActionBar.DISPLAY_SHOW_CUSTOM) != 0 && customView != null) {
                if ((newOpts & ActionBar.DISPLAY_SHOW_CUSTOM) != 0) {
                    toolbar.addView(customView);
                } else {
                    toolbar.removeView(customView);
                }
            }
        }
    }

    @Override
    public void setEmbeddedTabView(ScrollingTabContainerView tabView) {
        // The old tab container is removed only if this Toolbar is its parent.
        if (tabContainer != null) {
            final ViewParent parent = tabContainer.getParent();
            if (parent == toolbar) {
                toolbar.removeView(tabContainer);
            }
        }
        tabContainer = tabView;
        if (tabView != null) {
            // The new container is always stored but attached only in tabs mode, at index 0 with
            // wrap-content size and bottom-start gravity.
            if (navigationMode == ActionBar.NAVIGATION_MODE_TABS) {
                toolbar.addView(tabContainer, 0);
                final Toolbar.LayoutParams lp =
                        (Toolbar.LayoutParams) tabContainer.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.START | Gravity.BOTTOM;
                tabView.setAllowCollapse(true);
            }
        }
    }

    @Override
    public void setCollapsible(boolean collapsible) {
        toolbar.setCollapsible(collapsible);
    }

    @Override
    public void setHomeButtonEnabled(boolean enable) {
    }

    @Override
    public int getNavigationMode() {
        return navigationMode;
    }

    @Override
    public void setCustomView(View view) {
        // The old view is detached only if it is shown, and the new one attached under the same
        // DISPLAY_SHOW_CUSTOM check, so the old custom view is not left attached.
        if (customView != null && (displayOptions & ActionBar.DISPLAY_SHOW_CUSTOM) != 0) {
            toolbar.removeView(customView);
        }
        customView = view;
        if (customView != null && (displayOptions & ActionBar.DISPLAY_SHOW_CUSTOM) != 0) {
            toolbar.addView(customView);
        }
    }

    @Override
    public AnimatorOwner animateVisibility(final int visibility, final long duration) {
        AnimatorOwner animator = ViewAnimators.animate(toolbar);
        // Fades to alpha 1 for VISIBLE and 0 for any other value; the listener is given the target
        // visibility.
        animator.alpha(visibility == View.VISIBLE ? 1f : 0f);
        animator.setDuration(duration);
        animator.setListener(new VisibilityAnimatorListener(this, visibility));
        return animator;
    }


    @Override
    public void setNavigationIcon(Drawable icon) {
        navIcon = icon;
        updateNavigationIcon();
    }

    public final void updateNavigationIcon() {
        // With DISPLAY_HOME_AS_UP on, navIcon is shown, or defaultNavIcon if it is null; with it
        // off the Toolbar gets no navigation icon.
        if ((displayOptions & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            toolbar.setNavigationIcon(navIcon != null ? navIcon : defaultNavIcon);
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    @Override
    public void setNavigationDescription(CharSequence description) {
        navDescription = description;
        updateNavigationDescription();
    }

    @Override
    public void setNavigationDescriptionRes(int navDescription) {
        // 0 maps to null, which updateNavigationDescription treats as empty and replaces with the
        // default resource.
        setNavigationDescription(navDescription == 0 ? null : getContext().getString(navDescription));
    }

    /**
     * Does nothing while DISPLAY_HOME_AS_UP is off; an empty or null description falls back to
     * defaultNavDescriptionRes.
     */
    public final void updateNavigationDescription() {
        if ((displayOptions & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            if (TextUtils.isEmpty(navDescription)) {
                toolbar.setNavigationContentDescription(defaultNavDescriptionRes);
            } else {
                toolbar.setNavigationContentDescription(navDescription);
            }
        }
    }

    @Override
    public void setVisibility(int visible) {
        toolbar.setVisibility(visible);
    }

    @Override
    public void setMenuCallbacks(MenuPresenterBase.Callback presenterCallback,
                                 MenuModel.Callback menuBuilderCallback) {
        toolbar.a(presenterCallback, menuBuilderCallback);
    }

    @Override
    public Menu getMenu() {
        return toolbar.getMenu();
    }

}
