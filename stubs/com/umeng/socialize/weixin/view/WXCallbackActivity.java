// Stand-in for the share SDK's WeChat callback page, which no registry reached here serves:
// a plain Activity and nothing more.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Empty here, unlike the SDK's class, which handles WeChat callbacks.
 */
public class WXCallbackActivity extends Activity {
}
