/*
 * Stores the app's session and user details in one private SharedPreferences file and reads them
 * back. Every setter opens an editor, writes one key and calls apply. Every getter returns the
 * stored value or a fixed default, mostly an empty string. The two URL getters fall back on
 * strings from native methods, which work only because the static block loads the native library
 * first.
 */
package com.obvavel.payenergy.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    static {
        // Runs once, when the class is first initialized. If the library cannot be found, the JVM
        // throws UnsatisfiedLinkError and the class cannot be used at all.
        System.loadLibrary("keys");
    }

    private Context context;
    /**
     * Every instance opens the same named file, so a value written through one helper is visible
     * through any other.
     */
    private SharedPreferences sharedPreferences;

    public PreferenceHelper(Context context){
        this.context = context;
        // MODE_PRIVATE keeps the file readable only by this app.
        sharedPreferences = context.getSharedPreferences("PayEnergy", Context.MODE_PRIVATE);
    }

    //Shared Preferences

    public void setBillerId(String id){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("billerId", id);
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // getter called right after sees the new value, but a crash before the write may lose it.
        editor.apply();
    }

    public String getBillerId(){
        return sharedPreferences.getString("billerId", "");
    }

    public void setBillerLogo(String imageUrl){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("billerLogo", imageUrl);
        editor.apply();
    }

    public String getBillerLogo(){
        return sharedPreferences.getString("billerLogo", "");
    }

    public void setBillerName(String name){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("billerName", name);
        editor.apply();
    }

    public String getBillerName(){
        return sharedPreferences.getString("billerName", "");
    }

    public void setMobileNumber(String number){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("mobileNumber", number);
        editor.apply();
    }

    public String getMobileNumber(){
        return sharedPreferences.getString("mobileNumber", "");
    }

    public void setEmailAddress(String email){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("emailAddress", email);
        editor.apply();
    }

    public String getEmailAddress(){
        return sharedPreferences.getString("emailAddress", "");
    }

    public void setAccountBalance(String balance){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("accountBalance", balance);
        editor.apply();
    }

    public String getAccountBalance(){
        return sharedPreferences.getString("accountBalance", "");
    }

    public void setVerificationCode(String code) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("verificationCode", code);
        editor.apply();
    }

    public String getVerificationCode(){
        return sharedPreferences.getString("verificationCode", "");
    }

    public void setSelectedProfilePhoto(String imagePath){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("photo", imagePath);
        editor.apply();
    }

    public String getSelectedProfilePhoto(){
        return sharedPreferences.getString("photo", "");
    }

    public void setResendToken(String token){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("resendToken", token);
        editor.apply();
    }

    public String getResendToken(){
        return sharedPreferences.getString("resendToken", "");
    }

    public void setAuthStatus(String status){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("authStatus", status);
        editor.apply();
    }

    public String getAuthStatus(){
        // The default is the text false rather than a boolean, so callers compare strings.
        return sharedPreferences.getString("authStatus", "false");
    }

    public void setToken(String token){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("token", token);
        editor.apply();
    }

    public String getToken(){
        return sharedPreferences.getString("token", "");
    }

    /**
     * Ids are kept as strings here, so the numeric user_id from the verification reply must be
     * converted before it is saved.
     */
    public void setUserId(String id){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("userId", id);
        editor.apply();
    }

    public String getUserId(){
        // Defaults to the text 0 when no id has been saved.
        return sharedPreferences.getString("userId", "0");
    }

    public void setUserProfileImage(String userProfileImage){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("profileImage", userProfileImage);
        editor.apply();
    }

    public String getUserProfileImage(){
        return sharedPreferences.getString("profileImage", "");
    }

    public void setUserFullName(String fullName){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("fullName", fullName);
        editor.apply();
    }

    public String getUserFullName(){
        return sharedPreferences.getString("fullName", "");
    }

    public void setAppToken(String token){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("appToken", token);
        editor.apply();
    }

    public String getAppToken(){
        return sharedPreferences.getString("appToken", "");
    }

    /**
     * The setter and getter share one name and differ only by the parameter. Both use the key
     * viewed, which defaults to false.
     */
    public void viewedOnBoarding(boolean value){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("viewed", value);
        editor.apply();
    }

    public boolean viewedOnBoarding(){
        return sharedPreferences.getBoolean("viewed", false);
    }

    /**
     * Same overload pattern as the onboarding flag, under the key skipped.
     */
    public void skippedLogin(boolean value){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("skipped", value);
        editor.apply();
    }

    public boolean skippedLogin(){
        return sharedPreferences.getBoolean("skipped", false);
    }

    public void saveUrl(String url){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("url", url);
        editor.apply();
    }

    public String getBaseUrl(){
        // The default argument is evaluated before the lookup, so the native getLiveUrl runs on
        // every read, even when a saved URL exists.
        return sharedPreferences.getString("url", getLiveUrl());
    }

    public void saveAuthUrl(String url){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("authUrl", url);
        editor.apply();
    }

    public String getAuthUrl(){
        // Falls back on the native getAuthenticationUrl value until saveAuthUrl has stored one.
        return sharedPreferences.getString("authUrl", getAuthenticationUrl());
    }

    public void saveAccessToken(String token){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("accessToken", token);
        editor.apply();
    }

    public String getAccessToken(){
        return sharedPreferences.getString("accessToken", "");
    }

    /**
     * These bodies live in the native library loaded by the static block, and they are private, so
     * only this class can reach them.
     */
    private native String getTestUrl();

    private native String getLiveUrl();

    private native String getAuthenticationUrl();

    private native String getAuthenticationTestUrl();

}
