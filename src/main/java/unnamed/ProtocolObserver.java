/*
 * Network observer that shows a fetched Protocol's content in the given TextView. The activity
 * passed to the constructor is not stored.
 */
package unnamed;

import android.widget.TextView;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.entity.Protocol;
import com.live.jk.login.views.activity.ProtocolActivity;

public class ProtocolObserver extends BaseEntityObserver<Protocol> {
    public final TextView contentView;
    public ProtocolObserver(ProtocolActivity presenter, TextView contentView){
        this.contentView=contentView;
    }
    @Override
    public void success(Protocol protocol) {
        contentView.setText(protocol.getContent());
    }
}
