/*
 * Runs each card in one of two modes: with neither shadow colour given, the card gets a rounded
 * background drawable, outline clipping and platform elevation; otherwise every call goes to the
 * parent's shadow-drawing implementation. initialize picks the mode and records compat cards in a
 * weak set, and every later setter and getter checks that set to choose a path. A card not in the
 * set is treated as non-compat and its background is cast to RoundRectBackground, so initialize
 * must run for a card before the other methods.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class CardViewLollipopImpl extends CardViewBaseImpl {
    /**
     * Set by initialize and shared by all cards this instance serves, so it holds the mode of the
     * last initialize only; each card's own mode is kept in compatCards.
     */
    public boolean usingCompat = false;

    /**
     * Weak keys keep this set from holding cards alive; membership means the card was initialised
     * with at least one shadow colour.
     */
    private final Set<CardViewHost> compatCards = Collections.newSetFromMap(new WeakHashMap<CardViewHost, Boolean>());

    private boolean isCompat(CardViewHost cardView) {
        return compatCards.contains(cardView);
    }

    @Override
    public void initialize(CardViewHost cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation, ColorStateList shadowStartColor, ColorStateList shadowEndColor) {
        // Either shadow colour alone chooses the compat path; only both being null selects
        // platform elevation.
        if (shadowStartColor == null && shadowEndColor == null) {
            usingCompat = false;
            // Removal matters when a card set up in compat mode is initialised again without
            // shadow colours, otherwise later calls would still take the compat path.
            compatCards.remove(cardView);
            RoundRectBackground roundRectDrawable = new RoundRectBackground(backgroundColor, radius);
            CardViewWrapper cardViewWrapper = (CardViewWrapper) cardView;
            cardViewWrapper.setCardBackground(roundRectDrawable);
            View view = cardViewWrapper.getCardView();
            view.setClipToOutline(true);
            view.setElevation(elevation);
            // Sets the drawable padding from maxElevation and then recomputes the card's shadow
            // padding.
            setMaxElevation(cardViewWrapper, maxElevation);
        } else {
            usingCompat = true;
            compatCards.add(cardView);
            super.initialize(cardView, context, backgroundColor, radius, elevation, maxElevation, shadowStartColor, shadowEndColor);
        }

    }

    @Override
    public void setRadius(CardViewHost cardView, float radius) {
        if (isCompat(cardView)) {
            super.setRadius(cardView, radius);
        } else {
            this.getCardBackground(cardView).setRadius(radius);
        }

    }

    @Override
    public void setMaxElevation(CardViewHost cardView, float maxElevation) {
        if (isCompat(cardView)) {
            super.setMaxElevation(cardView, maxElevation);
        } else {
            RoundRectBackground roundRectDrawable = this.getCardBackground(cardView);
            CardViewWrapper cardViewWrapper = (CardViewWrapper)cardView;
            // The drawable stores maxElevation as its padding together with the card's
            // compat-padding and corner-overlap flags; getMaxElevation reads that padding back.
            roundRectDrawable.setPadding(maxElevation, cardViewWrapper.getUseCompatPadding(), cardViewWrapper.getPreventCornerOverlap());
            this.updatePadding(cardViewWrapper);
        }

    }

    @Override
    public float getMaxElevation(CardViewHost cardView) {
        // A non-compat card has no separate max elevation field; the value is the padding given to
        // its background drawable.
        return isCompat(cardView) ? super.getMaxElevation(cardView) : this.getCardBackground(cardView).getPadding();
    }

    @Override
    public float getMinWidth(CardViewHost cardView) {
        // A non-compat card needs room for two corner radii across, so radius 8 gives a minimum
        // width of 16.
        return isCompat(cardView) ? super.getMinWidth(cardView) : this.getRadius(cardView) * 2.0F;
    }

    @Override
    public float getMinHeight(CardViewHost cardView) {
        return isCompat(cardView) ? super.getMinHeight(cardView) : this.getRadius(cardView) * 2.0F;
    }

    @Override
    public float getRadius(CardViewHost cardView) {
        return isCompat(cardView) ? super.getRadius(cardView) : this.getCardBackground(cardView).getRadius();
    }

    @Override
    public void setElevation(CardViewHost cardView, float elevation) {
        if (isCompat(cardView)) {
            super.setElevation(cardView, elevation);
        } else {
            CardViewWrapper cardViewWrapper = (CardViewWrapper)cardView;
            cardViewWrapper.getCardView().setElevation(elevation);
        }

    }

    @Override
    public float getElevation(CardViewHost cardView) {
        return isCompat(cardView) ? super.getElevation(cardView) : ((CardViewWrapper)cardView).getCardView().getElevation();
    }

    @Override
    public void updatePadding(CardViewHost cardView) {
        if (isCompat(cardView)) {
            super.updatePadding(cardView);
        } else {
            CardViewWrapper cardViewWrapper = (CardViewWrapper)cardView;
            if (!cardViewWrapper.getUseCompatPadding()) {
                //不需要进行边距的设置
                cardViewWrapper.setShadowPadding(0, 0, 0, 0);
            } else {
                // Padding is derived from max elevation and radius, and ceil rounds up, so a
                // computed 5.2 becomes 6 pixels on each side.
                float elevation = getMaxElevation(cardViewWrapper);
                float radius = getRadius(cardViewWrapper);
                int hPadding = (int)Math.ceil(ShadowRoundRectDrawable.calculateHorizontalPadding(elevation, radius, cardViewWrapper.getPreventCornerOverlap()));
                int vPadding = (int)Math.ceil(ShadowRoundRectDrawable.calculateVerticalPadding(elevation, radius, cardViewWrapper.getPreventCornerOverlap()));
                cardViewWrapper.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
            }
        }
    }

    @Override
    public void onCompatPaddingChanged(CardViewHost cardView) {
        if (isCompat(cardView)) {
            super.onCompatPaddingChanged(cardView);
        } else {
            // Re-applying the current max elevation pushes the changed flag into the drawable
            // padding and recomputes the card padding.
            this.setMaxElevation(cardView, this.getMaxElevation(cardView));
        }

    }

    @Override
    public void onPreventCornerOverlapChanged(CardViewHost cardView) {
        if (isCompat(cardView)) {
            super.onPreventCornerOverlapChanged(cardView);
        } else {
            this.setMaxElevation(cardView, this.getMaxElevation(cardView));
        }

    }

    @Override
    public void setBackgroundColor(CardViewHost cardView, ColorStateList color) {
        if (isCompat(cardView)) {
            super.setBackgroundColor(cardView, color);
        } else {
            this.getCardBackground(cardView).setColor(color);
        }

    }

    @Override
    public ColorStateList getBackgroundColor(CardViewHost cardView) {
        return isCompat(cardView) ? super.getBackgroundColor(cardView) : this.getCardBackground(cardView).getColor();
    }

    /**
     * The cast is unchecked, so this only works for cards set up through the non-compat path.
     */
    public final RoundRectBackground getCardBackground(CardViewHost cardView) {
        return (RoundRectBackground)((CardViewWrapper)cardView).getCardBackground();
    }
}
