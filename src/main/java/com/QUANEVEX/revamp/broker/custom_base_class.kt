/*
 * A base fragment that screens extend for shared state and helpers. onCreate loads the stored
 * broker JSON, the locale language, the login and user codes, and the profile phone and email;
 * sendCodes needs those fields, so it must run after onCreate. The navigation helpers swap
 * fragments into one container, and other helpers sort JSON arrays by an integer field, show
 * snackbars and hide the keyboard. sendCodes encrypts an email request and posts it as a SOAP
 * envelope; its callback decrypts and parses the reply, stores the codes, then sends an SMS
 * request or opens the OTP screen. networkhandler receives the end-of-call result on the main
 * looper.
 */
package com.QUANEVEX.revamp.broker

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.QUANEVEX.R
import com.QUANEVEX.dto.Login
import com.QUANEVEX.dto.Table
import com.QUANEVEX.dto.UserCode
import com.QUANEVEX.interfaces.OnApiResponse
import com.QUANEVEX.revamp.frag_delete_account_otp
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.QUANEVEX.utils.ProgressDialog
import com.google.android.material.snackbar.Snackbar
import com.thoughtworks.xstream.XStream
import com.thoughtworks.xstream.io.xml.DomDriver
import com.thoughtworks.xstream.security.NoTypePermission
import com.thoughtworks.xstream.security.NullPermission
import com.thoughtworks.xstream.security.PrimitiveTypePermission
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Collections
import java.util.Comparator
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import tgio.rncryptor.RNCryptorNative

open class custom_base_class : Fragment() {
    protected var APP_USER_CODE: UserCode? = null
    protected var APP_LOGIN_INFO: Login? = null
    var language: String? = null
        protected set

    /**
     * US symbols fix the grouping sign as a comma and the decimal sign as a dot on any device
     * locale, so 1234567.891 formats as "1,234,567.89".
     */
    var symbols = DecimalFormatSymbols(Locale.US)
    var precision_1000_commas = DecimalFormat("#,###.##", symbols)


    /**
     * Reading this before a subclass assigns it, directly or through setJsonObjectReq, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jsonObjectReq: JSONObject

    var theJSON: String = ""
    var theJSONReq: String = ""

    /**
     * sendCodes builds a fresh XStream here for each reply it parses.
     */
    var xStream: XStream? = null
    var rncryptor = RNCryptorNative()

    /**
     * onCreate fills these two fields; they stay empty if loading the profile throws.
     */
    var loggedInUserPhoneNumber: String = ""
    var loggedInUserEmail: String = ""

    // The screens ask for these in their Java accessor form; the JVM names differ from the properties' own.
    @JvmName("languageValue") fun getLanguage(): String? = language
    @JvmName("appUserCodeValue") fun getAPP_USER_CODE(): UserCode? = APP_USER_CODE
    @JvmName("appLoginInfoValue") fun getAPP_LOGIN_INFO(): Login? = APP_LOGIN_INFO
    @JvmName("jsonObjectReqValue") fun getJsonObjectReq(): JSONObject = jsonObjectReq
    @JvmName("jsonObjectReqAssign") fun setJsonObjectReq(value: JSONObject) { jsonObjectReq = value }
    @JvmName("theJSONValue") fun getTheJSON(): String = theJSON
    @JvmName("networkhandlerValue") fun getNetworkhandler(): Handler = networkhandler


    open fun canGoBack(): Boolean {
        return true
    }

