/*
 * Declares the option key under which an I/O Executor is stored in a config.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface IoExecutorConfig {
    OptionConfig.Key<Executor> IO_EXECUTOR = OptionConfig.Key.of("camerax.core.io.ioExecutor", Executor.class);

    public static interface Builder<B> {
    }
}
