/*
 * Collects helpers for screens and formatting. Instance methods use the Activity given to the
 * constructor to show a toast or an update banner. Static methods check connectivity and use
 * Joda-Time to turn yyyy-MM-dd HH:mm:ss text into a time or date label. They also format counts
 * and Kes-prefixed amounts, and use libphonenumber with KE as the default region to validate or
 * normalise phone numbers.
 */
package com.obvavel.payenergy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.andrognito.flashbar.Flashbar;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.obvavel.payenergy.R;

import java.text.DecimalFormat;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class Utils {

    /**
     * Used by showToast and showNewUpdateFlash, while startActivity takes its own Activity
     * argument instead.
     */
    private Activity context;

    public Utils(Activity context){
        this.context = context;
    }

    public void startActivity(Activity context, Class<?> activity){
        Intent intent = new Intent(context, activity);
        context.startActivity(intent);
    }

    public static boolean isInternetConnected(Activity activity){
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connectivity != null){
            // Returns true at the first network in CONNECTED state. A null service or list, or no
            // connected network, gives false.
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null){
                for (int i = 0; i < info.length; i++){
                    if (info[i].getState() == NetworkInfo.State.CONNECTED){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void showToast(String message){
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public void showNewUpdateFlash(){
        // Each call loads the fonts from assets again. Typeface.createFromAsset throws if a font
        // file is missing, and then the banner is never shown.
        Flashbar updateBar = new Flashbar.Builder(context)
                .gravity(Flashbar.Gravity.BOTTOM)
                .duration(10000L)
                .title("New Update")
                .titleColor(ContextCompat.getColor(context, R.color.white))
                .titleSizeInSp(14.0F)
                .titleTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/fira_bold.ttf"))
                .message("Please update to the latest version of PayKit")
                .messageColor(ContextCompat.getColor(context, R.color.white))
                .messageSizeInSp(14.0F)
                .messageTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/fira_regular.ttf"))
                .backgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .primaryActionText("UPDATE NOW")
                .primaryActionTextColorRes(R.color.white)
                .primaryActionTextTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/fira_bold.ttf"))
                .primaryActionTextSizeInSp(14.0F)
                .primaryActionTapListener(new Flashbar.OnActionTapListener() {
                    @Override
                    public void onActionTapped(Flashbar flashbar) {//handle play store action
                        // If no installed app can handle the view intent, startActivity throws
                        // ActivityNotFoundException.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.obvavel.emalipayapp"));
                        context.startActivity(intent);
                    }
                })
                .build();
        updateBar.show();
    }

    public static String parseTime(String str){
        // A null input gives an empty string, but text that does not match the pattern makes Joda
        // throw IllegalArgumentException, which is not caught here. For example, an input whose
        // time part is 14:05:00 becomes 02:05 PM in an English locale.
        DateTimeFormatter DATE_TIME_INFORMAL = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        String time = "";
        if (str != null) {
            time = DateTime.parse(str, DATE_TIME_INFORMAL)
                    .toString("hh:mm a");
        }
        return time;
    }

    public static String parseDate(String str){
        DateTimeFormatter DATE_TIME_INFORMAL = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        String date = "";
        if (str != null) {
            // Follows the same parsing rules as parseTime, but keeps only the day, the short month
            // name and the year.
            date = DateTime.parse(str, DATE_TIME_INFORMAL)
                    .toString("dd MMM, yyyy");
        }
        return date;
    }

    public static String parseNumber(int value){
        // Groups digits in threes with no decimals, so 1234567 gives 1,234,567.
        DecimalFormat decimalFormat = new DecimalFormat("#,###,###");
        return decimalFormat.format(value);
    }

    /**
     * Always shows two decimals, and debit prefixes a minus. For example,
     * formatCurrency(1500, true) gives "- Kes 1,500.00".
     */
    public static String formatCurrency(int amount, boolean debit){
        String currency = "Kes";
        if (debit) {
            currency = "- Kes";
        }
        // The 0 before the point keeps a leading zero, so an amount of 0 gives Kes 0.00.
        DecimalFormat decimalFormat = new DecimalFormat("#,###,##0.00");
        String formattedAmount = decimalFormat.format(amount);
        return String.format("%s %s", currency, formattedAmount);
    }

    public static boolean validPhoneNumber(String number){
        boolean value = false;
        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            // KE is assumed when the number has no country code, so local forms with a leading 0
            // still parse. The result is true only for a valid mobile number, and any parse error
            // leaves it false.
            Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(number, "KE");

            if (phoneNumberUtil.isValidNumber(phoneNumber) &&
                    phoneNumberUtil.getNumberType(phoneNumber) == PhoneNumberUtil.PhoneNumberType.MOBILE) {
                value = true;
            }

        } catch (Exception e){
            e.printStackTrace();
        }
        return value;
    }

    public static String formatPhoneNumber(String number){
        String phone = "";
        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(number, "KE");
            // E.164 with the plus removed leaves digits only, so a local number with a leading 0
            // becomes 254 followed by the rest. A parse failure returns an empty string.
            phone = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
                    .replace("+", "");

        } catch (Exception e){
            e.printStackTrace();
        }
        return phone;
    }

}
