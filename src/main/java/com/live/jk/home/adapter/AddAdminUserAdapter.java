package com.live.jk.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.SearchUserResponse;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

/**
 * Search results of the room's admin (TYPE_ADMIN) or blacklist (TYPE_BLACK) screen. A user who is
 * already in the list (contains) is marked selected, and the row's button offers to remove them;
 * otherwise it offers to add them.
 */
public class AddAdminUserAdapter extends BaseQuickAdapter<SearchUserResponse, BaseViewHolder> {
    public static final int TYPE_BLACK = 1;
    public static final int TYPE_ADMIN = 2;

    public final int type;
    /** Users already admins (or blacklisted). */
    public List<SearchUserResponse> contains;

    public AddAdminUserAdapter(List<SearchUserResponse> data, int type, List<SearchUserResponse> contains) {
        super(R.layout.layout_item_add_admin_user, data);
        this.type = type;
        this.contains = contains == null ? new ArrayList<>() : contains;
    }

    /** Replaces the list of users already in, and marks the rows again. */
    public void setContains(List<SearchUserResponse> contains) {
        this.contains = contains == null ? new ArrayList<>() : contains;
        notifyDataSetChanged();
    }

    public boolean isContained(SearchUserResponse user) {
        for (SearchUserResponse contained : contains) {
            if (contained.getUser_id() != null && contained.getUser_id().equals(user.getUser_id())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchUserResponse item) {
        item.setSelector(isContained(item));
        ImageLoader.loadAvatar(getContext(), holder.getView(R.id.iv_avatar), item.getUser_avatar());
        holder.setText(R.id.tv_name, item.getUser_nickname());
        String opt;
        if (type == TYPE_ADMIN) {
            opt = item.isSelector() ? "取消管理" : "设为管理";
        } else {
            opt = item.isSelector() ? "移出黑名单" : "加入黑名单";
        }
        holder.setText(R.id.tv_opt_name, opt);
    }
}
