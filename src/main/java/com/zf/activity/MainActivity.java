/*
 * Tab host with three tabs, home, map and phone, switched by a radio group. On creation it starts
 * a background version query. The query signs a timestamp with MD5 and parses the reply into a
 * Version. If the reply's version number is above the installed versionCode and external storage
 * is mounted, the APK URL is handed to UpdateManager.
 */
package com.zf.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.Toast;

import com.zf.entity.Version;
import com.zf.http.HttpUtils;
import com.zf.http.Urls;
import com.zf.update.UpdateManager;
import com.zf.util.MD5Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends TabActivity
{

	private TabHost tabHost;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// This must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_main);

		tabHost = getTabHost();
		TabHost.TabSpec tab1 = null, tab2 = null, tab3 = null;

		// 要跳转的Activity
		Intent it1 = null, it2 = null, it3 = null;

		it1 = new Intent().setClass(this, HomeActivity.class);
		// Each tab's tag matches its indicator text, and the radio listener below switches tabs by
		// these exact tags.
		tab1 = tabHost.newTabSpec("首页").setIndicator("首页").setContent(it1);
		tabHost.addTab(tab1);

		it2 = new Intent().setClass(this, BaiduMapActivity.class);
		tab2 = tabHost.newTabSpec("地图").setIndicator("地图").setContent(it2);
		tabHost.addTab(tab2);

		it3 = new Intent().setClass(this, PhoneActivity.class);
		tab3 = tabHost.newTabSpec("电话").setIndicator("电话").setContent(it3);
		tabHost.addTab(tab3);

		tabHost.setCurrentTab(0);

		RadioGroup radioGroup = (RadioGroup) this.findViewById(R.id.main_tab_group);
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				// Each radio id maps to one tab tag; any other id leaves the current tab as it is.
				switch (checkedId)
				{
					case R.id.main_tab_addExam:
						tabHost.setCurrentTabByTag("首页");
						break;
					case R.id.main_tab_myExam:
						tabHost.setCurrentTabByTag("地图");
						break;
					case R.id.main_tab_message:
						tabHost.setCurrentTabByTag("电话");
						break;
				}

			}
		});

		// Runs once per onCreate; the "" argument is not read.
		new QueryVersion().execute("");
	}

	class QueryVersion extends AsyncTask<String, Void, Version>
	{

		@Override
		protected Version doInBackground(String... params)
		{
			Version version = null;
			try
			{
				// Milliseconds since the epoch as a decimal string; this same string is both sent
				// and signed.
				String timestamp = new Date().getTime() + "";
				// The signature is the MD5 of "getversion", then the timestamp, then a fixed
				// suffix, joined in that order.
				String sign = MD5Util.MD5("getversion" + timestamp + "app_key");
				Map<String, String> mapParams = new HashMap<String, String>();
				mapParams.put("timestamp", timestamp);
				mapParams.put("sign", sign);
				mapParams.put("type", "android");
				String resultStr = HttpUtils.httpGet(Urls.URL_GETVERSION, mapParams);
				// Any failure in the request or the parse returns null, which onPostExecute
				// ignores.
				version = Version.parse(resultStr);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return version;
		}

		@Override
		protected void onPostExecute(Version result)
		{
			super.onPostExecute(result);
			if (result != null)
			{
				int current_version = getVersionCode();
				int new_version = 0;
				try
				{
					// A missing or non-numeric value leaves 0. For example, "12" against an
					// installed 11 triggers the update.
					new_version = Integer.parseInt(result.getNew_version());
				}
				catch (Exception e)
				{
				}

				if (new_version > current_version)
				{
					// The update goes ahead only when external storage is mounted; otherwise a
					// toast is shown.
					if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
					{
						Toast.makeText(getApplicationContext(), "SD卡当前不可用，无法更新软件，请插SD卡！", Toast.LENGTH_LONG).show();
					}
					else
					{
						try
						{
							UpdateManager mUpdateManager = new UpdateManager(MainActivity.this, result.getUrl_apk());
							mUpdateManager.checkUpdateInfo();
						}
						catch (Exception e)
						{
						}
					}
				}
			}
		}

		// 得到当前版本号
		private int getVersionCode()
		{
			// Stays 0 if the lookup fails, so any positive remote version then counts as newer.
			int version_code = 0;
			try
			{
				PackageManager packageManager = MainActivity.this.getPackageManager();
				PackageInfo packInfo = packageManager.getPackageInfo(MainActivity.this.getPackageName(), 0);
				version_code = packInfo.versionCode;
			}
			catch (Exception e)
			{

			}
			return version_code;
		}

		private String Stream2String(InputStream is)
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			StringBuilder sb = new StringBuilder();
			try
			{
				String line = null;
				while ((line = reader.readLine()) != null)
				{
					sb.append(line + "/n");
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			finally
			{
				try
				{
					// Runs in finally, so the stream is closed even after a read error.
					is.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			return sb.toString();
		}

	}

}
