/*
 * Builds the outline of an animated star or regular polygon. The constructor turns each shape
 * property into a keyframe animation, registers it with the layer and listens for its changes. Any
 * change marks the cached path invalid and asks the drawable to redraw. getPath rebuilds the path
 * only when invalid. It traces vertices around a circle from the point count, radii, roundedness
 * and rotation, moves the result to the position, and applies the simultaneous trim paths gathered
 * in setContents.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class PolystarContent implements PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {
  public final Path path = new Path();
  public final LottieDrawable lottieDrawable;
  public final BaseKeyframeAnimation<?, Float> outerRadius;
  public final BaseKeyframeAnimation<?, Float> innerRadius;
  public final BaseKeyframeAnimation<?, Float> outerRoundedness;
  public final BaseKeyframeAnimation<?, Float> innerRoundedness;
  public final String name;
  public final boolean hidden;
  public final BaseKeyframeAnimation<?, Float> rotation;
  public final BaseKeyframeAnimation<?, PointF> position;
  public final PolystarShape.PolystarType type;
  public final BaseKeyframeAnimation<?, Float> points;

  /**
   * Set false by every property or trim change; getPath rebuilds only then and sets it back to
   * true.
   */
  public boolean pathValid;
  public PathContentGroup pathMerger = new PathContentGroup();


  public PolystarContent(LottieDrawable lottieDrawable, BaseLayer layer, PolystarShape polystarShape) {
    this.lottieDrawable = lottieDrawable;
    name = polystarShape.getName();
    type = polystarShape.getType();
    hidden = polystarShape.isHidden();

    points = polystarShape.getPoints().createAnimation();
    position = polystarShape.getPosition().createAnimation();
    rotation = polystarShape.getRotation().createAnimation();
    outerRadius = polystarShape.getOuterRadius().createAnimation();
    outerRoundedness = polystarShape.getOuterRoundedness().createAnimation();
    // Inner radius and roundedness exist only for stars; for polygons they stay null, which
    // addValueCallback checks for.
    if (type == PolystarShape.PolystarType.STAR) {
      innerRadius = polystarShape.getInnerRadius().createAnimation();
      innerRoundedness = polystarShape.getInnerRoundedness().createAnimation();
    } else {
      innerRadius = null;
      innerRoundedness = null;
    }

    layer.addAnimation(points);
    layer.addAnimation(position);
    layer.addAnimation(rotation);
    layer.addAnimation(outerRadius);
    layer.addAnimation(outerRoundedness);
    if (type == PolystarShape.PolystarType.STAR) {
      layer.addAnimation(innerRadius);
      layer.addAnimation(innerRoundedness);
    }

    points.addUpdateListener(this);
    position.addUpdateListener(this);
    rotation.addUpdateListener(this);
    outerRadius.addUpdateListener(this);
    outerRoundedness.addUpdateListener(this);
    if (type == PolystarShape.PolystarType.STAR) {
      innerRadius.addUpdateListener(this);
      innerRoundedness.addUpdateListener(this);
    }
  }

  @Override
  public void onValueChanged() {
    invalidate();
  }

  public final void invalidate() {
    pathValid = false;
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
    // Only simultaneous trim paths that come before this content are merged; each also reports to
    // this object, so a trim change rebuilds the path.
    for (int i = 0; i < contentsBefore.size(); i++) {
      ContentItem content = contentsBefore.get(i);
      if (content instanceof TrimPathContent) {
        TrimPathContent trimPath = (TrimPathContent) content;
        if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
          pathMerger.addContent(trimPath);
          trimPath.addListener(this);
        }
      }
    }
  }

  @Override
  public Path getPath() {
    if (pathValid) {
      return path;
    }

    path.reset();

    // A hidden shape gives an empty path, which is cached like a built one.
    if (hidden) {
      pathValid = true;
      return path;
    }

    switch (type) {
      case STAR:
        addStarPath();
        break;
      case POLYGON:
        addPolygonPath();
        break;
      default:
        // Do nothing
        break;
    }

    path.close();

    // Trims are applied to the finished, closed outline.
    pathMerger.applyTo(path);

    pathValid = true;
    return path;
  }

  @Override
  public String getName() {
    return name;
  }

  /**
   * Walks around the centre, switching between inner and outer radius, with two vertices per
   * point. A fractional count such as 5.5 draws five full points plus one smaller point. That
   * point's tip lies between the two radii, and its angular span is shrunk by the fraction.
   */
  public final void addStarPath() {
    double currentAngle = 0;
    float numPoints = points.getValue();
    float points = numPoints;
    if (this.rotation != null) {
      currentAngle = this.rotation.getValue();
    }
    // Rotation 0 points up; shift it to match a right facing unit circle.
    currentAngle -= 90;
    currentAngle = Math.toRadians(currentAngle);

    // adjust current angle to start at outer radius point
    float anglePerPoint = (float) (2 * Math.PI / points);
    float halfPerPoint = anglePerPoint / 2.0f;
    // For 5.5 points, anglePerPoint is about 1.142 rad and halfPerPoint about 0.571; the fraction
    // 0.5 moves the start by about 0.286 rad.
    float partialPointAmount = numPoints - (int) numPoints;
    if (partialPointAmount != 0) {
      currentAngle += halfPerPoint * (1f - partialPointAmount);
    }



    float outerRadius = this.outerRadius.getValue();
    float innerRadius = this.innerRadius.getValue();
    float innerRoundedness = 0;
    if (this.innerRoundedness != null) {
      // Roundedness arrives as a percentage, so 100 becomes 1.0.
      innerRoundedness = this.innerRoundedness.getValue() / 100f;
    }
    float outerRoundedness = 0;
    if (this.outerRoundedness != null) {
      outerRoundedness = this.outerRoundedness.getValue() / 100f;
    }
    float partialPointRadius = 0;
    float x;
    float y;
    float previousX;
    float previousY;
    if (partialPointAmount != 0) {
      // The partial tip lies between the radii by the fraction; inner 10, outer 20 and fraction
      // 0.5 give 15.
      partialPointRadius = innerRadius + (outerRadius - innerRadius) * partialPointAmount;
      x = (float) (partialPointRadius * Math.cos(currentAngle));
      y = (float) (partialPointRadius * Math.sin(currentAngle));
      path.moveTo(x, y);
      // The path begins at the partial tip and advances half its reduced span; a whole count
      // instead begins at an outer tip and advances half a point.
      currentAngle += anglePerPoint * partialPointAmount / 2f;
    } else {
      x = (float) (outerRadius * Math.cos(currentAngle));
      y = (float) (outerRadius * Math.sin(currentAngle));
      path.moveTo(x, y);
      currentAngle += halfPerPoint;
    }


    // True means the line will go to outer radius. False means inner radius.
    boolean longSegment = false;
    // Each point needs two vertices, and rounding up gives the partial point its own pair; 5.5
    // points give 12 iterations.
    double numPoints2 = Math.ceil(numPoints) * 2;
    for (int i = 0; i < numPoints2; i++) {
      float radius = longSegment ? outerRadius : innerRadius;
      float dTheta = halfPerPoint;
      // For a fractional count, the step after the second-to-last vertex shrinks to the partial
      // span, and the last vertex sits on the partial tip radius, where the path began.
      if (partialPointRadius != 0) {
        if (i == numPoints2 - 2) {
          dTheta = anglePerPoint * partialPointAmount / 2.f;
        }
        if (i == numPoints2 - 1) {
          radius = partialPointRadius;
        }
      }
      previousX = x;
      previousY = y;
      x = (float) (radius * Math.cos(currentAngle));
      y = (float) (radius * Math.sin(currentAngle));
      if (innerRoundedness == 0 && outerRoundedness == 0) {
        path.lineTo(x, y);
      } else {
        // Each control direction is the circle's tangent at its endpoint: the endpoint's angle
        // minus 90 degrees.
        float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
        float cp1Dx = (float) Math.cos(cp1Theta);
        float cp1Dy = (float) Math.sin(cp1Theta);
        float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
        float cp2Dx = (float) Math.cos(cp2Theta);
        float cp2Dy = (float) Math.sin(cp2Theta);

        // A long segment leaves an inner vertex and reaches an outer one, so its first handle uses
        // inner values and its second outer; short segments swap them.
        float cp1Roundedness = longSegment ? innerRoundedness : outerRoundedness;
        float cp2Roundedness = longSegment ? outerRoundedness : innerRoundedness;
        float cp1Radius = longSegment ? innerRadius : outerRadius;
        float cp2Radius = longSegment ? outerRadius : innerRadius;

        // Handle length is radius times roundedness times a fixed factor; radius 20 and
        // roundedness 0.5 give about 4.78.
        float cp1x = cp1Radius * cp1Roundedness * 0.47829f * cp1Dx;
        float cp1y = cp1Radius * cp1Roundedness * 0.47829f * cp1Dy;
        float cp2x = cp2Radius * cp2Roundedness * 0.47829f * cp2Dx;
        float cp2y = cp2Radius * cp2Roundedness * 0.47829f * cp2Dy;

        // Handles that touch the partial point shrink by the fraction, so its curves match its
        // smaller tip.
        if (partialPointAmount != 0) {
          if (i == 0) {
            cp1x *= partialPointAmount;
            cp1y *= partialPointAmount;
          } else if (i == numPoints2 - 1) {
            cp2x *= partialPointAmount;
            cp2y *= partialPointAmount;
          }
        }

        path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
      }

      currentAngle += dTheta;
      longSegment = !longSegment;
    }
    // The shape is built around the origin and only then moved to the animated position.
    PointF position = this.position.getValue();
    path.offset(position.x, position.y);
    path.close();

  }

  /**
   * Uses floor of the point count, so 5.7 gives a pentagon; polygons ignore fractions, unlike
   * stars. Six points at rotation 0 start at the top and step 60 degrees.
   */
  public final void addPolygonPath() {
    int numPoints = (int) Math.floor(points.getValue());
    double currentAngle = 0;
    if (this.rotation != null) {
      currentAngle = this.rotation.getValue();
    }
    // Rotation 0 points up; shift it to match a right facing unit circle.
    currentAngle -= 90;
    currentAngle = Math.toRadians(currentAngle);


    float anglePerPoint = (float) (2 * Math.PI / numPoints);
    float roundedness = outerRoundedness.getValue() / 100f;
    float outerRadius = this.outerRadius.getValue();
    float x = (float) (outerRadius * Math.cos(currentAngle));
    float y = (float) (outerRadius * Math.sin(currentAngle));
    path.moveTo(x, y);
    currentAngle += anglePerPoint;

    double numPoints2 = Math.ceil(numPoints);
    // Runs once per vertex; the last vertex computed lands back on the start point after a full
    // turn.
    for (int i = 0; i < numPoints2; i++) {
      float previousX = x;
      float previousY = y;
      x = (float) (outerRadius * Math.cos(currentAngle));
      y = (float) (outerRadius * Math.sin(currentAngle));

      if (roundedness != 0) {
        float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
        float cp1Dx = (float) Math.cos(cp1Theta);
        float cp1Dy = (float) Math.sin(cp1Theta);
        float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
        float cp2Dx = (float) Math.cos(cp2Theta);
        float cp2Dy = (float) Math.sin(cp2Theta);

        // Polygon handles use a quarter of radius times roundedness; radius 40 and roundedness 1
        // give 10.
        float cp1x = outerRadius * roundedness * 0.25f * cp1Dx;
        float cp1y = outerRadius * roundedness * 0.25f * cp1Dy;
        float cp2x = outerRadius * roundedness * 0.25f * cp2Dx;
        float cp2y = outerRadius * roundedness * 0.25f * cp2Dy;

        path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
      } else {
        path.lineTo(x, y);
      }

      currentAngle += anglePerPoint;
    }
    PointF position = this.position.getValue();
    path.offset(position.x, position.y);
    path.close();
  }

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    // Hands key path matching to KeyPathResolver, with this content as the element.
    KeyPathResolver.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
    // Sends a value callback to the animation for the matching property. Inner radius and
    // roundedness callbacks are dropped for polygons, where those animations are null; other
    // properties are ignored.
    if (property == LottieProperty.POLYSTAR_POINTS) {
      points.setValueCallback((LottieValueCallback<Float>) callback);
    }else if (property == LottieProperty.POLYSTAR_ROTATION) {
      rotation.setValueCallback((LottieValueCallback<Float>) callback);
    }else if (property == LottieProperty.POSITION) {
      position.setValueCallback((LottieValueCallback<PointF>) callback);
    }else if (property == LottieProperty.POLYSTAR_INNER_RADIUS && innerRadius != null) {
      innerRadius.setValueCallback((LottieValueCallback<Float>) callback);
    }else if (property == LottieProperty.POLYSTAR_OUTER_RADIUS) {
      outerRadius.setValueCallback((LottieValueCallback<Float>) callback);
    }else if (property == LottieProperty.POLYSTAR_INNER_ROUNDEDNESS && innerRoundedness != null) {
      innerRoundedness.setValueCallback((LottieValueCallback<Float>) callback);
    }else if (property == LottieProperty.POLYSTAR_OUTER_ROUNDEDNESS) {
      outerRoundedness.setValueCallback((LottieValueCallback<Float>) callback);
    }
  }
}
