package com.QUANEVEX.utils;

import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.SocketModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.interfaces.OnTrackReqPushNotificationClickListener;

/**
 * Settings and state shared between screens: the listeners that the live-price socket and the
 * login and scan flows call through, and the deep links and push-notification routing state.
 */
public class Constants
{
    public interface SectorMainSocketListner
    {
        void onReceive(String event, SocketModel socketSecModel);
    }

    public interface SectorSocketListner
    {
        void onReceive(String event, SocketModel socketSecModel);
    }

    public interface SocketListner
    {
        void onReceive(SocketModel socketModel, TopStocksMainModel topStocksMainModel);
    }

    public interface WSocketListner
    {
        void onReceive(SocketModel socketModel);
    }

    public interface WTwoSocketListner
    {
        void onReceive(SocketModel socketModel);
    }

    public interface SocketOnOffListner
    {
        void onReceive(boolean off);
    }

    public interface SaveStateListner
    {
        void onReceive(boolean check, Login login);
    }

    public interface SaveStateListner2
    {
        void onReceive(boolean check, Login login);
    }

    public interface ScanApplicationCallBack
    {
        void onReceive(boolean check, Login login);
    }

    public interface SignListner
    {
        void onReceive(boolean check, Login login);
    }

    public static SectorMainSocketListner sectormainSocketListner;
    public static SectorSocketListner sectorSocketListner;
    public static SocketListner socketListner;
    public static WSocketListner wsocketListner;
    public static WTwoSocketListner wtwosocketListner;
    public static SocketOnOffListner socketOnOffListner;
    public static SaveStateListner saveStateListner;
    public static SaveStateListner2 saveStateListner2;
    public static ScanApplicationCallBack scanApplicationCallBack;
    public static SignListner signListner;
    public static OnTrackReqPushNotificationClickListener TrackInterface;

    /** True while the login screen is open, false once it has closed. */
    public static boolean loginCheck = false;
    /** True while a dashboard is open. */
    public static boolean dashBoardCheck = false;
    /** The body of the push notification that launched the app: a tracking number. */
    public static String trackingReqTrackNo = "";
    /** The device language before the app applied its saved language. */
    public static String languageCheck = "";
    public static String symbolDeepLink = "";
    public static String FATCADeepLink = "";
    public static String REGDeepLink = "";
    public static String IPODeepLink = "";
}
