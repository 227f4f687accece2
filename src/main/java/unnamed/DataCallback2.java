/*
 * Declares two callbacks: one for Lottie key-path match results, and one that pairs a typed value
 * with its LottieValueCallback.
 */
package unnamed;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public interface DataCallback2 {

    void onResult(KeyPath keyPath, int depth, List<KeyPath> result, KeyPath
                          firstPartialMatch);

    <T> void onValue(T value, LottieValueCallback<T> callback);
}
