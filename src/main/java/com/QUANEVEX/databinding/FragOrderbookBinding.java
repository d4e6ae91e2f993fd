/*
 * Binds the views of the R.layout.frag_orderbook layout to typed, final fields so callers can
 * reach them without their own id lookups. Either inflate overload inflates the layout and hands
 * the root to bind, which looks up every required view by id in a fixed order. If any lookup
 * fails, bind throws before a binding exists, so a returned instance always holds a non-null
 * reference for every field. The views come in six parallel sets numbered 1 to 6, each set holding
 * one view of every suffixed kind, plus a few single views and the root.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Instances are created only through bind, because the constructor is private. Every field is
 * final and set once, so one binding stays tied to one inflated view tree for its whole life.
 */
public final class FragOrderbookBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts the given view to RelativeLayout before
     * storing it here.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ImageViews add1 to add6 make up one of the six numbered sets; the same digit appears on the
     * del, label, layout, layoutadd and rv fields of that set.
     */
    @NonNull
    public final ImageView add1;

    @NonNull
    public final ImageView add2;

    @NonNull
    public final ImageView add3;

    @NonNull
    public final ImageView add4;

    @NonNull
    public final ImageView add5;

    @NonNull
    public final ImageView add6;

    /**
     * TextViews del1 to del6, one for each numbered set.
     */
    @NonNull
    public final TextView del1;

    @NonNull
    public final TextView del2;

    @NonNull
    public final TextView del3;

    @NonNull
    public final TextView del4;

    @NonNull
    public final TextView del5;

    @NonNull
    public final TextView del6;

    /**
     * TextViews label1 to label6, one for each numbered set.
     */
    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView label5;

    @NonNull
    public final TextView label6;

    /**
     * LinearLayouts layout1 to layout6, one for each numbered set.
     */
    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout layout4;

    @NonNull
    public final LinearLayout layout5;

    @NonNull
    public final LinearLayout layout6;

    /**
     * RelativeLayouts layoutadd1 to layoutadd6, one for each numbered set.
     */
    @NonNull
    public final RelativeLayout layoutadd1;

    @NonNull
    public final RelativeLayout layoutadd2;

    @NonNull
    public final RelativeLayout layoutadd3;

    @NonNull
    public final RelativeLayout layoutadd4;

    @NonNull
    public final RelativeLayout layoutadd5;

    @NonNull
    public final RelativeLayout layoutadd6;

    @NonNull
    public final ImageView led;

    /**
     * Holds the same object as rootView: bind passes the cast root for both parameters, so parent
     * == getRoot() always holds.
     */
    @NonNull
    public final RelativeLayout parent;

    /**
     * RecyclerViews rv1 to rv6, one for each numbered set; the binding only exposes them and
     * attaches no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rv1;

    @NonNull
    public final RecyclerView rv2;

    @NonNull
    public final RecyclerView rv3;

    @NonNull
    public final RecyclerView rv4;

    @NonNull
    public final RecyclerView rv5;

    @NonNull
    public final RecyclerView rv6;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Takes every view already resolved by bind, in the order of the field declarations; it stores
     * references and does no checking of its own.
     */
    private FragOrderbookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add1,
            @NonNull ImageView add2, @NonNull ImageView add3, @NonNull ImageView add4,
            @NonNull ImageView add5, @NonNull ImageView add6, @NonNull TextView del1,
            @NonNull TextView del2, @NonNull TextView del3, @NonNull TextView del4,
            @NonNull TextView del5, @NonNull TextView del6, @NonNull TextView label1,
            @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4,
            @NonNull TextView label5, @NonNull TextView label6, @NonNull LinearLayout layout1,
            @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
            @NonNull LinearLayout layout4, @NonNull LinearLayout layout5,
            @NonNull LinearLayout layout6, @NonNull RelativeLayout layoutadd1,
            @NonNull RelativeLayout layoutadd2, @NonNull RelativeLayout layoutadd3,
            @NonNull RelativeLayout layoutadd4, @NonNull RelativeLayout layoutadd5,
            @NonNull RelativeLayout layoutadd6, @NonNull ImageView led,
            @NonNull RelativeLayout parent, @NonNull RecyclerView rv1, @NonNull RecyclerView rv2,
            @NonNull RecyclerView rv3, @NonNull RecyclerView rv4, @NonNull RecyclerView rv5,
            @NonNull RecyclerView rv6, @NonNull TextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.add1 = add1;
        this.add2 = add2;
        this.add3 = add3;
        this.add4 = add4;
        this.add5 = add5;
        this.add6 = add6;
        this.del1 = del1;
        this.del2 = del2;
        this.del3 = del3;
        this.del4 = del4;
        this.del5 = del5;
        this.del6 = del6;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layoutadd1 = layoutadd1;
        this.layoutadd2 = layoutadd2;
        this.layoutadd3 = layoutadd3;
        this.layoutadd4 = layoutadd4;
        this.layoutadd5 = layoutadd5;
        this.layoutadd6 = layoutadd6;
        this.led = led;
        this.parent = parent;
        this.rv1 = rv1;
        this.rv2 = rv2;
        this.rv3 = rv3;
        this.rv4 = rv4;
        this.rv5 = rv5;
        this.rv6 = rv6;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Meets the ViewBinding contract by returning the stored root, typed as RelativeLayout rather
     * than plain View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root is created without layout params from
     * a container; the caller must add it to the hierarchy itself.
     */
    @NonNull
    public static FragOrderbookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is then called on it
     * directly.
     */
    @NonNull
    public static FragOrderbookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here so that the inflater returns the layout's own root rather than
        // the parent; the attach is done by hand on the next lines, and the value given to bind is
        // then the layout root in both cases.
        View root = inflater.inflate(R.layout.frag_orderbook, parent, false);
        // The attach happens before bind runs, so if a required view is missing, the root has
        // already been added to parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path through inflate ends in bind, so both overloads fail the same way on a layout
        // that lacks a required id.
        return bind(root);
    }

    /**
     * Also usable on a view tree inflated elsewhere, provided its root is a RelativeLayout and it
     * contains every id looked up below.
     */
    @NonNull
    public static FragOrderbookBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so after a failed lookup it still names the id
        // that was not found; the error message uses it.
        int id;
        // Any break out of this labelled block skips the return and falls through to the exception
        // below. Finishing the block without a break always returns, so the throw is reached only
        // on a missing view.
        missingId: {
            id = R.id.add1;
            // Each lookup searches below rootView by id and gives null when no such view exists.
            // The result is cast to the declared type, so a view of another class under this id
            // throws ClassCastException rather than taking the missing-view path.
            ImageView add1 = ViewBindings.findChildViewById(rootView, id);
            if (add1 == null) {
                break missingId;
            }

            id = R.id.add2;
            ImageView add2 = ViewBindings.findChildViewById(rootView, id);
            if (add2 == null) {
                break missingId;
            }

            id = R.id.add3;
            ImageView add3 = ViewBindings.findChildViewById(rootView, id);
            if (add3 == null) {
                break missingId;
            }

            id = R.id.add4;
            ImageView add4 = ViewBindings.findChildViewById(rootView, id);
            if (add4 == null) {
                break missingId;
            }

            id = R.id.add5;
            ImageView add5 = ViewBindings.findChildViewById(rootView, id);
            if (add5 == null) {
                break missingId;
            }

            id = R.id.add6;
            ImageView add6 = ViewBindings.findChildViewById(rootView, id);
            if (add6 == null) {
                break missingId;
            }

            // Lookups run strictly in declaration order and stop at the first miss. For example,
            // if add1 to add6 are found but del1 is not, id holds R.id.del1 when the break
            // happens, and no later id is checked.
            id = R.id.del1;
            TextView del1 = ViewBindings.findChildViewById(rootView, id);
            if (del1 == null) {
                break missingId;
            }

            id = R.id.del2;
            TextView del2 = ViewBindings.findChildViewById(rootView, id);
            if (del2 == null) {
                break missingId;
            }

            id = R.id.del3;
            TextView del3 = ViewBindings.findChildViewById(rootView, id);
            if (del3 == null) {
                break missingId;
            }

            id = R.id.del4;
            TextView del4 = ViewBindings.findChildViewById(rootView, id);
            if (del4 == null) {
                break missingId;
            }

            id = R.id.del5;
            TextView del5 = ViewBindings.findChildViewById(rootView, id);
            if (del5 == null) {
                break missingId;
            }

            id = R.id.del6;
            TextView del6 = ViewBindings.findChildViewById(rootView, id);
            if (del6 == null) {
                break missingId;
            }

            id = R.id.label1;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.label2;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.label3;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            id = R.id.label4;
            TextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }

            id = R.id.label5;
            TextView label5 = ViewBindings.findChildViewById(rootView, id);
            if (label5 == null) {
                break missingId;
            }

            id = R.id.label6;
            TextView label6 = ViewBindings.findChildViewById(rootView, id);
            if (label6 == null) {
                break missingId;
            }

            id = R.id.layout1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout3;
            LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.layout4;
            LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
            if (layout4 == null) {
                break missingId;
            }

            id = R.id.layout5;
            LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
            if (layout5 == null) {
                break missingId;
            }

            id = R.id.layout6;
            LinearLayout layout6 = ViewBindings.findChildViewById(rootView, id);
            if (layout6 == null) {
                break missingId;
            }

            id = R.id.layoutadd1;
            RelativeLayout layoutadd1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutadd1 == null) {
                break missingId;
            }

            id = R.id.layoutadd2;
            RelativeLayout layoutadd2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutadd2 == null) {
                break missingId;
            }

            id = R.id.layoutadd3;
            RelativeLayout layoutadd3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutadd3 == null) {
                break missingId;
            }

            id = R.id.layoutadd4;
            RelativeLayout layoutadd4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutadd4 == null) {
                break missingId;
            }

            id = R.id.layoutadd5;
            RelativeLayout layoutadd5 = ViewBindings.findChildViewById(rootView, id);
            if (layoutadd5 == null) {
                break missingId;
            }

            id = R.id.layoutadd6;
            RelativeLayout layoutadd6 = ViewBindings.findChildViewById(rootView, id);
            if (layoutadd6 == null) {
                break missingId;
            }

            // This is the last lookup before the root cast. A root that is not a RelativeLayout
            // passes every check up to here and then fails with ClassCastException on the next
            // line.
            id = R.id.led;
            ImageView led = ViewBindings.findChildViewById(rootView, id);
            if (led == null) {
                break missingId;
            }

            // No lookup is made for parent; the root itself is used, so this field cannot be
            // missing.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.rv1;
            RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
            if (rv1 == null) {
                break missingId;
            }

            id = R.id.rv2;
            RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
            if (rv2 == null) {
                break missingId;
            }

            id = R.id.rv3;
            RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
            if (rv3 == null) {
                break missingId;
            }

            id = R.id.rv4;
            RecyclerView rv4 = ViewBindings.findChildViewById(rootView, id);
            if (rv4 == null) {
                break missingId;
            }

            id = R.id.rv5;
            RecyclerView rv5 = ViewBindings.findChildViewById(rootView, id);
            if (rv5 == null) {
                break missingId;
            }

            id = R.id.rv6;
            RecyclerView rv6 = ViewBindings.findChildViewById(rootView, id);
            if (rv6 == null) {
                break missingId;
            }

            // title and toolbar are checked last, after all six RecyclerViews; a layout that lacks
            // several ids reports only the first one in this order.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null, which backs up the @NonNull
            // on every field. The cast here succeeds because the same cast already ran on the line
            // that set parent.
            return new FragOrderbookBinding((RelativeLayout) rootView, add1, add2, add3, add4, add5,
                    add6, del1, del2, del3, del4, del5, del6, label1, label2, label3, label4,
                    label5, label6, layout1, layout2, layout3, layout4, layout5, layout6,
                    layoutadd1, layoutadd2, layoutadd3, layoutadd4, layoutadd5, layoutadd6, led,
                    parent, rv1, rv2, rv3, rv4, rv5, rv6, title, toolbar);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, for example
        // one that ends in id/del1. That makes the error readable without decoding the integer,
        // and it throws Resources.NotFoundException if the id is not known to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers see a missing required view as a hard failure
        // at bind time rather than a null field used later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
