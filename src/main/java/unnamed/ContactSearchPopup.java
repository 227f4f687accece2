/*
 * Shows contact search results, with paging, in a full-width PopupWindow below an anchor view.
 * showSearchResults loads the first page and stores the keyword and contact type. onLoadMore then
 * raises pageIndex and asks ApiFactory for the next page with those same values, passing a
 * ContactListCallback bound to this popup. updateContacts closes the load-more state and appends
 * rows. Tapping a row opens a chat screen and dismisses the popup.
 */
package unnamed;



import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.ScreenUtils;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.ContactResponse;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果的弹出窗
 */
public class ContactSearchPopup extends PopupWindow implements OnLoadMoreListener, OnItemClickListener {
    public Context context;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ContactAdapter adapter;

    /**
     * The backing list handed to the adapter in the constructor; onItemClick indexes into it by
     * the clicked position.
     */
    public List<ContactResponse> contacts = new ArrayList<>();
    /**
     * The page last requested. showSearchResults resets it to 1, and onLoadMore raises it before
     * each request.
     */
    public int pageIndex = 1;
    public String searchKeyword;
    public EContactType contactType;

    /**
     * This is a post-decrement, so it returns the old value: with pageIndex 3 it returns 3 and
     * leaves 2.
     */
    public static int decrementPageIndex(ContactSearchPopup popup) {
        return popup.pageIndex--;
    }

    public static void applyContacts(ContactSearchPopup popup, List contacts, boolean hasMore) {
        popup.updateContacts(contacts, hasMore);
    }

    public ContactSearchPopup(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_contact_search, null);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        //设置弹出窗体的宽
        setWidth(ScreenUtils.getScreenWidth());

        refreshLayout = view.findViewById(R.id.srl);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView = view.findViewById(R.id.rv_contact_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ContactAdapter(contacts);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    public void showSearchResults(View father, List<ContactResponse> contacts, String key, EContactType type) {
        // Reset so that the next load-more asks for page 2.
        pageIndex = 1;

        searchKeyword = key;
        contactType = type;
        // The first page comes from the caller; no request is made for it here.
        adapter.replaceData(contacts);
        showAsDropDown(father);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and up, the height is set to the space from the anchor's bottom to the bottom
        // of the display; a 2000 px display with the anchor ending at 400 gives 1600. On older
        // versions the height is left unchanged.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        ApiFactory.getInstance().getContactList(searchKeyword, contactType, pageIndex, new ContactListCallback(this));
    }

    public final void updateContacts(List<ContactResponse> contacts, boolean hasMore) {
        // A null list ends load-more as failed and adds nothing. Otherwise hasMore chooses between
        // a normal finish and the no-more-data state, and then the rows are appended.
        if (contacts == null) {
            refreshLayout.finishLoadMore(false);
        } else {
            if (hasMore) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.addData(contacts);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContactResponse contact = this.contacts.get(position);
        openContactChat(contact);
    }

    public void openContactChat(ContactResponse body) {
        Intent intent = new Intent(context, MessageSessionActivity.class);
        // The id, nickname and avatar travel under these literal keys, so reading them back needs
        // the same strings.
        intent.putExtra("0x001", body.getUser_id());
        intent.putExtra("0x023", body.getUser_nickname());
        intent.putExtra("0x024", body.getUser_avatar());
        context.startActivity(intent);
        // The popup is dismissed only after the chat screen has been started.
        dismiss();
    }
}
