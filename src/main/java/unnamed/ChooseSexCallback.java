package unnamed;

/**
 * Confirmed choice of ChooseSexDialog: the stored key ("male" or "female") and its label.
 */
public interface ChooseSexCallback {
    void onSexChosen(String sex, String label);
}
