/*
 * Declares the Retrofit endpoints as methods that return a Call. Retrofit resolves each relative
 * path against the base URL of the Retrofit instance that created the proxy, so a path only makes
 * sense with the client whose base it was written for. GET methods send every argument as the
 * named query parameter in its annotation. POST methods send a JSON body: Gson converts the map or
 * object, and a raw RequestBody is sent unchanged.
 */
package com.QUANEVEX.retrofit;

import com.QUANEVEX.corporatecalendar.models.CalHolidayMainModel;
import com.QUANEVEX.corporatecalendar.models.CalMainModel;
import com.QUANEVEX.dto.Disclosures;
import com.QUANEVEX.dto.Fee;
import com.QUANEVEX.dto.IVestorCardRequest;
import com.QUANEVEX.dto.IVestorCardResponse;
import com.QUANEVEX.dto.RegistrationResponse;
import com.QUANEVEX.dto.TrackRequestResponse;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIInterface {

    /**
     * Retrofit sends a RequestBody as it is, without Gson. The ResponseBody comes back unparsed
     * and must be closed by the caller.
     */
    @Headers("Content-Type: application/json")
    @POST("fetch")
    Call<ResponseBody> postTopStocks(@Body RequestBody selections);

    @GET("directfn828j47_candi")
    Call<Disclosures> NASDAQ_Disclosure(
            @Query("announcement_type") String announcement_type,
            @Query("lang") String lang,
            @Query("take") String take,
            @Query("skip") String skip,
            @Query("cms_resources") String cms_resources
    );

    /**
     * Uses the same path as NASDAQ_Disclosure, but sends display_name, h7_datetime_format and type
     * in place of announcement_type.
     */
    @GET("directfn828j47_candi")
    Call<Disclosures> NASDAQ_News(
            @Query("display_name") String display_name,
            @Query("lang") String lang,
            @Query("take") String take,
            @Query("skip") String skip,
            @Query("cms_resources") String cms_resources,
            @Query("h7_datetime_format") String h7,
            @Query("type") String type
    );

    @GET("efsah/v1/directfn828j47_candi")
    Call<Disclosures> NASDAQ_News_Symbol(
            @Query("display_name") String display_name,
            @Query("lang") String lang,
            @Query("take") String take,
            @Query("cms_resources") String cms_resources,
            @Query("h7_datetime_format") String h7,
            @Query("type") String type,
            @Query("announcement_type") String announcement_type
    );

    /**
     * The path is fixed. p_url travels as an ordinary query value, together with the other seven.
     */
    @GET("efsah/v1")
    Call<Disclosures> DFM_DisclosureAndNews(
            @Query("p_url") String url,
            @Query("announcement_type") String announcement_type,
            @Query("lang") String lang,
            @Query("take")String take,
            @Query("skip")String skip,
            @Query("cms_resources") String cms_resources,
            @Query("h7_datetime_format") String h7_datetime_format,
            @Query("type") String type
    );

    /**
     * The Java names do not match the query names: the argument named type fills p_url, and type_f
     * fills type. Callers must follow the declared order, not the names.
     */
    @GET("efsah/v1")
    Call<Disclosures> getDisclosures(
            @Query("p_url") String type,
            @Query("lang") String lang,
            @Query("announcement_type") String announcement_type,
            @Query("take") String take,
            @Query("h7_datetime_format") String h7_datetime_format,
            @Query("type") String type_f,
            @Query("cms_resources") String cms_resources,
            @Query("skip") String skip
    );
    /**
     * Same query set as getDisclosures, with symbol added at the end.
     */
    @GET("efsah/v1")
    Call<Disclosures> getDisclosuresSpecialSymbol(
            @Query("p_url") String type,
            @Query("lang") String lang,
            @Query("announcement_type") String announcement_type,
            @Query("take") String take,
            @Query("h7_datetime_format") String h7_datetime_format,
            @Query("type") String type_f,
            @Query("cms_resources") String cms_resources,
            @Query("skip") String skip,
            @Query("symbol") String symbol
    );

    /**
     * Sends both types and type, which are separate query names, along with p_url and symbol.
     */
    @GET("efsah/v1")
    Call<Disclosures> getFinancialReportingSymbol(
            @Query("p_url") String type,
            @Query("types") String types,
            @Query("lang") String lang,
            @Query("announcement_type") String announcement_type,
            @Query("take") String take,
            @Query("h7_datetime_format") String h7_datetime_format,
            @Query("type") String type_f,
            @Query("cms_resources") String cms_resources,
            @Query("skip") String skip,
            @Query("symbol") String symbol
    );

    /**
     * Builds the same request shape as getDisclosuresSpecialSymbol, with the same parameters in
     * the same order.
     */
    @GET("efsah/v1")
    Call<Disclosures> getDisclosuresSymbol(
            @Query("p_url") String type,
            @Query("lang") String lang,
            @Query("announcement_type") String announcement_type,
            @Query("take") String take,
            @Query("h7_datetime_format") String h7_datetime_format,
            @Query("type") String type_f,
            @Query("cms_resources") String cms_resources,
            @Query("skip") String skip,
            @Query("symbol") String symbol
    );

    /**
     * Every query value is fixed in the annotation and already URL-encoded, so the method takes no
     * arguments.
     */
    @GET("efsah/v1/?p_url=directfn2c8475_efsah&lang=ar&announcement_type=Disclosure&take=50&h7_datetime_format=MMM%20dd,%20yyyy%20hh:mm%20tt&type=json&cms_resources=true")
    Call<Disclosures> getDisclosuresAR();

    /**
     * getCorpCalList and getHolidayList send identical query sets. They differ only in path and in
     * the model Gson fills.
     */
    @GET("ssmobileapp42ja38_efsah_calendar")
    Call<CalMainModel> getCorpCalList(
            @Query("lang") String lang,
            @Query("from") String from,
            @Query("to") String to,
            @Query("type") String type,
            @Query("cms_resources") String cms_resources
    );
    @GET("ssmobileapp42ja38_efsah_holidaycalendar")
    Call<CalHolidayMainModel> getHolidayList(
            @Query("lang") String lang,
            @Query("from") String from,
            @Query("to") String to,
            @Query("type") String type,
            @Query("cms_resources") String cms_resources
    );
    /**
     * trackRequest and trackRequests post to the same UserCases endpoint. The first maps the reply
     * to TrackRequestResponse; the second returns the raw body for the caller to parse and close.
     */
    @Headers("Content-Type: application/json")
    @POST("UserCases")
    Call<TrackRequestResponse> trackRequest(
            @Body HashMap<String, Object> body
    );
    @Headers("Content-Type: application/json")
    @POST("UserCases")
    Call<ResponseBody> trackRequests(
            @Body HashMap<String, Object> body
    );
    /**
     * Gson turns the map into a JSON object whose keys are the map keys, so callers choose the
     * field names.
     */
    @Headers("Content-Type: application/json")
    @POST("FormsFees")
    Call<Fee> getFormsFees(
            @Body HashMap<String, Object> body
    );
    @Headers("Content-Type: application/json")
    @POST("Registration")
    Call<RegistrationResponse> registration(
            @Body HashMap<String, Object> body
    );




    /**
     * This method and the two below share IVestorCardRequest as the body and IVestorCardResponse
     * as the reply type, and differ only in endpoint path.
     */
    @Headers("Content-Type: application/json")
    @POST("RequestIVestorCardService")
    Call<IVestorCardResponse> iVestorCardForm(
            @Body IVestorCardRequest body
    );

    @Headers("Content-Type: application/json")
    @POST("RequestCashDividends")
    Call<IVestorCardResponse> requestCashDividends(
            @Body IVestorCardRequest body
    );

    @Headers("Content-Type: application/json")
    @POST("RequestFamilyTransferNew")
    Call<IVestorCardResponse> requestFamilyTransfer(
            @Body IVestorCardRequest body
    );
}
