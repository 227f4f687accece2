/*
 * Two vibration choices: one shot or continuous.
 */
package unnamed;

public enum VibrationMode {
  ONE_SHOT,
  CONTINUOUS
}
