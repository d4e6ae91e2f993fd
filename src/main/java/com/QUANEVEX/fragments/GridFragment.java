/*
 * Shows one page of up to six home-screen icons in a grid and turns a touch on an icon into
 * navigation. newInstance stores the page and language as arguments, onCreate reads them into
 * fields, and onViewCreated loads the stored icon list, takes this page's slice into pageIcons and
 * hands it to a GridAdapter with this fragment as the touch listener. A touch reaches
 * navigateScreen, which starts an activity, opens a URI, or starts one of two asynchronous
 * web-service requests (redirectURL, issueToken) whose callbacks open the result. The shared
 * ProgressDialog is shown before each request and dismissed in that request's callbacks and again
 * in onResume.
 */
package com.QUANEVEX.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.QUANEVEX.AboutActivity;
import com.QUANEVEX.DisclosuresActivity;
import com.QUANEVEX.FeedbackActivity;
import com.QUANEVEX.GuidesActivity;
import com.QUANEVEX.HowToTradeActivity;
import com.QUANEVEX.MyStatementActivity;
import com.QUANEVEX.PortfolioActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.SocketActivity;
import com.QUANEVEX.StockQuotesActivity;
import com.QUANEVEX.TokenDetailsActivity;
import com.QUANEVEX.TokenNumberActivity;
import com.QUANEVEX.TrackRequestActivity;
import com.QUANEVEX.adapters.GridAdapter;
import com.QUANEVEX.corporatecalendar.CalendarDashboard;
import com.QUANEVEX.dto.Data;
import com.QUANEVEX.dto.Icon;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.Ticket;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.eform.EFormsActivity;
import com.QUANEVEX.interfaces.OnGridItemTouchListener;
import com.QUANEVEX.ivestorcard.IVestorCardAct;
import com.QUANEVEX.marketwatch.MarketWatchActivity;
import com.QUANEVEX.marketwatch_tablet.MarketWatchActivity_Tab;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.Authenticate.Authenticate;
import com.FensaLio.WebServices.Authenticate.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import java.util.ArrayList;
import java.util.List;

public class GridFragment extends Fragment implements OnGridItemTouchListener {
    /**
     * Argument keys under which newInstance stores the page and language and onCreate reads them
     * back.
     */
    private static final String ARG_PAGE = "param1";
    private static final String ARG_LANGUAGE = "param2";

    private int mPage;
    private String mLanguage;

    private ProgressDialog progressDialog;
    /**
     * Set in onViewCreated and read again in navigateScreen's default case, so it must be filled
     * before any touch arrives.
     */
    List<Icon> pageIcons;

    /**
     * page is the 1-based page number used by getPageIcons. language is a language code compared
     * against "en" and "ar" when choosing which message text to show.
     */
    public static GridFragment newInstance(int page, String language) {
        GridFragment fragment = new GridFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        args.putString(ARG_LANGUAGE, language);
        // The argument bundle is kept by the fragment manager when the fragment is recreated, so
        // the page and language survive without extra saved state.
        fragment.setArguments(args);
        return fragment;
    }

