/*
 * Adds nothing to BaseWrapper; a concrete type with only inherited behavior.
 */
package unnamed;

public class DefaultBaseWrapper extends BaseWrapper {
}
