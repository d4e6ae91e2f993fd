/*
 * Stand-in for android-gif-drawable's pl.droidsonroids.gif.GifImageView: an ImageView that shows a
 * GIF resource (from android:src or setImageResource) as a GifDrawable, and any other image as
 * ImageView does.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView
{
    public GifImageView(Context context)
    {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        int src = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
        if (src != 0)
        {
            setImageResource(src);
        }
    }

    @Override
    public void setImageResource(int resId)
    {
        try
        {
            setImageDrawable(new GifDrawable(getResources(), resId));
        }
        catch (IOException e)
        {
            super.setImageResource(resId);
        }
    }
}
