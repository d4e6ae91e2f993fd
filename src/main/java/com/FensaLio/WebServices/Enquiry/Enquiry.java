/*
 * Wraps a set of SOAP 1.1 operations on an ASP.NET-style web service at url, with a group of four
 * methods per operation. The main method in each group is the blocking one that takes a headers
 * list. It builds a SoapObject request, posts it through HttpTransportSE with a SOAPAction of
 * namespace plus operation name, and turns the first property of the reply into a String. The
 * plain blocking overload passes null headers. The async overload with headers runs the blocking
 * method inside an AsyncTask, and the short async overload first checks that eventHandler is set.
 * Shared state is only url, timeOut and eventHandler, which each call reads when it runs, and
 * three operations encrypt their arguments into one comma-joined payload before sending.
 */
package com.FensaLio.WebServices.Enquiry;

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

import tgio.rncryptor.RNCryptorNative;

/**
 * This is a ksoap2 client for the Enquiry.asmx web service. Each operation has a blocking form,
 * which returns the first result property as text or "" on any failure. It also has an AsyncTask
 * form, which reports through IFensaLioEvents. Each form comes with and without extra HTTP
 * headers.
 */
public class Enquiry
{
	
	/**
	 * Endpoint for every operation, read when a blocking call builds its transport. So setUrl or a
	 * direct assignment affects calls started afterwards, including queued async tasks whose
	 * background step has not begun yet.
	 */
	public String url = Constants.BASE_URL + "Enquiry.asmx";
	/**
	 * Read timeout in milliseconds handed to each HttpTransportSE. The default 30000 is 30
	 * seconds, while setTimeOut and the three-argument constructor take seconds and convert.
	 */
	public int timeOut = 30000;
    public String NAMESPACE = "http://tempuri.org/";
    /**
     * Target of all callbacks: started, ended, finished and finished-with-exception. Blocking
     * calls work with it left null, but then faults and exceptions reach only printStackTrace, and
     * the caller sees just an empty string.
     */
    public IFensaLioEvents eventHandler;
	public WS_Enums.SoapProtocolVersion soapVersion;	
	/**
	 * Leaves eventHandler null, so only the blocking methods are usable until the public field is
	 * assigned.
	 */
	public Enquiry()
	{
		
	}
	public Enquiry(IFensaLioEvents eventHandler)
	{
		this.eventHandler = eventHandler;
	}
	/**
	 * The url given here replaces the default built from Constants.BASE_URL for every later call
	 * on this instance.
	 */
	public Enquiry(IFensaLioEvents eventHandler,String url)
	{
		this.eventHandler = eventHandler;
		this.url = url;
	}
	/**
	 * Timeout is in seconds because it passes through setTimeOut; for example 45 gives timeOut
	 * 45000.
	 */
	public Enquiry(IFensaLioEvents eventHandler,String url,int Timeout)
	{
		this.eventHandler = eventHandler;
		this.url = url;
		setTimeOut(Timeout);
	}
	public void setTimeOut(int timeout)
	{
		// Converts seconds to milliseconds in int arithmetic: 30 gives 30000 and 0 gives 0. Inputs
		// above 2147483 seconds exceed the int range and wrap around.
		this.timeOut = timeout * 1000;
	}
	/**
	 * Only calls that build their transport after this assignment use the new endpoint; a request
	 * already inside HttpTransportSE keeps the old one.
	 */
	public void setUrl(String url)
	{
		this.url = url;
	}

    public void GetInvestorMovementDetailsAsync(final String session,final String nIN,final String broker,final String symbol,final String fromDate,final String toDate) throws Exception
    {
		// The guard protects only this overload. The headers overload it delegates to dereferences
		// eventHandler in onPreExecute without checking, so callers of that overload must set the
		// handler themselves.
		if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		// Null headers make the blocking method take the two-argument HttpTransportSE.call branch.
		GetInvestorMovementDetailsAsync(session,nIN,broker,symbol,fromDate,toDate,null);
    }

