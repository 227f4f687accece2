/*
 * Three drawer states: left open, right open, or both closed.
 */
package unnamed;

public enum DrawerOpenState
{

    /**
     * 左侧抽屉打开
     */
    LEFTOPEN,

    /**
     * 右侧侧抽屉打开
     */
    RIGHTOPEN,

    /**
     * 抽屉全部关闭
     */
    CLOSE

}
