/*
 * Builds Firebase Analytics events and user properties for login, IPO screen views, subscription
 * clicks and the payment flow. Each event helper fills a Bundle with string params keyed by the
 * constants below and passes it to logEvent. logEvent gets the FirebaseAnalytics instance from the
 * given Context and records the event, writing the name and params to Logcat first. The payment
 * helpers each wrap their work in try/catch, so bad input only produces an error log line. Nothing
 * is kept between calls, and every method except the status mapper needs a Context.
 */
package ae.quanevex.ivestorapp.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

/**
 * Singleton with no mutable state; its constants are shared so callers and these helpers put the
 * same key and value strings into bundles.
 */
object AnalyticsEventLogger {

    /**
     * Upper-case constants name Bundle keys used below; lower-case ones such as normal, leverage,
     * failed and failure are values stored under those keys.
     */
    const val PAYMENT_STATUS = "payment_status"
    const val SUBSCRIPTION_STATUS = "subscription_status"
    const val PAYMENT_TYPE = "payment_type"
    const val WalletIBAN = "WalletIBAN"
    const val VirtualCard = "VirtualCard"
    const val URL = "url"
    const val PAYMENT_REFERENCE = "payment_reference"
    const val BANK_ID = "bank_id"
    const val IPO_TYPE = "ipo_type"
    const val normal = "normal"


    const val SUBSCRIPTION_NAME = "subscription_name"
    const val PARAMS_MARGIN_TIMES = "margintimes"
    const val success = "success"
    const val failed = "failed"
    const val failure = "failure"
    const val PARAMS_AMOUNT = "amount"
    const val PAYMENT_STATUS_CODE = "payment_status_code"
    const val SUBSCRIPTION_STATUS_CODE = "subscription_status_code"
    const val leverage = "leverage"

    /**
     * Tag for the debug and error lines written by logEvent and setUserProperty.
     */
    private const val LOG_TAG = "FirebaseAnalyticsEvent"


    /**
     * The catch covers both getInstance and logEvent, so an analytics failure never reaches the
     * caller. A null attributes sends the event with no params.
     */
    fun logEvent(context: Context, eventName: String, attributes: Bundle? = null) {
        try {
            Log.d(LOG_TAG, "Logging event: $eventName")
            Log.d(LOG_TAG, "Event params: $attributes")
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            firebaseAnalytics.logEvent(eventName, attributes)
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Error logging event: ${e.message}")
        }
    }

    /**
     * There is no try/catch here, so an exception from FirebaseAnalytics reaches the caller. The
     * value is passed through as given, including null.
     */
    fun setUserProperty(context: Context, key: UserPropertiesEnum, value: String?) {
        Log.d(LOG_TAG, "setUserProperty event: ${key.keyName}")
        Log.d(LOG_TAG, "setUserProperty params: $value")
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.setUserProperty(key.keyName, value)
    }


    /**
     * Sends a "login" event whose only param is user_type.
     */
    fun logLoginEvent(context: Context, userType: String) {
        val bundle = Bundle().apply {
            putString("user_type", userType)
        }
        logEvent(context, "login", bundle)
    }

    /**
     * Reported as a screen_view. For companyName "Alpha", screen_name becomes "ipo - Alpha".
     */
    fun logCompanyDetailsEvent(context: Context, companyName: String) {
        val bundle = Bundle().apply {
            putString("screen_name", "ipo - $companyName")
        }
        logEvent(context, EnumFirebaseEvent.SCREEN_VIEW.value, bundle)
    }

    fun logSubscriptionEvent(context: Context, companyName: String) {
        val bundle = Bundle().apply {
            putString(SUBSCRIPTION_NAME, companyName)
        }
        logEvent(context, EnumFirebaseEvent.CLICKED_SUBSCRIPTION.value, bundle)
    }


    /**
     * This and clickedPaymentClose build the same url, bank_id and payment_reference params and
     * differ only in event name. The bundle is also dumped as JSON to Logcat.
     */
    fun paymentProcess(context: Context, url: String, bankId: String, paymentSubs: String) {
        try {
            val bundle = Bundle()
            bundle.putString(URL, url)
            bundle.putString(BANK_ID, bankId)
            bundle.putString(PAYMENT_REFERENCE, paymentSubs)
            Log.e("IPOO=>PaymentInitiated", Gson().toJson(bundle))
            logEvent(context, EnumFirebaseEvent.PAYMENT_PROCESS.value, bundle)
        } catch (e: java.lang.Exception) {
            Log.e("IPOO=>PaymentInitiated", Gson().toJson(e.message))
        }
    }

    fun clickedPaymentClose(context: Context, url: String, bankId: String, paymentSubs: String) {
        try {
            val bundle = Bundle()
            bundle.putString(URL, url)
            bundle.putString(BANK_ID, bankId)
            bundle.putString(PAYMENT_REFERENCE, paymentSubs)
            Log.e("IPOO=>PaymentInitiated", Gson().toJson(bundle))
            logEvent(context, EnumFirebaseEvent.CLICKED_PAYMENT_CLOSE.value, bundle)
        } catch (e: java.lang.Exception) {
            Log.e("IPOO=>PaymentInitiated", Gson().toJson(e.message))
        }
    }

