package io.talbevo.sdk;

import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.PassportService;

/**
 * Plain stand-in for the chip access of the ID cards that QatIdChipReader and NfcChipReader read:
 * after selecting the card's applet it reads either by file and part (readBinary) or by file id
 * (readFile), depending on the card's read mode; NfcChipReader signs in with the document number
 * (doBac) and selects a file before reading. The applet id, the read modes, the sign-in and the
 * card's protocol are not in the code, so nothing is sent to the chip here: selecting the applet,
 * signing in and reading fail with CardServiceException, which the readers' callers already
 * catch, so their own error path runs.
 */
public final class CardSession extends PassportService {

    /**
     * The id of the file that lists the card's data groups.
     */
    public static final short EF_COM_FILE_ID = EF_COM;

    /**
     * The read mode that the card reports once its applet is selected; none (0) here.
     */
    public int readMode;

    public CardSession(final CardService service) {
        super(service, NORMAL_MAX_TRANCEIVE_LENGTH, DEFAULT_MAX_BLOCKSIZE, false, false);
    }

    @Override
    public void sendSelectApplet(final boolean hasPACESucceeded) throws CardServiceException {
        throw new CardServiceException("The ID card applet cannot be selected: its id is not known");
    }

    public void doBac(final String documentNumber) throws CardServiceException {
        throw new CardServiceException("The ID card cannot be signed in to: its protocol is not known");
    }

    public void selectFile(final short fileId) throws CardServiceException {
        throw new CardServiceException("File " + fileId + " cannot be selected");
    }

    public byte[] readBinary(final int file, final int part) throws CardServiceException {
        throw new CardServiceException("Part " + part + " of file " + file + " cannot be read");
    }

    public byte[] readFile(final int fileId) throws CardServiceException {
        throw new CardServiceException("File " + fileId + " cannot be read");
    }
}
