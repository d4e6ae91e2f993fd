/*
 * Calls six operations of a SOAP 1.1 web service through ksoap2, each offered as a blocking method
 * and as an AsyncTask wrapper. Each blocking method packs its string arguments into a request
 * object and posts it to url with timeOut in milliseconds. It returns the first property of the
 * reply as text, or "" after a fault, an exception or a reply it cannot read, and reports failures
 * to eventHandler when one is set. Each async wrapper runs the blocking method on a background
 * thread and brackets it with the handler's start, end and finish callbacks, so eventHandler must
 * be set before any async call.
 */
package com.FensaLio.WebServices.iVESTORServices;

import android.os.AsyncTask;

import com.QUANEVEX.utils.Constants;

import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Holds the endpoint, timeout and callback state that every call reads. The fields are public and
 * are read when a request is built, so changing them affects later requests. An async task reads
 * them only when its background step runs.
 */
public class iVESTORServices{

    /**
     * Built once from Constants.BASE_URL plus the service file name; the constructors and setUrl
     * that take a url replace the whole string, so that string must name the service itself.
     */
    public String url = Constants.BASE_URL +"iVESTORServices.asmx";
    /**
     * In milliseconds, as passed to HttpTransportSE; 30000 is 30 seconds. Writing the field
     * directly takes milliseconds, while setTimeOut and the three-argument constructor take
     * seconds.
     */
    public int timeOut = 30000;
    public String NAMESPACE = "http://tempuri.org/";
    /**
     * Gets FensaLioStartedRequest, FensaLioEndedRequest and FensaLioFinished from the async
     * wrappers, and FensaLioFinishedWithException from the blocking methods. It may be null for
     * blocking calls, in which case failures are only printed.
     */
    public IFensaLioEvents eventHandler;

    public WS_Enums.SoapProtocolVersion soapVersion;





    /**
     * Leaves eventHandler null, so the blocking methods work but the five-argument async overloads
     * throw at once.
     */
    public iVESTORServices()
    {

    }
    public iVESTORServices(IFensaLioEvents eventHandler)
    {
        this.eventHandler = eventHandler;
    }
    /**
     * The url given here replaces the default, including the service file name.
     */
    public iVESTORServices(IFensaLioEvents eventHandler,String url)
    {
        this.eventHandler = eventHandler;
        this.url = url;
    }
    /**
     * Timeout is in seconds and goes through setTimeOut, so 45 becomes 45000 ms.
     */
    public iVESTORServices(IFensaLioEvents eventHandler,String url,int Timeout)
    {
        this.eventHandler = eventHandler;
        this.url = url;
        this.setTimeOut(Timeout);
    }
    /**
     * Converts seconds to the milliseconds HttpTransportSE expects, e.g. 30 gives 30000, the same
     * as the default.
     */
    public void setTimeOut(int timeOutInSeconds)
    {
        this.timeOut = timeOutInSeconds * 1000;
    }

    /**
     * Takes effect for any request whose transport is built after this call, including an async
     * task that has not yet reached doInBackground.
     */
    public void setUrl(String aURL)
    {
        this.url =aURL;
    }








