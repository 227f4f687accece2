/*
 * Function that returns its argument unchanged, null included.
 */
package unnamed;

public final class IdentityFunction implements Function<Object, Object> {
    @Override
    public Object apply(Object obj) {
        return obj;
    }
}
