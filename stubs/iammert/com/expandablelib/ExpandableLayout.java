/*
 * Stand-in for ExpandableLayout (iammert.com.expandablelib.ExpandableLayout): a vertical list of
 * sections, each a parent view (layout from the parentLayout attribute) that shows or hides its
 * child views (childLayout) when tapped, filled by the caller's Renderer.
 */
package iammert.com.expandablelib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Takes the parentLayout and childLayout resource ids from the XML attributes by name; each
 * addSection inflates a parent view and a vertical box of rendered children, and a tap on the
 * parent toggles that box and re-renders the parent. setRenderer must come before addSection.
 */
public class ExpandableLayout extends LinearLayout
{
    public interface Renderer<P, C>
    {
        void renderParent(View view, P model, boolean isExpanded, int parentPosition);

        void renderChild(View view, C model, int parentPosition, int childPosition);
    }

    private int parentLayout;
    private int childLayout;
    private Renderer renderer;
    private int sectionCount;

    public ExpandableLayout(Context context)
    {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++)
        {
            if ("parentLayout".equals(attrs.getAttributeName(i)))
            {
                parentLayout = attrs.getAttributeResourceValue(i, 0);
            }
            else if ("childLayout".equals(attrs.getAttributeName(i)))
            {
                childLayout = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    public <P, C> void setRenderer(Renderer<P, C> renderer)
    {
        this.renderer = renderer;
    }

    /** Adds the section's parent view at the end, with its children shown when it is expanded. */
    @SuppressWarnings("unchecked")
    public <P, C> void addSection(Section<P, C> section)
    {
        int position = sectionCount++;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout holder = new LinearLayout(getContext());
        holder.setOrientation(VERTICAL);
        View parentView = inflater.inflate(parentLayout, holder, false);
        holder.addView(parentView);
        LinearLayout children = new LinearLayout(getContext());
        children.setOrientation(VERTICAL);
        for (int c = 0; c < section.children.size(); c++)
        {
            View childView = inflater.inflate(childLayout, children, false);
            renderer.renderChild(childView, section.children.get(c), position, c);
            children.addView(childView);
        }
        children.setVisibility(section.expanded ? VISIBLE : GONE);
        holder.addView(children);
        renderer.renderParent(parentView, section.parent, section.expanded, position);
        parentView.setOnClickListener(v -> {
            section.expanded = !section.expanded;
            children.setVisibility(section.expanded ? VISIBLE : GONE);
            renderer.renderParent(parentView, section.parent, section.expanded, position);
        });
        addView(holder);
    }
}
