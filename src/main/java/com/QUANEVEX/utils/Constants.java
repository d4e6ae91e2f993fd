package com.QUANEVEX.utils;

import com.QUANEVEX.dto.EFormList;
import com.QUANEVEX.dto.KeyValues;
import com.QUANEVEX.dto.Passport.ReviewInfoModel;
import com.QUANEVEX.dto.SectorDetailModel;
import com.QUANEVEX.dto.SocketModel;
import com.QUANEVEX.dto.SocketSectorsModel;
import com.QUANEVEX.dto.Symbols;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.interfaces.OnScanSaveStateCallBack;
import com.QUANEVEX.interfaces.OnScanSignatureCallBack;
import com.QUANEVEX.interfaces.OnSocketOnOffListner;
import com.QUANEVEX.interfaces.OnTopStockSocketListner;
import com.QUANEVEX.interfaces.OnTrackReqPushNotificationClickListener;
import com.QUANEVEX.interfaces.OnWatchListListner;
import com.QUANEVEX.interfaces.On_OnboardingStatusCallBack;
import com.QUANEVEX.marketwatch.model.CustomAlertModel;
import com.QUANEVEX.revamp.linkNIN.CallBackUnit;

import org.json.JSONObject;

import server.BackendSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings and state shared between screens: the server addresses, the listeners that the
 * live-price socket and the login and scan flows call through, the deep links and
 * push-notification routing state, and the keys and fixed values the screens compare against.
 *
 * The server addresses and the secret shared with the backend are deployment settings, read
 * from server.BackendSettings (system properties backend.origin, backend.feed and
 * backend.encryptionPassword, loopback by default), the one place that the backend stand-in
 * reads them from too. setServer points every address at another origin, e.g. a stand-in
 * started on a free port.
 */
public class Constants
{
    // ---------------------------------------------------------------- settings: servers, secrets

    /** Scheme, host and port of the backend, without a trailing slash. */
    public static String SERVER = BackendSettings.origin;
    /** The SOAP services (*.asmx) live under this address. */
    public static String BASE_URL = SERVER + "/misc2/ws/";
    /** The market-watch JSON command endpoint (a POST of a JSON array of commands). */
    public static String WEB_SERVICE_URL_MarketWatchFetch = SERVER + "/fetch";
    /** The page the market-watch endpoint expects as Referer. */
    public static String WEB_SERVICE_URL_MarketwatchReferrer = SERVER + "/";
    /** The live-price socket (utils.socket.SocketIO): only its host and port are used. */
    public static String SOCKET_URL = BackendSettings.feedOrigin;
    /** Scheme, host and port of the sign-in service (newlogintoken.B2CConfiguration's authorities). */
    public static String SIGN_IN_SERVER = System.getProperty("backend.signIn", SERVER);

    /** RNCryptor password of every encrypted request and answer field. */
    public static final String encryptionPassword = BackendSettings.ENCRYPTION_PASSWORD;
    /** RSA keys (base64 X.509 and PKCS#8) for utils.rsa.RSA_Encryption. */
    public static final String RSA_PublicKey = System.getProperty("backend.rsaPublicKey", "");
    public static final String RSA_PrivateKey = System.getProperty("backend.rsaPrivateKey", "");
    /** The development identity tenant is used when true. */
    public static final boolean IS_DEV_ENV = Boolean.getBoolean("backend.devEnv");

    /** Points every server address at origin (scheme://host:port) and the socket at feed. */
    public static void setServer(String origin, String feed)
    {
        SERVER = origin;
        BASE_URL = origin + "/misc2/ws/";
        WEB_SERVICE_URL_MarketWatchFetch = origin + "/fetch";
        WEB_SERVICE_URL_MarketwatchReferrer = origin + "/";
        SIGN_IN_SERVER = origin;
        SOCKET_URL = feed;
    }

    // ---------------------------------------------------------------- fixed values

    /** Sent as the application name in the card requests. */
    public static final String appName = "iVESTOR";
    /** Appended to the login type to ask for the revamped form set. */
    public static final String revamp = "_revamp";
    /** Card statuses as the card service sends them. */
    public static final String Cancelled = "Cancelled";
    public static final String NA = "NA";
    /** Handler message codes of the card balance request. */
    public static final int balanced_success = 1;
    public static final int balanced_error = 2;
    /** Largest width or height, in pixels, of a picture before it is encoded and sent. */
    public static final int bitmapCompressRation = 1024;
    /** What an uploaded picture's entry of the onboarding array holds once the server has it. */
    public static final String attachmentsDefault = "";
    /** Banner images that the dashboard cycles through. */
    public static final String[] banners = {"banner"};
    /** Payment methods and bank kinds of the account opening (reviewObj.paymentMethod, bankPaymentMethod). */
    public static final String ivestor = "iVESTOR";
    public static final String bank = "Bank";
    public static final String uaebank = "UAEBank";
    public static final String internationalbank = "InternationalBank";
    /** Shared-preference keys. */
    public static final String savedHashmap = "onboarding_saved_hashmap";
    public static final String scan_mainObj = "scan_main_obj";

