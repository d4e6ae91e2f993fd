/*
 * Plain values such as the session, ids, one-time codes and messages sit in string fields. Larger
 * parts are parsed into their own model types, and repeated items into lists. Every field has a
 * getter, and UserCodes is the only field with a setter. Any element an answer lacks leaves its
 * field null, so code reading this object must check the part its own operation sends before using
 * it.
 */
package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The Data element of a server answer (see Login). Each operation fills only the elements it
 * answers with: XStream maps each child element onto the field of the same name, and the repeated
 * elements of a list onto the implicit lists (item element named on each).
 */
public class Data implements Serializable {

    /**
     * Since elements are matched to fields by name, renaming any field here, including odd
     * spellings such as MOBILE_SymbolForeignOwnsership, stops that element from being read.
     */
    private String Session;

    private String UserID;

    private String LoginType;

    /** The login's app settings, a JSON object (see Constants.login_app_settings_JSONObj). */
    private String MobileAppSettings;

    private UserCode UserCodes;

    private String Description;

    private String StatusReason;

    private String MessageFromService;

    private String MessageFromServiceAR;

    private String ApplicationID;

    private String NINNumber;

    private String TrackingNo;

    private String Nonce;

    private String EmailCode;

    private String SMSCode;

    private String SignatureImageBase64;

    private String MobileADS;

    /**
     * OfficeClosedEN/AR, like MessageFromService and MessageFromServiceAR, are the same text in
     * English and Arabic. Each is a separate field and may be null on its own.
     */
    private String OfficeClosedEN;

    private String OfficeClosedAR;

    /**
     * The field has the same simple name as its type, as do Record, BrokerData and GlobalAccount.
     * In expressions inside this class, such a name means the field, not the type.
     */
    private Ticket Ticket;

    private CategoryModel Category;

    private Record Record;

    private BrokerData BrokerData;

    /**
     * Three elements share the GlobalAccount type, so one model parses the full account, the
     * filtered view and the balance by company. A change to GlobalAccount affects all three.
     */
    private GlobalAccount GlobalAccount;

    private GlobalAccount GlobalAccountFilter;

    private GlobalAccount BalanceByCompany;

    private GlobalAccountBalanceChart_Model GlobalAccountBalanceChart;

    private AccountListModel Accounts;

    private MovementListModel MovementDetails;

    private TradeListModel TradeDetails;

    /**
     * CashDividend and DividendByCompany likewise share DividendListModel, so both elements must
     * have the same inner shape.
     */
    private DividendListModel CashDividend;

    private DividendListModel DividendByCompany;

    /**
     * This is the only field starting in lower case. The element must match that spelling, and the
     * getter becomes getiVestor.
     */
    private IVestorListModel iVestor;

    private CardChartRecordModel StatementChart;
    private GetiVESTORCardInfoModel GetiVESTORCardInfo;

    private Mobile_Symbol_ChartModel Mobile_Symbol_Charts_History;

    private GetIBANInfoModel GetIBANInfoList;

    private GetMinorDetailsModel GetMinorDetails;

    private GetUserPreferenceModel GetUserPreferenceModel;

    private MyProfileInfoModel MyProfileInfo;

    private StartPopup_Model StartPopup;

    private PushMessage_HistoryNewModel PushMessage_History;

    private MobileAlert_RecordsModel Mobile_Alerts;

    private Mobile_CustomAlerts_Model Mobile_CustomAlerts;

    private Mobile_Ratio_Model Mobile_Ratios;

    private Mobile_SecurtyProfile_Model Mobile_SecurtyProfile;

    private Mobile_SecurityCorpActions_Model Mobile_SecurityCorpActions;

    private Mobile_SecurityTopShareHolders_Model Mobile_SecurityTopShareHolders;

    private SymbolForeignOwnership_Model MOBILE_SymbolForeignOwnsership;

    private ShareCalculator_Portfolio_ListModel Portfolio_List;

    private Portfolio_Shares_Select_ListModel Portfolio_Shares_Select;

    /**
     * An implicit list stays null, not empty, when the answer has none of that element. Callers
     * must check for null before iterating.
     */
    @XStreamImplicit(itemFieldName = "Icon")
    private ArrayList<Icon> Icons;

    /**
     * The seven EFormList lists differ only by the repeated element each collects. For example, a
     * Transfers element goes to TransfersList and a FormViewLetter element to FormViewLetterList.
     * Each list keeps its elements in document order.
     */
    @XStreamImplicit(itemFieldName = "Transfers")
    private List<EFormList> TransfersList;

    @XStreamImplicit(itemFieldName = "FormViewLetter")
    private List<EFormList> FormViewLetterList;

    @XStreamImplicit(itemFieldName = "FormViewAccountManagement")
    private List<EFormList> FormViewAccountManagement;

    @XStreamImplicit(itemFieldName = "FormViewAccountProfile")
    private List<EFormList> FormViewAccountProfileList;

    @XStreamImplicit(itemFieldName = "FormViewProfileMobileEmailUpdate")
    private List<EFormList> FormViewProfileMobileEmailUpdateList;

    @XStreamImplicit(itemFieldName = "FormVieweServicesRealTime")
    private List<EFormList> FormVieweServicesRealTimeList;

    @XStreamImplicit(itemFieldName = "FormViewiVESTOR")
    private List<EFormList> FormViewiVESTORList;

    public String getSession() {
        return Session;
    }

