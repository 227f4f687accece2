/*
 * Forwards focus changes to the SearchView's query-text focus listener and passes the SearchView,
 * not the view that changed focus. If no listener is set, it does nothing.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public class SearchViewFocusListener implements View.OnFocusChangeListener {

  public final SearchView searchView;

  public SearchViewFocusListener(SearchView searchView) {
    this.searchView = searchView;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (this.searchView.mOnQueryTextFocusChangeListener != null) {
      this.searchView.mOnQueryTextFocusChangeListener.onFocusChange(this.searchView, hasFocus);
    }
  }
}