    /** Shared-preference keys of the IPO subscription flow. */
    public static class IpoDetailsKey
    {
        public static final String TRANCHE_EMAIL_ADDRESS = "tranche_email_address";
        public static final String TRANCHE_MOBILE_NUMBER = "tranche_mobile_number";
        public static final String IPO_BANK_PARTNER_LOGO_URL = "ipo_bank_partner_logo_url";
        public static final String IPO_VAT_TAX_ON_LEVARGE = "ipo_vat_tax_on_levarge";
        public static final String IPO_MBANK_LEVERAGE_TERMS_NEW = "ipo_mbank_leverage_terms_new";
        /** The id of the central-bank entry that stands for the payment simulator. */
        public static final String BANK_SIMULATOR = "simulator";
    }

    /** Margin (IPO upgrade) statuses as the IPO service sends them. */
    public static class MarginStatus
    {
        public static final String MARGIN_SUBMITTED = "Submitted";
        public static final String MARGIN_PROCESSING = "Processing";
        public static final String MARGIN_APPROVED = "Approved";
        public static final String MARGIN_REVISED_ACCEPTED = "RevisedAccepted";
        public static final String MARGIN_DECLINED = "Declined";
        public static final String MARGIN_DECLINED_PAYMENT_FAILED = "DeclinedPaymentFailed";
    }

    /** Whether the card onboarding pages open: a shared-preference key and its values. */
    public static class IvestorOnboarding
    {
        public static final String IS_OPEN_IVESTOR_ONBOARD = "is_open_ivestor_onboard";
        public static final String YES = "yes";
        public static final String NO = "no";
        /** The onboarding pages, in the order they are shown. */
        public static final int DISCOVER_THE_IVESTOR = 0, INVESTMENT = 1, IPO_CASH_DIVIDENDS = 2, VIRTUAL_CARDS = 3,
                IVESTOR_FOR_MINORS = 4, SPEND_SAFELY = 5, EASY_DIGITAL_PAYMENTS = 6;
    }

    // ---------------------------------------------------------------- listeners

    public interface SectorMainSocketListner
    {
        void onSocketReceived(String event, SocketModel socketSecModel);
    }

    public interface SectorSocketListner
    {
        void onSocketReceived(String event, SocketModel socketSecModel);
    }

    public interface SocketListner extends OnTopStockSocketListner
    {
    }

    public interface WSocketListner extends OnWatchListListner
    {
    }

    public interface WTwoSocketListner
    {
        void onReceive(SocketModel socketModel);
    }

    public interface SocketOnOffListner extends OnSocketOnOffListner
    {
    }

    public interface SaveStateListner extends OnScanSaveStateCallBack
    {
    }

    public interface FinalSaveStateListner extends OnScanSaveStateCallBack
    {
    }

    public interface ScanApplicationCallBack extends OnScanSaveStateCallBack
    {
    }

    public interface SignListner extends OnScanSignatureCallBack
    {
    }

    /** Called with true when a fresh top-stocks or consolidated answer has been stored. */
    public interface DataListner
    {
        void onSocketReceived(boolean status);
    }

    /** Live-price events: -1 market mode, -3 a stock, -4 an index, -5 a sector. */
    public interface MarketListener
    {
        void onSocketReceived(int type, WatchListModel watchList, TopStocksMainModel topStock, SocketSectorsModel sector);
    }

    public static SectorMainSocketListner sectormainSocketListner;
    public static SectorSocketListner sectorSocketListner;
    public static OnTopStockSocketListner socketListner;
    public static OnWatchListListner wsocketListner;
    public static WTwoSocketListner wtwosocketListner;
    public static OnSocketOnOffListner socketOnOffListner;
    public static DataListner topStockListner;
    public static DataListner consolidatedListner;
    public static MarketListener marketListener;
    /** Answer of the onboarding save-state request. */
    public static OnScanSaveStateCallBack saveStateListner;
    /** Answer of the save-state request that ends an application. */
    public static OnScanSaveStateCallBack finalSaveStateListner;
    /** Answer of the application-id request. */
    public static OnScanSaveStateCallBack scanApplicationCallBack;
    /** Answer of the Emirates ID look-up. */
    public static OnScanSaveStateCallBack emiratedIdListener;
    /** Answer of the signature-image request. */
    public static OnScanSignatureCallBack signListner;
    /** Answer of the e-mail/phone check: true when the user already exists. */
    public static On_OnboardingStatusCallBack On_OnboardingStatusListner;
    public static OnTrackReqPushNotificationClickListener TrackInterface;
    public static CallBackUnit Dont_Rememebr_NIN;
    public static CallBackUnit RemoveGuestPageCallBAck;
    public static CallBackUnit UPDATE_STATUS_PRIVATE;
    public static CallBackUnit UPDATE_STATUS_REQUEST_TO_JOIN_ARENA;

