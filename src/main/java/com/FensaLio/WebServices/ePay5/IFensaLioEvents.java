/*
 * Callbacks that ePay5 raises around its asynchronous SOAP calls: start, end, named result, and
 * failure.
 */
package com.FensaLio.WebServices.ePay5;

public interface IFensaLioEvents
{
    public void FensaLioFinishedWithException(Exception ex);

    public void FensaLioFinished(String methodName, Object Data);

    public void FensaLioStartedRequest();

    public void FensaLioEndedRequest();
}
