/*
 * Records each container's current scene in a view tag. Exiting runs the exit action only while
 * this scene is still the container's current one.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.R;

public class Scene {
    public static void setCurrentScene(ViewGroup v,Scene s){
        v.setTag(R.id.transition_current_scene,s);
    }
    public static Scene getCurrentScene(ViewGroup v){
        Scene scene = (Scene)v.getTag(R.id.transition_current_scene);
        return scene;
    }

    public void exit()
    {
        // A scene replaced by another on the same container skips its exit action, and container
        // must be set before exit is called.
        if ((getCurrentScene(this.container) == this) && (this.exitAction != null)) {
            this.exitAction.run();
        }
    }

    public ViewGroup container;
    public Runnable exitAction;

}
