/*
 * Shows a security's profile, decoded from a JSON string passed in the "obj" argument. Text views
 * are filled from the Arabic or English fields depending on the device language, and the company
 * brief and contact details are rendered as HTML. A background thread fetches the logo base URL
 * over the network. It then posts back to the image view so the shared image loader can load the
 * base URL followed by the English symbol. If that fails, the view shows a placeholder image.
 */
package com.QUANEVEX.revamp.symboldetails;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.SecurtyProfile_RecordModel;
import com.QUANEVEX.utils.CommonMethods;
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

import org.json.JSONObject;

public class SymbolProfileFragment extends Fragment {

    View itemView;
    SecurtyProfile_RecordModel profile;
    DisplayImageOptions options;
    TextView symbol, market, ISIN, sector, established, country_origin, details;

    /**
     * Starts as "" and is set from the logo lookup on the background thread. It is read when
     * building the image URL.
     */
    String iconUrl = "";
    XStream xstream;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.symboldetail_profile, container, false);
        Gson gson = new Gson();
        // The fragment must be created with an "obj" string holding the profile JSON, since every
        // field below is read from profile.
        profile  =  gson.fromJson(getArguments().getString("obj"), SecurtyProfile_RecordModel.class);

        // Same allow-list setup as elsewhere: deny all, then allow null, primitives, Login
        // subtypes and com.QUANEVEX classes. Nothing in this fragment uses it to parse.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE); //forbid everything by default
        xstream.addPermission(NullPermission.NULL); //allow "null"
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES); //allow all primitives
        xstream.allowTypeHierarchy(Login.class); //allow any type subclassing Login
        xstream.allowTypesByWildcard(new String[] {
                "com.QUANEVEX.**"
        });

        final ImageView icon = (ImageView) itemView.findViewById(R.id.icon);
        // The shared ImageLoader must be configured before displayImage is called. Here it uses
        // the library's default configuration for this activity.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getActivity()));
        // Caching in memory and on disk lets the logo be reused without downloading it again.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();

        new Thread(() -> {
            try {
                // This network call runs on a background thread started here. If it fails, iconUrl
                // stays "" and the image request below fails, which shows the placeholder.
                String tmpString = CommonMethods.MakeNetworkCall_SymbolLogoNew(profile.security_symbol_en);
                JSONObject jsonObject = new JSONObject(tmpString);
                // getString throws if the "LogoUrl" key is missing. That exception is caught below
                // and iconUrl stays "".
                iconUrl = jsonObject.getString("LogoUrl");
            }catch (Exception exception){
                exception.printStackTrace();
            }

            // post queues the image load on the view's UI thread after the lookup finishes. The
            // URL is the base followed by the English symbol; for example, base "X/" and symbol
            // "ABC" give "X/ABC".
            icon.post(() -> ImageLoader.getInstance().displayImage(iconUrl+profile.security_symbol_en, icon, options,
                    new ImageLoadingListener() {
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
                    }));
        }).start();

        symbol = (TextView) itemView.findViewById(R.id.symbol);
        market = (TextView) itemView.findViewById(R.id.market);
        ISIN = (TextView) itemView.findViewById(R.id.ISIN);
        sector = (TextView) itemView.findViewById(R.id.sector);
        established = (TextView) itemView.findViewById(R.id.established);
        country_origin = (TextView) itemView.findViewById(R.id.country_origin);
        details = (TextView) itemView.findViewById(R.id.details);

        // A device language of "ar" selects the _ar fields. Exchange has no language variant, so
        // both branches use it.
        if (getResources().getConfiguration().locale.getLanguage().equals("ar")) {
            symbol.setText(profile.security_symbol_ar);
            market.setText(profile.Exchange);
            ISIN.setText(profile.i_s_i_n_ar);
            sector.setText(profile.sector_name_ar);
            established.setText(profile.established_date_ar);
            // The brief and contact details are joined and parsed as HTML, so their markup
            // displays as formatting rather than raw tags.
            country_origin.setText(Html.fromHtml(profile.company_brief_ar + profile.contact_details_ar));
            // The details view is always cleared, because its content is already shown in
            // country_origin.
            details.setText("");
        }
        else
        {
            symbol.setText(profile.security_symbol_en);
            market.setText(profile.Exchange);
            ISIN.setText(profile.i_s_i_n_en);
            sector.setText(profile.sector_name_en);
            established.setText(profile.established_date_en);
            country_origin.setText(Html.fromHtml(profile.company_brief_en + profile.contact_details_en));
            details.setText("");
        }

        return itemView;
    }
}
