/*
 * Binds SkillFragment's rvSkill field to its RecyclerView, throwing if the id is missing or has
 * the wrong type. unbind nulls the field, and a second call throws.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

public class SkillFragment_ViewBinding implements Unbinder {
    public SkillFragment target;

    public SkillFragment_ViewBinding(SkillFragment target, View source) {
        this.target = target;

        target.rvSkill = Utils.findRequiredViewAsType(source, R.id.rv_skill, "field 'rvSkill'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SkillFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvSkill = null;
    }
}
