/*
 * Tag adapter that turns each label string into a styled TextView for a FlowLayout in
 * EditActivity, using padding supplied by the caller.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.ngjk.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class LabelFlowAdapter extends TagAdapter<String> {
    public final EditActivity activity;
    public final LayoutInflater inflater;
    public final int paddingHorizontal;
    public final int paddingVertical;

    public LabelFlowAdapter(EditActivity activity, List datas, LayoutInflater inflater, int paddingHorizontal, int paddingVertical) {
        super(datas);
        this.activity = activity;
        this.inflater = inflater;
        this.paddingHorizontal = paddingHorizontal;
        this.paddingVertical = paddingVertical;

    }

    @Override
    public View getView(FlowLayout parent, int position, String t) {
        // attachToRoot is false, so the view takes labelLayout's layout params but is returned
        // unattached for the flow layout to add.
        TextView tv = (TextView) inflater.inflate(R.layout.layout_tag_flow_item,
                activity.labelLayout, false);
        tv.setTextColor(Color.WHITE);
        // Size 13 in setTextSize's default unit, scaled pixels.
        tv.setTextSize(13);
        // The same horizontal padding on left and right, and the same vertical padding on top and
        // bottom.
        tv.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        tv.setBackgroundResource(R.drawable.bg_personal_label);
        tv.setText(t);
        return tv;
    }
}
