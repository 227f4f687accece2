package unnamed;

/**
 * The payment channel picked on a recharge screen.
 */
public enum PayChannel {
    PAY_TYPE_ALI,
    PAY_TYPE_WECHAT
}
