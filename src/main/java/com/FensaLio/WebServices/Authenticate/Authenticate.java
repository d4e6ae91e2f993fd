/*
 * Wraps a SOAP 1.1 authentication web service using ksoap2. Each remote operation has a blocking
 * method that builds a request envelope, posts it to url within timeOut, and reports failures to
 * the optional eventHandler. Each operation also has an Async pair that runs the blocking method
 * inside an AsyncTask and brackets it with start and end callbacks. Operations that return a
 * string pass that string to FensaLioFinished. The only state is the public fields, and each call
 * reads them when it runs. The blocking string methods return the first response property as text,
 * or "" when the call fails or the response holds no usable value.
 */
package com.FensaLio.WebServices.Authenticate;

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

public class Authenticate
{
    /**
     * Set once when the instance is built and replaced by the three- and four-argument
     * constructors or by setUrl. Each request reads it when it creates its transport, so a change
     * affects only calls started after it.
     */
    public String url = Constants.BASE_URL + "Authenticate.asmx";
    /**
     * Milliseconds, passed straight to HttpTransportSE, so the default is 30 seconds. setTimeOut
     * and the four-argument constructor take seconds and convert them before storing.
     */
    public int timeOut = 30000;
    /**
     * Receives request callbacks. The blocking methods check it for null before reporting an
     * exception. The Async task callbacks call it without a check, so it must be set before any
     * Async call, including the overloads that take headers.
     */
    public IFensaLioEvents eventHandler;
    public WS_Enums.SoapProtocolVersion soapVersion;

    /**
     * Used twice on every call: as the namespace of the request element, and with the operation
     * name appended as the SOAPAction, for example NAMESPACE + "Login". Reassigning it changes
     * both for all later calls.
     */
    public String NAMESPACE = "http://webservice.example/";



	public Authenticate() {
 	}

	public Authenticate(IFensaLioEvents eventHandler) {
		this.eventHandler = eventHandler;
	}

	public Authenticate(IFensaLioEvents eventHandler, String Url) {
		this.eventHandler = eventHandler;
		this.url = Url;
	}

	/**
	 * Timeout is in seconds here, unlike the field, because it goes through setTimeOut rather than
	 * being assigned directly.
	 */
	public Authenticate(IFensaLioEvents eventHandler, String Url, int Timeout)  {
		this.eventHandler = eventHandler;
		this.url = Url;
        this.setTimeOut(Timeout);
	}

	/**
	 * Converts seconds to milliseconds, so 45 becomes 45000. An input above 2147483 overflows int
	 * and wraps to a wrong value. An input of 0 produces a zero timeout for the transport.
	 */
	public void setTimeOut(int Seconds) {
		this.timeOut = Seconds * 1000;
	}

	public void setUrl(String Url) {
		this.url = Url;
	}
 


	/**
	 * Without a handler this throws before any task is created. The overload that takes headers
	 * skips this check and fails later, inside onPreExecute, if the handler is null.
	 */
	public void SessionValidationAsync(final String SessionID, final String Language) throws Exception {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

    	// Passing null headers makes the blocking method use the two-argument transport call.
    	SessionValidationAsync(SessionID, Language, null);
    }

    public void SessionValidationAsync(final String SessionID, final String Language, final List<HeaderProperty> headers) throws Exception {
        final String methodName = "SessionValidation";
        // onPreExecute and onPostExecute run on the thread that called execute, normally the UI
        // thread, and doInBackground runs on a worker thread. AsyncTask requires execute to be
        // called from the main thread.
        new AsyncTask<Void, Void, Void>() {
 

            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

 
            @Override
            protected Void doInBackground(Void... params)
            {
                // If SessionValidation fails, its exception callback fires here on the worker
                // thread, before FensaLioEndedRequest is posted to the UI thread. Handlers that
                // touch views must account for this.
                SessionValidation(SessionID, Language, headers);
                return null;
            }

 
            // result is always null for a Void task, so FensaLioFinished is not called for this
            // operation. Only FensaLioEndedRequest and any exception callback reach the handler.
            @Override
            protected void onPostExecute(Void result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished(methodName, result);
            }



        }.execute();
    }

 
	/**
	 * Blocking form without extra HTTP headers. It does network I/O synchronously, so it must run
	 * off the Android main thread.
	 */
	public void SessionValidation(String SessionID, String Language) {
		SessionValidation(SessionID,  Language, null);
	} 

