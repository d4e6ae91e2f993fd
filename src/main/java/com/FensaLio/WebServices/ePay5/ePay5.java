/*
 * Client for a SOAP web service with three string operations, two encryptions and one decryption,
 * each offered as a blocking call and as an AsyncTask wrapper. Each blocking method builds a
 * ksoap2 envelope, posts it to url within timeOut, and turns the reply into a string: null after a
 * failure, or "" when no value is found. The async wrappers run the blocking method off the UI
 * thread and then report through eventHandler. Failures reach eventHandler from inside the
 * blocking methods, so a handler must be set before any async call.
 */
package com.FensaLio.WebServices.ePay5;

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

public class ePay5
{
    public WS_Enums.SoapProtocolVersion soapVersion;

    /**
     * Namespace of the web services
     */
    public String NAMESPACE = "http://quanevex.ae/";
    /**
     * Specifies the url of the web services
     */
    public String url = Constants.BASE_URL + "ePay5.asmx";
    /**
     * Specifies the time out in milliseconds
     */
    public int timeOut = 30000;
    /**
     * Reference to the ePay5EncryptionAsync created by the service
     */
    AsyncTask ePay5EncryptionAsyncTask;
    /**
     * Reference to the ePay5EncryptionNewAsync created by the service
     */
    AsyncTask ePay5EncryptionNewAsyncTask;
    /**
     * Reference to the ePay5DecryptionAsync created by the service
     */
    AsyncTask ePay5DecryptionAsyncTask;
    /**
     * Sets the time out in seconds
     *
     * @param timeout in seconds
     */
    public void setTimeOut(int timeout)
    {
        // Converts seconds to the milliseconds HttpTransportSE expects, e.g. 45 becomes 45000.
        // Values above 2147483 seconds overflow int.
        this.timeOut = timeout * 1000;
    }


    /**
     * Sets the SOAP Url
     *
     * @param url the service url
     */
    public void setUrl(String url)
    {
        // Takes effect on the next call, since each call builds a new transport from the current
        // url.
        this.url = url;
    }

    /**
     * Event Handler reference that will be used to trigger the events
     */
    public IFensaLioEvents eventHandler;

    /**
     * Leaves eventHandler null. Only the blocking methods are usable then, and they report
     * failures just by returning null.
     */
    public ePay5()
    {
    }

    public ePay5(IFensaLioEvents eventHandler)
    {
        this.eventHandler = eventHandler;
    }

    public ePay5(IFensaLioEvents eventHandler, String url)
    {
        this.eventHandler = eventHandler;
        this.url = url;
    }

    public ePay5(IFensaLioEvents eventHandler, String url, int timeOut)
    {
        this.eventHandler = eventHandler;
        this.url = url;
        // Here the argument is in seconds, unlike the field's millisecond default, e.g. 30 becomes
        // 30000 ms.
        setTimeOut(timeOut);
    }

