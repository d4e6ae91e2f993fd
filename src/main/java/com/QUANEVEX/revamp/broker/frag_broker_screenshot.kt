/*
 * Reads the cached broker JSON from shared preferences when the fragment is created, then turns
 * its BrokerJson.BrokerImages array into screenshot items and opens a full-screen image viewer
 * over them. The viewer starts at the first image, allows zooming and swipe-to-dismiss, and Glide
 * loads each item's image URL into the view it is given. theJSON must be filled in onCreate before
 * onViewCreated parses it.
 */
package com.QUANEVEX.revamp.broker

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.QUANEVEX.databinding.FragBrokerScreenshotBinding
import com.QUANEVEX.revamp.broker.dto.broker_screenshot
import com.QUANEVEX.utils.CommonMethods
import com.bumptech.glide.Glide
import com.stfalcon.imageviewer.StfalconImageViewer
import org.json.JSONArray
import org.json.JSONObject

class frag_broker_screenshot : Fragment() {

    private var _binding: FragBrokerScreenshotBinding? = null
    private val binding get() = _binding!!
    private var broker_screenshots: ArrayList<broker_screenshot>? = null
    var theJSON = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        theJSON = CommonMethods.getSharedPreference(context, "broker_json");
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragBrokerScreenshotBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // BrokerImages holds a JSON array as a string, so it is read with getString and parsed a
        // second time. Nothing here catches a missing key or malformed text.
        val jsonArraySlider: org.json.JSONArray =
            JSONArray(JSONObject(theJSON).getJSONObject("BrokerJson").getString("BrokerImages"))

        var i = 0
        var item: org.json.JSONObject

        broker_screenshots = ArrayList<broker_screenshot>()

        val arrayCount: Int = jsonArraySlider.length()

        // Each array entry needs an "image" field, or getString throws.
        while (i < arrayCount) {
            item = jsonArraySlider.getJSONObject(i)
            Log.d("arrayCounter", i.toString())
            val myItem = broker_screenshot()
            myItem.broker_imageURL = item.getString("image")
            broker_screenshots!!.add(myItem)
            i++
        }

        // The viewer opens over the fragment's own layout as soon as the view is created.
        StfalconImageViewer.Builder<broker_screenshot>(context, broker_screenshots)
        { view, image ->
            Glide.with(requireContext())
                .load(image.broker_imageURL)
                .into(view)
        }
            .withStartPosition(0)
            .allowZooming(true)
            .allowSwipeToDismiss(true)
            .build()
            .show()

    }
}