    public String getUserID() {
        return UserID;
    }

    public String getLoginType() {
        return LoginType;
    }

    public String getMobileAppSettings() {
        return MobileAppSettings;
    }

    public UserCode getUserCodes() {
        return UserCodes;
    }

    /**
     * The only setter in this class; it replaces the parsed user codes object, or clears it when
     * given null.
     */
    public void setUserCodes(UserCode userCodes) {
        UserCodes = userCodes;
    }

    public String getDescription() {
        return Description;
    }

    public String getStatusReason() {
        return StatusReason;
    }

    public String getMessageFromService() {
        return MessageFromService;
    }

    public String getMessageFromServiceAR() {
        return MessageFromServiceAR;
    }

    public String getApplicationID() {
        return ApplicationID;
    }

    public String getNINNumber() {
        return NINNumber;
    }

    public String getTrackingNo() {
        return TrackingNo;
    }

    public String getNonce() {
        return Nonce;
    }

    public String getEmailCode() {
        return EmailCode;
    }

    public String getSMSCode() {
        return SMSCode;
    }

    public String getSignatureImageBase64() {
        return SignatureImageBase64;
    }

    public String getMobileADS() {
        return MobileADS;
    }

    public String getOfficeClosedEN() {
        return OfficeClosedEN;
    }

    public String getOfficeClosedAR() {
        return OfficeClosedAR;
    }

    public Ticket getTicket() {
        return Ticket;
    }

    public CategoryModel getCategory() {
        return Category;
    }

    public Record getRecord() {
        return Record;
    }

    public BrokerData getBrokerData() {
        return BrokerData;
    }

    public GlobalAccount getGlobalAccount() {
        return GlobalAccount;
    }

    public GlobalAccount getGlobalAccountFilter() {
        return GlobalAccountFilter;
    }

    public GlobalAccount getBalanceByCompany() {
        return BalanceByCompany;
    }

    public GlobalAccountBalanceChart_Model getGlobalAccountBalanceChart() {
        return GlobalAccountBalanceChart;
    }

    public AccountListModel getAccounts() {
        return Accounts;
    }

    public MovementListModel getMovementDetails() {
        return MovementDetails;
    }

    public TradeListModel getTradeDetails() {
        return TradeDetails;
    }

    public DividendListModel getCashDividend() {
        return CashDividend;
    }

    public DividendListModel getDividendByCompany() {
        return DividendByCompany;
    }

    public IVestorListModel getiVestor() {
        return iVestor;
    }

    public CardChartRecordModel getStatementChart() {
        return StatementChart;
    }

    public GetiVESTORCardInfoModel getGetiVESTORCardInfo() {
        return GetiVESTORCardInfo;
    }

    public Mobile_Symbol_ChartModel getMobile_Symbol_Charts_History() {
        return Mobile_Symbol_Charts_History;
    }

    public GetIBANInfoModel getGetIBANInfoList() {
        return GetIBANInfoList;
    }

    public GetMinorDetailsModel getGetMinorDetails() {
        return GetMinorDetails;
    }

    public GetUserPreferenceModel getGetUserPreferenceModel() {
        return GetUserPreferenceModel;
    }

    public MyProfileInfoModel getMyProfileInfo() {
        return MyProfileInfo;
    }

    public StartPopup_Model getStartPopup() {
        return StartPopup;
    }

    public PushMessage_HistoryNewModel getPushMessage_History() {
        return PushMessage_History;
    }

    public MobileAlert_RecordsModel getMobile_Alerts() {
        return Mobile_Alerts;
    }

    public Mobile_CustomAlerts_Model getMobile_CustomAlerts() {
        return Mobile_CustomAlerts;
    }

    public Mobile_Ratio_Model getMobile_Ratios() {
        return Mobile_Ratios;
    }

    public Mobile_SecurtyProfile_Model getMobile_SecurtyProfile() {
        return Mobile_SecurtyProfile;
    }

    public Mobile_SecurityCorpActions_Model getMobile_SecurityCorpActions() {
        return Mobile_SecurityCorpActions;
    }

    public Mobile_SecurityTopShareHolders_Model getMobile_SecurityTopShareHolders() {
        return Mobile_SecurityTopShareHolders;
    }

    public SymbolForeignOwnership_Model getMOBILE_SymbolForeignOwnsership() {
        return MOBILE_SymbolForeignOwnsership;
    }

    public ShareCalculator_Portfolio_ListModel getPortfolio_List() {
        return Portfolio_List;
    }

    public Portfolio_Shares_Select_ListModel getPortfolio_Shares_Select() {
        return Portfolio_Shares_Select;
    }

    public ArrayList<Icon> getIcons() {
        return Icons;
    }

    public List<EFormList> getTransfersList() {
        return TransfersList;
    }

    public List<EFormList> getFormViewLetterList() {
        return FormViewLetterList;
    }

    public List<EFormList> getFormViewAccountManagement() {
        return FormViewAccountManagement;
    }

    public List<EFormList> getFormViewAccountProfileList() {
        return FormViewAccountProfileList;
    }

    public List<EFormList> getFormViewProfileMobileEmailUpdateList() {
        return FormViewProfileMobileEmailUpdateList;
    }

    public List<EFormList> getFormVieweServicesRealTimeList() {
        return FormVieweServicesRealTimeList;
    }

    public List<EFormList> getFormViewiVESTORList() {
        return FormViewiVESTORList;
    }
}
