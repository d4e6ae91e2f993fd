/*
 * Shows and edits a user's custom stock alerts held on a server, as a fragment with a symbol
 * field, a Daily/Weekly/Monthly choice, save and reset buttons and a symbol picker dialog. Every
 * server call goes through Mobile_CustomAlertsAsync with a code string, and the kind of call is
 * stored in TAG just before it, so FensaLioFinished knows how to read the XML reply. Replies are
 * parsed into Login objects and turned into messages for the handler, which either draws the alert
 * list or, after a change, closes the progress dialog and asks for the listing again. The listing
 * answer in getData drives both the save logic and the picker, whose choices are the Realm-stored
 * symbols plus DFMGI, marked against the first record's comma-separated Symbols.
 */
package com.QUANEVEX.marketwatch.detail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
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

public class CustomAlerts extends Fragment implements IFensaLioEvents {

    /**
     * Kind of the request last started: LISTING, ADD, EDIT, DELETE or DESELECT. FensaLioFinished
     * reads every reply by this value, so each service method sets it before calling the service.
     */
    String TAG;
    EditText choose_symbol;
    LinearLayout parent, noData;
    Button save, reset;
    RecyclerView rv;
    TextView one, two, three;
    /**
     * criteria is Daily, Weekly or Monthly as picked by the three toggles and is sent with add,
     * edit and deselect calls; language is the device locale's language code, sent with every call
     * and given to the picker adapter.
     */
    String criteria = "", language;
    Typeface tfLight;
    View itemView;

    /**
     * Latest parsed listing reply. It stays null until the first listing answer is read, and both
     * the save button and the picker dialog read it.
     */
    public Login getData;
    XStream xstream;
    ImageView icon;
    TextView lastradeprice, changePercentage, tv_title, highval, lowval;
    RelativeLayout layout_list;
    /**
     * Logo endpoint; bindData appends the security symbol to form each image address.
     */
    String iconUrl = Constants.SERVER + "/HttpHandlers/Tradingchart.ashx?type=logo&symbol=";

