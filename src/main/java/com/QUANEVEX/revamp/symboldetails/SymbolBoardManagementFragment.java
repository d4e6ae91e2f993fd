/*
 * Fills a security's company-profile page from a profile passed as JSON in the "obj" argument.
 * Text fields are set at once from the Arabic or English set chosen by device locale. The logo
 * takes two steps: a background thread fetches a base address from the logo service, then the
 * image loader, on the main thread, loads that base joined with the English symbol.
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
import com.QUANEVEX.dto.SecurtyProfile_RecordModel;
import com.QUANEVEX.utils.CommonMethods;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import org.json.JSONObject;

/**
 * The board management page of a security's company profile: the security's key facts and its
 * board members, in the device language, with its logo.
 */
public class SymbolBoardManagementFragment extends Fragment {

    View itemView;
    SecurtyProfile_RecordModel profile;
    TextView symbol, market, ISIN, sector, established, board_members;
    String iconUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.symboldetail_boardmanagement, container, false);
        // Field names in the JSON must match SecurtyProfile_RecordModel, since every value shown
        // below is read from this one object.
        profile = new Gson().fromJson(getArguments().getString("obj"), SecurtyProfile_RecordModel.class);

        final ImageView icon = (ImageView) itemView.findViewById(R.id.icon);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getActivity()));
        // Logos are cached in memory and on disk, so one seen before needs no new download.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        // The logo's address is asked on a background thread; the image request is posted to the
        // main thread.
        new Thread(() -> {
            try {
                // On any failure iconUrl keeps its empty start value and the request below still
                // runs, with the symbol alone as the address.
                iconUrl = new JSONObject(CommonMethods.MakeNetworkCall_SymbolLogoNew(profile.security_symbol_en)).getString("LogoUrl");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // The address is base plus English symbol, e.g. LogoUrl "L/" and symbol "ABC" give
            // "L/ABC"; posting through the view runs the load on the main thread, where the
            // ImageView may be touched.
            icon.post(() -> ImageLoader.getInstance().displayImage(iconUrl + profile.security_symbol_en, icon, options, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    icon.setImageResource(R.drawable.no_image_placeholder);
                }
            }));
        }).start();

        symbol = (TextView) itemView.findViewById(R.id.symbol);
        market = (TextView) itemView.findViewById(R.id.market);
        ISIN = (TextView) itemView.findViewById(R.id.ISIN);
        sector = (TextView) itemView.findViewById(R.id.sector);
        established = (TextView) itemView.findViewById(R.id.established);
        board_members = (TextView) itemView.findViewById(R.id.board_members);

        market.setText(profile.Exchange);
        // Only the market is shown the same in both languages; the other fields switch together on
        // language "ar".
        if (getResources().getConfiguration().locale.getLanguage().equals("ar")) {
            symbol.setText(profile.security_symbol_ar);
            ISIN.setText(profile.i_s_i_n_ar);
            sector.setText(profile.sector_name_ar);
            established.setText(profile.established_date_ar);
            // A null member list becomes "" so fromHtml still gets a string to parse.
            board_members.setText(Html.fromHtml(profile.board_members_ar == null ? "" : profile.board_members_ar));
        } else {
            symbol.setText(profile.security_symbol_en);
            ISIN.setText(profile.i_s_i_n_en);
            sector.setText(profile.sector_name_en);
            established.setText(profile.established_date_en);
            board_members.setText(Html.fromHtml(profile.board_members_en == null ? "" : profile.board_members_en));
        }
        return itemView;
    }
}
