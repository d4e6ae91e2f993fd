/*
 * Callbacks UAEPass fires when a request starts, ends, returns or fails.
 */
package com.FensaLio.WebServices.UaePass;

public interface IFensaLioEvents {

	void FensaLioFinished(String methodName, Object Data);
	void FensaLioFinishedWithException(Exception ex);
	void FensaLioEndedRequest();
	void FensaLioStartedRequest();

}
