package com.QUANEVEX.utils.socket;

import org.json.JSONObject;

public interface IOCallback {

	/**
	 * Called when connected to the server.
	 */
	public void onConnect();

	/**
	 * Called when a new string message arrives.
	 * 
	 * @param message
	 *            the message body
	 * @param ack
	 *            acknowledge for the message
	 */
	public void onMessage(String message, IOAcknowledge ack);

	/**
	 * Called when a new JSON message arrives.
	 * 
	 * @param json
	 *            the message body
	 * @param ack
	 *            acknowledge for the message
	 */
	public void onMessage(JSONObject json, IOAcknowledge ack);

	/**
	 * Called on an incoming event.
	 * 
	 * @param event
	 *            the name of event
	 * @param ack
	 *            acknowledge for the event
	 * @param args
	 *            event arguments
	 */
	public void on(String event, IOAcknowledge ack, Object... args);

	/**
	 * Called when the socket disconnects.
	 */
	public void onDisconnect();

	/**
	 * Called when an error occurs.
	 * 
	 * @param socketIOException
	 *            the error
	 */
	public void onError(SocketIOException socketIOException);

}
