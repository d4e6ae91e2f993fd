/*
 * Four nested builders (Enrollment, Lookup, AccountRecovery, FaceSession) collect settings through
 * chained calls, and each build(context) turns them into an explicit Intent for that flow's
 * activity in the calling app's package. Every build runs its checks in a fixed order: SDK
 * initialized, native libraries flagged as loaded, required fields present, device not rooted,
 * then flow-specific document and match-level checks. The first failing check decides which
 * exception the caller sees. The payload goes under the "data" extra. Enrollment and Lookup fill
 * an Intent held by the builder. AccountRecovery and FaceSession create a new Intent on each call
 * and add the token and secure-window flag as separate extras.
 */
package io.talbevo.sdk.core

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import io.talbevo.sdk.AccountRecoveryData
import io.talbevo.sdk.BackgroundCheckConfig
import io.talbevo.sdk.FaceSessionData
import io.talbevo.sdk.Flags
import io.talbevo.sdk.FacialRecognitionConfig
import io.talbevo.sdk.RootDetector
import io.talbevo.sdk.R
import io.talbevo.sdk.VerificationParams
import io.talbevo.sdk.core.builder.BackgroundCheckConfigurationBuilder
import io.talbevo.sdk.core.builder.FacialRecognitionConfigurationBuilder
import io.talbevo.sdk.core.domain.model.Document
import io.talbevo.sdk.core.domain.model.DocumentType
import io.talbevo.sdk.core.domain.model.ObfuscationType
import io.talbevo.sdk.core.exceptions.InitializationException
import io.talbevo.sdk.core.exceptions.UnsupportedDeviceException
import io.talbevo.sdk.core.specifications.BackgroundCheckSpecification
import io.talbevo.sdk.core.specifications.FacialRecognitionSpecification
import io.talbevo.sdk.core.specifications.LookupSpecification
import java.util.UUID

/**
 * Keys are matched exactly, case included. setLocale in TalbevoSDK writes KEY_LOCALE into the
 * "talbevo_preferences" file. AccountRecovery and FaceSession use string literals equal to the
 * values of KEY_TOKEN and KEY_SECURE_WINDOW_ENABLED, so changing a value here also means changing
 * those literals.
 */
const val KEY_LOCALE = "key_locale"
const val KEY_TOKEN = "key_token"
const val KEY_SKIP_HELP = "key_skip_help"
const val KEY_DEVICE_NFC_AVAILABLE = "key_device_nfc_available"
const val KEY_FACIAL_RECOGNITION = "key_facial_recognition"
const val KEY_SECURE_WINDOW_ENABLED = "key_secure_window_enabled"
const val KEY_ALLOW_NON_PHYSICAL_DOCUMENTS = "key_allow_non_physical_documents"
const val KEY_BACKGROUND_CHECK = "key_background_check"
const val KEY_DOCUMENT = "key_document"
const val KEY_USER_IDENTIFIER = "KEY_USER_ID"
const val KEY_DISABLE_TAMPERING_REJECTION = "key_disable_tampering_rejection"
const val KEY_SESSION_ID = "key_session_id"
const val KEY_SESSION_STATUS = "key_session_status"
const val KEY_SESSION_STATUS_DATA = "key_session_status_data"
const val KEY_NONCE = "key_nonce"

const val KEY_ERROR = "key_error"
const val KEY_ERROR_MESSAGE = "key_error_message"

/**
 * Holds no state of its own; it only groups the builders, which are used as
 * TalbevoBuilder.Enrollment and so on.
 */
class TalbevoBuilder {

    /**
     * Multi-document flow: documents are added one by one, and lookup, background check and facial
     * recognition are each switched on by storing a specification. The last call for each
     * specification wins.
     */
    class Enrollment {
        /**
         * Empty defaults. build() rejects an empty token, replaces a blank sessionId with a random
         * UUID, and passes an empty nonce or userIdentifier through unchanged.
         */
        private var token: String = ""
        private var nonce: String = ""
        private var sessionId: String = ""
        private var userIdentifier: String = ""
        /**
         * The same Intent object is filled and returned by every build() on this builder. A second
         * build overwrites the "data" extra and the class on it, so both returned references point
         * to one Intent.
         */
        private var intent = Intent()

