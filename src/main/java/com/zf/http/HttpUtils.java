/*
 * Blocking GET helper: it appends the parameters as an encoded query, reads the whole body into
 * memory and decodes it as UTF-8, disconnecting in every case.
 */
package com.zf.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpUtils
{

	// GET请求，参数拼在url后，返回UTF-8文本；状态码不是200时抛出异常
	public static String httpGet(String url, Map<String, String> params) throws IOException
	{
		StringBuilder sb = new StringBuilder(url);
		// If the URL already has a query, the first parameter joins with & instead of ?; for
		// example "a?x=1" plus {y=2} gives "a?x=1&y=2".
		char sep = url.indexOf('?') < 0 ? '?' : '&';
		for (Map.Entry<String, String> entry : params.entrySet())
		{
			sb.append(sep).append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
			sep = '&';
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
		try
		{
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK)
			{
				throw new IOException("http status " + code);
			}
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int n;
			while ((n = is.read(buf)) > 0)
			{
				out.write(buf, 0, n);
			}
			is.close();
			return out.toString("UTF-8");
		}
		finally
		{
			// Runs even when the status check throws, so the connection is released.
			conn.disconnect();
		}
	}
}
