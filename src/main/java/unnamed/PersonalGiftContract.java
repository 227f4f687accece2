/*
 * Marker interface that extends ActionListener without adding any members.
 */
package unnamed;

public interface PersonalGiftContract extends ActionListener {

}
