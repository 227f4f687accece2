/*
 * Builds one title view for each string for a navigator tied to a ViewPager. Each title is a
 * vertical stack of a text label and a small bar. The label and the bar are passed to
 * SelectedTitleStyler, which reacts as the tab's selection changes. A click on a title moves the
 * pager to that index.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Titles of the contribution ranking tabs: a white title over a small bar that shows under the
 * selected tab (SelectedTitleStyler). A tap pages the view pager to that tab; there is no separate
 * indicator.
 */
public class ContributionTitleAdapter extends CommonNavigatorAdapter {
    public final List<String> titles;
    public final ViewPager viewPager;

    public ContributionTitleAdapter(List<String> titles, ViewPager viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // A null title list gives zero tabs instead of failing.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // Density turns dp into pixels: at density 3 the bar is 45 by 9 px with a 9 px top margin.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        TextView title = new TextView(context);
        title.setText(titles.get(index));
        title.setTextColor(Color.WHITE);
        title.setTextSize(12);
        content.addView(title);
        ImageView indicator = new ImageView(context);
        indicator.setImageDrawable(new ColorDrawable(Color.WHITE));
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams((int) (15 * density), (int) (3 * density));
        barParams.topMargin = (int) (3 * density);
        // INVISIBLE rather than GONE keeps the bar's space, so titles do not shift when selection
        // moves.
        indicator.setVisibility(View.INVISIBLE);
        content.addView(indicator, barParams);
        titleView.setContentView(content);
        // The styler gets this tab's label and bar to restyle as the tab gains or loses selection.
        titleView.setOnPagerTitleChangeListener(new SelectedTitleStyler(this, title, indicator));
        // The final index is captured, so each title pages to its own tab.
        titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Null tells the navigator to draw no indicator of its own.
        return null;
    }
}
