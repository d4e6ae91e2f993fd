/*
 * Adapts a raw CardService to the JMRTD card-service API for one card applet. BAC, PACE and chip
 * authentication each produce a SecureMessagingWrapper that replaces the shared wrapper field and
 * is pushed into the DefaultFileSystem. AA, terminal authentication, applet selection and readFile
 * then use whatever wrapper is current. readFile selects a file with an unwrapped command, reads a
 * two-byte length, then pulls the content in chunks of at most 230 bytes. The expected order is
 * open, then selection and an access protocol, then reads; sendSelectMF and close clear the
 * wrapper.
 */
package io.talbevo.sdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import javax.crypto.SecretKey;

import net.sf.scuba.smartcards.APDUEvent;
import net.sf.scuba.smartcards.APDUListener;
import net.sf.scuba.smartcards.CardFileInputStream;
import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;
import net.sf.scuba.smartcards.CommandAPDU;
import net.sf.scuba.smartcards.ResponseAPDU;
import net.sf.scuba.util.Hex;

import org.jmrtd.AbstractMRTDCardService;
import org.jmrtd.AccessKeySpec;
import org.jmrtd.BACKeySpec;
import org.jmrtd.DefaultFileSystem;
import org.jmrtd.cert.CVCPrincipal;
import org.jmrtd.cert.CardVerifiableCertificate;
import org.jmrtd.protocol.AAAPDUSender;
import org.jmrtd.protocol.AAProtocol;
import org.jmrtd.protocol.AAResult;
import org.jmrtd.protocol.BACAPDUSender;
import org.jmrtd.protocol.BACProtocol;
import org.jmrtd.protocol.BACResult;
import org.jmrtd.protocol.EACCAAPDUSender;
import org.jmrtd.protocol.EACCAProtocol;
import org.jmrtd.protocol.EACCAResult;
import org.jmrtd.protocol.EACTAAPDUSender;
import org.jmrtd.protocol.EACTAProtocol;
import org.jmrtd.protocol.EACTAResult;
import org.jmrtd.protocol.PACEAPDUSender;
import org.jmrtd.protocol.PACEProtocol;
import org.jmrtd.protocol.PACEResult;
import org.jmrtd.protocol.ReadBinaryAPDUSender;
import org.jmrtd.protocol.SecureMessagingWrapper;

public final class OmanCardService extends AbstractMRTDCardService {
	public static final Logger logger = Logger.getLogger("io.talbevo.sdk.smartcard.reader.omn");

	public final CardService cardService;

	public final BACAPDUSender bacSender;
	public final PACEAPDUSender paceSender;
	public final AAAPDUSender aaSender;
	public final EACCAAPDUSender eaccaSender;
	public final EACTAAPDUSender eactaSender;
	public final ReadBinaryAPDUSender readBinarySender;

	/**
	 * Passed to the BAC, PACE and chip-authentication protocols; readFile uses its own 230-byte
	 * chunk size instead.
	 */
	public final int maxReadLength;
	public final boolean extendedLength;
	/**
	 * Only affects logging: a second selection is logged as a re-selection but is still sent.
	 */
	public boolean appletSelected;
	public boolean open;

	/**
	 * Null until an access protocol succeeds, and null again after sendSelectMF or close.
	 */
	public SecureMessagingWrapper wrapper;

	public final DefaultFileSystem fileSystem;

	/**
	 * Oman Card Service
	 * @param cardService CardService
	 */
	public OmanCardService(CardService cardService) {
		this.cardService = cardService;

		this.bacSender = new BACAPDUSender(cardService);
		this.paceSender = new PACEAPDUSender(cardService);
		this.aaSender = new AAAPDUSender(cardService);
		this.eaccaSender = new EACCAAPDUSender(cardService);
		this.eactaSender = new EACTAAPDUSender(cardService);
		this.readBinarySender = new ReadBinaryAPDUSender(cardService);

		this.maxReadLength = 256;
		this.extendedLength = false;
		this.appletSelected = false;
		this.open = false;

		// Shares the read-binary sender and receives each new wrapper through setWrapper, so its
		// reads follow the current session.
		fileSystem = new DefaultFileSystem(readBinarySender, false);
	}

	/**
	 * Oman applet AID
	 */
	public static final byte[] omanAppletAid = { (byte) 0xA0, 0x00, 0x00, 0x00,
			0x18, 0x52, 0x4F, 0x50, 0x01, 0x01 };

	@Override
	public void addAPDUListener(APDUListener l) {
		cardService.addAPDUListener(l);
	}

	@Override
	public void close() {
		// The finally marks the service closed even if the underlying close throws, in which case
		// wrapper keeps its old value.
		try {
			cardService.close();
			wrapper = null;
		} finally {
			open = false;
		}
	}

	@Override
	public AAResult doAA(PublicKey publicKey, String hashAlg,
						 String signAlg, byte[] challenge) throws CardServiceException {
		// Runs over the current wrapper, so it belongs after BAC or PACE, and its result does not
		// change the wrapper.
		AAProtocol aaProtocol = new AAProtocol(aaSender, wrapper);
		return aaProtocol.doAA(publicKey, hashAlg, signAlg, challenge);
	}

