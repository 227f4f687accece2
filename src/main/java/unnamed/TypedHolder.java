/*
 * Generic interface declaring no members, so V is not used by anything it declares.
 */
package unnamed;

public interface TypedHolder<V> {

}
