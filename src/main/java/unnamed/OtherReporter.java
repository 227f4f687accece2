/*
 * Declares one callback that reports an operation name together with a key.
 */
package unnamed;

public interface OtherReporter {

    void reportOther(String operateName, String key);
}