    fun dfm_frag_base(){
        Fragment()
    }
    /**
     * This pops only when the activity's back stack has entries, so with zero entries it does
     * nothing; requireActivity throws if the fragment is detached.
     */
    fun goBack() {
        val activity = requireActivity()
        val supportFragmentManager = activity.supportFragmentManager
        if (supportFragmentManager.backStackEntryCount > 0) {
            // Pop the last entry from the backstack
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * The target is created reflectively, so it needs an accessible no-arg constructor. If
     * creation fails, the exception is printed and no navigation happens. Each call adds a back
     * stack entry, which goBack can later pop.
     */
    fun replaceFragment(newFragmentClass: Class<out Fragment>) {
        try {
            val activity = requireActivity()
            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            val newFragment = newFragmentClass.newInstance()
            transaction.replace(R.id.fragmentContainerView, newFragment)
            transaction.addToBackStack(null)
            transaction.commit()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }
    }

    /**
     * This matches replaceFragment, but with addonBackStack false the current screen gets no back
     * stack entry, so popBackStack cannot return to it.
     */
    fun replaceFragmentNew(newFragmentClass: Class<out Fragment>, addonBackStack : Boolean = true) {
        try {
            val activity = requireActivity()
            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            val newFragment = newFragmentClass.newInstance()
            transaction.replace(R.id.fragmentContainerView, newFragment)
            if(addonBackStack)
              transaction.addToBackStack(null)
            transaction.commit()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }
    }


    /**
     * This uses the shared ProgressDialog instance, which networkhandler closes when a call ends.
     */
    protected open fun showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(activity)
    }

    protected open fun dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        theJSON = CommonMethods.getSharedPreference(context,"broker_json")
        language =  resources.configuration.locale.language
        APP_LOGIN_INFO = CommonMethods.retrieveObject(context,"login", Login()) as Login
        // retrieveObject runs twice here, once as a null check and once to assign, and
        // APP_USER_CODE stays null when nothing is stored.
        if(CommonMethods.retrieveObject(activity,"user_codes", UserCode()) != null) APP_USER_CODE = CommonMethods.retrieveObject(activity,"user_codes", UserCode()) as UserCode
        // Any exception in this block is swallowed, which leaves phone and email empty and skips
        // resetting stop_back_registration_done to "0".
        try {
            val table = CommonMethods.retrieveObject(activity, "profile", Table()) as Table
            // Concatenating with "" turns a null phone into the text "null", and toString on the
            // next line does the same for a null userName.
            loggedInUserPhoneNumber  = table.getPHONE2() + ""
            loggedInUserEmail = APP_LOGIN_INFO?.userName.toString()
            CommonMethods.saveSharedPreference(context, "stop_back_registration_done","0")
        } catch (e: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keyboard-hiding listeners are installed over the whole view tree once the view exists.
        hidekeyIfTouchedOnEmptyArea(view)
    }

    /**
     * The objects are copied into a list and ordered by the integer value of "SortOrder", so
     * "10","2","1" sorts to 1,2,10 rather than in text order. A missing key throws JSONException,
     * and a non-integer such as "1.5" throws NumberFormatException. Collections.sort is stable, so
     * ties keep their input order, and the input array is not modified.
     */
    open fun sortJsonArray(array: JSONArray): JSONArray {
        val jsonValues = ArrayList<JSONObject>()
        for (i in 0 until array.length()) {
            jsonValues.add(array.getJSONObject(i))
        }
        Collections.sort(jsonValues, object : Comparator<JSONObject> {
            override fun compare(jsonObjectA: JSONObject?, jsonObjectB: JSONObject?): Int {
                return (Integer.parseInt(jsonObjectA!!.getString("SortOrder")).compareTo(Integer.parseInt(jsonObjectB!!.getString("SortOrder"))))
            }
        })
        return JSONArray(jsonValues)
    }

    /**
     * This works the same way, using the caller's key instead of "SortOrder".
     */
    open fun sortJsonArray(array: JSONArray, sortKey: String): JSONArray {
        val jsonValues = ArrayList<JSONObject>()
        for (i in 0 until array.length()) {
            jsonValues.add(array.getJSONObject(i))
        }
        Collections.sort(jsonValues, object : Comparator<JSONObject> {
            override fun compare(jsonObjectA: JSONObject?, jsonObjectB: JSONObject?): Int {
                return (Integer.parseInt(jsonObjectA!!.getString(sortKey))
                    .compareTo(Integer.parseInt(jsonObjectB!!.getString(sortKey))))
            }
        })
        return JSONArray(jsonValues)
    }

    /**
     * The snackbar is anchored on the activity's content view; a null message throws because of
     * the !! operator.
     */
    open fun showSnackMessage_Short(theMessage: String?) {
        val rootView = requireActivity().findViewById<View>(
            android.R.id.content
        )
        Snackbar.make(rootView, theMessage!!, Snackbar.LENGTH_SHORT).show()
    }

    open fun showSnackMessage_Long(theMessage: String?) {
        val rootView = requireActivity().findViewById<View>(
            android.R.id.content
        )
        Snackbar.make(rootView, theMessage!!, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Each non-EditText view gets a listener that hides the keyboard and returns false, so the
     * touch still reaches the view's own handling. EditTexts are skipped so tapping them keeps the
     * keyboard. The new listener replaces any touch listener the view already had, and any
     * exception stops the walk silently.
     */
    open fun hidekeyIfTouchedOnEmptyArea(view: View) {
        try {
            if (view !is EditText) {
                view.setOnTouchListener(View.OnTouchListener { v, event ->
                    activity?.let { hideSoftKeyboard(it) }
                    false
                })
            }

            // If a layout container, iterate over children and seed recursion.
            if (view is ViewGroup) {
                val innerCount = view.childCount
                for (idx in 0 until innerCount) {
                    val innerView = view.getChildAt(idx)
                    hidekeyIfTouchedOnEmptyArea(innerView)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    open fun hideSoftKeyboard(activity: Activity) {

        try {
            val inputMethodManager = activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            // The keyboard is hidden only while the input method accepts text; a null currentFocus
            // throws inside the try and is ignored.
            if (inputMethodManager.isAcceptingText) {
                inputMethodManager.hideSoftInputFromWindow(
                    activity.currentFocus!!.windowToken,
                    0
                )
            }
        } catch (ignored: Exception) {
        }
    }


    // Dismisses the progress dialog when a network call ends; what == 0 also shows an error message
    protected var networkhandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Values other than 1 and 0 are ignored, and the error snackbar is skipped once the
            // fragment has no activity.
            if (msg.what == 1) {
                dismissProgressDialog()
            } else if (msg.what == 0) {
                dismissProgressDialog()
                activity?.let { showSnackMessage_Long(it.getString(R.string.iVESTOR_Msg4)) }
            }
        }
    }

    fun sendCodes(){
        val response = OnApiResponse { response: String ->
            val success: String = response.trim()
            // A reply without the result tag counts as a failure, and message 0 dismisses the
            // dialog and shows the error.
            if (!success.contains("<Send_Email_Encrypt_NewResult>")) {
                networkhandler.sendEmptyMessage(0)
                return@OnApiResponse
            }
            // The text between the result tags is taken, &lt; and &gt; are unescaped, every "?" is
            // dropped, and then the XML declaration is rebuilt; the resulting string is what gets
            // decrypted.
            val xmlResponce = success.split("<Send_Email_Encrypt_NewResult>").toTypedArray()[1].split("</Send_Email_Encrypt_NewResult>")
                .toTypedArray()[0].replace("&lt;".toRegex(), "<").replace("&gt;".toRegex(), ">").replace("?", "").replace("<xml version=\"1.0\" encoding=\"UTF-8\">", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
            xStream = XStream(DomDriver())
            // Permissions start from none, then allow null, primitives, String, the Collection
            // hierarchy and types under the dto package; processAnnotations applies Login's
            // XStream annotations.
            xStream!!.addPermission(NoTypePermission.NONE)
            xStream!!.addPermission(NullPermission.NULL)
            xStream!!.addPermission(PrimitiveTypePermission.PRIMITIVES)
            xStream!!.allowTypes(arrayOf<Class<*>>(String::class.java))
            xStream!!.allowTypeHierarchy(Collection::class.java)
            xStream!!.allowTypesByWildcard(arrayOf("com.QUANEVEX.dto.**"))
            xStream!!.processAnnotations(Login::class.java)
            // A reply that decrypts to a different root type fails the Login cast with
            // ClassCastException.
            val loginResponce =
                xStream!!.fromXML(rncryptor.decrypt(xmlResponce, Constants.encryptionPassword)) as Login

            val resp = loginResponce.data

            // Each code is appended with a trailing comma to the shared buffers, so repeated calls
            // build up text such as "1111,2222,".
            Constants.VerificationCodes_Email.append(resp.emailCode + ",")
            Constants.VerificationCodes_SMS.append(resp.smsCode + ",")
            // The most recent codes are also saved under email_otp and mobile_otp.
            CommonMethods.saveSharedPreference(context, "email_otp",resp.emailCode)
            CommonMethods.saveSharedPreference(context,"mobile_otp", resp.smsCode)

            try {
                // "971" may appear anywhere in the first five characters, so both "+9715…" and
                // "00971…" take the SMS path.
                val phoneCode = loggedInUserPhoneNumber.take(5)
                if(phoneCode.contains("971")){
                    // The dialog is closed before the SMS request, and the SMS callback opens the
                    // OTP screen whatever the reply contains.
                    dismissProgressDialog()
                    //SEND SMS IF NUMBER BELONGS IN UAE
                    val response = OnApiResponse { _ ->
                        replaceFragment(frag_delete_account_otp::class.java)
                    }
                    // The SMS payload joins the phone number, the localized message with the code,
                    // and the sender name with commas; it is then encrypted and wrapped in a
                    // Send_SMS_Encrypted envelope.
                    val data = loggedInUserPhoneNumber + "," + getString(R.string.delete_your_verification_code) + " " + resp.smsCode + "," + "ExampleApp"
                    val encrypted_data = rncryptor.encrypt(data, Constants.encryptionPassword)
                    val finaldata = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                            "                            <Body>\n" +
                            "                                <Send_SMS_Encrypted xmlns=\"http://tempuri.org/\">\n" +
                            "                                    <encryptedData>" + String(encrypted_data) + "</encryptedData>\n" +
                            "                                </Send_SMS_Encrypted>\n" +
                            "                            </Body>\n" +
                            "                        </Envelope>"
                    //prepare to data to be sent
                    CommonMethods(context, response, null).startCallApiService(finaldata, "enquiry.asmx")
                } else{
                    // Other numbers skip the SMS and go straight to the OTP screen; any exception
                    // in this block is swallowed, which can leave the screen unchanged.
                    replaceFragment(frag_delete_account_otp::class.java)
                }
            } catch (e: java.lang.Exception){
            }
        }

        //Prepare data to be encrypted.
        val data: String = loggedInUserEmail + "," + "eservices@broker.example" + "," + "accountdeleteotp" + "," + this@custom_base_class.getString(R.string.DeleteAccount_ActivationCodeSub) + "," + language + "," + "YOUR_SERVICE_KEY"
        // The email payload joins the email, sender, template key, localized subject, language and
        // key with commas, and is then encrypted with the shared password.
        val encrypted_data = rncryptor.encrypt(data, Constants.encryptionPassword)
        // The encrypted bytes are decoded as UTF-8 and placed in the envelope, which goes to
        // enquiry.asmx.
        val finaldata = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                "    <Body>\n" +
                "        <Send_Email_Encrypt_New xmlns=\"http://tempuri.org/\">\n" +
                "            <encryptedData>" + String(encrypted_data,Charsets.UTF_8) + "</encryptedData>\n" +
                "        </Send_Email_Encrypt_New>\n" +
                "    </Body>\n" +
                "</Envelope>"
        //prepare to data to be sent
        CommonMethods(context, response, null).startCallApiService(finaldata, "enquiry.asmx")

    }

    /**
     * The input is split on commas, empty pieces are dropped, and the rest are rejoined, so
     * ",1111,,2222," becomes "1111,2222" and "" stays "". Pieces made only of spaces are kept.
     */
    fun fixTheCommas(jumbledCommas: String): String {
        var commas = ""
        val mustHaveSeparation = jumbledCommas.split(',')
        for (i in mustHaveSeparation.indices) {
            if (mustHaveSeparation[i].length > 0) commas = "$commas${mustHaveSeparation[i]},"
        }

        // Remove the trailing comma.
        return if (commas.length > 1) {
            commas.substring(0, commas.length - 1)
        } else {
            commas
        }
    }



}
