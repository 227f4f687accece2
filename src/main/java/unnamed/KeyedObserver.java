/*
 * Request observer that, on success, passes its construction-time key to the owner's handleKey and
 * ignores the response body.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;

public class KeyedObserver extends BaseEntityObserver {

    public final KeyHandlerOwner owner;
    public final String key;

    public KeyedObserver(KeyHandlerOwner keyHandlerOwner, String key) {
        this.owner = keyHandlerOwner;
        this.key = key;
    }

    @Override // com.live.jk.baselibrary.net.observer.BaseEntityObserver
    public void success(Object obj) {
        this.owner.handleKey(this.key);
    }
}
