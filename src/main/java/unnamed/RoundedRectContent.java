/*
 * Builds the Lottie path for an animated rounded rectangle from its position, size and
 * corner-radius animations. The constructor registers those animations with the layer and
 * subscribes to them, so any value change marks the cached path stale and invalidates the
 * drawable. getPath then rebuilds the outline from the right edge with a clamped radius and
 * applies any simultaneous trim paths collected in setContents.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class RoundedRectContent implements BaseKeyframeAnimation.AnimationListener, ContentElement, PathContent {
    public final BaseKeyframeAnimation<?, Float> cornerRadiusAnimation;
    /**
     * True means path already matches the current animation values; getPath sets it after a
     * rebuild, and markPathDirty clears it.
     */
    public boolean pathDirty;
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final BaseKeyframeAnimation<?, PointF> sizeAnimation;
    public final boolean hidden;
    public final String name;
    public final LottieDrawable lottieDrawable;
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public PathContentGroup trimPaths = new PathContentGroup();

    public RoundedRectContent(final LottieDrawable lottieDrawable, BaseLayer baseLayer, RectangleShape rectangleShape) {
        this.name = rectangleShape.getName();
        this.hidden = rectangleShape.isHidden();
        this.lottieDrawable = lottieDrawable;
        this.positionAnimation = rectangleShape.getPosition().createAnimation();
        this.sizeAnimation = rectangleShape.getSize().createAnimation();
        this.cornerRadiusAnimation = rectangleShape.getCornerRadius().createAnimation();
        baseLayer.a(this.positionAnimation);
        baseLayer.a(this.sizeAnimation);
        baseLayer.a(this.cornerRadiusAnimation);
        this.positionAnimation.a(this);
        this.sizeAnimation.a(this);
        this.cornerRadiusAnimation.a(this);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void onValueChanged() {
        markPathDirty();
    }

    public final void markPathDirty() {
        // Clearing the flag makes the next getPath rebuild instead of returning the cached path,
        // and invalidateSelf asks the drawable to redraw.
        this.pathDirty = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            ContentItem contentItem = contentsBefore.get(i);
            // Only SIMULTANEOUSLY merge-path contents that come before this shape are collected,
            // and this shape registers itself as their listener.
            if ((contentItem instanceof MergePathsContent) && ((MergePathsContent) contentItem).getType() == TrimPathShape.Type.SIMULTANEOUSLY) {
                MergePathsContent mergePathsContent = (MergePathsContent) contentItem;
                this.trimPaths.addContent(mergePathsContent);
                mergePathsContent.addListener(this);
            }
        }
    }

    @Override
    public Path getPath() {
        // While the flag is set, the same mutable Path object is returned unchanged, so callers
        // share it.
        if (this.pathDirty) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty, reset path and caches that state.
        if (this.hidden) {
            this.pathDirty = true;
            return this.path;
        }
        PointF size = this.sizeAnimation.g();
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        BaseKeyframeAnimation<?, Float> baseKeyframeAnimation = this.cornerRadiusAnimation;
        // A null radius animation counts as a radius of zero, which skips every arc and leaves
        // square corners.
        float radius = baseKeyframeAnimation == null ? 0.0f : ((FloatKeyframeAnimation) baseKeyframeAnimation).j();
        float min = Math.min(halfWidth, halfHeight);
        // Clamped so the arcs never overlap: a size of 100 by 40 with radius 30 gives halves of 50
        // and 20, so radius becomes 20 and the vertical straight edges shrink to zero length.
        if (radius > min) {
            radius = min;
        }
        PointF position = this.positionAnimation.g();
        // Starts on the right edge just below the top-right corner and runs down, left, up and
        // right, with y growing downward.
        this.path.moveTo(position.x + halfWidth, (position.y - halfHeight) + radius);
        this.path.lineTo(position.x + halfWidth, (position.y + halfHeight) - radius);
        if (radius > 0.0f) {
            RectF bottomRight = this.rect;
            float x = position.x;
            float y = position.y;
            bottomRight.set((x + halfWidth) - (radius * 2.0f), (y + halfHeight) - (2.0f * radius), x + halfWidth, y + halfHeight);
            // Each arc's oval is a square two radii wide, tucked into its corner, and the
            // 90-degree sweeps start at 0, 90, 180 and 270. With forceMoveTo false, each arc joins
            // the preceding line, and rect can be reused because arcTo reads it at the call.
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((position.x - halfWidth) + radius, position.y + halfHeight);
        if (radius > 0.0f) {
            RectF bottomLeft = this.rect;
            float x = position.x;
            float y = position.y;
            bottomLeft.set(x - halfWidth, (y + halfHeight) - (2.0f * radius), (x - halfWidth) + (radius * 2.0f), y + halfHeight);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(position.x - halfWidth, (position.y - halfHeight) + radius);
        if (radius > 0.0f) {
            RectF topLeft = this.rect;
            float x = position.x;
            float y = position.y;
            topLeft.set(x - halfWidth, y - halfHeight, (x - halfWidth) + (radius * 2.0f), y - halfHeight + (2.0f * radius));
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((position.x + halfWidth) - radius, position.y - halfHeight);
        if (radius > 0.0f) {
            RectF topRight = this.rect;
            float x = position.x;
            float y = position.y;
            topRight.set((x + halfWidth) - (radius * 2.0f), y - halfHeight, x + halfWidth, y - halfHeight + (2.0f * radius));
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // Trimming is applied after close, so it acts on the full outline before the result is
        // cached.
        this.trimPaths.applyTo(this.path);
        this.pathDirty = true;
        return this.path;
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        KeyPathResolver.resolve(keyPath, depth, (List) accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        // Properties are matched by identity against three LottieProperty constants; any other
        // property is ignored.
        if (property == LottieProperty.h) {
            this.sizeAnimation.a((LottieValueCallback<PointF>) callback);
        } else if (property == LottieProperty.j) {
            this.positionAnimation.a((LottieValueCallback<PointF>) callback);
        } else if (property == LottieProperty.i) {
            this.cornerRadiusAnimation.a((LottieValueCallback<Float>) callback);
        }
    }
}
