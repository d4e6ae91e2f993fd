/*
 * Shows a portfolio statement screen: a fixed menu of statement types and a list of visible form
 * letters. On creation it sends an encrypted SOAP request for the user's companies and brokers.
 * The reply is decrypted and parsed as XML. Per-NIN company and broker maps and the updated login
 * are stored, and only then does it request form names and build the menu. The form-name reply
 * arrives in FensaLioFinished, which filters hidden entries into fvLetterTemp and posts message 3
 * to the handler, which fills rv_letter. A progress dialog is shown before each request and
 * dismissed in the callbacks.
 */
package com.QUANEVEX.revamp.portfolio;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Company;
import com.QUANEVEX.dto.Data;
import com.QUANEVEX.dto.EFormList;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.interfaces.OnApiResponse;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.revamp.adapters.EServices_RA;
import com.QUANEVEX.revamp.adapters.Statement_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import tgio.rncryptor.RNCryptorNative;

public class PortfolioStatementFragment extends Fragment implements View.OnClickListener, IFensaLioEvents {

    View itemView;
    String language;
    XStream xstream;
    /**
     * Holds the last form-name reply parsed in FensaLioFinished.
     */
    Login EData;
    RecyclerView rv_letter;
    View norecord_letter;
    LinearLayout parentLayout;

    /**
     * Non-hidden form letters from the latest valid reply; FensaLioFinished replaces it with a new
     * list and the handler reads it to decide whether rv_letter is shown.
     */
    List<EFormList> fvLetterTemp = new ArrayList<>();

    /**
     * One instance both encrypts the request parameters and decrypts the company and broker reply,
     * each time with Constants.encryptionPassword.
     */
    RNCryptorNative rncryptor = new RNCryptorNative();

