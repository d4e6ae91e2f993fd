/*
 * Requests a mobile ad banner from a SOAP 1.1 web service via ksoap2, sending the device and
 * language and returning the string held in the reply's DATA element. MobileAdsBanner makes the
 * blocking call; the async overloads run it on an AsyncTask and report start, end, result and
 * errors to an IFensaLioEvents listener. url and timeOut are public and are read each time a call
 * builds its transport, so changing them affects later requests only.
 */
package com.FensaLio.WebServices.MobileAds;

import android.os.AsyncTask;

import com.QUANEVEX.utils.Constants;

import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class MobileAds 
{
	public String url = Constants.BASE_URL+"mobileads.asmx";
    public int timeOut = 30000;
    public String NAMESPACE = "http://tempuri.org/";
    public IFensaLioEvents eventHandler;
	public WS_Enums.SoapProtocolVersion soapVersion;
    
	public MobileAds(){}
	
    public MobileAds(IFensaLioEvents eventHandler) 
    {
        this.eventHandler = eventHandler;
    }
    
    public MobileAds(IFensaLioEvents eventHandler, String Url) 
    {
		this.url = Constants.BASE_URL+"mobileads.asmx";        
        this.eventHandler = eventHandler;
        this.url = Url;
    }
    
    /**
     * Url replaces the default address, and Timeout is in seconds, e.g. 45 becomes 45000 ms.
     */
    public MobileAds(IFensaLioEvents eventHandler, String Url, int Timeout) 
    {
		this.url = Constants.BASE_URL+"mobileads.asmx";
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
    
    public void MobileAdsBannerAsync(String Device, String Language) throws Exception 
    {
        if (eventHandler == null) 
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        
        MobileAdsBannerAsync(Device, Language, null);
    }
    
    /**
     * Needs a non-null eventHandler, which only the shorter overload checks; call from the UI
     * thread, where the start and end callbacks run.
     */
    public void MobileAdsBannerAsync(String Device, String Language, List<HeaderProperty> headers) throws Exception
    {
        AsyncTask<Void, Void, String> backgroundWorker = new AsyncTask<Void, Void, String>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
	
	
			@Override
			protected String doInBackground(Void[] param) {
				String data = MobileAdsBanner(Device, Language, headers);
				return data;
			}
	
			@Override
			protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
				// On failure MobileAdsBanner returns an empty string, not null, so
				// FensaLioFinished still fires, with "".
				if (result != null) {
					eventHandler.FensaLioFinished("MobileAdsBanner", result);
				}
			}
		};
		backgroundWorker.execute();
    }
	
    /**
     * Blocking call whose banner string is discarded.
     */
    public void MobileAdsBanner(String Device, String Language)
    {
        MobileAdsBanner(Device, Language, null);
    }

    public String MobileAdsBanner(String Device, String Language, List<HeaderProperty> headers)
    {
    	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        String Result = "";
            
        SoapObject rootObj = new SoapObject("http://tempuri.org/", "MobileAdsBanner");        
        rootObj.addProperty("Device", Device);
		rootObj.addProperty("Language", Language);
        
		envelope.setOutputSoapObject(rootObj);
            
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
            
        try
        {
			String SOAP_ACTION = "http://tempuri.org/MobileAdsBanner";
            if (headers != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			}
            else {
				androidHttpTransport.call(SOAP_ACTION, envelope);
			}
            // The first child must hold DATA as a primitive; any other shape throws a cast or
            // lookup error caught below, leaving Result as "".
            SoapObject response = (SoapObject)envelope.getResponse();
            SoapObject resObj = (SoapObject)response.getProperty(0);
            SoapPrimitive rs = (SoapPrimitive)resObj.getProperty("DATA");
            Result = rs.toString();
            return Result;
        }
            
        catch(Exception e)
        {
       	 if (eventHandler != null) {
			 eventHandler.FensaLioFinishedWithException(e);
			}
       	 e.printStackTrace();
        }
            
        return Result;

    }

}
