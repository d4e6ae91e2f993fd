/*
 * Checks the shared utility methods against fixed inputs. It covers number and currency
 * formatting, date conversions between screen, service and timestamp forms, saving and loading a
 * parsed login, and the onboarding answers kept for resuming. Storing tests use the Robolectric
 * application as their context.
 */
package com.QUANEVEX.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.QUANEVEX.dto.Login;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonMethodsTest
{
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pricesAndAmountsAreWrittenAsTheQuotesShowThem()
    {
        // Whole and one-decimal values get two decimals, a value below one gets three, and three
        // given decimals stay.
        assertEquals("5.50", CommonMethods.removethirdZero("5.5"));
        assertEquals("5.00", CommonMethods.removethirdZero("5"));
        assertEquals("0.500", CommonMethods.removethirdZero("0.5"));
        assertEquals("12.345", CommonMethods.removethirdZero("12.345"));
        // Rounds to two places, so -0.456 becomes -0.46.
        assertEquals("-0.46", CommonMethods.DFMGIconversion("-0.456"));
        // The prefix is kept and the misplaced separator is regrouped into thousands.
        assertEquals("AED 1,234,567.5", FormatHelper.formatCurrency("AED 1,234567.5"));
    }

    @Test
    public void statementDatesGoFromTheScreenToTheServiceAndBack()
    {
        assertEquals("2024-03-05", CommonMethods.getServiceDateFormat("05 Mar 2024"));
        assertEquals("05 Mar 2024", CommonMethods.getDateInFormat("2024-03-05T10:30:00"));
        assertEquals("2024-03-05", CommonMethods.getIVestorDateFormat("2024-03-05T10:30:00"));
    }

    @Test
    public void theSignedInUserSurvivesStoring()
    {
        Login login = CommonMethods.parseLogin("<XML><Status>valid</Status><UserName>investor1</UserName>"
                + "<Data><Session>S-42</Session></Data></XML>");
        CommonMethods.storeObject(context, login, "login");

        Login stored = CommonMethods.retrieveObject(context, "login", new Login());
        assertEquals("investor1", stored.getUserName());
        assertEquals("S-42", stored.getData().getSession());

        Login nothing = new Login();
        // With nothing stored under the key, the default passed in comes back as the same
        // instance.
        assertSame(nothing, CommonMethods.retrieveObject(context, "nothing stored", nothing));
    }

    @Test
    public void onboardingAnswersAreKeptForContinuingLater()
    {
        assertFalse(CommonMethods.checkContinueApp(context));
        CommonMethods.addObjectsOnBoardingArray(context, "StepNo", "2.2");
        CommonMethods.addObjectsOnBoardingArray(context, "PP_Error", "none");
        // The keys arrive as one comma-separated string. PP_DOB was never added, and PP_Error is
        // gone afterwards, as the last lookup shows.
        CommonMethods.removeObjectsOnBoardingArray(context, "PP_Error, PP_DOB");

        // Once the shared object is emptied, StepNo can only come back from what checkContinueApp
        // finds stored.
        Constants.onBoardingSimpleKeyValuesObj = new JSONObject();
        assertTrue(CommonMethods.checkContinueApp(context));
        assertEquals("2.2", CommonMethods.getValueOnBoardingArray("StepNo"));
        assertEquals("", CommonMethods.getValueOnBoardingArray("PP_Error"));
    }
}
