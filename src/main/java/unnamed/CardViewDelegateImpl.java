/*
 * Backs a card view with a RoundRectDrawable plus the platform's own elevation and outline
 * clipping. The drawable is the one store for corner radius, colour and maximum elevation, which
 * it keeps as its padding value. The host supplies the view and the compat-padding and
 * corner-overlap flags, and it receives the shadow padding. initialize must run first, because
 * every other method casts the host's background to RoundRectDrawable. Changes to maximum
 * elevation or to either flag go through setMaxElevation into updatePadding.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public class CardViewDelegateImpl
        implements CardViewImpl {

     @Override
     public void initialize(CardViewWrapper cardView, Context context, ColorStateList backgroundColor, float radius,
             float elevation, float maxElevation) {
     // This is installed before setMaxElevation below, which reads it back through
     // getCardBackground.
     RoundRectDrawable background = new RoundRectDrawable(backgroundColor, radius);
     ((CardViewHost) cardView).setCardBackground(background);

     View view = ((CardViewHost) cardView).getCardView();
     view.setClipToOutline(true);
     view.setElevation(elevation);
     setMaxElevation(cardView, maxElevation);
  }

     @Override
     public void initStatic() {
  }

     @Override
     public void setRadius(CardViewWrapper cardView, float radius) {
    getCardBackground(cardView).setRadius(radius);
  }

     public final RoundRectDrawable getCardBackground(CardViewWrapper cardView) {
    return (RoundRectDrawable) ((CardViewHost) cardView).getCardBackground();
  }

     @Override
     public void setElevation2(CardViewWrapper cardView, float elevation) {
    ((CardViewHost) cardView).getCardView().setElevation(elevation);
  }

     @Override
     public void setMaxElevation(CardViewWrapper cardView, float maxElevation) {
    // Stores maxElevation as the drawable's padding along with the host's two flags, then
    // recomputes the host's shadow padding from them.
    getCardBackground(cardView).setPadding(maxElevation, ((CardViewHost) cardView).getUseCompatPadding(),
            ((CardViewHost) cardView).getPreventCornerOverlap());

    updatePadding(cardView);
  }

     @Override
     public float getElevation2(CardViewWrapper cardView) {
    return ((CardViewHost) cardView).getCardView().getElevation();
  }

     @Override
     public float getMaxElevation(CardViewWrapper cardView) {
    // Maximum elevation is not kept anywhere else; it is read back from the drawable's padding
    // value.
    return getCardBackground(cardView).getPadding();
  }

     @Override
     public float getMinWidth(CardViewWrapper cardView) {
    // A card must be at least as wide as its two corner arcs, so radius 8 gives a minimum of 16.
    return getRadius(cardView) * 2.0F;
  }

     @Override
     public float getMinHeight(CardViewWrapper cardView) {
    return getRadius(cardView) * 2.0F;
  }

     @Override
     public float getRadius(CardViewWrapper cardView) {
    return getCardBackground(cardView).getRadius();
  }

     @Override
     public void refreshPreventCornerOverlap(CardViewWrapper cardView) {
    // Reapplies the stored maximum elevation so the drawable and the shadow padding pick up a
    // changed corner-overlap flag.
    setMaxElevation(cardView, getMaxElevation(cardView));
  }

     @Override
     public void refreshMaxElevation(CardViewWrapper cardView) {
    setMaxElevation(cardView, getMaxElevation(cardView));
  }

     @Override
     public void updatePadding(CardViewWrapper cardView) {
    // Without compat padding the host gets zero shadow padding on all sides, whatever the
    // elevation.
    if ( !((CardViewHost) cardView).getUseCompatPadding()) {
      ((CardViewHost) cardView).setShadowPadding(0, 0, 0, 0);
      return;
    }

    float elevation = getMaxElevation(cardView);
    float radius = getRadius(cardView);

    // Rounded up so the padding is never smaller than the computed shadow, e.g. 3.2 becomes 4.
    // Horizontal values go left and right, vertical values top and bottom.
    int hPadding = (int) Math.ceil(ShadowMath.calculateHorizontalPadding(elevation, radius,
            ((CardViewHost) cardView).getPreventCornerOverlap()));
    int vPadding = (int) Math.ceil(ShadowMath.calculateVerticalPadding(elevation, radius,
            ((CardViewHost) cardView).getPreventCornerOverlap()));


    ((CardViewHost) cardView).setShadowPadding(hPadding, vPadding, hPadding, vPadding);
  }

     @Override
     public void setBackgroundColor(CardViewWrapper cardView, ColorStateList color) {
    getCardBackground(cardView).setColor(color);
  }

     @Override
     public ColorStateList getBackgroundColor(CardViewWrapper cardView) {
    return getCardBackground(cardView).getColor();
  }
}