    /**
     * Sends the request and ignores the response body. The only outcome the caller sees is
     * FensaLioFinishedWithException on a transport or parse failure.
     */
    public void SessionValidation(String SessionID, String Language, List<HeaderProperty> headers) {
        // Every operation builds a new envelope and transport, so concurrent calls on one instance
        // share only the fields. dotNet makes ksoap2 encode parameters the way .NET services
        // expect, and implicitTypes leaves out xsi:type attributes on the properties.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject(NAMESPACE, "SessionValidation");

        // Properties are serialised in the order they are added, each as a child element of the
        // request named after its first argument.
        request.addProperty("SessionID", SessionID);
        request.addProperty("Language", Language);
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            // Custom HTTP headers go through the three-argument call; otherwise only the
            // transport's default headers are sent.
            if (headers != null)
            {
            	androidHttpTransport.call(NAMESPACE + "SessionValidation", envelope, headers);
                } 	
            else
            	androidHttpTransport.call(NAMESPACE + "SessionValidation", envelope);
        }
        catch (Exception e)
        {
        	// With no handler attached, the failure is only printed to the stack trace and the
        	// caller gets no signal at all.
        	if (eventHandler != null )
        		eventHandler.FensaLioFinishedWithException(e);
        	
            e.printStackTrace();
        }
    }


	/**
	 * Same guard as SessionValidationAsync. The task below is also typed Void, so this operation
	 * never delivers a result to FensaLioFinished.
	 */
	public void AuthenticateUserInfoAsync(final String Username, final String Password, final String Language) throws Exception {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

    	AuthenticateUserInfoAsync(Username, Password, Language, null);
    }

    public void AuthenticateUserInfoAsync(final String Username, final String Password, final String Language, final List<HeaderProperty> headers) throws Exception {
        final String methodName = "AuthenticateUserInfo";
        new AsyncTask<Void, Void, Void>() {
 

            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

 
            @Override
            protected Void doInBackground(Void... params)
            {
                // Runs the blocking request for its side effects only. Its response is never read,
                // so start, end and any exception callback are all the handler receives.
                AuthenticateUserInfo(Username, Password, Language, headers);
                return null;
            }

 
            @Override
            protected void onPostExecute(Void result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished(methodName, result);
            }



        }.execute();
    }

 
	public void AuthenticateUserInfo(String Username, String Password, String Language) {
		AuthenticateUserInfo(Username,  Password,  Language, null);
	} 

    /**
     * Same request pattern as SessionValidation with three properties. It ignores the reply, and
     * failures reach the handler from whichever thread runs this method.
     */
    public void AuthenticateUserInfo(String Username, String Password, String Language, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject(NAMESPACE, "AuthenticateUserInfo");

        request.addProperty("Username", Username);
        request.addProperty("Password", Password);
        request.addProperty("Language", Language);
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if (headers != null)
            {
            	androidHttpTransport.call(NAMESPACE + "AuthenticateUserInfo", envelope, headers);
                } 	
            else
            	androidHttpTransport.call(NAMESPACE + "AuthenticateUserInfo", envelope);
        }
        catch (Exception e)
        {
        	if (eventHandler != null )
        		eventHandler.FensaLioFinishedWithException(e);
        	
            e.printStackTrace();
        }
    }


	/**
	 * Same guard as the other no-headers Async entry points: it throws when eventHandler is null,
	 * before any task starts.
	 */
	public void AuthenticateUserInfoNewAsync(final String Username, final String Password, final String Language) throws Exception {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

    	AuthenticateUserInfoNewAsync(Username, Password, Language, null);
    }

    public void AuthenticateUserInfoNewAsync(final String Username, final String Password, final String Language, final List<HeaderProperty> headers) throws Exception {
        final String methodName = "AuthenticateUserInfoNew";
        new AsyncTask<Void, Void, Void>() {
 

            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

 
            @Override
            protected Void doInBackground(Void... params)
            {
                // Like AuthenticateUserInfoAsync, this discards the outcome. Only the start, end
                // and exception callbacks reach the handler.
                AuthenticateUserInfoNew(Username, Password, Language, headers);
                return null;
            }

 
            @Override
            protected void onPostExecute(Void result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished(methodName, result);
            }



        }.execute();
    }

 
	public void AuthenticateUserInfoNew(String Username, String Password, String Language) {
		AuthenticateUserInfoNew(Username,  Password,  Language, null);
	} 

    /**
     * Same wire shape as AuthenticateUserInfo. Only the element name and the SOAPAction,
     * AuthenticateUserInfoNew, differ.
     */
    public void AuthenticateUserInfoNew(String Username, String Password, String Language, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject(NAMESPACE, "AuthenticateUserInfoNew");

        request.addProperty("Username", Username);
        request.addProperty("Password", Password);
        request.addProperty("Language", Language);
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if (headers != null)
            {
            	androidHttpTransport.call(NAMESPACE + "AuthenticateUserInfoNew", envelope, headers);
                } 	
            else
            	androidHttpTransport.call(NAMESPACE + "AuthenticateUserInfoNew", envelope);
        }
        catch (Exception e)
        {
        	if (eventHandler != null )
        		eventHandler.FensaLioFinishedWithException(e);
        	
            e.printStackTrace();
        }
    }


	/**
	 * Throws when no handler is set. Otherwise it delegates with null headers, so the plain
	 * transport call is used.
	 */
	public void Login_NewAsync(final String Username, final String Password) throws Exception {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

    	Login_NewAsync(Username, Password, null);
    }

    /**
     * The blocking call never returns null, so onPostExecute always calls FensaLioFinished. After
     * a fault or exception the result is "", which follows the exception callback.
     */
    public void Login_NewAsync(final String Username, final String Password, final List<HeaderProperty> headers) throws Exception {
        final String methodName = "Login_New";
        new AsyncTask<Void, Void, String>() {
 

            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

 
            @Override
            protected String doInBackground(Void... params)
            {
                // The blocking method's return value, "" after any failure, becomes the
                // onPostExecute argument.
                return Login_New(Username, Password, headers);
            }

 
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished(methodName, result);
            }

        }.execute();
    }

 
	public String Login_New(String Username, String Password) {
		return Login_New(Username, Password, null);
	} 

    /**
     * Returns the first child of the response body as text. A SoapFault body reports its
     * faultstring and returns "". A body with no properties returns "". A null body makes
     * getPropertyCount throw inside the try, which reports that exception and returns "".
     */
    public String Login_New(String Username, String Password, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject(NAMESPACE, "Login_New");

        request.addProperty("Username", Username);
        request.addProperty("Password", Password);
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if (headers != null)
            {
            	androidHttpTransport.call(NAMESPACE + "Login_New", envelope, headers);
                } 	
            else
            	androidHttpTransport.call(NAMESPACE + "Login_New", envelope);
            Object response = null;
            
            SoapFault fault = null;
            
            // bodyIn holds the parsed SOAP body. When it is a SoapFault, the fault is not
            // rethrown. It is wrapped in a new Exception that keeps only faultstring, reported,
            // and then execution falls through to return "".
            response = envelope.bodyIn;
            
            if (response instanceof SoapFault)
            {
            	fault = (SoapFault) response;
            	Exception ex = new Exception(fault.faultstring);
            	if (eventHandler != null )
            		eventHandler.FensaLioFinishedWithException(ex);
            }
            else 
            {	
            	// Any body that is not a fault is assumed to be a SoapObject. Any other type
            	// throws ClassCastException, which the catch reports.
            	SoapObject result = (SoapObject) response;
	            if (result.getPropertyCount() > 0)
	              {
	            	  Object obj = result.getProperty(0);
	            	  // The check matches the class exactly, so an instance of a SoapPrimitive
	            	  // subclass fails it. Such an instance is not a String either, so it ends at
	            	  // the final return of "".
	            	  if ( obj!= null && obj.getClass().equals(SoapPrimitive.class) ){
	            		  SoapPrimitive j =(SoapPrimitive) obj;
	            		  // toString yields the primitive's text, so a first child <X>abc</X>
	            		  // makes this method return "abc".
	            		  return j.toString();
	            	  } else if (obj!= null && obj instanceof String) {
	            		  String j =(String) obj;
	            		  return j;
	            	  }
	              }
            }
        }
        catch (Exception e)
        {
        	if (eventHandler != null )
        		eventHandler.FensaLioFinishedWithException(e);
        	
            e.printStackTrace();
        }
        // Reached after a fault, an exception, a body with no properties, or a first property of
        // any other type. "" looks the same as a genuinely empty result, so callers that must tell
        // them apart have to watch the exception callback.
        return "";
    }


	/**
	 * Same null-handler guard, then delegates with null headers.
	 */
	public void LoginAsync(final String Username, final String Password) throws Exception {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

    	LoginAsync(Username, Password, null);
    }

    /**
     * As with Login_NewAsync, FensaLioFinished is always called, with "" after a failure.
     */
    public void LoginAsync(final String Username, final String Password, final List<HeaderProperty> headers) throws Exception {
        final String methodName = "Login";
        new AsyncTask<Void, Void, String>() {
 

            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

 
            @Override
            protected String doInBackground(Void... params)
            {
                // The string returned here, including "" after a failure, is passed to
                // FensaLioFinished on the UI thread.
                return Login(Username, Password, headers);
            }

 
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished(methodName, result);
            }

        }.execute();
    }

 
	public String Login(String Username, String Password) {
		return Login(Username, Password, null);
	} 

    /**
     * Same request shape and response parsing as Login_New, sent under the operation name and
     * SOAPAction Login.
     */
    public String Login(String Username, String Password, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject(NAMESPACE, "Login");

        request.addProperty("Username", Username);
        request.addProperty("Password", Password);
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if (headers != null)
            {
            	androidHttpTransport.call(NAMESPACE + "Login", envelope, headers);
                } 	
            else
            	androidHttpTransport.call(NAMESPACE + "Login", envelope);
            Object response = null;
            
            SoapFault fault = null;
            
            response = envelope.bodyIn;
            
            // A fault body is reported as a plain Exception carrying only faultstring, then the
            // method returns "".
            if (response instanceof SoapFault)
            {
            	fault = (SoapFault) response;
            	Exception ex = new Exception(fault.faultstring);
            	if (eventHandler != null )
            		eventHandler.FensaLioFinishedWithException(ex);
            }
            else 
            {	
            	// A body that is not a fault and not a SoapObject throws here, and the catch
            	// reports it.
            	SoapObject result = (SoapObject) response;
	            if (result.getPropertyCount() > 0)
	              {
	            	  Object obj = result.getProperty(0);
	            	  if ( obj!= null && obj.getClass().equals(SoapPrimitive.class) ){
	            		  SoapPrimitive j =(SoapPrimitive) obj;
	            		  return j.toString();
	            	  } else if (obj!= null && obj instanceof String) {
	            		  String j =(String) obj;
	            		  return j;
	            	  }
	              }
            }
        }
        catch (Exception e)
        {
        	if (eventHandler != null )
        		eventHandler.FensaLioFinishedWithException(e);
        	
            e.printStackTrace();
        }
        return "";
    }


	/**
	 * Same guard pattern: it throws when eventHandler is null, before any task is created.
	 */
	public void ValidateEmailPhoneAsync(final String Email, final String Phone, final String NIN, final String language) throws Exception {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

    	ValidateEmailPhoneAsync(Email, Phone, NIN, language, null);
    }

    /**
     * As with Login_NewAsync, FensaLioFinished is always called, with "" after a failure.
     */
    public void ValidateEmailPhoneAsync(final String Email, final String Phone, final String NIN, final String language, final List<HeaderProperty> headers) throws Exception {
        final String methodName = "ValidateEmailPhone";
        new AsyncTask<Void, Void, String>() {
 

            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

 
            @Override
            protected String doInBackground(Void... params)
            {
                // All four values, and the headers, are captured as finals by the task and passed
                // unchanged to the blocking call.
                return ValidateEmailPhone(Email, Phone, NIN, language, headers);
            }

 
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished(methodName, result);
            }

        }.execute();
    }

 
	public String ValidateEmailPhone(String Email, String Phone, String NIN, String language) {
		return ValidateEmailPhone(Email, Phone, NIN, language, null);
	} 

    /**
     * Sends four properties and parses the reply exactly as Login_New does, returning the first
     * child's text or "".
     */
    public String ValidateEmailPhone(String Email, String Phone, String NIN, String language, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject(NAMESPACE, "ValidateEmailPhone");

        request.addProperty("Email", Email);
        request.addProperty("Phone", Phone);
        request.addProperty("NIN", NIN);
        // Sent under the lower-case name "language", unlike the "Language" property used by the
        // other operations in this class.
        request.addProperty("language", language);
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if (headers != null)
            {
            	androidHttpTransport.call(NAMESPACE + "ValidateEmailPhone", envelope, headers);
                } 	
            else
            	androidHttpTransport.call(NAMESPACE + "ValidateEmailPhone", envelope);
            Object response = null;
            
            SoapFault fault = null;
            
            response = envelope.bodyIn;
            
            if (response instanceof SoapFault)
            {
            	fault = (SoapFault) response;
            	Exception ex = new Exception(fault.faultstring);
            	if (eventHandler != null )
            		eventHandler.FensaLioFinishedWithException(ex);
            }
            else 
            {	
            	SoapObject result = (SoapObject) response;
	            if (result.getPropertyCount() > 0)
	              {
	            	  Object obj = result.getProperty(0);
	            	  // Same exact-class check as in Login_New, so a subclass of SoapPrimitive
	            	  // falls through to "".
	            	  if ( obj!= null && obj.getClass().equals(SoapPrimitive.class) ){
	            		  SoapPrimitive j =(SoapPrimitive) obj;
	            		  return j.toString();
	            	  } else if (obj!= null && obj instanceof String) {
	            		  String j =(String) obj;
	            		  return j;
	            	  }
	              }
            }
        }
        catch (Exception e)
        {
        	if (eventHandler != null )
        		eventHandler.FensaLioFinishedWithException(e);
        	
            e.printStackTrace();
        }
        return "";
    }


	/**
	 * Same guard pattern: it throws when eventHandler is null and otherwise delegates with null
	 * headers.
	 */
	public void LoginMyIDAsync(final String MyIDEmail, final String MyIDEmiratesID, final String MyIDMobile, final String MyIDDOB) throws Exception {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

    	LoginMyIDAsync(MyIDEmail, MyIDEmiratesID, MyIDMobile, MyIDDOB, null);
    }

    /**
     * As with Login_NewAsync, FensaLioFinished is always called, with "" after a failure.
     */
    public void LoginMyIDAsync(final String MyIDEmail, final String MyIDEmiratesID, final String MyIDMobile, final String MyIDDOB, final List<HeaderProperty> headers) throws Exception {
        final String methodName = "LoginMyID";
        new AsyncTask<Void, Void, String>() {
 

            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

 
            @Override
            protected String doInBackground(Void... params)
            {
                // Returns the first property's text, or "" after any failure, to onPostExecute.
                return LoginMyID(MyIDEmail, MyIDEmiratesID, MyIDMobile, MyIDDOB, headers);
            }

 
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished(methodName, result);
            }

        }.execute();
    }

 
	public String LoginMyID(String MyIDEmail, String MyIDEmiratesID, String MyIDMobile, String MyIDDOB) {
		return LoginMyID(MyIDEmail, MyIDEmiratesID, MyIDMobile, MyIDDOB, null);
	} 

    /**
     * Parameters go out under their own names, MyIDEmail through MyIDDOB, with no language
     * property. The reply is parsed as in Login_New.
     */
    public String LoginMyID(String MyIDEmail, String MyIDEmiratesID, String MyIDMobile, String MyIDDOB, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject(NAMESPACE, "LoginMyID");

        request.addProperty("MyIDEmail", MyIDEmail);
        request.addProperty("MyIDEmiratesID", MyIDEmiratesID);
        request.addProperty("MyIDMobile", MyIDMobile);
        request.addProperty("MyIDDOB", MyIDDOB);
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if (headers != null)
            {
            	androidHttpTransport.call(NAMESPACE + "LoginMyID", envelope, headers);
                } 	
            else
            	androidHttpTransport.call(NAMESPACE + "LoginMyID", envelope);
            Object response = null;
            
            SoapFault fault = null;
            
            response = envelope.bodyIn;
            
            if (response instanceof SoapFault)
            {
            	fault = (SoapFault) response;
            	Exception ex = new Exception(fault.faultstring);
            	if (eventHandler != null )
            		eventHandler.FensaLioFinishedWithException(ex);
            }
            else 
            {	
            	// A body that is not a SoapObject throws here and is reported through the catch.
            	SoapObject result = (SoapObject) response;
	            if (result.getPropertyCount() > 0)
	              {
	            	  Object obj = result.getProperty(0);
	            	  if ( obj!= null && obj.getClass().equals(SoapPrimitive.class) ){
	            		  SoapPrimitive j =(SoapPrimitive) obj;
	            		  return j.toString();
	            	  } else if (obj!= null && obj instanceof String) {
	            		  String j =(String) obj;
	            		  return j;
	            	  }
	              }
            }
        }
        catch (Exception e)
        {
        	if (eventHandler != null )
        		eventHandler.FensaLioFinishedWithException(e);
        	
            e.printStackTrace();
        }
        return "";
    }


	/**
	 * Same guard pattern: it throws when eventHandler is null, before any task starts.
	 */
	public void GetEncryptedStringAsync(final String sessionID, final String Language, final String StringToEncrypt) throws Exception {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

    	GetEncryptedStringAsync(sessionID, Language, StringToEncrypt, null);
    }

    public void GetEncryptedStringAsync(final String sessionID, final String Language, final String StringToEncrypt, final List<HeaderProperty> headers) throws Exception {
        final String methodName = "GetEncryptedString";
        // Typed Void, so any value the service returns is never delivered. Only start, end and
        // exception callbacks reach the handler.
        new AsyncTask<Void, Void, Void>() {
 

            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

 
            @Override
            protected Void doInBackground(Void... params)
            {
                GetEncryptedString(sessionID, Language, StringToEncrypt, headers);
                return null;
            }

 
            @Override
            protected void onPostExecute(Void result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished(methodName, result);
            }



        }.execute();
    }

 
	public void GetEncryptedString(String sessionID, String Language, String StringToEncrypt) {
		GetEncryptedString(sessionID,  Language,  StringToEncrypt, null);
	} 

    /**
     * Sends the request and never reads the response envelope. This method can therefore report
     * only transport or parse failures.
     */
    public void GetEncryptedString(String sessionID, String Language, String StringToEncrypt, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject(NAMESPACE, "GetEncryptedString");

        request.addProperty("SessionID", sessionID);
        request.addProperty("Language", Language);
        request.addProperty("StringToEncrypt", StringToEncrypt);
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if (headers != null)
            {
            	androidHttpTransport.call(NAMESPACE + "GetEncryptedString", envelope, headers);
                } 	
            else
            	androidHttpTransport.call(NAMESPACE + "GetEncryptedString", envelope);
        }
        catch (Exception e)
        {
        	if (eventHandler != null )
        		eventHandler.FensaLioFinishedWithException(e);
        	
            e.printStackTrace();
        }
    }


	/**
	 * Same guard pattern: it throws when eventHandler is null and otherwise delegates with null
	 * headers.
	 */
	public void GetEncryptedStringNewAsync(final String sessionID, final String Language, final String StringToEncrypt, final int Service_Code) throws Exception {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

    	GetEncryptedStringNewAsync(sessionID, Language, StringToEncrypt, Service_Code, null);
    }

    /**
     * As with Login_NewAsync, FensaLioFinished is always called, with "" after a failure.
     */
    public void GetEncryptedStringNewAsync(final String sessionID, final String Language, final String StringToEncrypt, final int Service_Code, final List<HeaderProperty> headers) throws Exception {
        final String methodName = "GetEncryptedStringNew";
        new AsyncTask<Void, Void, String>() {
 

            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

 
            @Override
            protected String doInBackground(Void... params)
            {
                // Service_Code is an int captured as a final and passed through unchanged to the
                // blocking method.
                return GetEncryptedStringNew(sessionID, Language, StringToEncrypt, Service_Code, headers);
            }

 
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished(methodName, result);
            }

        }.execute();
    }

 
	public void GetEncryptedStringNew(String sessionID, String Language, String StringToEncrypt, int Service_Code) {
		GetEncryptedStringNew(sessionID,  Language,  StringToEncrypt,  Service_Code, null);
	} 

    /**
     * Unlike the other string operations, this reads the result through getResponse and expects a
     * nested structure. The first property of the response must itself be a SoapObject that holds
     * a primitive named Encrypted_String. Any other shape throws, and the method ends in the catch
     * and returns "".
     */
    public String GetEncryptedStringNew(String sessionID, String Language, String StringToEncrypt, int Service_Code, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject(NAMESPACE, "GetEncryptedStringNew");

        request.addProperty("SessionID", sessionID);
        request.addProperty("Language", Language);
        request.addProperty("StringToEncrypt", StringToEncrypt);
        // Boxed into an Integer because addProperty takes an Object. The value is sent under the
        // name ServiceCode, not the Java parameter name.
        request.addProperty("ServiceCode", Integer.valueOf(Service_Code));
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if (headers != null)
            	androidHttpTransport.call(NAMESPACE+ "GetEncryptedStringNew", envelope, headers);
            else
            	androidHttpTransport.call(NAMESPACE+ "GetEncryptedStringNew", envelope);
            
            // getResponse returns the first child of the body. On a fault body it throws the
            // SoapFault itself, so the handler gets the full fault object, not an Exception that
            // wraps only faultstring.
            SoapObject returnSoapObject1 = (SoapObject)envelope.getResponse();
            Object returnSoap1 = returnSoapObject1.getProperty(0);

            SoapObject returnSoapObject2 = (SoapObject) (returnSoap1);
            // Lookup by name. In ksoap2, a missing property name throws, and a value that is not a
            // SoapPrimitive fails the cast. Both cases land in the catch.
            SoapPrimitive sop = (SoapPrimitive)returnSoapObject2.getProperty("Encrypted_String");
            return sop.toString();

        }
        catch (Exception e)
        {
        	// Runs for every kind of failure above: the transport call, a fault, a missing
        	// property or a bad cast. The method then returns "".
        	if (eventHandler != null )
        		eventHandler.FensaLioFinishedWithException(e);
        	
            e.printStackTrace();
        }
        return "";
    }

    

}
