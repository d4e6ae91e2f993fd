package io.talbevo.sdk.core

/**
 * These strings are persisted or passed as extras, so changing a value orphans data stored under
 * the old key.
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
/**
 * Unlike the other keys this value is upper case; callers must use the constant rather than
 * retyping the string.
 */
const val KEY_USER_IDENTIFIER = "KEY_USER_ID"
const val KEY_DISABLE_TAMPERING_REJECTION = "key_disable_tampering_rejection"
const val KEY_SESSION_ID = "key_session_id"
const val KEY_SESSION_STATUS = "key_session_status"
const val KEY_SESSION_STATUS_DATA = "key_session_status_data"
const val KEY_NONCE = "key_nonce"

const val KEY_ERROR = "key_error"
const val KEY_ERROR_MESSAGE = "key_error_message"