    /**
     * Checks the handler here, on the caller's thread, so a missing handler surfaces as a checked
     * Exception before any task is created.
     */
    public void ProvisionCardAsync( String cardNo,  String session,  String appName,  String verificationID,  String serviceRefNo) throws Exception
    {
        if(this.eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");


        // A null header list makes the blocking method use the call form without extra HTTP
        // headers.
        this.ProvisionCardAsync(cardNo, session, appName, verificationID, serviceRefNo,null);
    }

    /**
     * Does not check eventHandler itself; with a null handler the first failure is in
     * onPreExecute. Callbacks come in this order: started, then the exception callback if any,
     * then ended, then finished.
     */
    public void ProvisionCardAsync(final  String cardNo,final  String session, final String appName,final  String verificationID, final String serviceRefNo,final List<HeaderProperty> headers ) throws Exception
    {

        // A new AsyncTask is made per call, since an AsyncTask instance runs only once; AsyncTask
        // requires execute to be called on the main thread.
        new AsyncTask<Void, Void, String>()
        {
            @Override
            protected void onPreExecute() {
                // Runs on the main thread before the background step starts.
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {

                // Runs on a worker thread. Any FensaLioFinishedWithException raised inside
                // ProvisionCard is therefore delivered on that worker thread, not the main thread.
                return ProvisionCard(cardNo, session, appName, verificationID, serviceRefNo,headers);
            }

            @Override
            protected void onPostExecute(String result)
            {
                // FensaLioEndedRequest fires after every request, whether it succeeded or failed.
                eventHandler.FensaLioEndedRequest();

                // ProvisionCard never returns null; on a fault or an error it returns "". So this
                // check always passes, and FensaLioFinished also receives "" after a failure that
                // was already reported through FensaLioFinishedWithException.
                if(result != null)
                    eventHandler.FensaLioFinished("ProvisionCard", result);
            }

        }.execute(new Void[0]);
    }

    /**
     * Performs network I/O on the calling thread. On Android's main thread that raises
     * NetworkOnMainThreadException, which the catch reports before "" is returned.
     */
    public String ProvisionCard( String cardNo,  String session,  String appName,  String verificationID,  String serviceRefNo)
    {
        return this.ProvisionCard(cardNo,  session,  appName,  verificationID, serviceRefNo,(List<HeaderProperty>) null);
    }

    /**
     * Builds a SOAP 1.1 envelope, sends it, then reads property 0 of the reply body; see the
     * return below for every case that yields "".
     */
    public String ProvisionCard( String cardNo,  String session,  String appName,  String verificationID,  String serviceRefNo,  List<HeaderProperty> headers)
    {

        String METHOD_NAME = "ProvisionCard";
        String SOAP_ACTION = "http://tempuri.org/ProvisionCard";

        // VER11 selects SOAP 1.1 envelope and namespace rules.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Omits xsi:type attributes on the outgoing parameters.
        envelope.implicitTypes = true;
        // Tells ksoap2 to serialize parameters in the qualified form .NET ASMX services expect.
        envelope.dotNet = true;

        // The element name must match the server's operation name exactly, or the server will not
        // dispatch it.
        SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);

        // Parameter names are matched by the server, so these strings must stay identical to its
        // parameter names.
        request.addProperty("cardNo", cardNo);
        request.addProperty("session", session);
        request.addProperty("appName", appName);
        request.addProperty("verificationID", verificationID);
        request.addProperty("serviceRefNo", serviceRefNo);

        envelope.setOutputSoapObject(request);



        // A fresh transport per call picks up the current url and timeOut.
        HttpTransportSE ht = new HttpTransportSE(url,timeOut);

        try {
            // When headers is non-null, its entries are sent as extra HTTP headers with the
            // request.
            if(headers != null){
                ht.call(SOAP_ACTION, envelope,headers);
            }else
            {
                ht.call(SOAP_ACTION, envelope);
            }

            // A fault is turned into a plain Exception holding only its faultstring. It is
            // reported, then control falls through to return "", so the caller sees only "" and
            // must rely on the callback to learn of the failure.
            if(envelope.bodyIn instanceof SoapFault){
                SoapFault sf = (SoapFault) envelope.bodyIn;
                Exception ex = new Exception(sf.faultstring);
                if (this.eventHandler != null)
                    this.eventHandler.FensaLioFinishedWithException(ex);

            }else{
                // If bodyIn is neither a SoapFault nor a SoapObject, this cast throws
                // ClassCastException, which the catch below reports.
                SoapObject result=(SoapObject)envelope.bodyIn;
                if(result.getPropertyCount()>0){
                    Object obj = result.getProperty(0);
                    // Uses an exact class match, so a subclass of SoapPrimitive is not taken here;
                    // unless it is a String it yields "".
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        String resultVariable = j.toString();
                        return resultVariable;
                    }
                    else if (obj!= null && obj instanceof String){
                        String resultVariable = (String) obj;
                        return resultVariable;
                    }
                }
            }
        } catch ( Exception e) {
            // Catches transport errors, timeouts, XML parse errors and the cast above alike,
            // reports them, then prints the stack trace.
            if (this.eventHandler != null)
                this.eventHandler.FensaLioFinishedWithException(e);

            e.printStackTrace();
        }

        // Reached after a fault, after any caught exception, when the reply has no properties, or
        // when property 0 is null or of another type. For example, a reply whose first property is
        // a nested SoapObject gives "".
        return "";
    }





















