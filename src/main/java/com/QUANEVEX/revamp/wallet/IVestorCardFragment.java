/*
 * Runs the wallet tab. Once the view exists it loads the user's cards and shows one
 * CardInfoFragment page per card. For the page on screen it loads the card's settings and shows
 * its status, its on/off switch and its menu. Guests, and users with no card, get the card offer
 * or its button instead. The card list, the selected position and the settings are public static
 * fields, which the pages and the card screens opened from the menu read. getCardSettings indexes
 * cardList by cardPosition, so it only runs after getCardInfo has filled the list; toggling the
 * switch changes the settings at once, sends them to the server and puts the old values back if
 * the call fails.
 */
package com.QUANEVEX.revamp.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.QUANEVEX.R;
import com.QUANEVEX.databinding.ActIvestorcardBinding;
import com.QUANEVEX.dto.CardInfoModel;
import com.QUANEVEX.dto.CardSettingsModel;
import com.QUANEVEX.dto.CardSettingsRecordModel;
import com.QUANEVEX.dto.EFormList;
import com.QUANEVEX.dto.GetiVESTORCardInfoModel;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.fragments.CardInfoFragment;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.ivestorcard.IVestorCardAct;
import com.QUANEVEX.revamp.adapters.IVESTORCARD_RA_ND;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.iVESTORServices.iVESTORServices;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The wallet tab: the user's cards (GetiVESTORCardInfo), one page each, the settings of the card
 * shown (GetCardSettings) with its on/off switch, and the card menu. The card screens opened from
 * here read the card and its settings from the static fields below.
 */
public class IVestorCardFragment extends Fragment {

    /**
     * Replaced each time the GetiVESTORCardInfo answer is read; SectionsPagerAdapter takes its
     * page count from it.
     */
    public static List<CardInfoModel> cardList = new ArrayList<>();
    /**
     * Index in cardList of the card on screen; it outlives the view and goes back to 0 when a new
     * list is too short for it.
     */
    public static int cardPosition = 0;
    /**
     * Settings of the card at cardPosition: replaced by each successful GetCardSettings answer and
     * changed in place by the switch.
     */
    public static CardSettingsModel cardSettingsObj = new CardSettingsModel();
    /**
     * Sized to one slot per card each time the cards are loaded.
     */
    public static String[] balance_arr = new String[0];
    /** "set" while a card is activated, "reset" while its PIN is changed, "" otherwise. */
    public static String cardActionType = "";
    /**
     * Language of the current locale, read again in onCreateView and passed to the menu adapter.
     */
    public static String lang = "en";

    ActIvestorcardBinding binding;
    /**
     * xstream reads Login answers and writes the settings; settingsXstream reads
     * CardSettingsRecordModel answers, with the root element XML aliased to that class.
     */
    XStream xstream, settingsXstream;
    IVESTORCARD_RA_ND menuAdapter;
    /**
     * True while the code itself sets the switch, so the change listener does not take it for a
     * user tap.
     */
    boolean switchFromCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActIvestorcardBinding.inflate(inflater, container, false);
        lang = getResources().getConfiguration().locale.getLanguage();
        CommonMethods.setWindow(R.color.white, getActivity());
        // Cleared each time the view is made, so an earlier activation or PIN change does not
        // count as still in progress.
        cardActionType = "";

        xstream = newXStream();
        settingsXstream = newXStream();
        settingsXstream.alias("XML", CardSettingsRecordModel.class);
        settingsXstream.processAnnotations(CardSettingsRecordModel.class);