        /**
         * The private setters leave the chained methods as the only way to change these values. No
         * method resets a flag once it is set.
         */
        internal var secureWindowDisabled = false
            private set
        internal var facialRecognitionSpecification: FacialRecognitionSpecification? = null
            private set
        internal var backgroundCheckSpecification: BackgroundCheckSpecification? = null
            private set
        internal var lookupSpecification: LookupSpecification? = null
            private set

        internal var incompleteSessionEnabled: Boolean = false
            private set
        internal var nonPhysicalDocumentsAllowed: Boolean = false
            private set
        internal var tamperingRejectionDisabled: Boolean = false
            private set

        /**
         * Keeps insertion order and allows duplicates. An empty list makes build() throw.
         */
        internal val documents = arrayListOf<Document>()

        fun disableSecureWindow(): Enrollment {
            secureWindowDisabled = true
            return this
        }

        /**
         * Returns the builder unchanged; build() still runs the root check.
         */
        @Deprecated("Deprecated as of no use, will be removed in future release.")
        fun enableRootedDeviceUsage(): Enrollment = this

        /**
         * Stores a LookupSpecification built with its no-argument constructor, replacing any
         * earlier one, including one set with document types.
         */
        fun enableLookup(): Enrollment {
            lookupSpecification = LookupSpecification()
            return this
        }

        /**
         * Copies the vararg array into a list, so later changes to a caller's array do not reach
         * the specification.
         */
        fun enableLookup(vararg documents: DocumentType): Enrollment {
            lookupSpecification = LookupSpecification(documents.toList())
            return this
        }

        @Deprecated("Use enableBackgroundCheck(backgroundCheckSpecification: BackgroundCheckSpecification). Default Background Check Type is RDC")
        fun enableBackgroundCheck(): Enrollment {
            // Builds a default specification, replacing any set earlier through either overload.
            backgroundCheckSpecification = BackgroundCheckConfigurationBuilder().build()
            return this
        }

        fun enableFacialRecognition(): Enrollment {
            // Replaces any specification passed earlier to enableFacialRecognition(specification)
            // with a fresh default.
            facialRecognitionSpecification = FacialRecognitionConfigurationBuilder().build()
            return this
        }

        /**
         * Each call appends, so adding the same document twice stores it twice.
         */
        fun add(document: Document) : Enrollment {
            documents.add(document)
            return this
        }

        fun setToken(token: String): Enrollment {
            this.token = token
            return this
        }

        fun setNonce(nonce: String): Enrollment {
            this.nonce = nonce
            return this
        }

        fun setSessionId(sessionId: String): Enrollment {
            this.sessionId = sessionId
            return this
        }

        fun setUserIdentifier(userIdentifier: UUID): Enrollment {
            // Stored in the standard UUID text form, 36 characters with hyphens in an 8-4-4-4-12
            // pattern.
            this.userIdentifier = userIdentifier.toString()
            return this
        }

        fun returnDataForIncompleteSession(): Enrollment {
            incompleteSessionEnabled = true
            return this
        }

        fun allowNonPhysicalDocuments(): Enrollment {
            nonPhysicalDocumentsAllowed = true
            return this
        }

        fun disableTamperingRejection(): Enrollment {
            tamperingRejectionDisabled = true
            return this
        }

        fun enableBackgroundCheck(backgroundCheckSpecification: BackgroundCheckSpecification): Enrollment {
            this.backgroundCheckSpecification = backgroundCheckSpecification
            return this
        }

        /**
         * @param specification
         *
         * takes @FacialRecognitionSpecification as an argument. It contains all
         * possible configurations of facial recognition. Refer to its documentation
         * for further informations
         */
        fun enableFacialRecognition(specification: FacialRecognitionSpecification): Enrollment {
            this.facialRecognitionSpecification = specification
            return this
        }

        /**
         * Replaces the Intent that build() fills and returns. Being internal, it is callable only
         * from this module.
         */
        internal fun setIntent(intentMock: Intent) {
            this.intent = intentMock
        }

