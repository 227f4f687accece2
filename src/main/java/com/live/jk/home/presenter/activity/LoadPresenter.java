/*
 * Fetches a music list of a given type for the LoadMusicActivity view and pushes each result or
 * error straight to that view. The observer is built inline, so no loading indicator is shown and
 * nothing happens on subscribe or on completion. Because each onNext is forwarded on its own, the
 * view receives one call for every MusicBean emitted.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.home.contract.activity.LoadContract;
import com.live.jk.home.entity.MusicBean;
import com.live.jk.home.views.activity.LoadMusicActivity;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class LoadPresenter extends BasePresenter<LoadMusicActivity> implements LoadContract.Presenter {
    public LoadPresenter(LoadMusicActivity view) {
        super(view);
    }

    /**
     * Uses a raw Observer rather than the base observers. Each emitted MusicBean goes to
     * autoMusicSuccess and any error goes to autoMusicError.
     */
    @Override
    public void autoMusicList(String type) {
        ApiFactory.getInstance().musicList(type, new Observer<MusicBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MusicBean musicBean) {
                view.autoMusicSuccess(musicBean);
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is dropped, so the view learns only that the request failed and
                // not why.
                view.autoMusicError();
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
