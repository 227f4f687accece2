// Stand-in for the ShanYan one-key login SDK: not served, and sign-in services are not rebuilt.
// A plain screen class so the references resolve; it signs no one in.
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;

/**
 * The one-key login screen.
 */
public class ShanYanOneKeyActivity extends Activity {
}
