// Stand-in for the Baidu map SDK: the items of a map view, such as its compass.
package com.baidu.platform.comapi.map.a;

import java.util.ArrayList;
import java.util.List;

public class d {
    final List<b> items = new ArrayList<b>();

    public d(c view) {
    }

    public void a(b item) {
        items.add(item);
    }
}
