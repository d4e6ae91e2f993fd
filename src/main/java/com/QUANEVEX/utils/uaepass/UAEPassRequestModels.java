/*
 * Builds the request models that the UAE Pass library uses for sign-in and for fetching the
 * profile, both against the production environment. Each public method first rewrites the shared
 * static SCHEME, SUCCESS_HOST and FAILURE_HOST according to its callingfrom argument. It then
 * picks the ACR value by whether the UAE Pass app is installed on the device. These go into the
 * library model together with the client settings, redirect URL, scope, response type and state.
 */
package com.QUANEVEX.utils.uaepass;

import ae.belvatro.libraryuaepass.business.Environment;
import ae.belvatro.libraryuaepass.business.authentication.model.UAEPassAccessTokenRequestModel;
import ae.belvatro.libraryuaepass.business.profile.model.UAEPassProfileRequestModel;
import ae.belvatro.libraryuaepass.utils.Utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class UAEPassRequestModels {
   /**
    * Public and mutable; each get method passes whatever these two hold at the moment of the call
    * into the new model.
    */
   public static String UAE_PASS_CLIENT_ID = "";
   public static String UAE_PASS_CLIENT_SECRET = "";
   private static final Environment UAE_PASS_ENVIRONMENT = Environment.PRODUCTION;
   private static final String UAE_PASS_PACKAGE_ID = "ae.uaepass.mainapp";
   private static final String UAE_PASS_QA_PACKAGE_ID = "ae.uaepass.mainapp.qa";
   /**
    * Generated once when the class loads, so every model built in this process carries the same
    * random state string.
    */
   private static final String STATE = Utils.INSTANCE.generateRandomString(24);
   private static final String REDIRECT_URL = "dfmsmartservicesuri://uaePass";
   private static final String SCOPE = "urn:uae:digitalid:profile:general";
   private static final String RESPONSE_TYPE = "code";
   private static final String DOCUMENT_SIGNING_SCOPE = "urn:safelayer:eidas:sign:process:document";
   private static final String ACR_VALUES_WEB = "urn:safelayer:tws:policies:authentication:level:low";
   private static final String ACR_VALUES_MOBILE = "urn:digitalid:authentication:flow:mobileondevice";
   /**
    * Overwritten by both get methods on each call and then passed into the returned model.
    */
   private static String SCHEME = "dfmsmartapp";
   private static String FAILURE_HOST = "failure";
   private static String SUCCESS_HOST = "success";

   /**
    * Asks the package manager for the UAE Pass app matching the environment, the main app in
    * production or the QA build in staging; NameNotFoundException means it is absent.
    */
   private static boolean isPackageInstalled(PackageManager packageManager) {
      String packageID = null;
      if (UAE_PASS_ENVIRONMENT == Environment.PRODUCTION) {
         packageID = "ae.uaepass.mainapp";
      } else if (UAE_PASS_ENVIRONMENT == Environment.STAGING) {
         packageID = "ae.uaepass.mainapp.qa";
      }

      try {
         packageManager.getPackageInfo(packageID, 0);
         return true;
      } catch (PackageManager.NameNotFoundException e) {
         return false;
      }
   }

   public static UAEPassAccessTokenRequestModel getAuthenticationRequestModel(Context context, String callingfrom) {
      // "login" selects the plain success and failure hosts, and any other value selects the _ob
      // variants; the scheme is the same either way. A null callingfrom throws
      // NullPointerException here.
      if (callingfrom.equals("login")) {
         FAILURE_HOST = "failure";
         SUCCESS_HOST = "success";
         SCHEME = "dfmsmartapp";
      } else {
         FAILURE_HOST = "failure_ob";
         SUCCESS_HOST = "success_ob";
         SCHEME = "dfmsmartapp";
      }
      String acrValues;
      // With the UAE Pass app installed the on-device mobile flow ACR is requested; otherwise the
      // web authentication level is used.
      if (isPackageInstalled(context.getPackageManager())) {
         acrValues = "urn:digitalid:authentication:flow:mobileondevice";
      } else {
         acrValues = "urn:safelayer:tws:policies:authentication:level:low";
      }

      return new UAEPassAccessTokenRequestModel(UAE_PASS_ENVIRONMENT, UAE_PASS_CLIENT_ID, UAE_PASS_CLIENT_SECRET, SCHEME, FAILURE_HOST, SUCCESS_HOST, REDIRECT_URL, SCOPE, RESPONSE_TYPE, acrValues, STATE);
   }

   /**
    * Follows getAuthenticationRequestModel step for step, but wraps the same values in a profile
    * request model.
    */
   public static UAEPassProfileRequestModel getProfileRequestModel(Context context, String callingfrom) {
      if (callingfrom.equals("login")) {
         FAILURE_HOST = "failure";
         SUCCESS_HOST = "success";
         SCHEME = "dfmsmartapp";
      } else {
         FAILURE_HOST = "failure_ob";
         SUCCESS_HOST = "success_ob";
         SCHEME = "dfmsmartapp";
      }
      String acrValues;
      if (isPackageInstalled(context.getPackageManager())) {
         acrValues = "urn:digitalid:authentication:flow:mobileondevice";
      } else {
         acrValues = "urn:safelayer:tws:policies:authentication:level:low";
      }

      return new UAEPassProfileRequestModel(UAE_PASS_ENVIRONMENT, UAE_PASS_CLIENT_ID, UAE_PASS_CLIENT_SECRET, SCHEME, FAILURE_HOST, SUCCESS_HOST, REDIRECT_URL, SCOPE, RESPONSE_TYPE, acrValues, STATE);
   }
}
