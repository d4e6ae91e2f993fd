/*
 * Shows a Google map with one movable marker and info bubble, plus a bottom-right floating menu.
 * The menu's three sub-buttons re-center on a fixed coordinate, drop one marker per broker, or
 * open a broker list dialog. onCreate asks for the map asynchronously, builds the menu and starts
 * a broker-list web request. The map callback stores mMap and places the first bubble, and the
 * request callback fills brokerData. The two menu handlers that need brokerData skip their action
 * while it is null, and every path that touches mMap relies on onMapReady having run. A broker
 * picked in the dialog comes back through onBrokerSelected, which moves that same single marker
 * via addBubble.
 */
package com.QUANEVEX;

import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.adapters.CustomBubbleAdapter;
import com.QUANEVEX.dto.Broker;
import com.QUANEVEX.dto.BrokerData;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.fragments.BrokerDialogFragment;
import com.QUANEVEX.interfaces.OnBrokerSelectionListener;
import com.QUANEVEX.utils.CommonMethods;
import com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionButton;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.oguzdev.circularfloatingactionmenu.library.SubActionButton;

public class LocationActivity extends BaseActivity implements OnMapReadyCallback, OnBrokerSelectionListener {

    /**
     * Set only in onMapReady. displayMarkers, addBubble and the marker click listener all
     * dereference it without a check.
     */
    private GoogleMap mMap;

    /**
     * Null until the broker-list response parses. After that it is also persisted under the key
     * "broker_data".
     */
    private BrokerData brokerData;
    /**
     * The one marker moved by addBubble; broker markers added by displayMarkers are kept apart
     * from it.
     */
    private Marker marker;

