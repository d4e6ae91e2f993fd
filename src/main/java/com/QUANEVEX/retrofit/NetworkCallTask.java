package com.QUANEVEX.retrofit;

import android.os.AsyncTask;

import com.QUANEVEX.revamp.NetworkCallListener;
import com.QUANEVEX.utils.CommonMethods;

/**
 * Runs one required-documents (tax information) operation off the main thread:
 * execute(operation, encryptedData). The listener gets the operation's name and its decrypted
 * answer ("" when the call failed) on the main thread.
 */
public class NetworkCallTask extends AsyncTask<String, Void, String> {

    private final NetworkCallListener listener;
    private String methodName;

    public NetworkCallTask(NetworkCallListener listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... params) {
        methodName = params[0];
        return CommonMethods.MakeRequiredInfo_NetworkCall(params[0], params[1]);
    }

    @Override
    protected void onPostExecute(String result) {
        listener.onNetworkCallResult(methodName, result);
    }
}
