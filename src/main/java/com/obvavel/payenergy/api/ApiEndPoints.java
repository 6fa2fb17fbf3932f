/*
 * A Retrofit interface: Retrofit builds the implementation, and each method returns a Call that
 * runs only when the caller executes or enqueues it. Each annotation path is joined to the base
 * URL. Every call sends the Authorization header except login, signUp, verifyCode and
 * authenticate.
 */
package com.obvavel.payenergy.api;

import com.obvavel.payenergy.models.AnalysisResponse;
import com.obvavel.payenergy.models.Auth;
import com.obvavel.payenergy.models.Balance;
import com.obvavel.payenergy.models.Biller;
import com.obvavel.payenergy.models.CreateFcmResponse;
import com.obvavel.payenergy.models.DepositResponse;
import com.obvavel.payenergy.models.LoginResponse;
import com.obvavel.payenergy.models.LogoutResponse;
import com.obvavel.payenergy.models.MyBill;
import com.obvavel.payenergy.models.NewBillResponse;
import com.obvavel.payenergy.models.PayKitTrxResponse;
import com.obvavel.payenergy.models.PaymentResponse;
import com.obvavel.payenergy.models.ProfilePhotoUpdateResponse;
import com.obvavel.payenergy.models.ProfileUpdateResponse;
import com.obvavel.payenergy.models.SignUpResponse;
import com.obvavel.payenergy.models.SuccessMessage;
import com.obvavel.payenergy.models.Transaction;
import com.obvavel.payenergy.models.TransactionType;
import com.obvavel.payenergy.models.UpdateFcmResponse;
import com.obvavel.payenergy.models.VerifyAccountResponse;
import com.obvavel.payenergy.models.VerifyCodeResponse;
import com.obvavel.payenergy.models.WalletTransaction;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * The backend's endpoints, relative to the base URL. Request bodies are sent as JSON; token is
 * the whole Authorization header value ("Bearer " + access token).
 */
public interface ApiEndPoints {

    @GET("listBillers")
    Call<List<Biller>> listBillers(@Header("Authorization") String token);

    /**
     * HashMap<String, String> bodies, as here and in signUp, verifyCode, verifyAccount,
     * updateUser, updateFcm and createFCM, send every value as a JSON string.
     */
    @POST("login")
    Call<LoginResponse> login(@Body HashMap<String, String> params);

    @POST("signUp")
    Call<SignUpResponse> signUp(@Body HashMap<String, String> params);

    /**
     * A POST with no body: only the header is sent.
     */
    @POST("logout")
    Call<LogoutResponse> logout(@Header("Authorization") String token);

    @GET("listTransactions")
    Call<List<Transaction>> listTransactions(@Header("Authorization") String token);

    @POST("verifyCode")
    Call<VerifyCodeResponse> verifyCode(@Body HashMap<String, String> params);

    /**
     * An Object-valued map, so numbers such as the amount keep their JSON number type. The same
     * holds for deposit, payKitTransfer, addNewBill and verifyTransaction.
     */
    @POST("pay")
    Call<PaymentResponse> pay(@Header("Authorization") String token, @Body HashMap<String, Object> params);

    @POST("verifyAccount")
    Call<VerifyAccountResponse> verifyAccount(@Header("Authorization") String token, @Body HashMap<String, String> params);

    @POST("updateUser")
    Call<ProfileUpdateResponse> updateUser(@Header("Authorization") String token, @Body HashMap<String, String> params);

    @Multipart
    @POST("updatePhoto")
    Call<ProfilePhotoUpdateResponse> updatePhoto(@Header("Authorization") String token, @Part MultipartBody.Part image);

    @POST("updateFcm")
    Call<UpdateFcmResponse> updateFcm(@Header("Authorization") String token, @Body HashMap<String, String> params);

    /**
     * Takes the same request shape as updateFcm but returns a different response type.
     */
    @POST("createFCM")
    Call<CreateFcmResponse> createFCM(@Header("Authorization") String token, @Body HashMap<String, String> params);

    /**
     * The reply must be converted into a String, so the converter on the Retrofit instance decides
     * how the reply is read.
     */
    @GET("appVersion")
    Call<String> appVersion(@Header("Authorization") String token);

    @GET("getBalance")
    Call<Balance> getBalance(@Header("Authorization") String token);

    @GET("getAnalysis")
    Call<AnalysisResponse> getAnalysis(@Header("Authorization") String token);

    @POST("deposit")
    Call<DepositResponse> deposit(@Header("Authorization") String token, @Body HashMap<String, Object> params);

    @GET("getTransactionTypes")
    Call<List<TransactionType>> getTransactionTypes(@Header("Authorization") String token);

    @POST("payKitTransfer")
    Call<PayKitTrxResponse> payKitTransfer(@Header("Authorization") String token, @Body HashMap<String, Object> params);

    @GET("listWalletTransactions")
    Call<List<WalletTransaction>> listWalletTransactions(@Header("Authorization") String token);

    @POST("addNewBill")
    Call<NewBillResponse> addNewBill(@Header("Authorization") String token, @Body HashMap<String, Object> params);

    @GET("listUserBills")
    Call<List<MyBill>> listUserBills(@Header("Authorization") String token);

    @POST("verifyTransaction")
    Call<SuccessMessage> verifyTransaction(@Header("Authorization") String token, @Body HashMap<String, Object> params);

    /**
     * Asks the authentication server, at an absolute URL, for an access token.
     */
    @POST
    Call<Auth> authenticate(@Url String url);
}