        binding.title.setText(getString(R.string.wallet));
        binding.buttonViewGetIvestorCard.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.cardActiveHome));
        binding.switchCardState.setOnCheckedChangeListener((button, isChecked) -> {
            if (!switchFromCode) {
                onCardSwitched(isChecked);
            }
        });
        // The card area and the offer button both start hidden; onViewCreated or getCardInfo
        // decides which one to show.
        binding.cardLl.setVisibility(View.GONE);
        binding.buttonViewGetIvestorCard.setVisibility(View.GONE);
        // The menu is built disabled, and only showCardState enables it once the card is known to
        // be on.
        setMenu();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A tap on the wallet tab of a guest or of a user without a card opens the card offer; coming
        // back from it shows the offer button here instead of opening it again.
        boolean fromTab = Constants.fromBottomNavigationTap;
        // Cleared at once so that a later return to this screen does not count as coming from the
        // tab.
        Constants.fromBottomNavigationTap = false;
        if (Constants.isGuestModeOn) {
            if (fromTab) {
                Navigation.findNavController(view).navigate(R.id.cardActiveHome);
            } else {
                binding.buttonViewGetIvestorCard.setVisibility(View.VISIBLE);
            }
            return;
        }
        // fromTab is passed on so that an empty card list also opens the offer only after a tab
        // tap, and otherwise shows the button.
        getCardInfo(fromTab);
    }

    /**
     * Starts with no types allowed, then allows null, primitives, the Login hierarchy and every
     * class under com.QUANEVEX; an answer naming any other type fails to read.
     */
    private XStream newXStream() {
        XStream x = new XStream();
        x.addPermission(NoTypePermission.NONE);
        x.addPermission(NullPermission.NULL);
        x.addPermission(PrimitiveTypePermission.PRIMITIVES);
        x.allowTypeHierarchy(Login.class);
        x.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});
        return x;
    }

    /**
     * Each of the four entries is keyed by its titleID, and the listener branches on that key. For
     * example, a tap at position 2 gives "controls", which opens cardControlFragment only while
     * the adapter is not disabled.
     */
    private void setMenu() {
        List<EFormList> menu = new ArrayList<>();
        menu.add(new EFormList("statement", getString(R.string.MyiVESTOR_CardStatement), getString(R.string.MyiVESTOR_CardStatement), "", "", "card_statement", "", "no", "yes"));
        menu.add(new EFormList("analytics", getString(R.string.MyiVESTOR_CardAnalytics), getString(R.string.MyiVESTOR_CardAnalytics), "", "", "card_analytics", "", "no", "yes"));
        menu.add(new EFormList("controls", getString(R.string.MyiVESTOR_CardControls), getString(R.string.MyiVESTOR_CardControls), "", "", "card_controls", "", "no", "yes"));
        menu.add(new EFormList("explore", getString(R.string.MyiVESTOR_Explore), getString(R.string.MyiVESTOR_Explore), "", "", "explore_i_vestor_here", "", "no", "yes"));

        OnItemClickListener onItemClickListener = (position, value) -> {
            String id = menu.get(position).titleID;
            // Explore opens the card pages even while the menu is disabled; for the other entries
            // a disabled menu shows the current status text as the reason.
            if (id.equals("explore")) {
                new CardActiveHomeDialog().show(getChildFragmentManager(), "CardActiveHomeDialog");
            } else if (menuAdapter.isDisabled) {
                CommonMethods.displayOKDialogue(getActivity(), binding.tvCardStatus.getText().toString());
            } else if (id.equals("statement")) {
                startActivity(new Intent(getActivity(), IVestorCardAct.class));
            } else if (id.equals("analytics")) {
                Navigation.findNavController(binding.getRoot()).navigate(R.id.cardAnalyticsFragment);
            } else if (id.equals("controls")) {
                Navigation.findNavController(binding.getRoot()).navigate(R.id.cardControlFragment);
            }
        };
        menuAdapter = new IVESTORCARD_RA_ND(getActivity(), menu, lang, onItemClickListener, cardSettingsObj);
        // Stays disabled until showCardState finds the card on.
        menuAdapter.isDisabled = true;
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(menuAdapter);
    }

    private void getCardInfo(boolean fromTab) {
        Enquiry enquiry = new Enquiry(new com.FensaLio.WebServices.Enquiry.IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                dismissProgressDialog();
                // The answer can arrive after onDestroyView has cleared binding; it is then
                // dropped, with the progress dialog already closed.
                if (binding == null) {
                    return;
                }
                try {
                    xstream.processAnnotations(Login.class);
                    Login EData = (Login) xstream.fromXML(Data.toString());
                    // Only a status of "valid" (any case) is accepted; any other status shows the
                    // description from the answer.
                    if (EData.getStatus().equalsIgnoreCase("valid")) {
                        GetiVESTORCardInfoModel info = EData.getData().getGetiVESTORCardInfo();
                        // A missing info block or card list counts as an empty list.
                        cardList = info == null || info.getCardList() == null ? new ArrayList<>() : info.getCardList();
                        if (cardList.isEmpty()) {
                            if (fromTab) {
                                Navigation.findNavController(binding.getRoot()).navigate(R.id.cardActiveHome);
                            } else {
                                binding.buttonViewGetIvestorCard.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                        balance_arr = new String[cardList.size()];
                        // Keeps the position in range when the list has shrunk; for example,
                        // position 2 with a new list of two cards goes back to 0.
                        if (cardPosition >= cardList.size()) {
                            cardPosition = 0;
                        }
                        binding.cardLl.setVisibility(View.VISIBLE);
                        setPager();
                        // Called directly because setPager sets the current item before it adds
                        // the page listener, so the first page does not trigger a load by itself.
                        getCardSettings();
                    } else {
                        CommonMethods.displayOKDialogue(getActivity(), EData.getData().getDescription());
                    }
                } catch (Exception e) {
                    // A reading error is only logged, and the screen stays as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
                // A failed call only closes the progress dialog; the card area stays hidden.
                dismissProgressDialog();
            }

            @Override
            public void FensaLioEndedRequest() {
            }

            @Override
            public void FensaLioStartedRequest() {
            }
        });
        showProgressDialog();
        try {
            Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
            UserCode userCode = (UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode());
            // Any failure while reading the stored login or starting the call lands in the catch
            // below, which closes the progress dialog.
            enquiry.GetiVESTORCardInfoAsync(login.getData().getSession(), CommonMethods.getRootNin(userCode).getNIN());
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    private void setPager() {
        binding.viewpager.setAdapter(new SectionsPagerAdapter(getChildFragmentManager()));
        binding.slidingTabs.setupWithViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(cardPosition);
        // Each page change stores the new position and loads that card's settings.
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                cardPosition = position;
                getCardSettings();
            }
        });
    }

    /**
     * Reads the settings of the card at cardPosition into cardSettingsObj, then shows its state.
     */
    private void getCardSettings() {
        // First shows the status from the card list alone, with the switch off and the menu
        // disabled, until the settings arrive.
        showCardState(false);
        iVESTORServices service = new iVESTORServices(new com.FensaLio.WebServices.iVESTORServices.IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                dismissProgressDialog();
                if (binding == null) {
                    return;
                }
                try {
                    CardSettingsRecordModel record = (CardSettingsRecordModel) settingsXstream.fromXML(Data.toString());
                    // resultCode "0" means success; any other code shows resourceStrings in a
                    // dialog.
                    if ("0".equals(record.resultCode)) {
                        cardSettingsObj = record.cardSettingsList;
                        showCardState(true);
                    } else {
                        CommonMethods.displayOKDialogue(getActivity(), record.resourceStrings);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
                dismissProgressDialog();
            }

            @Override
            public void FensaLioEndedRequest() {
            }

            @Override
            public void FensaLioStartedRequest() {
            }
        });
        showProgressDialog();
        try {
            Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
            // cardList must hold an entry at cardPosition; an index error is caught below and only
            // closes the progress dialog.
            service.GetCardSettingsAsync(cardList.get(cardPosition).CardNumber, login.getData().getSession(),
                    Constants.appName, Constants.verificationID, Constants.serviceRefNo);
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * An activated card shows its on/off switch and opens the menu while on; a provisioned card is
     * switched on through the activation steps; any other card only shows its status.
     */
    private void showCardState(boolean settingsLoaded) {
        String status = cardList.get(cardPosition).Status;
        boolean activated = status.equalsIgnoreCase("activated");
        // The card counts as on only when it is activated, its settings are loaded and
        // masterStatus is not "off" in any case; for example, "ON_FOR_TIME" is on and "OFF" is
        // off.
        boolean on = activated && settingsLoaded && !cardSettingsObj.masterStatus.equalsIgnoreCase("off");
        if (activated) {
            // Before the settings arrive, an activated card is shown as active; after they arrive
            // it is shown as blocked while switched off.
            binding.tvCardStatus.setText(getString(on || !settingsLoaded ? R.string.MyiVESTOR_active : R.string.MyiVESTOR_blocked));
        } else if (status.equalsIgnoreCase("provisioned")) {
            binding.tvCardStatus.setText(getString(R.string.MyiVESTOR_inactive));
        } else if (status.equalsIgnoreCase("cancelled")) {
            binding.tvCardStatus.setText(getString(R.string.MyiVESTOR_cancelled));
        } else {
            binding.tvCardStatus.setText(getString(R.string.MyiVESTOR_blocked));
        }
        binding.titleCardState.setText(getString(R.string.MyiVESTOR_CardStatus));
        // The flag around setChecked stops the listener from calling onCardSwitched for this
        // change.
        switchFromCode = true;
        binding.switchCardState.setChecked(on);
        switchFromCode = false;
        // The switch can be used on a provisioned card, which starts activation, or on an
        // activated card once its settings are loaded.
        binding.switchCardState.setEnabled((activated && settingsLoaded) || status.equalsIgnoreCase("provisioned"));
        // The menu opens its screens only while the card is on.
        menuAdapter.isDisabled = !on;
        menuAdapter.notifyDataSetChanged();
    }

    private void onCardSwitched(boolean isChecked) {
        if (cardList.get(cardPosition).Status.equalsIgnoreCase("provisioned")) {
            // Switching on a card that was never activated goes through its activation steps.
            switchFromCode = true;
            // The switch goes back off because a provisioned card only turns on through
            // activation; ivestorPINSuccess is set to "start" before cardActivation opens.
            binding.switchCardState.setChecked(false);
            switchFromCode = false;
            Constants.ivestorPINSuccess = "start";
            Navigation.findNavController(binding.getRoot()).navigate(R.id.cardActivation);
            return;
        }
        // Keeps the object and its old values, so a failure restores exactly that object even if
        // cardSettingsObj has been replaced in the meantime.
        final CardSettingsModel changed = cardSettingsObj;
        final String oldStatus = changed.masterStatus;
        final String oldOnUntil = changed.masterOnUntil;
        cardSettingsObj.masterStatus = isChecked ? "ON_FOR_TIME" : "OFF";
        // For both on and off, masterOnUntil is set a hundred years ahead.
        cardSettingsObj.masterOnUntil = dateOnUntil();
        // The screen shows the new state before the server answers.
        showCardState(true);
        iVESTORServices service = new iVESTORServices(new com.FensaLio.WebServices.iVESTORServices.IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                dismissProgressDialog();
                try {
                    xstream.processAnnotations(Login.class);
                    Login login = (Login) xstream.fromXML(Data.toString());
                    // Any status other than valid undoes the change and shows the server's
                    // description.
                    if (!login.getStatus().equalsIgnoreCase("valid")) {
                        restoreCardState(changed, oldStatus, oldOnUntil);
                        CommonMethods.displayOKDialogue(getActivity(), login.getData().getDescription());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    restoreCardState(changed, oldStatus, oldOnUntil);
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
                dismissProgressDialog();
                // A call that fails outright also puts back the old values.
                restoreCardState(changed, oldStatus, oldOnUntil);
            }

            @Override
            public void FensaLioEndedRequest() {
            }

            @Override
            public void FensaLioStartedRequest() {
            }
        });
        showProgressDialog();
        try {
            Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
            // The settings XML has its root element renamed from the class name to
            // cardSettingsUpdate and is sent as Base64; the field list names the two changed
            // fields, joined by "-".
            String settings = xstream.toXML(cardSettingsObj).trim().replace("com.QUANEVEX.dto.CardSettingsModel", "cardSettingsUpdate");
            service.UpdateCardSettingsAsync(cardList.get(cardPosition).CardNumber, login.getData().getSession(), Constants.appName,
                    Constants.verificationID, Constants.serviceRefNo, "masterStatus-masterOnUntil",
                    Base64.encodeToString(settings.getBytes(), Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
            restoreCardState(changed, oldStatus, oldOnUntil);
        }
    }

    /**
     * Puts the old values back into settings. The screen is redrawn only if the view still exists
     * and settings is still the current card's object, so a late failure for another card does not
     * redraw this one.
     */
    private void restoreCardState(CardSettingsModel settings, String status, String onUntil) {
        settings.masterStatus = status;
        settings.masterOnUntil = onUntil;
        if (binding != null && settings == cardSettingsObj) {
            showCardState(true);
        }
    }

    /**
     * The "until" time of a control that is switched with no end: a hundred years from now, in the
     * form the card settings use.
     */
    public static String dateOnUntil() {
        // Locale.US keeps the digits Western; ZZZ writes the zone as an offset such as +0400.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZ", Locale.US);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 100);
        return df.format(calendar.getTime());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The callbacks check binding for null, so answers that arrive after this point leave the
        // gone view alone.
        binding = null;
    }

    /**
     * Makes one CardInfoFragment per card, with its index under "pos"; the count follows cardList,
     * so a new list needs the new adapter that setPager makes.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            CardInfoFragment page = new CardInfoFragment();
            Bundle b = new Bundle();
            b.putInt("pos", position);
            page.setArguments(b);
            return page;
        }

        @Override
        public int getCount() {
            return cardList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Empty titles, so the tabs show no text.
            return "";
        }
    }

    /**
     * A failure to show the dialog is logged and otherwise ignored.
     */
    protected void showProgressDialog() {
        try {
            com.QUANEVEX.utils.ProgressDialog.getInstance().displayProgressDialog(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void dismissProgressDialog() {
        com.QUANEVEX.utils.ProgressDialog.getInstance().dismissProgressDialog();
    }
}
