package unnamed;

/**
 * Size of the emoji panel that replaces the soft keyboard in the chat screen.
 */
public class FacePanelUtil {
    /** Panel height in dp, about the height of a soft keyboard. */
    public static final float PANEL_HEIGHT_DP = 250.0F;

    /** The panel height in pixels; FaceFragment sizes its view and row gaps from it. */
    public static int getPanelHeight() {
        return DensityUtil.dp2px(PANEL_HEIGHT_DP);
    }
}
