/*
 * A dialog fragment that lists egg-smash gift records, with pull-to-refresh and load-more.
 * onCreateView inflates the layout, fills the adapter from the Serializable list stored under
 * "EGG_RECORD" in the arguments, and calls loadPage with the current pageIndex. Refresh sets
 * pageIndex to 1 and load-more raises it before each loadPage call. showRecords uses pageIndex to
 * choose between replacing and appending. onStart sizes the window, clears its background and sets
 * its gravity.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.smashEgg.entity.GiftRecordBean;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SmashRecordDialogFragment extends DialogFragment implements OnLoadMoreListener, OnRefreshListener {
    public EggRecordAdapter adapter;
    public ImageView closeIcon;
    /**
     * Starts at 0, so the loadPage call in onCreateView gets page 0.
     */
    public int pageIndex;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public interface SmashRecordOption {
    }

    public void applyOption(SmashRecordOption option) {
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = 17;
        dialogWindow.setAttributes(params);
    }

    public void showRecords(List<GiftRecordBean> list) {
        EggRecordAdapter eggRecordAdapter = this.adapter;
        // Nothing happens until onCreateView has created the adapter.
        if (eggRecordAdapter != null) {
            // Page 1 replaces the list; any other value, including the initial 0, appends to it.
            if (this.pageIndex == 1) {
                eggRecordAdapter.setNewInstance(list);
            } else {
                eggRecordAdapter.addData(list);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.smash_record, container, false);
        // The fragment expects its arguments to carry the record list under "EGG_RECORD"; it fills
        // the adapter before any page is loaded.
        List<GiftRecordBean> record = (List) getArguments().getSerializable("EGG_RECORD");
        this.recyclerView = (RecyclerView) root.findViewById(R.id.record_list);
        this.refreshLayout = (SmartRefreshLayout) root.findViewById(R.id.refresh);
        this.closeIcon = (ImageView) root.findViewById(R.id.ic_close);
        this.closeIcon.setOnClickListener(v -> dismiss());
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = new EggRecordAdapter(R.layout.egg_record_parent_item, new ArrayList<>(), getContext());
        this.recyclerView.setAdapter(this.adapter);
        this.refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        this.refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        this.adapter.setNewInstance(record);
        loadPage(this.pageIndex);
        return root;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Math.max lifts the initial 0, so the first load-more asks for page 2, the same as after
        // a refresh. Traced: 0 gives 2, 1 gives 2 and 3 gives 4.
        this.pageIndex = Math.max(this.pageIndex, 1) + 1;
        loadPage(this.pageIndex);
        // The load-more indicator is closed as soon as loadPage returns.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1, so the next showRecords replaces the list instead of
        // appending.
        this.pageIndex = 1;
        loadPage(this.pageIndex);
        refreshLayout.finishRefresh();
    }

    public final void loadPage(int page) {
    }
}
