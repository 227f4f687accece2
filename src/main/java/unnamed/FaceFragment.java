/*
 * Shows an emoji panel as a ViewPager of grid pages with a matching page indicator. onAttach picks
 * up the listener and preference store, onCreate loads every emoji plus the recent list kept in
 * that store, and onCreateView sizes the panel and builds pages through refresh. setupPages splits
 * the list with countPages and createPage, each page a GridView backed by FaceGridAdapter whose
 * taps go to FaceItemClickListener. The recent list is written back under the same key when the
 * view is destroyed.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.live.jk.baselibrary.tui.face.EmojiIndicatorView;
import com.live.ngjk.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FaceFragment extends Fragment  {
    public ViewPager viewPager;
    public EmojiIndicatorView indicator;
    public ArrayList<FaceEmoji> allFaces,recentFaces;
    /**
     * Rebuilt on each setupPages call and handed to FacePagerAdapter by reference.
     */
    public ArrayList<View> pageViews = new ArrayList<>();
    public FaceClickListener listener;
    public PreferenceCollectionStore storage;

    //The display mode of face view, 0 adds a delete button to each page,
    // greater values show pages without the delete button
    public int mode = 0;
    /**
     * With the default 7 by 3 grid a page has 21 cells: 20 emojis plus the delete cell in mode 0.
     */
    public int columns = 7;
    public int rows = 3;
    /**
     * Vertical gap in pixels, computed in setupPages and read by FaceGridAdapter when it lays out
     * a cell.
     */
    public int spacing = 0;

    public void setListener(FaceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Activity activity) {
        // An attaching activity that implements FaceClickListener replaces any listener set
        // earlier through setListener.
        if (activity instanceof FaceClickListener) {
            this.listener = (FaceClickListener) activity;
        }
        // The store must exist before onCreate, which reads the recent list from it.
        storage = PreferenceCollectionStore.of(activity);
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        allFaces = AppStartupHelper.getEmojiList();
        try {
            // When nothing is stored under "recentFace", an empty list is used.
            if (storage.getCollection("recentFace") != null) {
                recentFaces = (ArrayList<FaceEmoji>) storage.getCollection("recentFace");
            }else
                recentFaces=new ArrayList<>();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_face, container, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = FacePanelUtil.getPanelHeight();
        view.setLayoutParams(params);
        viewPager = (ViewPager) view.findViewById(R.id.face_viewPager);
        indicator = (EmojiIndicatorView) view.findViewById(R.id.face_indicator);
        // refresh needs viewPager and indicator found above and allFaces loaded in onCreate.
        refresh();
        return view;
    }

    public final void refresh() {
        setupPages(allFaces, columns, rows);
    }

    public final void setupPages(ArrayList<FaceEmoji> data, int column, int row) {
        columns = column;
        rows = row;
        //设置每行间隔
        if (data.size() > 0) {
            // Spreads the height left after a 60dp reserve and the emoji rows over four gaps,
            // taking the first emoji's height for every row. For example, a panel of 800px, 60dp =
            // 180px, height 100 and 3 rows give (800 - 480) / 4 = 80. An empty list keeps the old
            // spacing.
            spacing = (FacePanelUtil.getPanelHeight() - (DensityUtil.dp2px(60.0F) + (data.get(0)).getHeight() * row)) / 4;
        }
        updateIndicator(data);
        // Pages are rebuilt from scratch, and a fresh adapter is set so the pager drops the old
        // pages.
        pageViews.clear();
        int pageCont = countPages(data);
        for (int i = 0; i < pageCont; i++) {
            pageViews.add(createPage(i, data));
        }
        FacePagerAdapter mVpAdapter = new FacePagerAdapter(pageViews);
        viewPager.setAdapter(mVpAdapter);
        viewPager.setOnPageChangeListener(new FacePageChangeListener(this));
    }

    public final void updateIndicator(ArrayList<FaceEmoji> data) {
        indicator.initIndicators(countPages(data));
    }

    public final int countPages(ArrayList<FaceEmoji> data) {
        int count = data.size();
        int dit=1;
        if (mode > 0) {
            dit = 0;
        }
        // Ceiling division of the count by emojis per page, which is one slot fewer in mode 0 for
        // the delete cell. For example, 45 emojis at 7 by 3 give 20 per page; 45 % 20 = 5, so 45 /
        // 20 + 1 = 3 pages.
        return count % (columns * rows - dit) == 0 ? count / (columns * rows - dit) : count / (columns * rows - dit) + 1;
    }

    public final View createPage(int index, ArrayList<FaceEmoji> data) {
        // Uses getActivity(), so pages can only be built while the fragment is attached.
        GridView gridview = (GridView) ((LayoutInflater) getActivity().getSystemService("layout_inflater")).inflate(R.layout.layout_face_grid, null)
                .findViewById(R.id.chart_face_gv);
        List<FaceEmoji> subData = new ArrayList<>();
        int deleteCount=1;
        if (mode > 0) {
            deleteCount = 0;
        }
        // Takes this page's slice, clipped at the list end; page 2 of 45 emojis in mode 0 is
        // subList(40, 45).
        subData.addAll(data.subList((columns * rows - deleteCount) * index, (columns * rows - deleteCount) * (index + 1) > data.size() ? data.size() :
                (columns * rows - deleteCount) * (index + 1)));
        // In mode 0 a short last page is padded with nulls so the delete cell lands last: the 5
        // emojis above get 15 nulls, and the delete cell makes 21.
        if (mode == 0 && subData.size() < columns * rows - deleteCount) {
            for (int i = subData.size(); i < columns * rows - deleteCount; i++) {
                subData.add(null);
            }
        }

        if(mode == 0) {
            FaceEmoji deleteEmoji = new FaceEmoji();
            //使用本地资源作为删除图标
            deleteEmoji.setIcon(BitmapFactory.decodeResource(getResources(), R.drawable.del_normal));
            subData.add(deleteEmoji);

        }

        FaceGridAdapter mGvAdapter = new FaceGridAdapter(subData,getActivity());
        gridview.setAdapter(mGvAdapter);
        gridview.setNumColumns(columns);

        // The listener gets the same padded list, so a tapped position can hold null or the delete
        // cell.
        gridview.setOnItemClickListener(new FaceItemClickListener(this,subData));

        return gridview;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            // Saved under the key onCreate reads, so the list is there the next time this fragment
            // is created.
            storage.putCollection("recentFace",recentFaces);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public interface FaceClickListener {
        void onEmojiClick(FaceEmoji emoji);
        void onCustomFaceClick(int faceId, FaceEmoji emoji);
        void onEmojiDelete();
    }

    /**
     * Each page view is added to the pager when instantiated and removed when destroyed.
     */
    class FacePagerAdapter extends PagerAdapter {
        public List<View> views;

        public FacePagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager)arg0).removeView((View)arg2);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(View arg0, int arg1) {
            ((ViewPager)arg0).addView(views.get(arg1));
            return views.get(arg1);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as its key, so identity matches them.
            return arg0 == arg1;
        }

    }

    /**
     * Renders one page's cells; a null entry gives a cell with no image.
     */
    class FaceGridAdapter extends BaseAdapter {

        public List<FaceEmoji> emojis;
        public Context context;

        public FaceGridAdapter (List<FaceEmoji>list,Context mContext) {
            this.emojis=list;
            this.context=mContext;
        }

        @Override
        public int getCount() {
            return emojis.size();
        }

        @Override
        public Object getItem(int position) {
            return emojis.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position,  View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            final FaceEmoji emoji = emojis.get(position);
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_face, null);
                holder.faceImage = (ImageView) convertView.findViewById(R.id.face_image);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.faceImage.getLayoutParams();
                if (emoji != null) {
                    params.width = emoji.getWidth();
                    params.height = emoji.getHeight();
                }
                //设置间距
                if (position / columns == 0) {
                    params.setMargins(0, spacing, 0, 0);
                } else {
                    if (rows == 2) {
                        params.setMargins(0, spacing, 0, 0);
                    } else {
                        if (position / columns < rows - 1) {
                            params.setMargins(0, spacing, 0, spacing);
                        } else {
                            params.setMargins(0, 0, 0, spacing);
                        }
                    }
                }
                holder.faceImage.setLayoutParams(params);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (emoji != null) {
                //设置资源
                holder.faceImage.setImageBitmap(emoji.getIcon());
            }
            return convertView;
        }
        class ViewHolder {
            public ImageView faceImage;
        }

    }

}
