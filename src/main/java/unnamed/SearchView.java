package unnamed;

/**
 * View contract of the search screen, driven by SearchPresenter. It adds no methods: the
 * presenter's observers call SearchActivity directly.
 */
public interface SearchView extends BaseView<SearchPresenter> {
}
