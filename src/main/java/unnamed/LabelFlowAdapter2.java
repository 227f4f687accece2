/*
 * Flow-layout tag adapter that turns each string into a label TextView inflated from a layout,
 * with text color, a 13 sp size, padding and a drawable background set in code.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.ngjk.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class LabelFlowAdapter2 extends TagAdapter<String> {
    public final BroadcasterCertificationActivity activity;
    public final int horizontalPadding;
    public final LayoutInflater inflater;
    public final int verticalPadding;

    public LabelFlowAdapter2(BroadcasterCertificationActivity broadcasterCertificationActivity, List list, LayoutInflater layoutInflater, int horizontalPadding, int verticalPadding) {
        super(list);
        this.activity = broadcasterCertificationActivity;
        this.inflater = layoutInflater;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public View getView(FlowLayout flowLayout, int position, String str) {
        // Inflates against the activity's labelLayout without attaching, so the view gets that
        // parent's layout params and is not added here.
        TextView textView = (TextView) this.inflater.inflate(R.layout.layout_tag_flow_item, this.activity.labelLayout, false);
        textView.setTextColor(-1);
        textView.setTextSize(13.0f);
        // The padding values are applied as raw pixels, the same on opposite sides.
        textView.setPadding(this.horizontalPadding, this.verticalPadding, this.horizontalPadding, this.verticalPadding);
        textView.setBackgroundResource(R.drawable.bg_personal_label);
        textView.setText(str);
        return textView;
    }
}
