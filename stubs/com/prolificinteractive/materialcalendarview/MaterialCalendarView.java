/*
 * Stand-in for MaterialCalendarView 2.x (com.prolificinteractive.materialcalendarview
 * .MaterialCalendarView): a title (month and year, with arrows to the previous and next page) over
 * a row of weekday names and the days of the current week or month; days between the minimum and
 * maximum can be tapped to select them, and decorators add spans to the days they pick.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.TemporalAdjusters;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Pages only through the arrow cells in the title row, where the library also pages by swiping,
 * since it holds its pages in a pager.
 */
public class MaterialCalendarView extends LinearLayout
{
    /** The display settings, changed together through edit() and commit(). */
    public class State
    {
        private CalendarMode mode = CalendarMode.MONTHS;
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;

        public StateBuilder edit()
        {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder
    {
        private CalendarMode mode;
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;

        private StateBuilder(State state)
        {
            mode = state.mode;
            minimumDate = state.minimumDate;
            maximumDate = state.maximumDate;
        }

        public StateBuilder setMinimumDate(CalendarDay day)
        {
            minimumDate = day;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day)
        {
            maximumDate = day;
            return this;
        }

        public StateBuilder setCalendarDisplayMode(CalendarMode mode)
        {
            this.mode = mode;
            return this;
        }

        public void commit()
        {
            state.mode = mode;
            state.minimumDate = minimumDate;
            state.maximumDate = maximumDate;
            render();
        }
    }

    private final State state = new State();
    private final TextView title;
    private final LinearLayout days;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private LocalDate current = LocalDate.now();
    private CalendarDay selected;
    private OnDateSelectedListener listener;
    private final DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();

    public MaterialCalendarView(Context context)
    {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout top = new LinearLayout(context);
        TextView previous = cell("<");
        previous.setOnClickListener(v -> page(-1));
        title = cell("");
        title.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5f));
        TextView next = cell(">");
        next.setOnClickListener(v -> page(1));
        top.addView(previous);
        top.addView(title);
        top.addView(next);
        addView(top);
        LinearLayout names = new LinearLayout(context);
        for (int i = 0; i < 7; i++)
        {
            names.addView(cell(firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault())));
        }
        addView(names);
        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days);
        render();
    }

    public State state()
    {
        return state;
    }

    /** Shows the page (week or month) that holds day. */
    public void setCurrentDate(CalendarDay day)
    {
        current = day.getDate();
        render();
    }

    public void setSelectedDate(CalendarDay day)
    {
        selected = day;
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener)
    {
        this.listener = listener;
    }

    public void setOnTitleClickListener(OnClickListener listener)
    {
        title.setOnClickListener(listener);
    }

    public void addDecorator(DayViewDecorator decorator)
    {
        decorators.add(decorator);
        render();
    }

    private TextView cell(String text)
    {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad * 2);
        view.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return view;
    }

    private void page(int step)
    {
        // As in the library, a page lying wholly outside the minimum and maximum is not shown, but
        // here the arrows stay active and the tap simply does nothing.
        LocalDate target = state.mode == CalendarMode.WEEKS ? current.plusWeeks(step) : current.plusMonths(step);
        LocalDate first = pageStart(target);
        LocalDate last = state.mode == CalendarMode.WEEKS ? first.plusDays(6) : target.with(TemporalAdjusters.lastDayOfMonth());
        if ((state.minimumDate == null || !last.isBefore(state.minimumDate.getDate()))
                && (state.maximumDate == null || !first.isAfter(state.maximumDate.getDate())))
        {
            current = target;
            render();
        }
    }

    private LocalDate pageStart(LocalDate date)
    {
        LocalDate first = state.mode == CalendarMode.WEEKS ? date : date.withDayOfMonth(1);
        return first.with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
    }

    private boolean enabled(LocalDate date)
    {
        return (state.minimumDate == null || !date.isBefore(state.minimumDate.getDate()))
                && (state.maximumDate == null || !date.isAfter(state.maximumDate.getDate()));
    }

    private void render()
    {
        if (days == null)
        {
            return;
        }
        title.setText(current.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));
        days.removeAllViews();
        LocalDate date = pageStart(current);
        int weeks = state.mode == CalendarMode.WEEKS ? 1 : 6;
        for (int w = 0; w < weeks; w++)
        {
            LinearLayout row = new LinearLayout(getContext());
            for (int d = 0; d < 7; d++, date = date.plusDays(1))
            {
                row.addView(dayView(date));
            }
            days.addView(row);
        }
    }

    private TextView dayView(LocalDate date)
    {
        CalendarDay day = CalendarDay.from(date);
        SpannableString text = new SpannableString(String.valueOf(date.getDayOfMonth()));
        for (DayViewDecorator decorator : decorators)
        {
            if (decorator.shouldDecorate(day))
            {
                DayViewFacade facade = new DayViewFacade();
                decorator.decorate(facade);
                for (Object span : facade.spans)
                {
                    text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        TextView view = cell("");
        view.setText(text);
        boolean inMonth = state.mode == CalendarMode.WEEKS || date.getMonth() == current.getMonth();
        boolean enabled = enabled(date) && inMonth;
        view.setEnabled(enabled);
        view.setTextColor(day.equals(selected) ? Color.WHITE : enabled ? Color.BLACK : Color.LTGRAY);
        if (day.equals(selected))
        {
            // Marks the selection with a grey square background, where the library draws a circle
            // in its selection color.
            view.setBackgroundColor(Color.GRAY);
        }
        view.setOnClickListener(v -> {
            selected = day;
            render();
            if (listener != null)
            {
                listener.onDateSelected(this, day, true);
            }
        });
        return view;
    }
}
