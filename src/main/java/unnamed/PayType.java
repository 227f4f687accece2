/*
 * Lists two payment modes. The constants carry no data or behavior.
 */
package unnamed;

public enum  PayType {
    WAP_PAY,
    NATIVE_PAY
}
