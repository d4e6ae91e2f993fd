/*
 * Wraps the operations of one SOAP 1.1 web service, and offers each one as a blocking method and
 * as an Async variant. The blocking method builds a request, sends it over HTTP and returns the
 * first property of the response as a string. The Async variant runs that blocking method inside
 * an AsyncTask. Every blocking call builds a fresh envelope and HttpTransportSE from the shared
 * url and timeOut fields, so changing those fields only affects calls that start afterwards. Async
 * callers receive FensaLioStartedRequest, then FensaLioEndedRequest and FensaLioFinished with an
 * operation label; SOAP faults and thrown exceptions go to FensaLioFinishedWithException and leave
 * the returned string empty. The handler must be set before any Async call.
 */
package com.FensaLio.WebServices.MiscFunctions;

import android.os.AsyncTask;

import com.QUANEVEX.utils.Constants;

import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Holds no per-call state beyond its public configuration fields. Each operation creates its own
 * envelope, request object and transport, so one instance can be reused for any number of calls
 * without request objects being shared between them.
 */
public class MiscFunctions  {
    /**
     * Endpoint used by every operation: Constants.BASE_URL followed by the service file name. The
     * two- and three-argument constructors and setUrl overwrite it. Each blocking method reads it
     * at the moment it runs, not when an Async wrapper is invoked.
     */
    public String url = Constants.BASE_URL + "miscfunctions.asmx";
    /**
     * Stored in milliseconds and passed straight to HttpTransportSE. setTimeOut takes seconds and
     * multiplies by 1000, so code that assigns this public field directly must supply
     * milliseconds.
     */
    public int timeOut = 30000; // default 30 seconds timeout
    /**
     * Receives lifecycle, result and error callbacks. It may stay null for the blocking methods,
     * which then return an empty string on a fault or exception with no callback at all. The Async
     * methods dereference it unconditionally.
     */
    public IFensaLioEvents eventHandler;
    public WS_Enums.SoapProtocolVersion soapVersion;
    /**
     * Leaves eventHandler null, so only the blocking methods are usable until a handler is
     * assigned to the public field.
     */
    public MiscFunctions()
    {

    }
    /**
     * Keeps the default url and the 30000 ms timeout; only the handler is set.
     */
    public MiscFunctions(IFensaLioEvents handler)
    {
        this.eventHandler = handler;
    }
    /**
     * Replaces the endpoint but keeps the default 30000 ms timeout.
     */
    public MiscFunctions(IFensaLioEvents handler, String url)
    {
        this.eventHandler = handler;
        this.url = url;
    }
    /**
     * The timeOut argument is in seconds and goes through setTimeOut, so passing 10 stores 10000
     * ms.
     */
    public MiscFunctions(IFensaLioEvents handler, String url, int timeOut)
    {
        this.eventHandler = handler;
        this.url = url;
        this.setTimeOut(timeOut);

    }

    /**
     * Converts seconds to the milliseconds HttpTransportSE expects: 45 becomes 45000. Negative
     * input stays negative after the multiplication. Values above 2147483 seconds overflow int
     * arithmetic and wrap around. Only transports created after this call see the new value.
     */
    public void setTimeOut(int timeOutInSeconds)
    {
        this.timeOut = timeOutInSeconds * 1000;
    }
    /**
     * Replaces the endpoint for later calls. An Async call whose background work has not yet
     * started also picks up the new value, because the url field is read inside the blocking
     * method.
     */
    public void setUrl(String url)
    {
        this.url = url;
    }

