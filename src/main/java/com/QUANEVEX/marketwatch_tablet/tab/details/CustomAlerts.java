/*
 * Lets the user keep one custom-alert record on the server: a comma-separated list of symbols and
 * a Daily, Weekly or Monthly frequency, with buttons to save and reset and a full-screen popup for
 * picking symbols. Every request goes through MiscFunctions.Mobile_CustomAlertsAsync with an
 * operation code ("4" listing, "1" add, "2" edit, "3" delete, "5" deselect). The TAG field records
 * which kind of request was sent last. Each reply comes back in FensaLioFinished, is parsed by
 * XStream into a Login, and is passed as a message to the Handler. The Handler either draws the
 * list or, after any change, closes the progress dialog and asks for the listing again. The last
 * listing reply, held in getData, is the shared state that the save button, the popup's checkboxes
 * and its enable switch read to choose between add, edit and deselect.
 */
package com.QUANEVEX.marketwatch_tablet.tab.details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.CustomAlertApiModel;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.marketwatch.adapter.CustomAlertPopup_RA;
import com.QUANEVEX.marketwatch.adapter.CustomAlerts_RA;
import com.QUANEVEX.marketwatch.model.CustomAlertModel;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.google.android.material.snackbar.Snackbar;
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
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implements IFensaLioEvents so that it can pass itself to each MiscFunctions instance and receive
 * that request's reply through FensaLioFinished.
 */
public class CustomAlerts extends Fragment implements IFensaLioEvents {

