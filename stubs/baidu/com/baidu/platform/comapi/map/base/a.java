// Stand-in for the Baidu map SDK: the map view. Once it is attached to its window the engine is
// ready, and it calls a(h.a) for its subclass to add its layers.
package com.baidu.platform.comapi.map.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.platform.comapi.map.Projection;
import com.baidu.platform.comapi.map.a.d;

import java.util.ArrayList;
import java.util.List;

public class a extends View {
    public e a_3;
    public Context d;
    public d b_2;
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private boolean ready;

    public a(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = context;
        a_3 = new e(context.getResources().getDisplayMetrics());
    }

    public void a(d items) {
        b_2 = items;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public com.baidu.platform.comjni.map.basemap.a b() {
        return a_3.b();
    }

    public void a(h.a bundle) {
    }

    public Projection i() {
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!ready) {
            ready = true;
            a(new h.a());
        }
    }
}
