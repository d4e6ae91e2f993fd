/*
 * Spells whole numbers in English by splitting them into groups of three digits, naming each group
 * with belowThousand and adding its scale word from GROUPS; hundredths are spelled digit by digit
 * instead.
 */
package com.QUANEVEX.utils;

/**
 * Numbers as English words, for reading amounts aloud.
 */
public class EnglishNumberToWords
{
    private static final String[] ONES = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine",
            "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen"};
    private static final String[] TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety"};
    private static final String[] GROUPS = {"", " thousand", " million", " billion"};

    /** 2500 gives "two thousand five hundred", 0 gives "zero". */
    public static String convert(long number)
    {
        if (number == 0)
        {
            return ONES[0];
        }
        if (number < 0)
        {
            // A negative number is spelled as its absolute value after "minus": -12 gives "minus
            // twelve".
            return "minus " + convert(-number);
        }
        String words = "";
        // Each pass takes the lowest three digits and puts them in front, so 1005020 goes
        // "twenty", then "five thousand twenty", then "one million five thousand twenty"; a group
        // of zeros adds nothing.
        for (int group = 0; number > 0; group++, number /= 1000)
        {
            int part = (int) (number % 1000);
            if (part != 0)
            {
                words = belowThousand(part) + GROUPS[group] + (words.isEmpty() ? "" : " " + words);
            }
        }
        return words;
    }

    /** Hundredths read digit by digit: 75 gives "seven five", 5 gives "zero five". */
    public static String convertAfterDecimal(int hundredths)
    {
        return ONES[hundredths / 10 % 10] + " " + ONES[hundredths % 10];
    }

    private static String belowThousand(int number)
    {
        String words = "";
        if (number >= 100)
        {
            words = ONES[number / 100] + " hundred";
            number %= 100;
        }
        if (number == 0)
        {
            return words;
        }
        // Numbers below twenty have a word of their own; above that, tens and ones are joined, so
        // 305 gives "three hundred five" and 40 gives "forty", with no "and".
        String rest = number < 20 ? ONES[number] : TENS[number / 10] + (number % 10 == 0 ? "" : " " + ONES[number % 10]);
        return words.isEmpty() ? rest : words + " " + rest;
    }
}