        @Throws(InitializationException::class, UnsupportedDeviceException::class)
        fun build(context: Context): Intent {
            // ---------- initialization validations ----------
            if (!TalbevoSDK.isSDKInitialized) throw IllegalStateException(context.getString(R.string.uq_error_sdk_init))
            // TalbevoSDK.init sets Flags.enabled after the three System.loadLibrary calls succeed.
            // When loading fails, init still marks the SDK initialized, so this is the check that
            // rejects the build.
            if (!Flags.enabled) throw InitializationException(context.getString(R.string.uq_error_sdk_lib_init))
            // ---------- configuration validations ----------
            if (documents.isEmpty()) throw IllegalStateException(context.getString(R.string.uq_error_document_missing))
            // isEmpty, not isBlank, so a token of only spaces passes here.
            if (token.isEmpty()) throw IllegalStateException(context.getString(R.string.uq_error_auth_token_missing))
            // Runs after the configuration checks, so a missing document or token is reported
            // first even on a rooted device.
            if (RootDetector.isRooted(context)) throw UnsupportedDeviceException(
                context.getString(
                    R.string.uq_error_rooted_device_found
                )
            )

            // enrollment api supported documents
            val notSupportedDocumentsForEnrollment =
                documents.filter { it.documentType?.enrollmentSupported == false }
            // A document whose documentType is null is not rejected, because null == false is
            // false. Only an explicit enrollmentSupported of false counts.
            if (notSupportedDocumentsForEnrollment.isNotEmpty()) throw UnsupportedOperationException(
                context.getString(R.string.uq_error_enrollment_document_not_supported)
            )

            val hasNoneSupportedFaceMatchDoc =
                documents.filter { it.documentType?.facialRecognitionSupported == false }
            // Throws only when every document lacks face-match support and a facial specification
            // is set. Example: two documents with one unsupported gives sizes 1 and 2, so the
            // build continues. A document with a null type keeps the count below the list size.
            if (hasNoneSupportedFaceMatchDoc.size == documents.size && facialRecognitionSpecification != null) throw IllegalStateException(
                context.getString(R.string.uq_error_enrollment_facial_recognition_not_supported)
            )

            // Runs only when a specification is set. Inside, the names refer to the specification
            // itself, so matchLevels is written into the caller's object and persists after build.
            facialRecognitionSpecification?.apply {
                when {
                    // Only negative levels throw. Zero passes and simply adds no entry below.
                    scanMinimumMatchLevel < 0 || readMinimumMatchLevel < 0 ->
                        throw IllegalStateException("Face Match level Value must be greater than 0")
                    else -> {
                        // Collects "&name=value" pieces in order: per-document scan levels,
                        // per-document read levels, then the defaults. The leading "&" is dropped
                        // at the end.
                        val strDoc = StringBuffer()
                        // e.g. &scanMinimumMatchLevel=<documentType>;<level>
                        documents
                            .filter { it.faceScanMinimumMatchLevel > 0 }
                            .forEach {
                                // Only documents with a positive level contribute. Example:
                                // documentType X with scan level 3 appends
                                // "&scanMinimumMatchLevel=X;3", with the type written through its
                                // toString.
                                strDoc.append("&scanMinimumMatchLevel=").append(it.documentType)
                                    .append(";").append(it.faceScanMinimumMatchLevel)
                            }

                        documents
                            .filter { it.faceReadMinimumMatchLevel > 0 }
                            .forEach {
                                strDoc.append("&readMinimumMatchLevel=").append(it.documentType)
                                    .append(";").append(it.faceReadMinimumMatchLevel)
                            }

                        // Refers to the same object as the apply receiver, which is non-null here.
                        this@Enrollment.facialRecognitionSpecification?.let {
                            if (it.scanMinimumMatchLevel > 0) {
                                strDoc.append("&").append("scanDefaultMinimumMatchLevel=" + it.scanMinimumMatchLevel)
                            }

                            if (it.readMinimumMatchLevel > 0) {
                                strDoc.append("&").append("readDefaultMinimumMatchLevel=" + it.readMinimumMatchLevel)
                            }
                        }

                        // Strips only the first character. Example:
                        // "&scanMinimumMatchLevel=X;3&scanDefaultMinimumMatchLevel=2" becomes
                        // "scanMinimumMatchLevel=X;3&scanDefaultMinimumMatchLevel=2", and an empty
                        // buffer gives "". Each build recomputes the value and replaces the
                        // previous one.
                        matchLevels = strDoc.toString().let { if (it.isEmpty()) "" else it.substring(1) }
                    }
                }
            }

            if (sessionId.isBlank()) {
                // The generated id is stored in the field, so later builds on this instance reuse
                // it. A caller-set value made of only spaces also counts as blank.
                sessionId = UUID.randomUUID().toString()
            }

            // The prefix is added to a local copy, so the stored token keeps its set value and
            // build() can be called again on the same instance.
            val token = "Bearer ${this.token}"

            // Together with setClass, this makes the Intent explicit and aimed at the host app's
            // own package.
            intent.setPackage(context.packageName)
            // Arguments up to userIdentifier are positional, so their order must match the
            // VerificationParams constructor. The cast selects the putExtra(String, Parcelable)
            // overload.
            intent.putExtra(
                "data", VerificationParams(
                    documents,
                    token,
                    nonce,
                    secureWindowDisabled,
                    facialRecognitionSpecification,
                    backgroundCheckSpecification,
                    lookupSpecification,
                    sessionId,
                    userIdentifier,
                    incompleteSessionEnabled = incompleteSessionEnabled,
                    allowNonPhysicalDocuments = nonPhysicalDocumentsAllowed,
                    tamperingRejectionDisabled = tamperingRejectionDisabled
                ) as Parcelable
            )
            intent.setClass(context, EnrollmentActivity::class.java)

            return intent
        }

