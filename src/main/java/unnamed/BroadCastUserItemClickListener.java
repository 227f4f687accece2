/*
 * Opens the personal page of the user in a tapped row. The adapter's item at that position is cast
 * to SearchUserResponse, and its user id goes into the intent under the key "0x001". The
 * fragment's host activity is the intent's context, and the fragment starts the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.live.jk.broadcaster.presenter.fragment.BroadCastUserFragment;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.net.response.SearchUserResponse;

/**
 * Tap on a row of the anchor's user list: opens that user's personal page.
 */
public class BroadCastUserItemClickListener implements OnItemClickListener {
    public final BroadCastUserFragment fragment;

    public BroadCastUserItemClickListener(BroadCastUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast holds only while the adapter's data are SearchUserResponse items, and position
        // indexes that data list directly.
        SearchUserResponse user = (SearchUserResponse) adapter.getData().get(position);
        Intent intent = new Intent(fragment.getActivity(), PersonalActivity.class);
        // PersonalActivity reads the id under this same key.
        intent.putExtra("0x001", user.getUser_id());
        fragment.startActivity(intent);
    }
}
