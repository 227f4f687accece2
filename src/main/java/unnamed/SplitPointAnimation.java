/*
 * Combines two float animations into one point: progress set on this object goes to both, and
 * their current values become the x and y of a shared PointF.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public class SplitPointAnimation extends Bs<PointF, PointF> {
    public final Bs<Float, Float> xAnimation;
    public final Bs<Float, Float> yAnimation;
    public final PointF point = new PointF();

    public SplitPointAnimation(Bs<Float, Float> xAnimation, Bs<Float, Float> yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Runs a(float) with e() right away, so point is filled before the first read.
        a(e());
    }

    @Override
    public void a(float f) {
        this.xAnimation.a(f);
        this.yAnimation.a(f);
        this.point.set(this.xAnimation.g().floatValue(), this.yAnimation.g().floatValue());
        // Each entry of a gets a() only after point is updated, so it sees the new values.
        for (int i = 0; i < this.a.size(); i++) {
            this.a.get(i).a();
        }
    }

    @Override
    public PointF g() {
        // Returns the same PointF on every call; later progress changes overwrite it in place.
        return a(null, 0.0f);
    }

    @Override
    public PointF a(Uu<PointF> keyframe, float f) {
        return this.point;
    }
}
