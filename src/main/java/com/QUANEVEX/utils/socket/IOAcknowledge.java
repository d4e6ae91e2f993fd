package com.QUANEVEX.utils.socket;

public interface IOAcknowledge {
	/**
	 * Acknowledge request response if available.
	 * 
	 * @param args
	 *            optional parameters, usually a string or a JSONObject,
	 *            depending on what server sent.
	 */
	public void ack(Object... args);
}
