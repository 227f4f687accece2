package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.fragment.DataFragment;
import com.live.jk.net.response.PersonalResponse;
import com.live.ngjk.R;

/**
 * Fills a profile's info page from the profile the activity loaded: room card, city, sign,
 * birthday, constellation, labels, voice sign, gift wall and close list.
 */
public class PersonResListenerImpl implements PersonalActivity.OnPersonResListener {
    public final DataFragment view;

    public PersonResListenerImpl(DataFragment view) {
        this.view = view;
    }

    /**
     * Called once the page is set up (it registers this listener in its init). roomType is the
     * kind of room the profile was opened from; this page does not depend on it.
     */
    public void onPersonalResponse(PersonalResponse response, String roomType, String userId) {
        PersonalResponse.DetailBean detail = response.getDetail();
        PersonalResponse.BelowDetailBean below = response.getBelow_detail();
        view.userId = userId;
        view.roomName = detail.getUser_nickname();

        view.tvCityPersonal.setText(detail.getUser_city());
        view.tvSignaturePersonal.setText(detail.getUser_intro());
        view.tvBirthdayPersonal.setText(detail.getUser_birth());
        view.tvConstellationPersonal.setText(detail.getUser_constellation());

        // The tag adapter keeps the fragment's list, so it is refilled in place.
        view.tagList.clear();
        view.tagList.addAll(below.getAnchor_label());
        view.tagAdapter.notifyDataChanged();

        // The voice row shows only for a published voice sign with a recording.
        PersonalResponse.BelowDetailBean.Voice_sign voiceSign = below.getVoice_sign();
        if (voiceSign != null && voiceSign.getIs_published_voice_sign() == 1 && voiceSign.getVoice_SmallSign() != null) {
            PersonalResponse.BelowDetailBean.Voice_sign.Voice_SmallSign recording = voiceSign.getVoice_SmallSign();
            view.voiceUrl = recording.getUrl();
            view.tvVoiceLable.setText(recording.getTitle());
            view.tvSecond.setText(recording.getDuration() + "s");
            view.rlPlayVoiceCotain.setVisibility(View.VISIBLE);
        } else {
            view.voiceUrl = null;
            view.rlPlayVoiceCotain.setVisibility(View.GONE);
        }

        view.giftList = below.getGift_wall().getList();
        view.giftCount = below.getGift_wall().getTotal_number();
        view.tvNum.setText(String.valueOf(view.giftCount));
        view.rvGiftListPersonal.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        view.audioInfo = new GiftWallAdapter(R.layout.gift_personal_wall_item, view.giftList);
        view.rvGiftListPersonal.setAdapter(view.audioInfo);

        view.rvCloseListPersonal.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        view.detailAdapter = new AffinityAvatarAdapter(below.getAffinity());
        view.rvCloseListPersonal.setAdapter(view.detailAdapter);

        // The room card shows while the user is in a room ("0" means none); a tap joins it.
        if (!detail.getUser_enter_room_id().equals("0")) {
            ImageLoader.load(view.getContext(), view.ivRoomAvatarPersonal, detail.getUser_avatar());
            view.tvRoomNamePersonal.setText(detail.getUser_nickname() + "的房间");
            view.rlInRoomPersonal.setVisibility(View.VISIBLE);
            view.rlInRoomPersonal.setOnClickListener(new RoomJoinClickListener(this, response));
        } else {
            view.rlInRoomPersonal.setVisibility(View.GONE);
        }
    }
}
