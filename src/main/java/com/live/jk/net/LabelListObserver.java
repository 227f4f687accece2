/*
 * Base RxJava observer for responses whose data wraps a label list. A successful response passes
 * that list to success, and a failed one goes to errorCode and then error. A stream error shows a
 * toast and then calls error and completed. start, error and completed are empty hooks, and
 * completed runs both on normal completion and after a stream error.
 */
package com.live.jk.net;

import com.live.jk.baselibrary.net.response.BaseEntityResponse;

import java.util.List;

import io.reactivex.disposables.Disposable;
import com.google.gson.JsonParseException;
import io.reactivex.Observer;
import unnamed.ToastUtils;

/**
 * 解析 data : {"label":[]}
 */
public abstract class LabelListObserver<T> implements Observer<BaseEntityResponse<LabelListResponse<T>>> {

    @Override
    public void onSubscribe(Disposable d) {
        start();
    }

    @Override
    public void onNext(BaseEntityResponse<LabelListResponse<T>> response) {
        if (response.isSuccess()) {
            // Only the label list inside the data is passed on; the rest of the response is not
            // used.
            success(response.getData().getLabel());
        } else {
            errorCode(response.getCode(), response.getMsg());
            error();
        }
    }

    @Override
    public void onError(Throwable e) {

        if (e instanceof JsonParseException) {
            ToastUtils.show("JSON数据解析失败");
        } else {
            ToastUtils.show("网络请求异常，请稍后重试！");
        }
        error();
        completed();
    }

    @Override
    public void onComplete() {
        completed();
    }

    public void start() {
    }

    public void errorCode(String code, String msg) {
        // Code and message are joined with no separator; for example, code "1001" and msg "fail"
        // show "1001fail".
        ToastUtils.show(code+msg);
    }

    public void error() {
    }

    public void completed() {
    }

    public abstract void success(List<T> list);
}
