package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.ngjk.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * One chip per anchor label in the profile page's label row.
 */
public class LabelTagAdapter extends TagAdapter<String> {

    public final PersonalActivity activity;
    public final LayoutInflater inflater;

    public LabelTagAdapter(PersonalActivity activity, List<String> datas, LayoutInflater inflater) {
        super(datas);
        this.activity = activity;
        this.inflater = inflater;
    }

    @Override
    public View getView(FlowLayout parent, int position, String label) {
        // Inflated against tflLabel with attachToRoot false; the flow layout adds it itself.
        TextView tv = (TextView) inflater.inflate(R.layout.layout_tag_flow_item, activity.tflLabel, false);
        tv.setText(label);
        return tv;
    }
}
