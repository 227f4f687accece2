/*
 * Turns a list of tag strings into TextViews for a FlowLayout on the personal screen. Each tag is
 * white 14sp text on a label background with the horizontal and vertical padding given to the
 * constructor.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.ngjk.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class PersonalTagAdapter extends TagAdapter<String> {

    public final PersonalActivity activity;
    public final LayoutInflater inflater;
    public final int horizontalPadding;
    public final int verticalPadding;

    public PersonalTagAdapter(PersonalActivity activity, List<String> datas,
                              LayoutInflater inflater,int horizontalPadding,int verticalPadding) {
        super(datas);
        this.activity = activity;
        this.inflater = inflater;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public View getView(FlowLayout parent, int position, String o) {
        // Inflates against the activity's tflDescription with attachToRoot false, so that view
        // supplies the layout params but the new view is not attached to it. The parent argument
        // is not used.
        TextView tv = (TextView) inflater.inflate(R.layout.layout_tag_flow_item,
                activity.tflDescription, false);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundResource(R.drawable.bg_personal_label);
        // setTextSize(float) takes scaled pixels, so 14 follows the user's font scale.
        tv.setTextSize(14);
        // Padding is set after the background because setting a background resource can reset
        // padding to the drawable's own.
        tv.setPadding(horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding);
        tv.setText(o);
        return tv;
    }
}
