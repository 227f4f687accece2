/*
 * Declares the operations a card implementation provides for a CardViewHost: one-time setup,
 * building a card from its starting colors, radius and elevations, reading and changing radius,
 * elevation, maximum elevation and background color, and reporting minimum width, minimum height
 * and padding values.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardDelegate {

  void initialize();

  void refreshPadding(CardViewHost cardView);

  void setRadius(CardViewHost cardView, float radius);

  /**
   * Receives all starting values in a single call, including the ripple and checked tint colors
   * that no other method in this interface takes.
   */
  void initializeCard(CardViewHost cardView, Context context, ColorStateList backgroundColor,
                      float radius, float elevation, float maxElevation, ColorStateList rippleColor,
                      ColorStateList checkedProgressTintColor);

  void setBackgroundColor(CardViewHost cardView, ColorStateList color);

  float getRadius(CardViewHost cardView);

  void setElevation(CardViewHost cardView, float elevation);

  float getElevation(CardViewHost cardView);

  void setMaxElevation(CardViewHost cardView, float elevation);

  ColorStateList getBackgroundColor(CardViewHost cardView);

  float getMinWidth(CardViewHost cardView);

  float getMinHeight(CardViewHost cardView);

  float getPaddingMax(CardViewHost cardView);

  void updatePadding(CardViewHost cardView);
}
