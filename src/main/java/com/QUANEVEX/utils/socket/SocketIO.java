package com.QUANEVEX.utils.socket;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The live-price client. It keeps one TCP connection to the host and port of the URL given to
 * connect (the scheme and path are not used) and speaks in UTF-8 lines, one JSON object a line,
 * both ways:
 *
 * <pre>{"event":NAME,"args":[ARG,...]}</pre>
 *
 * emit sends such a line; every line that arrives is handed to IOCallback.on with its arguments
 * (JSON strings as String, objects as JSONObject, arrays as JSONArray, numbers and booleans as
 * they are). onConnect, on, onError and onDisconnect run on the connection's own thread.
 */
public class SocketIO {

	private static final int CONNECT_TIMEOUT = 15000;

	/** Acknowledges nothing: the events of this feed ask for no answer. */
	private static final IOAcknowledge NO_ACK = args -> {
	};

	private Socket socket;
	private OutputStream out;
	private IOCallback callback;
	private volatile boolean connected;
	private boolean disconnectTold;
	private boolean closing;
	private final List<String> pending = new ArrayList<>();

	public SocketIO() {
	}

	/**
	 * Connects to the host and port of url (port 443 for https and 80 for http when it has none)
	 * in the background; callback hears of the connection, the events and the end.
	 */
	public void connect(String url, IOCallback callback) throws MalformedURLException {
		URL address = new URL(url);
		int port = address.getPort() != -1 ? address.getPort() : address.getDefaultPort();
		this.callback = callback;
		synchronized (this) { closing = false; }
		Thread reader = new Thread(() -> run(address.getHost(), port), "SocketIO " + address.getHost() + ":" + port);
		reader.setDaemon(true);
		reader.start();
	}

	private void run(String host, int port) {
		try {
			Socket s = new Socket();
			s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
			synchronized (this) {
				if (closing) {
					s.close();
					return;
				}
				socket = s;
				out = s.getOutputStream();
				connected = true;
				for (String line : pending) {
					out.write(line.getBytes(StandardCharsets.UTF_8));
				}
				out.flush();
				pending.clear();
			}
		} catch (IOException e) {
			callback.onError(new SocketIOException("Could not connect to " + host + ":" + port, e));
			return;
		}
		callback.onConnect();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
			String line;
			while ((line = in.readLine()) != null) {
				if (!line.trim().isEmpty()) {
					dispatch(line);
				}
			}
		} catch (IOException e) {
			if (connected) {
				callback.onError(new SocketIOException("Connection lost", e));
			}
		}
		close();
	}

	private void dispatch(String line) {
		try {
			JSONObject frame = new JSONObject(line);
			JSONArray list = frame.optJSONArray("args");
			Object[] args = new Object[list == null ? 0 : list.length()];
			for (int i = 0; i < args.length; i++) {
				args[i] = list.get(i);
			}
			callback.on(frame.getString("event"), NO_ACK, args);
		} catch (JSONException e) {
			callback.onError(new SocketIOException("Not an event: " + line, e));
		}
	}

	/** Sends event with its arguments; sent once connected when the connection is still opening. */
	public void emit(String event, Object... args) {
		JSONObject frame = new JSONObject();
		try {
			frame.put("event", event);
			JSONArray list = new JSONArray();
			for (Object arg : args) {
				list.put(arg);
			}
			frame.put("args", list);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
		String line = frame + "\n";
		synchronized (this) {
			if (out == null) {
				pending.add(line);
				return;
			}
			try {
				out.write(line.getBytes(StandardCharsets.UTF_8));
				out.flush();
			} catch (IOException e) {
				callback.onError(new SocketIOException("Could not send " + event, e));
			}
		}
	}

	public boolean isConnected() {
		return connected;
	}

	/** Closes the connection; the callback hears onDisconnect once. */
	public void disconnect() {
		close();
	}

	private void close() {
		boolean tell;
		synchronized (this) {
			connected = false;
			closing = true;
			out = null;
			try {
				if (socket != null) {
					socket.close();
				}
			} catch (IOException ignored) {
				// closing anyway
			}
			tell = socket != null && !disconnectTold;
			disconnectTold = true;
		}
		if (tell) {
			callback.onDisconnect();
		}
	}
}
