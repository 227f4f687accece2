/*
 * Callback contract that reports progress as a long percentage and allows the operation to be
 * cancelled.
 */
package unnamed;

public interface ProgressCallback {
  void onProgress(long percentage);

  void cancel();
}
