// Stand-in for the Baidu map SDK: the screen's density, from the display.
package com.baidu.platform.comapi.c;

import android.content.res.Resources;

public class b {
    public static float E = Resources.getSystem().getDisplayMetrics().density;

    /** The screen's dpi. */
    public static int o() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }
}
