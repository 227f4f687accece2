package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.jk.mine.views.activity.BindingPhoneActivity;

public class BindPhoneClickListener3  implements View.OnClickListener {
    public final OuterBindingHost host;

    public BindPhoneClickListener3(OuterBindingHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // "first_bind_phoe" is spelled as it stands. It must match the key BindingPhoneActivity
        // reads.
        Intent intent = new Intent(host.holder.context, BindingPhoneActivity.class);
        intent.putExtra("first_bind_phoe", 1);
        host.holder.context.startActivity(intent);
    }
}
