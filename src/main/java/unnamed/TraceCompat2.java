/*
 * Records nested trace sections up to 20 deep, forwards them to the platform tracer, and returns
 * each section's duration in milliseconds.
 */
package unnamed;

public class TraceCompat2 {

    /**
     * Both arrays must be allocated with at least 20 slots before tracing is set to true.
     */
    public static String[] sections;
    public static long[] startTimes;

    public static boolean ready = false;

    public static boolean tracing = false;

    public static int depth = 0;
    public static int overflow = 0;

    public static void beginSection(String sectionName) {
        if (!tracing) {
            return;
        }

        // Past 20 open sections, calls are only counted, so each extra begin is balanced by one
        // ignored end.
        if (depth == 20) {
            overflow++;
            return;
        }

        sections[depth] = sectionName;
        startTimes[depth] = System.nanoTime();
        androidx.core.os.TraceCompat.beginSection(sectionName);
        depth++;
    }

    public static float endSection(String sectionName) {
        // Overflowed ends are absorbed before the tracing flag is checked.
        if (overflow > 0) {
            overflow--;
            return 0f;
        }

        if (!tracing) {
            return 0f;
        }
        // depth now indexes the section being closed; from zero it becomes -1, which means no
        // section was open.
        depth--;
        if (depth == -1) {
            throw new IllegalStateException("Can't end trace section. There are none.");
        }

        // Sections must close in reverse order of opening; a mismatched name throws.
        if (!sectionName.equals(sections[depth])) {
            throw new IllegalStateException("Unbalanced trace call " +
                    sectionName + ". Expected " + sections[depth] + ".");
        }
        androidx.core.os.TraceCompat.endSection();
        // Nanoseconds are converted to milliseconds; 2,500,000 ns gives 2.5.
        return (System.nanoTime() - startTimes[depth]) / 1000000.0f;
    }
}
