package io.talbevo.sdk;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Base for data group files: subclasses parse the raw bytes while the constructor runs, so fields
 * they set are ready afterwards.
 */
public abstract class DataGroupFile {
	public final byte[] data;
	public final Charset charset;

	/**
	 * DG File
	 * @param data DG File data
	 * @param charset DG File charset
	 */
	public DataGroupFile(byte[] data, Charset charset) throws IOException {
		this.data = data;
		this.charset = charset;
		// parse runs before any subclass constructor body, so subclass fields must not be assumed
		// set from inside parse.
		this.parse(new ByteStreamReader(new ByteArrayInputStream(data)));
	}

	/**
	 * Read String tagged bytes
	 * @param reader DG File data stream reader
	 * @param tag DG File tag
	 * @return String
	 * @throws IOException IOException
	 */
	public final String readString(ByteStreamReader reader, int tag) throws IOException {
		return new String(readTaggedBytes(reader, tag), charset);
	}

	/**
	 * Read tagged bytes
	 * @param reader DG File data stream reader
	 * @param tag DG File tag
	 * @return Array of bytes
	 * @throws IOException IOException
	 */
	public static byte[] readTaggedBytes(ByteStreamReader reader, int tag) throws IOException {
		byte[] tagBytes = new byte[2];
		// Reads two bytes at a time until they match the tag or the stream ends, so the tag must
		// start at an even offset to be found.
		while (!(reader.input.read(tagBytes) == -1 || tag == ByteUtils.bytesToInt(tagBytes, 2))) {}

		int count;
		byte[] countBytes = new byte[2];
		// A missing tag and a truncated length both arrive here, because the search loop stops at
		// end of stream.
		if ((count = reader.input.read(countBytes)) != 2) {
			throw new EOFException("Tag " + Integer.toHexString(tag) + " not found or length missing");
		}
		int length = ByteUtils.bytesToInt(countBytes, count);
		if (length < 0) {
			throw new IOException("Invalid length for tag " + Integer.toHexString(tag));
		}
		byte[] tagData = new byte[length];
		// readFully throws EOFException if fewer than length bytes remain.
		reader.input.readFully(tagData);
		return tagData;
	}

	public abstract void parse(ByteStreamReader reader) throws IOException;

	public byte[] getEncoded() {
		return data;
	}
}
