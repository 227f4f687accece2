/*
 * Binds views from the pay web page layout to an activity in the Butter Knife style. The
 * constructor looks up each required view in the given root view and stores the progress bar and
 * web view on the target. unbind clears those fields and the target reference, so a binding can be
 * released only once.
 */
package com.live.jk.pay;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

public class PayWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call detects reuse and throws.
   */
  public PayWebViewActivity target;

  public PayWebViewActivity_ViewBinding(PayWebViewActivity target, View source) {
    this.target = target;

    // Looked up only to verify the views exist; not bound to the target
    RelativeLayout rlLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.load_error_title_bar, "field 'rlLoadErrorTitle'", RelativeLayout.class);
    // Butter Knife's required lookup throws, naming the field, if the id is missing or the view
    // has another type, so a layout change breaks here.
    ImageView imgBack = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'imgBack'", ImageView.class);
    ImageView imgRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_img, "field 'imgRefresh'", ImageView.class);

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PayWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that any later unbind fails fast instead of touching an
    // already detached activity.
    this.target = null;

    target.progressBar = null;
    target.webView = null;
  }
}
