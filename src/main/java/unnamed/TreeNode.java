/*
 * Node in a tree of on/off states. Deactivating a node clears its state and that of every
 * descendant, recursively. Activating sets only this node and calls the onActivate hook, empty
 * here, on its direct children. reset clears the state and detaches all children.
 */
package unnamed;

import java.util.HashSet;

public class TreeNode {
    public HashSet<TreeNode> children;
    public int state;

    public TreeNode() {
        children = new HashSet<>(2);
        state = 0;
    }

    public void addChild(TreeNode treeNode) {
        children.add(treeNode);
    }

    public void reset() {
        this.state = 0;
        this.children.clear();
    }

    public void deactivate() {
        state = 0;
        for (TreeNode treeNode : children) {
            treeNode.deactivate();
        }
    }

    public void activate() {
        state = 1;
        for (TreeNode treeNode : children) {
            treeNode.onActivate();
        }
    }

    public boolean isActive() {
        return state == 1;
    }

    public void onActivate() {

    }

}
