/*
 * Maps a document type to the Intent that opens its reader in the host app, using one factory per
 * type. An MRZ type is first narrowed to a concrete type from the issuer and documentCode entries
 * in dataMap, then resolved again. A type with no reader throws ReaderNotSupportedException with a
 * localized message.
 */
package io.talbevo.sdk

import android.content.Context
import android.content.Intent

import io.talbevo.sdk.core.domain.model.DocumentType
import io.talbevo.sdk.core.exceptions.ReaderNotSupportedException

import java.util.Locale

internal class DocumentIntentResolver(private val context: Context) {

    fun resolveIntent(applicationId: String, documentType: DocumentType, dataMap: java.util.HashMap<String, Any>): Intent {
        // A missing key or a non-String value becomes an empty string. An empty documentCode
        // matches neither MRZ prefix, so it ends in the unsupported error.
        val issuer = dataMap["issuer"] as? String ?: ""
        val documentCode = dataMap["documentCode"] as? String ?: ""

        // Any DocumentType not listed here falls to the final branch and throws.
        return when (documentType) {
            DocumentType.PASSPORT             -> PassportIntentFactory.createIntent(applicationId)
            DocumentType.UAE_ID               -> UaeIdIntents.buildUaeIdIntent(applicationId)
            // The three Oman variants share one factory, and the two Saudi variants below do the
            // same.
            DocumentType.OMN_ID,
            DocumentType.OMN_ID_NATIONAL,
            DocumentType.OMN_ID_RESIDENT      -> OmanIntentFactory.buildOmanIntent(applicationId)
            DocumentType.NLD_DL               -> NldDlIntentFactory.buildNldDlIntent(applicationId)
            DocumentType.BHR_ID               -> BhrIntentFactory.buildBhrIntent(applicationId)
            DocumentType.GHA_ID               -> GhaIdIntentFactory.createIntent(applicationId)
            DocumentType.QAT_ID               -> ReaderIntents.buildActionIntent(applicationId)
            DocumentType.SEN_ID               -> SenIntentFactory.buildSenIntent(applicationId)
            DocumentType.DZA_ID               -> ReaderIntentFactory.createReaderIntent(applicationId)
            DocumentType.TUR_ID               -> TurIdIntentFactory.createIntent(applicationId)
            DocumentType.SAU_ID,
            DocumentType.SAU_ID_NATIONAL      -> SauIntentFactory.buildSauIntent(applicationId)
            DocumentType.IRQ_ID               -> IrqIdIntents.buildIrqIdIntent(applicationId)
            // Example: documentCode "ID" with issuer "omn" uppercases to OMN, resolves to OMN_ID
            // and returns the Oman intent. Any documentCode starting with P gives PASSPORT
            // whatever the issuer. The recursion goes one level only, because the resolved type is
            // never MRZ.
            DocumentType.MRZ -> {
                // Determine specific document type based on MRZ data
                val resolvedType = when {
                    documentCode.startsWith("I", ignoreCase = true) -> {
                        when (issuer.uppercase(Locale.getDefault())) {
                            "ARE" -> DocumentType.UAE_ID
                            "QAT" -> DocumentType.QAT_ID
                            "OMN" -> DocumentType.OMN_ID
                            "GHA" -> DocumentType.GHA_ID
                            "SAU" -> DocumentType.SAU_ID
                            "BHR" -> DocumentType.BHR_ID
                            "SEN" -> DocumentType.SEN_ID
                            "TUR" -> DocumentType.TUR_ID
                            "DZA" -> DocumentType.DZA_ID
                            "IRQ" -> DocumentType.IRQ_ID
                            else -> throw ReaderNotSupportedException(
                                context.getString(R.string.uq_error_reader_unavailable)
                            )
                        }
                    }

                    documentCode.startsWith("P", ignoreCase = true) -> DocumentType.PASSPORT

                    else -> throw ReaderNotSupportedException(
                        context.getString(R.string.uq_error_reader_unavailable)
                    )
                }
                // Recursively call the main resolver with the now-known specific type
                resolveIntent(applicationId, resolvedType, dataMap)
            }
            else -> throw ReaderNotSupportedException(context.getString(R.string.uq_error_reader_unavailable))
        }
    }
}
