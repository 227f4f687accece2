/*
 * ComponentBase subclass whose OuterHost constructor adds no work of its own.
 */
package unnamed;

public class ComponentStub extends ComponentBase {
  public ComponentStub(OuterHost active) {
  }
}
