/*
 * Lists skills in a RecyclerView and reports a tap on a row's call view to the host. init reads a
 * key from preferences, asks the presenter for that key's skills and sets up the adapter.
 * showSkills adds the results to the adapter. onAttach requires the host context to implement
 * OnSkillActionListener, and onDetach drops it.
 */
package com.live.jk.broadcaster.views.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.broadcaster.entity.SkillBean;
import com.live.ngjk.R;

import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.SkillAdapter;
import unnamed.SkillPresenter;
import unnamed.SkillView;
import unnamed.PreferenceHelper;

/**
 * 技能
 */
public class SkillFragment extends BaseMvpFragment<SkillPresenter> implements SkillView {
    @BindView(R.id.rv_skill)
    public RecyclerView rvSkill;
    public SkillAdapter skillAdapter;
    public String typeKey;
    public OnSkillActionListener listener;

    /**
     * Stores the tag under "tag" in the arguments bundle.
     */
    public static BaseMvpFragment newInstance(String tag) {
        SkillFragment fragment = new SkillFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void createView(View contentView) {

    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_skill;
    }

    @Override
    public SkillPresenter initPresenter() {
        return new SkillPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        // Falls back to an empty string when no value is stored under this key.
        typeKey = PreferenceHelper.getInstance().getString("0x001","");
        presenter.loadSkills(typeKey);
        skillAdapter = new SkillAdapter();

        rvSkill.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSkill.setAdapter(skillAdapter);
        // 点击
        skillAdapter.addChildClickViewIds();
        skillAdapter.addChildClickViewIds(R.id.tv_call_viedoe);
        // Any child click on a row maps to the same callback; the position and view are not passed
        // on.
        skillAdapter.setOnItemChildClickListener((adapter, view, position) -> notifyListener());
    }

    public final void notifyListener() {
        // The null check makes a click after onDetach do nothing.
        if(listener != null) {
            listener.onSkillSelected();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without the interface throws a RuntimeException, so the failure
        // shows at attach time rather than at the first click.
        if (context instanceof OnSkillActionListener) {
            listener = (OnSkillActionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public void showSkills(List<SkillBean> skills) {
        // addData appends, so calling this again adds rows after the existing ones instead of
        // replacing them.
        skillAdapter.addData(skills);
    }

    public interface OnSkillActionListener {
        void onSkillSelected();
    }
}