        @Deprecated("Use enableBackgroundCheck(backgroundCheckSpecification: BackgroundCheckSpecification)")
        fun enableBackgroundCheck(backgroundCheckConfiguration: BackgroundCheckConfig): Enrollment {
            // Carries over only the enabled flag of the old configuration.
            backgroundCheckSpecification = BackgroundCheckSpecification(backgroundCheckConfiguration.enabled)
            return this
        }

        @Deprecated("Use enableFacialRecognition(specification: FacialRecognitionSpecification)")
        fun enableFacialRecognition(configuration: FacialRecognitionConfig): Enrollment {
            // Passes the old configuration's secondFlag as the constructor's only argument.
            facialRecognitionSpecification = FacialRecognitionSpecification(configuration.secondFlag)
            return this
        }
    }

    /**
     * The internal constructor keeps instances inside this module. Setters change the facial
     * specification in place instead of replacing it.
     */
    @Deprecated("Use face session flow instead")
    class AccountRecovery internal constructor() {

        /**
         * Created once per builder. It is a public val, so callers can also change its fields
         * directly, and build() hands this same object to the payload.
         */
        val facialRecognitionSpecification = FacialRecognitionSpecification()
        internal var secureWindowDisabled = false
            private set
        internal var incompleteSessionEnabled = false
            private set

        private var token: String = ""
        private var enrollmentIdentifier: String = ""
        private var nonce: String = ""

        /**
         * apply returns the receiver, so each setter chains with the inferred type
         * AccountRecovery.
         */
        fun setToken(token: String) = apply { this.token = token }

        fun setEnrollmentIdentifier(identifier: String) =
            apply { this.enrollmentIdentifier = identifier }

        fun setNonce(nonce: String) =
            apply { this.nonce = nonce }

        @Deprecated("Deprecated as of no use, will be removed in future release.")
        fun enableRootedDeviceUsage(): AccountRecovery = this

        /**
         * Allows closed eyes during facial recognition
         */
        fun allowClosedEyes() =
            apply { facialRecognitionSpecification.allowClosedEyes = true }

        /**
         * Has no effect.
         */
        @Deprecated("Deprecated as of no use, will be removed in future release.")
        fun disableHelpPage(): AccountRecovery = this

        /**
         * Disables the secure window, which is enabled by default.
         *
         * @return the flow with disabled secure window view
         */
        fun disableSecureWindow() = apply {
            secureWindowDisabled = true
        }

        /**
         * To change face match level
         */
        fun setMinimumMatchLevel(value: Int) = apply {
            // Validated when called, not in build(). For example, setMinimumMatchLevel(0) throws
            // at once, while 1 or more is stored.
            when {
                value > 0 -> facialRecognitionSpecification.minimumMatchLevel = value
                else -> throw IllegalStateException("Match value must be greater than 0")
            }
        }

