/*
 * Wraps four SOAP 1.1 operations of a push notification service via ksoap2: registering a device,
 * sending a message, and two history queries. Each operation has a blocking method that turns
 * every argument into one request property, posts it to url within timeOut and reports failures to
 * the optional IFensaLioEvents listener. Each also has async overloads that run it on an
 * AsyncTask. Only PushMessage_HistoryNew returns a value, so the other async forms raise just
 * start, end and error events. Register_Device and PushMessage_HistoryNew also turn a SOAP fault
 * reply into an exception for the listener.
 */
package com.FensaLio.WebServices.PushNotification;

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

public class PushNotification 
{
	/**
	 * Default endpoint; the two- and three-argument constructors replace it with their Url, and
	 * setUrl changes it for later calls.
	 */
	public String url = Constants.BASE_URL+"PushNotification.asmx";
    /**
     * Milliseconds; setTimeOut converts from seconds.
     */
    public int timeOut = 30000;
    public String NAMESPACE = "http://tempuri.org/";
    /**
     * Optional for the blocking methods, which check it before reporting errors; needed by every
     * async method, whose callbacks call it without a check.
     */
    public IFensaLioEvents eventHandler;
	public WS_Enums.SoapProtocolVersion soapVersion;
	
	public PushNotification(){}
	
	public PushNotification(IFensaLioEvents eventHandler) 
	{
	   this.eventHandler = eventHandler;
	}
	
	public PushNotification(IFensaLioEvents eventHandler, String Url) 
	{
		this.url = Constants.BASE_URL+"PushNotification.asmx";
	   this.eventHandler = eventHandler;
	   this.url = Url;
	}
	    
	/**
	 * Timeout is in seconds: 20 becomes 20000 ms through setTimeOut.
	 */
	public PushNotification(IFensaLioEvents eventHandler, String Url, int Timeout) 
	{
		this.url = Constants.BASE_URL+"PushNotification.asmx";
		this.timeOut = 30000;
	   this.eventHandler = eventHandler;
	   this.url = Url;
	   setTimeOut(Timeout);
	}
	
	/**
	 * Multiplies by 1000 in int arithmetic, so values above 2147483 seconds overflow.
	 */
	public void setTimeOut(int Timeout) 
	{
	   this.timeOut = Timeout * 1000;
	}
		
	public void setUrl(String Url) 
	{
	   this.url = Url;
	}
		
	/**
	 * Fails fast when no listener is set, before any task is created.
	 */
	public void Register_DeviceAsync(String SessionID, String UserEmail, String AppName, String AppVersion, String DeviceToken, String DeviceOS, String DevelopmentMode, String DeviceStatus) throws Exception
	{
	   if (eventHandler == null) 
	    {
	       throw new Exception("Async Methods Requires IFensaLioEvents");
	    }
	    
	   Register_DeviceAsync(SessionID, UserEmail, AppName, AppVersion, DeviceToken, DeviceOS, DevelopmentMode, DeviceStatus, null);
	}
	
