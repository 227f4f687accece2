package unnamed;



import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.view.View;

import com.live.jk.broadcaster.entity.ToUser;

public class ToUserItemClickListener implements OnItemClickListener {
    public final GiftDialogFragment owner;

    public ToUserItemClickListener(GiftDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ToUser user = (ToUser) GiftDialogFragment.getUserAdapter(owner).getData().get(position);
        // View type 0 is the select-all row. Tapping it inverts its flag and passes the old state
        // to applyAllChecked.
        if (GiftDialogFragment.getUserAdapter(owner).getItemViewType(position) == 0) {
            if (user.isAll()) {
                GiftDialogFragment.applyAllChecked(owner, true);
                user.setAll(false);
            } else {
                GiftDialogFragment.applyAllChecked(owner, false);
                user.setAll(true);
            }
        } else if (user.isChecked()) {
            // Unchecking passes the user and its position to applyUserCheckedState before clearing the
            // flag.
            GiftDialogFragment.applyUserCheckedState(owner, user, position, true);
            user.setChecked(false);
        } else {
            // Checking sets every row's all flag to the result of checkUncheckedUser.
            user.setChecked(true);
            boolean isAllChecked = GiftDialogFragment.checkUncheckedUser(owner);
            for (int i = 0; i < GiftDialogFragment.getUserAdapter(owner).getData().size(); i++) {
                ((ToUser) GiftDialogFragment.getUserAdapter(owner).getData().get(i)).setAll(isAllChecked);
            }
        }
        GiftDialogFragment.getUserAdapter(owner).notifyDataSetChanged();
    }
}
