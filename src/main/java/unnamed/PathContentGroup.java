/*
 * Collects MergePathsContent items and applies each one's trim to a target path.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加多个MergePathsContent的集合处理
 */
public class PathContentGroup {
    public List<MergePathsContent> trimPaths = new ArrayList<>();

    public void addContent(MergePathsContent trimPath) {
        trimPaths.add(trimPath);
    }

    public void applyTo(Path targetPath) {
        // Runs from the last added item to the first, so the most recent trim is applied first.
        for (int i = trimPaths.size() - 1; i >= 0; i--) {
            TrimPathUtils.applyTrimPath(targetPath, trimPaths.get(i));
        }
    }
}
