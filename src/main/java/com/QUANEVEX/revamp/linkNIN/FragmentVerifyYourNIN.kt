/*
 * Lets the user enter a 10-character NIN of letters and digits, sends it to a SOAP service and
 * picks the next step from the reply. On submit, checkValidation shows a progress dialog and calls
 * callVerifyNINService. That method joins session, user name, phone, NIN and language into one
 * comma-separated string, encrypts it with RNCryptorNative and runs callValidateAPI on a worker
 * thread. Back on the main thread, the reply is cut out of the XML, decrypted and read as JSON.
 * Then either an error dialog appears, or the KYC fields are saved and the token and
 * application-ID steps run.
 */
package com.QUANEVEX.revamp.linkNIN

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.InputFilter
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragmentVerifyNinNumberBinding
import com.QUANEVEX.dto.Login
import com.QUANEVEX.dto.Table
import com.QUANEVEX.interfaces.OnScanSaveStateCallBack
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.json.JSONObject
import org.w3c.dom.Document
import org.xml.sax.InputSource
import tgio.rncryptor.RNCryptorNative
import java.net.HttpURLConnection
import java.net.URL

class FragmentVerifyYourNIN : custom_base_class() {
    /**
     * Set in onCreateView and read with !! in setOnClickListener and checkValidation, so those
     * methods assume the view exists; the success path in callVerifyNINService reads it with ?.
     * instead.
     */
    private var _binding: FragmentVerifyNinNumberBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerifyNinNumberBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired only here, after onCreateView has set _binding, because
        // setOnClickListener dereferences it with !!.
        setOnClickListener()
    }

    private fun setOnClickListener() {
        val binding = _binding!!
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The filter caps the field at 10 characters and drops anything that is not a letter or
        // digit, so the length test in checkValidation passes only for exactly 10 characters.
        binding.editTextNINNumber.filters = arrayOf<InputFilter>(NumberAndCharacterInputFilter(10))

        binding.buttonSubmit.setOnClickListener {
            checkValidation()
        }

        binding.textViewDontKnowNIN.setOnClickListener {
            // The host activity is finished first, then the function held in
            // Constants.Dont_Rememebr_NIN is invoked.
            requireActivity().finish()
            Constants.Dont_Rememebr_NIN.invoke()
        }

    }

    private fun checkValidation() {
        val binding = _binding!!
        // The elvis binds before the comparison, so a null text counts as length 0. Example:
        // "AB12" has length 4 and gets the invalid-NIN dialog with no network call.
        if (binding.editTextNINNumber.text.toString().isEmpty() || binding.editTextNINNumber.text?.length ?: 0 < 10) {
            CommonMethods.displayOKDialogue(requireContext(),getString(R.string.label_please_enter_valid_nin_number))
        } else {
            val handler: Handler = Handler(Looper.getMainLooper())
            showProgressDialog()
            // The 100 ms delay lets the progress dialog be shown before the work starts. The
            // posted block runs on the main looper, and the network call inside it runs on a
            // worker thread.
            handler.postDelayed({
                try {
                    // The text is read inside the posted block, so it is the value about 100 ms
                    // after the tap.
                    val ninValue = binding.editTextNINNumber.text.toString()

                    callVerifyNINService(ninValue)

                    // The progress dialog stays up while the worker thread's request runs;
                    // callValidateAPI dismisses it. What 0 is sent only for exceptions that
                    // escape callVerifyNINService.
                } catch (e: Exception) {
                    e.printStackTrace()
                    val msg = Message()
                    msg.what = 0
                    // Code 0 goes to the network handler from the base class; a ClassCastException
                    // from the stored-object casts in callVerifyNINService also ends up here.
                    getNetworkhandler().sendMessage(msg)
                }
            }, 100)
        }
    }

    private fun callVerifyNINService(nin: String) {
        // Both objects are read back from stored data under "login" and "profile", with fresh
        // Login() and Table() passed as defaults; the as-casts throw if another type comes back.
        val data: Login = CommonMethods.retrieveObject(requireContext(), "login", Login()) as Login
        var profile: com.QUANEVEX.dto.Table =
            CommonMethods.retrieveObject(requireContext(), "profile", Table()) as com.QUANEVEX.dto.Table
        val mobileNo: String = profile.getPHONE2().toString() + ""


        if (CommonMethods.isOnline(requireContext())) {
            // Field order is fixed: session, user name, mobile number, NIN, language, and
            // optionally a sixth field, e.g. "sess,user,phone,ABC1234567,en".
            val requestString = StringBuilder()
            requestString.append(data.data.session + ",")
            requestString.append(data.userName + ",")
            requestString.append(mobileNo + ",")
            requestString.append(nin + ",")
            requestString.append(getLanguage().toString())

            // The sixth field, the stored uae_pass_emirates_id value, is appended only when the
            // uae_pass_register preference equals "1".
            if (CommonMethods.getSharedPreference(
                    requireContext(),
                    "uae_pass_register"
                ) == "1"
            ) {
                requestString.append(
                    "," + CommonMethods.getSharedPreference(
                        requireContext(),
                        "uae_pass_emirates_id"
                    )
                )
            }

            // The same cryptor instance later decrypts the reply with the same password from
            // Constants.
            val cryptor: RNCryptorNative = RNCryptorNative()
            // The encrypted bytes become a UTF-8 String that is placed as-is between the
            // encryptedData tags of the SOAP body.
            val encrypted = String(
                cryptor.encrypt(
                    requestString.toString(),
                    Constants.encryptionPassword
                ), Charsets.UTF_8
            )
            Log.e("encrypted", encrypted)


            // The handler carries the parsed reply back to the main thread, where dialogs and
            // views may be touched.
            val mainHandler = Handler(Looper.getMainLooper())
            Thread {
            // callValidateAPI returns "" after an exception, "false" for a non-200 status, and
            // otherwise the body with its line breaks dropped.
            var responseString = callValidateAPI(encrypted).toString()
            mainHandler.post {
            try {
                val trimmedResponse = responseString.trim { it <= ' ' }
                // Splitting on the opening result tag leaves the SOAP prefix at index 0 and the
                // payload at index 1. If the tag is missing, as with "false" or "", strArray has
                // one element, strArray[1] throws, and the outer catch shows the general error.
                val strArray =
                    trimmedResponse.split(Regex("<ValidateLinkNINByResult>")).dropLastWhile { it.isEmpty() }
                        .toTypedArray()

                val resultData = strArray[1] // Response data
                val dataArray =
                    resultData.split(Regex("</ValidateLinkNINByResult>")).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                // The payload arrives XML-escaped. The empty namespace attribute is removed, &lt;
                // and &gt; become angle brackets again, and every '?' character is dropped before
                // decrypting.
                responseString = dataArray[0].replace(" xmlns=\"\"", "")
                responseString = responseString.replace(Regex("&lt;"), "<")
                responseString = responseString.replace(Regex("&gt;"), ">")
                responseString = responseString.replace("?", "")
                responseString =
                    cryptor.decrypt(responseString, Constants.encryptionPassword)
                // Decrypted text that is not a JSON object makes this throw, which sends control
                // to the outer catch.
                val decryptjsonObj = JSONObject(responseString)

                //NIN verification response

                if (decryptjsonObj.`has`("Mobile_KYCDetails")) {
                    val dataArrayJsonObj = decryptjsonObj.getJSONArray("Mobile_KYCDetails")

                    // Only the first element of Mobile_KYCDetails is read; an empty array shows
                    // nothing here and falls through to the XML check below.
                    if (dataArrayJsonObj.length() > 0) {
                        val dataObj = dataArrayJsonObj.getJSONObject(0)

                        // Missing keys leave these at "", so a missing ShowError counts as success
                        // and a missing message shows an empty dialog.
                        var show_error: String = ""
                        if (dataObj.`has`("ShowError")) {
                            show_error = dataObj.getString("ShowError")
                        }

                        var messageEN: String = ""
                        if (dataObj.`has`("MessageEN")) {
                            messageEN = dataObj.getString("MessageEN")
                        }

                        var messageAR: String = ""
                        if (dataObj.`has`("MessageAR")) {
                            messageAR = dataObj.getString("MessageAR")
                        }

                        if ("" + show_error.trim() == "1") {
                            // Only an "en" resource locale shows MessageEN and every other
                            // language gets MessageAR, while the XML branch below chooses by
                            // getLanguage().
                            when (resources.configuration.locale.language.trim()) {
                                "en" -> {
                                    CommonMethods.displayOKDialogue(requireContext(), messageEN)
                                }
                                else -> {
                                    CommonMethods.displayOKDialogue(requireContext(), messageAR)
                                }
                            }
                        } else {
                            // The whole decrypted JSON is stored under selected_kyc_JSON, then
                            // onSuccessLoadNext stores the single fields, all before the token
                            // request starts.
                            CommonMethods.saveSharedPreference(
                                context,
                                "selected_kyc_JSON",
                                decryptjsonObj.toString()
                            )

                            onSuccessLoadNext(decryptjsonObj)

                            // callGetApplicationIdCall runs only when the token helper invokes
                            // this callback.
                            CommonMethods.getTokenForScanningLinkNINFlow(
                                activity,
                                requireActivity().supportFragmentManager,
                                _binding?.parent,
                                object : CallBackUnit {
                                    override fun invoke() {
                                        callGetApplicationIdCall()
                                    }
                                }
                            )
                        }
                    }

                }

                //If error response (Invalid record this id)
                val documentBuilderFactory: DocumentBuilderFactory =
                    DocumentBuilderFactory.newInstance()
                // This XML check runs on every reply, also after the JSON branch. Decrypted JSON
                // is not XML, so parse throws and the inner catch only dismisses the dialog and
                // prints the trace.
                try {

                    val documentBuilder = documentBuilderFactory.newDocumentBuilder()
                    val document: Document =
                        documentBuilder.parse(InputSource(StringReader(responseString)))
                    // A StatusReason of "Failed" shows the service message in the user's language.
                    // Without StatusReason, a Status of "INVALID" shows the general error; any
                    // other values show nothing.
                    if (document.getElementsByTagName("StatusReason").item(
                            0
                        ) != null
                    ) {
                        if (document.getElementsByTagName("StatusReason").item(
                                0
                            ).textContent.equals("Failed", ignoreCase = true)
                        ) {
                            // getLanguage() is the same value that was sent as the fifth request
                            // field.
                            if (getLanguage() == "ar") {
                                if (document.getElementsByTagName(
                                        "MessageFromServiceAR"
                                    ).item(0) != null
                                ) {
                                    dismissProgressDialog()
                                    CommonMethods.displayOKDialogue(
                                        requireContext(),
                                        document.getElementsByTagName(
                                            "MessageFromServiceAR"
                                        ).item(0).textContent
                                    )
                                }
                            } else {
                                if (document.getElementsByTagName(
                                        "MessageFromService"
                                    ).item(0) != null
                                ) {
                                    dismissProgressDialog()
                                    CommonMethods.displayOKDialogue(
                                        requireContext(),
                                        document.getElementsByTagName(
                                            "MessageFromService"
                                        ).item(0).textContent
                                    )
                                }
                            }
                        }
                    } else {
                        if (document.getElementsByTagName("Status").item(0) != null) {
                            if (document.getElementsByTagName("Status").item(0).textContent.equals(
                                    "INVALID", ignoreCase = true
                                )
                            ) {
                                dismissProgressDialog()
                                CommonMethods.displayOKDialogue(
                                    requireContext(),
                                    getString(R.string.general_error)
                                )
                            }
                        }
                    }

                }catch (ex:java.lang.Exception){
                    dismissProgressDialog()
                    ex.printStackTrace()
                }
            }catch (ex:java.lang.Exception){
                // Any failure in cutting, decrypting or reading the reply ends here: the dialog
                // closes, Crashlytics records the exception and the general error is shown.
                dismissProgressDialog()
                FirebaseCrashlytics.getInstance().recordException(ex)
                CommonMethods.displayOKDialogue(
                    requireContext(),
                    getString(R.string.general_error)
                )
            }
            }
            }.start()
        } else {
            // Offline, nothing is sent, so the dialog opened in checkValidation must be closed
            // here; no worker thread will do it.
            dismissProgressDialog()
            CommonMethods.displayOKDialogue(
                requireContext(),
                getString(R.string.no_internet)
            )
        }
    }

    private fun callGetApplicationIdCall() {

        // The callback is stored in Constants before the request on the last line of this method
        // starts, so it is already in place when the response arrives.
        Constants.scanApplicationCallBack = OnScanSaveStateCallBack { success, obj ->
            if (success) {
                val applicationID = obj.data.applicationID
                // An applicationID of "-1" clears the SCA config and opens
                // LinkNineUnsubstitutedExistActivity with the status and message fields as extras.
                // Any other ID closes the dialog and moves to FragmentVerifyNINScanDocument.
                if (applicationID.trim() == "-1") {
                    CommonMethods.clearScaConfig(activity)
                    val i = Intent(activity, LinkNineUnsubstitutedExistActivity::class.java)
                    i.putExtra("StatusReason", obj.data.statusReason)
                    i.putExtra("NINNumber", obj.data.ninNumber)
                    i.putExtra("TrackingNo", obj.data.trackingNo)
                    i.putExtra("MessageFromService", obj.data.messageFromService)
                    i.putExtra("MessageFromServiceAR", obj.data.messageFromServiceAR)
                    requireActivity().startActivity(i)
                } else {
                    dismissProgressDialog()
                    replaceFragment(FragmentVerifyNINScanDocument::class.java)
                }
            }
        }

        CommonMethods.getOnBoardingApplicationIDLinkNINFlowNew(requireContext(), _binding?.root)
    }


    private fun onSuccessLoadNext(dataObj: JSONObject) {




        // Copies up to six KYC fields into shared preferences under equ_ keys. Absent keys are
        // skipped, and the empty catch swallows JSON errors, so the caller goes on to the token
        // step either way.
        try {
            if (dataObj.has("Mobile_KYCDetails") && dataObj.getJSONArray("Mobile_KYCDetails").length() > 0){
                val kycObj = dataObj.getJSONArray("Mobile_KYCDetails").getJSONObject(0)
                if (kycObj.has("FullName")) {
                    val equnorFullName = kycObj.getString("FullName")
                    CommonMethods.saveSharedPreference(context, "equ_FullName",equnorFullName)
                }

                if (kycObj.has("EnglishFullName")) {

                    val equnorEnglishFullName = kycObj.getString("EnglishFullName")
                    CommonMethods.saveSharedPreference(context, "equ_EnglishFullName",equnorEnglishFullName)

                }

                if (kycObj.has("BirthDate")) {

                    val equnorBirthDate = kycObj.getString("BirthDate")
                    CommonMethods.saveSharedPreference(context, "equ_BirthDate",equnorBirthDate)

                }

                if (kycObj.has("IsLocal")) {

                    val equnorIsLocal = kycObj.getString("IsLocal")
                    CommonMethods.saveSharedPreference(context, "equ_IsLocal",equnorIsLocal)

                }

                if (kycObj.has("DocumentID")) {

                    val equnorDocumentID = kycObj.getString("DocumentID")
                    CommonMethods.saveSharedPreference(context, "equ_DocumentID",equnorDocumentID)

                }

                if (kycObj.has("DocumentType")) {

                    val equnorDocumentType = kycObj.getString("DocumentType")
                    CommonMethods.saveSharedPreference(context, "equ_DocumentType",equnorDocumentType)

                }

            }
        } catch (ex: Exception) {
        }

    }

    /**
     * Posts one SOAP request to BASE_URL + BrokerOnBoarding.asmx and returns the raw body. It
     * blocks, and its only caller runs it on the worker thread in callVerifyNINService.
     */
    private fun callValidateAPI(encryptedData: String?): String? {
        var response: String? = ""
        try {
            val url =
                URL(Constants.BASE_URL + "BrokerOnBoarding.asmx")
            val con: HttpURLConnection = url.openConnection() as HttpURLConnection
            // Both timeouts are 1200000 ms, i.e. 20 minutes, so a stalled server can hold the
            // worker thread that long.
            con.readTimeout = 1200000
            con.connectTimeout = 1200000
            con.requestMethod = "POST"
            con.setRequestProperty("Content-Type", "text/xml")
            con.setRequestProperty("Connection", "keep-alive")
            con.setRequestProperty("Accept", "*/*")

            con.useCaches = false
            con.doOutput = true
            // The ValidateLinkNINBy operation here pairs with the ValidateLinkNINByResult element
            // that callVerifyNINService cuts out of the reply.
            val soapRequest =
                "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                        "  <soap:Body>\n" +
                        "        <ValidateLinkNINBy xmlns=\"http://tempuri.org/\">\n" +
                        "            <encryptedData>" + encryptedData + "</encryptedData>\n" +
                        "        </ValidateLinkNINBy>\n" +
                        "    </soap:Body>\n" +
                        "</soap:Envelope>"
            // Send post request
            val outputStream = con.outputStream
            val outputStreamWriter = OutputStreamWriter(outputStream, "UTF-8")
            val bw = BufferedWriter(outputStreamWriter)
            bw.write(soapRequest)
            bw.flush()
            // Closing the writer ends the request body; reading responseCode below then waits for
            // the server's status.
            bw.close()
            outputStream.close()

            //parse response.
            if (con.responseCode == HttpURLConnection.HTTP_OK) {
                val `in` = BufferedReader(
                    InputStreamReader(
                        con.inputStream
                    )
                )
                // readLine strips line breaks, so the lines are joined with nothing between them;
                // the tag split in the caller does not depend on them.
                while (true) {
                    val line = `in`.readLine() ?: break
                    response += line
                }
            } else {
                // "false" has no result tag, so the caller's strArray[1] throws and the general
                // error is shown.
                response = "false"
                Handler(Looper.getMainLooper()).post { dismissProgressDialog() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Handler(Looper.getMainLooper()).post { dismissProgressDialog() }
        }
        // The dismiss is posted on every path, even after the error paths above posted one, and it
        // is queued before the caller's parsing block, so the dialog closes before the reply is
        // read.
        Handler(Looper.getMainLooper()).post { dismissProgressDialog() }
        return response
    }

    /**
     * Keeps only letters and digits and stops adding characters once the text would exceed
     * maxLength.
     */
    class NumberAndCharacterInputFilter(private val maxLength: Int) : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence {
            // keep is how many characters may still be added: maxLength minus the text that stays
            // after dest[dstart, dend) is replaced. Example: maxLength 10, dest length 8 and
            // nothing selected give keep 2, so pasting "a-b3c" inserts "ab".
            val keep = maxLength - (dest.length - (dend - dstart))
            // Returning "" rejects the whole input once the field is full.
            if (keep <= 0) return ""
            return buildString {
                for (i in start until end) {
                    if (length >= keep) break
                    val charAt = source[i]
                    // isLetterOrDigit accepts Unicode letters and digits, not only ASCII ones.
                    if (charAt.isLetterOrDigit()) append(charAt)
                }
            }
        }
    }
}
