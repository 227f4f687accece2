/*
 * Runnable that, when run, sets the drawable's running flag to true and then requests a redraw
 * through invalidateSelf.
 */
package unnamed;

public class AnimationInvalidateTask implements Runnable {


    public final AnimatedDrawable drawable;


    public AnimationInvalidateTask(AnimatedDrawable drawable) {
        this.drawable = drawable;
    }


    @Override
    public void run() {
        drawable.setRunning(true);
        drawable.invalidateSelf();
    }


}
