/*
 * Fetches country data from a SOAP 1.1 web service through ksoap2, either as a blocking call or on
 * an Android AsyncTask that reports to an IFensaLioEvents listener. GetResource builds the
 * envelope, posts it to url within timeOut, walks the reply down to a Resource node and returns
 * the Arabic or English country name that language selects. Along the way it writes both names and
 * the country code into static fields of CommonMethods, which other code can read. The async
 * wrappers run GetResource on a worker thread and raise start, end and finished events around it.
 */
package com.FensaLio.WebServices.GeneralResource;

import android.os.AsyncTask;

import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class GeneralResource
{
    public String url = Constants.BASE_URL+"GeneralResource.asmx";
    /**
     * Milliseconds passed to HttpTransportSE; setTimeOut takes seconds, so setTimeOut(30) gives
     * this same 30000.
     */
    public int timeOut = 30000;
    public String language;
    public String NAMESPACE = "http://tempuri.org/";
    public IFensaLioEvents eventHandler;
	public WS_Enums.SoapProtocolVersion soapVersion;
	
	public GeneralResource(){}
	
	/**
	 * The language given here picks the Arabic or English country name in GetResource; the other
	 * constructors leave it null, which gives the English name.
	 */
	public GeneralResource(IFensaLioEvents eventHandler, String language) 
    {
        this.eventHandler = eventHandler;
        this.language = language;
    }
	
	public GeneralResource(IFensaLioEvents eventHandler, String Url, int Timeout) 
    {
		this.url = Constants.BASE_URL+"GeneralResource.asmx";
		this.timeOut = 30000;
        this.eventHandler = eventHandler;
        this.url = Url;
        setTimeOut(Timeout);
    }
		
	public void setTimeOut(int Timeout) 
    {
        this.timeOut = Timeout * 1000;
    }
	
	public void setUrl(String Url) 
    {
        this.url = Url;
    }
	
	public void GetResourceAsync() throws Exception 
    {
        if (eventHandler == null) 
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }        
        GetResourceAsync(null);
    }
	
	/**
	 * Needs a non-null eventHandler, which only the no-argument overload checks. Call it on the UI
	 * thread, where onPreExecute and onPostExecute run; each call builds and starts a fresh task.
	 */
	public void GetResourceAsync(List<HeaderProperty> headers) throws Exception
	{
		AsyncTask<Void, Void, String> backgroundWorker = new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }


            @Override
            protected String doInBackground(Void[] param) {
            	String data = GetResource(headers);
            	return data;
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                // After a failure GetResource returns an empty string, not null, so the listener
                // still gets FensaLioFinished with "" after the exception callback, which ran on
                // the worker thread.
                if (result != null) {
                	eventHandler.FensaLioFinished("GetResource", result);
                }
            }
        };
        backgroundWorker.execute();
	}
	
	/**
	 * The country name is discarded; only the static CommonMethods fields keep the data.
	 */
	public void GetResource()
    {
        GetResource(null);
    }
	
	public String GetResource(List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        String Result = "";
        
        SoapObject rootObj = new SoapObject("http://tempuri.org/", "GetResource");        
        envelope.setOutputSoapObject(rootObj);
        
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        
		try
        {
			String SOAP_ACTION = "http://tempuri.org/GetResource";
            if (headers != null) {
            	androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			}
            else {
            	androidHttpTransport.call(SOAP_ACTION, envelope);
			}
            // Reply path is first child, then DATA, GetResource and Resource; a missing node or
            // wrong type throws and lands in the catch below with Result still "".
            SoapObject response = (SoapObject)envelope.getResponse();
            SoapObject resObj = (SoapObject)response.getProperty(0);
            SoapObject data = (SoapObject)resObj.getProperty("DATA"); 
            SoapObject res = (SoapObject)data.getProperty("GetResource");
            SoapObject resRes = (SoapObject)res.getProperty("Resource");
            SoapPrimitive rs;
            
            if("ar".equalsIgnoreCase(language))            
            	rs = (SoapPrimitive)resRes.getProperty("CountryAR");            
            else            	
            	rs = (SoapPrimitive)resRes.getProperty("CountryEN");
                
            // Written in this order, so if CountryAR or CountryCode is missing, fields set before
            // the throw keep their new values.
            CommonMethods.CountryEN = resRes.getProperty("CountryEN").toString();
            CommonMethods.CountryAR = resRes.getProperty("CountryAR").toString();
            CommonMethods.CountryCode = resRes.getProperty("CountryCode").toString();
        	
            Result = rs.toString();
            return Result;
        }
            
        catch(Exception e)
        {
        	if (eventHandler != null) {
				this.eventHandler.FensaLioFinishedWithException(e);
			}
        	e.printStackTrace();
        }
            
        return Result;
	}
}
