/*
 * Shows the detail page for one market sector, which arrives as JSON in the "obj" intent extra.
 * onCreate decodes the sector, sets up the toolbar and header views, and then callService asks
 * MiscFunctions for SectorsData. FensaLioFinished parses the XML reply into the shared
 * Constants.secObj and posts what=-1 to the handler. The handler then fills the header and builds
 * a two-tab pager of quote and chart fragments. A socket listener stored in Constants posts -3 on
 * every update, which flashes the toolbar LED and refreshes the header from the Realm copy of the
 * sector. All view changes go through the handler rather than the callbacks that trigger them.
 */
package com.QUANEVEX.marketwatch.detail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.SectorDetailModel;
import com.QUANEVEX.dto.SectorsMainModel;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Registered as the callback target of MiscFunctions, so the SectorsData reply arrives in
 * FensaLioFinished.
 */
public class Sector_DetailActivity extends BaseActivity implements IFensaLioEvents{

    /**
     * The sector id is appended to this prefix in bindData to form the logo URL.
     */
    String iconUrl = Constants.SERVER + "/HttpHandlers/Tradingchart.ashx?type=logo&symbol=";
    /**
     * Assigned only in CallApi.doInBackground.
     */
    Login EData;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    ImageView led;
    TextView lastradeprice, changePercentage,highval,lowval;
    XStream xstream;
    /**
     * The sector decoded from the intent. The pager adapter, callService, performPostCall and
     * getSectorsDB all read its id, name or sectorID.
     */
    SectorsMainModel obj;
    LinearLayout parent;
    ImageView icon;
    TextView tv_title;

    SectionsPagerAdapter mSectionsPagerAdapter;

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Holds the tab titles. Its length is the pager's page count, so it must be filled before the
     * adapter is created.
     */
    String[] arr;

