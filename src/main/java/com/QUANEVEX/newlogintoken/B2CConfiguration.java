package com.QUANEVEX.newlogintoken;

import com.QUANEVEX.utils.Constants;

import java.util.Arrays;
import java.util.List;

/**
 * Holds the B2C tenant, policy and scope values for production and development; development
 * policy names differ only in the reset entry. The host is the setting Constants.SIGN_IN_SERVER.
 */
public class B2CConfiguration {
    static final String tenantName = "tenant-prod.example";

    static final String tenantName_Development = "tenant-test.example";


    public static final String[] Policies = {"b2c_1_si", "b2c_1_edit_profile", "b2c_1_reset_password"};

    public static final String[] Policies_Development = {"b2c_1_si", "b2c_1_edit_profile", "b2c_1_reset"};

    /**
     * Picks the scope by Constants.IS_DEV_ENV, and always returns a one-element list.
     */
    public static List<String> getScopes() {
        if (Constants.IS_DEV_ENV)
            return Arrays.asList("https://tenant-test.example/DEV_API_CLIENT_ID_PLACEHOLDER/access_as_user"); //development
        else
            return Arrays.asList("https://tenant-prod.example/PROD_API_CLIENT_ID_PLACEHOLDER/scoperuser"); //production
    }

    public static String getAuthorityFromPolicyName(String policyName) {
        return Constants.SIGN_IN_SERVER + "/tfp/tenant-prod.example/" + policyName + "/";
    }

    public static String getAuthorityFromPolicyName_Development(String policyName) {
        return Constants.SIGN_IN_SERVER + "/tfp/tenant-test.example/" + policyName + "/";
    }
}
