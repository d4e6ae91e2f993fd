/*
 * Callbacks ShareCalculator fires when a request starts, ends, returns a value or fails.
 */
package com.FensaLio.WebServices.ShareCalculator;

public interface IFensaLioEvents {

	void FensaLioFinished(String methodName, Object Data);
	void FensaLioFinishedWithException(Exception ex);
	void FensaLioEndedRequest();
	void FensaLioStartedRequest();

}
