/*
 * Unchecked exception that wraps a failure raised by an Executor as its cause.
 */
package unnamed;

public class ExecutorException extends RuntimeException {

    public ExecutorException(Exception e) {
        super("An exception was thrown by an Executor", e);
    }
}
