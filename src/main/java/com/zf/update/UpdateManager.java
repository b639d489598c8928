/*
 * Offers an app update and, if accepted, downloads the APK on a background thread and hands it to
 * the package installer. checkUpdateInfo shows a now-or-later dialog; "now" opens a progress
 * dialog and starts the download thread. The thread writes the file under a zf folder on external
 * storage and posts progress and completion to mHandler. mHandler moves the bar, or dismisses the
 * dialog and starts the install intent. Cancel sets interceptFlag, which the thread checks before
 * each read.
 */
package com.zf.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.zf.activity.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateManager
{

	private static final int DOWN_UPDATE = 1;
	private static final int DOWN_OVER = 2;

	private Context mContext;
	private String apkUrl;
	private Dialog downloadDialog;
	private ProgressBar mProgress;
	/**
	 * Percentage from 0 to 100, written by the download thread and read by mHandler.
	 */
	private int progress;
	private File apkFile;
	// 取消下载
	private volatile boolean interceptFlag = false;

	/**
	 * Built without a looper argument, the handler runs on the thread that constructs
	 * UpdateManager, which must have a looper; the download thread only posts to it, so every
	 * dialog and install call happens on that thread.
	 */
	private Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case DOWN_UPDATE:
					mProgress.setProgress(progress);
					break;
				case DOWN_OVER:
					downloadDialog.dismiss();
					installApk();
					break;
			}
		}
	};

	public UpdateManager(Context context, String apkUrl)
	{
		this.mContext = context;
		this.apkUrl = apkUrl;
	}

	public void checkUpdateInfo()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("软件版本更新").setMessage("有最新的软件包，是否更新？").setPositiveButton("立即更新", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
				showDownloadDialog();
			}
		}).setNegativeButton("以后再说", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	private void showDownloadDialog()
	{
		View v = LayoutInflater.from(mContext).inflate(R.layout.progress, null);
		mProgress = (ProgressBar) v.findViewById(R.id.progress);
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("正在下载").setView(v).setNegativeButton("取消", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
				// The thread sees the flag only before its next read; it then stops without
				// posting DOWN_OVER and leaves the partial file on storage.
				interceptFlag = true;
			}
		});
		downloadDialog = builder.create();
		downloadDialog.show();
		new Thread(mdownApkRunnable).start();
	}

	private Runnable mdownApkRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			try
			{
				HttpURLConnection conn = (HttpURLConnection) new URL(apkUrl).openConnection();
				int length = conn.getContentLength();
				InputStream is = conn.getInputStream();
				File dir = new File(Environment.getExternalStorageDirectory(), "zf");
				dir.mkdirs();
				// The file is named after the URL's last path segment, for example ".../dl/zf.apk"
				// gives zf.apk.
				apkFile = new File(dir, apkUrl.substring(apkUrl.lastIndexOf('/') + 1));
				FileOutputStream fos = new FileOutputStream(apkFile);
				int count = 0;
				byte[] buf = new byte[1024];
				int numread;
				while (!interceptFlag && (numread = is.read(buf)) > 0)
				{
					count += numread;
					fos.write(buf, 0, numread);
					// Multiplying as long avoids int overflow on big files. When the length is
					// unknown (-1), the bar stays at 0. For example, 50000 of 200000 bytes gives
					// 25.
					progress = length > 0 ? (int) (count * 100L / length) : 0;
					mHandler.sendEmptyMessage(DOWN_UPDATE);
				}
				fos.close();
				is.close();
				if (!interceptFlag)
				{
					mHandler.sendEmptyMessage(DOWN_OVER);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	};

	// 安装下载的apk
	private void installApk()
	{
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
		mContext.startActivity(i);
	}
}