        /**
         * To limit the number of failing attempts
         */
        fun setMaxAttempts(maxAttempts: Int) = apply {
            // Values outside 1 to 3 are ignored without error. For example, 5 leaves the previous
            // value in place.
            if (maxAttempts in 1..3) {
                facialRecognitionSpecification.maxAttempts = maxAttempts
            }
        }

        /**
         * To enable returning data also for incomplete sessions
         */
        fun returnDataForIncompleteSession() =
            apply { incompleteSessionEnabled = true }

        /**
         * Allows enabling audit trail image obfuscation
         */
        fun enableAuditTrailImageObfuscation(obfuscationType: ObfuscationType) = apply {
            facialRecognitionSpecification.auditTrailImageObfuscationType = obfuscationType
        }

        @Throws(InitializationException::class, UnsupportedDeviceException::class)
        fun build(context: Context): Intent {
            // ---------- initialization validations ----------
            if (!TalbevoSDK.isSDKInitialized) throw IllegalStateException(context.getString(R.string.uq_error_sdk_init))
            if (!Flags.enabled) throw InitializationException(context.getString(R.string.uq_error_sdk_lib_init))
            // ---------- configuration validations ----------
            if (token.isEmpty()) throw IllegalStateException(context.getString(R.string.uq_error_auth_token_missing))
            // Unlike Enrollment, the enrollment identifier check comes after the root check, so a
            // rooted device is reported before a missing identifier.
            if (RootDetector.isRooted(context)) throw UnsupportedDeviceException(
                context.getString(
                    R.string.uq_error_rooted_device_found
                )
            )
            if (enrollmentIdentifier.isEmpty()) throw IllegalStateException(
                context.getString(R.string.uq_error_enrollment_identifier_missing)
            )

            // The prefix is added to a local copy, so a repeated build() does not double it.
            val token = "Bearer ${this.token}"

            // A new random session id is generated on every build and not stored. The token is not
            // part of this payload.
            val data = AccountRecoveryData(
                nonce = nonce,
                sessionId = UUID.randomUUID().toString(),
                secureWindowDisabled = secureWindowDisabled,
                facialRecognitionSpecification = facialRecognitionSpecification,
                enrollmentIdentifier = enrollmentIdentifier,
                incompleteSessionEnabled = incompleteSessionEnabled,
            )

            // A fresh Intent per call, so an Intent returned earlier is not changed by a later
            // build.
            val intent = Intent()
            intent.setPackage(context.packageName)
            intent.setClass(context, AccountRecoveryActivity::class.java)
            intent.putExtra("data", data as Parcelable)
            intent.putExtra("key_token", token)
            // The builder stores "disabled" but the extra carries "enabled". For example, after
            // disableSecureWindow() this puts false.
            intent.putExtra("key_secure_window_enabled", !secureWindowDisabled)
            return intent
        }
    }

    /**
     * Single-document flow that reuses EnrollmentActivity. The lookup marker goes both in the
     * facial specification and in an extra.
     */
    class Lookup internal constructor() {
        /**
         * Unlike the other fields, the setter is not private, so module code can assign the
         * document directly.
         */
        internal var document: Document? = null
        internal var secureWindowDisabled = false
            private set
        internal var facialRecognitionSpecification: FacialRecognitionSpecification? = null
            private set
        internal var backgroundCheckSpecification: BackgroundCheckSpecification? = null
            private set
        internal var incompleteSessionEnabled: Boolean = false
            private set

        private var token: String = ""
        private var nonce: String = ""
        private var sessionId: String = ""
        private var userIdentifier: String = ""
        private var intent = Intent()

        fun disableSecureWindow(): Lookup {
            secureWindowDisabled = true
            return this
        }

        fun setDocumentType(documentType: DocumentType): Lookup {
            // Replaces any earlier document with a new Document that has only its type set.
            this.document = Document().apply { this.documentType = documentType }
            return this
        }

        fun enableBackgroundCheck(backgroundCheckSpecification: BackgroundCheckSpecification): Lookup {
            this.backgroundCheckSpecification = backgroundCheckSpecification
            return this
        }

        fun enableFacialRecognition(): Lookup {
            // Replaces any specification passed earlier with a fresh default.
            facialRecognitionSpecification = FacialRecognitionConfigurationBuilder().build()
            return this
        }

        fun returnDataForIncompleteSession(): Lookup {
            incompleteSessionEnabled = true
            return this
        }