    /**
     * The amount is reduced to whole units: "1500.75" becomes 1500.75, then 1500, then "1500". A
     * non-numeric amount throws NumberFormatException, which the catch turns into a log line, so
     * no event is sent.
     */
    fun paymentInitiatedClick(
        context: Context,
        ipoName: String,
        paymentType: String,
        subscriptionAmount: String,
        isMargin: Boolean,
        marginTimes: String,
    ) {
        try {

            val bundle = Bundle()
            bundle.putString(SUBSCRIPTION_NAME, ipoName)
            bundle.putString(PAYMENT_TYPE, paymentType.lowercase())
            // The margin branch sets ipo_type to "leverage". The else branch sets "normal" and is
            // the only one that adds margintimes.
            if (isMargin) {
                bundle.putString(IPO_TYPE, leverage)
                bundle.putString(PARAMS_AMOUNT, subscriptionAmount.toDouble().toInt().toString())
            } else {
                bundle.putString(IPO_TYPE, normal)
                bundle.putString(PARAMS_AMOUNT, subscriptionAmount.toDouble().toInt().toString())
                bundle.putString(PARAMS_MARGIN_TIMES, marginTimes)
            }
            Log.e("IPOO=>PaymentInitiated", Gson().toJson(bundle))
            logEvent(context, EnumFirebaseEvent.PAYMENT_INITIATED.value, bundle)
        } catch (e: java.lang.Exception) {
            Log.e("IPOO=>PaymentInitiated", Gson().toJson(e.message))
        }
    }

    /**
     * The raw status is categorised by getSubscriptionStatusFormatted, so "3000" becomes PENDING
     * and is sent as "pending". Here the amount is sent unchanged, unlike paymentInitiatedClick.
     */
    fun sendPaymentConfirmationSuccess(
        context: Context,
        ipoName: String,
        paymentType: String,
        subscriptionAmount: String,
        status: String,
        paymentStatusCode: String,
        subscriptionStatusCode: String,
        paymentStatusMsg: String,
        marginTimes: String,
    ) {
        try {
            val bundle = Bundle()
            bundle.putString(SUBSCRIPTION_NAME, ipoName)
            bundle.putString(PAYMENT_TYPE, paymentType.lowercase())
            bundle.putString(PARAMS_AMOUNT, subscriptionAmount)
            bundle.putString(
                SUBSCRIPTION_STATUS,
                getSubscriptionStatusFormatted(status).name.lowercase()
            )
            bundle.putString(PAYMENT_STATUS, paymentStatusMsg)
            bundle.putString(SUBSCRIPTION_STATUS_CODE, subscriptionStatusCode)
            bundle.putString(PAYMENT_STATUS_CODE, paymentStatusCode)
            bundle.putString(PARAMS_MARGIN_TIMES, marginTimes)

            // The Logcat dump comes after logEvent and still runs, because logEvent catches its
            // own errors.
            logEvent(context, EnumFirebaseEvent.PAYMENT_CONFIRM.value, bundle)
            Log.e("IPOO=>PaymentConfirm", Gson().toJson(bundle))
        } catch (e: Exception) {
            Log.e("IPOO=>PaymentConfirm", Gson().toJson(e.message))
        }
    }

    /**
     * Sends the same payment_confirmed event as the success path, but with fixed failure and
     * failed values and without status codes or margin times.
     */
    fun sendPaymentConfirmationError(
        context: Context,
        ipoName: String,
        paymentType: String,
        subscriptionAmount: String,
    ) {
        try {
            val bundle = Bundle()
            bundle.putString(SUBSCRIPTION_NAME, ipoName)
            bundle.putString(PAYMENT_TYPE, paymentType.lowercase())
            bundle.putString(PARAMS_AMOUNT, subscriptionAmount)
            bundle.putString(SUBSCRIPTION_STATUS, failure)
            bundle.putString(PAYMENT_STATUS, failed)
            logEvent(context, EnumFirebaseEvent.PAYMENT_CONFIRM.value, bundle)
            Log.e("IPOO=>PaymentConfirm", Gson().toJson(bundle))
        } catch (e: Exception) {
            Log.e("IPOO=>PaymentConfirm", Gson().toJson(e.message))
        }
    }


    /**
     * true sets user_type to "uaepass" and false sets it to "dfm".
     */
    fun setUserPropertyForUserType(context: Context, isUaePass: Boolean) {
        val userTypeValue = if (isUaePass) UserTypeValue.UAE_PASS else UserTypeValue.DFM
        setUserProperty(context, UserPropertiesEnum.UserType, userTypeValue.value)
    }

    /**
     * Overwrites user_type with "guest" for sessions without a signed-in account type.
     */
    fun setUserPropertyForUserTypeForGuest(context: Context) {
        setUserProperty(context, UserPropertiesEnum.UserType, UserTypeValue.GUEST.value)
    }


    // Maps a backend subscription status code to its analytics category
    fun getSubscriptionStatusFormatted(subscriptionStatus: String): EnumSubscriptionStatus {
        // Matching is on the exact string, so "00" or " 3000" fall through to ERROR. "-1000"
        // counts as SUCCESSFUL, while "-3000" and "-4000" are FAILURE.
        return when (subscriptionStatus) {
            "0", "0000", "1000", "1500", "2000", "-1000" ->
                EnumSubscriptionStatus.SUCCESSFUL
            "3000", "4000", "5000" ->
                EnumSubscriptionStatus.PENDING
            "-3000", "-4000" ->
                EnumSubscriptionStatus.FAILURE
            else ->
                EnumSubscriptionStatus.ERROR
        }
    }
}
