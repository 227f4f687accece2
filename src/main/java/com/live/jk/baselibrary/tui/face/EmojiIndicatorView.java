/*
 * Draws a horizontal row of dot indicators and animates the switch from one dot to the next.
 * initIndicators() must run first: it rebuilds the indicators list and the child views, and both
 * setIndicatorCount() and playSwitchAnimation() read that list. Each dot is an ImageView centred
 * in its own square RelativeLayout, so the wrapper controls spacing while the image is hidden or
 * scaled. The static getters expose the bitmaps and the incoming animation to code outside the
 * view, including the listener that playSwitchAnimation() attaches.
 */
package com.live.jk.baselibrary.tui.face;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.live.ngjk.R;

import java.util.ArrayList;

import unnamed.AppStartupHelper;
import unnamed.EmojiAnimatorListener;

/**
 * Emoji小圆点
 */
public class EmojiIndicatorView extends LinearLayout {

    public Context context;
    public ArrayList<ImageView> indicators;
    /**
     * The dot size in dp is converted to indicatorSizePx only in the constructor, so changing this
     * field later does not change the pixel size.
     */
    public int indicatorSizeDp = 16;

    public int indicatorSizePx; //小圆点大小
    public Bitmap selectedBitmap; //选中图标
    public Bitmap normalBitmap; //未选中图标

    /**
     * Both sets are kept as fields so that a switch arriving mid-animation can cancel the running
     * set before new animators are built.
     */
    public AnimatorSet outAnimSet;// 切换时前一个Indicator的动画
    public AnimatorSet inAnimSet; // 切换时后一个Indicator的动画

    public EmojiIndicatorView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        setOrientation(HORIZONTAL);
        indicatorSizePx = AppStartupHelper.dpToPx(this.context, indicatorSizeDp);
        // Both bitmaps are decoded once per view and shared by every dot.
        selectedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.indicator_point_select);
        normalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.indicator_point_nomal);
    }

    public EmojiIndicatorView(Context context){
        this(context, null);
    }
    /**
     * 初始化Indicator个数
     * @param size
     */
    public void initIndicators(int size){
        // The list is replaced and all child views are removed first, so repeated calls never
        // accumulate dots. A size of 0 leaves an empty row and an empty, non-null list.
        indicators = new ArrayList<>();
        removeAllViews();
        for(int i = 0; i< size; i++){
            RelativeLayout rl = new RelativeLayout(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorSizePx, indicatorSizePx);
            RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            imgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            ImageView iv = new ImageView(context);
            // Only index 0 starts with the selected bitmap: a size of 4 gives one selected dot
            // followed by three normal ones.
            if(i == 0){
                iv.setImageBitmap(selectedBitmap);
                rl.addView(iv, imgParams);
            }else{
                iv.setImageBitmap(normalBitmap);
                rl.addView(iv, imgParams);
            }
            addView(rl, params);
            indicators.add(iv);
        }
    }

    /**
     * 设置Indicator显示的个数
     * @param count
     */
    public void setIndicatorCount(int count) {
        // Nothing happens before initIndicators() or when count exceeds the number of built dots.
        // With 5 dots and a count of 3, indices 3 and 4 are hidden and 0 to 2 are shown.
        if (indicators == null || count > indicators.size()) {
            return;
        }
        for (int i = 0; i < indicators.size(); i++) {
            if (i >= count) {
                // The wrapper is hidden too, because hiding only the image would leave its
                // fixed-size RelativeLayout taking up space.
                indicators.get(i).setVisibility(GONE);
                ((View) indicators.get(i).getParent()).setVisibility(GONE);
            } else {
                indicators.get(i).setVisibility(VISIBLE);
                ((View) indicators.get(i).getParent()).setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 播放左右切换的动画
     * @param startPosition 之前的位置
     * @param nextPosition 下一个位置
     */
    public void playSwitchAnimation(int startPosition, int nextPosition){
        boolean isShowInAnimOnly = false;
        // Negative or equal positions collapse both to 0, so (2, 2) becomes (0, 0). indicators
        // must be built, and both positions must be below its size, or get() throws.
        if(startPosition < 0 || nextPosition < 0 || startPosition == nextPosition){
            startPosition = nextPosition = 0;
        }
        if(startPosition < 0){
            isShowInAnimOnly = true;
            startPosition = nextPosition = 0;
        }
        ImageView imageViewStrat = indicators.get(startPosition);
        ImageView imageViewNext = indicators.get(nextPosition);

        // The outgoing dot scales from full size to a quarter on both axes in 100 ms. The incoming
        // set below scales its dot back from a quarter to full size.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(imageViewStrat, "scaleX", 1.0f, 0.25f); //缩小左imageView
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(imageViewStrat, "scaleY", 1.0f, 0.25f);

        if(outAnimSet != null && outAnimSet.isRunning()){
            outAnimSet.cancel();
            outAnimSet = null;
        }
        outAnimSet = new AnimatorSet();
        outAnimSet.play(anim1).with(anim2);
        outAnimSet.setDuration(100);

        ObjectAnimator animIn1 = ObjectAnimator.ofFloat(imageViewNext, "scaleX", 0.25f, 1.0f);
        ObjectAnimator animIn2 = ObjectAnimator.ofFloat(imageViewNext, "scaleY", 0.25f, 1.0f);
        if(inAnimSet != null && inAnimSet.isRunning()){
            inAnimSet.cancel();
            inAnimSet = null;
        }
        inAnimSet = new AnimatorSet();
        inAnimSet.play(animIn1).with(animIn2);
        inAnimSet.setDuration(100);

        if(isShowInAnimOnly){
            inAnimSet.start();
        }else {
            // The listener is attached to the scaleX animator only, so its callbacks come from one
            // animator rather than from both axes. On this path inAnimSet is built but not started
            // here.
            anim1.addListener(new EmojiAnimatorListener(this, imageViewStrat, imageViewNext));
            outAnimSet.start();
        }
    }

    public static Bitmap getNormalBitmap(EmojiIndicatorView emojiIndicatorView) {
        return emojiIndicatorView.normalBitmap;
    }

    public static Bitmap getSelectedBitmap(EmojiIndicatorView emojiIndicatorView) {
        return emojiIndicatorView.selectedBitmap;
    }

    public static AnimatorSet getInAnimSet(EmojiIndicatorView emojiIndicatorView) {
        return emojiIndicatorView.inAnimSet;
    }
}