        fun setSessionId(sessionId: String): Lookup {
            this.sessionId = sessionId
            return this
        }

        fun setToken(token: String): Lookup {
            this.token = token
            return this
        }

        fun setNonce(nonce: String): Lookup {
            this.nonce = nonce
            return this
        }

        fun setUserIdentifier(userIdentifier: UUID): Lookup {
            this.userIdentifier = userIdentifier.toString()
            return this
        }

        /**
         * @param [specification]
         *
         * takes @FacialRecognitionSpecification as an argument. It contains all
         * possible configurations of facial recognition. Refer to its documentation
         * for further informations
         */
        fun enableFacialRecognition(specification: FacialRecognitionSpecification): Lookup {
            this.facialRecognitionSpecification = specification
            return this
        }

        internal fun setIntent(intentMock: Intent) {
            this.intent = intentMock
        }

        @Throws(InitializationException::class, UnsupportedDeviceException::class)
        fun build(context: Context): Intent {
            // ---------- initialization validations ----------
            if (!TalbevoSDK.isSDKInitialized) throw IllegalStateException(context.getString(R.string.uq_error_sdk_init))
            if (!Flags.enabled) throw InitializationException(context.getString(R.string.uq_error_sdk_lib_init))
            // ---------- configuration validations ----------
            if (document == null) throw IllegalStateException(context.getString(R.string.uq_error_document_missing))
            if (token.isEmpty()) throw IllegalStateException(context.getString(R.string.uq_error_auth_token_missing))
            if (RootDetector.isRooted(context)) throw UnsupportedDeviceException(
                context.getString(
                    R.string.uq_error_rooted_device_found
                )
            )

            // lookup api supported documents
            if (document?.documentType?.lookupSupported == false)
                // Only an explicit false fails; a null type or a null lookupSupported passes. The
                // message reuses the enrollment resource string.
                throw IllegalStateException(context.getString(R.string.uq_error_enrollment_document_not_supported))

            // lookup facial recognition api supported documents
            if (facialRecognitionSpecification != null && document?.documentType?.lookupFacialRecognitionSupported == false)
                // Checked only when facial recognition is requested. A null support value passes.
                throw IllegalStateException(context.getString(R.string.uq_error_enrollment_facial_recognition_not_supported))

            facialRecognitionSpecification?.apply {
                // Changes the specification object itself, so the flag stays set on it after this
                // build.
                isLookup = true
                when {
                    // Only negative levels throw. Zero passes and produces an empty matchLevels.
                    lookupMinimumMatchLevel < 0 ->
                        throw IllegalStateException("Face Match level Value must be greater than 0")
                    else -> {
                        val strDoc = StringBuffer()

                        this@Lookup.facialRecognitionSpecification?.let {
                            if (it.lookupMinimumMatchLevel > 0) {
                                // The only entry. For example, level 4 yields
                                // "&lookupMinimumMatchLevel=4", stored as
                                // "lookupMinimumMatchLevel=4".
                                strDoc.append("&").append("lookupMinimumMatchLevel=" + it.lookupMinimumMatchLevel)
                            }
                        }

                        matchLevels = strDoc.toString().let { if (it.isEmpty()) "" else it.substring(1) }
                    }
                }
            }

            if (sessionId.isBlank()) {
                sessionId = UUID.randomUUID().toString()
            }

            // Same as enrollment: the prefix goes on a local copy, so build() can be called again on
            // this builder.
            val token = "Bearer ${this.token}"

            intent.setPackage(context.packageName)
            // document was checked for null earlier in this method. Lookup always sends a null
            // lookupSpecification and false for non-physical documents and tampering rejection.
            intent.putExtra(
                "data", VerificationParams(
                    documents = arrayListOf(document!!),
                    token = token,
                    nonce = nonce,
                    secureWindowDisabled = secureWindowDisabled,
                    facialMatchSpecification = facialRecognitionSpecification,
                    backgroundCheckSpecification = backgroundCheckSpecification,
                    lookupSpecification = null,
                    sessionId = sessionId,
                    userIdentifier = userIdentifier,
                    incompleteSessionEnabled = incompleteSessionEnabled,
                    allowNonPhysicalDocuments = false,
                    tamperingRejectionDisabled = false
                ) as Parcelable
            )
            // EnrollmentActivity is targeted by both Enrollment and Lookup. This extra is what
            // marks a lookup Intent, since Enrollment never sets it.
            intent.putExtra("isLookup", true)
            intent.setClass(context, EnrollmentActivity::class.java)

            return intent
        }
    }

