/*
 * Reads view attributes for a context. One of the three obtain overloads pulls a TypedArray, and
 * the instance then answers typed lookups by attribute index until recycle releases that array.
 * Drawables, color state lists and fonts given as resource references are resolved through helper
 * classes; the raw array serves as the fallback for drawables and color lists. Every other getter
 * passes straight through to the array.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Wraps a {@link TypedArray}. Drawables and color state lists given as resource references
 * are loaded through their resource ID; everything else is read straight from the array.
 */
public class StyledAttributes {

    /**
     * Uses the context theme with no default style; each obtain call creates a new TypedArray,
     * which the caller releases through recycle.
     */
    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs) {
        return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs));
    }

    /**
     * defStyleAttr and defStyleRes supply fallback values when neither the set nor the theme gives
     * an attribute; 0 means none, per the platform contract.
     */
    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    /**
     * Reads the attributes from the style resource resId rather than from an AttributeSet.
     */
    public static StyledAttributes obtain(Context context, int resId, int[] attrs) {
        return new StyledAttributes(context, context.obtainStyledAttributes(resId, attrs));
    }

    public final Context context;
    public final TypedArray typedArray;
    /**
     * Scratch value for getFont, created on first use and reused by later font lookups.
     */
    public TypedValue tempValue;

    public StyledAttributes(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    /**
     * An attribute that refers to a drawable yields a resource ID and goes through
     * ResourceDrawables. An inline color has resource ID 0, so typedArray.getDrawable handles it,
     * and a missing attribute also falls through to getDrawable, which returns null.
     */
    public Drawable getDrawable(int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return ResourceDrawables.getDrawable(context, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Unlike getDrawable, there is no fallback: a missing attribute, or one that is not a resource
     * reference, returns null.
     */
    public Drawable getAppCompatDrawable(int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return DrawableManager.getInstance().getDrawableIfKnown(context, resourceId, true);
            }
        }
        return null;
    }

    /**
     * Only a font given as a resource reference is resolved, with textStyle and the callback
     * passed on to FontResources; an inline value or a missing attribute returns null without
     * calling it.
     */
    public Typeface getFont(int index, int textStyle, FontResources.FontCallback fontCallBack) {
        int resourceId = typedArray.getResourceId(index, 0);
        if (resourceId != 0) {
            if (tempValue == null) {
                tempValue = new TypedValue();
            }
            return FontResources.getFont(context, resourceId, tempValue, textStyle, fontCallBack);
        }
        return null;
    }

    public CharSequence getText(int index) {
        return typedArray.getText(index);
    }

    public String getString(int index) {
        return typedArray.getString(index);
    }


    public boolean getBoolean(int index, boolean defValue) {
        return typedArray.getBoolean(index, defValue);
    }

    public int getInt(int index, int defValue) {
        return typedArray.getInt(index, defValue);
    }

    public float getFloat(int index, float defValue) {
        return typedArray.getFloat(index, defValue);
    }

    public int getColor(int index, int defValue) {
        return typedArray.getColor(index, defValue);
    }

    /**
     * A null from ResourceDrawables falls back to the array's own lookup, which also covers inline
     * color values and missing attributes.
     */
    public ColorStateList getColorStateList(int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = ResourceDrawables.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    public int getInteger(int index, int defValue) {
        return typedArray.getInteger(index, defValue);
    }

    public float getDimension(int index, float defValue) {
        return typedArray.getDimension(index, defValue);
    }

    /**
     * Truncates the dimension to whole pixels, while getDimensionPixelSize rounds it and gives at
     * least one pixel for any non-zero value.
     */
    public int getDimensionPixelOffset(int index, int defValue) {
        return typedArray.getDimensionPixelOffset(index, defValue);
    }

    public int getDimensionPixelSize(int index, int defValue) {
        return typedArray.getDimensionPixelSize(index, defValue);
    }

    /**
     * Also accepts match_parent and wrap_content, returning their negative layout constants.
     */
    public int getLayoutDimension(int index, int defValue) {
        return typedArray.getLayoutDimension(index, defValue);
    }


    public int getResourceId(int index, int defValue) {
        return typedArray.getResourceId(index, defValue);
    }

    public CharSequence[] getTextArray(int index) {
        return typedArray.getTextArray(index);
    }

    public boolean hasValue(int index) {
        return typedArray.hasValue(index);
    }

    /**
     * Releases the array; no getter may be called afterwards, since every one of them reads it.
     */
    public void recycle() {
        typedArray.recycle();
    }

}
