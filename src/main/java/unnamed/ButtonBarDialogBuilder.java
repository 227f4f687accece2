/*
 * Builds a popup view as a vertical column: a top bar with cancel button, title and submit button
 * (or a custom top view), an optional divider, the subclass content stretched to fill the
 * remaining height, and an optional footer. Styling fields are read only when createView runs, so
 * they must be set before it. The two text-color setters restyle an existing button directly
 * instead. topHeight, buttonPadding and the content paddings are dp values converted to pixels.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ButtonBarDialogBuilder<V extends View> extends BasePopup<View> {
    public int backgroundColor = -1;
    /**
     * In dp; used for both the buttons' horizontal padding and the title's left and right margins.
     */
    public int buttonPadding = 15;
    public TextView cancelButton;
    public View contentView;
    public boolean cancelVisible = true;
    public int contentHorizontalPadding = 0;
    public int contentVerticalPadding = 0;
    public int cancelTextColor = -13388315;
    public int submitTextColor = -13388315;
    /**
     * Combined with each button's normal color through DisplayUtils.colorSelector for both
     * buttons.
     */
    public int pressedTextColor = -16611122;
    /**
     * Zero keeps the TextView's default size; any other value goes to setTextSize, which reads it
     * as sp.
     */
    public int cancelTextSize = 0;
    public int submitTextSize = 0;
    public int titleTextSize = 0;
    public int topBackgroundColor = -1;
    public int topHeight = 40;
    public CharSequence cancelText = "";
    public CharSequence submitText = "";
    public TextView submitButton;
    public int dividerColor = -13388315;
    public int dividerHeight = 1;
    public boolean showDivider = true;
    public View customFooterView;
    public View customTopView;
    public CharSequence titleText = "";
    public int titleTextColor = -16777216;
    public View titleView;

    public ButtonBarDialogBuilder(Activity activity) {
        super(activity);
        // Defaults the button labels to the platform's localized cancel and OK strings.
        cancelText = activity.getString(android.R.string.cancel);
        submitText = activity.getString(android.R.string.ok);
    }

    public void onOpen() {
    }

    public void onClose() {
    }

    public void setButtonPadding(int buttonPadding) {
        this.buttonPadding = buttonPadding;
    }

    /**
     * When the button exists, only its color changes and this field keeps its old value; otherwise
     * the value is stored for createView to use.
     */
    public void setCancelTextColor(int cancelTextColor) {
        if (cancelButton != null) {
            cancelButton.setTextColor(cancelTextColor);
        } else {
            this.cancelTextColor = cancelTextColor;
        }
    }

    public void setSubmitTextColor(int submitTextColor) {
        if (submitButton != null) {
            submitButton.setTextColor(submitTextColor);
        } else {
            this.submitTextColor = submitTextColor;
        }
    }

    @Override
    public final View createView() {
        LinearLayout linearLayout = new LinearLayout(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setBackgroundColor(backgroundColor);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setPadding(0, 0, 0, 0);
        linearLayout.setClipToPadding(false);

        View topView = createTopView();
        if (topView != null) {
            linearLayout.addView(topView);
        }

        if (showDivider) {
            View view = new View(activity);
            // The divider fills the width and uses dividerHeight as raw pixels, with no dp
            // conversion.
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(-1, dividerHeight);
            view.setLayoutParams(lineParams);
            view.setBackgroundColor(dividerColor);
            linearLayout.addView(view);
        }

        // The content is created once and reused on later builds; its padding is applied again on
        // each build.
        if (contentView == null) {
            contentView = createContent();
        }
        // Non-positive paddings give 0; for example, contentHorizontalPadding 16 becomes
        // dpToPx(16) on both the left and the right.
        int p = contentHorizontalPadding > 0 ? DisplayUtils.dpToPx(activity, contentHorizontalPadding) : 0;
        int p3 = contentVerticalPadding > 0 ? DisplayUtils.dpToPx(activity, contentVerticalPadding) : 0;
        contentView.setPadding(p, p3, p, p3);

        // A view can have only one parent, so content still attached to an earlier layout is
        // detached first; addView would throw IllegalStateException otherwise.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }

        // Height 0 with weight 1 gives the content all the vertical space left after the top bar,
        // divider and footer.
        linearLayout.addView(contentView, new LinearLayout.LayoutParams(-1, 0, 1.0f));

        View footerView = createFooterView();
        if (footerView != null) {
            linearLayout.addView(footerView);
        }
        return linearLayout;
    }

    public abstract V createContent();

    /**
     * A customTopView is returned as is, so the generated buttons are not created and the color
     * setters only store values.
     */
    public View createTopView() {
        if (customTopView != null) {
            return customTopView;
        }
        RelativeLayout topLayout = new RelativeLayout(activity);
        int height = DisplayUtils.dpToPx(activity, topHeight);
        topLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, height));
        topLayout.setBackgroundColor(topBackgroundColor);
        topLayout.setGravity(Gravity.CENTER_VERTICAL);

        cancelButton = new TextView(activity);
        // A hidden cancel button uses GONE, so it takes no space in the bar.
        cancelButton.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(-2, -1);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        cancelParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        cancelButton.setLayoutParams(cancelParams);
        cancelButton.setBackgroundColor(Color.TRANSPARENT);
        cancelButton.setGravity(Gravity.CENTER);
        // This padding is reused for the submit button below.
        int p = DisplayUtils.dpToPx(activity, buttonPadding);
        cancelButton.setPadding(p, 0, p, 0);
        // Null or empty text leaves the button label unset.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        cancelButton.setTextColor(DisplayUtils.colorSelector(cancelTextColor, pressedTextColor));
        if (cancelTextSize != 0) {
            cancelButton.setTextSize(cancelTextSize);
        }
        cancelButton.setOnClickListener(new ActionClickListener(this));
        topLayout.addView(cancelButton);

        // A caller-supplied titleView replaces the generated TextView; once generated, the title
        // is stored and reused on later builds.
        if (titleView == null) {
            TextView titleTextView = new TextView(activity);
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
            int p2 = DisplayUtils.dpToPx(activity, buttonPadding);
            titleParams.leftMargin = p2;
            titleParams.rightMargin = p2;
            titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            titleParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            titleTextView.setLayoutParams(titleParams);
            titleTextView.setGravity(Gravity.CENTER);
            if (!TextUtils.isEmpty(titleText)) {
                titleTextView.setText(titleText);
            }
            titleTextView.setTextColor(titleTextColor);
            if (titleTextSize != 0) {
                titleTextView.setTextSize(titleTextSize);
            }
            titleView = titleTextView;
        }
        // The same detach step as for contentView, so a reused title can be re-added.
        ViewGroup titleParent = (ViewGroup) titleView.getParent();
        if (titleParent != null) {
            titleParent.removeView(titleView);
        }
        topLayout.addView(titleView);

        submitButton = new TextView(activity);
        RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(-2, -1);
        submitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        submitParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        submitButton.setLayoutParams(submitParams);
        submitButton.setBackgroundColor(Color.TRANSPARENT);
        submitButton.setGravity(Gravity.CENTER);
        submitButton.setPadding(p, 0, p, 0);
        if (!TextUtils.isEmpty(submitText)) {
            submitButton.setText(submitText);
        }
        submitButton.setTextColor(DisplayUtils.colorSelector(submitTextColor, pressedTextColor));
        if (submitTextSize != 0) {
            submitButton.setTextSize(submitTextSize);
        }
        submitButton.setOnClickListener(new ConfirmClickListener(this));
        topLayout.addView(submitButton);

        return topLayout;
    }

    /**
     * Subclasses may override this; by default only customFooterView, if set, is added.
     */
    public View createFooterView() {
        if (customFooterView != null) {
            return customFooterView;
        }
        return null;
    }
}