	/**
	 * Call on the UI thread: the task runs onPreExecute there, Register_Device on a worker thread,
	 * then onPostExecute back on the UI thread. Each call creates a new task, since an AsyncTask
	 * instance runs only once.
	 */
	public void Register_DeviceAsync(String SessionID, String UserEmail, String AppName, String AppVersion, String DeviceToken, String DeviceOS, String DevelopmentMode, String DeviceStatus, List<HeaderProperty> headers) throws Exception 
	{
	    AsyncTask<Void, Void, Void> backgroundWorker = new AsyncTask<Void, Void, Void>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
	
	
			@Override
			protected Void doInBackground(Void[] param) {
				Register_Device(SessionID, UserEmail, AppName, AppVersion, DeviceToken, DeviceOS,
			             DevelopmentMode, DeviceStatus, headers);
				return null;
			}
	
			@Override
			protected void onPostExecute(Void result) {
				eventHandler.FensaLioEndedRequest();
				// doInBackground always returns null, so this branch never fires and the listener
				// sees only FensaLioEndedRequest; errors arrive earlier through
				// FensaLioFinishedWithException, called from the worker thread.
				if (result != null) {
					eventHandler.FensaLioFinished("Register_Device", result);
				}
			}
		};
		backgroundWorker.execute();
	}
	
	public void Register_Device(String SessionID, String UserEmail, String AppName, String AppVersion, String DeviceToken, String DeviceOS, String DevelopmentMode, String DeviceStatus)
	{
	   // Same request with no extra HTTP headers.
	   Register_Device(SessionID, UserEmail, AppName, AppVersion, DeviceToken, DeviceOS, DevelopmentMode, DeviceStatus, null);
	}

	/**
	 * Blocking network call, so run it off the UI thread, as the async overload does.
	 */
	public void Register_Device(String SessionID, String UserEmail, String AppName, String AppVersion, String DeviceToken, String DeviceOS, String DevelopmentMode, String DeviceStatus, List<HeaderProperty> headers)
	{
	   SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    // Each argument becomes a child element named after it, in this order.
	    SoapObject rootObj = new SoapObject("http://tempuri.org/", "Register_Device");        
	    rootObj.addProperty("SessionID", SessionID);
	    rootObj.addProperty("UserEmail", UserEmail);
	    rootObj.addProperty("AppName", AppName);
	    rootObj.addProperty("AppVersion", AppVersion);
		rootObj.addProperty("DeviceToken", DeviceToken);
	    rootObj.addProperty("DeviceOS", DeviceOS);
	    rootObj.addProperty("DevelopmentMode", DevelopmentMode);
	    rootObj.addProperty("DeviceStatus", DeviceStatus);
	    
	    envelope.setOutputSoapObject(rootObj);
	    
	   HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    
	   try
	    {
	       String SOAP_ACTION = "http://tempuri.org/Register_Device";
	        if (headers != null) {
	    		androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			}
	        else {
	    		androidHttpTransport.call(SOAP_ACTION, envelope);
			}
	        // When bodyIn holds a SoapFault, its faultstring is wrapped in a plain Exception and
	        // sent to the listener; nothing else is done with the reply.
	        if (envelope.bodyIn instanceof SoapFault) 
	        {
	            String str = ((SoapFault) envelope.bodyIn). faultstring;
	           Exception ex = new Exception(str);
	           if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
	        }
	        else 
	        {
	            // Any other body is cast to SoapObject; a different type throws
	            // ClassCastException, which the catch below reports.
	            SoapObject result=(SoapObject)envelope.bodyIn;
	            if (result.getPropertyCount() > 0) 
	            {
	                Object obj = result.getProperty(0);
	                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) 
	                {
	                     SoapPrimitive j =(SoapPrimitive) obj;
	                    String resultVariable = j.toString();                
	                }
	                else if (obj != null && obj instanceof String) 
	                {
	                    String response = (String) obj;
	                }
	            }
	        }
	    }
	        
	    catch(Exception e)
	    {
	    	// Transport, parse and cast errors all end here; with no listener they are only
	    	// printed.
	    	if (eventHandler != null) {
	    		eventHandler.FensaLioFinishedWithException(e);
			}
	    	e.printStackTrace();
	    }
	}
	
	/**
	 * Rejects a missing listener before starting; Priority is sent as an int property, the other
	 * fields as strings.
	 */
	public void Push_MessageAsync(String Key, String UserEmail, String Sender, String Message, int Priority, String DeviceOS, String StartDate) throws Exception 
	{
	    if (eventHandler == null) 
	    {
	        throw new Exception("Async Methods Requires IFensaLioEvents");
	    }
	    
	    Push_MessageAsync(Key, UserEmail, Sender, Message, Priority, DeviceOS, StartDate, null);
	}
	
	/**
	 * Same task pattern as Register_DeviceAsync: the result is always null, so only the start, end
	 * and error callbacks reach the listener.
	 */
	public void Push_MessageAsync(String Key, String UserEmail, String Sender, String Message, int Priority, String DeviceOS, String StartDate, List<HeaderProperty> headers) throws Exception
	{
	   AsyncTask<Void, Void, Void> backgroundWorker = new AsyncTask<Void, Void, Void>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
		
			@Override
			protected Void doInBackground(Void[] param) {
				Push_Message(Key, UserEmail, Sender, Message, Priority, DeviceOS, StartDate, headers);
				return null;
			}
		
			@Override
			protected void onPostExecute(Void result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					eventHandler.FensaLioFinished("Push_Message", result);
				}
			}
		};
		backgroundWorker.execute();
	}
	
	public void Push_Message(String Key, String UserEmail, String Sender, String Message, int Priority, String DeviceOS, String StartDate)
	{
	   Push_Message(Key, UserEmail, Sender, Message, Priority, DeviceOS, StartDate, null);
	}
	
	/**
	 * Sends the message and does not read the reply body; only exceptions thrown during the call
	 * reach the listener.
	 */
	public void Push_Message(String Key, String UserEmail, String Sender, String Message, int Priority, String DeviceOS, String StartDate, List<HeaderProperty> headers)
	{
	   SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject rootObj = new SoapObject("http://tempuri.org/", "Push_Message");        
	    rootObj.addProperty("Key", Key);
	    rootObj.addProperty("UserEmail", UserEmail);
	    rootObj.addProperty("Sender", Sender);
	    rootObj.addProperty("Message", Message);
		rootObj.addProperty("Priority", Priority);
	    rootObj.addProperty("DeviceOS", DeviceOS);
	    rootObj.addProperty("StartDate", StartDate);
	    
	    envelope.setOutputSoapObject(rootObj);
	    
	   HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    
	   try
	    {
	       String SOAP_ACTION = "http://tempuri.org/Push_Message";
	        if (headers != null)
	        {
	        	androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			}
	        else {
	        	androidHttpTransport.call(SOAP_ACTION, envelope);
			}
	    }
	        
	    catch(Exception e)
	    {
	    	if (eventHandler != null) {
	    		eventHandler.FensaLioFinishedWithException(e);
			}
	    	e.printStackTrace();
	    }    
	}
	
	/**
	 * Listener check only, then forwards with no extra headers.
	 */
	public void PushMessage_HistoryAsync(String SessionID, String UserEmail, String Sender, String DeviceOS, String FromDate, String ToDate) throws Exception 
	{
	    if (eventHandler == null) 
	    {
	        throw new Exception("Async Methods Requires IFensaLioEvents");
	    }
	    
	    PushMessage_HistoryAsync(SessionID, UserEmail, Sender, DeviceOS, FromDate, ToDate, null);
	}

	/**
	 * Runs PushMessage_History on a worker thread; since that method returns nothing, the listener
	 * gets start, end and any error, never FensaLioFinished.
	 */
	public void PushMessage_HistoryAsync(String SessionID, String UserEmail, String Sender, String DeviceOS, String FromDate, String ToDate, List<HeaderProperty> headers) throws Exception 
	{
	   AsyncTask<Void, Void, Void> backgroundWorker = new AsyncTask<Void, Void, Void>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
		
			@Override
			protected Void doInBackground(Void[] param) {
				PushMessage_History(SessionID, UserEmail, Sender, DeviceOS, FromDate, ToDate, headers);
				return null;
			}
		
			@Override
			protected void onPostExecute(Void result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					eventHandler.FensaLioFinished("PushMessage_History", result);
				}
			}
		};
		backgroundWorker.execute();
	}
	
	public void PushMessage_History(String SessionID, String UserEmail, String Sender, String DeviceOS, String FromDate, String ToDate)
	{
	   PushMessage_History(SessionID, UserEmail, Sender, DeviceOS, FromDate, ToDate, null);
	}
	
	/**
	 * Dates are sent as the given strings with no parsing here, and the reply body is not read.
	 */
	public void PushMessage_History(String SessionID, String UserEmail, String Sender, String DeviceOS, String FromDate, String ToDate, List<HeaderProperty> headers)
	{
	   SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject rootObj = new SoapObject("http://tempuri.org/", "PushMessage_History");        
	    rootObj.addProperty("SessionID", SessionID);
	    rootObj.addProperty("UserEmail", UserEmail);
	    rootObj.addProperty("Sender", Sender);
	    rootObj.addProperty("DeviceOS", DeviceOS);
		rootObj.addProperty("FromDate", FromDate);
	    rootObj.addProperty("ToDate", ToDate);

	    envelope.setOutputSoapObject(rootObj);
	    
	   HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    
	   try
	    {
	       String SOAP_ACTION = "http://tempuri.org/PushMessage_History";
	        if (headers != null)
	        {
				androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			}
	        else {
	        	androidHttpTransport.call(SOAP_ACTION, envelope);
			}
	    }
	        
	    catch(Exception e)
	    {
	    	if (eventHandler != null) {
	    		eventHandler.FensaLioFinishedWithException(e);
			}
	    	e.printStackTrace();
	    }
	}
	
	/**
	 * The only async method in this class whose listener receives data, under the name
	 * PushMessage_HistoryNew.
	 */
	public void PushMessage_HistoryNewAsync(String SessionID, String UserEmail, String DeviceOS) throws Exception
	{
	   if (eventHandler == null) 
	    {
	       throw new Exception("Async Methods Requires IFensaLioEvents");
	    }
	    
	   PushMessage_HistoryNewAsync(SessionID, UserEmail, DeviceOS, null);
	}
		
	public void PushMessage_HistoryNewAsync(String SessionID, String UserEmail, String DeviceOS, List<HeaderProperty> headers) throws Exception
	{
	    AsyncTask<Void, Void, String> backgroundWorker = new AsyncTask<Void, Void, String>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
	
	
			@Override
			protected String doInBackground(Void[] param) {
				String data = PushMessage_HistoryNew(SessionID, UserEmail, DeviceOS, headers);
				return data;
			}
	
			@Override
			protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
				// PushMessage_HistoryNew never returns null, so this always fires; after a fault
				// or error the data is "", delivered after the exception callback.
				if (result != null) {
					eventHandler.FensaLioFinished("PushMessage_HistoryNew", result);
				}
			}
		};
		backgroundWorker.execute();
	}
	
	public String PushMessage_HistoryNew(String SessionID, String UserEmail, String DeviceOS)
	{
	   return PushMessage_HistoryNew(SessionID, UserEmail, DeviceOS, null);
	}
	
	/**
	 * Returns the first child's text, or "" when the body has no children, after a fault, after a
	 * caught exception, or when the child is neither primitive nor String, so callers see the same
	 * empty string in all these cases.
	 */
	public String PushMessage_HistoryNew(String SessionID, String UserEmail, String DeviceOS, List<HeaderProperty> headers)
	{
	   SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject rootObj = new SoapObject("http://tempuri.org/", "PushMessage_HistoryNew");        
	    rootObj.addProperty("SessionID", SessionID);
	    rootObj.addProperty("UserEmail", UserEmail);
	    rootObj.addProperty("DeviceOS", DeviceOS);
	    
	    envelope.setOutputSoapObject(rootObj);
	        
	   HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    
	   try
	    {
	       String SOAP_ACTION = "http://tempuri.org/PushMessage_HistoryNew";
	        if (headers != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			}
	        else {
	    		androidHttpTransport.call(SOAP_ACTION, envelope);
			}
	        // The fault branch reports the faultstring as an Exception, then falls through to the
	        // final return of "".
	        if (envelope.bodyIn instanceof SoapFault) 
	        {
	            String str = ((SoapFault) envelope.bodyIn). faultstring;
	           Exception ex = new Exception(str);
	           if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
	        }
	        else 
	        {
	            SoapObject result=(SoapObject)envelope.bodyIn;
	            if (result.getPropertyCount() > 0) 
	            {
	                Object obj = result.getProperty(0);
	                // getClass().equals matches SoapPrimitive exactly, so a subclass skips this
	                // branch and falls to the String check.
	                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) 
	                {
	                     SoapPrimitive j =(SoapPrimitive) obj;
	                    String resultVariable = j.toString();
	                    return resultVariable;
	                }
	                else if (obj != null && obj instanceof String) 
	                {
	                    String response = (String) obj;
	                    return response;
	                }
	            }
	            else {
	            	return "";
	            }
	        }
	    }
	        
	    catch(Exception e)
	    {
	    	// Also catches a body that is not a SoapObject, as a ClassCastException.
	    	if (eventHandler != null) {
	    		eventHandler.FensaLioFinishedWithException(e);
			}
	    	e.printStackTrace();
	    }
	    return "";
	}
}
