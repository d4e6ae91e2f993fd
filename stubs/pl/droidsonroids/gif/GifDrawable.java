/*
 * Stand-in for android-gif-drawable's pl.droidsonroids.gif.GifDrawable (native GIF decoding, which
 * cannot load on the JVM): a Drawable showing the GIF's first frame; start() and stop() only mark
 * it running or stopped.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the raw resource twice: once to check that it opens with GIF8, a missing resource becoming
 * IOException, then to decode one bitmap that draw scales into the bounds; if decoding gives null
 * it draws nothing and reports -1 sizes.
 */
public class GifDrawable extends Drawable implements Animatable
{
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Bitmap frame;
    private boolean running;

    /** Throws IOException when the resource is not a GIF. */
    public GifDrawable(Resources res, int id) throws IOException
    {
        try (InputStream in = res.openRawResource(id))
        {
            byte[] header = new byte[4];
            if (in.read(header) != 4 || header[0] != 'G' || header[1] != 'I' || header[2] != 'F' || header[3] != '8')
            {
                throw new IOException("Not a GIF: resource " + id);
            }
        }
        catch (Resources.NotFoundException e)
        {
            throw new IOException(e);
        }
        try (InputStream in = res.openRawResource(id))
        {
            frame = BitmapFactory.decodeStream(in);
        }
    }

    @Override
    public void draw(Canvas canvas)
    {
        if (frame != null)
        {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth()
    {
        return frame == null ? -1 : frame.getWidth();
    }

    @Override
    public int getIntrinsicHeight()
    {
        return frame == null ? -1 : frame.getHeight();
    }

    @Override
    public void setAlpha(int alpha)
    {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter)
    {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity()
    {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start()
    {
        running = true;
    }

    @Override
    public void stop()
    {
        running = false;
    }

    @Override
    public boolean isRunning()
    {
        return running;
    }
}
