/*
 * Config2 contract with a default implementation, DefaultConfig, holding Settings built from an
 * unchanged builder and reporting priority 0.
 */
package unnamed;

public interface Config2 {

    final class DefaultConfig implements Config2 {

        public final Settings config;

        public DefaultConfig() {
            Settings.Builder builder = new Settings.Builder();
            this.config = builder.build();
        }

        public int getPriority() {
            return 0;
        }

        public Settings getConfig() {
            return config;
        }
    }

}
