/*
 * Binds home-page room rows, picking one of three layouts for each item from its room type and
 * category through RoomType. convert branches on the holder's view type. The single-player video
 * layout shows avatar, cover and counts. The multi-player video layout fills a horizontal avatar
 * strip from the anchor array. Every other type uses the audio layout, which pads the seat avatars
 * to eight, lists microphone avatars and swaps the host background. Covers load through Glide with
 * center crop and 15dp rounded corners, falling back to the room background and then to a
 * drawable.
 */
package com.live.jk.home.views.adapter;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.adapter.HomeItemAvatarAdapter;
import com.live.jk.home.adapter.HomeOnlineAvatarAdapter;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import unnamed.DensityUtil;
import unnamed.ImageLoader;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import unnamed.RoomType;
import unnamed.RoundedCornersTransformation;

public class HomeAdapter extends BaseDelegateMultiAdapter<HomeRoomResponse, BaseViewHolder> {


    /**
     * A single instance is shared by every nested avatar list, so convert can remove it by
     * identity before adding it again.
     */
    public HomeAdapter.ItemDecoration itemDecoration = new ItemDecoration();

    public HomeAdapter(List<HomeRoomResponse> data) {
        super(data);

        BaseMultiTypeDelegate<HomeRoomResponse> multiTypeDelegate = new BaseMultiTypeDelegate<HomeRoomResponse>() {
            @Override
            public int getItemType(List<? extends HomeRoomResponse> data, int position) {
                HomeRoomResponse info = data.get(position);
                // The view type is derived from both room_type and room_category, so two rooms
                // with the same type can still get different layouts.
                RoomType roomType = RoomType.of(info.getRoom_type(), info.getRoom_category());
                return roomType.getType();
            }
        };
        setMultiTypeDelegate(multiTypeDelegate);
        // Only these three types have a layout registered; convert's final else binds the audio
        // layout's views for any type other than the two it tests.
        multiTypeDelegate
                .addItemType(RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO.getType(), R.layout.layout_item_0_home)
                .addItemType(RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO.getType(), R.layout.layout_item_1_home)
                .addItemType(RoomType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE.getType(), R.layout.layout_item_2_home);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeRoomResponse chatRoomResponse) {

        int type = helper.getItemViewType();
        if (type == RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO.getType()) {
            if (chatRoomResponse == null) {
                return;
            }
            ImageLoader.loadAvatar(getContext(), helper.<ImageView>getView(R.id.iv_avatar_home_item_1), chatRoomResponse.getRoom_host_user_avatar());
            ImageView iv_block = helper.<ImageView>getView(R.id.iv_block);
            iv_block.setVisibility(chatRoomResponse.getRoom_auth_flg() == 1 ? View.GONE : View.VISIBLE);
            // 设置背景
            ImageView imgBg = helper.<ImageView>getView(R.id.item_bg);
            // Cancels any Glide request still pending for this recycled view, so the image of the
            // room bound earlier cannot arrive late and overwrite this one.
            Glide.with(getContext()).clear(imgBg);
            // The cover wins; when it is empty the room background is loaded instead; when both
            // are empty a drawable is set as the view's background rather than its image.
            if (!chatRoomResponse.getRoom_cover().isEmpty()) {
                MultiTransformation<Bitmap> multiTransformation =
                        new MultiTransformation<>(new CenterCrop(),
                                new RoundedCornersTransformation(DensityUtil.dp2px(getContext(), 15.0F), 0, RoundedCornersTransformation.CornerType.ALL));
                Glide.with(getContext()).load(chatRoomResponse.getRoom_cover()).apply(RequestOptions.bitmapTransform(multiTransformation)).into(imgBg);
            } else if (chatRoomResponse.getRoom_background().isEmpty()) {
                imgBg.setBackgroundResource(R.drawable.bg_home_item_2_main);
            } else {
                MultiTransformation<Bitmap> multiTransformation =
                        new MultiTransformation<>(new CenterCrop(),
                                new RoundedCornersTransformation(DensityUtil.dp2px(getContext(), 15.0F), 0, RoundedCornersTransformation.CornerType.ALL));
                Glide.with(getContext()).load(chatRoomResponse.getRoom_background()).apply(RequestOptions.bitmapTransform(multiTransformation)).into(imgBg);
            }

            // The host nickname gets a fixed suffix to form the room title line.
            helper.setText(R.id.tv_room_user_name, chatRoomResponse.getRoom_host_user_nickname() + "的房间")
                    .setText(R.id.tv_room_name, chatRoomResponse.getRoom_name())
                    .setText(R.id.tv_audience_count_home_item, chatRoomResponse.getRoom_online_count());
        } else if (type == RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO.getType()) {

            RecyclerView recyclerView = helper.<RecyclerView>getView(R.id.avatar_list);
            // A new layout manager and adapter are built on every bind, so a recycled row never
            // shows the previous room's avatars.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Wraps the anchor array as a fixed-size list for the avatar adapter.
            List<String> strings = Arrays.asList(chatRoomResponse.getAnchor());

            HomeItemAvatarAdapter adapter = new HomeItemAvatarAdapter(strings);
            recyclerView.setAdapter(adapter);

            helper.setText(R.id.tv_title_home_item, chatRoomResponse.getRoom_name())
                    .setText(R.id.tv_audience_count_home_item, chatRoomResponse.getRoom_online_count());
        } else {
            if (chatRoomResponse == null) {
                return;
            }
            ImageView iv_block_block = helper.<ImageView>getView(R.id.iv_block);
            iv_block_block.setVisibility(chatRoomResponse.getRoom_auth_flg() == 1 ? View.GONE : View.VISIBLE);
            // 设置背景
            ImageView imgBg = helper.<ImageView>getView(R.id.audio_item_bg);
            Glide.with(getContext()).clear(imgBg);
            if (!chatRoomResponse.getRoom_cover().isEmpty()) {
                MultiTransformation<Bitmap> multiTransformation =
                        new MultiTransformation<>(new CenterCrop(),
                                new RoundedCornersTransformation(DensityUtil.dp2px(getContext(), 15.0F), 0, RoundedCornersTransformation.CornerType.ALL));
                Glide.with(getContext()).load(chatRoomResponse.getRoom_cover()).apply(RequestOptions.bitmapTransform(multiTransformation)).into(imgBg);
            } else if (chatRoomResponse.getRoom_background().isEmpty()) {
                imgBg.setBackgroundResource(R.drawable.bg_home_item_2_main);
            } else {
                MultiTransformation<Bitmap> multiTransformation =
                        new MultiTransformation<>(new CenterCrop(),
                                new RoundedCornersTransformation(DensityUtil.dp2px(getContext(), 15.0F), 0, RoundedCornersTransformation.CornerType.ALL));
                Glide.with(getContext()).load(chatRoomResponse.getRoom_background()).apply(RequestOptions.bitmapTransform(multiTransformation)).into(imgBg);
            }

            RecyclerView audioFloorRv = helper.<RecyclerView>getView(R.id.audio_avatar_list);
            RecyclerView audioOnlineRv = helper.<RecyclerView>getView(R.id.online_list);
            // Removing before adding keeps exactly one copy on a recycled list. RecyclerView adds
            // up the offsets of all decorations, so two copies would make each overlap -60 instead
            // of -30.
            audioFloorRv.removeItemDecoration(itemDecoration);
            audioOnlineRv.removeItemDecoration(itemDecoration);

            audioFloorRv.addItemDecoration(itemDecoration);
            audioOnlineRv.addItemDecoration(itemDecoration);

            LinearLayout linAvatarBg = helper.<LinearLayout>getView(R.id.lin_avatar_bg);

            audioFloorRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            audioOnlineRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

            List<String> data = Arrays.asList(chatRoomResponse.getAnchor());
            // The mutable copy is padded; data is a fixed-size view of the array, so its size
            // stays the same while the loop runs.
            List<String> cloneData = new ArrayList<>(data);

            // pad the seat list to 8 entries with empty avatars
            if (data.size() < 8) {
                // With 3 anchors the loop runs 8 - 3 = 5 times, giving 8 entries: 3 avatars and 5
                // empty seats. With 8 or more anchors nothing is added.
                for (int i = 0; i < 8 - data.size(); i++) {
                    cloneData.add("");
                }
            }

            // The microphone avatars go into the second list without padding.
            List<String> strings = Arrays.asList(chatRoomResponse.getMicrophone());
            HomeItemAvatarAdapter adapter = new HomeItemAvatarAdapter(cloneData);
            HomeOnlineAvatarAdapter onlineAvatarAdapter = new HomeOnlineAvatarAdapter(strings);

            audioFloorRv.setAdapter(adapter);
            audioOnlineRv.setAdapter(onlineAvatarAdapter);
            String roomAvatar = chatRoomResponse.getRoom_host_user_avatar();
            if (!roomAvatar.isEmpty()) {
                // 主播头像
                ImageLoader.loadImage(helper.<ImageView>getView(R.id.iv_avatar_home_item_2), chatRoomResponse.getRoom_host_user_avatar());
                // The first bind that has an avatar saves the layout's original background in a
                // tag keyed by its own id. Later rebinds never overwrite the tag, so it always
                // holds that first background.
                if (linAvatarBg.getTag(R.id.lin_avatar_bg) == null) {
                    linAvatarBg.setTag(R.id.lin_avatar_bg, linAvatarBg.getBackground());
                }
                // The host avatar replaces the decorative background, so the background is removed
                // while an avatar is shown.
                linAvatarBg.setBackground(null);
            } else {
                ImageView imgAvatar = helper.<ImageView>getView(R.id.iv_avatar_home_item_2);
                if (linAvatarBg.getTag(R.id.lin_avatar_bg) != null) {
                    // A recycled row that earlier showed an avatar gets its saved background back;
                    // on a row that never had one, the tag is null and the background stays as it
                    // is.
                    linAvatarBg.setBackground((Drawable) linAvatarBg.getTag(R.id.lin_avatar_bg));
                }
                ImageLoader.loadImage(getContext(), imgAvatar, R.drawable.ic_home_default);
            }

            //房主名字
            String nickName = chatRoomResponse.getRoom_host_user_nickname();
            // An empty nickname shows placeholder text; otherwise the nickname is shown after a
            // host label.
            if (nickName.isEmpty()) {
                helper.setText(R.id.tv_name_home_item2, "暂无主持");
            } else {
                helper.setText(R.id.tv_name_home_item2, "主持人: " + chatRoomResponse.getRoom_host_user_nickname());
            }

            helper.setText(R.id.tv_room_name_home_item2, chatRoomResponse.getRoom_name())
                    .setText(R.id.tv_audience_count_home_item, chatRoomResponse.getRoom_online_count());

        }
    }

    class ItemDecoration extends RecyclerView.ItemDecoration {

        public ItemDecoration() {
        }

        @Override
        public void getItemOffsets(Rect outRect,
                                   View view,
                                   RecyclerView parent,
                                   RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Positions come from the adapter, so the first item is found even when the list is
            // scrolled.
            int adapterPosition = parent.getChildAdapterPosition(view);
            // overlap every item after the first one
            if (adapterPosition != 0) {
                // A negative left inset in pixels, not dp, pulls each item 30px over the one
                // before it. Position 0 keeps a zero inset, so the strip starts flush.
                outRect.left = -30;
            }

        }
    }
}
