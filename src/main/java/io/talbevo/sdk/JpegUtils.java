package io.talbevo.sdk;

import android.graphics.ImageFormat;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;
import java.util.Arrays;

final public class JpegUtils {

    /**
     * Transform the image proxy object to a byte array object representative of a JPEG file
     *
     * @param imageProxy  input object
     * @return byte array of the JPEG file
     * @throws IllegalArgumentException if the input image proxy object does not have the format defined in {@link ImageFormat#JPEG}
     */
    public static byte[] extractJpeg(final ImageProxy imageProxy) {
        if (imageProxy.getFormat() != ImageFormat.JPEG) {
            throw new IllegalArgumentException("Incorrect image format of the input image proxy: " + imageProxy.getFormat());
        }

        final ByteBuffer buffer = imageProxy.getPlanes()[0].getBuffer();
        // Sized to the whole capacity; only bytes up to the limit are read, the rest are cut away below.
        final byte[] rawBytes = new byte[buffer.capacity()];
        buffer.rewind();
        buffer.get(rawBytes, 0, buffer.limit());

        // Walk the marker segments looking for the start-of-scan marker
        boolean foundScanMarker = false;
        // Starts after the 2-byte start-of-image marker; each segment length counts its own two
        // length bytes.
        int pos = 2;
        while (pos + 4 <= rawBytes.length) {
            if (rawBytes[pos] != (byte) 0xFF) {
                break;
            }
            if (rawBytes[pos + 1] == (byte) 0xDA) {
                foundScanMarker = true;
                break;
            }
            int segmentLength = ((rawBytes[pos + 2] & 0xFF) << 8) | (rawBytes[pos + 3] & 0xFF);
            pos += 2 + segmentLength;
        }

        // Otherwise look for an embedded start-of-image marker
        int startIndex = 0;
        if (!foundScanMarker) {
            // Looks for a later FF D8 only when no scan marker was found among well-formed
            // segments; if none is found the start stays 0.
            for (int i = 2; i + 1 <= rawBytes.length; i++) {
                if (rawBytes[i] == (byte) 0xFF && rawBytes[i + 1] == (byte) 0xD8) {
                    startIndex = i;
                    break;
                }
            }
        }

        // Ends at the limit so bytes beyond the written data are dropped.
        final byte[] jpegBytes = Arrays.copyOfRange(rawBytes, startIndex, buffer.limit());

        int endIndex = -1;
        pos = 2;
        while (pos + 4 <= jpegBytes.length) {
            if (jpegBytes[pos] != (byte) 0xFF) {
                break;
            }
            int segmentLength = ((jpegBytes[pos + 2] & 0xFF) << 8) | (jpegBytes[pos + 3] & 0xFF);
            if (jpegBytes[pos + 1] == (byte) 0xDA) {
                // The end marker is searched from the first byte past the scan marker.
                for (int i = pos + 2; i + 2 <= jpegBytes.length; i++) {
                    if (jpegBytes[i] == (byte) 0xFF && jpegBytes[i + 1] == (byte) 0xD9) {
                        endIndex = i + 2; // Include the end marker in the output
                        break;
                    }
                }
                break;
            }
            pos += 2 + segmentLength;
        }
        if (endIndex == -1) {
            // With no end marker found, everything from the start index is kept.
            endIndex = jpegBytes.length;
        }
        return Arrays.copyOfRange(jpegBytes, 0, endIndex);
    }
}