    /**
     * Message codes: -1 means the sector data is parsed and the page can be built, -3 means a
     * socket update arrived, and 2 means the request could not be sent. Any other code is ignored.
     */
    private Handler handle = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                bindData();
                mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(mSectionsPagerAdapter);
                tab_layout.setupWithViewPager(mViewPager);
            }else if (msg.what==-3){
                flashLed();
                socketBinding();
            }
            else if (msg.what == 2) {
                Toast.makeText(Sector_DetailActivity.this, "Error, Please try again later", Toast.LENGTH_LONG).show();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketwatch_detail);


        // Two titles, so the pager shows exactly positions 0 and 1.
        arr = new String[]{getString(R.string.MW_Quote), getString(R.string.MW_Chart)};

        Intent i = getIntent();
        String json = i.getStringExtra("obj");
        Gson gson = new Gson();
        // Every later use of obj assumes the extra held a valid sector object.
        obj = gson.fromJson(json, SectorsMainModel.class);

        CommonMethods.TrackingScreen(this,getString(R.string.track_home));

        // Must run before toolbar, tab_layout or mViewPager are touched, because those fields stay
        // null until bound.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(obj.realmGet$sectorName());
        // getNavigationIcon is non-null here because the home-as-up arrow was enabled just above.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        toolbar.setTitleTextColor(Color.WHITE);

        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.jet_black));

        // The LED view is looked up inside the toolbar's own layout.
        led = toolbar.findViewById(R.id.led);

        parent = findViewById(R.id.parentLayout);
        icon = findViewById(R.id.icon);

        lastradeprice = findViewById(R.id.lastradeprice);
        changePercentage = findViewById(R.id.changePercentage);
        tv_title = findViewById(R.id.tv_title);
        highval=findViewById(R.id.highval);
        lowval=findViewById(R.id.lowval);

        xstream = new XStream();
        // XStream starts by denying every type. Only null, primitives, Login and its subclasses,
        // and classes under com.QUANEVEX may be deserialized.
        xstream.addPermission(NoTypePermission.NONE); //forbid everything by default
        xstream.addPermission(NullPermission.NULL); //allow "null"
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES); //allow all primitive types
        xstream.allowTypeHierarchy(Login.class); //allow type and derived
        xstream.allowTypesByWildcard(new String[]{
                "com.QUANEVEX.**"
        });

        // Exceptions that escape callService are only logged, so the page stays without tabs.
        try {
            callService();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener ignores both arguments and only posts -3. Each update therefore re-reads
        // the sector from Realm instead of using the socket payload.
        Constants.sectormainSocketListner = (s, socketModel) -> {
            Message ms = new Message();
            ms.what = -3;
            handle.sendMessage(ms);
        };
    }

    /**
     * Reads Constants.secObj, which FensaLioFinished sets before sending -1. Calling this earlier
     * would read a stale or null object.
     */
    void bindData() {
        // Price, name and change come from the intent's sector object. Only the high and low
        // values come from the server reply.
        lastradeprice.setText(obj.realmGet$value() + "");
        tv_title.setText(obj.realmGet$shortName());

        highval.setText("High : "+Constants.secObj.hiPrice);
        lowval.setText("Low : "+Constants.secObj.lowPrice);

        changePercentage.setText(obj.realmGet$change() + " (" + obj.realmGet$changepercentage() + "%)");
        if (obj.realmGet$change().toString().contains("-")) {
            changePercentage.setTextColor(Color.parseColor("#ffff4444"));
            changePercentage.setText(CommonMethods.removethirdZero(obj.realmGet$change() + "") + " (" + CommonMethods.DFMGIconversion(obj.realmGet$changepercentage() + "") + "%)");
            changePercentage.setText(changePercentage.getText().toString().replaceAll("-", ""));
        } else {
            changePercentage.setTextColor(Color.parseColor("#ff99cc00"));
            changePercentage.setText(CommonMethods.removethirdZero(obj.realmGet$change() + "") + " (" + CommonMethods.DFMGIconversion(obj.realmGet$changepercentage() + "") + "%)");
        }

        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();


        // Requests the logo for this sector id and caches it in memory and on disk. Only a failed
        // load changes the view, by showing the placeholder. The other callbacks do nothing.
        ImageLoader.getInstance().displayImage(iconUrl + obj.realmGet$id(), icon, options, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        icon.setImageResource(R.drawable.no_image_placeholder);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                    }
                }, new ImageLoadingProgressListener() {
                    @Override
                    public void onProgressUpdate(String imageUri, View view, int current, int total) {
                    }
                }
        );

    }

    /**
     * Refreshes the header from the Realm row rather than from obj, using the same red/green and
     * sign-stripping rules as bindData. It expects a row with obj's sectorID to exist.
     */
    void socketBinding(){
        SectorsMainModel sm;
        sm=getSectorsDB();
        lastradeprice.setText(sm.realmGet$value() + "");
        tv_title.setText(sm.realmGet$shortName());
        changePercentage.setText(sm.realmGet$change() + " (" + sm.realmGet$changepercentage() + "%)");

        if (sm.realmGet$change().toString().contains("-")) {
            changePercentage.setTextColor(Color.parseColor("#ffff4444"));
            changePercentage.setText(CommonMethods.removethirdZero(sm.realmGet$change() + "") + " (" + CommonMethods.DFMGIconversion(sm.realmGet$changepercentage() + "") + "%)");
            changePercentage.setText(changePercentage.getText().toString().replaceAll("-", ""));
        } else {
            changePercentage.setTextColor(Color.parseColor("#ff99cc00"));
            changePercentage.setText(CommonMethods.removethirdZero(sm.realmGet$change() + "") + " (" + CommonMethods.DFMGIconversion(sm.realmGet$changepercentage() + "") + "%)");
        }
    }

    /**
     * Queries on the calling thread, here the main thread via the handler. The result is the first
     * managed row whose sectorID matches, or null when none does.
     */
    public SectorsMainModel getSectorsDB(){
        Realm realm = Realm.getDefaultInstance();
        return realm.where(SectorsMainModel.class)
                .equalTo("sectorID",obj.realmGet$sectorID())
                .findFirst();

    }

    /**
     * methodName is not checked, so any reply is treated as the SectorsData result.
     */
    @Override
    public void FensaLioFinished(String methodName, Object Data) {

        // Dismissed first, so the spinner closes whether or not parsing succeeds.
        dismissProgressDialog();

        try {
            Log.e("SectorsData", Data.toString() + " ");

            // Replies without the VALID status are dropped silently: no data and no message.
            if (Data.toString().contains("<Status>VALID</Status>")) {
                // Splitting on "<chartData>" leaves the header fields in part 0 and one chart
                // entry in each later part.
                String[] chartData = Data.toString().split("<chartData>");
                // Replaces any earlier shared object. bindData reads hiPrice and lowPrice from it.
                Constants.secObj=new SectorDetailModel();
                // Each field is cut out by taking the text after its opening tag and before its
                // closing tag. For example "<hiPrice>12.5</hiPrice>" yields "12.5". A missing tag
                // throws ArrayIndexOutOfBounds, which is caught below, so -1 is never sent.
                Constants.secObj.openPrice = chartData[0].split("<openPrice>")[1].split("</openPrice>")[0];
                Constants.secObj.hiPrice = chartData[0].split("<hiPrice>")[1].split("</hiPrice>")[0];
                Constants.secObj.lowPrice = chartData[0].split("<lowPrice>")[1].split("</lowPrice>")[0];
                Constants.secObj.hiDate = chartData[0].split("<hiDate>")[1].split("</hiDate>")[0];
                Constants.secObj.lowDate = chartData[0].split("<lowDate>")[1].split("</lowDate>")[0];
                ArrayList<String> chartDetail = new ArrayList<String>();
                for (int i = 1; i < chartData.length; i++) {
                    // Strips the closing chartData tag and, on the last entry, the trailing
                    // "</Data></XML>".
                    chartDetail.add(chartData[i].replace("</chartData>", "").replace("</Data></XML>", ""));
                }
                Constants.secObj.chartList =chartDetail;
                // Posted to the handler only after secObj is complete, so bindData never sees a
                // half-filled object.
                Message ms = new Message();
                ms.what = -1;
                handle.sendMessage(ms);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void FensaLioFinishedWithException(Exception ex) {
        // Only closes the spinner. No message is shown for a failed request.
        dismissProgressDialog();

    }

    @Override
    public void FensaLioEndedRequest() {

    }

    @Override
    public void FensaLioStartedRequest() {

    }


    /* Custom Methods*/
    public void callService() {
        // Reads the stored login under the key "login". Its session id is sent with the request.
        Login login = (Login) CommonMethods.retrieveObject(Sector_DetailActivity.this, "login", new Login());
        String sectorID = "";
        try {
            // Ids above 10 are sent as they are. Others are wrapped in zeros: "5" becomes "050"
            // and "10" becomes "0100", while "12" stays "12". A non-numeric id throws, is logged,
            // and leaves sectorID as "", which is still sent.
            int i = Integer.parseInt(obj.realmGet$id());
            if (i > 10) {
                sectorID = obj.realmGet$id();
            } else {
                sectorID = "0" + obj.realmGet$id() + "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            showProgressDialog();
            MiscFunctions ws = new  MiscFunctions(Sector_DetailActivity.this);
            try {
                // Asynchronous: the reply arrives in FensaLioFinished or
                // FensaLioFinishedWithException.
                ws.SectorsDataAsync(login.getData().getSession(),"YOUR_SERVICE_KEY", sectorID, obj.realmGet$sectorName(), "en");
            } catch (Exception e) {
                e.printStackTrace();
                dismissProgressDialog();
                // A failure while sending shows the error toast through message 2.
                handle.sendEmptyMessage(2);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // This outer failure path closes the spinner but shows no toast.
            dismissProgressDialog();
        }

    }

    /**
     * Posts the SOAP request on a background thread with performPostCall, cuts out the
     * SectorsDataResult text, unescapes it, and deserializes it into a Login with the restricted
     * xstream. It returns "true" or "false" to onPostExecute.
     */
    private class CallApi extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            showProgressDialog();
        }

        @Override
        protected String doInBackground(String... params) {

            String reply = performPostCall().trim();

            String response = "";
            String xmlString = "";
            String S1 = "<SectorsDataResult>";
            String E = "</SectorsDataResult>";
            // Takes the text between the first opening SectorsDataResult tag and the next closing
            // tag.
            String parts[] = reply.split(S1);
            xmlString = parts[1].split(E)[0];
            // Removes the empty namespace attribute and turns the escaped &lt; and &gt; back into
            // tags before XStream parses the text.
            xmlString = xmlString.replace(" xmlns=\"\"", "");

            xmlString = xmlString.replaceAll("&lt;", "<");
            xmlString = xmlString.replaceAll("&gt;", ">");
            // A literal "false" result means the server returned no data.
            if (!xmlString.equalsIgnoreCase("false")) {
                try {
                    xstream.processAnnotations(Login.class);
                    EData = (Login) xstream.fromXML(xmlString);

                    if (!EData.getStatus().equalsIgnoreCase("valid")) {
                        try {
                            Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT).show();
                        } catch (Exception ex) {
                            ex.printStackTrace();

                        }
                    }
                    // "true" is returned even when the status is not valid. Only a failed
                    // deserialization yields "false".
                    response = "true";
                } catch (Exception e1) {
                    e1.printStackTrace();
                    response = "false";
                }

            } else {
                response = "false";
            }
            return response;
        }


        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(String response) {

            dismissProgressDialog();
            // Any response other than "true" shows a short snackbar.
            if (!response.equalsIgnoreCase("true")) {
                try {
                    Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT).show();


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

    }

    /**
     * Uses a shared ProgressDialog instance for both showing and dismissing.
     */
    @Override
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(this);
    }

    @Override
    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    @Override
    public void onViewClicks(View view) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The toolbar's up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Supplies the quote page at position 0 and the chart page at position 1.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            Fragment fr = null;

            Bundle args = new Bundle();
            args.putString("obj", new Gson().toJson(obj));

            switch (position) {
                case 0:
                    fr = new SectorDetail_Quote_Fragment();
                    fr.setArguments(args);
                    break;
                case 1:
                    fr = new SectorDetail_Chart_Fragment();
                    fr.setArguments(args);
                    break;
            }


            return fr;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes it possible to reload the PagerAdapter
            mSectionsPagerAdapter.notifyDataSetChanged();
            return POSITION_NONE;
        }


        @Override
        public int getCount() {
            return arr.length;
        }

        @Override
        public CharSequence getPageTitle(int position_) {

            // The leading space is part of the displayed tab title.
            return " " + arr[position_];
        }
    }

    /**
     * Sends the SectorsData SOAP envelope itself and returns the raw body. It returns "false" on a
     * non-200 status and "" if any exception occurs.
     */
    public String performPostCall() {
        String response = "";
        Login login = (Login) CommonMethods.retrieveObject(this, "login", new Login());
        try {
            URL url = new URL(Constants.BASE_URL + "miscfunctions.asmx");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Waits up to 15 s to connect and 15 s for each read.
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml");

            // Data to send
            String data = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                    "    <Body>\n" +
                    "        <SectorsData xmlns=\"http://tempuri.org/\">\n" +
                    "            <sessionID>"+login.getData().getSession()+"</sessionID>\n" +
                    "            <key>YOUR_SERVICE_KEY</key>\n" +
                    "            <sector>0" + obj.realmGet$id() + "0</sector>\n" +
                    "            <sectorName>" + obj.realmGet$sectorName() + "</sectorName>\n" +
                    "            <language>"+language+"</language>\n" +
                    "        </SectorsData>\n" +
                    "    </Body>\n" +
                    "</Envelope>";
            // Enable writing
            conn.setDoInput(true);
            conn.setDoOutput(true);
            // Write the data into the body of the request
            OutputStream outputStream = conn.getOutputStream();
            BufferedWriter wr = new BufferedWriter(
                    new OutputStreamWriter(outputStream, "UTF-8"));
            wr.write(data);
            wr.flush();
            // Closing the writer finishes the request body before the response code is read.
            wr.close();
            outputStream.close();
            if (conn.getResponseCode() == 200) {
                BufferedReader in = new BufferedReader(new
                        InputStreamReader(
                        conn.getInputStream()));
                String output = "";
                // Lines are joined with no separator, so the body comes back as one line.
                while ((output = in.readLine()) != null) {
                    response += output;
                }
            } else {
                response = "false";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }


    /**
     * Lights the LED green, then sets it back to dark green after 1 s. Each update schedules its
     * own reset, so rapid updates keep it lit longer.
     */
    public void flashLed() {
        led.setBackgroundResource(R.drawable.greenled);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                led.setBackgroundResource(R.drawable.darkgreenled);
            }
        }, 1000);

    }



}
