/*
 * Four constants naming auto-focus modes; declaration order fixes each one's ordinal.
 */
package unnamed;

public enum AutoFocusMode {
  UNKNOWN,
  OFF,
  ON_MANUAL_AUTO,
  ON_CONTINUOUS_AUTO
}
