/*
 * Connects CashDividendFragment to its layout: it looks up each required view by id, casts it to
 * the field's type, and stores it in the fragment. Six of these views are wired to the fragment's
 * onViewClicks through a DebouncingOnClickListener. Those six are also kept in fields so unbind
 * can remove their listeners. unbind nulls every fragment view field and may run once; a second
 * call throws.
 */
package com.QUANEVEX.revamp.portfolio.statements;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class CashDividendFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private CashDividendFragment target;
    /**
     * Each of these six fields keeps one clickable view so unbind can remove its listener later.
     */
    private View view7f0a0a06;
    private View view7f0a0a59;
    private View view7f0a045c;
    private View view7f0a0a03;
    private View view7f0a040e;
    private View view7f0a0f07;

    public CashDividendFragment_ViewBinding(CashDividendFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is missing or the view has another type, and the
        // description string names the field in the error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.selectNin, "field 'selectNin' and method 'onViewClicks'");
        target.selectNin = Utils.castView(view, R.id.selectNin, "field 'selectNin'", EditText.class);
        view7f0a0a06 = view;
        // The debouncing listener ignores further clicks until it re-enables on the main thread,
        // so a quick double tap runs onViewClicks only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicks(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.startDate, "field 'startDate' and method 'onViewClicks'");
        target.startDate = Utils.castView(view, R.id.startDate, "field 'startDate'", TextView.class);
        view7f0a0a59 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicks(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.endDate, "field 'endDate' and method 'onViewClicks'");
        target.endDate = Utils.castView(view, R.id.endDate, "field 'endDate'", TextView.class);
        view7f0a045c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicks(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.selectCompany, "field 'selectCompany' and method 'onViewClicks'");
        target.selectCompany = Utils.castView(view, R.id.selectCompany, "field 'selectCompany'", EditText.class);
        view7f0a0a03 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicks(clicked);
            }
        });
        // The recycler, root, no-records container, toolbar and title are bound by type only, with
        // no click handling.
        target.dividendRecycler = Utils.findRequiredViewAsType(source, R.id.dividendRecycler, "field 'dividendRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onViewClicks'");
        target.download = Utils.castView(view, R.id.download, "field 'download'", ImageView.class);
        view7f0a040e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicks(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.viewing, "field 'viewing' and method 'onViewClicks'");
        target.viewing = Utils.castView(view, R.id.viewing, "field 'viewing'", ImageView.class);
        view7f0a0f07 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicks(clicked);
            }
        });
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
        target.noRecordsDividend = Utils.findRequiredViewAsType(source, R.id.noRecordsDividend, "field 'noRecordsDividend'", ConstraintLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        CashDividendFragment target = this.target;
        // The guard makes a second unbind fail fast instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first so this binding no longer holds the fragment.
        this.target = null;

        target.toolbar = null;
        target.selectNin = null;
        target.startDate = null;
        target.endDate = null;
        target.selectCompany = null;
        target.dividendRecycler = null;
        target.download = null;
        target.viewing = null;
        target.rootView = null;
        target.noRecordsDividend = null;
        target.title = null;

        // Removing each listener releases the anonymous listener, which refers to the fragment
        // through target.
        view7f0a0a06.setOnClickListener(null);
        view7f0a0a06 = null;
        view7f0a0a59.setOnClickListener(null);
        view7f0a0a59 = null;
        view7f0a045c.setOnClickListener(null);
        view7f0a045c = null;
        view7f0a0a03.setOnClickListener(null);
        view7f0a0a03 = null;
        view7f0a040e.setOnClickListener(null);
        view7f0a040e = null;
        view7f0a0f07.setOnClickListener(null);
        view7f0a0f07 = null;
    }
}