	@Override
	public synchronized BACResult doBAC(AccessKeySpec bacKey) throws CardServiceException {
		// Only BACKeySpec is accepted; other AccessKeySpec types fail before any card traffic.
		if (!(bacKey instanceof BACKeySpec)) {
			throw new IllegalArgumentException("Unsupported key type");
		}
		/* Do BAC, obtain session keys. */
		BACProtocol BACProtocol = new BACProtocol(bacSender, maxReadLength, extendedLength);
		BACResult bacResult = BACProtocol.doBAC(bacKey);
		// The new session wrapper replaces any earlier one and is also given to the file system,
		// keeping both in step.
		wrapper = bacResult.getWrapper();
		fileSystem.setWrapper(wrapper);
		return bacResult;
	}

	@Override
	public synchronized EACCAResult doEACCA(BigInteger oid, String keyId, String keyAgreementAlg,
											PublicKey key) throws CardServiceException {
		// Starts under the current wrapper, then adopts the wrapper that chip authentication
		// returns.
		EACCAProtocol EACCAProtocol = new EACCAProtocol(eaccaSender, wrapper, maxReadLength, extendedLength);
		EACCAResult eacCaResult = EACCAProtocol.doCA(oid, keyId, keyAgreementAlg, key);
		wrapper = eacCaResult.getWrapper();
		fileSystem.setWrapper(wrapper);
		return eacCaResult;
	}

	@Override
	public synchronized EACTAResult doEACTA(CVCPrincipal caReference,
											List<CardVerifiableCertificate> terminalCerts, PrivateKey terminalKey,
											String taAlgOID, EACCAResult eacCaResult,
											String documentNumber) throws CardServiceException {
		// Terminal authentication reuses the current wrapper and, unlike chip authentication,
		// leaves it unchanged.
		EACTAProtocol EACTAProtocol = new EACTAProtocol(eactaSender, wrapper);
		return EACTAProtocol.doEACTA(caReference, terminalCerts, terminalKey, taAlgOID, eacCaResult, documentNumber);
	}

	@Override
	public synchronized PACEResult doPACE(AccessKeySpec mrzInfo, String agreementAlg,
										  AlgorithmParameterSpec params, BigInteger maxTerminalVersion) throws CardServiceException {
		// Starts with the current wrapper, which is null on a fresh session, and replaces it with
		// the one the protocol returns.
		PACEProtocol paceProtocol = new PACEProtocol(paceSender, wrapper, maxReadLength, extendedLength);
		PACEResult paceResult = paceProtocol.doPACE(mrzInfo, agreementAlg, params, maxTerminalVersion);
		wrapper = paceResult.getWrapper();
		fileSystem.setWrapper(wrapper);
		return paceResult;
	}

	@Override
	public Collection<APDUListener> getAPDUListeners() {
		return cardService.getAPDUListeners();
	}

	@Override
	public byte[] getATR() throws CardServiceException {
		return cardService.getATR();
	}

	@Override
	public CardFileInputStream getInputStream(short fid) throws CardServiceException {
		// Stream access is not offered; files are read with readFile.
		throw new UnsupportedOperationException();
	}

	@Override
	public int getMaxReadBinaryLength() {
		return fileSystem.getMaxReadBinaryLength();
	}

	@Override
	public SecureMessagingWrapper getWrapper() {
		return wrapper;
	}

	@Override
	public boolean isConnectionLost(Exception e) {
		return cardService.isConnectionLost(e);
	}

	@Override
	public boolean isOpen() {
		return open;
	}

	@Override
	public void notifyExchangedAPDU(APDUEvent event) {
		// Listeners come from the underlying service, so it is the same set registered through
		// addAPDUListener; a null or empty collection returns at once.
		Collection<APDUListener> listeners = cardService.getAPDUListeners();
		if (listeners == null || listeners.isEmpty()) {
			return;
		}
		Iterator<APDUListener> it = listeners.iterator();
		while (it.hasNext()) {
			it.next().exchangedAPDU(event);
		}
	}

	@Override
	public void open() throws CardServiceException {
		// A second call returns without touching the card; the first opens the underlying service
		// under this object's lock.
		if (open) {
			return;
		}
		synchronized (OmanCardService.this) {
			cardService.open();
			open = true;
		}
	}

	@Override
	public void removeAPDUListener(APDUListener l) {
		cardService.removeAPDUListener(l);
	}

	@Override
	public void sendSelectApplet(boolean withMRZ) throws CardServiceException {
		if (appletSelected) {
			logger.info("Re-selecting OMANI applet");
		}
		// With withMRZ the select goes under the current session wrapper; otherwise it is sent
		// unwrapped.
		if (withMRZ) {
			readBinarySender.sendSelectApplet(wrapper, omanAppletAid);
		} else {
			readBinarySender.sendSelectApplet(null, omanAppletAid);
		}
		appletSelected = true;
	}