    /**
     * Adapter built by the latest addBubble call. The marker click listener puts it back when a
     * tapped marker has no broker tag, so the shared marker keeps its last title and description.
     */
    private CustomBubbleAdapter bubbleAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        CommonMethods.TrackingScreen(LocationActivity.this, getString(R.string.track_dfmLoc));
        ButterKnife.bind(this);
        CommonMethods.setWindow(R.color.blue, this);
        setSupportActionBar(toolbar);
        // With home-as-up enabled, the toolbar arrow arrives as android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.our_location));

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // getMapAsync returns at once and mMap stays null until onMapReady runs. That is why
        // loadMapMenu and loadData below only register listeners and start a request, and never
        // touch the map.
        mapFragment.getMapAsync(this);
        loadMapMenu();
        loadData();
    }


    /**
     * Fetches the broker list through an IFensaLioEvents callback. On success the XML result is
     * parsed with the inherited xStream into a Login, and its broker data is kept and stored. Both
     * the success and the exception callbacks dismiss the progress dialog shown just before the
     * request starts.
     */
    private void loadData() {
        MiscFunctions miscFunctions = new MiscFunctions(new IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String methodName, Object result) {
                dismissProgressDialog();
                try {
                    // Annotations are processed before parsing so the Login mappings apply. If
                    // parsing fails, or a getter on the chain throws on missing data, the
                    // exception is only printed and brokerData keeps its previous value.
                    xStream.processAnnotations(Login.class);
                    Login loginResponse = (Login) xStream.fromXML(result.toString());
                    brokerData = loginResponse.getData().getBrokerData();
                    // Persisting under "broker_data" makes the list readable outside this
                    // activity, for example by the broker dialog.
                    CommonMethods.storeObject(LocationActivity.this, brokerData, "broker_data");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
                dismissProgressDialog();
            }

            @Override
            public void FensaLioEndedRequest() {

            }

            @Override
            public void FensaLioStartedRequest() {
            }
        });
        showProgressDialog();

        // An exception thrown while starting the request is only printed. The screen then stays on
        // the map with brokerData null.
        try {
            miscFunctions.BrokersListAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a floating button anchored bottom-right, with regular_margin on its right and bottom
     * edges. It attaches a menu of three sub-buttons, and each click listener is wired to the
     * ImageView passed in as that sub-button's content.
     */
    private void loadMapMenu() {

        ImageView fabIcon = new ImageView(LocationActivity.this);
        fabIcon.setImageDrawable(ContextCompat.getDrawable(LocationActivity.this, R.drawable.ic_list_bulleted));

        FloatingActionButton rightLowerButton = new FloatingActionButton.Builder(this)
                .setContentView(fabIcon)
                .setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.blue_action_background))
                .build();

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.regular_margin), getResources().getDimensionPixelSize(R.dimen.regular_margin));
        rightLowerButton.setPosition(FloatingActionButton.POSITION_BOTTOM_RIGHT, params);

        // A single SubActionButton.Builder is reused. setContentView swaps the content before each
        // build, so the three buttons share one background but get different icons.
        SubActionButton.Builder rlSubBuilder = new SubActionButton.Builder(this);
        rlSubBuilder.setBackgroundDrawable(ContextCompat.getDrawable(LocationActivity.this, R.drawable.blue_action_background));

        ImageView markerIcon = new ImageView(LocationActivity.this);
        ImageView locationIcon = new ImageView(LocationActivity.this);
        ImageView brokerIcon = new ImageView(LocationActivity.this);

        markerIcon.setImageDrawable(ContextCompat.getDrawable(LocationActivity.this, R.drawable.ic_markers));
        locationIcon.setImageDrawable(ContextCompat.getDrawable(LocationActivity.this, R.drawable.ic_map_location));
        brokerIcon.setImageDrawable(ContextCompat.getDrawable(LocationActivity.this, R.drawable.ic_broker_dis));

        final FloatingActionMenu rightLowerMenu = new FloatingActionMenu.Builder(this)
                .addSubActionView(rlSubBuilder.setContentView(markerIcon).build())
                .addSubActionView(rlSubBuilder.setContentView(locationIcon).build())
                .addSubActionView(rlSubBuilder.setContentView(brokerIcon).build())
                .attachTo(rightLowerButton)
                .build();

        brokerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu closes without animation before the dialog opens; the other two
                // handlers animate the close.
                rightLowerMenu.close(false);
                if (brokerData != null)
                    showDialog();
            }
        });

        locationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rightLowerMenu.close(true);
                pointToDFM();
            }
        });

        markerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rightLowerMenu.close(true);
                if (brokerData != null)
                    displayMarkers();
            }
        });
    }

    /**
     * For each broker, parses latitude and longitude through CommonMethods.getDecimalValue and
     * adds a marker tagged with that Broker. It ends with a zoom-10 animation to the fixed
     * coordinate, so the final view is the wider area rather than the last broker at zoom 14.
     */
    private void displayMarkers() {

        for (Broker broker : brokerData.getBrokers()) {
            double lat = CommonMethods.getDecimalValue(broker.getBroker_lat());
            double lon = CommonMethods.getDecimalValue(broker.getBroker_lon());
            LatLng brokerPosition = new LatLng(lat, lon);
            mMap.moveCamera(CameraUpdateFactory.newLatLng(brokerPosition));
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(brokerPosition, 14f));
            Bitmap bitmap = CommonMethods.getBitmap(this, R.drawable.ic_marker);
            Marker brokerMarker = mMap.addMarker(new MarkerOptions().position(brokerPosition).icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
            // The click listener reads this tag to choose the bubble text. The marker created by
            // addBubble carries no tag.
            brokerMarker.setTag(broker);
        }

        LatLng dfmPosition = new LatLng(25.2263722, 55.2865452);
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(dfmPosition, 10f));
        // Replaces any earlier listener. Returning false keeps the map's default handling, which
        // centers on the marker and opens its info window using the adapter set just before.
        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker selectedMarker) {
                // Retrieve the data from the marker.
                Broker broker = (Broker) selectedMarker.getTag();
                // Markers without a broker (e.g. the DFM marker) show the shared marker's bubble
                if (broker == null) {
                    mMap.setInfoWindowAdapter(bubbleAdapter);
                    return false;
                }
                // Example: a broker with English name "A", Arabic name "B" and website "w" gets
                // the title "A - B" and the description "w".
                mMap.setInfoWindowAdapter(new CustomBubbleAdapter(LocationActivity.this, broker.getBroker_name_en() + " - " + broker.getBroker_name_ar(), broker.getBroker_website()));
                return false;
            }
        });
    }

    /**
     * Removes any fragment already tagged "dialog" in the same transaction, so only one broker
     * dialog exists. Adding the transaction to the back stack lets Back dismiss it. Empty strings
     * are passed as both newInstance arguments.
     */
    void showDialog() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        // Create and show the dialog.
        DialogFragment newFragment = BrokerDialogFragment.newInstance("", "");
        newFragment.show(ft, "dialog");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow is treated as Back. The event is still passed to the superclass, and its
        // result is returned.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * In this case, we add a marker with a bubble at the DFM location.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // mMap must be assigned before addBubble, which uses it. This first call creates the
        // shared marker.
        mMap = googleMap;
        LatLng dfmPosition = new LatLng(25.2263722, 55.2865452);
        addBubble(dfmPosition, getString(R.string.dfm), getString(R.string.world_class));
    }

    @Override
    public void onViewClicks(View view) {

    }

    /**
     * Same coordinate and strings as onMapReady. Because the marker already exists, it is moved
     * back here and its info window is opened.
     */
    void pointToDFM() {
        LatLng dfmPosition = new LatLng(25.2263722, 55.2865452);
        addBubble(dfmPosition, getString(R.string.dfm), getString(R.string.world_class));
    }

    /**
     * The camera jumps to the position and then animates to zoom 14. A new adapter holding title
     * and description is installed and remembered. On the first call a marker is created without
     * opening its bubble. On later calls the existing marker is moved and its info window shown at
     * once, using the adapter just set.
     */
    private void addBubble(LatLng position, String title, String description) {
        mMap.moveCamera(CameraUpdateFactory.newLatLng(position));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 14f));
        bubbleAdapter = new CustomBubbleAdapter(LocationActivity.this, title, description);
        mMap.setInfoWindowAdapter(bubbleAdapter);
        // The bitmap is used only when the marker is first created; a moved marker keeps its icon.
        Bitmap bitmap = CommonMethods.getBitmap(this, R.drawable.ic_marker);
        if (marker == null)
            marker = mMap.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
        else {
            marker.setPosition(position);
            marker.showInfoWindow();
        }
    }

    @Override
    public void onBrokerSelected(Broker broker) {
        // Logs the English name of the selected broker.
        CommonMethods.getLog(broker.getBroker_name_en());

        double lat = CommonMethods.getDecimalValue(broker.getBroker_lat());
        double lon = CommonMethods.getDecimalValue(broker.getBroker_lon());
        LatLng brokerPosition = new LatLng(lat, lon);
        // Moves the shared marker instead of adding a new one, with the same "English - Arabic"
        // title format as the broker markers.
        addBubble(brokerPosition, broker.getBroker_name_en() + " - " + broker.getBroker_name_ar(), broker.getBroker_website());
    }
}