    /**
     * Unlike Enrollment and Lookup, the session id must be supplied by the caller; build() does
     * not generate one.
     */
    class FaceSession internal constructor() {
        val facialRecognitionSpecification = FacialRecognitionSpecification()
        internal var secureWindowDisabled = false
            private set
        internal var incompleteSessionEnabled = false
            private set

        private var token: String = ""
        private var sessionId: String = ""
        private var nonce: String = ""

        /**
         * The parameter name differs from the other builders, which matters for callers using
         * named arguments.
         */
        fun setToken(authorizationToken: String) = apply { this.token = authorizationToken }

        fun setSessionId(sessionId: String) =
            apply { this.sessionId = sessionId }

        fun setNonce(nonce: String) =
            apply { this.nonce = nonce }

        @Deprecated("Deprecated as of no use, will be removed in future release.")
        fun enableRootedDeviceUsage(): FaceSession = this

        /**
         * Allows closed eyes during facial recognition
         */
        fun allowClosedEyes() =
            apply { facialRecognitionSpecification.allowClosedEyes = true }

        /**
         * Disables the secure window, which is enabled by default.
         *
         * @return the flow with disabled secure window view
         */
        fun disableSecureWindow() = apply {
            secureWindowDisabled = true
        }

        /**
         * To change face match level
         */
        fun setMinimumMatchLevel(value: Int) = apply {
            when {
                value > 0 -> facialRecognitionSpecification.minimumMatchLevel = value
                else -> throw IllegalStateException("Match value must be greater than 0")
            }
        }

        /**
         * To limit the number of failing attempts
         */
        fun setMaxAttempts(maxAttempts: Int) = apply {
            if (maxAttempts in 1..3) {
                facialRecognitionSpecification.maxAttempts = maxAttempts
            }
        }

        /**
         * To enable returning data also for incomplete sessions
         */
        fun returnDataForIncompleteSession() =
            apply { incompleteSessionEnabled = true }

        /**
         * Allows enabling audit trail image obfuscation
         */
        fun enableAuditTrailImageObfuscation(obfuscationType: ObfuscationType) = apply {
            facialRecognitionSpecification.auditTrailImageObfuscationType = obfuscationType
        }

        @Throws(InitializationException::class, UnsupportedDeviceException::class)
        fun build(context: Context): Intent {
            // ---------- initialization validations ----------
            if (!TalbevoSDK.isSDKInitialized) throw IllegalStateException(context.getString(R.string.uq_error_sdk_init))
            if (!Flags.enabled) throw InitializationException(context.getString(R.string.uq_error_sdk_lib_init))
            // ---------- configuration validations ----------
            if (token.isBlank()) throw IllegalStateException(context.getString(R.string.uq_error_auth_token_missing))
            // Runs before the root check, so a missing id is reported first even on a rooted
            // device.
            if (sessionId.isBlank()) throw IllegalStateException(context.getString(R.string.uq_error_enrollment_session_id_missing))
            if (RootDetector.isRooted(context)) throw UnsupportedDeviceException(
                context.getString(
                    R.string.uq_error_rooted_device_found
                )
            )

            // Holds no token; the token goes in the separate "key_token" extra below.
            val data = FaceSessionData(
                nonce = nonce,
                sessionId = sessionId,
                secureWindowDisabled = secureWindowDisabled,
                facialRecognitionSpecification = facialRecognitionSpecification,
                incompleteSessionEnabled = incompleteSessionEnabled
            )

            val intent = Intent()
            intent.setPackage(context.packageName)
            intent.setClass(context, FaceSessionActivity::class.java)
            intent.putExtra("data", data as Parcelable)
            // As in Enrollment and Lookup, the stored token is left untouched, so build() here can
            // be repeated without doubling the prefix.
            intent.putExtra("key_token", "Bearer $token")
            // Inverted from the stored flag, as in AccountRecovery: disableSecureWindow() leads to
            // false here.
            intent.putExtra("key_secure_window_enabled", !secureWindowDisabled)
            return intent
        }
    }
}
