/*
 * Five auto-focus states, from unknown and inactive through metering to converged or locked.
 */
package unnamed;

public enum AutoFocusState {

    UNKNOWN,

    INACTIVE,

    METERING,

    CONVERGED,

    LOCKED

}
