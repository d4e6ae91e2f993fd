/*
 * Shows an IPO margin terms screen and lets the user agree only after reading the whole text.
 * onCreate reads the IPO id and a margin-terms JSON string from shared preferences, so it must run
 * before onCreateView, whose init call parses that JSON. init picks a heading, a terms URL and a
 * note in English or Arabic, loads the URL into the custom web view, and wires the clicks.
 * Scrolling the web view to the bottom unlocks the checkbox, the checkbox toggles the Agree
 * button, and Agree navigates on to the brokers screen. The rest of the class holds helpers that
 * download a PDF, render its pages to bitmaps and show them in the same web view as inline JPEG
 * images.
 */
package com.QUANEVEX;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.CustomWebView;
import com.bumptech.glide.Glide;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class frag_ipo_margin_tnc extends dfm_frag_base {

    @BindView(R.id.btnMarginAgree) Button btnMarginAgree;
    @BindView(R.id.wv_TermsAndConditions) CustomWebView wv_TermsAndConditions;
    @BindView(R.id.back) TextView back;
    @BindView(R.id.txtMarginTermsHeading) TextView txtMarginTermsHeading;
    @BindView(R.id.imgMarginTNCCheckBox) ImageView imgMarginTNCCheckBox;
    @BindView(R.id.txt_margin_terms_conditions) TextView txt_margin_terms_conditions;

    String
            IPOID = "",
            margin_terms = "",
            urlForTNCs = "";

    /**
     * The chained assignment sets AreTNCsChecked first, then copies that false into
     * AreTNCsEnabled, so both flags start false.
     */
    Boolean
            AreTNCsChecked,
            AreTNCsEnabled = AreTNCsChecked = false;

    /**
     * Keeps the language seen when init ran, and changeLocaleOnClick restores the resources locale
     * from it.
     */
    String theLocaleAtStart = "";
    /**
     * Pages rendered by loadAndRenderPDF are added here and never removed, so a second call
     * appends to the pages already kept.
     */
    private List<Bitmap> pdfBitmaps;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IPOID = CommonMethods.getSharedPreference(getActivity(), "IPOID");
        margin_terms = CommonMethods.getSharedPreference(getActivity(), "margin_terms");
        pdfBitmaps = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_ipo_margin_tnc, container, false);
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white, getActivity());
        init();
        return itemView;
    }

    void init() {
        // Until the checkbox is ticked, the button is disabled and drawn at alpha 128 of 255,
        // about half opaque.
        btnMarginAgree.setEnabled(false);
        btnMarginAgree.getBackground().setAlpha(128);
        try {
            // An empty or malformed preference string throws here and is caught, so urlForTNCs
            // stays empty and the terms page is never loaded.
            JSONObject responseObj = new JSONObject(margin_terms);
            theLocaleAtStart = language;
            // Every language other than exactly "en" reads the Arabic keys.
            if(language.equals("en")) {
                if(responseObj.has("ClaimKeyTitleEn")) {
                    txtMarginTermsHeading.setText(responseObj.getString("ClaimKeyTitleEn"));
                }
                if(responseObj.has("ClaimKeyNoteEn")) {
                    urlForTNCs = responseObj.getString("ClaimKeyNoteEn");
                }
                if(responseObj.has("ClaimKeyInfoEn")) {
                    txt_margin_terms_conditions.setText(responseObj.getString("ClaimKeyInfoEn"));
                }
            }else {
                if(responseObj.has("ClaimKeyTitleAr")) {
                    txtMarginTermsHeading.setText(responseObj.getString("ClaimKeyTitleAr"));
                }
                if(responseObj.has("ClaimKeyNoteAr")) {
                    urlForTNCs = responseObj.getString("ClaimKeyNoteAr");
                }
                if(responseObj.has("ClaimKeyInfoAr")) {
                    txt_margin_terms_conditions.setText(responseObj.getString("ClaimKeyInfoAr"));
                }
            }

        } catch (Exception e) {
        }

        // With no URL, neither listener is set, so the checkbox can never be enabled and the Agree
        // button stays disabled.
        if(!urlForTNCs.equals("")) {
            showProgressDialog();

            wv_TermsAndConditions.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // The progress dialog shown above stays up until the page finishes, and the
                    // button is made visible only then.
                    btnMarginAgree.setVisibility(View.VISIBLE);
                    dismissProgressDialog();
                }
            });

            wv_TermsAndConditions.setOnScrollBottomReachedListener(new CustomWebView.OnScrollBottomReachedListener() {
                @Override
                public void onScrollBottomReached() {
                    // The checkbox becomes usable once the terms have been scrolled to the end
                    AreTNCsEnabled = true;
                    // This only changes how the checkbox looks, as the enabled but unticked state;
                    // ticking is done in enableDisableCheckBox.
                    Glide.with(getActivity())
                            .load(R.drawable.checkbox_new)
                            .into(imgMarginTNCCheckBox);

                    txt_margin_terms_conditions.setTextColor(
                            getResources().getColor(R.color.black, null)
                    );
                }
            });

            wv_TermsAndConditions.loadUrl(urlForTNCs);
        }

        btnMarginAgree.setOnClickListener(v -> {
            Navigation.findNavController(v).navigate(R.id.action_frag_ipo_margin_tnc_to_frag_ipo_brokers_nd);
        });
        back.setOnClickListener(v -> {
            try {
                Navigation.findNavController(v).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Both the checkbox image and the note text toggle the same state.
        imgMarginTNCCheckBox.setOnClickListener(v -> {
            try {
                enableDisableCheckBox();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        txt_margin_terms_conditions.setOnClickListener(v -> {
            enableDisableCheckBox();
        });
    }

    private void loadAndRenderPDF(String url) {
        try {
            // The PDF goes to a new temp file in the app cache directory, and the renderer then
            // opens that file read-only.
            File pdfFile = File.createTempFile("temp_pdf", ".pdf", getContext().getCacheDir());
            downloadFile(url, pdfFile);
            ParcelFileDescriptor parcelFileDescriptor =
                    ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer pdfRenderer = new PdfRenderer(parcelFileDescriptor);
            for (int i = 0; i < pdfRenderer.getPageCount(); i++) {
                PdfRenderer.Page page = pdfRenderer.openPage(i);
                // Each bitmap takes the page's own width and height at 4 bytes per pixel, so a 612
                // by 792 page needs 1,938,816 bytes.
                Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                // Null clip and null transform render the whole page scaled to fill the bitmap.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                pdfBitmaps.add(bitmap);
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next is opened.
                page.close();
            }
            pdfRenderer.close();
            // Update UI with the downloaded and rendered PDF pages
            displayPDFInWebView(pdfBitmaps);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void displayPDFInWebView(List<Bitmap> bitmaps) {
        StringBuilder htmlBuilder = new StringBuilder();
        htmlBuilder.append("<html><body>");
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            String imageBase64 = bitmapToBase64(bitmap);
            // Each page becomes a data URI image followed by a line break, so pages stack top to
            // bottom.
            htmlBuilder.append("<img src='data:image/jpeg;base64,")
                    .append(imageBase64)
                    .append("' />")
                    .append("<br>");
        }
        htmlBuilder.append("</body></html>");

        String htmlContent = htmlBuilder.toString();
        // A null base URL suffices because all images are inline data with nothing to resolve.
        wv_TermsAndConditions.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
    }

    private void downloadFile(String urlPath, File outputFile) throws IOException {
        URL url = new URL(urlPath);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.connect();
        InputStream inputStream = urlConnection.getInputStream();
        BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
        byte[] buffer = new byte[1024];
        int bytesRead;
        // Copies in 1024-byte chunks until read returns -1 at end of stream, writing only the
        // bytesRead bytes of each chunk.
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
        outputStream.flush();
        outputStream.close();
        inputStream.close();
        urlConnection.disconnect();
    }

    private String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // JPEG at quality 100 drops the alpha channel, and Base64.DEFAULT inserts line breaks into
        // the encoded text.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    private void changeLocaleOnClick() {
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        // The comparison ignores case, so "EN" selects English, and any other stored value selects
        // Arabic.
        if(theLocaleAtStart.equalsIgnoreCase("en")) {
            config.setLocale(new Locale("en"));
        }else {
            config.setLocale(new Locale("ar"));
        }
        resources.updateConfiguration(config,
                resources.getDisplayMetrics());
    }

    /**
     * Clicks do nothing until the scroll listener has set AreTNCsEnabled. After that, with
     * AreTNCsChecked false, a click shows the ticked image, enables the button at full alpha 255
     * and flips the flag to true, and the next click reverses all three.
     */
    private void enableDisableCheckBox() {
        if(AreTNCsEnabled) {
            if (AreTNCsChecked) {
                Glide.with(getActivity())
                        .load(R.drawable.checkbox_new)
                        .into(imgMarginTNCCheckBox);

                btnMarginAgree.setEnabled(false);
                btnMarginAgree.getBackground().setAlpha(128);
            }else {
                Glide.with(getActivity())
                        .load(R.drawable.checkbox_checked_new)
                        .into(imgMarginTNCCheckBox);

                btnMarginAgree.setEnabled(true);
                btnMarginAgree.getBackground().setAlpha(255);
            }
            AreTNCsChecked = !AreTNCsChecked;
        }
    }
}
