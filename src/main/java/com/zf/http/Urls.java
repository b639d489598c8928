/*
 * Holds the server addresses the app requests: a version-check endpoint and page URLs that select
 * list categories by a numeric id.
 */
package com.zf.http;

public class Urls {
    /**
     * List-page URLs join this prefix, a numeric classid and server_end; for example, URL_LSJJ
     * becomes server followed by 3966 and then "&token=...", so the id sits directly after
     * "classid=".
     */
    public static final String server = "http://app.example/index.php?g=App&m=Index&a=lists&classid=";
    public static final String server_end = "&token=YOUR_TOKEN&woaibeijingtiananmen=mp.weixin.qq.com";

    public static String URL_GETVERSION = "http://app.example/index.php?g=Api&m=Api&method=getVersion";
    public static String URL_LSJJ = server + 3966 + server_end;
    public static String URL_DXAL = server + 3967 + server_end;
    /**
     * These two pages use different m and a parameters, so they are written out in full rather
     * than built from server and server_end.
     */
    public static String URL_ZXZX = "http://app.example/index.php?g=App&m=Selfform&a=index&token=YOUR_TOKEN&id=353&woaibeijingtiananmen=mp.weixin.qq.com";
    public static String URL_LXFS = server + 3969 + server_end;
    public static String URL_LSFC = "http://app.example/index.php?g=App&m=Photo&a=index&token=YOUR_TOKEN&woaibeijingtiananmen=mp.weixin.qq.com";
    public static String URL_FCJF = server + 3970 + server_end;
    public static String URL_TZRZ = server + 3972 + server_end;
    public static String URL_GCJZ = server + 3971 + server_end;
    public static String URL_HTJF = server + 3973 + server_end;
    public static String URL_ZQZW = server + 3974 + server_end;
    public static String URL_CYFL = server + 3976 + server_end;
}
