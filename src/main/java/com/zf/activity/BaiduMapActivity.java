/*
 * Shows the map screen; the activity only sets the map layout as its content.
 */
package com.zf.activity;

import android.os.Bundle;

public class BaiduMapActivity extends BaseActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_baidumap);
	}
}
