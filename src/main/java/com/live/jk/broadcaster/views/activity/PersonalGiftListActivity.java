/*
 * Shows a four-column grid of gifts passed in through the launching intent, with a total count
 * label. The overrides supply the layout and a PersonalGiftPresenter to BaseActivity. init
 * connects the RecyclerView to a GiftWallAdapter and then fills the adapter and label from the
 * intent extras.
 */
package com.live.jk.broadcaster.views.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.net.response.PersonalResponse;
import com.live.ngjk.R;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils2;
import unnamed.GiftWallAdapter;
import unnamed.PersonalGiftContract;
import unnamed.PersonalGiftPresenter;

public class PersonalGiftListActivity extends BaseActivity<PersonalGiftPresenter> implements PersonalGiftContract {
    @BindView(R.id.rv_personal_gift_list)
    public RecyclerView recyclerView;
    @BindView(R.id.gift_total_count)
    public TextView giftTotalCount;
    /**
     * Created empty in init and then given the list from the intent; it is null until init runs.
     */
    public GiftWallAdapter adapter;
    @Override
    public int setLayoutRes() {
        return R.layout.activity_personal_gift_list;
    }

    @Override
    public PersonalGiftPresenter initPresenter() {
        return new PersonalGiftPresenter(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void init() {
        super.init();
        View headView = inflateHeadView();
        adapter = new GiftWallAdapter(R.layout.gift_wall_item, new ArrayList<>());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The decoration gets the same span count, 4, as the GridLayoutManager. Changing one
        // without the other spreads the spacing over the wrong number of columns.
        int spacingInPixels = DensityUtils2.dp(10.0F);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, true));
        recyclerView.setAdapter(adapter);

        // The gift list arrives as a Serializable extra and is cast unchecked to the gift type. A
        // list with any other element type passes this line and fails only when an element is
        // read.
        List<PersonalResponse.BelowDetailBean.GiftWall.Gift> giftList = (List<PersonalResponse.BelowDetailBean.GiftWall.Gift>) getIntent().getSerializableExtra("0x002");
        // A missing count extra defaults to 0, so the label shows 0. A count of 12 becomes the
        // text 12 through string concatenation.
        int totalCount = getIntent().getIntExtra("0x004", 0);
        giftTotalCount.setText(totalCount + "");
        adapter.setNewData(giftList);
    }

    @OnClick(R.id.back)
    public void back(){
        finish();
    }

    public View inflateHeadView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_head_personal_gift_list, null);
    }
    @Override
    public boolean isMarginStatusBar() {
        return true;
    }
}
