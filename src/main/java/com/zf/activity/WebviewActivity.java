/*
 * Web page screen: it loads the URL from the starting intent's "url" extra, and the top back text
 * finishes the activity.
 */
package com.zf.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class WebviewActivity extends BaseActivity
{

	private TextView top_back;
	private WebView webview;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);

		top_back = (TextView) findViewById(R.id.top_back);
		top_back.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});

		webview = (WebView) findViewById(R.id.webview);
		// 链接在本页内打开
		webview.setWebViewClient(new WebViewClient());
		// A caller that leaves out the "url" extra passes null to loadUrl.
		webview.loadUrl(getIntent().getStringExtra("url"));
	}
}
