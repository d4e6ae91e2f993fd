/*
 * Parses a DG10 byte array into VisaData. Two tagged values are stored as hex strings and one is
 * decoded as UTF-16LE text. Parsing runs inside the DataGroupFile constructor, which wraps the
 * bytes in a reader and calls parse before this constructor's body runs.
 */
package io.talbevo.sdk;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import net.sf.scuba.util.Hex;

/*
 * Define the DG10 file
 */

public final class DataGroup10File extends DataGroupFile {
	/**
	 * Assigned by parse during the superclass constructor, and it has no initializer on purpose:
	 * an initializer would run afterwards and overwrite the parsed value.
	 */
	public VisaData visaData;
	public static final Charset charset2 = StandardCharsets.UTF_16LE;

	/**
	 * DG10 file
	 * @param save File data to be parsed
	 * @throws IOException IOException
	 */
	public DataGroup10File(byte[] save) throws IOException {
		// The charset has to be static, because no instance field can be read before super
		// returns.
		super(save, charset2);
	}

	@Override
	public void parse(ByteStreamReader reader) throws IOException {
		try {
			// All three tags are searched in turn on one stream, so 0x4a21 and 0xAA22 must come
			// after 0x2A20 in the data.
			final String visaNumber = Hex.toHexString(DataGroupFile.readTaggedBytes(reader, 0x2A20));
			final String visaExpiryDate = Hex.toHexString(DataGroupFile.readTaggedBytes(reader, 0x4a21));
			final String visaPlaceOfIssueArabic = readString(reader, 0xAA22);
			this.visaData = new VisaData(visaNumber, visaExpiryDate, visaPlaceOfIssueArabic);
		} finally {
			reader.close();
		}
	}

	@Override
	public String toString() {
		return "DG10File{" +
				"data=" + visaData +
				'}';
	}

	public static final class VisaData {
		public final String visaNumber;
		public final String visaExpiryDate;
		public final String visaPlaceOfIssueArabic;

		public VisaData(String visaNumber, String visaExpiryDate, String visaPlaceOfIssueArabic) {
			this.visaNumber = visaNumber;
			this.visaExpiryDate = visaExpiryDate;
			this.visaPlaceOfIssueArabic = visaPlaceOfIssueArabic;
		}

		@Override
		public String toString() {
			return "Data{" +
					"visaNumber='" + visaNumber + '\'' +
					", visaExpiryDate='" + visaExpiryDate + '\'' +
					", visaPlaceOfIssueArabic='" + visaPlaceOfIssueArabic + '\'' +
					'}';
		}
	}
}
