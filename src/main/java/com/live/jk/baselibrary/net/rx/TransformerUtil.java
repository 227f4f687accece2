package com.live.jk.baselibrary.net.rx;

import unnamed.AndroidSchedulers;
import unnamed.Schedulers;
import unnamed.Single;
import unnamed.SingleSource;
import unnamed.SingleTransformer;

public class TransformerUtil {

    /**
     * Subscribes upstream on the IO scheduler and delivers results on the main thread, where
     * observers can show toasts and dialogs.
     */
    public static <T> SingleTransformer<T, T> applySchedulers() {
        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(Single<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
