package com.QUANEVEX.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Amounts as the subscription field shows them while the user types.
 */
public class FormatHelper
{
    /**
     * "AED " and the whole part with thousands separators, the typed fraction kept as typed:
     * "1234567.5" gives "AED 1,234,567.5". Text that holds no digits gives "".
     */
    public static String formatCurrency(String amount)
    {
        String plain = amount.replace("AED", "").replace(",", "").trim();
        if (plain.isEmpty())
        {
            return "";
        }
        int dot = plain.indexOf('.');
        String whole = dot < 0 ? plain : plain.substring(0, dot);
        String fraction = dot < 0 ? "" : plain.substring(dot);
        String grouped = whole.isEmpty() ? "0" : new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US)).format(Long.parseLong(whole));
        return "AED " + grouped + fraction;
    }
}