    /**
     * Same contract as ProvisionCardAsync: it throws before creating a task if no handler is set.
     */
    public void ProvisionCardCanellationAsync( String cardNo,  String session,  String appName,  String verificationID,  String serviceRefNo) throws Exception
    {
        if(this.eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");


        this.ProvisionCardCanellationAsync(cardNo, session, appName, verificationID, serviceRefNo,null);
    }

    /**
     * Like the other wrappers, this assumes eventHandler is non-null, because each callback calls
     * it without a check.
     */
    public void ProvisionCardCanellationAsync(final  String cardNo,final  String session, final String appName,final  String verificationID, final String serviceRefNo,final List<HeaderProperty> headers ) throws Exception
    {

        new AsyncTask<Void, Void, String>()
        {
            @Override
            protected void onPreExecute() {
                // Main thread, before the request is sent.
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {

                // Worker thread; the exception callback from ProvisionCardCanellation arrives
                // here, before FensaLioEndedRequest.
                return ProvisionCardCanellation(cardNo, session, appName, verificationID, serviceRefNo,headers);
            }

            @Override
            protected void onPostExecute(String result)
            {
                // Always runs, even after a reported failure.
                eventHandler.FensaLioEndedRequest();

                // The operation name passed here lets one handler tell the six operations' results
                // apart.
                if(result != null)
                    eventHandler.FensaLioFinished("ProvisionCardCanellation", result);
            }

        }.execute(new Void[0]);
    }

    /**
     * Blocking; do not call on the main thread.
     */
    public String ProvisionCardCanellation( String cardNo,  String session,  String appName,  String verificationID,  String serviceRefNo)
    {
        return this.ProvisionCardCanellation(cardNo,  session,  appName,  verificationID, serviceRefNo,(List<HeaderProperty>) null);
    }

    /**
     * Same request and reply handling as ProvisionCard, sent under the ProvisionCardCanellation
     * action.
     */
    public String ProvisionCardCanellation( String cardNo,  String session,  String appName,  String verificationID,  String serviceRefNo,  List<HeaderProperty> headers)
    {

        // The spelling must match the server's operation name as written, since both strings are
        // sent verbatim.
        String METHOD_NAME = "ProvisionCardCanellation";
        String SOAP_ACTION = "http://tempuri.org/ProvisionCardCanellation";

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);

        request.addProperty("cardNo", cardNo);
        request.addProperty("session", session);
        request.addProperty("appName", appName);
        request.addProperty("verificationID", verificationID);
        request.addProperty("serviceRefNo", serviceRefNo);

        envelope.setOutputSoapObject(request);



        // The transport is built with the url and timeOut in effect at this moment.
        HttpTransportSE ht = new HttpTransportSE(url,timeOut);

        try {
            if(headers != null){
                ht.call(SOAP_ACTION, envelope,headers);
            }else
            {
                ht.call(SOAP_ACTION, envelope);
            }

            // The fault is reported through the handler only, and the method then returns "".
            if(envelope.bodyIn instanceof SoapFault){
                SoapFault sf = (SoapFault) envelope.bodyIn;
                Exception ex = new Exception(sf.faultstring);
                if (this.eventHandler != null)
                    this.eventHandler.FensaLioFinishedWithException(ex);

            }else{
                // Any other body type throws here and goes to the catch.
                SoapObject result=(SoapObject)envelope.bodyIn;
                if(result.getPropertyCount()>0){
                    Object obj = result.getProperty(0);
                    // Property 0 is taken as the whole result; later properties are ignored.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        String resultVariable = j.toString();
                        return resultVariable;
                    }
                    else if (obj!= null && obj instanceof String){
                        String resultVariable = (String) obj;
                        return resultVariable;
                    }
                }
            }
        } catch ( Exception e) {
            // With no handler, the failure is visible only in the printed trace and the "" result.
            if (this.eventHandler != null)
                this.eventHandler.FensaLioFinishedWithException(e);

            e.printStackTrace();
        }

        // "" covers a fault, an exception, an empty reply and an unexpected property type alike.
        return "";
    }














