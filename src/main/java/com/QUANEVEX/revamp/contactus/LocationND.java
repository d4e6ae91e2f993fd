/*
 * A fragment that shows a map at a fixed coordinate with one reusable bubble marker, loads a
 * broker list through an asynchronous web request, and offers a floating menu to re-center the
 * map, drop one marker per broker, or open a broker dialog. onCreateView inflates and binds the
 * layout, configures the XML parser, asks for the map, builds the menu and starts the request, in
 * that order. Three pieces of state tie the methods together: mMap, set only in onMapReady;
 * brokerData, set only when the response parses; and the shared marker and bubbleAdapter, which
 * addBubble creates or updates and the marker click listener restores. The menu handlers check
 * brokerData but assume mMap is already set.
 */
package com.QUANEVEX.revamp.contactus;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.adapters.CustomBubbleAdapter;
import com.QUANEVEX.dto.Broker;
import com.QUANEVEX.dto.BrokerData;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.fragments.BrokerDialogFragment;
import com.QUANEVEX.interfaces.OnBrokerSelectionListener;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.ProgressDialog;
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
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

/**
 * Also receives a chosen broker through onBrokerSelected, which moves the shared bubble to that
 * broker's coordinates.
 */
public class LocationND extends Fragment implements OnMapReadyCallback, OnBrokerSelectionListener {

