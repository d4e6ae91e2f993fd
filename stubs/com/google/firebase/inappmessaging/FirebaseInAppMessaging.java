/*
 * Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging
 * .FirebaseInAppMessaging). Its campaigns live on the Firebase console, which can't be had; with no
 * campaign, an event triggers no message.
 */
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging
{
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    public static FirebaseInAppMessaging getInstance()
    {
        return INSTANCE;
    }

    /** No campaign listens for any event, so nothing is shown. */
    public void triggerEvent(String eventName)
    {
    }
}