    /**
     * Throws at once if eventHandler is null, so no task starts.
     */
    public void GetCardSettingsAsync( String cardNo,  String session,  String appName,  String verificationID,  String serviceRefNo) throws Exception
    {
        if(this.eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");


        this.GetCardSettingsAsync(cardNo, session, appName, verificationID, serviceRefNo,null);
    }

    /**
     * Each call starts its own task; nothing here prevents overlapping requests from sharing one
     * handler.
     */
    public void GetCardSettingsAsync(final  String cardNo,final  String session, final String appName,final  String verificationID, final String serviceRefNo,final List<HeaderProperty> headers ) throws Exception
    {

        new AsyncTask<Void, Void, String>()
        {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {

                // On the worker thread; the handler's exception callback from GetCardSettings
                // fires on this thread.
                return GetCardSettings(cardNo, session, appName, verificationID, serviceRefNo,headers);
            }

            @Override
            protected void onPostExecute(String result)
            {
                eventHandler.FensaLioEndedRequest();

                // GetCardSettings never returns null, so "" also reaches FensaLioFinished after a
                // failure.
                if(result != null)
                    eventHandler.FensaLioFinished("GetCardSettings", result);
            }

        }.execute(new Void[0]);
    }

    /**
     * Runs the request on the caller's thread and blocks for up to timeOut milliseconds waiting
     * for a response.
     */
    public String GetCardSettings( String cardNo,  String session,  String appName,  String verificationID,  String serviceRefNo)
    {
        return this.GetCardSettings(cardNo,  session,  appName,  verificationID, serviceRefNo,(List<HeaderProperty>) null);
    }

    /**
     * Sends the same five arguments as ProvisionCard under the GetCardSettings action and returns
     * property 0 of the reply as text.
     */
    public String GetCardSettings( String cardNo,  String session,  String appName,  String verificationID,  String serviceRefNo,  List<HeaderProperty> headers)
    {

        String METHOD_NAME = "GetCardSettings";
        String SOAP_ACTION = "http://tempuri.org/GetCardSettings";

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);

        request.addProperty("cardNo", cardNo);
        request.addProperty("session", session);
        request.addProperty("appName", appName);
        request.addProperty("verificationID", verificationID);
        request.addProperty("serviceRefNo", serviceRefNo);

        envelope.setOutputSoapObject(request);



        // Uses the current url and timeOut, so setUrl or setTimeOut between calls changes later
        // requests.
        HttpTransportSE ht = new HttpTransportSE(url,timeOut);

        try {
            if(headers != null){
                ht.call(SOAP_ACTION, envelope,headers);
            }else
            {
                ht.call(SOAP_ACTION, envelope);
            }

            // Fault text reaches the handler as the exception message; the fault code and detail
            // are not passed on.
            if(envelope.bodyIn instanceof SoapFault){
                SoapFault sf = (SoapFault) envelope.bodyIn;
                Exception ex = new Exception(sf.faultstring);
                if (this.eventHandler != null)
                    this.eventHandler.FensaLioFinishedWithException(ex);

            }else{
                SoapObject result=(SoapObject)envelope.bodyIn;
                // A reply with zero properties skips both branches and returns "".
                if(result.getPropertyCount()>0){
                    Object obj = result.getProperty(0);
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        String resultVariable = j.toString();
                        return resultVariable;
                    }
                    else if (obj!= null && obj instanceof String){
                        String resultVariable = (String) obj;
                        return resultVariable;
                    }
                }
            }
        } catch ( Exception e) {
            // The handler is optional here, unlike in the async wrappers.
            if (this.eventHandler != null)
                this.eventHandler.FensaLioFinishedWithException(e);

            e.printStackTrace();
        }

