/*
 * Shows one ticket. The ticket either arrives in the arguments under "ticket", or is issued by a
 * MiscFunctions.IssueTicketAsync request for the "category" argument using the stored profile. The
 * request result comes back as XML in the listener's finished callback; XStream turns it into a
 * Login, and the ticket inside it is passed to loadTicket, which fills the bound text views. The
 * VIP layout is visible only on the request path. ButterKnife.bind must run before loadTicket
 * because it assigns the text view fields.
 */
package com.QUANEVEX.revamp.tokennumber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.Ticket;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

public class TokenDetails_ND  extends Fragment {
    View itemView;
    @BindView(R.id.nameAR)
    TextView nameAR;
    @BindView(R.id.nameEN)
    TextView nameEN;
    @BindView(R.id.ticketNumber)
    TextView ticketNumber;
    @BindView(R.id.waitingCount)
    TextView waitingCount;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    LinearLayout forVIPlayout;

    /**
     * Configured once in onCreateView before any request starts, then used by the response
     * callback.
     */
    XStream xstream;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView= inflater.inflate(R.layout.token_details_nd, container, false);
        ButterKnife.bind(this, itemView);

        TextView back = itemView.findViewById(R.id.back);

        back.setOnClickListener(view -> getActivity().finish());

        // Starting from NoTypePermission.NONE, this only allows null, primitives, the Login
        // hierarchy and types under com.QUANEVEX. Any other type in the response XML makes fromXML
        // fail.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});

        // Arguments must be set before this fragment is created, because both branches read
        // getArguments.
        Ticket ticket = (Ticket) getArguments().getSerializable("ticket");
        forVIPlayout = itemView.findViewById(R.id.forVIPlayout);
        if (ticket!=null){

            forVIPlayout.setVisibility(View.GONE);
            loadTicket(ticket);
        }else {
            forVIPlayout.setVisibility(View.VISIBLE);
            loadData();
        }
        return itemView;
    }
    private void loadData() {


        String category = getArguments().getString("category");
        // The stored profile supplies the phone, NIN and English name sent with the request.
        Table profile = (Table) CommonMethods.retrieveObject(getActivity(),"profile",new Table());

        MiscFunctions miscFunctions = new MiscFunctions(new IFensaLioEvents() {
            @Override
            public void FensaLioEndedRequest() {

            }

            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                dismissProgressDialog();

                // Data is assumed to be non-null, and the XML is assumed to contain data and
                // ticket elements. If not, the exception is caught and logged.
                try {
                    CommonMethods.largeLog("token number", Data.toString() + " ");
                    // Registers Login's XStream annotations on each response, before the XML is
                    // read.
                    xstream.processAnnotations(Login.class);
                    Login login = (Login) xstream.fromXML(Data.toString());

                    Ticket ticket = login.getData().getTicket();
                    loadTicket(ticket);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
                dismissProgressDialog();

            }

            @Override
            public void FensaLioStartedRequest() {

            }
        });

        // The progress dialog is shown before the call, and both completion callbacks dismiss it.
        showProgressDialog();
        try {
            miscFunctions.IssueTicketAsync(category, profile.getPHONE2(),profile.getNIN(),profile.getENNAME());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadTicket(Ticket ticket){
        try{
            String title = ticket.getTitle();
            // The title is expected as English, then "_", then Arabic: "Teller_X" sets nameEN to
            // "Teller" and nameAR to "X". A title with no "_" gives one element, so titleData[1]
            // throws and is caught. nameEN is then set and the number, count and date are left
            // unchanged.
            String[] titleData = title.split("_");
            nameEN.setText(titleData[0]);
            nameAR.setText(titleData[1]);

            ticketNumber.setText(ticket.getTicketNum());
            waitingCount.setText(ticket.getTotalTicketWaiting());
            // The date shown is the device's current date, not a value from the ticket.
            date.setText(CommonMethods.getCurrentDateIssueToken());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Both helpers go through the single shared ProgressDialog instance.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }
}
