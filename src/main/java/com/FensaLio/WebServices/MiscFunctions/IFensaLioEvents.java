/*
 * Listener contract of four callbacks: request start and end, a named result, an exception.
 */
package com.FensaLio.WebServices.MiscFunctions;

public interface IFensaLioEvents 
{
		void FensaLioStartedRequest();
		void FensaLioFinished(String MethodName, Object Data);
		void FensaLioEndedRequest();
		void FensaLioFinishedWithException(Exception ex);
}
