package com.QUANEVEX.utils.socket;

/**
 * A failure of the live-price connection (SocketIO): it could not connect, or it broke.
 */
public class SocketIOException extends Exception {

	public SocketIOException(String message) {
		super(message);
	}

	public SocketIOException(String message, Throwable cause) {
		super(message, cause);
	}
}
