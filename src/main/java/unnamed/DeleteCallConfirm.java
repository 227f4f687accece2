/*
 * Dialog confirm callback that deletes a call record on the server once the user confirms.
 */
package unnamed;

import com.live.jk.net.ApiFactory;

public class DeleteCallConfirm implements CommonDialog.ConfirmCallback {

    public final RightClickListener owner;

    public DeleteCallConfirm(RightClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void confirm() {
        // Sends the request only on confirm, and hands this callback to DeleteCallObserver for the
        // response.
        ApiFactory.getInstance().deleteCall("", new DeleteCallObserver(this));
    }
}
