/*
 * A map view that builds its layers once a bundle reaches a(...). It adds four named engine layers
 * through a_3, throwing on the first one that returns 0, then adds a compass layer, an image
 * overlay from assets and a further overlay, in that order. The compass position is kept in p and
 * q and sent to o as JSON through b(x, y). The inner class a answers projection calls by passing
 * E6 coordinates or pixels to the engine and reading the JSON string it returns.
 */
package com.baidu.platform.comapi.map.a;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.AttributeSet;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.map.Projection;

import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class c extends com.baidu.platform.comapi.map.base.a {
    /**
     * Set by j() only when the asset opens and decodes; otherwise it stays null.
     */
    p l;
    /**
     * Layer id returned by engine.a(0, 0, "compass"); it keeps its default of 0 when that call
     * returns 0.
     */
    int n;
    /**
     * Created only when the compass id is nonzero, which is why b(int, int) checks it for null.
     */
    b o;
    /**
     * p and q hold the last position given to b(x, y), so they are updated even when o is null.
     */
    int p;
    int q;
    /**
     * Overlay added by k(); its layer id is copied into a_3.a_3.
     */
    public f m;
    /**
     * Projection returned by i(); the same instance is returned on every call.
     */
    a k;

    public c(Context context) {
        this(context, null);
    }

    public c(Context context, AttributeSet attrs) {
        super(context, attrs);
        a(new d(this));
        // k wraps whatever a_3 refers to at this point, after a(new d(this)) has run.
        this.k = new a(this.a_3);
        this.a_3.a(com.baidu.platform.comapi.map.base.e.a.DEFAULT);
    }

    private void j() {
        try {
            InputStream stream;
            AssetManager mgr = this.d.getAssets();
            // At 180 or above the "_h" asset is used, otherwise the "_l" one; for example 240
            // gives logo_h.png and 160 gives logo_l.png.
            if (com.baidu.platform.comapi.c.b.o() >= 180) {
                stream = mgr.open("logo_h.png");
            } else {
                stream = mgr.open("logo_l.png");
            }
            // AssetManager.open throws instead of returning null for a missing asset, so that case
            // ends in the catch below and l stays null.
            if (stream != null) {
                Bitmap logoImg = BitmapFactory.decodeStream(stream);
                stream.close();
                o logoItem = new o();
                logoItem.b(logoImg);
                this.l = new p(this);
                // The overlay is added to getOverlays() before the item is set and before its
                // mLayerID is passed to the engine.
                getOverlays().add(this.l);
                this.l.a(logoItem);
                this.a_3.b().b(this.l.mLayerID);
                logoImg.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void k() {
        this.m = new f(this);
        getOverlays().add(this.m);
        // mLayerID is read only after the overlay has been added to getOverlays().
        this.a_3.a_3 = this.m.mLayerID;
    }

    private void l() {
        com.baidu.platform.comjni.map.basemap.a engine = this.a_3.b();
        int id = engine.a(0, 0, "compass");
        // A zero id leaves n and o unset, so the compass setup is skipped while the default
        // position below is still stored.
        if (id != 0) {
            this.n = id;
            engine.b(this.n, true);
            engine.a(this.n, true);
            this.o = new b(20);
            this.o.a(this.n, b());
            this.b_2.a(this.o);
        }
        // The default offsets 36 and 40 are scaled by E and truncated by the cast; for example E =
        // 1.5 gives (54, 60) and E = 1.33 gives (47, 53).
        this.p = (int) (com.baidu.platform.comapi.c.b.E * 36.0f);
        this.q = (int) (com.baidu.platform.comapi.c.b.E * 40.0f);
        b(this.p, this.q);
    }

    // Adds the base layers, then the compass, logo and POI overlays
    @Override
    public void a(com.baidu.platform.comapi.map.base.h.a bundle) {
        // super.a(bundle) runs first, and each layer is added only if every earlier one returned
        // nonzero, so a failure skips the rest, including l(), j() and k().
        super.a(bundle);
        if (this.a_3.a("map") == 0) {
            throw new RuntimeException("add base map layer failed");
        } else if (this.a_3.a("its") == 0) {
            throw new RuntimeException("add its layer failed");
        } else if (this.a_3.a("mappoi") == 0) {
            throw new RuntimeException("add poimark layer failed");
        } else if (this.a_3.a("itsevent") == 0) {
            throw new RuntimeException("add itsevent layer failed");
        } else {
            // Compass first, then the image overlay, then m, so the overlays go into getOverlays()
            // in that order.
            l();
            j();
            k();
        }
    }

    public void b(int x, int y) {
        this.p = x;
        this.q = y;
        // For example b(54, 60) sends {"dataset":[{"x":54,"y":60,"hidetime":1000}]}.
        String json = String.format("{\"dataset\":[{\"x\":%d,\"y\":%d,\"hidetime\":1000}]}", this.p, this.q);
        if (this.o != null) {
            this.o.a(json);
            this.o.c();
        }
    }

    @Override
    public Projection i() {
        return this.k;
    }

    static class a implements Projection {
        private com.baidu.platform.comapi.map.base.e a = null;

        public a(com.baidu.platform.comapi.map.base.e mc) {
            this.a = mc;
        }

        @Override
        public Point toPixels(GeoPoint in, Point out) {
            String json;
            // A null point gives null; a null out gets a new (0, 0) point; otherwise the caller's
            // point is filled and returned.
            if (in == null) {
                return null;
            }
            if (out == null) {
                out = new Point(0, 0);
            }
            com.baidu.platform.comjni.map.basemap.a engine = this.a.b();
            // If the engine or its JSON is null, out is returned unchanged. A parse failure after
            // "scrx" has been read leaves x updated and y unchanged.
            if (!(engine == null || (json = engine.b(in.getLongitudeE6(), in.getLatitudeE6())) == null)) {
                try {
                    JSONObject jobj = new JSONObject(json);
                    out.x = jobj.getInt("scrx");
                    out.y = jobj.getInt("scry");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return out;
        }

        @Override
        public float metersToEquatorPixels(float meters) {
            // The meters are divided by a.c(); for example 100 with c() = 2.5 gives 40.
            return (float) (meters / this.a.c());
        }

        @Override
        public GeoPoint fromPixels(int x, int y) {
            // "geox" becomes the longitude and "geoy" the latitude; a null string or bad JSON
            // gives null, not the (0, 0) point.
            String json = this.a.b().a(x, y);
            GeoPoint geoPoint = new GeoPoint(0, 0);
            if (json != null) {
                try {
                    JSONObject jobj = new JSONObject(json);
                    geoPoint.setLongitudeE6(jobj.getInt("geox"));
                    geoPoint.setLatitudeE6(jobj.getInt("geoy"));
                    return geoPoint;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }
}
