package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts every file except the MultiDex lock file.
 */
public class MultiDexFileFilter implements FileFilter {
    public MultiDexFileFilter(MultiDexExtractor extractor) {}

    @Override
    public boolean accept(File pathname) {
        String name = pathname.getName();
        // Exact, case-sensitive name match. Every other entry is accepted.
        return !name.equals("MultiDex.lock");
    }
}
