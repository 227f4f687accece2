package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.message.entity.message.ServiceMessage;
import com.live.ngjk.R;

/**
 * Horizontal list of the service account's quick questions; each row shows the question's title.
 */
public class ServiceListAdapter extends BaseQuickAdapter<ServiceMessage, BaseViewHolder> {

    public ServiceListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceMessage item) {
        helper.setText(R.id.tv_service_title, item.getTitle());
    }
}
