/*
 * Client for three operations of the UAEPass ASMX service, called through ksoap2 on Android. Each
 * synchronous method packs its string arguments into a SOAP 1.1 request, posts it to url with
 * timeOut, and returns the first property of the reply as text. After a fault or exception it
 * returns an empty string and reports the error to eventHandler instead of throwing. Each Async
 * pair wraps its synchronous method in an AsyncTask that signals start, end and result to
 * eventHandler under a fixed method name. Only the overloads without a headers list check that
 * eventHandler is set.
 */
package com.FensaLio.WebServices.UaePass;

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

    public class UAEPass {
        public String NAMESPACE = "http://tempuri.org/";
        /**
         * Each call builds a new transport from the current value, so setUrl affects later calls
         * only.
         */
        public String url = Constants.BASE_URL+"UAEPass.asmx";
        /**
         * Milliseconds, as HttpTransportSE takes it; setTimeOut and the three-argument constructor
         * take seconds instead.
         */
        public int timeOut = 30000;
        public com.FensaLio.WebServices.Enquiry.WS_Enums.SoapProtocolVersion soapVersion;
        public IFensaLioEvents eventHandler;



        public UAEPass() {
        }

        public UAEPass(IFensaLioEvents eventHandler) {
            this.eventHandler = eventHandler;
        }

        public UAEPass(IFensaLioEvents eventHandler, String url) {
            this.eventHandler = eventHandler;
            this.url = url ;
        }

        /**
         * timeOut is in seconds here, so passing 60 stores 60000.
         */
        public UAEPass(IFensaLioEvents eventHandler,String url, int timeOut) {
            this.eventHandler = eventHandler;
            this.url = url;
            this.setTimeOut(timeOut);
        }

        // timeOut is given in seconds
        public void setTimeOut(int timeOut)
        {
            // Stays within int only up to 2147483 seconds.
            this.timeOut = timeOut * 1000;
        }

        public void setUrl(String url)
        {
            this.url = url ;
        }


            /**
             * Throws before any task is created when eventHandler is null, so no callback fires.
             */
            public void UAEPassProcessAsync(final String encryptedUAEPAss,final String serviceRefNo,final String language,final String UAE_PASS_APP_DATA) throws Exception
        {
            if (this.eventHandler == null)
                throw new Exception("Async Methods Requires IFensaLioEvents");

            UAEPassProcessAsync( encryptedUAEPAss, serviceRefNo, language, UAE_PASS_APP_DATA, null);
        }

            /**
             * Expects a non-null eventHandler, which this overload does not check; onPreExecute
             * dereferences it as soon as execute runs.
             */
            public void UAEPassProcessAsync(final String encryptedUAEPAss,final String serviceRefNo,final String language,final String UAE_PASS_APP_DATA,final List<HeaderProperty> headers) throws Exception
            {
            
        // FensaLioStartedRequest fires on the UI thread before the blocking call runs in
        // doInBackground; FensaLioEndedRequest and then FensaLioFinished fire back on the UI
        // thread.
        AsyncTask<Void, Void, String> t =
                new AsyncTask<Void, Void, String>() {

                    @Override
                    protected void onPreExecute() {
                        eventHandler.FensaLioStartedRequest();
                    }

                    @Override
                    protected String doInBackground(Void... params) {
                        return UAEPassProcess(encryptedUAEPAss, serviceRefNo, language, UAE_PASS_APP_DATA, headers);
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        eventHandler.FensaLioEndedRequest();
                        // Reported under "UAEPassProcess" although the service operation is
                        // UAEPassProcess_WithMobileAppSettings; after a fault the synchronous
                        // method returns "", so this still fires, after the exception callback.
                        if (result != null)
                           eventHandler.FensaLioFinished("UAEPassProcess", result);
                    }

                };
            t.execute();
        }


    public void UAEPassProcess_OnboardingAsync(final String encryptedUAEPAss,final String serviceRefNo,final String language,final String segmentPreLoginId) throws Exception
            {
        if (this.eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");

        UAEPassProcess_OnboardingAsync( encryptedUAEPAss, serviceRefNo, language, segmentPreLoginId, null);
        }

    /**
     * Same lifecycle and handler precondition as the header-taking UAEPassProcessAsync, with
     * results named "UAEPassProcess_Onboarding".
     */
    public void UAEPassProcess_OnboardingAsync(final String encryptedUAEPAss,final String serviceRefNo,final String language,final String segmentPreLoginId,final List<HeaderProperty> headers) throws Exception
            {

        AsyncTask<Void, Void, String> t =
                new AsyncTask<Void, Void, String>() {

                    @Override
                    protected void onPreExecute() {
                        eventHandler.FensaLioStartedRequest();
                    }

                    @Override
                    protected String doInBackground(Void... params) {
                        return UAEPassProcess_Onboarding(encryptedUAEPAss, serviceRefNo, language, headers);
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        eventHandler.FensaLioEndedRequest();
                        if (result != null)
                            eventHandler.FensaLioFinished("UAEPassProcess_Onboarding", result);
                    }

                };
        t.execute();
    }



        /**
         * Blocks for the whole network round trip, so on Android it must run off the main thread,
         * as the Async overloads arrange.
         */
        public String UAEPassProcess(String encryptedUAEPAss,String serviceRefNo,String language,String UAE_PASS_APP_DATA)
        {
            return UAEPassProcess(encryptedUAEPAss, serviceRefNo, language, UAE_PASS_APP_DATA, null);
        }


        public String UAEPassProcess(String encryptedUAEPAss,String serviceRefNo,String language,String UAE_PASS_APP_DATA, List<HeaderProperty> headers)
        {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // implicitTypes leaves out xsi:type attributes and dotNet selects the encoding ksoap2 uses
        // for .NET services.
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The SOAPAction passed to call below must name this same operation.
        SoapObject request = new SoapObject("http://tempuri.org/", "UAEPassProcess_WithMobileAppSettings");

        request.addProperty("encryptedUAEPAss", encryptedUAEPAss);
        request.addProperty("serviceRefNo", serviceRefNo);
        request.addProperty("language", language);
        // UAE_PASS_APP_DATA is sent under the element name encryptedAppData.
        request.addProperty("encryptedAppData", UAE_PASS_APP_DATA);

        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
        
        // A non-null list is added to the HTTP request; null uses the call overload without
        // headers.
        if (headers != null)
        {
        androidHttpTransport.call("http://tempuri.org/UAEPassProcess_WithMobileAppSettings", envelope, headers);
        }
        else
        {
        androidHttpTransport.call("http://tempuri.org/UAEPassProcess_WithMobileAppSettings", envelope);
        }
        
        Object response= envelope.bodyIn;
        // A SOAP fault becomes an Exception carrying faultstring, goes to the handler if one is
        // set, and is not thrown; the method then returns "".
        if (response instanceof SoapFault)
        {
        SoapFault fault = (SoapFault) response;
        Exception ex = new Exception(fault.faultstring);
        if (eventHandler != null)
            eventHandler.FensaLioFinishedWithException(ex);
        }
        else
        {
        SoapObject result=(SoapObject)response;
        if (result.getPropertyCount() > 0) {
            Object obj = result.getProperty(0);
            // getClass().equals accepts only an exact SoapPrimitive, whose toString gives the text
            // value; a String is returned unchanged; a nested SoapObject, null, or a reply with no
            // properties falls through to "".
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) 
			{ 
                SoapPrimitive j =  (SoapPrimitive) obj;
				return j.toString();
			}
            else if (obj!= null && obj instanceof String)
			{
                String j =  (String) obj;
				return j;
			}
        }

        }
        }
        catch(Exception e)
        {
        // A timeout after timeOut ms, an I/O error or a ClassCastException when bodyIn is not a
        // SoapObject is passed to the handler and printed, and then "" is returned.
        if (eventHandler != null)
            eventHandler.FensaLioFinishedWithException(e);
        e.printStackTrace();
        }
        return "";
        }


    public String UAEPassProcess_Onboarding(String encryptedUAEPAss,String serviceRefNo,String language)
    {
        return UAEPassProcess_Onboarding(encryptedUAEPAss, serviceRefNo, language, null);
    }


    /**
     * Same envelope, transport and reply handling as UAEPassProcess, but for the
     * UAEPassProcess_Onboarding operation with three properties.
     */
    public String UAEPassProcess_Onboarding(String encryptedUAEPAss,String serviceRefNo,String language, List<HeaderProperty> headers)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "UAEPassProcess_Onboarding");

        request.addProperty("encryptedUAEPAss", encryptedUAEPAss);
        request.addProperty("serviceRefNo", serviceRefNo);
        request.addProperty("language", language);

        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {

            if (headers != null)
            {
                androidHttpTransport.call("http://tempuri.org/UAEPassProcess_Onboarding", envelope, headers);
            }
            else
            {
                androidHttpTransport.call("http://tempuri.org/UAEPassProcess_Onboarding", envelope);
            }

            Object response= envelope.bodyIn;
            // As in UAEPassProcess, a fault yields "" after the handler is told.
            if (response instanceof SoapFault)
            {
                SoapFault fault = (SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
            }
            else
            {
                SoapObject result=(SoapObject)response;
                if (result.getPropertyCount() > 0) {
                    // Only the first reply property is read, and only an exact SoapPrimitive or a
                    // String produces a non-empty result.
                    Object obj = result.getProperty(0);
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =  (SoapPrimitive) obj;
                        return j.toString();
                    }
                    else if (obj!= null && obj instanceof String)
                    {
                        String j =  (String) obj;
                        return j;
                    }
                }

            }
        }
        catch(Exception e)
        {
            // Both failure paths return "", so without a handler the printed stack trace is the
            // only sign of the failure.
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return "";
    }


        /**
         * Rejects a null handler before creating the task, then delegates with no extra headers.
         */
        public void UAEPassUpdateDataAsync(final String encryptedUAEPAss,final String serviceRefNo,final String language,final String UserID) throws Exception
        {
            if (this.eventHandler == null)
                throw new Exception("Async Methods Requires IFensaLioEvents");

            UAEPassUpdateDataAsync( encryptedUAEPAss, serviceRefNo, language, UserID, null);
        }

            /**
             * Like the other header-taking overloads, relies on eventHandler being non-null
             * without checking it.
             */
            public void UAEPassUpdateDataAsync(final String encryptedUAEPAss,final String serviceRefNo,final String language,final String UserID,final List<HeaderProperty> headers) throws Exception
            {
            
        AsyncTask<Void, Void, String> t =
                new AsyncTask<Void, Void, String>() {

                    @Override
                    protected void onPreExecute() {
                        eventHandler.FensaLioStartedRequest();
                    }

                    @Override
                    protected String doInBackground(Void... params) {
                        return UAEPassUpdateData(encryptedUAEPAss, serviceRefNo, language, UserID, headers);
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        eventHandler.FensaLioEndedRequest();
                        // Reported as "UAEPassUpdateData"; an empty string arrives here after a
                        // fault or exception.
                        if (result != null)
                           eventHandler.FensaLioFinished("UAEPassUpdateData", result);
                    }

                };
            t.execute();
        }


        public String UAEPassUpdateData(String encryptedUAEPAss,String serviceRefNo,String language,String UserID)
        {
            return UAEPassUpdateData(encryptedUAEPAss, serviceRefNo, language, UserID, null);
        }


        public String UAEPassUpdateData(String encryptedUAEPAss,String serviceRefNo,String language,String UserID, List<HeaderProperty> headers)
        {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // Operation name, SOAPAction and property names must match the service's UAEPassUpdateData
        // contract exactly.
        SoapObject request = new SoapObject("http://tempuri.org/", "UAEPassUpdateData");

        request.addProperty("encryptedUAEPAss", encryptedUAEPAss);
        request.addProperty("serviceRefNo", serviceRefNo);
        request.addProperty("language", language);
        // UserID is the one property this request adds to the three the onboarding request sends.
        request.addProperty("UserID", UserID);
        

        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
        
        if (headers != null)
        {
        androidHttpTransport.call("http://tempuri.org/UAEPassUpdateData", envelope, headers);
        }
        else
        {
        androidHttpTransport.call("http://tempuri.org/UAEPassUpdateData", envelope);
        }
        
        Object response= envelope.bodyIn;
        // Faults are reported to the handler and not thrown, and execution falls through to return
        // "".
        if (response instanceof SoapFault)
        {
        SoapFault fault = (SoapFault) response;
        Exception ex = new Exception(fault.faultstring);
        if (eventHandler != null)
            eventHandler.FensaLioFinishedWithException(ex);
        }
        else
        {
        SoapObject result=(SoapObject)response;
        if (result.getPropertyCount() > 0) {
            // The first property decides the result: SoapPrimitive text, a String as is, otherwise
            // "".
            Object obj = result.getProperty(0);
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) 
			{ 
                SoapPrimitive j =  (SoapPrimitive) obj;
				return j.toString();
			}
            else if (obj!= null && obj instanceof String)
			{
                String j =  (String) obj;
				return j;
			}
        }

        }
        }
        catch(Exception e)
        {
        // Failures are reported the same way as in the other two operations: handler callback,
        // stack trace, then "".
        if (eventHandler != null)
            eventHandler.FensaLioFinishedWithException(e);
        e.printStackTrace();
        }
        return "";
        }


    }
