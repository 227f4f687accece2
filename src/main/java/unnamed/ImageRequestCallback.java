/*
 * Reports the outcome of an image request with its lifecycle host, event, success flag and result.
 */
package unnamed;

public interface ImageRequestCallback {
  void onRequestCompleted(LifecycleHost lifecycleHost, Event event,
      boolean isSuccess, ImageResult result);
}
