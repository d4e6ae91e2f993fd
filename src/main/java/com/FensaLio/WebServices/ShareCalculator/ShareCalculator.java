/*
 * Wraps the Portfolio_Shares_Add operation of the ShareCalculator ASMX service for Android using
 * ksoap2. The synchronous method builds a SOAP 1.1 envelope from its string arguments and posts it
 * to url with timeOut. It reduces the reply to the first property's text, or to an empty string
 * after any fault or exception. Faults and exceptions go to eventHandler and are not thrown. The
 * async overloads run the same method on an AsyncTask and relay start, end and result to
 * eventHandler, which must be set first.
 */
package com.FensaLio.WebServices.ShareCalculator;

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

    public class ShareCalculator {
        public String NAMESPACE = "http://tempuri.org/";
        public String url = Constants.BASE_URL+"ShareCalculator.asmx";
        /**
         * Milliseconds, handed straight to HttpTransportSE; assigning the field directly bypasses
         * the seconds conversion in setTimeOut.
         */
        public int timeOut = 30000;
        public com.FensaLio.WebServices.Enquiry.WS_Enums.SoapProtocolVersion soapVersion;
        public IFensaLioEvents eventHandler;



        /**
         * Leaves eventHandler null, so only the synchronous methods can be used; the async ones
         * throw.
         */
        public ShareCalculator() {
        }

        public ShareCalculator(IFensaLioEvents eventHandler) {
            this.eventHandler = eventHandler;
        }

        public ShareCalculator(IFensaLioEvents eventHandler, String url) {
            this.eventHandler = eventHandler;
            this.url = url ;
        }

        /**
         * timeOut is in seconds here and goes through setTimeOut, so 45 becomes 45000 ms.
         */
        public ShareCalculator(IFensaLioEvents eventHandler,String url, int timeOut) {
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


            public void Portfolio_Shares_AddAsync(final String SessionID,final String Language,final String UserID,final String Portfolio,
                    final String Symbol,final String RecType,final String Volume,final String OriginalPrice,final String Date) throws Exception
        {
            // Both async overloads check for a handler, since onPreExecute calls it.
            if (this.eventHandler == null)
                throw new Exception("Async Methods Requires IFensaLioEvents");

            Portfolio_Shares_AddAsync( SessionID, Language, UserID, Portfolio, Symbol, RecType, Volume, OriginalPrice, Date, null);
        }

            public void Portfolio_Shares_AddAsync(final String SessionID,final String Language,final String UserID,final String Portfolio,
            final String Symbol,final String RecType,final String Volume,final String OriginalPrice,final String Date,final List<HeaderProperty> headers) throws Exception
            {
            if (this.eventHandler == null)
                throw new Exception("Async Methods Requires IFensaLioEvents");
            
        // onPreExecute and onPostExecute run on the UI thread, while doInBackground runs the
        // blocking SOAP call off it.
        AsyncTask<Void, Void, String> t =
                new AsyncTask<Void, Void, String>() {

                    @Override
                    protected void onPreExecute() {
                        eventHandler.FensaLioStartedRequest();
                    }

                    @Override
                    protected String doInBackground(Void... params) {
                        return Portfolio_Shares_Add(SessionID, Language, UserID, Portfolio, Symbol, RecType, Volume, OriginalPrice, Date, headers);
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        eventHandler.FensaLioEndedRequest();
                        // After a fault or exception the synchronous call returns "", not null, so
                        // FensaLioFinished still fires with "" after FensaLioFinishedWithException
                        // was reported from the worker thread.
                        if (result != null)
                           eventHandler.FensaLioFinished("Portfolio_Shares_Add", result);
                    }

                };
            t.execute();
        }


        public String Portfolio_Shares_Add(String SessionID,String Language,String UserID,String Portfolio,String Symbol,String RecType,String Volume
            ,String OriginalPrice,String Date)
        {
            return Portfolio_Shares_Add(SessionID, Language, UserID, Portfolio, Symbol, RecType, Volume
            , OriginalPrice, Date, null);
        }


        public String Portfolio_Shares_Add(String SessionID,String Language,String UserID,String Portfolio,String Symbol,
        String RecType, String Volume, String OriginalPrice, String Date, List<HeaderProperty> headers)
        {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // implicitTypes leaves out xsi:type attributes and dotNet selects the encoding ksoap2 uses
        // for .NET services.
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "Portfolio_Shares_Add");

        request.addProperty("SessionID", SessionID);
        request.addProperty("Language", Language);
        request.addProperty("UserID", UserID);
        request.addProperty("Portfolio", Portfolio);
        request.addProperty("Symbol", Symbol);
        request.addProperty("RecType", RecType);
        request.addProperty("OriginalPrice", OriginalPrice);
        request.addProperty("Date", Date);
        request.addProperty("Volume", Volume);
        

        envelope.setOutputSoapObject(request);

        // Built per call from the current url and timeOut, so setUrl or setTimeOut affect only
        // later calls.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
        
        if (headers != null)
        {
        // The SOAPAction must name the same namespace and operation as the request object; a
        // non-null headers list is added to the HTTP request.
        androidHttpTransport.call("http://tempuri.org/Portfolio_Shares_Add", envelope, headers);
        }
        else
        {
        androidHttpTransport.call("http://tempuri.org/Portfolio_Shares_Add", envelope);
        }
        
        Object response= envelope.bodyIn;
        // A fault is reported to the handler but not thrown, and control falls through to return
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
        // Only the first property is read: an exact SoapPrimitive (getClass rejects subclasses)
        // gives its text, a String is returned as is, and anything else, including a reply with no
        // properties, ends at return "".
        SoapObject result=(SoapObject)response;
        if (result.getPropertyCount() > 0) {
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
        // Catches transport, I/O and timeout failures, and a ClassCastException when bodyIn is not
        // a SoapObject; each ends with "" returned.
        if (eventHandler != null)
            eventHandler.FensaLioFinishedWithException(e);
        e.printStackTrace();
        }
        return "";
        }


    }
