/*
 * Static logging helper gated by the enabled flag. Each level method builds a tag from the base
 * tag plus an optional sub-tag, and appends a short caller trace to the message. Helper methods
 * turn throwables into size-limited stack trace text and find the first caller frame outside this
 * class.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Logger3 {
    public static boolean enabled = false;

    public static String tag = "jsmith";

    public static void debug(String msg) {
        logVerbose("", msg);
    }

    public static void logForObject(Object o, String msg) {
        // Uses the object's simple class name as sub-tag, so o must not be null.
        logVerbose(o.getClass().getSimpleName(), msg);
    }

    public static void logVerbose(String subTag, String msg) {
        if (enabled) {
            // A hyphen joins base tag and sub-tag only when the sub-tag has non-blank text; the
            // convenience methods pass "" and so get the plain base tag.
            String tag1 = tag + (subTag != null && subTag.trim().length() != 0 ? "-" : "") + subTag;
            String msg1 = msg + getCallerTrace();
        }
    }

    public static void info(String msg) {
        logInfo("", msg);
    }

    public static void logInfo(String subTag, String msg) {
        if (enabled) {
            String tag1 = tag + (subTag != null && subTag
                    .trim()
                    .length() != 0 ? "-" : "") + subTag;
            String msg1 = msg + getCallerTrace();
        }
    }

    public static void logError(Throwable tr) {
        warn(getStackTraceString(tr));
    }

    public static void warn(String msg) {
        logWarn("", msg);
    }

    public static void logWarn(String subTag, String msg) {
        if (enabled) {
            String tag1 = tag + (subTag != null && subTag
                    .trim()
                    .length() != 0 ? "-" : "") + subTag;
            String msg1 = msg + getCallerTrace();
        }
    }

    public static void logThrowable(Throwable tr) {
        verbose(getStackTraceString(tr));
    }

    public static void verbose(String msg) {
        logDebug("", msg);
    }


    public static void logDebug(String subTag, String msg) {
        if (enabled) {
            String tag1 = tag + (subTag != null && subTag
                    .trim()
                    .length() != 0 ? "-" : "") + subTag;
            String msg1 = msg + getCallerTrace();
        }
    }

    public static String getStackTraceString(Throwable tr) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        String stackTraceString = sw.toString();

        // Truncate overly long stack traces
        int LOGGER_ENTRY_MAX_LEN = 131071;
        // Keeps an oversized result at exactly the limit: 131071 minus the 24-character notice
        // leaves 131047 characters of trace, then the notice.
        if (stackTraceString.length() > LOGGER_ENTRY_MAX_LEN) {
            String disclaimer = " [stack trace too large]";
            stackTraceString = stackTraceString.substring(0, LOGGER_ENTRY_MAX_LEN - disclaimer.length()) + disclaimer;
        }

        pw.close();


        return stackTraceString;
    }

    public static String getCallerTrace() {
        try {
            int METHOD_COUNT = 2;
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

            int stackOffset = findCallerIndex(stackTrace);
            int methodCount = METHOD_COUNT;

            // Clamps the count near the end of the stack; the check inside the loop still skips
            // any index at or beyond the length.
            if (methodCount + stackOffset > stackTrace.length) {
                methodCount = stackTrace.length - stackOffset - 1;
            }

            String level = "    ";
            StringBuilder builder = new StringBuilder();

            // Walks from the outer caller inward: with offset 4, frame 6 prints first and frame 5
            // second, each on a new line and indented four spaces deeper.
            for (int i = methodCount; i > 0; i--) {
                int stackIndex = i + stackOffset;
                if (stackIndex >= stackTrace.length) {
                    continue;
                }
                builder.append("\n");

                builder.append(level);
                builder
                        .append(simpleName(stackTrace[stackIndex]
                                        .getClassName()))
                        .append(".")
                        .append(stackTrace[stackIndex]
                                        .getMethodName())
                        .append(" ")
                        .append("(")
                        .append(stackTrace[stackIndex]
                                        .getFileName())
                        .append(":")
                        .append(stackTrace[stackIndex].getLineNumber())
                        .append(")");
                level += "    ";
            }
            return builder.toString();
        } catch (Exception e) {
            String logTag = tag;
        }
        return "";
    }

    public static int findCallerIndex(StackTraceElement[] stackTrace) {
        // Scanning from index 3, returns the index before the first frame whose class is not
        // Logger3, so offset plus one is the first outside caller; -1 if none is found.
        for (int i = 3; i < stackTrace.length; i++) {
            StackTraceElement e = stackTrace[i];
            String name = e.getClassName();
            if (!name.equals(Logger3.class.getName())) {
                return i - 1;
            }
        }
        return -1;
    }

    public static String simpleName(String className) {
        // Keeps the text after the last dot; a name with no dot comes back whole, because
        // lastIndexOf gives -1.
        int lastIndex = className.lastIndexOf(".");
        return className.substring(lastIndex + 1);
    }
}
