package com.QUANEVEX.utils;

/**
 * Switches for features that can be turned off in a build.
 */
public class FeatureFlags
{
    private static final FeatureFlags instance = new FeatureFlags();

    /** The card screen opens the card onboarding pages when they are asked for. */
    private final boolean allowIvestorOnBoard = true;

    private FeatureFlags()
    {
    }

    public static FeatureFlags getInstance()
    {
        return instance;
    }

    public boolean isAllowIvestorOnBoard()
    {
        return allowIvestorOnBoard;
    }
}
