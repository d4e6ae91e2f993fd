package com.QUANEVEX.corporatecalendar;

import android.content.Context;

import com.QUANEVEX.corporatecalendar.models.CalListRootModel;
import com.QUANEVEX.interfaces.OnItemClickListenerWithId;
import com.QUANEVEX.revamp.adapters.Calander_RA_ND;

import java.util.List;

/**
 * The event rows of the calendar screens: Calander_RA_ND with the screen itself (an
 * OnItemClickListenerWithId) told of row and add-to-calendar taps. "cal" rows show the
 * add-to-calendar button, "listing" rows do not.
 */
public class CalanderRecyclerAdapter extends Calander_RA_ND {

    public CalanderRecyclerAdapter(Context context, List<CalListRootModel> records, String language, String className) {
        super(context, records, language, className, (OnItemClickListenerWithId) context);
    }
}
