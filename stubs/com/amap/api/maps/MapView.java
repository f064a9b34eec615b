// Stand-in for the AMap (高德) map SDK's MapView: a plain FrameLayout that draws no map. Its AMap shows
// each marker as a labelled child view, and the lifecycle calls pause and resume the my-location layer.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing is drawn, so there is no map state to restore.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        if (map != null) {
            map.onResume();
        }
    }

    public void onPause() {
        if (map != null) {
            map.onPause();
        }
    }

    public void onDestroy() {
        if (map != null) {
            map.setMyLocationEnabled(false);
        }
    }

    /**
     * Nothing is drawn, so there is no map state to save.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }
}
