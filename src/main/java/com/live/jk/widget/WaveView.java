/*
 * Draws expanding, fading concentric circles around the view centre. Each ring is an alpha and a
 * width kept as strings in two parallel lists and parsed on every frame; onDraw paints every ring,
 * then, while animating is true, grows and fades them, adds and drops rings, and calls invalidate
 * to request the next frame.
 */
package com.live.jk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 声音波纹
 */
public class WaveView extends View {

    public Paint paint;

    //最外层波纹的宽度
    public int maxWidth = 255;

    public boolean animating = false;

    //Lists for alpha and width values
    public List<String> alphas = new ArrayList<>();
    public List<String> widths = new ArrayList<>();

    public WaveView(Context context) {
        super(context);
        initWaves();
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWaves();
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWaves();
    }

    public final void initWaves() {
        paint = new Paint();
        int waveColor1 = 0x59ccf5;
        paint.setColor(waveColor1);
        alphas.add("255");
        widths.add("0");
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int a, w;
        setBackgroundColor(Color.TRANSPARENT);
        for (int i = 0; i < alphas.size(); i++) {

            a = Integer.parseInt(alphas.get(i));
            w = Integer.parseInt(widths.get(i));
            paint.setAlpha(a);
            // Radius is width plus 50, so a new ring starts as a 50px circle.
            canvas.drawCircle((int) (getWidth() / 2), (int) (getHeight() / 2), w + 50, paint);

            // One step per frame: a ring starting at alpha 255 and width 0 reaches width 255 and
            // alpha 0 together after 255 frames and then stops changing.
            if (animating && a > 0 && w < maxWidth) {
                alphas.set(i, (a - 1) + "");
                widths.set(i, (w + 1) + "");
            }
        }

        // A new ring starts once the newest one reaches maxWidth / 5 = 51, i.e. every 51 frames,
        // and when the lists reach 10 rings the oldest is removed.
        if (animating && Integer.parseInt(widths.get(widths.size() - 1)) == (int) (maxWidth / 5)) {
            alphas.add("255");
            widths.add("0");
        }

        if (animating && widths.size() == 10) {
            widths.remove(0);
            alphas.remove(0);
        }


        //Force new re-draw, animation...
        invalidate();
    }
}