    /**
     * Namespace of the request element for every operation except Mobile_Ratios, which uses its
     * own literal. The SOAPAction strings are separate literals, so changing this field does not
     * change the action header that is sent.
     */
    public String NAMESPACE = "http://tempuri.org/";
    /**
     * Enforces the one precondition of the Async path. Without a handler there is nowhere to
     * deliver the result, so it throws before any task is created and no callback fires.
     */
    public void BrokersListAsync() throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        // The cast selects the List<HeaderProperty> overload. A null list makes BrokersList use
        // the two-argument transport call, which sends no extra HTTP headers.
        this.BrokersListAsync((List<HeaderProperty>)null);
    }

    /**
     * Unlike the parameterless overload, this one does not check eventHandler, so a null handler
     * fails with a NullPointerException in onPreExecute. As AsyncTask requires, it must be called
     * on the UI thread, because execute is invoked directly.
     */
    public void BrokersListAsync(final List<HeaderProperty> headers) throws Exception {

        // onPreExecute and onPostExecute run on the UI thread, and the SOAP call runs in
        // doInBackground. That means FensaLioFinishedWithException, raised from inside
        // BrokersList, arrives on the background thread, while Started, Ended and Finished arrive
        // on the UI thread.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                // Fires before the background work starts, so the handler can show progress. It is
                // paired with FensaLioEndedRequest in onPostExecute.
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                // Runs the blocking call off the UI thread. Any fault or exception is reported
                // from here, on the background thread, and the method still returns a string.
                return BrokersList(headers);

            }
            @Override
            protected void onPostExecute(String result) {
                // Fires on every normal completion, whether the call succeeded or failed, so
                // progress shown at start can always be cleared before the result is handled.
                eventHandler.FensaLioEndedRequest();
                // After a fault or exception BrokersList returns an empty string rather than null.
                // This branch therefore still runs in those cases, and FensaLioFinished receives
                // an empty string after FensaLioFinishedWithException has already fired.
                if(result!=null)
                {
                    // The first argument is a literal label, not derived from the method name. It
                    // lets one handler tell apart results from different operations.
                    eventHandler.FensaLioFinished("BrokersList", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers. It performs network I/O on the calling thread. On
     * the UI thread the platform's NetworkOnMainThreadException is caught by the catch block
     * below, so the call reports the exception and returns an empty string.
     */
    public String BrokersList() {
        return this.BrokersList((List<HeaderProperty>)null);
    }



    /**
     * Sends a BrokersList request with no parameters and returns the first value of the response
     * body as text. It returns an empty string when the body has no properties, when the first
     * property is neither a SoapPrimitive nor a String, when a fault comes back, or when anything
     * throws.
     */
    public String BrokersList(List<HeaderProperty> headers) {
        // Starts empty, so every path that does not find a usable value returns an empty string
        // rather than null.
        String results = "";
        // A new SOAP 1.1 envelope is created per call, so the bodyIn read below belongs to this
        // request alone.
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // With implicitTypes on, ksoap2 omits the xsi:type attributes on the request elements it
        // writes.
        envelope.implicitTypes = true;
        // The dotNet flag makes ksoap2 write parameter elements qualified with the request
        // namespace, in the style ASMX services use.
        envelope.dotNet = true;
        // The operation element gets no child properties because this operation takes no
        // arguments.
        envelope.setOutputSoapObject(new SoapObject(NAMESPACE,"BrokersList"));
        // Reads url and timeOut as they stand right now. Since the transport is local, a later
        // setUrl or setTimeOut cannot affect a request already being built.
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            // A null headers list selects the two-argument call. The three-argument form sends the
            // supplied HTTP headers along with the request.
            if(headers != null){
                transport.call(
                        "http://tempuri.org/BrokersList"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/BrokersList"
                        ,envelope
                );
            }
            // Holds the parsed response body after call returns. A fault object found here is
            // turned into a plain Exception, while a SoapFault thrown by call itself (it is an
            // IOException) reaches the catch block instead.
            Object response = envelope.bodyIn;
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                // Only faultstring is kept, so the fault code and detail never reach the handler.
                Exception ex = new Exception(fault.faultstring);
                // With no handler a returned fault leaves no trace: nothing is printed, and the
                // method returns an empty string.
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                // Any body that is not a fault is cast to SoapObject. A body of another type ends
                // in a ClassCastException, and a null body ends in a NullPointerException on the
                // next line; both are caught below.
                SoapObject result=(SoapObject)response;
                // An empty response element leaves results as an empty string. For example, a
                // reply element holding one result element with text abc has one property, so this
                // branch is taken.
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    // getClass().equals matches SoapPrimitive exactly, so subclasses are not taken
                    // here. A nested SoapObject, as a structured reply would give, matches neither
                    // branch and yields an empty string.
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        // toString of a SoapPrimitive returns its text value. In the example above
                        // that value is abc, which becomes the return value.
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        // Covers envelopes that map a simple value straight to a Java String
                        // instead of wrapping it.
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Every exception from the transport call onward reaches here, including connection
            // errors, timeouts, parse errors, thrown SoapFaults and the cast failures above. It is
            // reported on whatever thread ran the call.
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            // The stack trace is printed whether or not a handler exists, unlike the fault path
            // above.
            e.printStackTrace();
        }
        // The return value alone cannot separate an empty reply from a failure. Only the
        // FensaLioFinishedWithException callback distinguishes them.
        return results;
    }

    /**
     * Same handler check as BrokersListAsync. FormName and lan are final so the anonymous task can
     * capture them.
     */
    public void ComboListAsync(final String FormName, final String lan) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.ComboListAsync(FormName, lan,(List<HeaderProperty>)null);
    }

    /**
     * No handler check here, so a null eventHandler fails in onPreExecute. The captured arguments
     * are forwarded unchanged to ComboList on the background thread.
     */
    public void ComboListAsync(final String FormName, final String lan,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                // The headers list is captured by reference. Changes made to it before the
                // background work runs are visible to the transport call.
                return ComboList(FormName, lan,headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    // Reported under the label ComboList, which matches the remote operation name.
                    eventHandler.FensaLioFinished("ComboList", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form without extra HTTP headers; it delegates to the three-argument overload with a
     * null list.
     */
    public String ComboList(String FormName, String lan) {
        return this.ComboList(FormName, lan,(List<HeaderProperty>)null);
    }



    /**
     * Sends FormName then lan, in that order, as child elements of ComboList. Returns the first
     * response value as text, or an empty string on the same failure paths as BrokersList.
     */
    public String ComboList(String FormName, String lan,List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        // Held in a local variable so its properties can be added before it is attached to the
        // envelope.
        final SoapObject rpc = new SoapObject(NAMESPACE,"ComboList");

        // Each PropertyInfo sets the element name sent on the wire and marks the value as a
        // string. The service sees that name, not the Java parameter name.
        final PropertyInfo _FormName = new PropertyInfo();
        _FormName.name = "FormName";
        _FormName.type = PropertyInfo.STRING_CLASS;
        _FormName.setValue(FormName);
        rpc.addProperty(_FormName);


        // The wire name is lan, exactly as written, and the value is passed through unchanged.
        final PropertyInfo _lan = new PropertyInfo();
        _lan.name = "lan";
        _lan.type = PropertyInfo.STRING_CLASS;
        _lan.setValue(lan);
        rpc.addProperty(_lan);

        // Attaches the finished request object. Both properties were added above, so the element
        // carries two children.
        envelope.setOutputSoapObject(rpc);
        // Built per call from the current url and timeOut fields, like every other operation here.
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            // Chooses between the header and no-header call forms, as in BrokersList; the
            // SOAPAction literal is the same in both branches.
            if(headers != null){
                transport.call(
                        "http://tempuri.org/ComboList"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/ComboList"
                        ,envelope
                );
            }
            Object response = envelope.bodyIn;
            // A returned fault becomes an Exception whose message is the server's fault string,
            // and the method goes on to return an empty string.
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                // Only the first property is read. Any further properties in the reply are
                // ignored.
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Reports the exception to the handler on the calling thread when one is set; the
            // trace is printed either way.
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Throws before creating a task if no handler is set, so FensaLioStartedRequest never fires
     * for a rejected call.
     */
    public void HomePageIconsAsync(final String loginType) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.HomePageIconsAsync(loginType,(List<HeaderProperty>)null);
    }

    /**
     * loginType is forwarded unchanged. The result arrives through FensaLioFinished under the
     * label HomePageIcons.
     */
    public void HomePageIconsAsync(final String loginType,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                // Runs on the background thread; whatever HomePageIcons returns, including an
                // empty string, goes to onPostExecute.
                return HomePageIcons(loginType, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    eventHandler.FensaLioFinished("HomePageIcons", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String HomePageIcons(String loginType) {
        return this.HomePageIcons(loginType,(List<HeaderProperty>)null);
    }



    /**
     * Sends one string element named loginType and parses the reply by the same first-property
     * rules as BrokersList.
     */
    public String HomePageIcons(String loginType, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        final SoapObject rpc = new SoapObject(NAMESPACE,"HomePageIcons");

        // The single parameter is added as a string-typed element whose name matches the Java
        // parameter exactly.
        final PropertyInfo _loginType = new PropertyInfo();
        _loginType.name = "loginType";
        _loginType.type = PropertyInfo.STRING_CLASS;
        _loginType.setValue(loginType);
        rpc.addProperty(_loginType);

        envelope.setOutputSoapObject(rpc);
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://tempuri.org/HomePageIcons"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/HomePageIcons"
                        ,envelope
                );
            }
            // A fault reply is handed to the handler as an Exception; with no handler, the empty
            // result is the only sign.
            Object response = envelope.bodyIn;
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                if(result.getPropertyCount() > 0){
                    // The first property decides the result: an exact SoapPrimitive or a String
                    // gives text, and anything else gives an empty string.
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            // Printed after the handler callback, so a handler that throws prevents the trace from
            // being printed.
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Requires a handler before starting, like the other parameterless-header Async entry points.
     */
    public void IssueTokenListAsync(final String NIN,final String loginType) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.IssueTokenListAsync(NIN, loginType,(List<HeaderProperty>)null);
    }

    /**
     * Both string arguments are captured by the task and passed to IssueTokenList on the
     * background thread.
     */
    public void IssueTokenListAsync(final String NIN,final String loginType,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                return IssueTokenList(NIN, loginType, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    eventHandler.FensaLioFinished("c", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String IssueTokenList(String NIN, String loginType) {
        return this.IssueTokenList(NIN, loginType,(List<HeaderProperty>)null);
    }



    /**
     * Sends NIN then loginType as string elements whose names match the Java parameter names,
     * including case.
     */
    public String IssueTokenList(String NIN, String loginType, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        final SoapObject rpc = new SoapObject(NAMESPACE,"IssueTokenList");

        final PropertyInfo _NIN = new PropertyInfo();
        _NIN.name = "NIN";
        _NIN.type = PropertyInfo.STRING_CLASS;
        _NIN.setValue(NIN);
        rpc.addProperty(_NIN);


        final PropertyInfo _loginType = new PropertyInfo();
        _loginType.name = "loginType";
        _loginType.type = PropertyInfo.STRING_CLASS;
        _loginType.setValue(loginType);
        rpc.addProperty(_loginType);

        envelope.setOutputSoapObject(rpc);
        // Uses the timeOut field in milliseconds. With the default 30000, a server that does not
        // answer within that time ends in an exception caught below.
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://tempuri.org/IssueTokenList"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/IssueTokenList"
                        ,envelope
                );
            }
            // The body is inspected only after call returns normally. A transport failure skips
            // straight to the catch block, and results stays empty.
            Object response = envelope.bodyIn;
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Four string arguments, all captured by the task created in the five-argument overload.
     */
    public void IssueTicketAsync(final String categoryID,final String phoneNumber,final String investorNo,final String investorName) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.IssueTicketAsync(categoryID, phoneNumber, investorNo, investorName,(List<HeaderProperty>)null);
    }

    /**
     * No handler check in this overload. onPreExecute dereferences eventHandler first thing.
     */
    public void IssueTicketAsync(final String categoryID,final String phoneNumber,final String investorNo,final String investorName,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                return IssueTicket(categoryID, phoneNumber, investorNo, investorName, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    // Labelled IssueTicketNew, the remote operation name, rather than the Java
                    // method name IssueTicket.
                    eventHandler.FensaLioFinished("IssueTicketNew", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String IssueTicket(String categoryID, String phoneNumber, String investorNo, String investorName) {
        return this.IssueTicket(categoryID, phoneNumber, investorNo, investorName,(List<HeaderProperty>)null);
    }



    /**
     * The Java name is IssueTicket, but the request element and the SOAPAction both use
     * IssueTicketNew. Those are separate literals, so renaming the operation means editing both.
     */
    public String IssueTicket(String categoryID, String phoneNumber, String investorNo, String investorName, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        final SoapObject rpc = new SoapObject(NAMESPACE,"IssueTicketNew");

        // Adds four string elements in this order: categoryID, phoneNumber, investorNo,
        // investorName. Each wire name equals its Java parameter name.
        final PropertyInfo _categoryID = new PropertyInfo();
        _categoryID.name = "categoryID";
        _categoryID.type = PropertyInfo.STRING_CLASS;
        _categoryID.setValue(categoryID);
        rpc.addProperty(_categoryID);


        final PropertyInfo _phoneNumber = new PropertyInfo();
        _phoneNumber.name = "phoneNumber";
        _phoneNumber.type = PropertyInfo.STRING_CLASS;
        _phoneNumber.setValue(phoneNumber);
        rpc.addProperty(_phoneNumber);


        final PropertyInfo _investorNo = new PropertyInfo();
        _investorNo.name = "investorNo";
        _investorNo.type = PropertyInfo.STRING_CLASS;
        _investorNo.setValue(investorNo);
        rpc.addProperty(_investorNo);


        final PropertyInfo _investorName = new PropertyInfo();
        _investorName.name = "investorName";
        _investorName.type = PropertyInfo.STRING_CLASS;
        _investorName.setValue(investorName);
        rpc.addProperty(_investorName);

        envelope.setOutputSoapObject(rpc);
        // A fresh transport per call, so concurrent IssueTicket calls share only the url and
        // timeOut values.
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://tempuri.org/IssueTicketNew"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/IssueTicketNew"
                        ,envelope
                );
            }
            // The reply is treated like every other operation's: a fault is reported, and
            // otherwise the first property becomes the text result.
            Object response = envelope.bodyIn;
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Without a handler the only trace of a failed ticket request is the printed stack
            // trace and an empty return value.
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Checks for a handler, then delegates with a null headers list.
     */
    public void FormsNamesAsync(final String loginType) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.FormsNamesAsync(loginType,(List<HeaderProperty>)null);
    }

    /**
     * Captures loginType and headers. The result is delivered under the label FormsNames after
     * FensaLioEndedRequest.
     */
    public void FormsNamesAsync(final String loginType,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                return FormsNames(loginType, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    eventHandler.FensaLioFinished("FormsNames", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String FormsNames(String loginType) {
        return this.FormsNames(loginType,(List<HeaderProperty>)null);
    }



    /**
     * Sends one string element, loginType, to the FormsNames operation and returns the first
     * response value as text or an empty string.
     */
    public String FormsNames(String loginType, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        final SoapObject rpc = new SoapObject(NAMESPACE,"FormsNames");

        final PropertyInfo _loginType = new PropertyInfo();
        _loginType.name = "loginType";
        _loginType.type = PropertyInfo.STRING_CLASS;
        _loginType.setValue(loginType);
        rpc.addProperty(_loginType);

        envelope.setOutputSoapObject(rpc);
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://tempuri.org/FormsNames"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/FormsNames"
                        ,envelope
                );
            }
            Object response = envelope.bodyIn;
            // A fault stops parsing, and results remains an empty string.
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                // A reply element with no children, for example an empty result, returns an empty
                // string without calling the handler.
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Username and Language are captured for the background call. A missing handler throws here,
     * before anything is queued.
     */
    public void GetiVESTORCampaignURLAsync(final String Username,final String Language) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.GetiVESTORCampaignURLAsync(Username, Language,(List<HeaderProperty>)null);
    }

    /**
     * The result is delivered under the label GetiVESTORCampaignURL, the same as the remote
     * operation name.
     */
    public void GetiVESTORCampaignURLAsync(final String Username,final String Language,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                return GetiVESTORCampaignURL(Username, Language, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    eventHandler.FensaLioFinished("GetiVESTORCampaignURL", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String GetiVESTORCampaignURL(String Username, String Language) {
        return this.GetiVESTORCampaignURL(Username, Language,(List<HeaderProperty>)null);
    }



    /**
     * Sends Username then Language. Both wire names start with a capital letter, unlike the lan
     * element that ComboList sends.
     */
    public String GetiVESTORCampaignURL(String Username, String Language, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        final SoapObject rpc = new SoapObject(NAMESPACE,"GetiVESTORCampaignURL");

        // The element name is Username, written exactly as the service declares it in this
        // request.
        final PropertyInfo _Username = new PropertyInfo();
        _Username.name = "Username";
        _Username.type = PropertyInfo.STRING_CLASS;
        _Username.setValue(Username);
        rpc.addProperty(_Username);


        final PropertyInfo _Language = new PropertyInfo();
        _Language.name = "Language";
        _Language.type = PropertyInfo.STRING_CLASS;
        _Language.setValue(Language);
        rpc.addProperty(_Language);

        envelope.setOutputSoapObject(rpc);
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://tempuri.org/GetiVESTORCampaignURL"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/GetiVESTORCampaignURL"
                        ,envelope
                );
            }
            // Parsed by the same rules as the other operations. The returned text is passed
            // through as received, with no URL validation here.
            Object response = envelope.bodyIn;
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Connection, timeout and parse failures are all reported through the same callback as
            // SOAP faults, but with the original exception type.
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Five string arguments; the handler must exist before the task is built.
     */
    public void SectorsDataAsync(final String sessionID,final String key,final String sector,final String sectorName,final String language) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.SectorsDataAsync(sessionID, key, sector, sectorName, language,(List<HeaderProperty>)null);
    }

    /**
     * All five values and the headers list are captured by the task. Reassigning the caller's
     * variables after this call has no effect, since Java captures their values.
     */
    public void SectorsDataAsync(final String sessionID,final String key,final String sector,final String sectorName,final String language,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                // Called on the background thread; its string result goes to onPostExecute under
                // the label SectorsData.
                return SectorsData(sessionID, key, sector, sectorName, language, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    eventHandler.FensaLioFinished("SectorsData", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String SectorsData(String sessionID, String key, String sector, String sectorName, String language) {
        return this.SectorsData(sessionID, key, sector, sectorName, language,(List<HeaderProperty>)null);
    }



    /**
     * Sends sessionID, key, sector, sectorName and language, in that order, all as string elements
     * named exactly after the parameters.
     */
    public String SectorsData(String sessionID, String key, String sector, String sectorName, String language, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        final SoapObject rpc = new SoapObject(NAMESPACE,"SectorsData");

        // The wire name here is sessionID, whereas the alert operations below use Session for
        // their session value.
        final PropertyInfo _sessionID = new PropertyInfo();
        _sessionID.name = "sessionID";
        _sessionID.type = PropertyInfo.STRING_CLASS;
        _sessionID.setValue(sessionID);
        rpc.addProperty(_sessionID);


        final PropertyInfo _key = new PropertyInfo();
        _key.name = "key";
        _key.type = PropertyInfo.STRING_CLASS;
        _key.setValue(key);
        rpc.addProperty(_key);


        final PropertyInfo _sector = new PropertyInfo();
        _sector.name = "sector";
        _sector.type = PropertyInfo.STRING_CLASS;
        _sector.setValue(sector);
        rpc.addProperty(_sector);


        final PropertyInfo _sectorName = new PropertyInfo();
        _sectorName.name = "sectorName";
        _sectorName.type = PropertyInfo.STRING_CLASS;
        _sectorName.setValue(sectorName);
        rpc.addProperty(_sectorName);


        final PropertyInfo _language = new PropertyInfo();
        _language.name = "language";
        _language.type = PropertyInfo.STRING_CLASS;
        _language.setValue(language);
        rpc.addProperty(_language);

        envelope.setOutputSoapObject(rpc);
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://tempuri.org/SectorsData"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/SectorsData"
                        ,envelope
                );
            }
            Object response = envelope.bodyIn;
            // A fault reply is converted to an Exception holding only the fault string.
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                // Only the first child of the response is read; for a body with no children the
                // result stays empty.
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Three string arguments; without a handler it throws immediately.
     */
    public void Mobile_AlertsGetAsync(final String Session,final String UserEmail,final String Language) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.Mobile_AlertsGetAsync(Session, UserEmail, Language,(List<HeaderProperty>)null);
    }

    /**
     * Delivers the reply text under the label Mobile_AlertsGet once FensaLioEndedRequest has
     * fired.
     */
    public void Mobile_AlertsGetAsync(final String Session,final String UserEmail,final String Language,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                return Mobile_AlertsGet(Session, UserEmail, Language, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    eventHandler.FensaLioFinished("Mobile_AlertsGet", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String Mobile_AlertsGet(String Session, String UserEmail, String Language) {
        return this.Mobile_AlertsGet(Session, UserEmail, Language,(List<HeaderProperty>)null);
    }



    /**
     * Sends Session, UserEmail and Language, in that order, to Mobile_AlertsGet and returns the
     * first response value as text.
     */
    public String Mobile_AlertsGet(String Session, String UserEmail, String Language, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        final SoapObject rpc = new SoapObject(NAMESPACE,"Mobile_AlertsGet");

        // Wire names are capitalised exactly as the Java parameters: Session, UserEmail, Language.
        final PropertyInfo _Session = new PropertyInfo();
        _Session.name = "Session";
        _Session.type = PropertyInfo.STRING_CLASS;
        _Session.setValue(Session);
        rpc.addProperty(_Session);


        final PropertyInfo _UserEmail = new PropertyInfo();
        _UserEmail.name = "UserEmail";
        _UserEmail.type = PropertyInfo.STRING_CLASS;
        _UserEmail.setValue(UserEmail);
        rpc.addProperty(_UserEmail);


        final PropertyInfo _Language = new PropertyInfo();
        _Language.name = "Language";
        _Language.type = PropertyInfo.STRING_CLASS;
        _Language.setValue(Language);
        rpc.addProperty(_Language);

        envelope.setOutputSoapObject(rpc);
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://tempuri.org/Mobile_AlertsGet"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/Mobile_AlertsGet"
                        ,envelope
                );
            }
            Object response = envelope.bodyIn;
            // A fault reply leads to FensaLioFinishedWithException and an empty return value.
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Adds TableID to the three values Mobile_AlertsGet takes. The handler check precedes task
     * creation.
     */
    public void Mobile_AlertsDeleteAsync(final String Session,final String UserEmail,final String Language,final String TableID) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.Mobile_AlertsDeleteAsync(Session, UserEmail, Language, TableID,(List<HeaderProperty>)null);
    }

    /**
     * Forwards all four values and the headers list; the result is labelled Mobile_AlertsDelete.
     */
    public void Mobile_AlertsDeleteAsync(final String Session,final String UserEmail,final String Language,final String TableID,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                return Mobile_AlertsDelete(Session, UserEmail, Language, TableID, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    eventHandler.FensaLioFinished("Mobile_AlertsDelete", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String Mobile_AlertsDelete(String Session, String UserEmail, String Language, String TableID) {
        return this.Mobile_AlertsDelete(Session, UserEmail, Language, TableID,(List<HeaderProperty>)null);
    }



    /**
     * Sends Session, UserEmail, Language and TableID, in that order, and returns the first
     * response value as text or an empty string.
     */
    public String Mobile_AlertsDelete(String Session, String UserEmail, String Language, String TableID, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        final SoapObject rpc = new SoapObject(NAMESPACE,"Mobile_AlertsDelete");

        final PropertyInfo _Session = new PropertyInfo();
        _Session.name = "Session";
        _Session.type = PropertyInfo.STRING_CLASS;
        _Session.setValue(Session);
        rpc.addProperty(_Session);


        final PropertyInfo _UserEmail = new PropertyInfo();
        _UserEmail.name = "UserEmail";
        _UserEmail.type = PropertyInfo.STRING_CLASS;
        _UserEmail.setValue(UserEmail);
        rpc.addProperty(_UserEmail);


        final PropertyInfo _Language = new PropertyInfo();
        _Language.name = "Language";
        _Language.type = PropertyInfo.STRING_CLASS;
        _Language.setValue(Language);
        rpc.addProperty(_Language);


        // TableID is sent as a string, so any numeric identifier must already be formatted by the
        // caller.
        final PropertyInfo _TableID = new PropertyInfo();
        _TableID.name = "TableID";
        _TableID.type = PropertyInfo.STRING_CLASS;
        _TableID.setValue(TableID);
        rpc.addProperty(_TableID);

        envelope.setOutputSoapObject(rpc);
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://tempuri.org/Mobile_AlertsDelete"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/Mobile_AlertsDelete"
                        ,envelope
                );
            }
            Object response = envelope.bodyIn;
            // A fault reply is reported and yields an empty string, the same as an empty
            // successful reply.
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return results;
    }

    /**
     * The argument order here is Session, Language, UserEmail, while Mobile_AlertsGet and
     * Mobile_AlertsEdit take UserEmail before Language. Swapping them sends each value under the
     * other element name.
     */
    public void Mobile_AlertsAddAsync(final String Session,final String Language,final String UserEmail,final String Symbol,final String AlertPrice,final String AlertType,final String AlertCriteria) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.Mobile_AlertsAddAsync(Session, Language, UserEmail, Symbol, AlertPrice, AlertType, AlertCriteria,(List<HeaderProperty>)null);
    }

    /**
     * All seven values plus headers are captured for the background call, and the result is
     * labelled Mobile_AlertsAdd.
     */
    public void Mobile_AlertsAddAsync(final String Session,final String Language,final String UserEmail,final String Symbol,final String AlertPrice,final String AlertType,final String AlertCriteria,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                return Mobile_AlertsAdd(Session, Language, UserEmail, Symbol, AlertPrice, AlertType, AlertCriteria, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    eventHandler.FensaLioFinished("Mobile_AlertsAdd", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String Mobile_AlertsAdd(String Session, String Language, String UserEmail, String Symbol, String AlertPrice, String AlertType, String AlertCriteria) {
        return this.Mobile_AlertsAdd(Session, Language, UserEmail, Symbol, AlertPrice, AlertType, AlertCriteria,(List<HeaderProperty>)null);
    }



    /**
     * Sends seven string elements in argument order. AlertPrice is a string, so no number parsing
     * or formatting happens on this side.
     */
    public String Mobile_AlertsAdd(String Session, String Language, String UserEmail, String Symbol, String AlertPrice, String AlertType, String AlertCriteria, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        final SoapObject rpc = new SoapObject(NAMESPACE,"Mobile_AlertsAdd");

        // Each element below is added in the order the arguments are declared, and that order is
        // the element order in the request.
        final PropertyInfo _Session = new PropertyInfo();
        _Session.name = "Session";
        _Session.type = PropertyInfo.STRING_CLASS;
        _Session.setValue(Session);
        rpc.addProperty(_Session);


        final PropertyInfo _Language = new PropertyInfo();
        _Language.name = "Language";
        _Language.type = PropertyInfo.STRING_CLASS;
        _Language.setValue(Language);
        rpc.addProperty(_Language);


        final PropertyInfo _UserEmail = new PropertyInfo();
        _UserEmail.name = "UserEmail";
        _UserEmail.type = PropertyInfo.STRING_CLASS;
        _UserEmail.setValue(UserEmail);
        rpc.addProperty(_UserEmail);


        final PropertyInfo _Symbol = new PropertyInfo();
        _Symbol.name = "Symbol";
        _Symbol.type = PropertyInfo.STRING_CLASS;
        _Symbol.setValue(Symbol);
        rpc.addProperty(_Symbol);


        final PropertyInfo _AlertPrice = new PropertyInfo();
        _AlertPrice.name = "AlertPrice";
        _AlertPrice.type = PropertyInfo.STRING_CLASS;
        _AlertPrice.setValue(AlertPrice);
        rpc.addProperty(_AlertPrice);


        final PropertyInfo _AlertType = new PropertyInfo();
        _AlertType.name = "AlertType";
        _AlertType.type = PropertyInfo.STRING_CLASS;
        _AlertType.setValue(AlertType);
        rpc.addProperty(_AlertType);


        // The AlertCriteria argument is sent under the element name AlertCriteriaList, so its wire
        // name differs from its Java name.
        final PropertyInfo _AlertCriteria = new PropertyInfo();
        _AlertCriteria.name = "AlertCriteriaList";
        _AlertCriteria.type = PropertyInfo.STRING_CLASS;
        _AlertCriteria.setValue(AlertCriteria);
        rpc.addProperty(_AlertCriteria);

        envelope.setOutputSoapObject(rpc);
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://tempuri.org/Mobile_AlertsAdd"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/Mobile_AlertsAdd"
                        ,envelope
                );
            }
            Object response = envelope.bodyIn;
            // A fault reply is reported as an Exception; the add request's outcome then shows only
            // through the handler.
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Eight string arguments ending with TableID. The handler check runs before any task exists.
     */
    public void Mobile_AlertsEditAsync(final String Session,final String UserEmail,final String Language,final String Symbol,final String AlertPrice,final String AlertType,final String AlertCriteria,final String TableID) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.Mobile_AlertsEditAsync(Session, UserEmail, Language, Symbol, AlertPrice, AlertType, AlertCriteria, TableID,(List<HeaderProperty>)null);
    }

    /**
     * Forwards the eight values and headers to Mobile_AlertsEdit; the result carries the label
     * Mobile_AlertsEdit.
     */
    public void Mobile_AlertsEditAsync(final String Session,final String UserEmail,final String Language,final String Symbol,final String AlertPrice,final String AlertType,final String AlertCriteria,final String TableID,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                return Mobile_AlertsEdit(Session, UserEmail, Language, Symbol, AlertPrice, AlertType, AlertCriteria, TableID, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    eventHandler.FensaLioFinished("Mobile_AlertsEdit", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String Mobile_AlertsEdit(String Session, String UserEmail, String Language, String Symbol, String AlertPrice, String AlertType, String AlertCriteria, String TableID) {
        return this.Mobile_AlertsEdit(Session, UserEmail, Language, Symbol, AlertPrice, AlertType, AlertCriteria, TableID,(List<HeaderProperty>)null);
    }



    /**
     * Sends the same elements as Mobile_AlertsAdd plus TableID, but with UserEmail before
     * Language, matching this method's argument order.
     */
    public String Mobile_AlertsEdit(String Session, String UserEmail, String Language, String Symbol, String AlertPrice, String AlertType, String AlertCriteria, String TableID, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        final SoapObject rpc = new SoapObject(NAMESPACE,"Mobile_AlertsEdit");

        final PropertyInfo _Session = new PropertyInfo();
        _Session.name = "Session";
        _Session.type = PropertyInfo.STRING_CLASS;
        _Session.setValue(Session);
        rpc.addProperty(_Session);


        final PropertyInfo _UserEmail = new PropertyInfo();
        _UserEmail.name = "UserEmail";
        _UserEmail.type = PropertyInfo.STRING_CLASS;
        _UserEmail.setValue(UserEmail);
        rpc.addProperty(_UserEmail);


        final PropertyInfo _Language = new PropertyInfo();
        _Language.name = "Language";
        _Language.type = PropertyInfo.STRING_CLASS;
        _Language.setValue(Language);
        rpc.addProperty(_Language);


        final PropertyInfo _Symbol = new PropertyInfo();
        _Symbol.name = "Symbol";
        _Symbol.type = PropertyInfo.STRING_CLASS;
        _Symbol.setValue(Symbol);
        rpc.addProperty(_Symbol);


        final PropertyInfo _AlertPrice = new PropertyInfo();
        _AlertPrice.name = "AlertPrice";
        _AlertPrice.type = PropertyInfo.STRING_CLASS;
        _AlertPrice.setValue(AlertPrice);
        rpc.addProperty(_AlertPrice);


        final PropertyInfo _AlertType = new PropertyInfo();
        _AlertType.name = "AlertType";
        _AlertType.type = PropertyInfo.STRING_CLASS;
        _AlertType.setValue(AlertType);
        rpc.addProperty(_AlertType);


        // AlertCriteria goes out as AlertCriteriaList here as well, matching Mobile_AlertsAdd.
        final PropertyInfo _AlertCriteria = new PropertyInfo();
        _AlertCriteria.name = "AlertCriteriaList";
        _AlertCriteria.type = PropertyInfo.STRING_CLASS;
        _AlertCriteria.setValue(AlertCriteria);
        rpc.addProperty(_AlertCriteria);


        // TableID is the last element, after AlertCriteriaList.
        final PropertyInfo _TableID = new PropertyInfo();
        _TableID.name = "TableID";
        _TableID.type = PropertyInfo.STRING_CLASS;
        _TableID.setValue(TableID);
        rpc.addProperty(_TableID);

        envelope.setOutputSoapObject(rpc);
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://tempuri.org/Mobile_AlertsEdit"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/Mobile_AlertsEdit"
                        ,envelope
                );
            }
            Object response = envelope.bodyIn;
            // Faults are reported, and the method returns an empty string.
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Takes session, language, symbol and a from/to pair, all as strings, and rejects the call
     * when no handler is set.
     */
    public void Mobile_Symbol_Charts_HistoryAsync(final String Session,final String Language,final String symbol,final String from,final String to) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.Mobile_Symbol_Charts_HistoryAsync(Session, Language, symbol, from, to,(List<HeaderProperty>)null);
    }

    /**
     * The result is labelled Mobile_Symbol_Charts_History and delivered after
     * FensaLioEndedRequest.
     */
    public void Mobile_Symbol_Charts_HistoryAsync(final String Session,final String Language,final String symbol,final String from,final String to,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                return Mobile_Symbol_Charts_History(Session, Language, symbol, from, to, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    eventHandler.FensaLioFinished("Mobile_Symbol_Charts_History", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String Mobile_Symbol_Charts_History(String Session, String Language, String symbol, String from, String to) {
        return this.Mobile_Symbol_Charts_History(Session, Language, symbol, from, to,(List<HeaderProperty>)null);
    }



    /**
     * Sends Session, Language, symbol, from and to, in that order, and returns the first response
     * value as text.
     */
    public String Mobile_Symbol_Charts_History(String Session, String Language, String symbol, String from, String to, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        final SoapObject rpc = new SoapObject(NAMESPACE,"Mobile_Symbol_Charts_History");

        final PropertyInfo _Session = new PropertyInfo();
        _Session.name = "Session";
        _Session.type = PropertyInfo.STRING_CLASS;
        _Session.setValue(Session);
        rpc.addProperty(_Session);


        final PropertyInfo _Language = new PropertyInfo();
        _Language.name = "Language";
        _Language.type = PropertyInfo.STRING_CLASS;
        _Language.setValue(Language);
        rpc.addProperty(_Language);


        final PropertyInfo _symbol = new PropertyInfo();
        _symbol.name = "symbol";
        _symbol.type = PropertyInfo.STRING_CLASS;
        _symbol.setValue(symbol);
        rpc.addProperty(_symbol);


        // The from and to values are sent unchanged, so date format and ordering are up to the
        // caller; nothing is checked here.
        final PropertyInfo _from = new PropertyInfo();
        _from.name = "from";
        _from.type = PropertyInfo.STRING_CLASS;
        _from.setValue(from);
        rpc.addProperty(_from);


        final PropertyInfo _to = new PropertyInfo();
        _to.name = "to";
        _to.type = PropertyInfo.STRING_CLASS;
        _to.setValue(to);
        rpc.addProperty(_to);

        envelope.setOutputSoapObject(rpc);
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://tempuri.org/Mobile_Symbol_Charts_History"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/Mobile_Symbol_Charts_History"
                        ,envelope
                );
            }
            Object response = envelope.bodyIn;
            // A fault reply becomes an Exception with the fault string; otherwise the first child
            // gives the text.
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Three string arguments; without a handler it throws before any callback.
     */
    public void Mobile_RatiosAsync(final String Session,final String Language,final String symbol) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.Mobile_RatiosAsync(Session, Language, symbol,(List<HeaderProperty>)null);
    }

    /**
     * Forwards to Mobile_Ratios on the background thread.
     */
    public void Mobile_RatiosAsync(final String Session,final String Language,final String symbol,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                return Mobile_Ratios(Session, Language, symbol, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    // Labelled Mobile_Ratios_Android, the remote operation name, rather than the
                    // Java method name.
                    eventHandler.FensaLioFinished("Mobile_Ratios_Android", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String Mobile_Ratios(String Session, String Language, String symbol) {
        return this.Mobile_Ratios(Session, Language, symbol,(List<HeaderProperty>)null);
    }



    /**
     * Calls the remote operation Mobile_Ratios_Android with Session, Language and Symbol, and
     * returns the first response value as text or an empty string.
     */
    public String Mobile_Ratios(String Session, String Language, String symbol, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        // Uses its own namespace literal instead of the NAMESPACE field, and the SOAPAction
        // strings below share that base, so changing NAMESPACE leaves this operation unaffected.
        final SoapObject rpc = new SoapObject("http://exchange.example/","Mobile_Ratios_Android");

        final PropertyInfo _Session = new PropertyInfo();
        _Session.name = "Session";
        _Session.type = PropertyInfo.STRING_CLASS;
        _Session.setValue(Session);
        rpc.addProperty(_Session);


        final PropertyInfo _Language = new PropertyInfo();
        _Language.name = "Language";
        _Language.type = PropertyInfo.STRING_CLASS;
        _Language.setValue(Language);
        rpc.addProperty(_Language);


        // The symbol argument goes out as Symbol with a capital S.
        final PropertyInfo _Symbol = new PropertyInfo();
        _Symbol.name = "Symbol";
        _Symbol.type = PropertyInfo.STRING_CLASS;
        _Symbol.setValue(symbol);
        rpc.addProperty(_Symbol);

        envelope.setOutputSoapObject(rpc);
        // Sent to the same url field as every other operation, even though the namespace differs.
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://exchange.example/Mobile_Ratios_Android"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://exchange.example/Mobile_Ratios_Android"
                        ,envelope
                );
            }
            Object response = envelope.bodyIn;
            // Fault handling is the same as for the other operations: only the fault string
            // reaches the handler.
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Six string arguments, Operation among them; the handler check precedes the task.
     */
    public void Mobile_CustomAlertsAsync(final String Session,final String UserEmail,final String Language,final String Symbol,final String Frequency,final String Operation) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.Mobile_CustomAlertsAsync(Session, UserEmail, Language, Symbol, Frequency, Operation,(List<HeaderProperty>)null);
    }

    /**
     * Captures all six values and headers, and reports the reply under the label
     * Mobile_CustomAlerts.
     */
    public void Mobile_CustomAlertsAsync(final String Session,final String UserEmail,final String Language,final String Symbol,final String Frequency,final String Operation,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                return Mobile_CustomAlerts(Session, UserEmail, Language, Symbol, Frequency, Operation, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    eventHandler.FensaLioFinished("Mobile_CustomAlerts", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String Mobile_CustomAlerts(String Session, String UserEmail, String Language, String Symbol, String Frequency, String Operation) {
        return this.Mobile_CustomAlerts(Session, UserEmail, Language, Symbol, Frequency, Operation,(List<HeaderProperty>)null);
    }



    /**
     * Sends Session, UserEmail, Language, Symbol, Frequency and Operation, in that order. Each is
     * a string element named after its parameter.
     */
    public String Mobile_CustomAlerts(String Session, String UserEmail, String Language, String Symbol, String Frequency, String Operation, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        final SoapObject rpc = new SoapObject(NAMESPACE,"Mobile_CustomAlerts");

        final PropertyInfo _Session = new PropertyInfo();
        _Session.name = "Session";
        _Session.type = PropertyInfo.STRING_CLASS;
        _Session.setValue(Session);
        rpc.addProperty(_Session);


        final PropertyInfo _UserEmail = new PropertyInfo();
        _UserEmail.name = "UserEmail";
        _UserEmail.type = PropertyInfo.STRING_CLASS;
        _UserEmail.setValue(UserEmail);
        rpc.addProperty(_UserEmail);


        final PropertyInfo _Language = new PropertyInfo();
        _Language.name = "Language";
        _Language.type = PropertyInfo.STRING_CLASS;
        _Language.setValue(Language);
        rpc.addProperty(_Language);


        final PropertyInfo _Symbol = new PropertyInfo();
        _Symbol.name = "Symbol";
        _Symbol.type = PropertyInfo.STRING_CLASS;
        _Symbol.setValue(Symbol);
        rpc.addProperty(_Symbol);


        // Frequency and Operation are passed through as given; no value set is checked on this
        // side.
        final PropertyInfo _Frequency = new PropertyInfo();
        _Frequency.name = "Frequency";
        _Frequency.type = PropertyInfo.STRING_CLASS;
        _Frequency.setValue(Frequency);
        rpc.addProperty(_Frequency);


        final PropertyInfo _Operation = new PropertyInfo();
        _Operation.name = "Operation";
        _Operation.type = PropertyInfo.STRING_CLASS;
        _Operation.setValue(Operation);
        rpc.addProperty(_Operation);

        envelope.setOutputSoapObject(rpc);
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://tempuri.org/Mobile_CustomAlerts"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/Mobile_CustomAlerts"
                        ,envelope
                );
            }
            Object response = envelope.bodyIn;
            // A fault reply is reported, and an empty string comes back.
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Four string arguments; it throws if no handler is set.
     */
    public void ConsolidatedServiceAsync(final String Session,final String loginType,final String UserID,final String Language) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.ConsolidatedServiceAsync(Session, loginType, UserID, Language,(List<HeaderProperty>)null);
    }

    /**
     * Results are labelled ConsolidatedService and delivered on the UI thread.
     */
    public void ConsolidatedServiceAsync(final String Session,final String loginType,final String UserID,final String Language,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                return ConsolidatedService(Session, loginType, UserID, Language, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    eventHandler.FensaLioFinished("ConsolidatedService", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String ConsolidatedService(String Session, String loginType, String UserID, String Language) {
        return this.ConsolidatedService(Session, loginType, UserID, Language,(List<HeaderProperty>)null);
    }



    /**
     * Sends Session, loginType, UserID and Language, in that order, and returns the first response
     * value as text.
     */
    public String ConsolidatedService(String Session, String loginType, String UserID, String Language, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        final SoapObject rpc = new SoapObject(NAMESPACE,"ConsolidatedService");

        // Element names mix cases exactly as written: Session and Language are capitalised,
        // loginType is not.
        final PropertyInfo _Session = new PropertyInfo();
        _Session.name = "Session";
        _Session.type = PropertyInfo.STRING_CLASS;
        _Session.setValue(Session);
        rpc.addProperty(_Session);


        final PropertyInfo _loginType = new PropertyInfo();
        _loginType.name = "loginType";
        _loginType.type = PropertyInfo.STRING_CLASS;
        _loginType.setValue(loginType);
        rpc.addProperty(_loginType);


        final PropertyInfo _UserID = new PropertyInfo();
        _UserID.name = "UserID";
        _UserID.type = PropertyInfo.STRING_CLASS;
        _UserID.setValue(UserID);
        rpc.addProperty(_UserID);


        final PropertyInfo _Language = new PropertyInfo();
        _Language.name = "Language";
        _Language.type = PropertyInfo.STRING_CLASS;
        _Language.setValue(Language);
        rpc.addProperty(_Language);

        envelope.setOutputSoapObject(rpc);
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://tempuri.org/ConsolidatedService"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/ConsolidatedService"
                        ,envelope
                );
            }
            Object response = envelope.bodyIn;
            // A fault reply is reported through the handler and leaves the result empty.
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Takes session, symbol and language, and requires a handler before starting.
     */
    public void Mobile_SecurityCorpActionsAsync(final String Session,final String symbol,final String Language) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.Mobile_SecurityCorpActionsAsync(Session, symbol, Language,(List<HeaderProperty>)null);
    }

    /**
     * Forwards to Mobile_SecurityCorpActions; the result is labelled with the same name.
     */
    public void Mobile_SecurityCorpActionsAsync(final String Session,final String symbol,final String Language,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                return Mobile_SecurityCorpActions(Session, symbol, Language, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    eventHandler.FensaLioFinished("Mobile_SecurityCorpActions", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String Mobile_SecurityCorpActions(String Session, String symbol, String Language) {
        return this.Mobile_SecurityCorpActions(Session, symbol, Language,(List<HeaderProperty>)null);
    }



    /**
     * Sends the session, symbol and language values and returns the first response value as text
     * or an empty string.
     */
    public String Mobile_SecurityCorpActions(String Session, String symbol, String Language, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        final SoapObject rpc = new SoapObject(NAMESPACE,"Mobile_SecurityCorpActions");

        // The Session argument goes out under the lower-case element name session, unlike
        // ConsolidatedService and the alert operations, which send Session.
        final PropertyInfo _session = new PropertyInfo();
        _session.name = "session";
        _session.type = PropertyInfo.STRING_CLASS;
        _session.setValue(Session);
        rpc.addProperty(_session);


        final PropertyInfo _symbol = new PropertyInfo();
        _symbol.name = "symbol";
        _symbol.type = PropertyInfo.STRING_CLASS;
        _symbol.setValue(symbol);
        rpc.addProperty(_symbol);


        // The Language argument is sent as language, also lower case.
        final PropertyInfo _Language = new PropertyInfo();
        _Language.name = "language";
        _Language.type = PropertyInfo.STRING_CLASS;
        _Language.setValue(Language);
        rpc.addProperty(_Language);

        envelope.setOutputSoapObject(rpc);
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://tempuri.org/Mobile_SecurityCorpActions"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/Mobile_SecurityCorpActions"
                        ,envelope
                );
            }
            Object response = envelope.bodyIn;
            // Faults are reported and give an empty string, the same as in every other operation.
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Same arguments as Mobile_SecurityCorpActions; throws when no handler is set.
     */
    public void Mobile_SecurtyProfileAsync(final String Session,final String symbol,final String Language) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.Mobile_SecurtyProfileAsync(Session, symbol, Language,(List<HeaderProperty>)null);
    }

    /**
     * Captures the three values and headers; the reply is labelled Mobile_SecurtyProfile.
     */
    public void Mobile_SecurtyProfileAsync(final String Session,final String symbol,final String Language,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                return Mobile_SecurtyProfile(Session, symbol, Language, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    eventHandler.FensaLioFinished("Mobile_SecurtyProfile", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String Mobile_SecurtyProfile(String Session, String symbol, String Language) {
        return this.Mobile_SecurtyProfile(Session, symbol, Language,(List<HeaderProperty>)null);
    }



    /**
     * Sends session, symbol and language as lower-case elements to Mobile_SecurtyProfile, spelled
     * exactly as the literals here.
     */
    public String Mobile_SecurtyProfile(String Session, String symbol, String Language, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        final SoapObject rpc = new SoapObject(NAMESPACE,"Mobile_SecurtyProfile");

        // The wire name is session, lower case, although the Java parameter is Session.
        final PropertyInfo _session = new PropertyInfo();
        _session.name = "session";
        _session.type = PropertyInfo.STRING_CLASS;
        _session.setValue(Session);
        rpc.addProperty(_session);


        final PropertyInfo _symbol = new PropertyInfo();
        _symbol.name = "symbol";
        _symbol.type = PropertyInfo.STRING_CLASS;
        _symbol.setValue(symbol);
        rpc.addProperty(_symbol);


        final PropertyInfo _Language = new PropertyInfo();
        _Language.name = "language";
        _Language.type = PropertyInfo.STRING_CLASS;
        _Language.setValue(Language);
        rpc.addProperty(_Language);

        envelope.setOutputSoapObject(rpc);
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://tempuri.org/Mobile_SecurtyProfile"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/Mobile_SecurtyProfile"
                        ,envelope
                );
            }
            Object response = envelope.bodyIn;
            // A fault reply yields an empty string after the handler is told.
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Three string arguments; the handler must be set.
     */
    public void Mobile_SecurityTopShareHoldersAsync(final String Session,final String symbol,final String Language) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.Mobile_SecurityTopShareHoldersAsync(Session, symbol, Language,(List<HeaderProperty>)null);
    }

    /**
     * Delivers the reply under the label Mobile_SecurityTopShareHolders.
     */
    public void Mobile_SecurityTopShareHoldersAsync(final String Session,final String symbol,final String Language,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                return Mobile_SecurityTopShareHolders(Session, symbol, Language, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    eventHandler.FensaLioFinished("Mobile_SecurityTopShareHolders", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String Mobile_SecurityTopShareHolders(String Session, String symbol, String Language) {
        return this.Mobile_SecurityTopShareHolders(Session, symbol, Language,(List<HeaderProperty>)null);
    }



    /**
     * Sends session, symbol and language, all lower case, and returns the first response value as
     * text or an empty string.
     */
    public String Mobile_SecurityTopShareHolders(String Session, String symbol, String Language, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        final SoapObject rpc = new SoapObject(NAMESPACE,"Mobile_SecurityTopShareHolders");

        final PropertyInfo _session = new PropertyInfo();
        _session.name = "session";
        _session.type = PropertyInfo.STRING_CLASS;
        _session.setValue(Session);
        rpc.addProperty(_session);


        final PropertyInfo _symbol = new PropertyInfo();
        _symbol.name = "symbol";
        _symbol.type = PropertyInfo.STRING_CLASS;
        _symbol.setValue(symbol);
        rpc.addProperty(_symbol);


        // Language is sent as language, matching the other security operations in this group.
        final PropertyInfo _Language = new PropertyInfo();
        _Language.name = "language";
        _Language.type = PropertyInfo.STRING_CLASS;
        _Language.setValue(Language);
        rpc.addProperty(_Language);

        envelope.setOutputSoapObject(rpc);
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://tempuri.org/Mobile_SecurityTopShareHolders"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/Mobile_SecurityTopShareHolders"
                        ,envelope
                );
            }
            Object response = envelope.bodyIn;
            // Fault handling is unchanged: an Exception with the fault string goes to the handler,
            // if there is one.
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Three string arguments; without a handler it throws before creating the task.
     */
    public void MOBILE_SymbolForeignOwnsershipAsync(final String Session,final String symbol,final String Language) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.MOBILE_SymbolForeignOwnsershipAsync(Session, symbol, Language,(List<HeaderProperty>)null);
    }

    /**
     * The label MOBILE_SymbolForeignOwnsership is spelled exactly like the remote operation.
     */
    public void MOBILE_SymbolForeignOwnsershipAsync(final String Session,final String symbol,final String Language,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                return MOBILE_SymbolForeignOwnsership(Session, symbol, Language, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    eventHandler.FensaLioFinished("MOBILE_SymbolForeignOwnsership", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String MOBILE_SymbolForeignOwnsership(String Session, String symbol, String Language) {
        return this.MOBILE_SymbolForeignOwnsership(Session, symbol, Language,(List<HeaderProperty>)null);
    }



    /**
     * Sends session, symbol and language to MOBILE_SymbolForeignOwnsership. The operation name's
     * spelling and case must match the literals exactly.
     */
    public String MOBILE_SymbolForeignOwnsership(String Session, String symbol, String Language, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        final SoapObject rpc = new SoapObject(NAMESPACE,"MOBILE_SymbolForeignOwnsership");

        // Lower-case wire name session, as in the other per-symbol operations.
        final PropertyInfo _session = new PropertyInfo();
        _session.name = "session";
        _session.type = PropertyInfo.STRING_CLASS;
        _session.setValue(Session);
        rpc.addProperty(_session);


        final PropertyInfo _symbol = new PropertyInfo();
        _symbol.name = "symbol";
        _symbol.type = PropertyInfo.STRING_CLASS;
        _symbol.setValue(symbol);
        rpc.addProperty(_symbol);


        final PropertyInfo _Language = new PropertyInfo();
        _Language.name = "language";
        _Language.type = PropertyInfo.STRING_CLASS;
        _Language.setValue(Language);
        rpc.addProperty(_Language);

        envelope.setOutputSoapObject(rpc);
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://tempuri.org/MOBILE_SymbolForeignOwnsership"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/MOBILE_SymbolForeignOwnsership"
                        ,envelope
                );
            }
            Object response = envelope.bodyIn;
            // A fault reply becomes an Exception for the handler, and the result stays empty.
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Eight string arguments covering session, NIN, date range, statement name, language, symbol
     * and broker; the handler check comes first.
     */
    public void GetStatementAsPDFAsync(final String session,final String nin,final String fromdate,final String todate,final String statementname,final String language,final String symbol,final String broker) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.GetStatementAsPDFAsync(session, nin, fromdate, todate, statementname, language, symbol, broker,(List<HeaderProperty>)null);
    }

    /**
     * Captures all eight values and headers, and reports the reply under the label
     * GetStatementAsPDF.
     */
    public void GetStatementAsPDFAsync(final String session,final String nin,final String fromdate,final String todate,final String statementname,final String language,final String symbol,final String broker,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                return GetStatementAsPDF(session, nin, fromdate, todate, statementname, language, symbol, broker, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    eventHandler.FensaLioFinished("GetStatementAsPDF", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String GetStatementAsPDF(String session, String nin, String fromdate, String todate, String statementname, String language, String symbol, String broker) {
        return this.GetStatementAsPDF(session, nin, fromdate, todate, statementname, language, symbol, broker,(List<HeaderProperty>)null);
    }



    /**
     * Sends eight string elements and returns the first response value as text. The text is passed
     * on as received, with no decoding into a file here.
     */
    public String GetStatementAsPDF(String session, String nin, String fromdate, String todate, String statementname, String language, String symbol, String broker, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        final SoapObject rpc = new SoapObject(NAMESPACE,"GetStatementAsPDF");

        // Lower-case Java names map to mixed-case wire names: session to Session, nin to NIN,
        // fromdate to FromDate, todate to ToDate, statementname to StatementName. language, symbol
        // and broker stay lower case.
        final PropertyInfo _session = new PropertyInfo();
        _session.name = "Session";
        _session.type = PropertyInfo.STRING_CLASS;
        _session.setValue(session);
        rpc.addProperty(_session);


        final PropertyInfo _nin = new PropertyInfo();
        _nin.name = "NIN";
        _nin.type = PropertyInfo.STRING_CLASS;
        _nin.setValue(nin);
        rpc.addProperty(_nin);


        // The date strings are sent exactly as given; their format is left to the caller.
        final PropertyInfo _fromdate = new PropertyInfo();
        _fromdate.name = "FromDate";
        _fromdate.type = PropertyInfo.STRING_CLASS;
        _fromdate.setValue(fromdate);
        rpc.addProperty(_fromdate);


        final PropertyInfo _todate = new PropertyInfo();
        _todate.name = "ToDate";
        _todate.type = PropertyInfo.STRING_CLASS;
        _todate.setValue(todate);
        rpc.addProperty(_todate);


        final PropertyInfo _statementname = new PropertyInfo();
        _statementname.name = "StatementName";
        _statementname.type = PropertyInfo.STRING_CLASS;
        _statementname.setValue(statementname);
        rpc.addProperty(_statementname);


        final PropertyInfo _language = new PropertyInfo();
        _language.name = "language";
        _language.type = PropertyInfo.STRING_CLASS;
        _language.setValue(language);
        rpc.addProperty(_language);


        final PropertyInfo _symbol = new PropertyInfo();
        _symbol.name = "symbol";
        _symbol.type = PropertyInfo.STRING_CLASS;
        _symbol.setValue(symbol);
        rpc.addProperty(_symbol);


        final PropertyInfo _broker = new PropertyInfo();
        _broker.name = "broker";
        _broker.type = PropertyInfo.STRING_CLASS;
        _broker.setValue(broker);
        rpc.addProperty(_broker);

        envelope.setOutputSoapObject(rpc);
        // A large reply is still subject to the timeOut in milliseconds; with the default, a reply
        // slower than 30000 ms ends in the catch block.
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://tempuri.org/GetStatementAsPDF"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/GetStatementAsPDF"
                        ,envelope
                );
            }
            Object response = envelope.bodyIn;
            // A fault is reported, and the method returns an empty string in place of the
            // statement text.
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Takes session and NIN values; throws if no handler has been set.
     */
    public void GetMinorDetailsAsync(final String session,final String nin) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.GetMinorDetailsAsync(session, nin,(List<HeaderProperty>)null);
    }

    /**
     * Forwards both values to GetMinorDetails and labels the reply GetMinorDetails.
     */
    public void GetMinorDetailsAsync(final String session,final String nin,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                return GetMinorDetails(session, nin, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    eventHandler.FensaLioFinished("GetMinorDetails", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String GetMinorDetails(String session, String nin) {
        return this.GetMinorDetails(session, nin,(List<HeaderProperty>)null);
    }



    /**
     * Sends Session and NIN as string elements and returns the first response value as text or an
     * empty string.
     */
    public String GetMinorDetails(String session, String nin, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        final SoapObject rpc = new SoapObject(NAMESPACE,"GetMinorDetails");

        // The session argument is written under the capitalised name Session, unlike the
        // lower-case session of the security operations.
        final PropertyInfo _session = new PropertyInfo();
        _session.name = "Session";
        _session.type = PropertyInfo.STRING_CLASS;
        _session.setValue(session);
        rpc.addProperty(_session);


        final PropertyInfo _nin = new PropertyInfo();
        _nin.name = "NIN";
        _nin.type = PropertyInfo.STRING_CLASS;
        _nin.setValue(nin);
        rpc.addProperty(_nin);

        envelope.setOutputSoapObject(rpc);
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://tempuri.org/GetMinorDetails"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/GetMinorDetails"
                        ,envelope
                );
            }
            Object response = envelope.bodyIn;
            // Faults are reported through the handler and yield an empty return value.
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Three string arguments; the handler must be present before the task is built.
     */
    public void Mobile_SecurtyFinancialsAsync(final String session,final String symbol,final String language) throws Exception {
        if(this.eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        this.Mobile_SecurtyFinancialsAsync(session, symbol, language,(List<HeaderProperty>)null);
    }

    /**
     * The reply is labelled Mobile_SecurtyFinancials and delivered after FensaLioEndedRequest.
     */
    public void Mobile_SecurtyFinancialsAsync(final String session,final String symbol,final String language,final List<HeaderProperty> headers) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }
            @Override
            protected String doInBackground(Void... voids) {
                return Mobile_SecurtyFinancials(session, symbol, language, headers);

            }
            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if(result!=null)
                {
                    eventHandler.FensaLioFinished("Mobile_SecurtyFinancials", result);
                }
            }
        }.execute();

    }
    /**
     * Blocking form with no extra HTTP headers.
     */
    public String Mobile_SecurtyFinancials(String session, String symbol, String language) {
        return this.Mobile_SecurtyFinancials(session, symbol, language,(List<HeaderProperty>)null);
    }



    /**
     * Sends session, symbol and language, all lower case, and returns the first response value as
     * text or an empty string.
     */
    public String Mobile_SecurtyFinancials(String session, String symbol, String language, List<HeaderProperty> headers) {
        String results = "";
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        final SoapObject rpc = new SoapObject(NAMESPACE,"Mobile_SecurtyFinancials");

        // Wire names equal the Java parameter names here, all in lower case.
        final PropertyInfo _session = new PropertyInfo();
        _session.name = "session";
        _session.type = PropertyInfo.STRING_CLASS;
        _session.setValue(session);
        rpc.addProperty(_session);


        final PropertyInfo _symbol = new PropertyInfo();
        _symbol.name = "symbol";
        _symbol.type = PropertyInfo.STRING_CLASS;
        _symbol.setValue(symbol);
        rpc.addProperty(_symbol);


        final PropertyInfo _language = new PropertyInfo();
        _language.name = "language";
        _language.type = PropertyInfo.STRING_CLASS;
        _language.setValue(language);
        rpc.addProperty(_language);

        envelope.setOutputSoapObject(rpc);
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if(headers != null){
                transport.call(
                        "http://tempuri.org/Mobile_SecurtyFinancials"
                        ,envelope
                        ,headers
                );
            }else{
                transport.call(
                        "http://tempuri.org/Mobile_SecurtyFinancials"
                        ,envelope
                );
            }
            Object response = envelope.bodyIn;
            // A fault reply is reported with its fault string only.
            if (response instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            }
            else
            {
                SoapObject result=(SoapObject)response;
                // Only the first response property is read, and an empty reply element gives an
                // empty string.
                if(result.getPropertyCount() > 0){
                    Object obj = result.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        results =  j.toString();
                    } else if(obj!=null && obj instanceof String){
                        results =  (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        // As with every operation here, failure and an empty reply both return an empty string;
        // the handler callback is what tells them apart.
        return results;
    }


}
