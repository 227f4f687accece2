package unnamed;

/**
 * What the profile page's bottom menu reports its taps to; the menu reaches the actions through
 * PersonalDialogController.
 */
public interface PersonalMenuCallback {
}