    View itemView;
    RecyclerView rv;
    ImageView icon;
    /**
     * Set to "ADD", "EDIT", "DESELECT", "DELETE" or "LISTING" by the request methods just before
     * each call. FensaLioFinished compares against exactly these strings.
     */
    String TAG;
    TextView lastradeprice, changePercentage, tv_title, highval, lowval, one, two,
            three;
    EditText choose_symbol;
    LinearLayout parent, noData;
    /**
     * Frequency sent with add, edit and deselect requests. Only the three tab buttons change it,
     * so it stays "Daily", "Weekly" or "Monthly".
     */
    String criteria = "";
    Typeface tfLight;
    XStream xstream;
    Button save, reset;
    /**
     * getData holds the last listing reply and stays null until the first one is parsed. The other
     * three hold only the latest reply of their kind and are read only inside FensaLioFinished.
     */
    public Login AddData, editData, getData, DelData;
    RelativeLayout layout_list;
    String language;
    /**
     * The security symbol is appended to this URL to load a logo, e.g. symbol "ABC" ends the URL
     * with "symbol=ABC".
     */
    String iconUrl = Constants.SERVER + "/HttpHandlers/Tradingchart.ashx?type=logo&symbol=";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_customalerts, container, false);
        // The locale's language code is passed with every request and to the popup adapter.
        language = getResources().getConfiguration().locale.getLanguage();
        tfLight = Typeface.createFromAsset(getActivity().getAssets(),
                "OpenSans-Light.ttf");
        // The type permissions are reset to none, then only null, primitives, Login and types
        // under com.QUANEVEX are allowed. Server replies are parsed into Login, so any class they name
        // outside these rules fails to deserialize.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});
        parent = (LinearLayout) itemView.findViewById(R.id.parentLayout);
        rv = (RecyclerView) itemView.findViewById(R.id.rv);
        noData = (LinearLayout) itemView.findViewById(R.id.noData);
        layout_list = (RelativeLayout) itemView.findViewById(R.id.layout_list);

        choose_symbol = (EditText) itemView.findViewById(R.id.choose_symbol);

        save = (Button) itemView.findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // An empty symbol field blocks the save. Otherwise, a missing saved record means
                // add and an existing one means edit. Before the listing reply has arrived, or
                // when it failed, the save asks to try again.
                if (TextUtils.isEmpty(choose_symbol.getText().toString())) {
                    Snackbar sp = Snackbar.make(parent,
                            getString(R.string.MW_Alerts_Fields_Validations), Snackbar.LENGTH_SHORT);
                    sp.show();
                } else if (getData == null || !getData.getStatus().equalsIgnoreCase("valid")) {
                    Snackbar.make(parent, "Error, Please try again later", Snackbar.LENGTH_SHORT).show();
                } else if (getData.getData().getMobile_CustomAlerts().recordList == null) {
                    AddService();
                } else {

                    EditService();
                }

            }
        });
        reset = (Button) itemView.findViewById(R.id.reset);
        reset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Asks for confirmation first, because deleteService removes the saved record on
                // the server. The negative button only closes the dialog.
                new AlertDialog.Builder(getActivity())
                        .setTitle("Custom Alerts")
                        .setMessage("Are you sure you want to reset?")
                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        deleteService();
                                        arg0.cancel();

                                    }

                                })
                        .setNegativeButton(android.R.string.no,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.cancel();
                                    }
                                }).show();
            }
        });
        // The three buttons act as one exclusive choice. Each click darkens itself, lightens the
        // other two and sets criteria, so the colours always match the value that will be sent.
        one = (TextView) itemView.findViewById(R.id.one);
        one.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                one.setBackgroundColor(getResources().getColor(
                        R.color.iphone_button_darkgray));
                two.setBackgroundColor(getResources().getColor(
                        R.color.iphone_button_lightgray));
                three.setBackgroundColor(getResources().getColor(
                        R.color.iphone_button_lightgray));
                criteria = "Daily";

            }
        });
        two = (TextView) itemView.findViewById(R.id.two);
        two.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                one.setBackgroundColor(getResources().getColor(
                        R.color.iphone_button_lightgray));
                two.setBackgroundColor(getResources().getColor(
                        R.color.iphone_button_darkgray));
                three.setBackgroundColor(getResources().getColor(
                        R.color.iphone_button_lightgray));
                criteria = "Weekly";

            }
        });
        three = (TextView) itemView.findViewById(R.id.three);
        three.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                one.setBackgroundColor(getResources().getColor(
                        R.color.iphone_button_lightgray));
                two.setBackgroundColor(getResources().getColor(
                        R.color.iphone_button_lightgray));
                three.setBackgroundColor(getResources().getColor(
                        R.color.iphone_button_darkgray));
                criteria = "Monthly";

            }
        });
        // Every new view starts on Daily. The listing reply does not change this choice, so a
        // saved Weekly record shows Daily until the user taps another button.
        one.setBackgroundColor(getResources().getColor(R.color.iphone_button_darkgray));
        two.setBackgroundColor(getResources().getColor(
                R.color.iphone_button_lightgray));
        three.setBackgroundColor(getResources().getColor(
                R.color.iphone_button_lightgray));
        criteria = "Daily";
        // Fetches the saved record when the view is created. Until the reply is parsed, getData is
        // null, and both the save button and the popup treat the record as missing.
        getAlertsService();

        ((ImageView) getActivity().findViewById(R.id.customalerts_add))
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        final Dialog dialog = new Dialog(getActivity());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.mwatch_custom_alert_popup);
                        // The window attributes are copied, widened to MATCH_PARENT in both
                        // directions and applied after show(), so the popup fills the screen.
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);

                        TextView done = (TextView) dialog.findViewById(R.id.done),
                                cancel = (TextView) dialog.findViewById(R.id.cancel);
                        final EditText et_search = (EditText) dialog.findViewById(R.id.et_search);
                        RecyclerView rv = (RecyclerView) dialog.findViewById(R.id.rv);
                        final Switch switch_symbols = (Switch) dialog.findViewById(R.id.switch_symbols);
                        final TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);

                        final Switch switch_symbols_enable = (Switch) dialog.findViewById(R.id.switch_symbols_enable);
                        final TextView tv_title_enable = (TextView) dialog.findViewById(R.id.tv_title_enable);
                        // The done handler reads checked flags from this static list. The adapter
                        // is built from a second, separate call to getSymbolList.
                        Constants.customealertsList = new ArrayList<>();

                        Constants.customealertsList = getSymbolList();
                        final CustomAlertPopup_RA adapter = new CustomAlertPopup_RA(getActivity(), getSymbolList(), language);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                        rv.setHasFixedSize(true);
                        rv.setLayoutManager(mLayoutManager);
                        rv.setAdapter(adapter);

                        et_search.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                                // When user changed the Text
                                try {
                                    // Each keystroke re-runs the adapter's filter with the whole
                                    // current text, not just the changed characters.
                                    adapter.getFilter().filter(cs.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                            }

                            @Override
                            public void afterTextChanged(Editable arg0) {
                            }
                        });


                        done.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                // Joins the titles of checked entries with commas and then drops
                                // the trailing comma. For example, AAA and BBB checked gives
                                // "AAA,BBB," and then "AAA,BBB". With nothing checked the text
                                // becomes "".
                                String selectedSymbols = "";
                                for (int i = 0; i < Constants.customealertsList.size(); i++) {
                                    if (Constants.customealertsList.get(i).checked) {
                                        selectedSymbols = selectedSymbols + Constants.customealertsList.get(i).title + ",";
                                    }
                                }
                                if (selectedSymbols.contains(",")) {
                                    choose_symbol.setText(selectedSymbols.substring(0, selectedSymbols.length() - 1));
                                } else {
                                    choose_symbol.setText(selectedSymbols);
                                }
                                // Turning off the enable switch clears the symbol text, whatever
                                // boxes are checked. The branches below then take the deselect
                                // path when a record exists.
                                if (!switch_symbols_enable.isChecked()) {
                                    choose_symbol.setText("");
                                }

                                // With no saved record, an add is sent. Otherwise, select-all on
                                // with stored symbols that are not blank sends an edit, select-all
                                // off with blank text sends a deselect, and select-all off with
                                // text sends an edit. Select-all on with blank stored symbols
                                // sends nothing.
                                try {
                                    if (getData.getData().getMobile_CustomAlerts().recordList == null) {
                                        AddService();
                                    } else {
                                        if (switch_symbols.isChecked() && !getData.getData().getMobile_CustomAlerts().recordList.get(0).Symbols.trim().equals("")) {
                                            EditService();
                                        } else if (!switch_symbols.isChecked() && choose_symbol.getText().toString().trim().equals("")) {
                                            DeSelectService();
                                        } else if (!switch_symbols.isChecked() && !choose_symbol.getText().toString().trim().equals("")) {
                                            EditService();
                                        }
                                    }
                                } catch (Exception e) {

                                    // Any exception in the branch above, such as getData still
                                    // null or an empty record list, ends up here and sends an add
                                    // instead.
                                    AddService();
                                }

                                dialog.cancel();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancel();
                            }
                        });

                        // Swaps the label between the deselect-all and select-all strings and sets
                        // every adapter entry to the new state.
                        switch_symbols.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                try {
                                    if (isChecked) {
                                        tv_title.setText(getActivity().getString(R.string.MW_DESelectAll));
                                    } else {
                                        tv_title.setText(getActivity().getString(R.string.MW_SelectAll));
                                    }
                                    adapter.selectAllSymbols(isChecked);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        // The select-all row is hidden and the enable row is shown. The select-all
                        // listener above therefore fires only if something else checks the switch.
                        switch_symbols.setVisibility(View.GONE);
                        tv_title.setVisibility(View.GONE);

                        tv_title_enable.setVisibility(View.VISIBLE);
                        switch_symbols_enable.setVisibility(View.VISIBLE);

                        // The enable switch starts from the first saved record's IsActive flag.
                        // When the record is active, search is enabled at full opacity; otherwise
                        // it is dimmed to 0.5 alpha and disabled.
                        try {
                            if (getData.getData().getMobile_CustomAlerts().recordList.get(0).IsActive) {
                                adapter.enablesList(getSymbolList(), true);
                                tv_title_enable.setText("Disable");
                                switch_symbols_enable.setChecked(true);
                                et_search.setText("");
                                et_search.setAlpha(1f);
                                et_search.setEnabled(true);
                                et_search.setFocusable(true);
                            } else {
                                adapter.enablesList(getSymbolList(), false);
                                tv_title_enable.setText("Enable");
                                switch_symbols_enable.setChecked(false);
                                et_search.setText("");
                                et_search.setAlpha(0.5f);
                                et_search.setEnabled(false);
                                et_search.setFocusable(false);
                            }
                        } catch (Exception e) {
                            // A missing listing, null record list or empty list lands here and
                            // shows the popup in its disabled state.
                            adapter.enablesList(getSymbolList(), false);
                            tv_title_enable.setText("Enable");
                            switch_symbols_enable.setChecked(false);
                            et_search.setText("");
                            et_search.setAlpha(0.5f);
                            et_search.setEnabled(false);
                            et_search.setFocusable(false);
                        }

                        // Attached after the setChecked calls above, so setting the initial state
                        // does not run this listener. Each toggle rebuilds the adapter's enabled
                        // state from a fresh getSymbolList and clears the search text.
                        switch_symbols_enable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                try {
                                    if (isChecked) {
                                        adapter.enablesList(getSymbolList(), true);
                                        tv_title_enable.setText("Disable");
                                        et_search.setText("");
                                        et_search.setAlpha(1f);
                                        et_search.setEnabled(true);
                                        et_search.setFocusable(true);
                                    } else {
                                        adapter.enablesList(getSymbolList(), false);
                                        tv_title_enable.setText("Enable");
                                        et_search.setText("");
                                        et_search.setAlpha(0.5f);
                                        et_search.setEnabled(false);
                                        et_search.setFocusable(false);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });


                        dialog.show();

                    }
                });


        return itemView;
    }

    /**
     * Reads every TopStocksMainModel from the default Realm. copyFromRealm returns unmanaged
     * copies, so callers can use the list without a Realm transaction.
     */
    public List<TopStocksMainModel> getAllSymbols() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<TopStocksMainModel> realmResults = realm.where(TopStocksMainModel.class).findAll();
        List<TopStocksMainModel> mModerls = realm.copyFromRealm(realmResults);
        return mModerls;
    }

    /**
     * Created with the no-argument constructor while the fragment is built, so it handles messages
     * on that thread's looper. That is where the list and the noData panel are changed.
     */
    private Handler handle = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // -1 means a valid listing. An active first record shows the list; an inactive one
            // shows noData. A null or empty record list throws inside the try, which also shows
            // noData.
            if (msg.what == -1) {
                List<CustomAlertApiModel> mModel = getData.getData().getMobile_CustomAlerts().recordList;
                try {
                    if (mModel.get(0).IsActive) {
                        try {
                            noData.setVisibility(View.GONE);
                            layout_list.setVisibility(View.VISIBLE);
                            bindData(mModel);
                        } catch (Exception ex) {

                            ex.printStackTrace();
                        }
                    } else {
                        noData.setVisibility(View.VISIBLE);
                        layout_list.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    noData.setVisibility(View.VISIBLE);
                    layout_list.setVisibility(View.GONE);
                }
            } else if (msg.what == -3) {

                dismissProgressDialog();
                getAlertsService();
            } else if (msg.what == -4) {

                dismissProgressDialog();
                getAlertsService();
            } else if (msg.what == -5) {

                dismissProgressDialog();
                getAlertsService();
            } else if (msg.what == -6) {

                dismissProgressDialog();
                getAlertsService();
            } else if (msg.what == 2) {

                Toast.makeText(getActivity(), "Error, Please try again later",
                        Toast.LENGTH_LONG).show();

            }

        }

    };

    /**
     * Replies are routed by TAG, which holds the kind of the most recent request. If a second
     * request starts before the first reply arrives, the first reply is parsed under the wrong
     * branch. A reply whose status is not "valid" closes the progress dialog and shows the server's
     * error message. Any parse failure is only printed, and the progress dialog stays open.
     */
    @Override
    public void FensaLioFinished(String methodName, Object Data) {

        try {
            if (TAG.equals("LISTING")) {
                // Registers the annotations on Login before each parse, so XStream maps the
                // reply's element names onto Login and its nested types.
                xstream.processAnnotations(Login.class);

                getData = (Login) xstream.fromXML(Data.toString());
                if (getData.getStatus().equalsIgnoreCase("valid")) {

                    // Only the outcome code is sent. The handler reads the parsed reply back from
                    // getData.
                    Message msg = new Message();
                    msg.what = -1;
                    handle.sendMessage(msg);
                } else {

                    // A failed listing only shows the message. Listing requests never open the
                    // progress dialog, so there is nothing to dismiss.
                    Snackbar sp = Snackbar.make(parent, getData.getError_Message(), Snackbar.LENGTH_SHORT);
                    sp.show();
                }
            } else if (TAG.equals("DELETE")) {
                xstream.processAnnotations(Login.class);

                DelData = (Login) xstream.fromXML(Data.toString());
                if (DelData.getStatus().equalsIgnoreCase("valid")) {

                    Message msg = new Message();
                    msg.what = -5;
                    handle.sendMessage(msg);
                } else {

                    dismissProgressDialog();
                    Snackbar sp = Snackbar.make(parent, DelData.getError_Message(), Snackbar.LENGTH_SHORT);
                    sp.show();
                }
            } else if (TAG.equals("ADD")) {
                xstream.processAnnotations(Login.class);
                AddData = (Login) xstream.fromXML(Data.toString());
                if (AddData.getStatus().equalsIgnoreCase("valid")) {

                    Message msg = new Message();
                    msg.what = -3;
                    handle.sendMessage(msg);
                } else {

                    dismissProgressDialog();
                    Snackbar sp = Snackbar.make(parent, AddData.getError_Message(), Snackbar.LENGTH_SHORT);
                    sp.show();
                }
            } else if (TAG.equals("EDIT")) {
                xstream.processAnnotations(Login.class);
                editData = (Login) xstream.fromXML(Data.toString());
                if (editData.getStatus().equalsIgnoreCase("valid")) {

                    Message msg = new Message();
                    msg.what = -4;
                    handle.sendMessage(msg);
                } else {

                    dismissProgressDialog();
                    Snackbar sp = Snackbar.make(parent, editData.getError_Message(), Snackbar.LENGTH_SHORT);
                    sp.show();
                }
            } else if (TAG.equals("DESELECT")) {
                xstream.processAnnotations(Login.class);
                // Deselect replies are stored in editData, the same field as edit replies, and are
                // told apart only by TAG.
                editData = (Login) xstream.fromXML(Data.toString());
                if (editData.getStatus().equalsIgnoreCase("valid")) {

                    Message msg = new Message();
                    msg.what = -6;
                    handle.sendMessage(msg);
                } else {

                    dismissProgressDialog();
                    Snackbar sp = Snackbar.make(parent, editData.getError_Message(), Snackbar.LENGTH_SHORT);
                    sp.show();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }

    /**
     * The progress dialog is a single shared instance, so dismissProgressDialog closes it
     * whichever request opened it.
     */
    protected void showProgressDialog() {

        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {

        ProgressDialog.getInstance().dismissProgressDialog();
    }

    /**
     * Looks up the header views on each call and fills them from one stock model. It also puts
     * that model's symbol into choose_symbol, replacing any earlier selection.
     */
    public void bindData(TopStocksMainModel mModel) {
        icon = (ImageView) itemView.findViewById(R.id.icon);
        lastradeprice = (TextView) itemView.findViewById(R.id.lastradeprice);
        changePercentage = (TextView) itemView
                .findViewById(R.id.changePercentage);
        tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        highval = (TextView) itemView.findViewById(R.id.highval);
        lowval = (TextView) itemView.findViewById(R.id.lowval);

        lastradeprice.setText(CommonMethods.removethirdZero(""
                + mModel.realmGet$lastradeprice()));

        // Builds "net change (percent%)", e.g. "1.25 (2.10%)", with each part formatted by
        // CommonMethods.
        changePercentage.setText(CommonMethods.removethirdZero("" + mModel.realmGet$netchange())
                + " ("
                + CommonMethods.DFMGIconversion("" + mModel.realmGet$changepercentage())
                + "%)");
        tv_title.setText(mModel.realmGet$fullName());
        highval.setText("High : " + CommonMethods.removethirdZero(mModel.realmGet$highestprice()));
        lowval.setText("Low : " + CommonMethods.removethirdZero(mModel.realmGet$lowestprice()));
        choose_symbol.setText(mModel.realmGet$securitySymbol());
        // Load the symbol logo into the icon, falling back to a placeholder on failure
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getActivity()));
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).build();

        ImageLoader.getInstance().displayImage(iconUrl + mModel.realmGet$securitySymbol(), icon,
                options, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {

                        // Only the failure callback does work. The other loader and progress
                        // callbacks leave the icon as the loader sets it.
                        icon.setImageResource(R.drawable.no_image_placeholder);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {

                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                }, new ImageLoadingProgressListener() {
                    @Override
                    public void onProgressUpdate(String imageUri, View view,
                                                 int current, int total) {

                    }
                });
    }

    /**
     * Builds one row per comma-separated symbol of the first saved record only, copying its
     * Expiry, Frequency, Operation, Type and UserEmail into each row. For example, "AAA,BBB"
     * becomes two rows. String.split drops trailing empty parts, so "AAA,BBB," also gives two
     * rows.
     */
    private void bindData(final List<CustomAlertApiModel> mModel) {

        List<CustomAlertApiModel> mTempModel = new ArrayList<>();
        if (mModel.get(0).Symbols.split(",").length > 0) {

            for (int i = 0; i < mModel.get(0).Symbols.split(",").length; i++) {
                CustomAlertApiModel obj = new CustomAlertApiModel();
                obj.Symbols = mModel.get(0).Symbols.split(",")[i];
                obj.Expiry = mModel.get(0).Expiry;
                obj.Frequency = mModel.get(0).Frequency;
                obj.Operation = mModel.get(0).Operation;
                obj.Type = mModel.get(0).Type;
                obj.UserEmail = mModel.get(0).UserEmail;
                mTempModel.add(obj);
            }
        } else if (mModel.get(0).Symbols != "") {

            CustomAlertApiModel obj = new CustomAlertApiModel();
            obj.Symbols = mModel.get(0).Symbols;
            obj.Expiry = mModel.get(0).Expiry;
            obj.Frequency = mModel.get(0).Frequency;
            obj.Operation = mModel.get(0).Operation;
            obj.Type = mModel.get(0).Type;
            obj.UserEmail = mModel.get(0).UserEmail;
            mTempModel.add(obj);
        }


        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // A new adapter is set on every listing, so the previous rows are replaced rather than
        // merged.
        CustomAlerts_RA mAdapter = new CustomAlerts_RA(getContext(), mTempModel);

        rv.setLayoutManager(mLayoutManager);
        rv.setAdapter(mAdapter);
        rv.getAdapter().notifyDataSetChanged();
    }

    ;

    /**
     * Sends operation "1" with the session from the stored login, the profile email, the language,
     * the sorted symbol text and the criteria. Failures while starting the call are only printed.
     */
    public void AddService() {
        TAG = "ADD";

        showProgressDialog();
        Login mLogin = (Login) CommonMethods.retrieveObject(getActivity(),
                "login", new Login());
        Table mTable = (Table) CommonMethods.retrieveObject(getActivity(),
                "profile", new Table());
        MiscFunctions mws = new MiscFunctions(this);
        try {
            mws.Mobile_CustomAlertsAsync(mLogin.getData().getSession(),
                    mTable.getEmail(), language, sortSymbol(choose_symbol.getText().toString()),
                    criteria, "1");
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    ;

    /**
     * Same arguments as AddService, but with operation "2". Here the progress dialog is shown
     * after the stored objects are read.
     */
    public void EditService() {
        TAG = "EDIT";
        Login mLogin = (Login) CommonMethods.retrieveObject(getActivity(),
                "login", new Login());
        Table mTable = (Table) CommonMethods.retrieveObject(getActivity(),
                "profile", new Table());
        showProgressDialog();
        MiscFunctions mws = new MiscFunctions(this);
        try {
            mws.Mobile_CustomAlertsAsync(mLogin.getData().getSession(),
                    mTable.getEmail(), language, sortSymbol(choose_symbol.getText().toString()),
                    criteria, "2");
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    ;

    /**
     * Sends operation "5" with an empty symbol list and the current criteria.
     */
    public void DeSelectService() {
        TAG = "DESELECT";
        Login mLogin = (Login) CommonMethods.retrieveObject(getActivity(),
                "login", new Login());
        Table mTable = (Table) CommonMethods.retrieveObject(getActivity(),
                "profile", new Table());
        showProgressDialog();
        MiscFunctions mws = new MiscFunctions(this);
        try {
            mws.Mobile_CustomAlertsAsync(mLogin.getData().getSession(),
                    mTable.getEmail(), language, "",
                    criteria, "5");
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    ;

    /**
     * Sends operation "3" with empty symbols and empty criteria. A valid reply leads to a fresh
     * listing through message -5.
     */
    public void deleteService() {
        TAG = "DELETE";

        showProgressDialog();

        Login mLogin = (Login) CommonMethods.retrieveObject(getActivity(),
                "login", new Login());
        Table mTable = (Table) CommonMethods.retrieveObject(getActivity(),
                "profile", new Table());
        MiscFunctions mws = new MiscFunctions(this);
        try {
            mws.Mobile_CustomAlertsAsync(mLogin.getData().getSession(),
                    mTable.getEmail(), language, "",
                    "", "3");
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    ;

    /**
     * Sends operation "4" with empty symbols and criteria and opens no progress dialog. It runs on
     * view creation and after each successful change.
     */
    public void getAlertsService() {
        TAG = "LISTING";
        Login mLogin = (Login) CommonMethods.retrieveObject(getActivity(),
                "login", new Login());
        Table mTable = (Table) CommonMethods.retrieveObject(getActivity(),
                "profile", new Table());
        MiscFunctions mws = new MiscFunctions(this);
        try {
            mws.Mobile_CustomAlertsAsync(mLogin.getData().getSession(),
                    mTable.getEmail(), language, "",
                    "", "4");
        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * Empty. This fragment reacts only to FensaLioFinished.
     */
    @Override
    public void FensaLioEndedRequest() {

    }

    @Override
    public void FensaLioFinishedWithException(Exception ex) {

    }

    /**
     * Puts checked entries before unchecked ones and treats all other pairs as equal, so on its
     * own it keeps the existing order within each group.
     */
    public class SymbolComparator implements Comparator<CustomAlertModel> {
        public int compare(CustomAlertModel one, CustomAlertModel other) {

            if (one.checked && !other.checked) {
                return -1;
            } else if (!one.checked && other.checked) {
                return 1;
            } else {
                return 0;
            }

        }
    }

    /**
     * Builds one entry per stored security symbol plus a fixed "DFMGI" entry, each checked when it
     * appears in the first saved record's Symbols. The result lists checked entries first, each
     * group in alphabetical order.
     */
    public List<CustomAlertModel> getSymbolList() {

        List<CustomAlertModel> mTempData = new ArrayList<>();

        List<TopStocksMainModel> mData = getAllSymbols();
        for (int i = 0; i < mData.size(); i++) {
            CustomAlertModel mAlertModel = new CustomAlertModel();

            try {

                mAlertModel.title = mData.get(i).realmGet$securitySymbol();
                mAlertModel.extra = "";

                // With no listing yet, a null record list or an empty one, this throws, and the
                // catch below adds the symbol unchecked.
                mAlertModel.checked = checkSpecificSymbol(getData.getData().getMobile_CustomAlerts().recordList.get(0).Symbols, mAlertModel.title);
            } catch (Exception e) {
                mAlertModel = new CustomAlertModel();
                mAlertModel.title = mData.get(i).realmGet$securitySymbol();
                mAlertModel.checked = false;
                mAlertModel.extra = "";
            }
            mTempData.add(mAlertModel);
        }

        // "DFMGI" is added separately because it is not read from Realm. Its checked flag follows
        // the same rule as the stored symbols.
        try {
            CustomAlertModel mAlertModel = new CustomAlertModel();
            mAlertModel.title = "DFMGI";


            mAlertModel.checked = checkSpecificSymbol(getData.getData().getMobile_CustomAlerts().recordList.get(0).Symbols, mAlertModel.title);
            mAlertModel.extra = "";
            mTempData.add(mAlertModel);
        } catch (Exception e) {
            CustomAlertModel mAlertModel = new CustomAlertModel();
            mAlertModel.title = "DFMGI";

            mAlertModel.checked = false;
            mAlertModel.extra = "";
            mTempData.add(mAlertModel);
        }
        // Collections.sort is stable, so sorting by title and then by checked state keeps titles
        // in order inside each group. For example, A, B checked, C checked becomes B, C, A.
        Collections.sort(mTempData, new SymbolAscComparator());
        Collections.sort(mTempData, new SymbolComparator());
        return mTempData;
    }

    /**
     * String.compareTo orders by UTF-16 code units, so uppercase sorts before lowercase, e.g. "Z"
     * before "a".
     */
    public class SymbolAscComparator implements Comparator<CustomAlertModel> {
        public int compare(CustomAlertModel one, CustomAlertModel other) {
            return one.title.compareTo(other.title);
        }
    }

    /**
     * Returns true when symbol exactly matches the whole trimmed text or any trimmed
     * comma-separated part. For example, "AAA, BBB" matches "BBB" but not "BB". Matching is
     * case-sensitive, and a null Symbols throws.
     */
    public boolean checkSpecificSymbol(String Symbols, String symbol) {
        if (Symbols.contains(",") == false && Symbols.trim().equals(""))
            return false;
        else if (Symbols.contains(",") == false && !Symbols.trim().equals(""))
            if (Symbols.trim().equals(symbol))
                return true;
            else
                return false;
        else if (Symbols.contains(",") == true && !Symbols.trim().equals("")) {
            // Each part is trimmed before comparing, so spaces after commas in the stored text do
            // not prevent a match.
            String Arr[] = Symbols.split(",");
            for (int i = 0; i < Arr.length; i++) {
                if (Arr[i].trim().equals(symbol))
                    return true;
            }
        } else
            return false;
        return false;
    }

    /**
     * Returns the comma-separated symbols in ascending order so that the server receives them in a
     * fixed order. For example, "ZZ,AA,MM" becomes "AA,MM,ZZ". Blank input is returned unchanged.
     */
    public String sortSymbol(String abc) {

        List<String> mTempList = new ArrayList<>();
        // Parts are not trimmed. A leading space sorts before letters, so "B, A" becomes " A,B".
        if (!abc.trim().equals("")) {
            for (int i = 0; i < abc.split(",").length; i++) {
                mTempList.add(abc.split(",")[i]);
            }

            if (mTempList.size() > 1) {
                Collections.sort(mTempList);

                String mSymbols = "";
                for (int i = 0; i < mTempList.size(); i++) {
                    mSymbols = mSymbols + mTempList.get(i) + ",";
                }
                abc = mSymbols.substring(0, mSymbols.length() - 1);
            } else {
                // A single symbol is returned as split gives it. For example, "AA," becomes "AA"
                // because split drops trailing empty parts.
                abc = mTempList.get(0);
            }
        }
        return abc;
    }

    /**
     * Empty. Requests here start without any extra work at this point.
     */
    @Override
    public void FensaLioStartedRequest()

    {
    }

}
