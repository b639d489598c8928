/*
 * Common superclass of the app's screens; it adds nothing to Activity.
 */
package com.zf.activity;

import android.app.Activity;

public class BaseActivity extends Activity
{
}
