/*
 * Returns a new LoaderViewModel for any requested class, cast unchecked to T.
 */
package unnamed;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> clazz) {
        return (T) new StoreLoaderManagerImpl.LoaderViewModel();
    }
}
