package com.live.jk.baselibrary.baseUI;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.BaseView;
import unnamed.EventBusHelper;
import unnamed.EventMessage;

/**
 * Fragment counterpart of BaseActivity. Subclasses supply the layout and a non-null presenter;
 * the view is inflated and bound, then the presenter is created, init runs and presenter.start
 * is called, in that order.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView<P> {
    public P presenter;
    /** The hosting activity, set when the fragment is attached to a BaseActivity. */
    public BaseActivity activity;
    public Unbinder unbinder;

    /** Layout resource of this fragment. */
    public abstract int setLayoutRes();

    /** Creates the presenter; it must not return null. */
    public abstract P initPresenter();

    /** Runs after the views are bound and the presenter is set, and before presenter.start. */
    public void init() {}

    /** Runs with the fragment's root view right after the views are bound, before init. */
    public void createView(View contentView) {}

    /** Runs after init, with the views bound, to set up and load the screen's first data. */
    public void initData() {}

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(setLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        presenter = initPresenter();
        if (presenter == null) {
            throw new NullPointerException(this.getClass().getSimpleName() + "需要在initPresenter()进行presenter对象创建");
        }
        createView(view);
        init();
        initData();
        presenter.start();
        // onDestroyView repeats this check, so isRegisterEventBus must return the same value.
        if (isRegisterEventBus()) {
            EventBusHelper.register(this);
        }
    }

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    /** Shows the hosting activity's loading dialog. */
    public void showLoading() {
        if (activity != null) {
            activity.showLoading();
        }
    }

    /** Dismisses the hosting activity's loading dialog. */
    public void dismissLoading() {
        if (activity != null) {
            activity.dismissLoading();
        }
    }

    public void launchActivity(Class<? extends BaseActivity> clz) {
        startActivity(new Intent(getActivity(), clz));
    }

    /**
     * 子类复写此方法，决定是否注册EventBus
     *
     * @return true: 注册; false: 不注册;
     */
    public boolean isRegisterEventBus() {
        return false;
    }

    /**
     * 接收EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventMessage event) {
        if (event != null) {
            receiveEvent(event);
        }
    }

    /**
     * 接收EventBus事件（粘性）
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventBusCome(EventMessage event) {
        if (event != null) {
            receiveStickyEvent(event);
        }
    }

    /** 处理接收的事件 */
    public void receiveEvent(EventMessage event) {
    }

    /** 处理接收的事件（粘性） */
    public void receiveStickyEvent(EventMessage event) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isRegisterEventBus()) {
            EventBusHelper.unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