	public void GetInvestorMovementDetailsAsync(final String session,final String nIN,final String broker,final String symbol,final String fromDate,final String toDate,final List<HeaderProperty> headers) throws Exception
	{

		// AsyncTask must be created and executed on the main thread. onPreExecute runs
		// synchronously inside execute(), so FensaLioStartedRequest fires before this method
		// returns.
		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				// Paired with FensaLioEndedRequest in onPostExecute, so a handler can count
				// requests in flight, such as to show or hide progress.
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Errors inside the blocking call are reported to the handler from this background
              // thread, through FensaLioFinishedWithException, before onPostExecute runs.
              return GetInvestorMovementDetails(session,nIN,broker,symbol,fromDate,toDate,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				// Runs on the main thread after the background call returns, and before the result
				// callback, so any progress display is cleared first.
				eventHandler.FensaLioEndedRequest();
			    // The blocking method returns "" rather than null after a fault or exception. So
			    // after an error, FensaLioFinished is usually still called with an empty string,
			    // following the exception callback.
			    if(result != null)
				eventHandler.FensaLioFinished("GetInvestorMovementDetails", result);
          }

      };
      // execute() uses AsyncTask's default executor, which runs tasks one after another, so
      // several async calls from one app queue instead of overlapping.
      task.execute();
    }

    /**
     * Runs on the calling thread and blocks for the whole round trip. On the Android main thread
     * the network access throws NetworkOnMainThreadException, which the catch below turns into an
     * empty result.
     */
    public String GetInvestorMovementDetails(final String Session,final String NIN,final String Broker,final String Symbol,final String FromDate,final String ToDate)
    {
		return GetInvestorMovementDetails(Session,NIN,Broker,Symbol,FromDate,ToDate,null);
	}

	public String GetInvestorMovementDetails(final String Session,final String NIN,final String Broker,final String Symbol,final String FromDate,final String ToDate,final List<HeaderProperty> headers)
	{
		 // SOAP 1.1 envelope; the SOAPAction strings below follow the 1.1 rule of namespace
		 // followed by operation name.
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         // implicitTypes leaves xsi:type attributes off outgoing values, and dotNet writes
         // parameter elements in the request namespace, as ASP.NET services bind them by qualified
         // name.
         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // The operation name here and the SOAPAction below must name the same operation, because
         // the service dispatches on the SOAPAction header.
         SoapObject request = new SoapObject("http://tempuri.org/", "GetInvestorMovementDetails");
         // The service matches properties by name, so the spelling and case of these strings
         // matter while the Java parameter names do not. A null argument is still added as a
         // property.
         request.addProperty("Session", Session);
request.addProperty("NIN", NIN);
request.addProperty("Broker", Broker);
request.addProperty("Symbol", Symbol);
request.addProperty("FromDate", FromDate);
request.addProperty("ToDate", ToDate);
         // call() serializes whatever object is set here, so the request must be complete before
         // this line.
         envelope.setOutputSoapObject(request);

         // A new transport per call, built from the current url and timeOut, so concurrent calls
         // share nothing but this object's fields.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         // One try covers the HTTP exchange, parsing and unwrapping, so transport errors, parse
         // errors and cast failures all end in the catch below.
         try {
             if (headers != null)
             {
                 // Each HeaderProperty goes out as an extra HTTP request header. On return, call()
                 // has filled envelope.bodyIn with the parsed reply body.
                 androidHttpTransport.call("http://tempuri.org/GetInvestorMovementDetails", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/GetInvestorMovementDetails", envelope);
             }

             // bodyIn holds a SoapFault when the reply contained a SOAP fault element, otherwise
             // the parsed response object.
             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 SoapFault fault = (SoapFault)response;
                 // The fault string becomes a plain Exception message for the handler. Without a
                 // handler the fault goes nowhere else, and the caller only sees the empty string
                 // at the end.
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 // The reply body is read as one response object whose first child carries the
                 // result. Any other body type makes this cast throw ClassCastException, which the
                 // catch handles.
                 SoapObject result=(SoapObject)response;
                 // A response object with no children yields the empty string.
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // An exact class test, not instanceof, so a subclass of SoapPrimitive skips
                     // this branch. SoapPrimitive.toString returns the element's text content.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         // Reached only when parsing stored the first child as a Java String. Any
                         // other child type, such as a nested SoapObject, drops through to the
                         // empty result.
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// For a direct blocking call this callback runs on the caller's thread, before the
         	// method returns its empty string.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            // The stack trace goes to standard error, which Android routes to logcat.
            e.printStackTrace();
         }
         // Common exit for a fault, an exception, an empty response, or a first child that is null
         // or neither SoapPrimitive nor String. Without the handler callbacks a caller cannot tell
         // these apart from a real empty result.
         return "";
   }
    public void GetStatementOfAccountsAsync(final String session,final String nIN,final String broker,final String symbol,final String fromDate,final String toDate) throws Exception
    {
				// Throws on the calling thread before any task exists, so a missing handler
				// surfaces as a checked Exception to the caller rather than as a failure inside
				// the task.
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		GetStatementOfAccountsAsync(session,nIN,broker,symbol,fromDate,toDate,null);
    }

	public void GetStatementOfAccountsAsync(final String session,final String nIN,final String broker,final String symbol,final String fromDate,final String toDate,final List<HeaderProperty> headers) throws Exception
	{

		// The anonymous task captures the final parameters and this Enquiry instance, so the
		// instance stays reachable until the request completes.
		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // The blocking call's return value is handed to onPostExecute on the main thread;
              // any error callback has already fired on the worker thread.
              return GetStatementOfAccounts(session,nIN,broker,symbol,fromDate,toDate,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // The error paths return an empty string, not null, so this test only filters a
			    // null text value from the first property. The tag tells handlers which operation
			    // replied.
			    if(result != null)
				eventHandler.FensaLioFinished("GetStatementOfAccounts", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers; it returns the service's first result value as text.
     */
    public String GetStatementOfAccounts(final String Session,final String NIN,final String Broker,final String Symbol,final String FromDate,final String ToDate)
    {
		return GetStatementOfAccounts(Session,NIN,Broker,Symbol,FromDate,ToDate,null);
	}

	public String GetStatementOfAccounts(final String Session,final String NIN,final String Broker,final String Symbol,final String FromDate,final String ToDate,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // Sends the same six parameters as GetInvestorMovementDetails; only the operation name
         // and the SOAPAction differ.
         SoapObject request = new SoapObject("http://tempuri.org/", "GetStatementOfAccounts");
         request.addProperty("Session", Session);
request.addProperty("NIN", NIN);
request.addProperty("Broker", Broker);
request.addProperty("Symbol", Symbol);
request.addProperty("FromDate", FromDate);
request.addProperty("ToDate", ToDate);
         envelope.setOutputSoapObject(request);

         // The timeout applies per call; a slow statement query beyond timeOut milliseconds ends
         // in the catch with an empty string.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // ASP.NET dispatches on this header, so it must stay in step with the operation
                 // name given to the SoapObject above.
                 androidHttpTransport.call("http://tempuri.org/GetStatementOfAccounts", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/GetStatementOfAccounts", envelope);
             }

             Object response = envelope.bodyIn;
             // A fault returns the empty string only after the handler, if any, has been told;
             // there is no separate fault return value.
             if (response instanceof SoapFault)
             {
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 // Cast failures here are caught like network errors, so an unexpected reply shape
                 // looks the same to callers as a timeout.
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // Simple text elements without a mapped type parse as SoapPrimitive, which is
                     // the usual path for string results from the service.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Reached on every path that did not return text above.
         return "";
   }
    /**
     * The URL argument is data for the service, not an endpoint; the url field keeps choosing
     * where the request goes.
     */
    public void Send_SMS_TicketAsync(final String URL) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		Send_SMS_TicketAsync(URL,null);
    }

	/**
	 * No handler check in this overload; a null eventHandler fails in onPreExecute during
	 * execute().
	 */
	public void Send_SMS_TicketAsync(final String URL,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // URL and headers are captured final values, so changing the caller's variables
              // after this call has no effect on the request.
              return Send_SMS_Ticket(URL,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Delivered under the operation's own name, Send_SMS_Ticket.
			    if(result != null)
				eventHandler.FensaLioFinished("Send_SMS_Ticket", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking call that sends the given URL string to the service and returns its first result
     * value as text.
     */
    public String Send_SMS_Ticket(final String URL)
    {
		return Send_SMS_Ticket(URL,null);
	}

	public String Send_SMS_Ticket(final String URL,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // A request with a single child; the value sent is the URL argument, and a null argument
         // is still added.
         SoapObject request = new SoapObject("http://tempuri.org/", "Send_SMS_Ticket");
         // The property name is upper-case URL, matching the service parameter; the Java parameter
         // of the same name is unrelated to the url field.
         request.addProperty("URL",URL);
         envelope.setOutputSoapObject(request);

         // Endpoint comes from the url field, not from the URL argument added to the request
         // above.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // With headers the same request goes out with extra HTTP headers; the body is
                 // identical in both branches.
                 androidHttpTransport.call("http://tempuri.org/Send_SMS_Ticket", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/Send_SMS_Ticket", envelope);
             }

             // From here the unwrapping matches every other operation: fault, then first child as
             // primitive or String.
             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // The service's reply for a ticket send arrives as the first child; its text
                     // is returned unchanged.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// A failed send is reported once through the handler and once through the stack trace;
         	// nothing is retried.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // An empty string here can mean any kind of failure, not necessarily that the service
         // answered with nothing.
         return "";
   }
    /**
     * Parameter rerefence is passed through unchanged and ends up as the service's Reference
     * property.
     */
    public void Send_SMSAsync(final String Receiver,final String msg,final String rerefence) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		Send_SMSAsync(Receiver,msg,rerefence,null);
    }

	/**
	 * Receiver, msg and rerefence are captured by the task, so they must be final, which the
	 * signature enforces.
	 */
	public void Send_SMSAsync(final String Receiver,final String msg,final String rerefence,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Delegates to the four-argument blocking method, which takes the headers list as
              // its last argument.
              return Send_SMS(Receiver,msg,rerefence,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Tag Send_SMS matches the operation name sent to the service.
			    if(result != null)
				eventHandler.FensaLioFinished("Send_SMS", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without extra headers; see the four-argument overload for how the reply is
     * read.
     */
    public String Send_SMS(final String Receiver,final String msg,final String rerefence)
    {
		return Send_SMS(Receiver,msg,rerefence,null);
	}

	public String Send_SMS(final String receiver,final String msg,final String reference,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // Three string properties in this order: Receiver, Msg and Reference. Note the upper-case
         // first letters required by the service.
         SoapObject request = new SoapObject("http://tempuri.org/", "Send_SMS");
         request.addProperty("Receiver",receiver);
         // The Java argument msg is sent under the name Msg; only the property string controls the
         // name on the wire.
         request.addProperty("Msg",msg);
         request.addProperty("Reference",reference);
         envelope.setOutputSoapObject(request);

         // Same per-call transport pattern; a long message body does not change the timeout.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // The SOAPAction uses the operation name Send_SMS, matching the SoapObject above.
                 androidHttpTransport.call("http://tempuri.org/Send_SMS", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/Send_SMS", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // A service-side rejection comes back as a SOAP fault and is passed to the
                 // handler as an Exception carrying the fault string.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // The first child's text is the whole result; further children of the
                     // response, if any, are ignored.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Runs for transport errors, parse errors and cast failures alike.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Also returned after a fault, once the handler has been told.
         return "";
   }
    /**
     * Takes the encryptionKey as an ordinary string argument and forwards it unchanged as a
     * request property.
     */
    public void Send_EmailAsync(final String to,final String from,final String body,final String subject,final String language, final String encryptionKey) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		Send_EmailAsync(to,from,body,subject,language,encryptionKey,null);
    }

	/**
	 * The task reports under the tag Send_Email_Encrypt, not Send_Email, so handlers switching on
	 * the tag must use that string.
	 */
	public void Send_EmailAsync(final String to,final String from,final String body,final String subject,final String language, final String encryptionKey,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Argument order here is to, from, body, subject, language, encryptionKey, which
              // matches the blocking method's signature.
              return Send_Email(to,from,body,subject,language, encryptionKey,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // The tag is the SOAP operation name rather than the Java method name.
			    if(result != null)
				eventHandler.FensaLioFinished("Send_Email_Encrypt", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers that calls the Send_Email_Encrypt operation.
     */
    public String Send_Email(final String to,final String from,final String body,final String subject,final String language, final String encryptionKey)
    {
		return Send_Email(to,from,body,subject,language, encryptionKey,null);
	}

	public String Send_Email(final String to,final String from,final String body,final String subject,final String language, final String encryptionKey,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // The operation name differs from the Java method name; the SOAPAction below uses the
         // same Send_Email_Encrypt string.
         SoapObject request = new SoapObject("http://tempuri.org/", "Send_Email_Encrypt");
         // Properties go out in the order To, From, Subject, Body, Language, encryptionKey.
         // Subject comes before Body here, unlike the Java parameter order.
         request.addProperty("To",to);
         request.addProperty("From", from);
         request.addProperty("Subject", subject);
         request.addProperty("Body", body);
         request.addProperty("Language", language);
         // Lower-case encryptionKey, unlike the other property names; the service sees exactly
         // this spelling.
         request.addProperty("encryptionKey", encryptionKey);
         envelope.setOutputSoapObject(request);

         // Endpoint and timeout as for every other call on this instance.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // Both branches send the same SOAPAction; the only difference is the extra HTTP
                 // headers.
                 androidHttpTransport.call("http://tempuri.org/Send_Email_Encrypt", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/Send_Email_Encrypt", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // Fault details reach the caller only through the handler callback.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // The service's reply text is returned as is; this class does not decode or
                     // decrypt it.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// A failure from encryption-related input on the service side arrives as a fault, not
         	// here; this catch sees only client-side errors.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty result for every non-text outcome.
         return "";
   }
    /**
     * Four string arguments: subject, emailFrom, messageBody and phone.
     */
    public void FeedbackAsync(final String subject,final String emailFrom,final String messageBody,final String phone) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		FeedbackAsync(subject,emailFrom,messageBody,phone,null);
    }

	/**
	 * Handler must be non-null; this overload dereferences it in onPreExecute.
	 */
	public void FeedbackAsync(final String subject,final String emailFrom,final String messageBody,final String phone,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Delegates to the five-argument blocking method on the worker thread.
              return Feedback(subject,emailFrom,messageBody,phone,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Result tag Feedback, the same as the operation name.
			    if(result != null)
				eventHandler.FensaLioFinished("Feedback", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers.
     */
    public String Feedback(final String subject,final String emailFrom,final String messageBody,final String phone)
    {
		return Feedback(subject,emailFrom,messageBody,phone,null);
	}

	public String Feedback(final String subject,final String emailFrom,final String messageBody,final String phone,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // Properties Subject, EmailFrom, MessageBody and Phone, in that order; the names are
         // case-sensitive for the service.
         SoapObject request = new SoapObject("http://tempuri.org/", "Feedback");
         request.addProperty("Subject",subject);
         request.addProperty("EmailFrom", emailFrom);
         request.addProperty("MessageBody", messageBody);
         request.addProperty("Phone", phone);
         envelope.setOutputSoapObject(request);

         // Transport setup as in every other operation.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // SOAPAction Feedback, matching the request object's name.
                 androidHttpTransport.call("http://tempuri.org/Feedback", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/Feedback", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // Server-side rejection arrives as a SOAP fault and goes only to the handler.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // Text result is returned from the first child of the response.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Client-side errors are reported here, on whichever thread ran the blocking call.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty result for faults, errors and non-text replies.
         return "";
   }
    /**
     * No arguments besides the optional headers; the handler check still applies.
     */
    public void GetAllSymbolsAsync() throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		GetAllSymbolsAsync(null);
    }

	/**
	 * The task captures only the headers list, which may be null.
	 */
	public void GetAllSymbolsAsync(final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Worker-thread call; the reply text comes back through onPostExecute.
              return GetAllSymbols(headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Tag GetAllSymbols for the handler.
			    if(result != null)
				eventHandler.FensaLioFinished("GetAllSymbols", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form with no parameters and no headers.
     */
    public String GetAllSymbols()
    {
		return GetAllSymbols(null);
	}

	public String GetAllSymbols(final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // A request object with no children; the operation takes no parameters.
         SoapObject request = new SoapObject("http://tempuri.org/", "GetAllSymbols");
         // Even with no properties the body must be set, because call() serializes whatever is set
         // as output.
         envelope.setOutputSoapObject(request);

         // A reply listing all symbols can be large, and the whole read must finish within
         // timeOut.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // The only variable part of this call is the optional HTTP headers list.
                 androidHttpTransport.call("http://tempuri.org/GetAllSymbols", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/GetAllSymbols", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // A fault for this parameterless call comes from the service itself, not from bad
                 // arguments sent by the client.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // The whole symbol list arrives as one text value in the first child.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Reported through the handler when one is set.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty string when nothing textual came back.
         return "";
   }
    /**
     * Lower-case method name, matching the lower-case service operation getUserCodes.
     */
    public void getUserCodesAsync(final String Session) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		getUserCodesAsync(Session,null);
    }

	/**
	 * No guard in this overload; the handler must be set before calling it.
	 */
	public void getUserCodesAsync(final String Session,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Blocking call on the worker thread with the captured Session and headers.
              return getUserCodes(Session,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Tag getUserCodes keeps the service's lower-case spelling.
			    if(result != null)
				eventHandler.FensaLioFinished("getUserCodes", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers.
     */
    public String getUserCodes(final String Session)
    {
		return getUserCodes(Session,null);
	}

	public String getUserCodes(final String Session,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // The operation name is lower-case getUserCodes; the SOAPAction below uses the same
         // spelling, and both must match the service exactly.
         SoapObject request = new SoapObject("http://tempuri.org/", "getUserCodes");
         // Single parameter Session; a null value is still added to the request.
         request.addProperty("Session", Session);
         envelope.setOutputSoapObject(request);

         // Transport per call, as elsewhere.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // The SOAPAction's case matters to ASP.NET dispatch, so it keeps the lower-case
                 // g.
                 androidHttpTransport.call("http://tempuri.org/getUserCodes", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/getUserCodes", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // Fault handling as in the other operations.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // The code list arrives as text in the first child.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Error callback for client-side failures.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty result on every failure path.
         return "";
   }
    /**
     * Two arguments, session and nIN, forwarded unchanged.
     */
    public void GetAccountInfoAsync(final String session,final String nIN) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		GetAccountInfoAsync(session,nIN,null);
    }

	/**
	 * Handler is dereferenced in onPreExecute without a check.
	 */
	public void GetAccountInfoAsync(final String session,final String nIN,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Runs the three-argument blocking method on the worker thread.
              return GetAccountInfo(session,nIN,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Tag GetAccountInfo.
			    if(result != null)
				eventHandler.FensaLioFinished("GetAccountInfo", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers.
     */
    public String GetAccountInfo(final String Session,final String NIN)
    {
		return GetAccountInfo(Session,NIN,null);
	}

	public String GetAccountInfo(final String Session,final String NIN,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // Request with Session and NIN, in that order.
         SoapObject request = new SoapObject("http://tempuri.org/", "GetAccountInfo");
         request.addProperty("Session", Session);
request.addProperty("NIN", NIN);
         envelope.setOutputSoapObject(request);

         // Endpoint and timeout read now, at call time.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // SOAPAction GetAccountInfo matches the request name.
                 androidHttpTransport.call("http://tempuri.org/GetAccountInfo", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/GetAccountInfo", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // Fault text goes to the handler only.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // Account information is returned as the first child's text.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Client-side failure callback.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty string for faults and errors.
         return "";
   }
    /**
     * Session, NIN and a date range, passed through as strings without parsing or validation.
     */
    public void GetiVESTORStatementAsync(final String session,final String nIN,final String fromDate,final String toDate) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		GetiVESTORStatementAsync(session,nIN,fromDate,toDate,null);
    }

	/**
	 * The dates are sent exactly as given, so their format must be one the service accepts.
	 */
	public void GetiVESTORStatementAsync(final String session,final String nIN,final String fromDate,final String toDate,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Worker-thread call with the captured arguments.
              return GetiVESTORStatement(session,nIN,fromDate,toDate,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Tag GetiVESTORStatement, spelled exactly like the operation.
			    if(result != null)
				eventHandler.FensaLioFinished("GetiVESTORStatement", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers.
     */
    public String GetiVESTORStatement(final String Session,final String NIN,final String FromDate,final String ToDate)
    {
		return GetiVESTORStatement(Session,NIN,FromDate,ToDate,null);
	}

	public String GetiVESTORStatement(final String Session,final String NIN,final String FromDate,final String ToDate,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // Operation name GetiVESTORStatement with its mixed case kept exactly.
         SoapObject request = new SoapObject("http://tempuri.org/", "GetiVESTORStatement");
         // Properties Session, NIN, FromDate and ToDate; the date strings are not checked on the
         // client.
         request.addProperty("Session", Session);
request.addProperty("NIN", NIN);
request.addProperty("FromDate", FromDate);
request.addProperty("ToDate", ToDate);
         envelope.setOutputSoapObject(request);

         // A long date range may produce a large reply that must finish reading within timeOut.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // SOAPAction in step with the request name.
                 androidHttpTransport.call("http://tempuri.org/GetiVESTORStatement", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/GetiVESTORStatement", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // Fault text goes to the handler.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // Statement data arrives as one text value.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Client-side errors are reported here.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty result on failure.
         return "";
   }
    /**
     * Takes a boolean isDelayed, which is passed through unchanged to the service.
     */
    public void GetStockQuotesAsync(final String symbol,final boolean isDelayed) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		GetStockQuotesAsync(symbol,isDelayed,null);
    }

	/**
	 * The primitive boolean is captured by value, so the task sends the value current at call
	 * time.
	 */
	public void GetStockQuotesAsync(final String symbol,final boolean isDelayed,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Worker-thread blocking call.
              return GetStockQuotes(symbol,isDelayed,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Tag GetStockQuotes.
			    if(result != null)
				eventHandler.FensaLioFinished("GetStockQuotes", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers.
     */
    public String GetStockQuotes(final String Symbol,final boolean IsDelayed)
    {
		return GetStockQuotes(Symbol,IsDelayed,null);
	}

	public String GetStockQuotes(final String Symbol,final boolean IsDelayed,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // Request with Symbol and IsDelayed.
         SoapObject request = new SoapObject("http://tempuri.org/", "GetStockQuotes");
         request.addProperty("Symbol", Symbol);
// The boolean is autoboxed to Boolean, which ksoap2 writes as the text true or false;
// implicitTypes leaves out the xsi:type attribute.
request.addProperty("IsDelayed", IsDelayed);
         envelope.setOutputSoapObject(request);

         // Quotes share the same per-instance timeout as every other operation.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // SOAPAction GetStockQuotes.
                 androidHttpTransport.call("http://tempuri.org/GetStockQuotes", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/GetStockQuotes", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // Fault text goes to the handler.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // Quote data is returned as the first child's text.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Client-side error callback.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty result when no text was obtained.
         return "";
   }
    /**
     * Plain arguments here; the blocking method encrypts them before anything is sent.
     */
    public void GetCashDividendOverviewAsync(final String session,final String nIN,final String fromDate,final String toDate) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		GetCashDividendOverviewAsync(session,nIN,fromDate,toDate,null);
    }

	/**
	 * Reports under the tag GetCashDividendOverview, while the SOAP operation called is
	 * GetCashDividendOverview_Encrypted.
	 */
	public void GetCashDividendOverviewAsync(final String session,final String nIN,final String fromDate,final String toDate,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Encryption and the network call both run on the worker thread.
              return GetCashDividendOverview(session,nIN,fromDate,toDate,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Tag is the Java method name, not the _Encrypted operation name.
			    if(result != null)
				eventHandler.FensaLioFinished("GetCashDividendOverview", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers.
     */
    public String GetCashDividendOverview(final String Session,final String NIN,final String FromDate,final String ToDate)
    {
		return GetCashDividendOverview(Session,NIN,FromDate,ToDate,null);
	}

	public String GetCashDividendOverview(final String Session,final String NIN,final String FromDate,final String ToDate,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // The encrypted variant of the operation; its only parameter is the encryptedData blob.
         SoapObject request = new SoapObject("http://tempuri.org/", "GetCashDividendOverview_Encrypted");
         // Joins the four arguments with commas; for example "s", "n", "f", "t" give "s,n,f,t,". A
         // null argument becomes the text null, and a comma inside a value would shift the fields
         // the service reads.
         String dataToEncrypt = Session + "," + NIN + "," + FromDate + "," + ToDate + ","; // trailing comma leaves an empty 5th field
    	 // Encryption runs before the try block, so an exception thrown by the cryptor propagates
    	 // to the caller instead of reaching FensaLioFinishedWithException.
    	 RNCryptorNative cryptorNative = new RNCryptorNative();
         // Encrypts with Constants.encryptionPassword. The resulting bytes become a String using
         // the platform default charset and are sent as the single encryptedData property.
         request.addProperty("encryptedData", new String(cryptorNative.encrypt(dataToEncrypt, Constants.encryptionPassword)));
         envelope.setOutputSoapObject(request);

         // The transport is set up only after encryption succeeded.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // SOAPAction GetCashDividendOverview_Encrypted, matching the request object's
                 // name.
                 androidHttpTransport.call("http://tempuri.org/GetCashDividendOverview_Encrypted", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/GetCashDividendOverview_Encrypted", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // Fault handling as in the plain operations.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // The reply text is returned as sent; this method does not decrypt it.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Covers network, parse and cast errors, not encryption failures, which happen before
         	// the try.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty result on faults and caught errors.
         return "";
   }
    /**
     * Adds a company argument to the cash dividend request; all five values end up in one
     * encrypted payload.
     */
    public void GetCashDividendByCompanyAsync(final String session,final String nIN,final String fromDate,final String toDate,final String company) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		GetCashDividendByCompanyAsync(session,nIN,fromDate,toDate,company,null);
    }

	/**
	 * Tag GetCashDividendByCompany, while the service operation carries the _Encrypted suffix.
	 */
	public void GetCashDividendByCompanyAsync(final String session,final String nIN,final String fromDate,final String toDate,final String company,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Worker thread runs encryption and the call.
              return GetCashDividendByCompany(session,nIN,fromDate,toDate,company,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Tag uses the Java method name.
			    if(result != null)
				eventHandler.FensaLioFinished("GetCashDividendByCompany", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers.
     */
    public String GetCashDividendByCompany(final String session,final String nIN,final String fromDate,final String toDate,final String company)
    {
		return GetCashDividendByCompany(session,nIN,fromDate,toDate,company,null);
	}

	public String GetCashDividendByCompany(final String Session,final String NIN,final String FromDate,final String ToDate,final String Company,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // Encrypted operation whose single parameter is encryptedData.
         SoapObject request = new SoapObject("http://tempuri.org/", "GetCashDividendByCompany_Encrypted");
         // Five comma-joined fields with no trailing comma; for example "s", "n", "f", "t", "c"
         // give "s,n,f,t,c". A comma inside any value changes the field count the service sees.
         String dataToEncrypt = Session + "," + NIN + "," + FromDate + "," + ToDate + "," + Company;
    	 // The cryptor runs before the try, so its exceptions are not turned into handler
    	 // callbacks.
    	 RNCryptorNative cryptorNative = new RNCryptorNative();
         // Same password and byte-to-String conversion as the other encrypted operations.
         request.addProperty("encryptedData", new String(cryptorNative.encrypt(dataToEncrypt, Constants.encryptionPassword)));
         envelope.setOutputSoapObject(request);

         // Transport per call, as elsewhere.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // SOAPAction GetCashDividendByCompany_Encrypted.
                 androidHttpTransport.call("http://tempuri.org/GetCashDividendByCompany_Encrypted", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/GetCashDividendByCompany_Encrypted", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // Fault text goes to the handler.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // Reply text returned without decryption.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Client-side failure callback.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty result on failure.
         return "";
   }
    /**
     * ShowAll is a string here, not a boolean, and is sent as given.
     */
    public void GlobalAccountBalanceAsync(final String session,final String nIN,final String aSofDate,final String showAll) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		GlobalAccountBalanceAsync(session,nIN,aSofDate,showAll,null);
    }

	/**
	 * Handler must already be set for this overload.
	 */
	public void GlobalAccountBalanceAsync(final String session,final String nIN,final String aSofDate,final String showAll,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Worker-thread blocking call.
              return GlobalAccountBalance(session,nIN,aSofDate,showAll,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Tag GlobalAccountBalance.
			    if(result != null)
				eventHandler.FensaLioFinished("GlobalAccountBalance", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers.
     */
    public String GlobalAccountBalance(final String Session,final String NIN,final String ASofDate,final String ShowAll)
    {
		return GlobalAccountBalance(Session,NIN,ASofDate,ShowAll,null);
	}

	public String GlobalAccountBalance(final String Session,final String NIN,final String ASofDate,final String ShowAll,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // Plain variant of the balance operation; the encrypted one is
         // GlobalAccountBalanceEncrypted below.
         SoapObject request = new SoapObject("http://tempuri.org/", "GlobalAccountBalance");
         // Properties Session, NIN, ASofDate and ShowAll; the property name ASofDate keeps its
         // unusual case.
         request.addProperty("Session", Session);
request.addProperty("NIN", NIN);
request.addProperty("ASofDate", ASofDate);
request.addProperty("ShowAll", ShowAll);
         envelope.setOutputSoapObject(request);

         // Same endpoint and timeout.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // SOAPAction GlobalAccountBalance.
                 androidHttpTransport.call("http://tempuri.org/GlobalAccountBalance", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/GlobalAccountBalance", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // Fault text goes to the handler.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // Balance data arrives as the first child's text.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Client-side error callback.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty result on failure.
         return "";
   }
    /**
     * Balance for one symbol; arguments are passed through unchanged.
     */
    public void BalanceByCompanyAsync(final String session,final String nIN,final String symbol,final String aSofDate,final String showAll) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		BalanceByCompanyAsync(session,nIN,symbol,aSofDate,showAll,null);
    }

	/**
	 * Handler dereferenced without a check in onPreExecute.
	 */
	public void BalanceByCompanyAsync(final String session,final String nIN,final String symbol,final String aSofDate,final String showAll,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Worker-thread call.
              return BalanceByCompany(session,nIN,symbol,aSofDate,showAll,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Tag BalanceByCompany.
			    if(result != null)
				eventHandler.FensaLioFinished("BalanceByCompany", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers.
     */
    public String BalanceByCompany(final String Session,final String NIN,final String Symbol,final String ASofDate,final String ShowAll)
    {
		return BalanceByCompany(Session,NIN,Symbol,ASofDate,ShowAll,null);
	}

	public String BalanceByCompany(final String Session,final String NIN,final String Symbol,final String ASofDate,final String ShowAll,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // Request BalanceByCompany with Session, NIN, Symbol, ASofDate and ShowAll.
         SoapObject request = new SoapObject("http://tempuri.org/", "BalanceByCompany");
         request.addProperty("Session", Session);
request.addProperty("NIN", NIN);
// Symbol is the only extra property compared with GlobalAccountBalance.
request.addProperty("Symbol", Symbol);
request.addProperty("ASofDate", ASofDate);
request.addProperty("ShowAll", ShowAll);
         envelope.setOutputSoapObject(request);

         // Transport per call.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // SOAPAction BalanceByCompany.
                 androidHttpTransport.call("http://tempuri.org/BalanceByCompany", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/BalanceByCompany", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // Fault text goes to the handler.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // Result text from the first child.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Client-side errors.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty result on failure.
         return "";
   }
    /**
     * Takes the same arguments as GlobalAccountBalanceAsync but sends them encrypted to a
     * different operation.
     */
    public void GlobalAccountBalanceEncryptedAsync(final String session,final String nIN,final String aSofDate,final String showAll) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		GlobalAccountBalanceEncryptedAsync(session,nIN,aSofDate,showAll,null);
    }

	/**
	 * Reports under the tag GlobalAccountBalance_Portfolio, the SOAP operation name, not the Java
	 * method name.
	 */
	public void GlobalAccountBalanceEncryptedAsync(final String session,final String nIN,final String aSofDate,final String showAll,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Encryption and call run on the worker thread.
              return GlobalAccountBalanceEncrypted(session,nIN,aSofDate,showAll,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Handlers must match the tag GlobalAccountBalance_Portfolio to receive this
			    // result.
			    if(result != null)
				eventHandler.FensaLioFinished("GlobalAccountBalance_Portfolio", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers.
     */
    public String GlobalAccountBalanceEncrypted(final String Session,final String NIN,final String ASofDate,final String ShowAll)
    {
		return GlobalAccountBalanceEncrypted(Session,NIN,ASofDate,ShowAll,null);
	}

	public String GlobalAccountBalanceEncrypted(final String Session,final String NIN,final String ASofDate,final String ShowAll,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // The operation name GlobalAccountBalance_Portfolio differs from the Java method name.
         SoapObject request = new SoapObject("http://tempuri.org/", "GlobalAccountBalance_Portfolio");
         // Builds session, NIN and date followed by two commas; for example "s", "n", "d" give
         // "s,n,d,,". ShowAll is not part of the payload.
         String dataToEncrypt = Session + "," + NIN + "," + ASofDate + ",,";
         // The cryptor runs outside the try, so its exceptions go straight to the caller.
         RNCryptorNative cryptorNative = new RNCryptorNative();
         // Sent as the single encryptedData property, like the other encrypted operations.
         request.addProperty("encryptedData", new String(cryptorNative.encrypt(dataToEncrypt, Constants.encryptionPassword)));
		 envelope.setOutputSoapObject(request);

         // Transport built after successful encryption.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // SOAPAction GlobalAccountBalance_Portfolio.
                 androidHttpTransport.call("http://tempuri.org/GlobalAccountBalance_Portfolio", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/GlobalAccountBalance_Portfolio", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // Fault text goes to the handler.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // Reply text returned without decryption.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Covers errors from the call and unwrapping only.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty result on faults and caught errors.
         return "";
   }
    /**
     * Balance for one broker; all five arguments are passed through unchanged.
     */
    public void BalanceByBrokerAsync(final String session,final String nIN,final String broker,final String aSofDate,final String showAll) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		BalanceByBrokerAsync(session,nIN,broker,aSofDate,showAll,null);
    }

	/**
	 * Handler must be set; there is no check here.
	 */
	public void BalanceByBrokerAsync(final String session,final String nIN,final String broker,final String aSofDate,final String showAll,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Worker-thread call.
              return BalanceByBroker(session,nIN,broker,aSofDate,showAll,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Tag BalanceByBroker.
			    if(result != null)
				eventHandler.FensaLioFinished("BalanceByBroker", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers.
     */
    public String BalanceByBroker(final String Session,final String NIN,final String Broker,final String ASofDate,final String ShowAll)
    {
		return BalanceByBroker(Session,NIN,Broker,ASofDate,ShowAll,null);
	}

	public String BalanceByBroker(final String Session,final String NIN,final String Broker,final String ASofDate,final String ShowAll,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // Request BalanceByBroker with Session, NIN, Broker, ASofDate and ShowAll.
         SoapObject request = new SoapObject("http://tempuri.org/", "BalanceByBroker");
         request.addProperty("Session", Session);
request.addProperty("NIN", NIN);
// Broker takes the place that Symbol has in BalanceByCompany.
request.addProperty("Broker", Broker);
request.addProperty("ASofDate", ASofDate);
request.addProperty("ShowAll", ShowAll);
         envelope.setOutputSoapObject(request);

         // Transport per call.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // SOAPAction BalanceByBroker.
                 androidHttpTransport.call("http://tempuri.org/BalanceByBroker", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/BalanceByBroker", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // Fault text goes to the handler.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // Result text from the first child.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Client-side error callback.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty result on failure.
         return "";
   }
    /**
     * Same arguments as BalanceByBrokerAsync, aimed at a separate operation.
     */
    public void BalanceByBrokerForFamilyTransferAsync(final String session,final String nIN,final String broker,final String aSofDate,final String showAll) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		BalanceByBrokerForFamilyTransferAsync(session,nIN,broker,aSofDate,showAll,null);
    }

	/**
	 * No handler check in this overload.
	 */
	public void BalanceByBrokerForFamilyTransferAsync(final String session,final String nIN,final String broker,final String aSofDate,final String showAll,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Worker-thread call.
              return BalanceByBrokerForFamilyTransfer(session,nIN,broker,aSofDate,showAll,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Tag BalanceByBrokerForFamilyTransfer.
			    if(result != null)
				eventHandler.FensaLioFinished("BalanceByBrokerForFamilyTransfer", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers.
     */
    public String BalanceByBrokerForFamilyTransfer(final String Session,final String NIN,final String Broker,final String ASofDate,final String ShowAll)
    {
		return BalanceByBrokerForFamilyTransfer(Session,NIN,Broker,ASofDate,ShowAll,null);
	}

	public String BalanceByBrokerForFamilyTransfer(final String Session,final String NIN,final String Broker,final String ASofDate,final String ShowAll,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // Same five properties as BalanceByBroker; only the operation name and SOAPAction differ.
         SoapObject request = new SoapObject("http://tempuri.org/", "BalanceByBrokerForFamilyTransfer");
         request.addProperty("Session", Session);
request.addProperty("NIN", NIN);
request.addProperty("Broker", Broker);
request.addProperty("ASofDate", ASofDate);
request.addProperty("ShowAll", ShowAll);
         envelope.setOutputSoapObject(request);

         // Transport per call.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // SOAPAction BalanceByBrokerForFamilyTransfer.
                 androidHttpTransport.call("http://tempuri.org/BalanceByBrokerForFamilyTransfer", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/BalanceByBrokerForFamilyTransfer", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // Fault text goes to the handler.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // Result text from the first child.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Client-side error callback.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty result on failure.
         return "";
   }
    /**
     * Seven arguments, the last a boolean showZeroBalance.
     */
    public void GetInvestorTradeDetailsAsync(final String session,final String nIN,final String broker,final String symbol,final String fromDate,final String toDate,final boolean showZeroBalance) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		GetInvestorTradeDetailsAsync(session,nIN,broker,symbol,fromDate,toDate,showZeroBalance,null);
    }

	/**
	 * The boolean and the strings are captured for the background step.
	 */
	public void GetInvestorTradeDetailsAsync(final String session,final String nIN,final String broker,final String symbol,final String fromDate,final String toDate,final boolean showZeroBalance,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Worker-thread call with all captured arguments.
              return GetInvestorTradeDetails(session,nIN,broker,symbol,fromDate,toDate,showZeroBalance,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Tag GetInvestorTradeDetails.
			    if(result != null)
				eventHandler.FensaLioFinished("GetInvestorTradeDetails", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers.
     */
    public String GetInvestorTradeDetails(final String Session,final String NIN,final String Broker,final String Symbol,final String FromDate,final String ToDate,final boolean ShowZeroBalance)
    {
		return GetInvestorTradeDetails(Session,NIN,Broker,Symbol,FromDate,ToDate,ShowZeroBalance,null);
	}

	public String GetInvestorTradeDetails(final String Session,final String NIN,final String Broker,final String Symbol,final String FromDate,final String ToDate,final boolean ShowZeroBalance,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // Properties follow GetInvestorMovementDetails plus ShowZeroBalance.
         SoapObject request = new SoapObject("http://tempuri.org/", "GetInvestorTradeDetails");
         request.addProperty("Session", Session);
request.addProperty("NIN", NIN);
request.addProperty("Broker", Broker);
request.addProperty("Symbol", Symbol);
request.addProperty("FromDate", FromDate);
request.addProperty("ToDate", ToDate);
// The boolean is autoboxed and written as the text true or false.
request.addProperty("ShowZeroBalance", ShowZeroBalance);
         envelope.setOutputSoapObject(request);

         // Transport per call.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // SOAPAction GetInvestorTradeDetails.
                 androidHttpTransport.call("http://tempuri.org/GetInvestorTradeDetails", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/GetInvestorTradeDetails", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // Fault text goes to the handler.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // Trade details arrive as the first child's text.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Client-side error callback.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty result on failure.
         return "";
   }
    /**
     * Session and NIN, forwarded unchanged.
     */
    public void GetiVESTORCardInfoAsync(final String session,final String nIN) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		GetiVESTORCardInfoAsync(session,nIN,null);
    }

	/**
	 * Handler dereferenced in onPreExecute.
	 */
	public void GetiVESTORCardInfoAsync(final String session,final String nIN,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Worker-thread call.
              return GetiVESTORCardInfo(session,nIN,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Tag GetiVESTORCardInfo, with the operation's mixed case.
			    if(result != null)
				eventHandler.FensaLioFinished("GetiVESTORCardInfo", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers.
     */
    public String GetiVESTORCardInfo(final String Session,final String NIN)
    {
		return GetiVESTORCardInfo(Session,NIN,null);
	}

	public String GetiVESTORCardInfo(final String Session,final String NIN,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // Request GetiVESTORCardInfo with Session and NIN.
         SoapObject request = new SoapObject("http://tempuri.org/", "GetiVESTORCardInfo");
         request.addProperty("Session", Session);
request.addProperty("NIN", NIN);
         envelope.setOutputSoapObject(request);

         // Transport per call.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // SOAPAction in step with the request name.
                 androidHttpTransport.call("http://tempuri.org/GetiVESTORCardInfo", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/GetiVESTORCardInfo", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // Fault text goes to the handler.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // Card information arrives as text.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Client-side error callback.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty result on failure.
         return "";
   }
    /**
     * Same arguments as GetiVESTORStatementAsync, aimed at the chart operation.
     */
    public void GetiVESTORStatement_ChartAsync(final String session,final String nIN,final String fromDate,final String toDate) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		GetiVESTORStatement_ChartAsync(session,nIN,fromDate,toDate,null);
    }

	/**
	 * No handler check in this overload.
	 */
	public void GetiVESTORStatement_ChartAsync(final String session,final String nIN,final String fromDate,final String toDate,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Worker-thread call.
              return GetiVESTORStatement_Chart(session,nIN,fromDate,toDate,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Tag GetiVESTORStatement_Chart, underscore included.
			    if(result != null)
				eventHandler.FensaLioFinished("GetiVESTORStatement_Chart", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers.
     */
    public String GetiVESTORStatement_Chart(final String Session,final String NIN,final String FromDate,final String ToDate)
    {
		return GetiVESTORStatement_Chart(Session,NIN,FromDate,ToDate,null);
	}

	public String GetiVESTORStatement_Chart(final String Session,final String NIN,final String FromDate,final String ToDate,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // Same four properties as GetiVESTORStatement; only the operation name differs.
         SoapObject request = new SoapObject("http://tempuri.org/", "GetiVESTORStatement_Chart");
         request.addProperty("Session", Session);
request.addProperty("NIN", NIN);
request.addProperty("FromDate", FromDate);
request.addProperty("ToDate", ToDate);
         envelope.setOutputSoapObject(request);

         // Transport per call.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // SOAPAction GetiVESTORStatement_Chart.
                 androidHttpTransport.call("http://tempuri.org/GetiVESTORStatement_Chart", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/GetiVESTORStatement_Chart", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // Fault text goes to the handler.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // Chart data arrives as the first child's text.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Client-side error callback.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty result on failure.
         return "";
   }
    /**
     * Keyed by email and NIN rather than by session.
     */
    public void MyProfileAndBrokerInfoAsync(final String email,final String nIN) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		MyProfileAndBrokerInfoAsync(email,nIN,null);
    }

	/**
	 * Handler dereferenced without a check.
	 */
	public void MyProfileAndBrokerInfoAsync(final String email,final String nIN,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Worker-thread call.
              return MyProfileAndBrokerInfo(email,nIN,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Tag MyProfileAndBrokerInfo.
			    if(result != null)
				eventHandler.FensaLioFinished("MyProfileAndBrokerInfo", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers.
     */
    public String MyProfileAndBrokerInfo(final String Email,final String NIN)
    {
		return MyProfileAndBrokerInfo(Email,NIN,null);
	}

	public String MyProfileAndBrokerInfo(final String Email,final String NIN,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // Request MyProfileAndBrokerInfo with Email and NIN; no Session property is sent.
         SoapObject request = new SoapObject("http://tempuri.org/", "MyProfileAndBrokerInfo");
         request.addProperty("Email", Email);
request.addProperty("NIN", NIN);
         envelope.setOutputSoapObject(request);

         // Transport per call.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // SOAPAction MyProfileAndBrokerInfo.
                 androidHttpTransport.call("http://tempuri.org/MyProfileAndBrokerInfo", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/MyProfileAndBrokerInfo", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // Fault text goes to the handler.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // Profile data arrives as text.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Client-side error callback.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty result on failure.
         return "";
   }
    /**
     * mAilAddress and keyName, forwarded unchanged.
     */
    public void GetUserPreferenceAsync(final String mAilAddress,final String keyName) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		GetUserPreferenceAsync(mAilAddress,keyName,null);
    }

	/**
	 * No handler check here.
	 */
	public void GetUserPreferenceAsync(final String mAilAddress,final String keyName,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Worker-thread call.
              return GetUserPreference(mAilAddress,keyName,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Tag GetUserPreference.
			    if(result != null)
				eventHandler.FensaLioFinished("GetUserPreference", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers.
     */
    public String GetUserPreference(final String MAilAddress,final String Keyname)
    {
		return GetUserPreference(MAilAddress,Keyname,null);
	}

	public String GetUserPreference(final String MAilAddress,final String Keyname,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // Request GetUserPreference keyed by email and key name.
         SoapObject request = new SoapObject("http://tempuri.org/", "GetUserPreference");
         // MAilAddress is sent under the property name Email, so only the string here decides the
         // wire name.
         request.addProperty("Email", MAilAddress);
// Keyname with a lower-case n, matching the service parameter.
request.addProperty("Keyname", Keyname);
         envelope.setOutputSoapObject(request);

         // Transport per call.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // SOAPAction GetUserPreference.
                 androidHttpTransport.call("http://tempuri.org/GetUserPreference", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/GetUserPreference", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // Fault text goes to the handler.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // The stored value arrives as the first child's text. A missing preference
                     // can look like an empty string, the same as a failure.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Client-side error callback.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty result on failure.
         return "";
   }
    /**
     * Writes one key and value for an email; the arguments are sent as given.
     */
    public void SaveUserPreferenceAsync(final String mAilAddress,final String keyName,final String keyValue) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		SaveUserPreferenceAsync(mAilAddress,keyName,keyValue,null);
    }

	/**
	 * Handler dereferenced without a check.
	 */
	public void SaveUserPreferenceAsync(final String mAilAddress,final String keyName,final String keyValue,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Worker-thread call.
              return SaveUserPreference(mAilAddress,keyName,keyValue,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Tag SaveUserPreference.
			    if(result != null)
				eventHandler.FensaLioFinished("SaveUserPreference", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers.
     */
    public String SaveUserPreference(final String MAilAddress,final String Keyname,final String Keyvalue)
    {
		return SaveUserPreference(MAilAddress,Keyname,Keyvalue,null);
	}

	public String SaveUserPreference(final String MAilAddress,final String Keyname,final String Keyvalue,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // Request SaveUserPreference with Email, Keyname and Keyvalue.
         SoapObject request = new SoapObject("http://tempuri.org/", "SaveUserPreference");
         request.addProperty("Email", MAilAddress);
request.addProperty("Keyname", Keyname);
// Keyvalue keeps its lower-case v; the three names pair with those used by GetUserPreference.
request.addProperty("Keyvalue", Keyvalue);
         envelope.setOutputSoapObject(request);

         // Transport per call.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // SOAPAction SaveUserPreference.
                 androidHttpTransport.call("http://tempuri.org/SaveUserPreference", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/SaveUserPreference", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // A rejected save arrives as a fault and reaches the handler only.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // The service's acknowledgement text is returned from the first child.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Client-side error callback.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty result on failure.
         return "";
   }
    /**
     * Session and NIN only, with no date arguments.
     */
    public void GlobalAccountBalanceChartAsync(final String session,final String nIN) throws Exception
    {
				if(this.eventHandler == null)
		{
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		GlobalAccountBalanceChartAsync(session,nIN,null);
    }

	/**
	 * Handler dereferenced without a check.
	 */
	public void GlobalAccountBalanceChartAsync(final String session,final String nIN,final List<HeaderProperty> headers) throws Exception
	{

		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
          
		  @Override
		  protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
		  }

          @Override
          protected String doInBackground(Void... params) {
              // Worker-thread call.
              return GlobalAccountBalanceChart(session,nIN,headers);
          }

          @Override
          protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			    // Tag GlobalAccountBalanceChart.
			    if(result != null)
				eventHandler.FensaLioFinished("GlobalAccountBalanceChart", result);
          }

      };
      task.execute();
    }

    /**
     * Blocking form without headers.
     */
    public String GlobalAccountBalanceChart(final String Session,final String NIN)
    {
		return GlobalAccountBalanceChart(Session,NIN,null);
	}

	public String GlobalAccountBalanceChart(final String Session,final String NIN,final List<HeaderProperty> headers)
	{
		 SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

         envelope.implicitTypes = true;
         envelope.dotNet = true;
         // Request GlobalAccountBalanceChart with Session and NIN.
         SoapObject request = new SoapObject("http://tempuri.org/", "GlobalAccountBalanceChart");
         request.addProperty("Session", Session);
request.addProperty("NIN", NIN);
         envelope.setOutputSoapObject(request);

         // Transport per call.
         HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
         try {
             if (headers != null)
             {
                 // SOAPAction GlobalAccountBalanceChart.
                 androidHttpTransport.call("http://tempuri.org/GlobalAccountBalanceChart", envelope, headers);
             }
             else
             {
                 androidHttpTransport.call("http://tempuri.org/GlobalAccountBalanceChart", envelope);
             }

             Object response = envelope.bodyIn;
             if (response instanceof SoapFault)
             {
                 // Fault text goes to the handler.
                 SoapFault fault = (SoapFault)response;
                 Exception ex = new Exception(fault.faultstring);
                 if(this.eventHandler!=null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
             }
             else
             {
                 SoapObject result=(SoapObject)response;
                 if(result.getPropertyCount()>0)
                 {
                     Object obj = result.getProperty(0);

                     // Chart data arrives as the first child's text.
                     if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                     {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         String resultVariable = j.toString();
						 return   resultVariable;
                     }
                     else if (obj!= null && obj instanceof String)
                     {
                         String resultVariable = (String) obj;
						 return resultVariable;
                     }
                 }
             }
         } catch (Exception e) {
         	// Client-side error callback.
         	if(this.eventHandler!=null)
            	this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
         }
         // Empty result on failure.
         return "";
   }
}