    /**
     * Five icons, one for each position (0 to 4) that the click switch in loadItems handles; they
     * are passed to Statement_RA together with the statement_list strings.
     */
    private int[] drawables = {R.drawable.ic_statement_1, R.drawable.ic_statement_3, R.drawable.ic_statement_4, R.drawable.ic_statement_5, R.drawable.ic_statement_6};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        itemView = inflater.inflate(R.layout.portfolio_statement_revamp, container, false);

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect, so
        // the flag is added before the white color is set.
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.white));

        // init must run first because it sets language and parentLayout, which
        // LoadCompaniesAndBrokers uses to build the request and the API helper.
        init();
        LoadCompaniesAndBrokers();
        return itemView;
    }

    void init() {
        TextView back = itemView.findViewById(R.id.back);
        back.setOnClickListener(view -> {
            Navigation.findNavController(view).navigateUp();
        });
        // XStream starts from a deny-all permission set, then admits nulls, primitives, Login with
        // its subclasses, and the package wildcard below.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE); //forbid everything
        xstream.addPermission(NullPermission.NULL); //allow nulls
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES); //allow all primitives
        xstream.allowTypeHierarchy(Login.class); //allow any type derived from Login
        // Any class under com.QUANEVEX, including subpackages, may be deserialized. Nested DTOs such as
        // Data and EFormList need this, because allowTypeHierarchy covers only Login and its
        // subclasses.
        xstream.allowTypesByWildcard(new String[]{
                "com.QUANEVEX.**"
        });
        // Language code of the current locale, e.g. "en"; it is sent inside the encrypted request
        // and passed to both adapters.
        language = getResources().getConfiguration().locale.getLanguage();

        rv_letter = (RecyclerView) itemView.findViewById(R.id.rv_letter);
        norecord_letter = itemView.findViewById(R.id.norecord_letter);
        parentLayout = itemView.findViewById(R.id.parentLayout);

    }


    @Override
    public void FensaLioFinished(String s, Object result) {
        try {
            dismissProgressDialog();
            // Login's annotations must be registered before fromXML so its element aliases map
            // onto the DTO fields.
            xstream.processAnnotations(Login.class);
            EData = (Login) xstream.fromXML(result.toString());
            // When the status is anything but "valid", no message is sent, so the no-record view
            // stays.
            if (EData.getStatus().equalsIgnoreCase("valid")) {
                // A fresh list each time, so entries from an earlier reply do not remain.
                fvLetterTemp = new ArrayList<>();

                try {
                    for (int k = 0; k < EData.getData().getFormViewLetterList().size(); k++) {
                        // Keeps only entries whose hidden flag is "no" in any case, e.g. "No" is
                        // kept and "yes" is dropped; a null flag throws and ends in the catch
                        // below.
                        if (EData.getData().getFormViewLetterList().get(k).hidden.equalsIgnoreCase("no"))
                            fvLetterTemp.add(EData.getData().getFormViewLetterList().get(k));
                    }

                    Message message = new Message();
                    message.what = 3;
                    handle.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();

                    // Message 3 is still sent after a failure part-way through the loop, so
                    // whatever was filtered so far is shown.
                    Message message = new Message();
                    message.what = 3;
                    handle.sendMessage(message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void FensaLioFinishedWithException(Exception e) {
        dismissProgressDialog();
        e.printStackTrace();

    }

    @Override
    public void FensaLioEndedRequest() {

    }

    @Override
    public void FensaLioStartedRequest() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Reads the stored login for its login type and requests form names with the revamp suffix.
     * The result arrives in FensaLioFinished.
     */
    private void getData() {
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        String type = login.getData().getLoginType();

        // The dialog shown here is dismissed in FensaLioFinished or FensaLioFinishedWithException.
        showProgressDialog();

        MiscFunctions f = new MiscFunctions(this);
        try {
            f.FormsNamesAsync(type + Constants.revamp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Message 3 comes from FensaLioFinished. The list is made visible only when at least one form
     * survived the filter. Otherwise the no-record view keeps showing.
     */
    private Handler handle = new Handler() {
        // The Handler is built without a looper argument, so it binds to the thread that creates
        // the fragment, and handleMessage runs there, where views may be changed.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 3) {
                // An empty list leaves rv_letter hidden; a non-empty one swaps the two views and
                // attaches a new adapter.
                if (fvLetterTemp.size() > 0) {
                    rv_letter.setVisibility(View.VISIBLE);
                    norecord_letter.setVisibility(View.GONE);

                    setfvLetterRV();
                }
            } else if (msg.what == -1) {
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };


    /**
     * The callback, not this method, calls getData and loadItems, so the form list and the
     * statement menu appear only after a reply that has a Status element.
     */
    private void LoadCompaniesAndBrokers() {
        try {
            Login userData = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
            OnApiResponse callback = response -> {
                // The payload is the text between the Mobile_GetCompanyAndBrokerResult tags. These
                // steps come before the inner try, so an exception here, e.g. from [1] when the
                // opening tag is absent, is not handled by that try.
                String dataResponse = response.trim().split("<Mobile_GetCompanyAndBrokerResult>")[1];
                String[] decryptionResult = dataResponse.split("</Mobile_GetCompanyAndBrokerResult>");
                dataResponse = decryptionResult[0];
                // The payload arrives XML-escaped: &lt; and &gt; are turned back into angle
                // brackets, and every '?' is removed before decryption.
                String finRes = dataResponse.replaceAll("&lt;", "<").replaceAll("&gt;", ">");
                finRes = finRes.replace("?", "");

                // Decryption yields bytes, which are turned into a string with the platform
                // default charset and then parsed as XML.
                String deOut = new String(rncryptor.decrypt(finRes, Constants.encryptionPassword));
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                DocumentBuilder documentBuilder;
                Document doc = null;
                try {
                    documentBuilder = dbf.newDocumentBuilder();
                    doc = documentBuilder.parse(new InputSource(new StringReader(deOut)));

                    // Any Status element counts as success here, whatever its text.
                    if (doc.getElementsByTagName("Status").item(0) != null) {

                        // The parsed company and broker lists are written into this login's
                        // UserCode.
                        Data loginData = userData.getData();

                        //Companies Lists
                        NodeList companies = doc.getElementsByTagName("Companies");
                        ArrayList<Company> tempCompanies = new ArrayList<>();

                        // Each Companies element is one row; a missing child tag comes back as an
                        // empty string from getElementValue.
                        for (int i = 0; i < companies.getLength(); i++) {
                            Element row = (Element) companies.item(i);

                            String NIN = getElementValue(row, "NIN"),
                                    Symbol = getElementValue(row, "Symbol"),
                                    NameEN = getElementValue(row, "NameEN"),
                                    NameAR = getElementValue(row, "NameAR");

                            // Rows are collected only when the login has user codes, so a
                            // non-empty tempCompanies also means getUserCodes() is non-null at the
                            // setter below.
                            if (loginData.getUserCodes() != null) {
                                Company company = new Company();
                                company.setNIN(NIN);
                                company.setSymbol(Symbol);
                                company.setNameAR(NameAR);
                                company.setNameEN(NameEN);
                                tempCompanies.add(company);
                            }
                        }
                        // An empty result leaves the company list already on UserCode untouched.
                        if(tempCompanies.size()>0)
                            loginData.getUserCodes().setCompanyList(tempCompanies);

                        //Brokers Lists
                        NodeList brokers = doc.getElementsByTagName("Brokers");
                        ArrayList<Company> tempBrokers = new ArrayList<>();

                        for (int i = 0; i < brokers.getLength(); i++) {
                            // Broker rows reuse Company, with the Broker field set in place of
                            // Symbol.
                            Element row = (Element) brokers.item(i);

                            String NIN = getElementValue(row, "NIN"),
                                    Broker = getElementValue(row, "Broker"),
                                    NameEN = getElementValue(row, "NameEN"),
                                    NameAR = getElementValue(row, "NameAR");

                            if (loginData.getUserCodes() != null) {
                                Company broker = new Company();
                                broker.setNIN(NIN);
                                broker.setBroker(Broker);
                                broker.setNameAR(NameAR);
                                broker.setNameEN(NameEN);
                                tempBrokers.add(broker);
                            }
                        }
                        if(tempBrokers.size()>0)
                            loginData.getUserCodes().setBrokersList(tempBrokers);

                        // Per-NIN maps are rebuilt from the lists now on UserCode, then the whole
                        // login is stored back under "login".
                        if (loginData.getUserCodes() != null)
                            saveHashMap(loginData.getUserCodes());
                        CommonMethods.storeObject(getActivity(), userData, "login");
                        // getData shows the progress dialog again and requests form names;
                        // loadItems then builds the statement menu.
                        getData();
                        loadItems();

                    } else if (doc.getElementsByTagName("Status").item(0) != null &&
                            doc.getElementsByTagName("Status").item(0).getTextContent().equalsIgnoreCase("INVALID")) {
                        dismissProgressDialog();
                        CommonMethods.displayOKDialogue(getActivity(), getString(R.string.general_error));
                    }
                } catch (Exception e1) {
                    // Parse or processing errors only dismiss the dialog and print the trace; no
                    // message is shown to the user.
                    dismissProgressDialog();
                    e1.printStackTrace();
                }
            };
            // Without a stored login, the consolidated listener gets true and the dialog is
            // dismissed, and no request is sent.
            if (userData != null){
                // Comma-joined plain text, e.g. session S1, user 42, language en and root NIN 100
                // give "S1,42,en,100"; a comma inside any value would add an extra field.
                String secureParams = userData.getData().getSession() + ","
                        + userData.getData().getUserID() + ","
                        + language + ","
                        + CommonMethods.getRootNin(userData.getData().getUserCodes()).getNIN();

                // The encrypted bytes become a string that is placed in the encryptedData element
                // of the envelope.
                byte[] encryptedMsg = rncryptor.encrypt(secureParams, Constants.encryptionPassword);
                String data = new String(encryptedMsg);

                String req = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                        "    <Body>\n" +
                        "        <Mobile_GetCompanyAndBroker xmlns=\"http://tempuri.org/\">\n" +
                        "            <encryptedData>"+data+"</encryptedData>\n" +
                        "        </Mobile_GetCompanyAndBroker>\n" +
                        "    </Body>\n" +
                        "</Envelope>";

                // The helper is given the callback above, which receives the response as a string.
                CommonMethods commonMethods = new CommonMethods(getActivity(), callback, parentLayout);
                commonMethods.startCallApiService(req, "enquiry.asmx");
            }else {
                Constants.consolidatedListner.onSocketReceived(true);
                dismissProgressDialog();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Each NIN of the user is mapped to its companies and to its brokers. Both maps are stored
     * even when they are empty or when an exception stopped the loop part-way. A duplicate NIN
     * overwrites its own key with the same list.
     */
    private void saveHashMap(UserCode userCodes) {


        HashMap<String, ArrayList<Company>> companiesMap = new HashMap<>();
        HashMap<String, ArrayList<Company>> brokersMap = new HashMap<>();
        ArrayList<Company> companiesList;
        ArrayList<Company> brokersList;
        try {
            if (userCodes != null) {
                NIN nin;
                for (int i = 0; i < userCodes.getNinList().size(); i++) {

                    nin = userCodes.getNinList().get(i);
                    String nin_value = nin.getNIN();
                    // A map is filled only if its source list exists, so a user with no broker
                    // list stores an empty broker_map.
                    if (userCodes.getCompanyList() != null) {
                        companiesList = getFilteredList(nin_value, userCodes, 1);
                        companiesMap.put(nin_value, companiesList);
                    }
                    if (userCodes.getBrokersList() != null) {
                        brokersList = getFilteredList(nin_value, userCodes, 2);
                        brokersMap.put(nin_value, brokersList);
                    }
                }
            }

        } catch (Exception e) {

        }
        CommonMethods.storeMapObject(getActivity(), companiesMap, "company_map");

        CommonMethods.storeMapObject(getActivity(), brokersMap, "broker_map");

    }

    /**
     * type 1 selects companies and any other value selects brokers. The match trims the entry's
     * NIN but not parentNIN and ignores case, e.g. " 100 " matches "100".
     */
    private ArrayList<Company> getFilteredList(String parentNIN, UserCode userCodes, int type) {
        ArrayList<Company> finalData = new ArrayList<>();
        if (type == 1) {
            for (Company company : userCodes.getCompanyList()) {
                if (company.getNIN().trim().equalsIgnoreCase(parentNIN)) {
                    finalData.add(company);
                }
            }
        } else {
            for (Company broker : userCodes.getBrokersList()) {
                if (broker.getNIN().trim().equalsIgnoreCase(parentNIN)) {
                    finalData.add(broker);
                }
            }
        }

        return finalData;
    }

    /**
     * Returns the text of the first descendant with the given tag at any depth, or "" when none
     * exists.
     */
    private static String getElementValue(Element parent, String label) {
        NodeList list = parent.getElementsByTagName(label);
        if (list.getLength() > 0) {
            return list.item(0).getTextContent();
        }

        return "";
    }

    /**
     * A new adapter and layout manager are set on each call, replacing any earlier ones.
     */
    private void setfvLetterRV() {
        EServices_RA eServices_RA = new EServices_RA(getActivity(), fvLetterTemp, language);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_letter.setHasFixedSize(true);
        rv_letter.setLayoutManager(layoutManager);
        rv_letter.setAdapter(eServices_RA);
    }

    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    private void loadItems() {
        // Positions 0 to 4 each open one statement screen, and other positions do nothing; when
        // offline, a no_internet dialog is shown instead.
        OnItemClickListener listener = (pos, data) -> {

            // navigate only when online
            if (CommonMethods.isOnline(getActivity())) {
                switch (pos) {
                    case 0:
                        Navigation.findNavController(getView()).navigate(R.id.action_portfolioStatementFragment_to_globalAccountFragment);
                        break;
                    case 1:
                        Navigation.findNavController(getView()).navigate(R.id.action_portfolioStatementFragment_to_cashDividendFragment);
                        break;
                    case 2:
                        Navigation.findNavController(getView()).navigate(R.id.action_portfolioStatementFragment_to_investorMovementFragment);
                        break;
                    case 3:
                        Navigation.findNavController(getView()).navigate(R.id.action_portfolioStatementFragment_to_investorTradeFragment);
                        break;
                    case 4:
                        Navigation.findNavController(getView()).navigate(R.id.action_portfolioStatementFragment_to_statementsAccountFragment);
                        break;
                }
            } else CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
        };

        // The statement menu has its own RecyclerView, separate from rv_letter.
        RecyclerView statement_rv = itemView.findViewById(R.id.statementRecycler);

        // create item data
        List<String> items = Arrays.asList(getResources().getStringArray(R.array.statement_list));

        // create layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        // create adapter
        Statement_RA adapter = new Statement_RA(getActivity(), items, language, drawables, listener);

        // set recycler view
        statement_rv.setHasFixedSize(true);
        statement_rv.setLayoutManager(layoutManager);
        statement_rv.setAdapter(adapter);
    }
}
