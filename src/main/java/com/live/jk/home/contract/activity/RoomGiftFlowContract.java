/*
 * Declares the gift-flow contract: roomGiftDetails takes room_id and field without paging
 * arguments, and the view gets a GiftFlowBean through roomGiftSucces.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.presenter.activity.RoomGiftFlowPresenter;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface RoomGiftFlowContract {
    interface View extends BaseView<RoomGiftFlowPresenter>{

        void roomGiftSucces(GiftFlowBean body);

    }



    interface Presenter extends BaseContract {

        void roomGiftDetails(String room_id,String field);
    }

}
