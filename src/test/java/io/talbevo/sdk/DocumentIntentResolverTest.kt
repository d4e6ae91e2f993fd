package io.talbevo.sdk

import io.talbevo.sdk.core.domain.model.DocumentType
import io.talbevo.sdk.core.exceptions.ReaderNotSupportedException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A document scanned as plain MRZ is read by the chip reader its MRZ names: the issuer of an ID
 * card, any passport by its P code.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentIntentResolverTest {
    private val context = RuntimeEnvironment.getApplication()
    private val resolver = DocumentIntentResolver(context)

    private fun actionFor(documentCode: String, issuer: String) =
        resolver.resolveIntent(context.packageName, DocumentType.MRZ,
            hashMapOf<String, Any>("documentCode" to documentCode, "issuer" to issuer)).action

    @Test
    fun mrzIsReadByTheReaderOfTheDocumentItNames() {
        assertEquals("${context.packageName}.io.talbevo.sdk.reader.uae.id", actionFor("ID", "are"))
        assertEquals("${context.packageName}.io.talbevo.sdk.reader.passport", actionFor("P<", "GBR"))
        assertThrows(ReaderNotSupportedException::class.java) { actionFor("ID", "FRA") }
    }
}
