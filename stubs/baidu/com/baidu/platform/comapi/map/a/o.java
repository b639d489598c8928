// Stand-in for the Baidu map SDK: an overlay item; it keeps a copy of its picture's pixels,
// so the picture may be recycled once it is handed over.
package com.baidu.platform.comapi.map.a;

import android.graphics.Bitmap;

public class o {
    int width;
    int height;
    int[] pixels;

    public void b(Bitmap bitmap) {
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    }
}
