package com.QUANEVEX.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * The bubble over the map's marker: a title (the place or the broker's names) over a second line
 * (the slogan or the broker's website), drawn in the info_window layout.
 */
public class CustomBubbleAdapter implements GoogleMap.InfoWindowAdapter {
    private final View window;

    public CustomBubbleAdapter(Context context, String title, String description) {
        window = LayoutInflater.from(context).inflate(R.layout.info_window, null);
        ((OpenSansRegularTextView) window.findViewById(R.id.bubbleTitle)).setText(title);
        ((OpenSansLightTextView) window.findViewById(R.id.bubbleWeb)).setText(description);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return window;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
