package com.quavoza;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int layoutManager = 2130969254;
        public static final int reverseLayout = 2130969610;
        public static final int spanCount = 2130969673;
        public static final int stackFromEnd = 2130969688;

        private attr() {
        }
    }

    public static final class color {
        public static final int accent_color = 2131099685;
        public static final int alphabet_text_color = 2131099690;
        public static final int alphabet_text_selected_color = 2131099691;
        public static final int alphabet_background_border_color = 2131099688;
        public static final int alphabet_background_color = 2131099689;
        public static final int primary_color = 2131099974;
        public static final int primary_color_dark = 2131099975;

        private color() {
        }
    }

    public static final class dimen {
        public static final int alphabet_padding = 2131165930;
        public static final int alphabet_width = 2131165931;
        public static final int empty_space = 2131166019;
        public static final int font_large = 2131166038;
        public static final int font_medium = 2131166039;
        public static final int font_small = 2131166040;
        public static final int font_x_large = 2131166041;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166058;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131166059;
        public static final int item_touch_helper_swipe_escape_velocity = 2131166060;
        public static final int large_space = 2131166069;
        public static final int line_space = 2131166070;
        public static final int medium_space = 2131166110;
        public static final int small_space = 2131166347;
        public static final int xlarge_space = 2131166451;
        public static final int xxlarge_space = 2131166452;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int alphabet_background_color = 2131230817;
        public static final int bubble = 2131230886;
        public static final int handle = 2131231286;

        private drawable() {
        }
    }

    public static final class id {
        public static final int alphabet = 2131362247;
        public static final int fastscroller_bubble = 2131362954;
        public static final int fastscroller_handle = 2131362955;
        public static final int item_touch_helper_previous_elevation = 2131363403;
        public static final int tv_word = 2131365096;

        private id() {
        }
    }

    public static final class layout {
        public static final int fast_scroller = 2131558622;
        public static final int item_alphabet_layout = 2131558783;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131952307;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969254, 2130969610, 2130969673, 2130969688};
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;

        private styleable() {
        }
    }
}
