package com.FensaLio.WebServices.iVESTORServices;

/**
 * Four callbacks: request start and end, a result tagged with its method name, and failure.
 */
public interface IFensaLioEvents
{
    public void FensaLioFinishedWithException(Exception ex);

    public void FensaLioFinished(String methodName, Object Data);

    public void FensaLioStartedRequest();

    public void FensaLioEndedRequest();
}
