/*
 * Robolectric tests of HomeActivity, which is built fresh before each test. They check that the
 * banner has one page and one dot and that its pager uses FixedSpeedScroller. They check that
 * destroying the activity leaves no banner message pending, and that each section view starts
 * WebviewActivity with its URL. They also check that the phone row asks in a dialog before
 * dialing, and that the web page loads its URL and closes on back.
 */
package com.zf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zf.http.Urls;
import com.zf.widget.FixedSpeedScroller;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

// The home screen's banner, sections and phone row, and the web page that a section opens.
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest
{

	private HomeActivity activity;

	@Before
	public void setUp()
	{
		activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	@Test
	public void bannerShowsItsPageAndDotAndTheTimerMovesIt() throws Exception
	{
		ViewPager pager = (ViewPager) activity.findViewById(R.id.topic_banner_viewpager);
		assertEquals(1, pager.getAdapter().getCount());
		assertEquals(1, ((LinearLayout) activity.findViewById(R.id.topic_banner_img_layout)).getChildCount());
		ImageView dot = (ImageView) activity.findViewById(0x7f060001);
		// The only dot must show the "on" drawable.
		assertEquals(R.drawable.on, shadowOf(dot.getDrawable()).getCreatedFromResId());

		// Sleeps in real time so the banner timer can fire, then runs whatever was posted to the
		// main looper.
		Thread.sleep(5300);
		shadowOf(Looper.getMainLooper()).idle();
		// mScroller is a private ViewPager field, read by reflection to reach the scroller the
		// activity installed.
		Field field = ViewPager.class.getDeclaredField("mScroller");
		field.setAccessible(true);
		FixedSpeedScroller scroller = (FixedSpeedScroller) field.get(pager);
		// Asks for 250 ms, but the scroller must keep its own duration, which the test expects to
		// be 500.
		scroller.startScroll(0, 0, 100, 0, 250);
		assertEquals(500, scroller.getDuration());
		// With a single page, the current item must still be 0 after the timer has run.
		assertEquals(0, pager.getCurrentItem());
	}

	@Test
	public void destroyStopsTheBannerTimer() throws Exception
	{
		// destroy() takes the activity through onDestroy before the timer's first wait is over.
		HomeActivity destroyed = Robolectric.buildActivity(HomeActivity.class).setup().destroy().get();
		Thread.sleep(5500);
		// After the wait, no message with code 100 may be queued, so destruction must have stopped
		// the timer.
		assertFalse(destroyed.mHandler.hasMessages(100));
	}

	@Test
	public void eachSectionOpensItsPage()
	{
		// The two arrays pair up by index; home_lsfc and home_lsfc_tv both open URL_LSFC.
		int[] ids = { R.id.home_lsjj, R.id.home_dxal, R.id.home_lxfs, R.id.home_lsfc, R.id.home_lsfc_tv, R.id.home_fcjf, R.id.home_tzrz, R.id.home_gcjz, R.id.home_htjf, R.id.home_zqzw, R.id.home_cyfl, R.id.home_zxzx };
		// Only the last section gets the subscriber id appended as wecha_id.
		String[] urls = { Urls.URL_LSJJ, Urls.URL_DXAL, Urls.URL_LXFS, Urls.URL_LSFC, Urls.URL_LSFC, Urls.URL_FCJF, Urls.URL_TZRZ, Urls.URL_GCJZ, Urls.URL_HTJF, Urls.URL_ZQZW, Urls.URL_CYFL, Urls.URL_ZXZX + "&wecha_id=460001234567890" };
		// Fixes the IMSI that the activity reads, so the last expected URL is known.
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId("460001234567890");
		for (int i = 0; i < ids.length; i++)
		{
			activity.findViewById(ids[i]).performClick();
			// getNextStartedActivity removes the intent, so each pass of the loop sees only its
			// own click.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(urls[i], intent.getStringExtra("url"));
		}
	}

	@Test
	public void phoneRowAsksThenDials()
	{
		String number = ((TextView) activity.findViewById(R.id.home_phone_number)).getText().toString();
		activity.findViewById(R.id.home_phone).performClick();
		// Clicking the row must first ask, with the number as the dialog's message.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("拨打电话", shadowOf(dialog).getTitle());
		assertEquals(number, shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work the button click posted before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:" + number, dial.getDataString());

		activity.findViewById(R.id.home_phone).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button must close the dialog.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void webPageLoadsItsUrlAndBackClosesIt()
	{
		activity.findViewById(R.id.home_dxal).performClick();
		// The intent the click started builds the web page activity, so its url extra is the one
		// the section set.
		WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		assertEquals(Urls.URL_DXAL, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
		page.findViewById(R.id.top_back).performClick();
		assertTrue(page.isFinishing());
	}
}
