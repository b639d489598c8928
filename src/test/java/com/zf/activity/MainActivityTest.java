/*
 * Robolectric tests of MainActivity's tab host. Tabs tagged 首页, 地图 and 电话 start HomeActivity,
 * BaiduMapActivity and PhoneActivity, with 首页 current at startup, and checking each bottom radio
 * button switches to its tab. The phone tab's activity shows the phone_number string and dials it
 * when tapped.
 */
package com.zf.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

// The launcher starts with three tabs; the bottom buttons switch them, and the phone tab dials.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{

	// the intent of a tab, which Robolectric's TabHost keeps but does not start
	public static Intent tabIntent(MainActivity activity, String tag)
	{
		// Looks up the tab's spec by tag in the shadow TabHost; other tests use this intent to
		// build the tab's activity themselves.
		return Shadows.shadowOf(Shadows.shadowOf(activity.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
	}

	@Test
	public void startsWithThreeTabsThatTheButtonsSwitch()
	{
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		TabHost tabHost = activity.getTabHost();
		String[] tags = { "首页", "地图", "电话" };
		Class<?>[] screens = { HomeActivity.class, BaiduMapActivity.class, PhoneActivity.class };
		for (int i = 0; i < 3; i++)
		{
			assertEquals(screens[i].getName(), tabIntent(activity, tags[i]).getComponent().getClassName());
		}
		assertEquals("首页", tabHost.getCurrentTabTag());

		// Button ids don't match tab names: myExam selects 地图, message selects 电话 and addExam
		// selects 首页. Starting from 首页, this order makes each step a real switch.
		int[] buttons = { R.id.main_tab_myExam, R.id.main_tab_message, R.id.main_tab_addExam };
		String[] expected = { "地图", "电话", "首页" };
		for (int i = 0; i < 3; i++)
		{
			((RadioButton) activity.findViewById(buttons[i])).setChecked(true);
			assertEquals(expected[i], tabHost.getCurrentTabTag());
		}
	}

	@Test
	public void phoneTabShowsTheNumberAndDialsIt()
	{
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		PhoneActivity activity = Robolectric.buildActivity(PhoneActivity.class, tabIntent(main, "电话")).setup().get();
		TextView number = (TextView) activity.findViewById(R.id.home_phone_number);
		// The string is looked up by name, so the test holds for any phone_number value.
		assertEquals(activity.getString(activity.getResources().getIdentifier("phone_number", "string", activity.getPackageName())), number.getText().toString());
		number.performClick();
		Intent dial = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// PhoneActivity trims the text, so this equality holds only while the resource has no
		// surrounding spaces.
		assertEquals("tel:" + number.getText(), dial.getDataString());
	}
}
