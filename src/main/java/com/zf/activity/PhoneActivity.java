/*
 * Phone screen: tapping the number text opens the dialer with that number filled in, without
 * placing the call itself.
 */
package com.zf.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class PhoneActivity extends BaseActivity
{

	private TextView home_phone_number;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone);

		home_phone_number = (TextView) findViewById(R.id.home_phone_number);
		home_phone_number.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent();
				intent.setAction("android.intent.action.DIAL");
				// trim drops the spaces around the shown text, so the tel: URI holds only the
				// number.
				intent.setData(Uri.parse("tel:" + home_phone_number.getText().toString().trim()));
				startActivity(intent);
			}
		});
	}
}
