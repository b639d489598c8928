/*
 * Small helpers: an emptiness test that counts null as empty, and the SIM's subscriber id, with
 * null turned into an empty string.
 */
package com.zf.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class StringUtils
{

	public static boolean isEmpty(String s)
	{
		return s == null || s.length() == 0;
	}

	// SIM卡的IMSI，取不到时为空串
	public static String getImsi(Context context)
	{
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String imsi = tm.getSubscriberId();
		return imsi == null ? "" : imsi;
	}
}
