/*
 * Listener that removes the entry stored under key from RequestCache's task map when its
 * composition result arrives.
 */
package unnamed;

public class CacheRemoveCallback implements ResultListener<LottieComposition> {
    public final String key;

    public CacheRemoveCallback(String str){
        this.key = str;
    }

    @Override
    public void onResult(LottieComposition lottieComposition) {
        RequestCache.getTasks().remove(this.key);
    }
}
