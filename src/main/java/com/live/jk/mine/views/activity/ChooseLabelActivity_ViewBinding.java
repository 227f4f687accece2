/*
 * Binds the label screen's recycler view onto the activity and attaches listeners to the back and
 * commit views, which it keeps so that unbind() can detach them. unbind() clears the field and
 * listeners once; a second call throws IllegalStateException.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.BackClickListener;
import unnamed.ChooseLabelClickListener;

public class ChooseLabelActivity_ViewBinding implements Unbinder {
    public ChooseLabelActivity target;

    public View backView;
    public View commitView;

    public ChooseLabelActivity_ViewBinding(ChooseLabelActivity target, View source) {
        this.target = target;

        View view;
        // A missing id under source makes this lookup throw IllegalStateException with the quoted
        // description.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_choose_label, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_commit_choose_label, "method 'commit'");
        commitView = view;
        view.setOnClickListener(new ChooseLabelClickListener(this, target));
    }

    @Override
    public void unbind() {
        ChooseLabelActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing makes a repeated unbind() hit the check above.
        this.target = null;

        target.recyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