    //region ePay5Encryption
    public void ePay5EncryptionAsync(final String SessionID, final String text) throws Exception
    {
        // Checked before any task starts, so nothing runs and no callback fires when the handler
        // is missing.
        if (eventHandler == null)
        {
            // You should put the Event Handler in the Constructor to be able to invoke Async Methods
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        // Invoke the Async Method (Implicitly)
        this.ePay5EncryptionAsync(SessionID, text, null);
    }

    /**
     * Needs a non-null eventHandler, because every callback below calls it directly.
     */
    public void ePay5EncryptionAsync(final String SessionID, final String text, final List<HeaderProperty> headers) throws Exception
    {

        // The field keeps only the most recent task. A second call replaces the reference, so
        // stopAllAsyncTasks can cancel only the latest one.
        ePay5EncryptionAsyncTask = new AsyncTask<Void, Void, String>()
        {
            @Override
            protected void onPreExecute()
            {
                // Runs on the UI thread before doInBackground, so listeners can show progress
                // before any network work starts.
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params)
            {
                // Runs off the UI thread. A fault or exception is reported through
                // FensaLioFinishedWithException from this background thread, not the UI thread.
                return ePay5Encryption(SessionID, text, headers);
            }

            @Override
            protected void onPostExecute(String result)
            {
                // Fires whether or not the call succeeded, so it always pairs with
                // FensaLioStartedRequest unless the task was cancelled. AsyncTask skips
                // onPostExecute for a cancelled task.
                eventHandler.FensaLioEndedRequest();
                // The blocking method returns null on a fault or error, so FensaLioFinished does
                // not fire then.
                if (result != null)
                    eventHandler.FensaLioFinished("ePay5Encryption", result);
            }
        }.execute();
    }

    /**
     * Blocking call without extra HTTP headers. It must not run on the UI thread, since it waits
     * for the network.
     */
    public String ePay5Encryption(String SessionID, String text)
    {
        return ePay5Encryption(SessionID, text, null);
    }

    public String ePay5Encryption(String SessionID, String text, List<HeaderProperty> headers)
    {
        // implicitTypes leaves out xsi:type attributes and dotNet uses the encoding ksoap2
        // provides for .NET services. The property names below must match the service's parameter
        // names exactly.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        {
            envelope.implicitTypes = true;
            envelope.dotNet = true;
        }
        SoapObject soapReq = new SoapObject("http://quanevex.ae/", "ePay5Encryption");
        soapReq.addProperty("SessionID", SessionID);
        soapReq.addProperty("text", text);
        envelope.setOutputSoapObject(soapReq);

        // A fresh transport per call picks up the current url and timeOut, so changes made between
        // calls apply right away.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            // The SOAP action is the request namespace followed by the operation name. Any headers
            // are added to the HTTP request.
            if (headers != null)
                androidHttpTransport.call("http://quanevex.ae/ePay5Encryption", envelope, headers);
            else
                androidHttpTransport.call("http://quanevex.ae/ePay5Encryption", envelope);

            // ksoap2 puts either the parsed SoapObject or a SoapFault in bodyIn.
            Object response = envelope.bodyIn;
            // A fault is reported to the handler and not thrown, and null is returned.
            if (response instanceof SoapFault)
            {
                SoapFault fault = (SoapFault) response;
                // Only the fault string is kept. The fault code and detail are not passed to the
                // handler.
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
                return null;
            } else
            {
                // A reply that is not a SoapObject throws ClassCastException here, which the catch
                // below turns into a handler call and null.
                SoapObject result = (SoapObject) response;
                if (result.getPropertyCount() > 0)
                {
                    Object obj = result.getProperty(0);
                    // The exact-class test means only a plain SoapPrimitive is read here. Anything
                    // else that is not a String falls through to "".
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        // A primitive's toString gives its text value, e.g. an element holding abc
                        // yields "abc".
                        String resultVariable = j.toString();
                        return resultVariable;
                    } else if (obj != null && obj instanceof String)
                    {
                        String resultVariable = (String) obj;
                        return resultVariable;
                    }
                }
            }
        } catch (Exception e)
        {
            // Network, parse and cast errors are reported through the handler, if there is one,
            // and null is returned.
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            // Printed as well as reported, so the trace still appears when no handler is set.
            e.printStackTrace();
            return null;
        }
        // Returned for an empty response or an unrecognised result type.
        return "";
    }

    //endregion


    //region ePay5EncryptionNew
    public void ePay5EncryptionNewAsync(final String SessionID, final String text) throws Exception
    {
        if (eventHandler == null)
        {
            // You should put the Event Handler in the Constructor to be able to invoke Async Methods
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        // Invoke the Async Method (Implicitly)
        this.ePay5EncryptionNewAsync(SessionID, text, null);
    }

    public void ePay5EncryptionNewAsync(final String SessionID, final String text, final List<HeaderProperty> headers) throws Exception
    {

        // As with the first encryption task, only the most recent task is kept for
        // stopAllAsyncTasks.
        ePay5EncryptionNewAsyncTask = new AsyncTask<Void, Void, String>()
        {
            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params)
            {
                // Same null-versus-"" results as ePay5Encryption. Faults and exceptions reach the
                // handler from this background thread.
                return ePay5EncryptionNew(SessionID, text, headers);
            }

            @Override
            protected void onPostExecute(String result)
            {
                eventHandler.FensaLioEndedRequest();
                // The name passed is the service operation name, not the Java method name.
                // Listeners telling results apart must match on "ePay5EncryptionNew_Encrypt".
                if (result != null)
                    eventHandler.FensaLioFinished("ePay5EncryptionNew_Encrypt", result);
            }
        }.execute();
    }

    public String ePay5EncryptionNew(String SessionID, String text)
    {
        return ePay5EncryptionNew(SessionID, text, null);
    }

    public String ePay5EncryptionNew(String SessionID, String text, List<HeaderProperty> headers)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        {
            envelope.implicitTypes = true;
            envelope.dotNet = true;
        }
        // The operation name sent differs from the Java method name. Changing it also means
        // changing the SOAP action below and the name reported in FensaLioFinished.
        SoapObject soapReq = new SoapObject("http://quanevex.ae/", "ePay5EncryptionNew_Encrypt");
        soapReq.addProperty("SessionID", SessionID);
        soapReq.addProperty("text", text);
        envelope.setOutputSoapObject(soapReq);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if (headers != null)
                androidHttpTransport.call("http://quanevex.ae/ePay5EncryptionNew_Encrypt", envelope, headers);
            else
                androidHttpTransport.call("http://quanevex.ae/ePay5EncryptionNew_Encrypt", envelope);

            // A fault becomes a handler call and null. A reply of another type is caught below
            // with the same outcome.
            Object response = envelope.bodyIn;
            if (response instanceof SoapFault)
            {
                SoapFault fault = (SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
                return null;
            } else
            {
                SoapObject result = (SoapObject) response;
                if (result.getPropertyCount() > 0)
                {
                    Object obj = result.getProperty(0);
                    // As in ePay5Encryption, only a plain SoapPrimitive or a String is read, and
                    // any other first property leads to "".
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        String resultVariable = j.toString();
                        return resultVariable;
                    } else if (obj != null && obj instanceof String)
                    {
                        String resultVariable = (String) obj;
                        return resultVariable;
                    }
                }
            }
        } catch (Exception e)
        {
            // Network, parse and cast errors go to the handler if there is one, and null is
            // returned.
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
            return null;
        }
        // Returned for an empty response or an unrecognised result type.
        return "";
    }

    //endregion


    //region ePay5Decryption
    public void ePay5DecryptionAsync(final String SessionID, final String Text, final String Vector) throws Exception
    {
        if (eventHandler == null)
        {
            // You should put the Event Handler in the Constructor to be able to invoke Async Methods
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        // Invoke the Async Method (Implicitly)
        this.ePay5DecryptionAsync(SessionID, Text, Vector, null);
    }

    public void ePay5DecryptionAsync(final String SessionID, final String Text, final String Vector, final List<HeaderProperty> headers) throws Exception
    {

        ePay5DecryptionAsyncTask = new AsyncTask<Void, Void, String>()
        {
            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params)
            {
                // Null from the blocking call suppresses FensaLioFinished, while "" is still
                // reported as a result.
                return ePay5Decryption(SessionID, Text, Vector, headers);
            }

            @Override
            protected void onPostExecute(String result)
            {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("ePay5Decryption", result);
            }
        }.execute();
    }

    public String ePay5Decryption(String SessionID, String Text, String Vector)
    {
        // Blocking call without extra HTTP headers. It must not run on the UI thread.
        return ePay5Decryption(SessionID, Text, Vector, null);
    }

    public String ePay5Decryption(String SessionID, String Text, String Vector, List<HeaderProperty> headers)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        {
            envelope.implicitTypes = true;
            envelope.dotNet = true;
        }
        // Three parameters are sent. The Java argument Text goes out under the name "text", and
        // the service matches parameters by these names.
        SoapObject soapReq = new SoapObject("http://quanevex.ae/", "ePay5Decryption");
        soapReq.addProperty("SessionID", SessionID);
        soapReq.addProperty("text", Text);
        soapReq.addProperty("Vector", Vector);
        envelope.setOutputSoapObject(soapReq);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if (headers != null)
                androidHttpTransport.call("http://quanevex.ae/ePay5Decryption", envelope, headers);
            else
                androidHttpTransport.call("http://quanevex.ae/ePay5Decryption", envelope);

            Object response = envelope.bodyIn;
            // A fault becomes a handler call and null, as in the other two operations.
            if (response instanceof SoapFault)
            {
                SoapFault fault = (SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
                return null;
            } else
            {
                SoapObject result = (SoapObject) response;
                if (result.getPropertyCount() > 0)
                {
                    Object obj = result.getProperty(0);
                    // Only the first property of the reply is read, and only as a plain
                    // SoapPrimitive or a String.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        String resultVariable = j.toString();
                        return resultVariable;
                    } else if (obj != null && obj instanceof String)
                    {
                        String resultVariable = (String) obj;
                        return resultVariable;
                    }
                }
            }
        } catch (Exception e)
        {
            // Errors are reported and printed, and null is returned so the async wrapper skips
            // FensaLioFinished.
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
            return null;
        }
        // Returned for an empty response or an unrecognised result type.
        return "";
    }
    //endregion

    /**
     * A method to stop all the invoked async tasks
     */
    public void stopAllAsyncTasks()
    {
        // Each task field stays null until its async method is first called. cancel on a null
        // field throws, and each try block catches that so the remaining tasks are still
        // cancelled.
        try
        {
            // cancel(true) may interrupt the worker thread. A cancelled task never runs
            // onPostExecute, so neither FensaLioEndedRequest nor FensaLioFinished fires for it.
            ePay5EncryptionAsyncTask.cancel(true);
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            ePay5EncryptionNewAsyncTask.cancel(true);
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            // Cancelling a task that has already finished has no effect.
            ePay5DecryptionAsyncTask.cancel(true);
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
