/*
 * Shows ranked stock lists or a watch list read from the local Realm database in a RecyclerView,
 * and keeps the list live from socket ticks. In ranking mode the tabs pick gainers, losers, most
 * active by value or most active by volume. When Constants.TopStockCheck is set,
 * Constants.watchListPostion picks a fixed market list or a symbol list instead. onCreateView
 * wires the views, init attaches the tab listeners and setRV fills the shared list field. A static
 * socket listener posts to the Handler so setRV reruns on the main thread. Symbol edits come back
 * from a popup activity in onResume and are saved by updateSettings through the Enquiry service,
 * which reports back through the same Handler.
 */
package com.QUANEVEX.marketwatch_tablet.tab;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.SocketModel;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.TopStocksDetailModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.TopStocksModel;
import com.QUANEVEX.interfaces.OnTopStockSocketListner;
import com.QUANEVEX.marketwatch_tablet.tab.adapter.TopStocksRecyclerAdapter;
import com.QUANEVEX.marketwatch_tablet.tab.adapter.derivatives.SimpleAdapter;
import com.QUANEVEX.marketwatch_tablet.tab.adapter.derivatives.SimpleSectionedRecyclerViewAdapter;
import com.QUANEVEX.marketwatch_tablet.tab.details.TopStockSymbolPopupActivity_Tab;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class TopStocksFragment extends Fragment {

    /**
     * The current ranking key, one of "gainer", "loser", "value" or "volume". The Handler passes
     * it to setRV on every socket tick, so it must always match the selected tab.
     */
    String type = "gainer";
    List<TopStocksModel> topList;
    List<TopStocksDetailModel> detailList;

    public String language;
    View itemView;
    TextView title, tv_gainer, tv_looser, tv_value, tv_volume, text_percentage_title;
    ImageView led;
    List<TopStocksMainModel> mainlList;
    RelativeLayout parent;
    RecyclerView rv;
    TopStocksRecyclerAdapter adapter;
    Typeface tfLight;
    /**
     * Built with no Looper argument, so it is bound to the thread that creates the fragment. What
     * -1 does: rebuild the list and flash the LED. What -3 does: commit the saved symbol string
     * into Constants.eListTemp. What 2 does: show an error toast.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                try {
                    // This runs on the Handler's thread whatever thread the socket listener fired
                    // on, so views can be touched here. Any failure is swallowed, and that tick is
                    // simply lost.
                    setRV(type);
                    flashLed();
                } catch (Exception e) {
                }
            } else if (msg.what == -3) {
                // Sent only after the server answered with "Success", so the in-memory entry at
                // watchListPostion changes only once the save is confirmed.
                Constants.eListTemp.get(Constants.watchListPostion).enabled = Constants.watchListkeyValue;
            } else if (msg.what == 2) {
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };


    /**
     * This is the one list instance handed to whichever adapter is built. setRV and onResume clear
     * and refill it in place rather than replacing it, so notifyDataSetChanged on an existing
     * adapter sees the new rows.
     */
    List<TopStocksMainModel> list = new ArrayList<>();
    /**
     * Created only for watch-list position 2. Later setRV calls for that position only notify it.
     */
    SimpleSectionedRecyclerViewAdapter mSectionedAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_mwatch_topstocks, container, false);
        // Taken first from Constants.languageCheck to choose the back-arrow drawable. The device
        // locale overwrites it further down.
        language = Constants.languageCheck;

        text_percentage_title = (TextView) itemView.findViewById(R.id.text_percentage_title);
        try {
            title = (TextView) itemView.findViewById(R.id.title);
            led = (ImageView) itemView.findViewById(R.id.led);
            final ImageView imageView = (ImageView) itemView.findViewById(R.id.selectAllpopup);
            final ImageView btn_back = (ImageView) itemView.findViewById(R.id.back);
            final ImageView flag = (ImageView) itemView.findViewById(R.id.whiteflag);
            flag.setBackgroundTintList(getResources().getColorStateList(R.color.white));
            // Arabic lays out right to left, so the back button uses the forward-pointing arrow.
            if (language.equalsIgnoreCase("ar")) {
                btn_back.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_forward_white_24dp));
            } else {
                btn_back.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_back_black_24dp));
            }
            // The select-symbols and back buttons appear only in watch-list mode.
            if (Constants.TopStockCheck) {
                imageView.setVisibility(View.VISIBLE);
                btn_back.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
                btn_back.setVisibility(View.GONE);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMultipleCheckDialog();
                }
            });

            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            });
            // For tab From Customize List
            if (Constants.watchListPostion > Constants.minusPos - 1) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
            flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDisclaimerPopup();
                }
            });
        } catch (Exception ex) {
        }
        Locale locale = getResources().getConfiguration().locale;
        // Replaces the earlier value with the device locale's language code.
        language = locale.getLanguage();

        // The font file must exist in assets, or createFromAsset throws and the view is never
        // returned.
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        init();
        try {
            // Cleared so setRV builds a fresh adapter bound to this newly inflated RecyclerView.
            adapter = null;
            type = "gainer";
            setRV(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A single static slot: the fragment created most recently replaces any earlier listener.
        // The tick payload is ignored, and every tick triggers a full re-query of Realm through
        // message -1.
        Constants.socketListner = new OnTopStockSocketListner() {
            @Override
            public void onSocketReceived(TopStocksMainModel topStocksMainModel, SocketModel socketModel) {
                Message msg = new Message();
                msg.what = -1;
                handle.sendMessage(msg);
            }
        };
        return itemView;
    }

    /**
     * Attaches the four tab listeners and, in watch-list mode, rearranges the layout.
     */
    void init() {
        parent = (RelativeLayout) itemView.findViewById(R.id.parent);
        tv_gainer = (TextView) itemView.findViewById(R.id.tv_gainer);
        tv_looser = (TextView) itemView.findViewById(R.id.tv_looser);
        tv_value = (TextView) itemView.findViewById(R.id.tv_value);
        tv_volume = (TextView) itemView.findViewById(R.id.tv_volume);
        // The gainer tab starts underlined to match the initial type "gainer".
        tv_gainer.setBackgroundResource(R.drawable.underline_textview);

        tv_gainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_gainer.setBackgroundResource(R.drawable.underline_textview);
                tv_looser.setBackgroundResource(R.drawable.borders);
                tv_value.setBackgroundResource(R.drawable.borders);
                tv_volume.setBackgroundResource(R.drawable.borders);
                // The adapter is nulled because TopStocksRecyclerAdapter receives the type at
                // construction. Only notifying it would keep rendering the previous type.
                adapter = null;
                type = "gainer";
                title.setText(getActivity().getString(R.string.MW_Gainers));
                setRV(type);
                text_percentage_title.setText(getActivity().getString(R.string.MW_ChangePercent));
            }
        });

        tv_looser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_looser.setBackgroundResource(R.drawable.underline_textview);
                tv_gainer.setBackgroundResource(R.drawable.borders);
                tv_value.setBackgroundResource(R.drawable.borders);
                tv_volume.setBackgroundResource(R.drawable.borders);
                adapter = null;
                type = "loser";
                title.setText(getActivity().getString(R.string.MW_Losers));
                setRV(type);
                text_percentage_title.setText(getActivity().getString(R.string.MW_Value));
            }
        });

        tv_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_value.setBackgroundResource(R.drawable.underline_textview);
                tv_looser.setBackgroundResource(R.drawable.borders);
                tv_gainer.setBackgroundResource(R.drawable.borders);
                tv_volume.setBackgroundResource(R.drawable.borders);
                adapter = null;
                type = "value";
                title.setText(getActivity().getString(R.string.MW_MostActiveValue));
                setRV(type);
                text_percentage_title.setText(getActivity().getString(R.string.MW_Value));
            }
        });

        tv_volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_volume.setBackgroundResource(R.drawable.underline_textview);
                tv_looser.setBackgroundResource(R.drawable.borders);
                tv_value.setBackgroundResource(R.drawable.borders);
                tv_gainer.setBackgroundResource(R.drawable.borders);
                adapter = null;
                type = "volume";
                title.setText(getActivity().getString(R.string.MW_MostActiveVolume));
                setRV(type);
                text_percentage_title.setText(getActivity().getString(R.string.MW_Volume));
            }
        });

        RelativeLayout layout_list = (RelativeLayout) itemView.findViewById(R.id.layout_list);
        LinearLayout layout_type = (LinearLayout) itemView.findViewById(R.id.layout_type);
        // In watch-list mode the tab row is hidden and the list is re-anchored directly below the
        // toolbar, filling the rest of the parent.
        if (Constants.TopStockCheck) {
            layout_type.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.BELOW, R.id.toolbar);
            layout_list.setLayoutParams(params);
        } else {
            layout_type.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The json parameter is really the list type. In watch-list mode it becomes "watchlist" before
     * any adapter is built. It refills list and then either creates an adapter when none exists or
     * notifies the existing one.
     */
    void setRV(String json) {
        // Looked up again on each call, so the field always points at the current view's
        // RecyclerView.
        rv = (RecyclerView) itemView.findViewById(R.id.rv);
        list.clear();
        if (Constants.TopStockCheck) {
            // Positions 0 to 5 map to fixed queries. Any other position, such as a user-defined
            // list, loads ids from the symbol string just as position 5 does.
            if (Constants.watchListPostion == 0) {
                list.addAll(getDFMList());
                title.setText(getActivity().getString(R.string.MW_DFMFull));
            } else if (Constants.watchListPostion == 1) {
                list.addAll(getCategoryBList());
                title.setText(getString(R.string.MW_CategoryB));
            } else if (Constants.watchListPostion == 2) {
                list.addAll(getDFMDerivaties());
                title.setText(getActivity().getString(R.string.MW_DFM_Derivatives));
            } else if (Constants.watchListPostion == 3) {
                list.addAll(getEquitiesList());
                title.setText(getActivity().getString(R.string.MW_NASDAQFull));
            } else if (Constants.watchListPostion == 4) {
                list.addAll(getDerivativesList());
                title.setText("NASDAQ Dubai Derivatives - Full Market");
            } else if (Constants.watchListPostion == 5) {
                list.addAll(getWebsiteList());
                title.setText(getActivity().getString(R.string.MW_WebsiteWatchList));
            } else {
                title.setText(Constants.watchListTitle);
                list.addAll(getWebsiteList());
            }
            // Forces the adapter to be built with "watchlist" rather than the ranking type left
            // over in the field.
            json = "watchlist";
        } else {
            // Marks ranking mode. With -1 the check further down takes the plain-adapter branch,
            // never the sectioned one.
            Constants.watchListPostion = -1;
            // Only the gainer branch sets the title here. For the other types the tab click
            // handlers set it before calling setRV.
            if (json.equalsIgnoreCase("gainer"))    {
                title.setText(getActivity().getString(R.string.MW_Gainers));
                list.addAll(getGainer());
            } else if (json.equalsIgnoreCase("loser")) {
                list.addAll(getLosers());
            } else if (json.equalsIgnoreCase("volume")) {
                list.addAll(getVolume());
            } else if (json.equalsIgnoreCase("value")) {
                list.addAll(getValue());
            }
        }

        // Shared static copy of the title for other screens that read Constants.subTitle.
        Constants.subTitle = title.getText().toString();
        try {
            // Position 2 is the only case that uses sectioned headers. That adapter is built on
            // the first call only.
            if (Constants.watchListPostion == 2)  {
                if (mSectionedAdapter == null) {
                    setStickyHeaderRecylerView(list);
                } else {
                    mSectionedAdapter.notifyDataSetChanged();
                }
            }
            else {
                // The adapter is null only on the first build or after a tab change or
                // onCreateView. Otherwise the refilled list is just announced.
                if (adapter == null){
                    adapter = new TopStocksRecyclerAdapter(getActivity(), list, json);
                    LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                    rv.setHasFixedSize(true);
                    rv.setLayoutManager(llm);
                    rv.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Splits the rows by board into two groups, with boards 602 and 605 placed first and board 600
     * after them. Rows on any other board are dropped. The combined copy feeds a SimpleAdapter,
     * which a sectioned adapter wraps with headers placed at row offsets.
     */
    private void setStickyHeaderRecylerView(List<TopStocksMainModel> list) {
        List<TopStocksMainModel> equity = new ArrayList<>();
        List<TopStocksMainModel> index = new ArrayList<>();
        for (int k = 0; k < list.size(); k++) {
            // The board is trimmed before comparing, so padded values still match.
            if (list.get(k).realmGet$board().trim().equals("600"))
                equity.add(list.get(k));
            if (list.get(k).realmGet$board().trim().equals("602") || list.get(k).realmGet$board().trim().equals("605"))
                index.add(list.get(k));
        }
        List<TopStocksMainModel> temportaryList = new ArrayList<>();
        temportaryList.addAll(index);
        temportaryList.addAll(equity);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv.setHasFixedSize(true);
        rv.setLayoutManager(manager);
        SimpleAdapter simpleAdapter = new SimpleAdapter(getActivity(), temportaryList);
        List<SimpleSectionedRecyclerViewAdapter.Section> sections = new ArrayList<>();
        // Section positions are offsets into temportaryList. For example, 3 rows from 602/605 and
        // 5 from 600 put headers at positions 0 and 3.
        if (equity.size() > 0 && index.size() > 0) {
            sections.add(new SimpleSectionedRecyclerViewAdapter.Section(0, getActivity().getString(R.string.MW_EquityFuture)));
            sections.add(new SimpleSectionedRecyclerViewAdapter.Section(index.size(), getActivity().getString(R.string.MW_IndexFuture)));
        } else if (equity.size() == 0 && index.size() > 0) {
            sections.add(new SimpleSectionedRecyclerViewAdapter.Section(0, getActivity().getString(R.string.MW_EquityFuture)));
        } else if (equity.size() > 0 && index.size() == 0) {
            sections.add(new SimpleSectionedRecyclerViewAdapter.Section(0, getActivity().getString(R.string.MW_IndexFuture)));
        } else if (equity.size() == 0 && index.size() == 0) {
            // With no matching rows there are no headers at all.
            sections = new ArrayList<>();
        }
        // Sized to the section count so toArray fills this array instead of allocating one.
        SimpleSectionedRecyclerViewAdapter.Section dummy[] = new SimpleSectionedRecyclerViewAdapter.Section[sections.size()];
        mSectionedAdapter = new
                SimpleSectionedRecyclerViewAdapter(getActivity(), R.id.section_text,
                simpleAdapter);
        mSectionedAdapter.setSections(sections.toArray(dummy));
        rv.setAdapter(mSectionedAdapter);
        final StickyRecyclerHeadersDecoration mDecor = new StickyRecyclerHeadersDecoration(mSectionedAdapter);
        rv.addItemDecoration(mDecor);
        // Posted so the invalidation runs after the RecyclerView has laid out the new adapter,
        // which lets the sticky headers be measured against real rows.
        rv.post(new Runnable() {
            @Override
            public void run() {
                rv.invalidateItemDecorations();
                mDecor.invalidateHeaders();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Uses the shared singleton dialog, so show and dismiss calls from anywhere act on the same
     * dialog.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    /* LISTINGS*/


    public List<TopStocksMainModel> getGainer() {
        // Sorts every row by changepercentage from highest down and copies the results out of
        // Realm as detached objects. It takes the first 10, reorders ties by last trade price, and
        // then keeps positive changes not on boards 602, 600 or 605. The filter runs after the
        // cut, so if 3 of the top 10 are on board 600, only 7 rows come back.
        RealmResults<TopStocksMainModel> results = Realm.getDefaultInstance().where(TopStocksMainModel.class).findAll().sort("changepercentage", Sort.DESCENDING);
        List<TopStocksMainModel> list = new ArrayList<>();
        list = Realm.getDefaultInstance().copyFromRealm(results);
        // The sublist is a view over the copied list, and sorting swaps elements within it in
        // place.
        list = sorting(list.subList(0, Math.min(10, list.size())));
        List<TopStocksMainModel> gainer = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            try {
                // A row whose fields throw is logged and skipped, not returned.
                if (list.get(i).realmGet$changepercentage() > 0 &&
                        !list.get(i).realmGet$board().equals("602") && !list.get(i).realmGet$board().equals("600") &&
                                !list.get(i).realmGet$board().equals("605")) {
                    gainer.add(list.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return gainer;
    }

    public List<TopStocksMainModel> getLosers() {
        // This mirrors getGainer with an ascending sort, so the most negative changes come first,
        // and it keeps only rows below zero.
        RealmResults<TopStocksMainModel> results = Realm.getDefaultInstance().where(TopStocksMainModel.class).findAll().sort("changepercentage", Sort.ASCENDING);
        List<TopStocksMainModel> list = new ArrayList<>();
        list = Realm.getDefaultInstance().copyFromRealm(results);
        list = sorting(list.subList(0, Math.min(10, list.size())));
        List<TopStocksMainModel> loser = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            try {
                if (list.get(i).realmGet$changepercentage() < 0 &&
                        !list.get(i).realmGet$board().equals("602") && !list.get(i).realmGet$board().equals("600") &&
                                !list.get(i).realmGet$board().equals("605")) {
                    loser.add(list.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return loser;
    }

    public List<TopStocksMainModel> getVolume() {
        // Takes the top 10 by totalvolume with no tie reordering and no board exclusion, and keeps
        // rows with volume above zero.
        RealmResults<TopStocksMainModel> results = Realm.getDefaultInstance().where(TopStocksMainModel.class).findAll().sort("totalvolume", Sort.DESCENDING);
        List<TopStocksMainModel> list = new ArrayList<>();
        list = Realm.getDefaultInstance().copyFromRealm(results);
        // Copied into a new ArrayList so the result no longer shares the full copied list.
        list = new ArrayList<>(list.subList(0, Math.min(10, list.size())));
        List<TopStocksMainModel> volume = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            try {
                if (list.get(i).realmGet$totalvolume() > 0) {
                    volume.add(list.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return volume;
    }


    public List<TopStocksMainModel> getValue() {
        // Sorted by totalvalueconverted, but the filter parses the totalvalue string. A value that
        // fails to parse throws NumberFormatException, and that row is logged and dropped.
        RealmResults<TopStocksMainModel> results = Realm.getDefaultInstance().where(TopStocksMainModel.class).findAll().sort("totalvalueconverted", Sort.DESCENDING);
        List<TopStocksMainModel> list = new ArrayList<>();
        list = Realm.getDefaultInstance().copyFromRealm(results);
        list = new ArrayList<>(list.subList(0, Math.min(10, list.size())));
        List<TopStocksMainModel> value = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            try {
                if (Float.parseFloat(list.get(i).realmGet$totalvalue()) > 0) {
                    value.add(list.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /*Custom Watch List*/
    public List<TopStocksMainModel> getDFMList() {
        // Rows on board 510 or 530, in Realm's default order with no sorting.
        RealmResults<TopStocksMainModel> list = Realm.getDefaultInstance().where(TopStocksMainModel.class)
                .equalTo("board", "510").or().equalTo("board", "530").findAll();
        return Realm.getDefaultInstance().copyFromRealm(list);
    }

    public List<TopStocksMainModel> getCategoryBList() {
        // categoryB is matched as the string "true", not as a boolean.
        RealmResults<TopStocksMainModel> list = Realm.getDefaultInstance().where(TopStocksMainModel.class)
                .equalTo("categoryB", "true").findAll();
        return Realm.getDefaultInstance().copyFromRealm(list);
    }

    public List<TopStocksMainModel> getEquitiesList() {
        // Rows on board 200 or 210, in Realm's default order.
        RealmResults<TopStocksMainModel> list = Realm.getDefaultInstance().where(TopStocksMainModel.class)
                .equalTo("board", "200").or().equalTo("board", "210").findAll();
        return Realm.getDefaultInstance().copyFromRealm(list);
    }

    public List<TopStocksMainModel> getDFMDerivaties() {
        // All rows on boards 602, 600 or 605. setStickyHeaderRecylerView later regroups them.
        RealmResults<TopStocksMainModel> list = Realm.getDefaultInstance().where(TopStocksMainModel.class)
                .equalTo("board", "602").or().equalTo("board", "600")
                .or().equalTo("board", "605").findAll();
        return Realm.getDefaultInstance().copyFromRealm(list);
    }

    public List<TopStocksMainModel> getDerivativesList() {
        RealmResults<TopStocksMainModel> list = Realm.getDefaultInstance().where(TopStocksMainModel.class)
                .equalTo("board", "200").findAll();
        return Realm.getDefaultInstance().copyFromRealm(list);
    }

    /**
     * Splits Constants.watchListkeyValue on commas and looks up each trimmed id. A blank string
     * gives an empty list. Ids with no Realm row are skipped, and a repeated id yields a repeated
     * row. The result is ordered by security symbol.
     */
    public List<TopStocksMainModel> getWebsiteList() {
        List<TopStocksMainModel> watchListModel = new ArrayList<>();
        String[] watchList = new String[]{};
        if (!Constants.watchListkeyValue.trim().equals("")) {
            watchList = Constants.watchListkeyValue.split(",");
        }
        for (int i = 0; i < watchList.length; i++) {
            TopStocksMainModel quoteModel = Realm.getDefaultInstance().where(TopStocksMainModel.class).equalTo("id", watchList[i].trim()).findFirst();
            if (quoteModel != null) {
                watchListModel.add(Realm.getDefaultInstance().copyFromRealm(quoteModel));
            }
        }
        // String.compareTo is case-sensitive, so uppercase symbols sort before lowercase ones.
        Collections.sort(watchListModel, new SecuritySymbolComparator());
        return watchListModel;
    }


    /**
     * Reorders ties only. For i < j with equal changepercentage, the rows swap when row i has the
     * lower last trade price. For example, two rows at +5% priced 10 and 12 come out as 12 then
     * 10. Rows with different changes never move. Any exception is logged and the list is returned
     * as far as it got.
     */
    List sorting(List list) {
        int i, j;
        try {
            for (i = 0; i < list.size(); i++) {
                for (j = i + 1; j < list.size(); j++) {
                    if (Float.compare(((TopStocksMainModel) list.get(i)).realmGet$changepercentage(), ((TopStocksMainModel) list.get(j)).realmGet$changepercentage()) == 0) {
                        if (Float.compare(((TopStocksMainModel) list.get(i)).realmGet$lastradeprice(), ((TopStocksMainModel) list.get(j)).realmGet$lastradeprice()) < 0) {
                            TopStocksMainModel obj1 = ((TopStocksMainModel) list.get(i));
                            list.set(i, list.get(j));
                            list.set(j, obj1);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Orders rows by securitySymbol in natural String order.
     */
    public class SecuritySymbolComparator implements Comparator<TopStocksMainModel> {
        @Override
        public int compare(TopStocksMainModel lhs, TopStocksMainModel rhs) {
            return lhs.realmGet$securitySymbol().compareTo(rhs.realmGet$securitySymbol());
        }
    }

    /**
     * The popup reports its result through static fields on TopStockSymbolPopupActivity_Tab, which
     * onResume reads when this screen comes back.
     */
    void showMultipleCheckDialog() {
        Intent intent = new Intent(getActivity(), TopStockSymbolPopupActivity_Tab.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The popup sets this flag. It is reset first so each result is handled only once.
        if (TopStockSymbolPopupActivity_Tab.popupSymbolValuesCheck) {
            TopStockSymbolPopupActivity_Tab.popupSymbolValuesCheck = false;
            // Only a changed symbol string triggers the rebuild and the server save. An unchanged
            // selection does nothing.
            if (!Constants.watchListkeyValue.equals(TopStockSymbolPopupActivity_Tab.popupSymbolValues)) {
                Constants.watchListkeyValue = TopStockSymbolPopupActivity_Tab.popupSymbolValues;
                list.clear();
                list.addAll(getWebsiteList());
                adapter.notifyDataSetChanged();
                // Cleared after copying so a later popup result starts from an empty value.
                TopStockSymbolPopupActivity_Tab.popupSymbolValues = "";
                updateSettings();
            }
        }
        // Futures Tab Check To Update Draw Changes
        if (Constants.FuturesCheck) {
            Constants.FuturesCheck = false;
            setStickyHeaderRecylerView(list);
        }
    }

    /**
     * Writes the new symbol string into keyValuesList at watchListPostion - minusPos. It then
     * sends every list as JSON, keyed by the stored profile's email, and shows the progress dialog
     * until a callback ends the request. A reply containing "Success" sends -3 to the Handler, and
     * any other reply sends 2.
     */
    public void updateSettings() {
        WatchListFragment.keyValuesList.get(Constants.watchListPostion - Constants.minusPos).value = Constants.watchListkeyValue;
        IFensaLioEvents eListener = new IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String MethodName, Object Data) {
                dismissProgressDialog();
                // The reply is checked by substring, so any text that contains "Success" counts as
                // success.
                String result = Data.toString();
                if (result.contains("Success")) {
                    //handle if update allowed from Server
                    Message msg = new Message();
                    msg.what = -3;
                    handle.sendMessage(msg);
                } else {
                    Message msg = new Message();
                    msg.what = 2;
                    handle.sendMessage(msg);
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
                // Only the dialog is dismissed here. The user sees no error message on this path.
                dismissProgressDialog();
            }

            @Override
            public void FensaLioEndedRequest() {
                dismissProgressDialog();
            }

            @Override
            public void FensaLioStartedRequest() {
            }
        };
        Enquiry service = new Enquiry(eListener);
        showProgressDialog();
        try {
            // Reads the saved "profile" object to get the user's email, and sends all lists under
            // the preference key "onwatch1".
            service.SaveUserPreferenceAsync(((Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table())).getEmail(), "onwatch1", makeJson());
        } catch (Exception ex) {
            ex.printStackTrace();
            // A failure thrown before the request starts dismisses the dialog here, because no
            // callback would do it.
            dismissProgressDialog();
        }
    }

    /**
     * Builds one single-key JSONObject per entry, joins them with commas, strips every brace, and
     * wraps the result in one pair. For example, entries a="1,2" and b="" give
     * "{\"a\":\"1,2\"},{\"b\":\"\"}", which becomes {"a":"1,2","b":""} nested under "watchlists".
     * Any brace inside a key or value is stripped as well.
     */
    public String makeJson() {
        String keyvalue = "";
        // i is incremented inside the body so the check that follows can tell whether this entry
        // was the last, which avoids a trailing comma.
        for (int i = 0; i < WatchListFragment.keyValuesList.size(); ) {
            Map<String, String> map = new HashMap<>();
            map.put(WatchListFragment.keyValuesList.get(i).key, (WatchListFragment.keyValuesList.get(i).value));
            JSONObject jsonObject = new JSONObject(map);
            i++;
            if (i != WatchListFragment.keyValuesList.size()) {
                keyvalue = keyvalue + jsonObject + ",";
            } else {
                keyvalue = keyvalue + jsonObject;
            }
        }
        keyvalue = keyvalue.replaceAll("\\{", "");
        keyvalue = keyvalue.replaceAll("\\}", "");
        keyvalue = "{" + keyvalue + "}";
        String json = "{\n" +
                "\t\"watchlists\":\n" + keyvalue + "}";
        return json;
    }

    /**
     * Switches the LED to bright green, and a new Handler on the calling thread switches it back
     * to dark green 1000 ms later. Each socket tick restarts the flash.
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

    public void showDisclaimerPopup() {
        final Dialog dialog = new Dialog(getActivity());
        // requestWindowFeature must run before setContentView, so all window setup happens first.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelable off, back presses and outside taps are ignored. The OK button is the
        // only way to close the dialog.
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.mwatch_watchlist_flag_popup);
        TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
