package com.zf.activity;

import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowTabHost;

// J1: the launcher starts with three tabs; the bottom buttons switch them.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{

	@Test
	public void startsWithThreeTabsThatTheButtonsSwitch()
	{
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		TabHost tabHost = activity.getTabHost();
		ShadowTabHost shadow = Shadows.shadowOf(tabHost);
		String[] tags = { "首页", "地图", "电话" };
		Class<?>[] screens = { HomeActivity.class, BaiduMapActivity.class, PhoneActivity.class };
		for (int i = 0; i < 3; i++)
		{
			assertEquals(screens[i].getName(), Shadows.shadowOf(shadow.getSpecByTag(tags[i])).getContentAsIntent().getComponent().getClassName());
		}
		assertEquals("首页", tabHost.getCurrentTabTag());

		int[] buttons = { R.id.main_tab_myExam, R.id.main_tab_message, R.id.main_tab_addExam };
		String[] expected = { "地图", "电话", "首页" };
		for (int i = 0; i < 3; i++)
		{
			((RadioButton) activity.findViewById(buttons[i])).setChecked(true);
			assertEquals(expected[i], tabHost.getCurrentTabTag());
		}
	}
}
