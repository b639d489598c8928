/*
 * Home tab screen with a banner pager, a row of page dots, link tiles and a phone row. A Timer
 * posts message 100 every 5 s, and the main-thread handler moves the pager to the index in
 * position, wrapping to 0 at the end. The page listener writes position and refreshes the dots, so
 * the handler and the listener share that field. Tile clicks open WebviewActivity with a URL
 * extra. The phone row asks for confirmation before opening the dialer, and onDestroy cancels the
 * timer.
 */
package com.zf.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zf.http.Urls;
import com.zf.util.StringUtils;
import com.zf.widget.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends BaseActivity implements View.OnClickListener
{

	private TextView top_back, top_title;

	private ImageView home_lsjj, home_lsfc;
	private LinearLayout home_lsfc_tv, home_fcjf, home_tzrz, home_gcjz, home_htjf, home_zqzw, home_cyfl;
	private Button home_dxal, home_zxzx, home_lxfs;

	private RelativeLayout home_phone;
	private TextView home_phone_number;

	private LinearLayout banner_img_layout;
	private ViewPager banner_viewpager;
	private MyViewPagerAdapter mVpAdapter;
	/**
	 * Holds one ImageView for each of the first count entries of mImages.
	 */
	private List<View> banner_list;
	private TimerTask task;
	/**
	 * A single timer, scheduled once in initTip() and cancelled in onDestroy().
	 */
	private final Timer timer = new Timer();
	/**
	 * Next page the handler will show; the listener sets it to the selected page plus one. With
	 * count = 1 it starts at 1, is at least the size 1, and wraps to 0 on each tick.
	 */
	private int position = 1;
	/**
	 * Number of banner pages and dots; it must not exceed mImages.length, or mImages[i] throws.
	 */
	private int count = 1;

	private int[] mImages = { R.drawable.flash1 };

	/**
	 * Created with no Looper argument while the activity is being built, so messages run on the
	 * main thread, where the pager may be touched.
	 */
	Handler mHandler = new Handler()
	{

		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case 100:
					if (banner_list != null && banner_list.size() > 0)
					{
						if (position >= banner_list.size())
						{
							position = 0;
						}
						try
						{
							// On each tick, reflection swaps ViewPager's private mScroller for a
							// new FixedSpeedScroller with a 500 duration. Any failure is ignored
							// and the existing scroller stays.
							Field field = ViewPager.class.getDeclaredField("mScroller");
							field.setAccessible(true);
							FixedSpeedScroller scroller = new FixedSpeedScroller(banner_viewpager.getContext(), new AccelerateInterpolator());
							field.set(banner_viewpager, scroller);
							scroller.setmDuration(500);
						}
						catch (Exception e)
						{
						}
						// Selecting the page calls onPageSelected, which moves position on to the
						// next index.
						banner_viewpager.setCurrentItem(position);
					}
					break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout is set first because initView() looks up views in it, and initData() then
		// sets listeners on those views.
		setContentView(R.layout.activity_home);

		initView();
		initData();
	}

	@Override
	protected void onDestroy()
	{
		// Stops later ticks; messages already queued on mHandler may still be delivered.
		timer.cancel();
		super.onDestroy();
	}

	// 初始化组件
	private void initView()
	{
		top_back = (TextView) findViewById(R.id.top_back);
		top_title = (TextView) findViewById(R.id.top_title);
		// INVISIBLE hides the back view but keeps its space in the layout.
		top_back.setVisibility(View.INVISIBLE);
		top_title.setVisibility(View.VISIBLE);

		initTopBanner();

		home_phone_number = (TextView) findViewById(R.id.home_phone_number);
		home_phone = (RelativeLayout) findViewById(R.id.home_phone);
		home_lsjj = (ImageView) findViewById(R.id.home_lsjj);
		home_dxal = (Button) findViewById(R.id.home_dxal);
		home_zxzx = (Button) findViewById(R.id.home_zxzx);
		home_lxfs = (Button) findViewById(R.id.home_lxfs);
		home_lsfc = (ImageView) findViewById(R.id.home_lsfc);
		home_lsfc_tv = (LinearLayout) findViewById(R.id.home_lsfc_tv);
		home_fcjf = (LinearLayout) findViewById(R.id.home_fcjf);
		home_tzrz = (LinearLayout) findViewById(R.id.home_tzrz);
		home_gcjz = (LinearLayout) findViewById(R.id.home_gcjz);
		home_htjf = (LinearLayout) findViewById(R.id.home_htjf);
		home_zqzw = (LinearLayout) findViewById(R.id.home_zqzw);
		home_cyfl = (LinearLayout) findViewById(R.id.home_cyfl);
	}

	private void initData()
	{
		home_phone.setOnClickListener(this);
		home_lsjj.setOnClickListener(this);
		home_dxal.setOnClickListener(this);
		home_zxzx.setOnClickListener(this);
		home_lxfs.setOnClickListener(this);
		home_lsfc.setOnClickListener(this);
		home_lsfc_tv.setOnClickListener(this);
		home_fcjf.setOnClickListener(this);
		home_tzrz.setOnClickListener(this);
		home_gcjz.setOnClickListener(this);
		home_htjf.setOnClickListener(this);
		home_zqzw.setOnClickListener(this);
		home_cyfl.setOnClickListener(this);
	}

	// 初始化顶部轮播图
	private void initTopBanner()
	{
		// The timer starts before the pager is found. The first tick comes 5 s later on the main
		// thread, after this setup has finished.
		initTip();

		banner_viewpager = (ViewPager) findViewById(R.id.topic_banner_viewpager);
		banner_img_layout = (LinearLayout) findViewById(R.id.topic_banner_img_layout);

		// The pager height is fixed to the intrinsic height of flash1.
		banner_viewpager.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDrawable(R.drawable.flash1).getIntrinsicHeight()));

		banner_list = new ArrayList<View>();
		for (int i = 0; i < count; i++)
		{

			ImageView img = new ImageView(this);
			img.setBackgroundResource(mImages[i]);
			img.setScaleType(ImageView.ScaleType.CENTER);

			banner_list.add(img);
		}
		mVpAdapter = new MyViewPagerAdapter(banner_list);
		banner_viewpager.setAdapter(mVpAdapter);

		banner_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{

			@Override
			public void onPageSelected(int arg0)
			{
				// For example, selecting page 0 sets position to 1.
				position = arg0 + 1;
				showPage(arg0);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2)
			{
			}

			@Override
			public void onPageScrollStateChanged(int arg0)
			{
			}
		});

		// Builds the dot row once, with dot 0 on.
		showAllPage(0);
	}

	@Override
	public void onClick(View v)
	{
		// An intent is built for every click. Any id without a case still starts WebviewActivity,
		// with no "url" extra.
		Intent intent = new Intent();
		intent.setClass(HomeActivity.this, WebviewActivity.class);
		switch (v.getId())
		{
			case R.id.home_phone:
				callPhone();
				break;
			case R.id.home_lsjj:
				intent.putExtra("url", Urls.URL_LSJJ);
				break;
			case R.id.home_dxal:
				intent.putExtra("url", Urls.URL_DXAL);
				break;
			case R.id.home_zxzx:
				String wecha_id = StringUtils.getImsi(this);
				// The value from StringUtils.getImsi is appended after "&" with no encoding.
				intent.putExtra("url", Urls.URL_ZXZX + "&wecha_id=" + wecha_id);
				break;
			case R.id.home_lxfs:
				intent.putExtra("url", Urls.URL_LXFS);
				break;
			case R.id.home_lsfc:
				intent.putExtra("url", Urls.URL_LSFC);
				break;
			case R.id.home_lsfc_tv:
				intent.putExtra("url", Urls.URL_LSFC);
				break;
			case R.id.home_fcjf:
				intent.putExtra("url", Urls.URL_FCJF);
				break;
			case R.id.home_tzrz:
				intent.putExtra("url", Urls.URL_TZRZ);
				break;
			case R.id.home_gcjz:
				intent.putExtra("url", Urls.URL_GCJZ);
				break;
			case R.id.home_htjf:
				intent.putExtra("url", Urls.URL_HTJF);
				break;
			case R.id.home_zqzw:
				intent.putExtra("url", Urls.URL_ZQZW);
				break;
			case R.id.home_cyfl:
				intent.putExtra("url", Urls.URL_CYFL);
				break;
			default:
				break;
		}

		// The phone row shows a dialog in callPhone() instead of starting the intent.
		if (v.getId() != R.id.home_phone)
		{
			startActivity(intent);
		}
	}

	private void callPhone()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// setCancelable(false) means the dialog closes only through one of its two buttons.
		builder.setTitle("拨打电话").setMessage(home_phone_number.getText().toString().trim()).setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				Intent intent = new Intent();
				// ACTION_DIAL opens the dialer with the number filled in; it does not place the
				// call.
				intent.setAction("android.intent.action.DIAL");
				// The number is read from the on-screen text again, trimmed, when the button is
				// tapped.
				intent.setData(Uri.parse("tel:" + home_phone_number.getText().toString().trim()));
				HomeActivity.this.startActivity(intent);
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	private void showAllPage(int position)
	{
		for (int i = 0; i < count; i++)
		{
			ImageView img = new ImageView(this);
			// showPage() finds each dot again by this same id.
			img.setId(0x7f060001 + i);
			img.setPadding(5, 0, 0, 0);
			banner_img_layout.addView(img);

			// This position is the parameter, which hides the field of the same name.
			if (position == i)
			{
				img.setImageResource(R.drawable.on);
			}
			else
			{
				img.setImageResource(R.drawable.off);
			}
		}
	}

	private void showPage(int position)
	{
		for (int i = 0; i < count; i++)
		{
			// This depends on showAllPage() having added views with these ids; otherwise
			// findViewById returns null.
			ImageView img = (ImageView) findViewById(0x7f060001 + i);

			if (position == i)
			{
				img.setImageResource(R.drawable.on);
			}
			else
			{
				img.setImageResource(R.drawable.off);
			}
		}
	}

	private void initTip()
	{
		task = new TimerTask()
		{
			@Override
			public void run()
			{
				mHandler.sendEmptyMessage(100);
			}
		};

		// First run after 5000 ms, then every 5000 ms. run() executes on the timer's thread, so it
		// only posts a message instead of touching views.
		timer.schedule(task, 5000, 5000);
	}

	/**
	 * Pages are the fixed views in the list, and each view is also its own page key.
	 */
	public class MyViewPagerAdapter extends PagerAdapter
	{

		private List<View> mListViews;

		public MyViewPagerAdapter(List<View> mListViews)
		{
			this.mListViews = mListViews;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			container.removeView(mListViews.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			try
			{
				if (position < 0)
				{
					position = mListViews.size();
				}
				container.addView(mListViews.get(position), 0);
			}
			catch (Exception e)
			{
			}

			// The view itself is returned as the key that isViewFromObject compares.
			return mListViews.get(position);
		}

		@Override
		public int getCount()
		{
			return mListViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1)
		{
			// A page matches only when its key is the view itself.
			return arg0 == arg1;
		}
	}

}
