/*
 * Robolectric tests of the version check that MainActivity runs at startup, against a local HTTP
 * server on a free port, reached through the http.proxyHost and http.proxyPort properties. A newer
 * server version must lead to the update dialog, a download and an install intent for an identical
 * file. The same version, or a stopped server, must show nothing. Without mounted external
 * storage, only a toast may appear.
 */
package com.zf.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;

// The version check against the stand-in of the app's server, reached through the proxy setting.
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest
{

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private HttpServer server;
	private File apk;

	@Before
	public void setUp() throws Exception
	{
		// Random bytes seeded with 7 give every run the same 200000-byte body, about 196 reads of
		// 1024 bytes, so progress is posted many times.
		apk = tmp.newFile("zf.apk");
		byte[] bytes = new byte[200000];
		new Random(7).nextBytes(bytes);
		Files.write(apk.toPath(), bytes);
		// QueryVersion's request answers before onCreate returns
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void tearDown()
	{
		// Every test calls start, which sets server before this runs.
		server.stop(0);
		// Clearing the proxy keeps later tests in the same JVM from reaching a stopped server.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	private MainActivity start(String version) throws Exception
	{
		// Port 0 lets the system pick a free port, which is read back from getAddress.
		server = AppServer.start(0, apk, version);
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs the main-thread work that startup posted, such as showing the update dialog.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void newerVersionIsDownloadedAndInstalled() throws Exception
	{
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MainActivity activity = start("2");
		// Accepting the update dialog must open a download dialog holding the progress bar.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog download = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(download.findViewById(R.id.progress));

		Intent install = null;
		// Polls every 50 ms, up to 200 times (about 10 s), idling the main looper so posted
		// progress and completion messages run.
		for (int i = 0; i < 200 && install == null; i++)
		{
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			install = shadowOf(activity).getNextStartedActivity();
		}
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The saved file must equal the served bytes exactly.
		assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(new File(install.getData().getPath()).toPath()));
		// A full download ends at 200000 * 100 / 200000 = 100.
		assertEquals(100, ((android.widget.ProgressBar) download.findViewById(R.id.progress)).getProgress());
	}

	@Test
	public void sameVersionOrNoServerOffersNothing() throws Exception
	{
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Server version "1" must bring no dialog.
		start("1");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// With the server stopped, the request fails, and a fresh activity must still show no
		// dialog.
		server.stop(0);
		Robolectric.buildActivity(MainActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void noExternalStorageShowsToast() throws Exception
	{
		// External storage is not set to mounted here, so the check must end in the toast instead
		// of the dialog.
		start("2");
		assertEquals("SD卡当前不可用，无法更新软件，请插SD卡！", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
