package com.QUANEVEX;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.adapters.Socket_RA;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.socket.IOAcknowledge;
import com.QUANEVEX.utils.socket.IOCallback;
import com.QUANEVEX.utils.socket.SocketIO;
import com.QUANEVEX.utils.socket.SocketIOException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows each event payload from one socket connection as a row in a list; the socket callbacks
 * hand each payload to the handler, which appends it to the list and redraws.
 */
public class SocketActivity extends AppCompatActivity implements IOCallback {

    List<String> list;
    Socket_RA adapter;
    RecyclerView rv;
    private SocketIO socket;

    /**
     * Redraws and toasts run here rather than in the socket callbacks; -1 appends the payload in
     * obj and refreshes the list, 2
     * shows the error toast, other codes are ignored.
     */
    private Handler handle = new Handler() {


        public void handleMessage(Message handleMsg)
        {
            switch (handleMsg.what)
            {
                case -1:
                    // The adapter gets the same list instance appended to here, so this
                    // redraw shows every entry added so far.
                    list.add((String) handleMsg.obj);
                    adapter.setItems(list);
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    Toast toast = Toast.makeText(getApplicationContext(), "Error, Please try again later", Toast.LENGTH_LONG);
                    toast.show();
                    break;
            }
        };

        ;
    };
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.socket_main);
        rv = findViewById(R.id.rv);

        list = new ArrayList<>();

        adapter = new Socket_RA(this,list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(mLayoutManager);

        rv.setAdapter(adapter);

        try {
            connectFeed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    protected void onDestroy()
    {
        if (socket != null) {
            socket.disconnect();
        }
        handle.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void connectFeed() throws Exception
    {
        socket = new SocketIO();
        socket.connect(Constants.SOCKET_URL, this);
    }

    @Override
    public void on(String event, IOAcknowledge ack, Object... args)
    {
        // Only the first argument of each event is shown; an event with no arguments throws here.
        String item = args[0].toString();
        Message msg = new Message();
        msg.what = -1;
        msg.obj = item;
        handle.sendMessage(msg);
    }

    @Override
    public void onMessage(JSONObject json, IOAcknowledge ack)
    {
    }

    @Override
    public void onMessage(String data, IOAcknowledge ack)
    {
        // Acknowledges every string message with the same three fixed values.
        ack.ack("argument1", 23.42, "argument3");
    }

    @Override
    public void onError(SocketIOException socketIOException)
    {
    }

    @Override
    public void onDisconnect()
    {
    }

    @Override
    public void onConnect()
    {
        // Both emits go out only once the connection is up; sending them before onConnect would
        // have no live connection.
        socket.emit("replay", "all");
        socket.emit("join", "all");
    }
}
