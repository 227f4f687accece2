// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the served imsdk needs an Android-only
// native library, so this small in-process replacement keeps conversations and hands sent
// messages to the listeners the app registered. No network.
package com.tencent.imsdk;

/**
 * A group system tip, handed to TIMGroupEventListener.
 */
public class TIMGroupTipsElem extends TIMElem {
    public TIMGroupTipsElem() {
        super(TIMElemType.GroupTips);
    }
}
