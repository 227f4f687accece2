/*
 * Lets the user search for users and toggle their admin status in the current room. Pressing send
 * or Enter in the input triggers presenter.getAllUser with the trimmed text. searchSuccess then
 * builds a fresh adapter from the results, passing it the current admin list. Tapping an item's
 * tv_opt_name calls optAdmin with "del" or "add". After a successful change, optSuccess reloads
 * the admin list, and setAdminSuccess stores that list and pushes it into the adapter through
 * setContains.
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
import com.live.jk.home.contract.fragment.RoomManagerControlContract;
import com.live.jk.home.presenter.fragment.RoomManagerControlPresenter;
import com.live.jk.home.views.activity.RoomDetailActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.SearchUserResponse;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.ToastUtil;
import com.blankj.utilcode.util.KeyboardUtils;

public class RoomManagerControlFragment extends BaseMvpFragment<RoomManagerControlPresenter> implements RoomManagerControlContract.View{

    @BindView(R.id.edtInput)
    public EditText edtInput;
    @BindView(R.id.admin_list)
    public RecyclerView recyclerView;
    public AddAdminUserAdapter mAdminAdapter;
    /**
     * Holds the text of the last search, trimmed of surrounding spaces.
     */
    public String value;
    public static int CONTROL_BLACK = 1;
    public static int CONTROL_ADMIN = 2;
    public int type;
    /**
     * Starts empty so that a search returning before the first admin list arrives still hands the
     * adapter a non-null list.
     */
    public List<SearchUserResponse> adminResponses = new ArrayList<>();

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_room_manager_control;
    }

    @Override
    public RoomManagerControlPresenter initPresenter() {
        return new RoomManagerControlPresenter(this);
    }

    @Override
    public void createView(View view) {
        super.createView(view);

        ((EditText) view.findViewById(R.id.edtInput)).setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(
                            TextView v, int actionId, KeyEvent event) {
                        // Editor actions with no KeyEvent, other than send, are not handled and
                        // fall through to default handling.
                        if (event == null && actionId != EditorInfo.IME_ACTION_SEND) {
                            return false;
                        }

                        // 判断是否是“SEND”键
                        if (actionId == EditorInfo.IME_ACTION_SEND
                                // 判断是否是“回车键”
                                || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                            // 隐藏软键盘
                            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                                // Reached for IME send with no event, or on key-up; the key-down
                                // event returns true without searching, so one Enter press runs
                                // one search.
                                KeyboardUtils.hideSoftInput(getActivity());
                                value = edtInput.getText().toString().trim();
                                presenter.getAllUser(value,"admin");
                            }
                            // Returning true consumes both the down and the up event, so the
                            // default editor action does not also run.
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public void init() {
        super.init();

        // The admin list is loaded at start, before any search exists. Until a search builds
        // mAdminAdapter, setAdminSuccess only stores the list.
        presenter.getAdminList(RoomBaseNew.getInstance().getRoomId());
    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void searchSuccess(List<SearchUserResponse> responses) {
        // Every search result replaces the adapter and the layout manager, and seeds the new
        // adapter with the latest adminResponses.
        mAdminAdapter = new AddAdminUserAdapter(new ArrayList<>(),2,adminResponses);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdminAdapter);
        mAdminAdapter.setNewData(responses);
        // Only taps on tv_opt_name toggle admin status; taps elsewhere in the row do nothing here.
        mAdminAdapter.addChildClickViewIds(R.id.tv_opt_name);
        mAdminAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            SearchUserResponse userResponse = mAdminAdapter.getData().get(i);
            // For example, an item whose isSelector is true sends "del", and one whose isSelector
            // is false sends "add".
            boolean isAdd = mAdminAdapter.getData().get(i).isSelector();
            if (isAdd) {
                presenter.optAdmin(userResponse.getUser_id(), "del");
            } else {
                presenter.optAdmin(userResponse.getUser_id(), "add");
            }
        });
    }

    @Override
    public void setAdminSuccess(List<SearchUserResponse> adminResponses) {
        // Replacing the field means the next search's adapter also starts from this list.
        this.adminResponses = adminResponses;
        if (mAdminAdapter != null) {
            mAdminAdapter.setContains(adminResponses);
        }
    }

    @Override
    public void optSuccess() {
        ToastUtil.showToast("操作成功!");
        // Re-fetching the admin list routes the new state through setAdminSuccess into the
        // adapter.
        presenter.getAdminList(RoomBaseNew.getInstance().getRoomId());
    }

    @OnClick(R.id.tvCancel)
    public void cancel() {
        ((RoomDetailActivity)getActivity()).showFragment(0);
    }


}
