package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Formats arguments into one message and passes it to every registered printer.
 */
public final class Logger {

  public interface Printer {
  }

  public static List<Printer> loggers = new ArrayList<>();
  public static Printer defaultPrinter = new LogcatPrinter();

  static {
    // With the default level 3 only warn is printed; verbose, debug and info are filtered out.
    setLevel(3);
    loggers.add(defaultPrinter);
  }

  public static int level;

  public static Logger forTag(final String tag) {
    return new Logger(tag);
  }

  /**
   * Sets the level of the logs. Anything lower won't be printed.
   */
  public static void setLevel(final int level) {
    Logger.level = level;
  }


  public String tag;

  public Logger(String tag) {
    this.tag = tag;
  }

  public final boolean isLoggable(int level) {
    // Also false when no printers are registered.
    return Logger.level <= level && loggers.size() > 0;
  }

  /**
   * verbose log
   * @param args log content
   * @return Log content after splicing
   */
  public String verbose(Object... args) {
    return log(0, args);
  }

  /**
   * debug log
   * @param args log content
   * @return Log content after splicing
   */
  public String debug(Object... args) {
    return log(1, args);
  }

  /**
   * info log
   * @param args log content
   * @return Log content after splicing
   */
  public String info(Object... args) {
    return log(2, args);
  }

  /**
   * warn log
   * @param args log content
   * @return Log content after splicing
   */
  public String warn(Object... args) {
    return log(3, args);
  }

  /**
   * Returns null when the level is filtered out, otherwise the joined message.
   */
  public final String log(int logLevel, Object... args) {
    if (!isLoggable(logLevel)) {
      return null;
    }
    StringBuilder sb = new StringBuilder();
    Throwable throwable = null;
    // Every argument, throwables included, becomes text; the last Throwable is also passed on
    // separately.
    for (Object arg : args) {
      if (arg instanceof Throwable) {
        throwable = (Throwable) arg;
      }
      sb.append(String.valueOf(arg)).append(" ");
    }
    String msg = sb.toString().trim();
    // Every registered printer must be a LogcatPrinter, or the cast throws ClassCastException.
    for (Printer logger : loggers) {
      ((LogcatPrinter) logger).print(logLevel, tag, msg, throwable);
    }
    return msg;
  }

}
