/*
 * Drives SocketIO against a ServerSocket on a loopback port. An IOCallback turns each connect,
 * event, disconnect and error into a string on a blocking queue. The test thread reads the raw
 * socket lines and polls the queue with five-second timeouts, so a missing callback fails the test
 * instead of hanging it.
 */
package com.QUANEVEX.utils.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The live-price client against a feed on a local socket: one JSON event a line, both ways. */
@RunWith(RobolectricTestRunner.class)
public class SocketIOTest
{
    /**
     * The client's callback thread writes here and the test thread reads, hence a thread-safe
     * queue.
     */
    private final BlockingQueue<String> heard = new LinkedBlockingQueue<>();

    private final IOCallback callback = new IOCallback()
    {
        @Override
        public void onConnect()
        {
            heard.add("connect");
        }

        @Override
        public void onMessage(String message, IOAcknowledge ack)
        {
        }

        @Override
        public void onMessage(JSONObject json, IOAcknowledge ack)
        {
        }

        @Override
        public void on(String event, IOAcknowledge ack, Object... args)
        {
            heard.add(event + " " + args.length + " " + args[0]);
        }

        @Override
        public void onDisconnect()
        {
            heard.add("disconnect");
        }

        @Override
        public void onError(SocketIOException socketIOException)
        {
            heard.add("error");
        }
    };

    @Test
    public void joinsTheFeedAndHearsItsEvents() throws Exception
    {
        // Port 0 lets the system pick a free port, and a backlog of 1 serves the one client.
        try (ServerSocket feed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            SocketIO socket = new SocketIO();
            // Emitted before any connection exists. The first line read below shows it was held
            // and sent ahead of the later join.
            socket.emit("replay", "all");
            socket.connect("http://127.0.0.1:" + feed.getLocalPort() + "/", callback);
            try (Socket client = feed.accept())
            {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                assertEquals("connect", heard.poll(5, TimeUnit.SECONDS));
                socket.emit("join", "all");

                JSONObject replay = new JSONObject(in.readLine());
                assertEquals("replay", replay.getString("event"));
                assertEquals("all", replay.getJSONArray("args").getString(0));
                assertEquals("join", new JSONObject(in.readLine()).getString("event"));

                OutputStream out = client.getOutputStream();
                // The single argument is itself JSON text, escaped once for the outer object and
                // once for Java, so the callback receives it as one plain string.
                out.write("{\"event\":\"price\",\"args\":[\"{\\\"C\\\":{\\\"S\\\":\\\"EMAAR\\\"}}\"]}\n".getBytes(StandardCharsets.UTF_8));
                out.flush();
                String price = heard.poll(5, TimeUnit.SECONDS);
                assertNotNull(price);
                assertEquals("price 1 {\"C\":{\"S\":\"EMAAR\"}}", price);
            }
            // Closing the accepted socket at the end of the try block is what the client must
            // report as a disconnect.
            assertEquals("disconnect", heard.poll(5, TimeUnit.SECONDS));
        }
    }

    @Test
    public void aFeedLeftWhileStillJoiningIsClosed() throws Exception
    {
        try (ServerSocket feed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            // Makes accept fail after five seconds instead of blocking if the client never dials.
            feed.setSoTimeout(5000);
            SocketIO socket = new SocketIO();
            socket.connect("http://127.0.0.1:" + feed.getLocalPort() + "/", callback);
            socket.disconnect();
            try (Socket client = feed.accept())
            {
                client.setSoTimeout(5000);
                // A read of -1 means the client closed its end.
                assertEquals(-1, client.getInputStream().read());
                assertFalse(socket.isConnected());
            }
        }
    }
}
