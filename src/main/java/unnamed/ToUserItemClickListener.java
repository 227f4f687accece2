package unnamed;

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
        // to updateAllChecked.
        if (GiftDialogFragment.getUserAdapter(owner).getItemViewType(position) == 0) {
            if (user.isAll()) {
                GiftDialogFragment.updateAllChecked(owner, true);
                user.setAll(false);
            } else {
                GiftDialogFragment.updateAllChecked(owner, false);
                user.setAll(true);
            }
        } else if (user.isChecked()) {
            // Unchecking passes the user and its position to updateUserChecked before clearing the
            // flag.
            GiftDialogFragment.updateUserChecked(owner, user, position, true);
            user.setChecked(false);
        } else {
            // Checking sets every row's all flag to the result of hasUncheckedUserOf.
            user.setChecked(true);
            boolean isAllChecked = GiftDialogFragment.hasUncheckedUserOf(owner);
            for (int i = 0; i < GiftDialogFragment.getUserAdapter(owner).getData().size(); i++) {
                ((ToUser) GiftDialogFragment.getUserAdapter(owner).getData().get(i)).setAll(isAllChecked);
            }
        }
        GiftDialogFragment.getUserAdapter(owner).notifyDataSetChanged();
    }
}