        // No failure leaves this method as a thrown exception; every caught failure ends here.
        return "";
    }














    /**
     * Adds fieldsToUpdate and obj to the five common arguments; throws if no handler is set.
     */
    public void UpdateCardSettingsAsync( String cardNo,  String session,  String appName,  String verificationID,  String serviceRefNo,  String fieldsToUpdate,  String obj) throws Exception
    {
        if(this.eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");


        this.UpdateCardSettingsAsync(cardNo, session, appName, verificationID, serviceRefNo, fieldsToUpdate,  obj,null);
    }

    /**
     * obj and fieldsToUpdate are captured as final so the anonymous task can pass them to the
     * background step.
     */
    public void UpdateCardSettingsAsync(final  String cardNo, final  String session, final  String appName, final  String verificationID, final  String serviceRefNo, final  String fieldsToUpdate, final  String obj,final List<HeaderProperty> headers ) throws Exception
    {

        new AsyncTask<Void, Void, String>()
        {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {

                // A null obj makes UpdateCardSettings throw here on the worker thread, outside its
                // own catch.
                return UpdateCardSettings(cardNo, session, appName, verificationID, serviceRefNo, fieldsToUpdate,  obj,headers);
            }

            @Override
            protected void onPostExecute(String result)
            {
                eventHandler.FensaLioEndedRequest();

                // UpdateCardSettings never returns null, so "" also reaches FensaLioFinished
                // after a failure.
                if(result != null)
                    eventHandler.FensaLioFinished("UpdateCardSettings", result);
            }

        }.execute(new Void[0]);
    }

    /**
     * Delegates with no extra headers.
     */
    public String UpdateCardSettings( String cardNo,  String session,  String appName,  String verificationID,  String serviceRefNo,  String fieldsToUpdate,  String obj)
    {
        return this.UpdateCardSettings(cardNo,  session,  appName,  verificationID, serviceRefNo, fieldsToUpdate,  obj,(List<HeaderProperty>) null);
    }

    /**
     * Sends seven string parameters under the UpdateCardSettings action; reply handling matches
     * the other operations.
     */
    public String UpdateCardSettings( String cardNo,  String session,  String appName,  String verificationID,  String serviceRefNo,  String fieldsToUpdate,  String obj,  List<HeaderProperty> headers)
    {

        String METHOD_NAME = "UpdateCardSettings";
        String SOAP_ACTION = "http://tempuri.org/UpdateCardSettings";

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);

        request.addProperty("cardNo", cardNo);
        request.addProperty("session", session);
        request.addProperty("appName", appName);
        request.addProperty("verificationID", verificationID);
        request.addProperty("serviceRefNo", serviceRefNo);
        request.addProperty("fieldsToUpdate", fieldsToUpdate);
        // obj must not be null: toString runs before the try block, so a null obj throws
        // NullPointerException out of this method instead of being reported to the handler.
        request.addProperty("obj", obj.toString());

        envelope.setOutputSoapObject(request);



        // The transport is created only after the request is fully built, so a
        // NullPointerException above means nothing is sent.
        HttpTransportSE ht = new HttpTransportSE(url,timeOut);

        try {
            if(headers != null){
                ht.call(SOAP_ACTION, envelope,headers);
            }else
            {
                ht.call(SOAP_ACTION, envelope);
            }

            // The method reports the fault, then returns "".
            if(envelope.bodyIn instanceof SoapFault){
                SoapFault sf = (SoapFault) envelope.bodyIn;
                Exception ex = new Exception(sf.faultstring);
                if (this.eventHandler != null)
                    this.eventHandler.FensaLioFinishedWithException(ex);

            }else{
                SoapObject result=(SoapObject)envelope.bodyIn;
                if(result.getPropertyCount()>0){
                    // Named obje because obj already names the parameter.
                    Object obje = result.getProperty(0);
                    if (obje != null && obje.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obje;
                        String resultVariable = j.toString();
                        return resultVariable;
                    }
                    else if (obje!= null && obje instanceof String){
                        String resultVariable = (String) obje;
                        return resultVariable;
                    }
                }
            }
        } catch ( Exception e) {
            // Reports network and parse failures, then returns "".
            if (this.eventHandler != null)
                this.eventHandler.FensaLioFinishedWithException(e);

            e.printStackTrace();
        }

        return "";
    }














    /**
     * Throws before any work if eventHandler is null.
     */
    public void iVESTORCardSetPINAsync( String encryptedData) throws Exception
    {
        if(this.eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");


        this.iVESTORCardSetPINAsync(encryptedData,null);
    }

    /**
     * Takes a single payload plus optional HTTP headers.
     */
    public void iVESTORCardSetPINAsync(final  String encryptedData,final List<HeaderProperty> headers ) throws Exception
    {

        new AsyncTask<Void, Void, String>()
        {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {

                // Runs the request on the worker thread.
                return iVESTORCardSetPIN(encryptedData, headers);
            }

            @Override
            protected void onPostExecute(String result)
            {
                eventHandler.FensaLioEndedRequest();

                // iVESTORCardSetPIN never returns null, so "" also reaches FensaLioFinished after
                // a failure.
                if(result != null)
                    eventHandler.FensaLioFinished("iVESTORCardSetPIN", result);
            }

        }.execute(new Void[0]);
    }

    /**
     * Blocking form without extra headers.
     */
    public String iVESTORCardSetPIN( String encryptedData)
    {
        return this.iVESTORCardSetPIN(encryptedData,(List<HeaderProperty>) null);
    }

    /**
     * Sends one parameter; reply handling is the same as in the other operations.
     */
    public String iVESTORCardSetPIN( String encryptedData,  List<HeaderProperty> headers)
    {

        String METHOD_NAME = "iVESTORCardSetPIN";
        String SOAP_ACTION = "http://tempuri.org/iVESTORCardSetPIN";

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);

        // encryptedData is sent exactly as given; nothing here encrypts or encodes it beyond XML
        // escaping during serialization.
        request.addProperty("encryptedData", encryptedData);

        envelope.setOutputSoapObject(request);



        // Uses the timeOut in milliseconds that is current when this line runs.
        HttpTransportSE ht = new HttpTransportSE(url,timeOut);

        try {
            if(headers != null){
                ht.call(SOAP_ACTION, envelope,headers);
            }else
            {
                ht.call(SOAP_ACTION, envelope);
            }

            // The fault is reported and the method returns "".
            if(envelope.bodyIn instanceof SoapFault){
                SoapFault sf = (SoapFault) envelope.bodyIn;
                Exception ex = new Exception(sf.faultstring);
                if (this.eventHandler != null)
                    this.eventHandler.FensaLioFinishedWithException(ex);

            }else{
                SoapObject result=(SoapObject)envelope.bodyIn;
                if(result.getPropertyCount()>0){
                    Object obje = result.getProperty(0);
                    // Only a SoapPrimitive or String in property 0 yields a non-empty result.
                    if (obje != null && obje.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obje;
                        String resultVariable = j.toString();
                        return resultVariable;
                    }
                    else if (obje!= null && obje instanceof String){
                        String resultVariable = (String) obje;
                        return resultVariable;
                    }
                }
            }
        } catch ( Exception e) {
            // Reported failures still end in "" and, for async callers, in a FensaLioFinished call
            // with "".
            if (this.eventHandler != null)
                this.eventHandler.FensaLioFinishedWithException(e);

            e.printStackTrace();
        }

        return "";
    }














    /**
     * Same handler precondition as the other short async overloads.
     */
    public void iVESTORCardActivateAsync( String encryptedData) throws Exception
    {
        if(this.eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");


        this.iVESTORCardActivateAsync(encryptedData,null);
    }

    /**
     * Callback order matches the other wrappers: started, any exception, ended, finished.
     */
    public void iVESTORCardActivateAsync(final  String encryptedData,final List<HeaderProperty> headers ) throws Exception
    {

        new AsyncTask<Void, Void, String>()
        {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {

                // Runs on the worker thread, so a failure inside iVESTORCardActivate is reported
                // from there.
                return iVESTORCardActivate(encryptedData, headers);
            }

            @Override
            protected void onPostExecute(String result)
            {
                eventHandler.FensaLioEndedRequest();

                // iVESTORCardActivate never returns null, so "" also reaches FensaLioFinished
                // after a failure.
                if(result != null)
                    eventHandler.FensaLioFinished("iVESTORCardActivate", result);
            }

        }.execute(new Void[0]);
    }

    /**
     * Blocking; keep it off the main thread.
     */
    public String iVESTORCardActivate( String encryptedData)
    {
        return this.iVESTORCardActivate(encryptedData,(List<HeaderProperty>) null);
    }

    /**
     * The request carries the single encryptedData parameter; the reply is handled as in the other
     * operations.
     */
    public String iVESTORCardActivate( String encryptedData,  List<HeaderProperty> headers)
    {

        String METHOD_NAME = "iVESTORCardActivate";
        String SOAP_ACTION = "http://tempuri.org/iVESTORCardActivate";

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);

        request.addProperty("encryptedData", encryptedData);

        envelope.setOutputSoapObject(request);



        // A new transport is created per call, so no connection state carries over between calls.
        HttpTransportSE ht = new HttpTransportSE(url,timeOut);

        try {
            if(headers != null){
                ht.call(SOAP_ACTION, envelope,headers);
            }else
            {
                ht.call(SOAP_ACTION, envelope);
            }

            // The fault is reported, not thrown, and the method falls through to return "".
            if(envelope.bodyIn instanceof SoapFault){
                SoapFault sf = (SoapFault) envelope.bodyIn;
                Exception ex = new Exception(sf.faultstring);
                if (this.eventHandler != null)
                    this.eventHandler.FensaLioFinishedWithException(ex);

            }else{
                SoapObject result=(SoapObject)envelope.bodyIn;
                if(result.getPropertyCount()>0){
                    // Only property 0 of the reply body is read.
                    Object obje = result.getProperty(0);
                    if (obje != null && obje.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obje;
                        String resultVariable = j.toString();
                        return resultVariable;
                    }
                    else if (obje!= null && obje instanceof String){
                        String resultVariable = (String) obje;
                        return resultVariable;
                    }
                }
            }
        } catch ( Exception e) {
            // Covers timeouts and transport errors as well as reply parsing.
            if (this.eventHandler != null)
                this.eventHandler.FensaLioFinishedWithException(e);

            e.printStackTrace();
        }

        // "" is also what an async caller receives in FensaLioFinished after any failure.
        return "";
    }

}
