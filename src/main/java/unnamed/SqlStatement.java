/*
 * Methods for binding indexed parameters, running a statement, reading its outcome and closing it.
 */
package unnamed;

public interface SqlStatement {
    void bindLong(int index, long value);

    void bindString(int index, String value);

    void clearBindings();

    Object fetchResult();

    void close();

    long rowCount();

    void execute();

    long lastInsertId();
}
