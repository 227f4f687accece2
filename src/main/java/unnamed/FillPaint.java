/*
 * Paint preset to fill style, with the given flags passed to Paint.
 */
package unnamed;

import android.graphics.Paint;

public class FillPaint  extends Paint {
    public FillPaint(PaintFactory paintFactory, int Anti_Alias) {
        super(Anti_Alias);
        setStyle(Paint.Style.FILL) ;
    }
}