    View itemView;
    /**
     * Null until onMapReady runs, while displayMarkers and addBubble use it without a check.
     */
    private GoogleMap mMap;
    /**
     * The single marker created by the first addBubble call; later calls move it instead of adding
     * another.
     */
    private Marker marker;
    /**
     * Holds the adapter from the latest addBubble call, so that a tap on the untagged shared
     * marker can show its text again.
     */
    private CustomBubbleAdapter bubbleAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Stays null until a response parses, and keeps its last value when a later parse fails.
     */
    private BrokerData brokerData;
    /**
     * Configured in onCreateView before loadData starts, because the response callback parses with
     * it.
     */
    XStream xstream;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        itemView = inflater.inflate(R.layout.location_nd, container, false);
        TextView backView = itemView.findViewById(R.id.back);
        backView.setOnClickListener(view -> getFragmentManager().popBackStack());
        CommonMethods.TrackingScreen(getActivity(), getString(R.string.track_dfmLoc));
        // Binding must follow inflation so that the toolbar id resolves inside itemView.
        ButterKnife.bind(this, itemView);
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);

        xstream = new XStream();
        // Adding NONE first drops every earlier permission, so the additions after it make up the
        // whole allow list used by fromXML.
        xstream.addPermission(NoTypePermission.NONE); //forbid everything
        xstream.addPermission(NullPermission.NULL); //allow nulls
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES); //allow primitives
        xstream.allowTypeHierarchy(Login.class); //allow types which are assignable to Login
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"}); //allow all classes in the app's packages

        // Returns at once; onMapReady fires later, so the menu and the request below are set up
        // before mMap exists.
        mapFragment.getMapAsync(this);
        loadMapMenu();
        loadData();

        return itemView;
    }

    private void loadData() {
        // The callback object receives the request's lifecycle events; only the finish and failure
        // paths act, both closing the progress dialog opened below.
        MiscFunctions FN = new MiscFunctions(new IFensaLioEvents() {
            @Override
            public void FensaLioFinishedWithException(Exception ex) {
                // On failure brokerData is left unchanged, so the marker and broker-dialog menu
                // items do nothing while it is still null.
                dismissProgressDialog();

            }

            @Override
            public void FensaLioEndedRequest() {

            }

            @Override
            public void FensaLioStartedRequest() {

            }

            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                dismissProgressDialog();
                Login login;
                try {
                    // Registers the annotations declared on Login before parsing; it runs again on
                    // every response.
                    xstream.processAnnotations(Login.class);
                    // The payload's string form is read as XML into a Login tree, from which the
                    // broker data is taken and stored under the key "broker_data".
                    login = (Login) xstream.fromXML(Data.toString());
                    brokerData = login.getData().getBrokerData();
                    CommonMethods.storeObject(getActivity(), brokerData, "broker_data");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // Shown before the request starts; it is closed by whichever of the two callbacks above
        // runs.
        showProgressDialog();
        try {
            FN.BrokersListAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadMapMenu() {
        FloatingActionButton rightLowerButton;
        FloatingActionMenu rightLowerMenu;

        // Set up the button
        ImageView fabIconStar = new ImageView(getActivity());
        fabIconStar.setImageDrawable(ContextCompat
                .getDrawable(getActivity(), R.drawable.ic_list_bulleted));
        rightLowerButton = new FloatingActionButton.Builder(getActivity())
                .setContentView(fabIconStar)
                .setBackgroundDrawable(ContextCompat
                        .getDrawable(getActivity(), R.drawable.blue_action_background))
                .build();
        // The main button is created with visibility GONE; the menu below is attached to it
        // anyway.
        rightLowerButton.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the right and bottom margins are set, which matches the bottom-right position.
        params.setMargins(0, 0,
                getResources().getDimensionPixelSize(R.dimen.regular_margin),
                getResources().getDimensionPixelSize(R.dimen.regular_margin));
        rightLowerButton.setPosition(FloatingActionButton.POSITION_BOTTOM_RIGHT, params);

        // Sub buttons of fab
        SubActionButton.Builder itemBuilder = new SubActionButton.Builder(getActivity());
        itemBuilder.setBackgroundDrawable(ContextCompat
                .getDrawable(getActivity(), R.drawable.blue_action_background));
        ImageView markers = new ImageView(getActivity());
        ImageView location = new ImageView(getActivity());
        ImageView brokerDistribution = new ImageView(getActivity());

        markers.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_markers));
        location.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_map_location));
        brokerDistribution.setImageDrawable(ContextCompat
                .getDrawable(getActivity(), R.drawable.ic_broker_dis));

        // The sub buttons are added in the order markers, location, broker distribution.
        rightLowerMenu = new FloatingActionMenu.Builder(getActivity())
                .addSubActionView(itemBuilder.setContentView(markers).build())
                .addSubActionView(itemBuilder.setContentView(location).build())
                .addSubActionView(itemBuilder.setContentView(brokerDistribution).build())
                .attachTo(rightLowerButton)
                .build();

        /*
         * Click listeners for the sub action buttons
         */
        brokerDistribution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without animation, unlike the other two handlers, which pass true.
                rightLowerMenu.close(false);
                // Taps made before the broker list has loaded are ignored.
                if (brokerData != null)
                    showDialog();
            }
        });

        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rightLowerMenu.close(true);
                pointToDFM();
            }
        });

        markers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rightLowerMenu.close(true);
                if (brokerData != null)
                    displayMarkers();
            }
        });
    }

    private void displayMarkers() {
        // For every broker the camera jumps to it and starts a zoom-14 animation, but the zoom-10
        // animation after the loop ends on the fixed point. Each call adds a fresh set of markers
        // without removing earlier ones.
        for (Broker broker : brokerData.getBrokers()) {
            double lat = CommonMethods.getDecimalValue(broker.getBroker_lat()),
                    lng = CommonMethods.getDecimalValue(broker.getBroker_lon());
            LatLng coordinates = new LatLng(lat, lng);
            mMap.moveCamera(CameraUpdateFactory.newLatLng(coordinates));
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinates, 14.0f));
            Bitmap markerBitmap = CommonMethods.getBitmap(getActivity(), R.drawable.ic_marker);
            Marker brokerMarker = mMap.addMarker(new MarkerOptions()
                    .position(coordinates)
                    .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap)));
            // The tag links the marker to its broker; the click listener below reads it back.
            brokerMarker.setTag(broker);
        }

        // Same fixed coordinate used by onMapReady and pointToDFM.
        LatLng coordinates = new LatLng(25.2263722, 55.2865452);
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinates, 10.0f));
        // Returning false keeps the map's default click behavior, which shows the info window
        // through the adapter set just before it.
        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Broker broker = (Broker) marker.getTag();
                // markers not created for a broker carry no tag and show the shared marker's bubble
                if (broker == null) {
                    mMap.setInfoWindowAdapter(bubbleAdapter);
                    return false;
                }
                // For a broker named "A" in English and "B" in Arabic, the bubble title becomes "A
                // - B", with the broker's website as its snippet.
                mMap.setInfoWindowAdapter(new CustomBubbleAdapter(getActivity(),
                        broker.getBroker_name_en() + " - " + broker.getBroker_name_ar(),
                        broker.getBroker_website()));
                return false;
            }
        });
    }

    void showDialog() {
        // Any fragment already tagged "dialog" is queued for removal on a transaction that is also
        // added to the back stack.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        // Create the dialog.
        BrokerDialogFragment.newInstance("", "");
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // From here on, the map-dependent menu actions can run; the shared marker is first placed
        // at the fixed coordinate.
        mMap = googleMap;
        LatLng coordinates = new LatLng(25.2263722, 55.2865452);
        addBubble(coordinates, getString(R.string.dfm), getString(R.string.world_class));
    }

    /**
     * The shared marker already exists by now, so addBubble moves it and opens its info window.
     */
    void pointToDFM() {
        LatLng coordinates = new LatLng(25.2263722, 55.2865452);
        addBubble(coordinates, getString(R.string.dfm), getString(R.string.world_class));
    }


    private void addBubble(LatLng coordinates, String title, String snippet) {
        // The jump to the point followed by a zoom-14 animation gives the same end view for every
        // caller.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(coordinates));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinates, 14.0f));
        // A new adapter is made on every call and kept, so later taps on the shared marker show
        // the latest title and snippet.
        bubbleAdapter = new CustomBubbleAdapter(getActivity(), title, snippet);
        mMap.setInfoWindowAdapter(bubbleAdapter);
        Bitmap markerBitmap = CommonMethods.getBitmap(getActivity(), R.drawable.ic_marker);
        // On the first call the marker is only added, and its info window is not opened; later
        // calls reposition it and open the window.
        if (marker == null) {
            marker = mMap.addMarker(new MarkerOptions()
                    .position(coordinates)
                    .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap)));
        } else {
            marker.setPosition(coordinates);
            marker.showInfoWindow();
        }
    }

    @Override
    public void onBrokerSelected(Broker selectedBroker) {

        CommonMethods.getLog(selectedBroker.getBroker_name_en());
        // Coordinates come as values parsed by getDecimalValue; the shared marker, not a new one,
        // is moved to them.
        double lat = CommonMethods.getDecimalValue(selectedBroker.getBroker_lat()),
                lng = CommonMethods.getDecimalValue(selectedBroker.getBroker_lon());
        addBubble(new LatLng(lat, lng),
                selectedBroker.getBroker_name_en() + " - " + selectedBroker.getBroker_name_ar(),
                selectedBroker.getBroker_website());
    }

    protected void showProgressDialog() {
        // The progress dialog is a shared singleton, so show and dismiss act on the same instance
        // across screens.
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }
}