    // ---------------------------------------------------------------- state shared between screens

    /** True while the login screen is open, false once it has closed. */
    public static boolean loginCheck = false;
    /** True while a dashboard is open. */
    public static boolean dashBoardCheck = false;
    /** The body of the push notification that launched the app: a tracking number. */
    public static String trackingReqTrackNo = "";
    /** The device language before the app applied its saved language. */
    public static String languageCheck = "";
    public static String languageForWebViews = "en";
    public static String symbolDeepLink = "";
    public static String FATCADeepLink = "";
    public static String REGDeepLink = "";
    public static String IPODeepLink = "";

    public static boolean isGuestModeOn = false;
    public static boolean isRealTimeUser = false;
    public static boolean Dashboard_PopupWebViewOpenCheck = false;
    public static boolean UAEPass_StatusThree = false;
    public static boolean doubleCallsCheck = false;
    public static boolean fromBottomNavigationTap = false;
    public static boolean sideMenuClick = false;
    public static boolean loginFlag = false;
    public static boolean registrationFlag = false;
    /** The app settings that came with the login answer. */
    public static JSONObject login_app_settings_JSONObj = new JSONObject();

    // market watch
    public static boolean TopStockCheck = false;
    public static boolean FuturesCheck = false;
    public static boolean expandableOnceCheck = false;
    public static boolean onRestartActivity = false;
    public static boolean alertDisclaimerCheck = false;
    public static boolean addButtonCheck = false;
    public static boolean wListOneTimeCheck = false;
    /** The market lists first, then the user's watch lists. */
    public static List<EFormList> eListTemp = new ArrayList<>();
    public static List<EFormList> eListTemp2 = new ArrayList<>();
    /** The user's watch lists: name and comma-separated symbols. */
    public static List<KeyValues> keyValuesList = new ArrayList<>();
    public static int watchListPostion = -1;
    public static int watchListPostion2 = 0;
    /** Row of the first user watch list in the side list (after the fixed rows). */
    public static int minusPos = 5;
    public static String watchListTitle = "";
    public static String watchListkeyValue = "";
    public static String subTitle = "";
    public static WatchListModel watchobj;
    public static TopStocksMainModel tObj;
    public static SectorDetailModel secObj;
    public static List<Symbols> symbolList = new ArrayList<>();
    public static List<CustomAlertModel> customealertsList = new ArrayList<>();

    // account opening and scanning
    public static ReviewInfoModel reviewObj = new ReviewInfoModel();
    /** The onboarding answers by key (see CommonMethods.addObjectsOnBoardingArray). */
    public static JSONObject onBoardingSimpleKeyValuesObj = new JSONObject();
    public static boolean oldHashCheck = false;
    public static boolean scanComplete = false;
    public static boolean verifyScanDataEnter = false;
    public static boolean isSelfi = false;
    public static boolean isUder18 = false;
    public static boolean isNinSubmitted = false;
    public static boolean startsScanningProcess = false;
    public static boolean startTradingSkipCheck = false;
    public static boolean scan_arabcountries = false;
    public static boolean iVESTORApply = false;
    public static boolean iVESTOR_paymentMethod = false;
    public static boolean bank_paymentMethod = false;
    public static boolean cardActive_termsCondt = false;
    /** Set by the scanning-token request (CommonMethods.getTokenForScanning). */
    public static String SCAN_TOKEN = "";
    public static String SCAN_NONCE = "";
    public static String Talbevo_UUID = "00000000-0000-0000-0000-000000000000";
    public static String SCAN_facelevel = "3";
    public static String SCAN_printnameLimit = "26";
    public static String selfiePrivacy = "0";
    public static String UAEPassAccessToken = "";
    public static String UAEPass_response = "";
    /** The message of the e-mail/phone check when the user already exists. */
    public static String On_UserAlreadyExistsMsg = "";
    /** Verification codes sent so far, comma-terminated. */
    public static StringBuilder VerificationCodes_Email = new StringBuilder();
    public static StringBuilder VerificationCodes_SMS = new StringBuilder();
    public static String EMAIL_CODE_LINK_NIN = "";
    public static String SMS_CODE_LINK_NIN = "";

    // card
    public static String ivestorPINSuccess = "";
    public static String verificationID = "";
    public static String serviceRefNo = "";
}
