/*
 * Flow-layout tag adapter for DataFragment's personal description tags. Each string becomes an
 * inflated TextView with one of four randomly chosen color schemes, 11sp text and the padding
 * passed to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.live.jk.broadcaster.views.fragment.DataFragment;
import com.live.ngjk.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;
import java.util.Random;

public class TagFlowAdapter extends TagAdapter<String> {
    public final DataFragment dataFragment;
    public final Random random;
    public final int paddingHorizontal;
    public final int paddingVertical;

    public TagFlowAdapter(DataFragment dataFragment, List<String> list, Random random, int paddingHorizontal, int paddingVertical) {
        super(list);
        this.dataFragment = dataFragment;
        this.random = random;
        this.paddingHorizontal = paddingHorizontal;
        this.paddingVertical = paddingVertical;
    }

    @Override
    public View getView(FlowLayout parent, int position, String t) {
        // The view is inflated with the fragment's flow layout as parent but not attached, so its
        // layout params come from that parent while the flow layout adds the view itself.
        TextView tv = (TextView) LayoutInflater.from(DataFragment.getHostActivity(dataFragment))
                .inflate(R.layout.layout_tag_flow_item, dataFragment.tflPersonalDescriptionPersonal, false);
        // nextInt(4) returns 0 to 3, so exactly one case matches. Because the Random is shared, a
        // tag can get a different scheme each time its view is rebuilt.
        switch (random.nextInt(4)) {
            case 0:
                tv.setTextColor(DataFragment.getHostActivity(dataFragment).getColor(R.color.color_FE7576));
                tv.setBackground(DataFragment.getHostActivity(dataFragment).getDrawable(R.drawable.table_shape_red_radius_bg));
                break;
            case 1:
                tv.setTextColor(DataFragment.getHostActivity(dataFragment).getColor(R.color.color_FB8604));
                tv.setBackground(DataFragment.getHostActivity(dataFragment).getDrawable(R.drawable.table_shape_yellow_radius_bg));
                break;
            case 2:
                tv.setTextColor(DataFragment.getHostActivity(dataFragment).getColor(R.color.color_32A4F8));
                tv.setBackground(DataFragment.getHostActivity(dataFragment).getDrawable(R.drawable.table_shape_blue_radius_bg));
                break;
            case 3:
                tv.setTextColor(DataFragment.getHostActivity(dataFragment).getColor(R.color.color_DF6AC5));
                tv.setBackground(DataFragment.getHostActivity(dataFragment).getDrawable(R.drawable.table_shape_iolet_radius_bg));
                break;
        }
        // A bare setTextSize value is in scaled pixels, so this is 11sp.
        tv.setTextSize(11);
        // The horizontal padding goes on the left and right, the vertical padding on the top and
        // bottom.
        tv.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        tv.setText(t);
        return tv;
    }
}