	@Override
	public void sendSelectMF() throws CardServiceException {
		readBinarySender.sendSelectMF();
		// Only this field is cleared; the file system keeps the wrapper last passed to setWrapper.
		wrapper = null;
	}

	@Override
	public ResponseAPDU transmit(CommandAPDU commandAPDU) throws CardServiceException {
		// Sent directly, with no secure-messaging wrapping added here.
		return cardService.transmit(commandAPDU);
	}

	/**
	 * Oman file reader
	 * @param fid File id
	 * @return Byte array
	 * @throws CardServiceException CardServiceException
	 * @throws IOException IOException
	 */
	public byte[] readFile(short fid) throws CardServiceException, IOException {
		// The file id fills the last data byte, and this command goes straight to the underlying
		// service, not through the wrapper.
		byte[] command = new byte[] {(byte) 0x00, (byte) 0xA4, (byte) 0x00, (byte) 0x00, (byte) 0x02, (byte) 0x02, (byte) fid};
		CommandAPDU commandAPDU = new CommandAPDU(command);

		ResponseAPDU responseAPDU = cardService.transmit(commandAPDU);
		if (responseAPDU == null) {
			throw new CardServiceException("No response APDU");
		}
		byte[] data = responseAPDU.getData();
		short sw = (short) responseAPDU.getSW();
		String sCommandAPDU = Hex.bytesToHexString(commandAPDU.getBytes());
		String sResponseAPDU = Hex.bytesToHexString(responseAPDU.getBytes());
		String message = "CAPDU = " + sCommandAPDU + ", RAPDU = " + sResponseAPDU;
		// Checked before the switch: an empty response whose status has all the bits of 0x6700 set
		// is reported as wrong length.
		if (((sw & 0x6700) == 0x6700) && data.length == 0) {
			throw new CardServiceException("Wrong length, " + message, sw);
		}
		// The read continues only on 0x9000, or on 0x6282 when data came back; every other status
		// throws with both APDUs in hex.
		switch (sw) {
			case (short) 0x9000:
				break;
			case (short) 0x6982:
			case (short) 0x6985:
			case (short) 0x6986:
				throw new CardServiceException("Access to file denied, " + message, sw);
			case (short) 0x6A82:
				throw new CardServiceException("File not found, " + message, sw);
			case (short) 0x6282:
				if (data.length > 0) {
					break;
				} else {
					throw new CardServiceException("End of file, " + message, sw);
				}
			default:
				throw new CardServiceException("Error occured, " + message, sw);
		}
		// The first two bytes at offset 2 hold the content length; 4 header bytes are skipped
		byte[] tagData = readBinarySender.sendReadBinary(wrapper, 0, 2, 2, false, false);
		if (tagData == null || tagData.length < 2) {
			throw new CardServiceException("Invalid length data, " + message);
		}
		// For example, length bytes holding 500 give tagLength 504 below, which covers the 4
		// header bytes plus the content.
		int contentLength = ByteUtils.bytesToInt(tagData, 2);
		if (contentLength < 0 || contentLength > 0xFFFF) {
			throw new CardServiceException("Invalid content length, " + message);
		}
		int tagLength = contentLength + 4;
		try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
			int i = 4;
			while (i < tagLength) {
				final int endIndex = i;
				// Each chunk is 230 bytes unless fewer remain. For tagLength 504, reads start at
				// offsets 4, 234 and 464 with lengths 230, 230 and 40, giving 500 bytes without
				// the header.
				int readLength = (endIndex + 230) > tagLength ? tagLength - endIndex : 230;
				tagData = readBinarySender.sendReadBinary(wrapper, 0, endIndex, readLength, false, false);
				baos.write(tagData);
				i = endIndex + readLength;
			}
			tagData = baos.toByteArray();
		}
		return tagData;
	}

	@Override
	public synchronized EACTAResult doEACTA(CVCPrincipal caReference,
											List<CardVerifiableCertificate> terminalCerts,
											PrivateKey terminalKey, String taAlgOID,
											EACCAResult eacCaResult, PACEResult paceResult) throws CardServiceException {
		// This overload hands the PACE result to doTA and, like the other terminal-authentication
		// call, leaves the wrapper unchanged.
		EACTAProtocol EACTAProtocol = new EACTAProtocol(eactaSender, wrapper);
		return EACTAProtocol.doTA(caReference, terminalCerts, terminalKey, taAlgOID, eacCaResult, paceResult);
	}

	@Override
	public synchronized CardFileInputStream getInputStream(short fid, int maxBlockSize) throws CardServiceException {
		throw new UnsupportedOperationException();
	}

	@Override
	public synchronized BACResult doBAC(SecretKey kEnc, SecretKey kMac) throws CardServiceException, GeneralSecurityException {
		// Same as the key-spec BAC, but the session keys are supplied directly, so there is no
		// key-type check.
		BACProtocol BACProtocol = new BACProtocol(bacSender, maxReadLength, extendedLength);
		BACResult bacResult = BACProtocol.doBAC(kEnc, kMac);
		wrapper = bacResult.getWrapper();
		fileSystem.setWrapper(wrapper);
		return bacResult;
	}
}
