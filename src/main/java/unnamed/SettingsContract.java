/*
 * Marker interface that extends ActionListener and declares nothing more.
 */
package unnamed;

public interface SettingsContract extends ActionListener {

}
