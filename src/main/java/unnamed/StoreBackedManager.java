/*
 * Abstract manager whose create factory builds a StoreLoaderManagerImpl from an owner that is both
 * a LifecycleHost and a StoreOwner, passing that owner's view-model store.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class StoreBackedManager {
    public static <T extends LifecycleHost & StoreOwner> StoreBackedManager create(
            T owner) {
        return new StoreLoaderManagerImpl(owner, owner.getViewModelStore());
    }

    public abstract void release();
     /**
     @Deprecated 该注解是提示 dump方法被弃用
     * */
    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
