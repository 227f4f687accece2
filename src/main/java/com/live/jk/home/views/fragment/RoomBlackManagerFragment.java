/*
 * Manages a room's blacklist. On init it asks the presenter for the current blacklist of the room
 * from RoomBaseNew, and the search box sends the trimmed text to the presenter's user search with
 * the "black" tag. Search results fill a freshly built adapter, and tapping a row's action toggles
 * that user's selected flag and asks the presenter to add or remove them. After a successful
 * change the blacklist is fetched again, and setBlackList passes the new list to the adapter when
 * one exists.
 */
package com.live.jk.home.views.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.home.adapter.AddAdminUserAdapter;
import com.live.jk.home.contract.fragment.RoomBlackManagerContract;
import com.live.jk.home.presenter.fragment.RoomBlackManagerPresenter;
import com.live.jk.home.views.activity.RoomDetailActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.SearchUserResponse;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.KeyboardUtil;
import unnamed.ToastUtils;

public class RoomBlackManagerFragment extends BaseMvpFragment<RoomBlackManagerPresenter> implements RoomBlackManagerContract.View {

    public AddAdminUserAdapter mBlackAdapter;
    @BindView(R.id.admin_list)
    public RecyclerView recyclerView;
    @BindView(R.id.edtInput)
    public EditText edtInput;
    /**
     * Starts empty and is replaced by setBlackList; searchSuccess hands whatever list is current
     * to each new adapter.
     */
    public List<SearchUserResponse> blackResponses = new ArrayList<>();
    public int type;

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_room_manager_control;
    }

    @Override
    public RoomBlackManagerPresenter initPresenter() {
        return new RoomBlackManagerPresenter(this);
    }

    @Override
    public void createView(View view) {
        super.createView(view);
        EditText tv = (EditText) view.findViewById(R.id.edtInput);
        tv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                // A null event returns false so the default editor handling runs, unless it is an
                // IME send action, which starts the search without a KeyEvent.
                if (event == null && actionId != EditorInfo.IME_ACTION_SEND) {
                    return false;
                }
                if (actionId == EditorInfo.IME_ACTION_SEND || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Acting only on key-up keeps a hardware Enter, which delivers both down and
                    // up events, from searching twice; a null event at this point is always an IME
                    // send.
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                        KeyboardUtil.hideSoftInput(getActivity());
                        String etString  = edtInput.getText().toString().trim();
                        presenter.getAllUser(etString,"black");
                    }
                    // Returning true for both key-down and key-up consumes the Enter key, so the
                    // editor does not handle it.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void init() {
        super.init();
        presenter.getBlackList(RoomBaseNew.getInstance().getRoomId());
    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void searchSuccess(List<SearchUserResponse> data) {
        // Each search result builds a new adapter and layout manager, so earlier click listeners
        // and data are discarded.
        mBlackAdapter = new AddAdminUserAdapter(new ArrayList<>(), 1,blackResponses);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mBlackAdapter);
        mBlackAdapter.setNewData(data);
        mBlackAdapter.addChildClickViewIds(R.id.tv_opt_name);
        // The row's selected flag picks the request: a user currently selected is flipped to false
        // and sent as "del", and an unselected one is flipped to true and sent as "add". The flag
        // changes locally before the presenter's call is made.
        mBlackAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SearchUserResponse userResponse = mBlackAdapter.getData().get(position);
            boolean isSelector = userResponse.isSelector();
            if (isSelector) {
                userResponse.setSelector(false);
                presenter.blackAccount(userResponse.getUser_id(), "del",RoomBaseNew.getInstance().getRoomId());
            } else {
                userResponse.setSelector(true);
                presenter.blackAccount(userResponse.getUser_id(), "add",RoomBaseNew.getInstance().getRoomId());
            }
        });
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        ((RoomDetailActivity) getActivity()).showFragment(0);
    }

    @Override
    public void setBlackList(List<SearchUserResponse> data) {
        this.blackResponses = data;
        if(this.mBlackAdapter!=null){
            this.mBlackAdapter.setContains(data);
        }
    }

    @Override
    public void optSuccess() {
        ToastUtils.show("操作成功!");
        presenter.getBlackList(RoomBaseNew.getInstance().getRoomId());
    }
}
