/*
 * Value object holding a device's manufacturer, model and SDK level. The constructor rejects null
 * strings, and equality is defined against any DeviceProperties by these three values.
 */
package unnamed;

public final class ImmutableDeviceProperties extends DeviceProperties {
    public final String manufacturer;
    public final String model;
    public final int sdkVersion;

    public ImmutableDeviceProperties(String manufacturer, String model, int sdkVersion) {
        // A null manufacturer or model fails here, so equals and hashCode can call methods on both
        // without null checks.
        if (manufacturer == null) {
            throw new NullPointerException("Null manufacturer");
        }
        this.manufacturer = manufacturer;
        if (model == null) {
            throw new NullPointerException("Null model");
        }
        this.model = model;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public String getManufacturer() {
        return manufacturer;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public int getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public String toString() {
        return "DeviceProperties{manufacturer=" + manufacturer + ", model=" + model + ", sdkVersion=" + sdkVersion + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceProperties) {
            DeviceProperties that = (DeviceProperties) o;
            // Compares through the other object's getters, so a different DeviceProperties
            // implementation with the same three values counts as equal.
            return manufacturer.equals(that.getManufacturer())
                    && model.equals(that.getModel())
                    && sdkVersion == that.getSdkVersion();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields by multiplying by 1000003 and then xor-ing, in the same order that
        // equals compares them, so equal objects hash equally.
        int h = 1;
        h *= 1000003;
        h ^= manufacturer.hashCode();
        h *= 1000003;
        h ^= model.hashCode();
        h *= 1000003;
        h ^= sdkVersion;
        return h;
    }
}
