/*
 * Empty generic interface with a type parameter T and no methods.
 */
package unnamed;

public interface GenericCallback<T>  {
}
