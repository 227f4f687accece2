/*
 * Runnable that calls a(null) on a search view's P field when that field holds a Qb.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public class SearchViewClearTask implements Runnable {

    public final SearchView searchView;

    public SearchViewClearTask(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void run() {
        Ij suggestionsAdapter = searchView.P;
        // The instanceof test also fails when P is null, so in that case nothing is called.
        if (suggestionsAdapter instanceof Qb) {
            suggestionsAdapter.a(null);
        }
    }
}