    /**
     * Builds the screen, wires every control, then starts the listing request; the picker dialog
     * is built afresh on each tap of the add icon.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because bindData looks up its views later, after this method has
        // returned.
        itemView = inflater.inflate(R.layout.frag_customalerts, container, false);

        // status bar color for default
        // Set the color in toolbar
        Toolbar sitsToolbar = getActivity().findViewById(R.id.toolbar);
        // The toolbar belongs to the host activity, so its colour and the add icon found below are
        // shared with that activity rather than with this layout.
        sitsToolbar.setBackgroundColor(getResources().getColor(R.color.jet_black));

        Window window = getActivity().getWindow();
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both
        // needed for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(getActivity(),R.color.jet_black));

        language = getResources().getConfiguration().locale.getLanguage();

        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        // Starts from no allowed types and then opens only null, primitives, the Login hierarchy
        // and the app's own com.QUANEVEX packages, so XML naming any other class is rejected when it is
        // read.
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
        // Holds the comma-separated symbols that add and edit send, after sortSymbol has ordered
        // them.
        choose_symbol = (EditText) itemView.findViewById(R.id.choose_symbol);

        save = (Button) itemView.findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank symbol field is refused. Otherwise the first save creates the alert (no
                // record list yet from the listing call) and later saves edit it. getData is only
                // set once the listing answer has arrived, and a failed answer asks to try again too.
                if (TextUtils.isEmpty(choose_symbol.getText().toString())) {
                    // A duration of -1 is Snackbar.LENGTH_SHORT.
                    Snackbar.make(parent, getString(R.string.MW_Alerts_Fields_Validations), -1).show();
                } else if (getData == null || !getData.getStatus().equalsIgnoreCase("valid")) {
                    Snackbar.make(parent, "Error, Please try again later", -1).show();
                } else if (getData.getData().getMobile_CustomAlerts().recordList == null) {
                    AddService();
                } else {
                    EditService();
                }
            }
        });

        // Reset asks for confirmation first; only OK sends the delete request, and a valid reply
        // reloads the listing through the handler.
        reset = (Button) itemView.findViewById(R.id.reset);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(getActivity())
                        .setTitle("Custom Alerts")
                        .setMessage("Are you sure you want to reset?")

                        // Specifying a listener allows you to take an action before dismissing the dialog.
                        // The dialog is automatically dismissed when a dialog button is clicked.
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                deleteService();
                                dialog.cancel();
                            }
                        })

                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        })
                        .show();
            }
        });

        // The three toggles act as one radio group: each darkens itself, lightens the other two
        // and sets criteria to its period.
        one = (TextView) itemView.findViewById(R.id.one);
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                one.setBackgroundColor(getResources().getColor(R.color.iphone_button_darkgray));
                two.setBackgroundColor(getResources().getColor(R.color.iphone_button_lightgray));
                three.setBackgroundColor(getResources().getColor(R.color.iphone_button_lightgray));
                criteria = "Daily";
            }
        });

        two = (TextView) itemView.findViewById(R.id.two);
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                one.setBackgroundColor(getResources().getColor(R.color.iphone_button_lightgray));
                two.setBackgroundColor(getResources().getColor(R.color.iphone_button_darkgray));
                three.setBackgroundColor(getResources().getColor(R.color.iphone_button_lightgray));
                criteria = "Weekly";
            }
        });

        three = (TextView) itemView.findViewById(R.id.three);
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                one.setBackgroundColor(getResources().getColor(R.color.iphone_button_lightgray));
                two.setBackgroundColor(getResources().getColor(R.color.iphone_button_lightgray));
                three.setBackgroundColor(getResources().getColor(R.color.iphone_button_darkgray));
                criteria = "Monthly";
            }
        });

        // Each new view starts with Daily selected, so criteria is Daily if the user never taps a
        // toggle.
        one.setBackgroundColor(getResources().getColor(R.color.iphone_button_darkgray));
        two.setBackgroundColor(getResources().getColor(R.color.iphone_button_lightgray));
        three.setBackgroundColor(getResources().getColor(R.color.iphone_button_lightgray));
        criteria = "Daily";

        // Starts the first listing request; getData is filled only when its reply is parsed in
        // FensaLioFinished.
        getAlertsService();

        // The add icon lives in the activity toolbar; setting a listener here replaces any earlier
        // one, so the icon always opens the picker for the fragment instance created last.
        ImageView img_add = (ImageView) sitsToolbar.findViewById(R.id.customalerts_add);
        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog, adapter and symbol list are built on each tap, so checked states
                // reflect whatever getData holds at that moment.
                final Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so back presses and outside touches do not close it; only done
                // or cancel do.
                dialog.setCancelable(false);

                dialog.setContentView(R.layout.mwatch_custom_alert_popup);

                WindowManager.LayoutParams windws_layoutparams = new WindowManager.LayoutParams();
                // Copies the window's current attributes so only width and height change; they are
                // applied after show() so the dialog fills the screen.
                windws_layoutparams.copyFrom(dialog.getWindow().getAttributes());
                windws_layoutparams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windws_layoutparams.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.show();
                dialog.getWindow().setAttributes(windws_layoutparams);

                TextView done = (TextView) dialog.findViewById(R.id.done);
                TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
                final EditText et_search = (EditText) dialog.findViewById(R.id.et_search);
                RecyclerView rv_popup = (RecyclerView) dialog.findViewById(R.id.rv);

                Switch switch_symbols = (Switch) dialog.findViewById(R.id.switch_symbols);
                // This local tv_title is the dialog's select-all label, separate from the field of
                // the same name that bindData fills.
                final TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);

                // Enable-Disable
                Switch switch_symbols_enable = (Switch) dialog.findViewById(R.id.switch_symbols_enable);
                final TextView tv_title_enable = (TextView) dialog.findViewById(R.id.tv_title_enable);

                Constants.customealertsList = new ArrayList<>();
                // The done handler reads checked flags from this shared list, while the adapter
                // below gets its own list from a second getSymbolList call.
                Constants.customealertsList = getSymbolList();

                final CustomAlertPopup_RA adapter = new CustomAlertPopup_RA(getActivity(), getSymbolList(), language);
                LinearLayoutManager llm_popup = new LinearLayoutManager(getActivity());
                rv_popup.setHasFixedSize(true);
                rv_popup.setLayoutManager(llm_popup);
                rv_popup.setAdapter(adapter);

                et_search.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        try {
                            // Each text change re-filters the adapter; clearing the field with
                            // setText("") also runs this and filters with an empty query.
                            adapter.getFilter().filter(s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String select_symbol = "";

                        // Joins every checked title with a trailing comma, so DIB and EMAAR
                        // checked gives "DIB,EMAAR,"; the next step strips the final comma.
                        for (int i = 0; i < Constants.customealertsList.size(); i++) {
                            if (Constants.customealertsList.get(i).checked)
                                select_symbol = select_symbol + Constants.customealertsList.get(i).title + ",";
                        }


                        // A comma appears only when at least one title was added, so the else
                        // branch always writes an empty string.
                        if (select_symbol.contains(",")) {
                            choose_symbol.setText(select_symbol.substring(0, select_symbol.length() - 1));
                        } else {
                            choose_symbol.setText(select_symbol);
                        }


                        // With the enable switch off the field is cleared, so when a record
                        // already exists and select-all is off, the branches below send a
                        // deselect.
                        if (!switch_symbols_enable.isChecked()) {
                            choose_symbol.setText("");
                        }

                        // The order of the branches matters. With no record yet the alert is
                        // created. Otherwise an empty selection with select-all off is sent as a
                        // deselect, and any non-empty selection is sent as an edit. Without the
                        // listing (not yet answered, or failed) nothing is sent and the user is
                        // asked to try again as Save does; the dialog still closes.
                        try {
                            if (getData.getData().getMobile_CustomAlerts().recordList == null) {
                                AddService();
                            } else if (switch_symbols.isChecked() && !getData.getData().getMobile_CustomAlerts().recordList.get(0).Symbols.trim().equals("")) {
                                EditService();
                            } else if (!switch_symbols.isChecked() && choose_symbol.getText().toString().trim().equals("")) {
                                DeSelectService();
                            } else if (!switch_symbols.isChecked() && !choose_symbol.getText().toString().trim().equals("")) {
                                EditService();
                            }

                        } catch (Exception e) {
                            Snackbar.make(parent, "Error, Please try again later", -1).show();
                        }

                        // Runs after every branch and after the catch, so the dialog always closes
                        // once done is tapped.
                        dialog.cancel();
                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });

                // The label shows the opposite of the current state, and the adapter checks or
                // unchecks every symbol to match.
                switch_symbols.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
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

                // Enable-Disable functionality.
                tv_title.setVisibility(View.GONE);
                // The select-all switch and its title are hidden in favour of the enable switch,
                // which is what the user toggles.
                switch_symbols.setVisibility(View.GONE);

                tv_title_enable.setVisibility(View.VISIBLE);
                switch_symbols_enable.setVisibility(View.VISIBLE);

                try {
                    // The first record's IsActive sets the starting state. If getData, its record
                    // list or the first record is missing, the exception goes to the catch and the
                    // dialog opens disabled, with the search field dimmed to 25% and locked.
                    if (getData.getData().getMobile_CustomAlerts().recordList.get(0).IsActive) {
                        adapter.enablesList(getSymbolList(), true);
                        tv_title_enable.setText(getActivity().getString(R.string.Disable));
                        switch_symbols_enable.setChecked(true);
                        et_search.setText("");
                        et_search.setAlpha(1f);
                        et_search.setEnabled(true);
                    } else {
                        adapter.enablesList(getSymbolList(), false);
                        tv_title_enable.setText(getActivity().getString(R.string.Enable));
                        switch_symbols_enable.setChecked(false);
                        et_search.setText("");
                        et_search.setAlpha(.25f);
                        et_search.setEnabled(false);
                    }
                } catch (Exception e) {
                    adapter.enablesList(getSymbolList(), false);
                    tv_title_enable.setText(getActivity().getString(R.string.Enable));
                    switch_symbols_enable.setChecked(false);
                    et_search.setText("");
                    et_search.setAlpha(.25f);
                    et_search.setEnabled(false);
                }


                // Flipping enable rebuilds the adapter's enabled state from a fresh symbol list
                // and clears the search text, which also re-filters through the TextWatcher with
                // an empty query.
                switch_symbols_enable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        try {
                            if (isChecked) {
                                adapter.enablesList(getSymbolList(), true);
                                tv_title_enable.setText(getActivity().getString(R.string.Disable));
                                et_search.setText("");
                                et_search.setAlpha(1f);
                                et_search.setEnabled(true);
                            } else {
                                adapter.enablesList(getSymbolList(), false);
                                tv_title_enable.setText(getActivity().getString(R.string.Enable));
                                et_search.setText("");
                                et_search.setAlpha(.25f);
                                et_search.setEnabled(false);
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
     * Reads every TopStocksMainModel stored in the default Realm and returns unmanaged copies made
     * with copyFromRealm, so callers get a plain list rather than live results. An empty store
     * gives an empty list.
     */
    public List<TopStocksMainModel> getAllSymbols() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<TopStocksMainModel> market = realm.where(TopStocksMainModel.class).findAll();
        realm = Realm.getDefaultInstance();
        List<TopStocksMainModel> copiedList = realm.copyFromRealm(market);
        return copiedList;
    }


    /**
     * Fills the summary card from one stored security. Prices go through
     * CommonMethods.removethirdZero, and the change line shows the net change followed by the
     * percentage from CommonMethods.DFMGIconversion in brackets. The symbol is written into
     * choose_symbol, so a later save targets it. The logo is fetched from iconUrl plus the symbol
     * with memory and disk caching, and the placeholder replaces it when loading fails.
     */
    public void bindData(TopStocksMainModel model) {
        icon = (ImageView) itemView.findViewById(R.id.icon);
        lastradeprice = (TextView) itemView.findViewById(R.id.lastradeprice);
        changePercentage = (TextView) itemView.findViewById(R.id.changePercentage);
        tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        highval = (TextView) itemView.findViewById(R.id.highval);
        lowval = (TextView) itemView.findViewById(R.id.lowval);


        lastradeprice.setText(CommonMethods.removethirdZero(model.realmGet$lastradeprice() + ""));
        changePercentage.setText(CommonMethods.removethirdZero(model.realmGet$netchange() + "") + " (" + CommonMethods.DFMGIconversion(model.realmGet$changepercentage() + "") + "%)");
        tv_title.setText(model.realmGet$fullName());
        highval.setText("High : " + CommonMethods.removethirdZero(model.realmGet$highestprice()));
        lowval.setText("Low : " + CommonMethods.removethirdZero(model.realmGet$lowestprice()));
        choose_symbol.setText(model.realmGet$securitySymbol());

        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getActivity()));
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        ImageLoader.getInstance().displayImage(iconUrl + model.realmGet$securitySymbol(), icon, options, new ImageLoadingListener() {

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
        });
    }


    /**
     * Runs on the main thread so the results that FensaLioFinished receives can touch views. -1
     * shows the listing; -3, -4, -5 and -6 follow a successful add, edit, delete or deselect by
     * closing the progress dialog and loading the list again, so the screen always reflects the
     * server state.
     */
    private Handler handle = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == -1) {
                List<CustomAlertApiModel> symbol = null;
                // getData is set by the listing branch of FensaLioFinished just before it posts
                // -1.
                symbol = getData.getData().getMobile_CustomAlerts().recordList;

                // A null or empty record list throws here and the outer catch shows the no-data
                // panel, the same result as an inactive record.
                try {
                    if (!symbol.get(0).IsActive) {
                        noData.setVisibility(View.VISIBLE);
                        layout_list.setVisibility(View.GONE);
                    } else {
                        try {
                            noData.setVisibility(View.GONE);
                            layout_list.setVisibility(View.VISIBLE);
                            // An error while building rows is only logged, and the list panel
                            // stays visible.
                            bindData(symbol);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Each reply is routed by TAG, parsed into a Login and checked for a status of valid, ignoring
     * case. A valid reply posts its code to the handler. An invalid one shows the server's error
     * message, and the change branches also close the progress dialog; listing requests never open
     * it. Any exception, including a null TAG or XML that fails to parse, is only logged.
     */
    @Override
    public void FensaLioFinished(String methodName, Object Data) {
        try {
            if (TAG.equals("LISTING")) {
                // Registers the XStream annotations declared on Login before each parse.
                xstream.processAnnotations(Login.class);
                // Deserialises with the type permissions set in onCreateView, so only Login,
                // primitives, null and classes under com.QUANEVEX are accepted.
                getData = (Login) xstream.fromXML(Data.toString());
                if (getData.getStatus().equalsIgnoreCase("valid")) {
                    android.os.Message msg = new android.os.Message();
                    msg.what = -1;
                    handle.sendMessage(msg);
                } else {
                    Snackbar.make(parent, getData.getError_Message(), -1).show();
                }
            } else if (TAG.equals("DELETE")) {
                xstream.processAnnotations(Login.class);
                DelData = (Login) xstream.fromXML(Data.toString());
                if (DelData.getStatus().equalsIgnoreCase("valid")) {
                    android.os.Message msg = new android.os.Message();
                    msg.what = -5;
                    handle.sendMessage(msg);
                } else {
                    dismissProgressDialog();
                    Snackbar.make(parent, DelData.getError_Message(), -1).show();
                }
            } else if (TAG.equals("ADD")) {
                xstream.processAnnotations(Login.class);
                AddData = (Login) xstream.fromXML(Data.toString());
                if (AddData.getStatus().equalsIgnoreCase("valid")) {
                    android.os.Message msg = new android.os.Message();
                    msg.what = -3;
                    handle.sendMessage(msg);
                } else {
                    dismissProgressDialog();
                    Snackbar.make(parent, AddData.getError_Message(), -1).show();
                }
            } else if (TAG.equals("EDIT")) {
                xstream.processAnnotations(Login.class);
                editData = (Login) xstream.fromXML(Data.toString());
                if (editData.getStatus().equalsIgnoreCase("valid")) {
                    android.os.Message msg = new android.os.Message();
                    msg.what = -4;
                    handle.sendMessage(msg);
                } else {
                    dismissProgressDialog();
                    Snackbar.make(parent, editData.getError_Message(), -1).show();
                }
            }else if (TAG.equals("DESELECT")) {
                xstream.processAnnotations(Login.class);
                // Deselect replies are stored in editData like edit replies, but post -6.
                editData = (Login) xstream.fromXML(Data.toString());
                if (editData.getStatus().equalsIgnoreCase("valid")) {
                    android.os.Message msg = new android.os.Message();
                    msg.what = -6;
                    handle.sendMessage(msg);
                } else {
                    dismissProgressDialog();
                    Snackbar.make(parent, editData.getError_Message(), -1).show();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last parsed add, delete, and edit-or-deselect replies; each is overwritten by the next reply
     * of its kind, and within this class they are read only in FensaLioFinished.
     */
    public Login AddData, DelData, editData;

    /**
     * This and the two callbacks below have empty bodies; FensaLioFinished is the only callback
     * that reacts to a request.
     */
    @Override
    public void FensaLioStartedRequest() {

    }

    @Override
    public void FensaLioFinishedWithException(Exception ex) {

    }

    @Override
    public void FensaLioEndedRequest() {

    }

    /**
     * The progress dialog is a shared singleton. Add, edit, deselect and delete open it, listing
     * does not, and the handler or an invalid reply closes it.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        // Dismiss progress dialog here
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    /**
     * Puts checked items before unchecked ones and treats two items with the same flag as equal.
     */
    public class SymbolComparator implements Comparator<CustomAlertModel> {
        @Override
        public int compare(CustomAlertModel item, CustomAlertModel item2) {
            if (item.checked && !item2.checked)
                return -1;
            else if (!item.checked && item2.checked)
                return 1;
            else
                return 0;
        }
    }

    /**
     * Orders by title with String.compareTo, which is case-sensitive, so uppercase titles come
     * before lowercase ones.
     */
    public class SymbolAscComparator implements Comparator<CustomAlertModel> {
        @Override
        public int compare(CustomAlertModel lhs, CustomAlertModel rhs) {
            return lhs.title.compareTo(rhs.title);
        }
    }

    /**
     * Builds the picker list: one item per Realm symbol plus a DFMGI entry, each checked when its
     * title appears in the first record's Symbols. Without a usable listing the lookup throws and
     * the item is added unchecked. For B checked, A unchecked and C checked, the title sort gives
     * A, B, C and the checked sort then gives B, C, A.
     */
    public List<CustomAlertModel> getSymbolList() {
        List<CustomAlertModel> itemSet = new ArrayList<>();
        List<TopStocksMainModel> securityList = getAllSymbols();

        for (int i = 0; i < securityList.size(); i++) {
            CustomAlertModel item;
            try {
                item = new CustomAlertModel();
                item.title = securityList.get(i).realmGet$securitySymbol();
                item.extra = "";
                item.checked = checkSpecificSymbol(getData.getData().getMobile_CustomAlerts().recordList.get(0).Symbols, item.title);
            } catch (Exception e) {
                item = new CustomAlertModel();
                item.title = securityList.get(i).realmGet$securitySymbol();
                item.checked = false;
                item.extra = "";
            }

            itemSet.add(item);
        }

        try {
            // DFMGI is added whatever the Realm list holds, with the same checked lookup and
            // unchecked fallback as the stored symbols.
            CustomAlertModel item = new CustomAlertModel();
            item.title = "DFMGI";
            item.checked = checkSpecificSymbol(getData.getData().getMobile_CustomAlerts().recordList.get(0).Symbols, item.title);
            item.extra = "";
            itemSet.add(item);
        } catch (Exception e) {
            CustomAlertModel item = new CustomAlertModel();
            item.title = "DFMGI";
            item.checked = false;
            item.extra = "";
            itemSet.add(item);
        }

        // The title sort must run first. Collections.sort is stable, so the checked sort that
        // follows keeps titles in order within each group.
        Collections.sort(itemSet, new SymbolAscComparator());
        Collections.sort(itemSet, new SymbolComparator());
        return itemSet;
    }

    /**
     * Tells whether item is one of the comma-separated Symbols. Stored parts are trimmed before an
     * exact, case-sensitive comparison, but item is not. For example, Symbols " EMAAR , DIB" with
     * item "DIB" splits into " EMAAR " and " DIB" and matches on the second. Blank Symbols gives
     * false, and a null Symbols throws, which getSymbolList catches.
     */
    public boolean checkSpecificSymbol(String Symbols, String item) {
        if (!Symbols.contains(",") && Symbols.trim().equals("")) {
            return false;
        } else if (!Symbols.contains(",") && !Symbols.trim().equals("")) {
            if (Symbols.trim().equals(item))
                return true;
            else
                return false;
        } else if (Symbols.contains(",") && !Symbols.trim().equals("")) {
            String[] items = Symbols.split(",");
            for (int i = 0; i < items.length; i++) {
                if (items[i].trim().equals(item))
                    return true;
            }
        }
        // Reached when a comma-separated value has no match, including "," alone, which split
        // turns into no parts.
        return false;
    }

    /**
     * Turns the first record into one row per comma-separated symbol and copies Expiry, Frequency,
     * Operation, Type and UserEmail to every row. Parts are not trimmed, so "A, B" gives "A" and "
     * B". split returns at least one part unless the string is made only of commas, so an empty
     * Symbols gives one row with an empty symbol, and only all-comma strings reach the else
     * branch. A fresh adapter replaces the old one on each listing.
     */
    private void bindData(List<CustomAlertApiModel> symbol) {

        CustomAlertApiModel items;
        List<CustomAlertApiModel> itemSet = new ArrayList<>();

        if (symbol.get(0).Symbols.split(",").length > 0) {
            for (int i = 0; i < symbol.get(0).Symbols.split(",").length; i++) {
                items = new CustomAlertApiModel();
                items.Symbols = symbol.get(0).Symbols.split(",")[i];
                items.Expiry = symbol.get(0).Expiry;
                items.Frequency = symbol.get(0).Frequency;
                items.Operation = symbol.get(0).Operation;
                items.Type = symbol.get(0).Type;
                items.UserEmail = symbol.get(0).UserEmail;
                itemSet.add(items);
            }
        } else if (!symbol.get(0).Symbols.equals("")) {
            items = new CustomAlertApiModel();
            items.Symbols = symbol.get(0).Symbols;
            items.Expiry = symbol.get(0).Expiry;
            items.Frequency = symbol.get(0).Frequency;
            items.Operation = symbol.get(0).Operation;
            items.Type = symbol.get(0).Type;
            items.UserEmail = symbol.get(0).UserEmail;
            itemSet.add(items);
        }

        RecyclerView.LayoutManager llm = new LinearLayoutManager(getActivity());
        CustomAlerts_RA adapter = new CustomAlerts_RA(getContext(), itemSet);
        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);
        rv.getAdapter().notifyDataSetChanged();
    }


    // add service
    public void AddService() {
        // Sends code "1" with the session from the stored login, the profile email, language, the
        // sorted symbols and criteria. TAG is set first so the reply is read as an add; a valid
        // reply makes the handler reload the listing.
        TAG = "ADD";
        showProgressDialog();
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        Table profile = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
        MiscFunctions service = new MiscFunctions(this);
        try {
            service.Mobile_CustomAlertsAsync(login.getData().getSession(), profile.getEmail(), language,
                    sortSymbol(choose_symbol.getText().toString()), criteria, "1");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Edit Service
    public void EditService() {
        // Same request as AddService but with code "2". Here the progress dialog opens after the
        // stored objects are read, which does not change what is sent.
        TAG = "EDIT";
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        Table profile = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
        showProgressDialog();
        MiscFunctions service = new MiscFunctions(this);
        try {
            service.Mobile_CustomAlertsAsync(login.getData().getSession(), profile.getEmail(), language,
                    sortSymbol(choose_symbol.getText().toString()), criteria, "2");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // De Select Service
    public void DeSelectService() {
        // Sends code "5" with an empty symbol string and the current criteria; the picker's done
        // button calls it when no symbol is chosen and select-all is off.
        TAG = "DESELECT";
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        Table profile = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
        showProgressDialog();
        MiscFunctions service = new MiscFunctions(this);
        try {
            service.Mobile_CustomAlertsAsync(login.getData().getSession(), profile.getEmail(), language,
                    "", criteria, "5");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Delete Service
    public void deleteService() {
        // Sends code "3" with empty symbols and criteria; the reset dialog's OK button is the
        // caller here.
        TAG = "DELETE";
        showProgressDialog();
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        Table profile = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
        MiscFunctions service = new MiscFunctions(this);
        try {
            service.Mobile_CustomAlertsAsync(login.getData().getSession(), profile.getEmail(), language, "", "", "3");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Get Service
    public void getAlertsService() {
        // Sends code "4" with empty symbols and criteria and opens no progress dialog. It runs at
        // view creation and after every valid change reply, and its reply replaces getData.
        TAG = "LISTING";
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        Table profile = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
        MiscFunctions service = new MiscFunctions(this);
        try {
            service.Mobile_CustomAlertsAsync(login.getData().getSession(), profile.getEmail(), language, "", "", "4");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // sort Symbols by Alphabetical order.
    public String sortSymbol(String symbolName) {
        // Blank input is returned unchanged. Otherwise the parts split on commas are sorted in
        // natural String order and joined again, so "EMAAR,DIB,DFMGI" becomes "DFMGI,DIB,EMAAR".
        // Parts are not trimmed: in "B, A" the part " A" sorts first because a space comes before
        // letters, giving " A,B". A single part such as "DIB," comes back as "DIB", since split
        // drops trailing empty parts.
        String sortString = "";

        if (!symbolName.trim().equals("")) {
            List<String> strList = new ArrayList<>();
            for (int i = 0; i < symbolName.split(",").length; i++) {
                strList.add(symbolName.split(",")[i]);
            }

            if (strList.size() > 1) {
                Collections.sort(strList);

                for (int i = 0; i < strList.size(); i++) {
                    sortString = sortString + strList.get(i) + ",";
                }
                symbolName = sortString.substring(0, sortString.length() - 1);
            } else {
                symbolName = strList.get(0);
            }
        }
        return symbolName;
    }
}
