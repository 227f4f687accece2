/*
 * Empty interface with no members, serving only as a type tag.
 */
package unnamed;

public interface PickerMarker {

}
