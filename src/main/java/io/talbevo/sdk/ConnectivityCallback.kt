/*
 * Shows a long toast with the network-unavailable message when the system reports that a tracked
 * network was lost or that a requested network could not be found. Both callbacks build the same
 * toast.
 */
package io.talbevo.sdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.view.Gravity
import android.widget.Toast

class ConnectivityCallback(val context: Context) : ConnectivityManager.NetworkCallback() {
    override fun onLost(network: Network) {
        val toast = Toast.makeText(context, context.getString(R.string.uq_error_network_unavailable), Toast.LENGTH_LONG)
        // The gravity is set only below API 30, because text toasts on newer platforms ignore
        // setGravity.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0)
        }
        toast.show()
    }

    override fun onUnavailable() {
        val toast = Toast.makeText(context, context.getString(R.string.uq_error_network_unavailable), Toast.LENGTH_LONG)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0)
        }
        toast.show()
    }
}