    public GridFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mPage stays 0 and mLanguage stays null. Page 0 gives a start index of
        // -6, which makes subList throw. A null mLanguage throws as soon as a disabled icon or an
        // issueToken reply is handled.
        if (getArguments() != null) {
            mPage = getArguments().getInt(ARG_PAGE);
            mLanguage = getArguments().getString(ARG_LANGUAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view1 = inflater.inflate(R.layout.fragment_grid, container, false);
        // Inflated without attaching (false), because the fragment manager adds the returned view
        // to the container itself.
        View view = inflater.inflate(R.layout.fragment_grid, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog comes from a shared instance, so it must be dismissed by whichever callback
        // or lifecycle step follows a request.
        progressDialog = ProgressDialog.getInstance();
        // The icon list comes from the object stored under the key "icons". It is read each time
        // the view is created, so a new view shows the currently stored icons.
        Data data = CommonMethods.retrieveObject(getActivity(), "icons", new Data());
        pageIcons = getPageIcons(data.getIcons());
        GridView gridView = (GridView) view.findViewById(R.id.gridView);
        // Passing this as the last argument makes the adapter report touches to onGridItemTouch.
        GridAdapter adapter = new GridAdapter(getActivity(), R.layout.grid_item, pageIcons, this);
        gridView.setAdapter(adapter);
    }

    /**
     * Returns the slice of icons for page mPage, six per page. For example, page 2 of 14 icons
     * covers indices 6 to 11, and page 3 covers 12 and 13. The result is a subList view of
     * iconList, not a copy, so changes to iconList's structure invalidate it. A page whose start
     * index is beyond the list size throws IndexOutOfBoundsException.
     */
    private List<Icon> getPageIcons(List<Icon> iconList) {
        List<Icon> temp = new ArrayList<>();
        // Page 1 gives start 0 and end 6, page 2 gives 6 and 12.
        int startIndex = (mPage - 1) * 6;
        int endInder = (mPage * 6);
        int iconSize = iconList.size();
        // The end index is capped at the list size. For 6 icons on page 1, 6 > 6 is false, so
        // subList(0, 6) is taken through the else branch and gives the same slice.
        if (iconSize > endInder)
            temp = iconList.subList(startIndex, endInder);
        else
            temp = iconList.subList(startIndex, iconSize);
        return temp;
    }

    @Override
    public void onGridItemTouch(Icon icon) {
        // Touches are handled directly, with no debounce, so a quick second touch repeats the
        // navigation.
        navigateScreen(icon);
    }

    /**
     * Only icons whose enabled flag is "YES" (any case) open anything. Other icons show their
     * disabled message in English when mLanguage is "en" and in Arabic otherwise. The title ID is
     * matched after lower-casing and trimming, so the case labels must stay lower case.
     */
    private void navigateScreen(Icon icon) {
        // The enabled value and title ID must be non-null, or equalsIgnoreCase and toLowerCase
        // throw here.
        if (icon.getEnabled().equalsIgnoreCase("YES")) {
            String titleID = icon.getTitleID();
            switch (titleID.toLowerCase().trim()) {
                case "howtotrade":
                    startActivity(new Intent(getActivity(), HowToTradeActivity.class));
                    break;
                case "disclosures":
                    // Cases that need the network check isOnline first and show the no_internet
                    // dialog otherwise. howtotrade, marketwatchrealtime, stockquotes, guides,
                    // servicescatalogue, dfmir, marketwatchapp, aboutdfm and feedback start
                    // without this check.
                    if (CommonMethods.isOnline(getActivity()))
                        startActivity(new Intent(getActivity(), DisclosuresActivity.class));
                    else
                        CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
                    break;
                case "issuetokennumber":
                    if (CommonMethods.isOnline(getActivity()))
                        issueToken();
                    else
                        CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
                    break;

                case "portfolio":
                    if (CommonMethods.isOnline(getActivity()))
                        startActivity(new Intent(getActivity(), PortfolioActivity.class));
                    else
                        CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
                    break;
                case "eforms":
                    if (CommonMethods.isOnline(getActivity()))
                        startActivity(new Intent(getActivity(), EFormsActivity.class));
                    else
                        CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
                    break;
                case "ivestorcard":
                    if (CommonMethods.isOnline(getActivity()))
                        startActivity(new Intent(getActivity(), IVestorCardAct.class));
                    else
                        CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
                    break;
                // trim removes only outer spaces, so this label keeps its inner spaces and matches
                // only a title ID spelled with the same spacing.
                case "top up your ivestor card":
                    if (CommonMethods.isOnline(getActivity()))
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://card.example")));
                    else
                        CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
                    break;
                case "mystatement":
                    if (CommonMethods.isOnline(getActivity())) {
                        startActivity(new Intent(getActivity(), MyStatementActivity.class));
                    } else {
                        CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
                    }
                    break;
                case "socket":
                    if (CommonMethods.isOnline(getActivity())) {
                        startActivity(new Intent(getActivity(), SocketActivity.class));
                    } else {
                        CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
                    }
                    break;
                case "corporatecalendar":
                    if (CommonMethods.isOnline(getActivity())) {
                        startActivity(new Intent(getActivity(), CalendarDashboard.class));
                    } else {
                        CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
                    }
                    break;

                case "marketwatchrealtime":
                    // Stores the device locale's language, not mLanguage, in the static
                    // Constants.languageCheck before either market-watch activity starts.
                    Constants.languageCheck = getActivity().getResources().getConfiguration().locale.getLanguage();
                    // isTablet decides between the tablet and phone market-watch activities.
                    if (isTablet(getContext())) {
                        startActivity(new Intent(getActivity(), MarketWatchActivity_Tab.class));
                    } else {
                        startActivity(new Intent(getActivity(), MarketWatchActivity.class));
                    }
                    break;
                case "stockquotes":
                    startActivity(new Intent(getActivity(), StockQuotesActivity.class));
                    break;
                case "guides":
                    startActivity(new Intent(getActivity(), GuidesActivity.class));
                    break;
                case "brokerservices":
                    // The number passed becomes the type argument of the encrypted-string request
                    // in redirectURL. redirectURL also checks the connection itself, so these
                    // cases have no isOnline check here.
                    redirectURL(4);
                    break;
                case "smartvoting":
                    redirectURL(3);
                    break;
                case "eipo":
                    redirectURL(2);
                    break;
                case "servicescatalogue":
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://www.exchange.example/products/services-catalog"));
                    startActivity(intent);
                    break;
                case "dfmir":
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.investorrelations")));
                    break;
                case "marketwatchapp":
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.marketwatch")));
                    break;
                case "aboutdfm":
                    startActivity(new Intent(getActivity(), AboutActivity.class));
                    break;
                case "feedback":
                    startActivity(new Intent(getActivity(), FeedbackActivity.class));
                    break;

                case "dfmtrackrequest":
                    if (CommonMethods.isOnline(getActivity())) {
                        startActivity(new Intent(getActivity(), TrackRequestActivity.class));
                    } else {
                        CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
                    }
                    break;

                default:
                    // Title IDs not handled above are looked up in this page's icons by the same
                    // lower-cased, trimmed comparison, and each match's action is opened as a URI.
                    // The loop does not stop at the first match, so two icons with the same ID
                    // start two intents.
                    for (int i = 0; i < pageIcons.size(); i++) {
                        String in = pageIcons.get(i).getTitleID().toLowerCase().trim();
                        if (titleID.toLowerCase().trim().equals(in)) {
                            if (CommonMethods.isOnline(getActivity()))
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pageIcons.get(i).getAction())));
                            else
                                CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
                        }
                    }
                    break;
            }
        } else {
            // Only "en" (in any case) gets the English message, and every other language code gets
            // the Arabic one.
            if (mLanguage.equalsIgnoreCase("en")) {
                CommonMethods.displayOKDialogue(getActivity(), icon.getDisableMsgEN());
            } else {
                CommonMethods.displayOKDialogue(getActivity(), icon.getDisableMsgAR());
            }
        }
    }

    /**
     * Checks the connection, shows the progress dialog and asks Authenticate asynchronously for an
     * encrypted string for the given type. On success the reply is opened as a URI. On failure
     * only the dialog is dismissed, so the user sees no message.
     */
    private void redirectURL(final int type) {
        if (CommonMethods.isOnline(getActivity())) {
            IFensaLioEvents iFensaLioEvents = new IFensaLioEvents() {
                @Override
                public void FensaLioFinished(String methodName, Object data) {
                    progressDialog.dismissProgressDialog();
                    try {
                        // A null reply makes toString throw here. The catch below prints it and
                        // opens nothing, and the dialog has already been dismissed.
                        String enCryptedURL = data.toString();
                        // For type 1 the fixed redirect parameter is appended to the returned
                        // string; every other type opens the string as returned.
                        if (type == 1) {
                            String redirectURL = "&redirect=http://marketwatch.exchange.example";
                            Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(enCryptedURL + redirectURL));
                            startActivity(open);
                        } else {
                            Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(enCryptedURL));
                            startActivity(open);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void FensaLioFinishedWithException(Exception ex) {
                    progressDialog.dismissProgressDialog();
                }

                @Override
                public void FensaLioEndedRequest() {

                }

                @Override
                public void FensaLioStartedRequest() {

                }
            };
            Authenticate authenticate = new Authenticate(iFensaLioEvents);
            // Shown before the request so that either callback can dismiss it.
            progressDialog.displayProgressDialog(getActivity());
            Login login = CommonMethods.retrieveObject(getActivity(), "login", new Login());
            String session = login.getData().getSession();
            // Joins the user name, the current date from getCurrentDateURL, a fixed ID literal and
            // the session with commas, for example "name,<date>,<id>,<session>".
            String nonSession = login.getUserName() + "," + CommonMethods.getCurrentDateURL() + "," + "YOUR_APP_ID," + session;
            try {
                // If this call throws synchronously, the exception is only printed. The dialog
                // then stays up until onResume dismisses it.
                authenticate.GetEncryptedStringNewAsync(login.getData().getSession(), "en", nonSession, type);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
        }
    }

    /**
     * Requests the token list for the root NIN and the stored login type. The XML reply is read as
     * a Login. A status other than "valid" shows nothing. An English office-closed text shows a
     * message, an existing ticket opens TokenDetailsActivity, and otherwise the categories open
     * TokenNumberActivity.
     */
    private void issueToken() {
        com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents iFensaLioEvents = new com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String methodName, Object data) {
                progressDialog.dismissProgressDialog();
                // DomDriver reads the whole reply into a DOM before mapping it onto the dto
                // classes.
                XStream xStream = new XStream(new DomDriver()) {
                    @Override
                    protected MapperWrapper wrapMapper(MapperWrapper next) {
                        return new MapperWrapper(next) {
                            // Skip XML elements that match no known field or class
                            @Override
                            public boolean shouldSerializeMember(Class definedIn, String fieldName) {
                                // A member declared on Object means the element matched no field
                                // of the target class. It is kept only when realClass can resolve
                                // its name as a type. When realClass throws, the element is
                                // skipped instead of failing the whole parse.
                                if (definedIn == Object.class) {
                                    boolean known = false;
                                    try {
                                        if (realClass(fieldName) != null) {
                                            known = true;
                                        }
                                    } catch (Exception e) {
                                    }
                                    return known;
                                }
                                // Members of known classes follow XStream's normal mapping.
                                return super.shouldSerializeMember(definedIn, fieldName);
                            }
                        };
                    }
                };
                // Deserialisation is limited to types under com.QUANEVEX.dto, so the reply cannot
                // create objects of other classes.
                XStream.setupDefaultSecurity(xStream);
                xStream.allowTypesByWildcard(new String[]{"com.QUANEVEX.dto.**"});
                // Registers the XStream annotations declared on Login so that the reply's element
                // names map onto its fields.
                xStream.processAnnotations(Login.class);
                Login login = (Login) xStream.fromXML(data.toString());
                // Status is compared case-insensitively, and a null status throws. For any other
                // status nothing is shown, because the dialog was already dismissed above.
                if (login.getStatus().equalsIgnoreCase("valid")) {
                    Data data1 = login.getData();
                    // Whether the office is closed is decided only by the English text being
                    // present. When mLanguage is "ar", the Arabic text is shown instead, even if it
                    // is null.
                    if (data1.getOfficeClosedEN() != null) {
                        if (mLanguage.equalsIgnoreCase("ar")) {
                            CommonMethods.displayOKDialogue(getActivity(), data1.getOfficeClosedAR());
                        } else {
                            CommonMethods.displayOKDialogue(getActivity(), data1.getOfficeClosedEN());
                        }
                    } else {
                        Ticket ticket = login.getData().getTicket();
                        if (ticket != null) {
                            Intent intent = new Intent(getActivity(), TokenDetailsActivity.class);
                            // Ticket must be Serializable or Parcelable for this putExtra overload
                            // to accept it, and TokenDetailsActivity reads it under the key
                            // "ticket".
                            intent.putExtra("ticket", ticket);
                            startActivity(intent);
                        } else {
                            // The Arabic or English category names are sent depending on mLanguage.
                            // The symbol list is sent either way, and is assumed to be in the same
                            // order as the names.
                            ArrayList<String> categoriesEN = login.getData().getCategory().getCategories();
                            ArrayList<String> categoriesAR = login.getData().getCategory().getCategoriesAR();
                            ArrayList<String> symbols = login.getData().getCategory().getCategoryIdList();
                            Intent intent = new Intent(getActivity(), TokenNumberActivity.class);
                            if (mLanguage.equalsIgnoreCase("ar")) {
                                intent.putStringArrayListExtra("categories", categoriesAR);
                            } else {
                                intent.putStringArrayListExtra("categories", categoriesEN);
                            }
                            // Sent in both languages, so TokenNumberActivity receives one symbol
                            // list paired with whichever name list was chosen.
                            intent.putStringArrayListExtra("symbols", symbols);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
                // A failed request only dismisses the dialog, with no message to the user.
                progressDialog.dismissProgressDialog();
            }

            @Override
            public void FensaLioEndedRequest() {

            }

            @Override
            public void FensaLioStartedRequest() {

            }
        };
        MiscFunctions miscFunctions = new MiscFunctions(iFensaLioEvents);
        // Shown before the stored objects are read, so an exception thrown while reading them
        // leaves the dialog showing until onResume.
        progressDialog.displayProgressDialog(getActivity());
        UserCode userCode = CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode());
        // The NIN sent comes from CommonMethods.getRootNin applied to the stored user codes, not
        // from the login object.
        NIN nin = CommonMethods.getRootNin(userCode);
        Login login = CommonMethods.retrieveObject(getActivity(), "login", new Login());

        try {
            miscFunctions.IssueTokenListAsync(nin.getNIN(), login.getData().getLoginType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Returning from any screen launched here clears a dialog left showing by a request.
            // progressDialog is set in onViewCreated, which runs before onResume.
            progressDialog.dismissProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Treats large and extra-large screens as tablets
    public boolean isTablet(Context context) {
        // Masking with SCREENLAYOUT_SIZE_MASK keeps only the size bits of screenLayout, so other
        // layout flags do not affect either comparison.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }
}
