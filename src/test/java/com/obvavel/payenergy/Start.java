/*
 * The screens deque acts as the back stack. open pushes an activity, and after every step
 * followScreens pushes whatever the top screen started and pops finished screens. window() picks
 * the popup, dialog or activity on top, and find searches only that window for steps and the final
 * picture. Steps run strictly in order, each followed by a fixed wait, so a later step sees the
 * screen that earlier ones led to.
 */
package com.obvavel.payenergy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.obvavel.payenergy.fcm.MessagingService;
import com.obvavel.payenergy.preference.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

/**
 * The README's start: runs the backend stand-in, points the app's URL settings at it, opens the launcher activity
 * from the manifest under Robolectric as Android would, carries out the steps of -Dsteps (separated by ";"), then
 * writes a PNG of the screen (-Dshot, default target/screen.png) and prints the texts on it. Steps:
 * type ID TEXT | click ID-or-TEXT | menu ID | back | confirm PHONE (the mobile-money operator approves the payment
 * prompt sent to PHONE) | push TITLE|BODY (the push service delivers a message) | wait MILLIS. {sms:PHONE} stands for
 * the last code the backend texted to PHONE.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Newest screen on top. followScreens never pops the last entry, so peek always returns a
     * screen once open has run.
     */
    private final Deque<Activity> screens = new ArrayDeque<>();
    private Backend backend;

    @Test
    public void start() throws Exception {
        // The port comes from -Dbackend.port and is 8080 by default, unlike BackendTest, which
        // passes 0 for any free port.
        backend = new Backend(Integer.getInteger("backend.port", 8080));
        backend.start();
        Context context = RuntimeEnvironment.getApplication();
        // Done before the launcher opens, so Picasso.get() already works on the first screen.
        BackendTest.installProviders();
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // Both URLs are saved before the first activity starts, so its first requests already go
        // to this backend.
        preferenceHelper.saveUrl(backend.url());
        preferenceHelper.saveAuthUrl(backend.authUrl());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        open(launch);
        // An empty -Dsteps splits into one blank entry, which is skipped; the run then only opens
        // and pictures the launcher screen.
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isBlank()) continue;
            System.out.println("> " + step.trim());
            // Splits into at most three words, so "type etPhone 0712 345" gives type, etPhone and
            // "0712 345", keeping spaces in the text.
            run(step.trim().split("\\s+", 3));
            // Every step, even wait, gets 1.5 s of looper time for replies to land before new
            // screens are picked up.
            BackendTest.settle(1500);
            followScreens();
        }
        // This is the activity on top, but the picture is taken of window(), which may be a dialog
        // or popup over it.
        Activity screen = screens.peek();
        View root = window();
        // The bitmap takes the top window's laid-out size; NATIVE graphics mode makes draw render
        // real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String shot = System.getProperty("shot", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " (picture: " + shot + ")");
        printTexts(root);
        // This is the latest toast of the whole run, not just of the last step.
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        backend.stop();
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(type, intent).setup().get());
    }

    private void followScreens() throws ClassNotFoundException {
        Intent next;
        // peek is read again on each turn, so after a screen is opened the loop goes on with
        // whatever that new top started during setup.
        while ((next = shadowOf(screens.peek()).getNextStartedActivity()) != null) {
            // Only intents naming a component in this package become screens; others are printed
            // and not opened.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(screens.peek().getPackageName())) {
                open(next);
            } else {
                System.out.println("The app hands on to the system: " + next);
            }
        }
        while (screens.size() > 1 && screens.peek().isFinishing()) screens.pop();
    }

    /** The window on top: a popup menu or the latest dialog while it shows, else the current screen. */
    private View window() {
        // A dismissed popup or dialog can still be the latest one, so each is used only while
        // isShowing holds.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) return popup.getContentView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return screens.peek().getWindow().getDecorView();
    }

    private void run(String[] step) throws Exception {
        Activity screen = screens.peek();
        switch (step[0]) {
            // A type step without text clears the field; any {sms:PHONE} in the text is replaced
            // first.
            case "type":
                ((TextView) find(step[1])).setText(substitute(step.length > 2 ? step[2] : ""));
                break;
            case "click":
                // A two-word label such as "Pay now" arrives as step[1] and step[2] and is joined
                // back here.
                View view = find(step.length > 2 ? step[1] + " " + step[2] : step[1]);
                // Climbs from a matched label to its first clickable ancestor but stops below a
                // list, so the list row itself is what gets clicked.
                while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                    view = (View) view.getParent();
                }
                // performItemClick passes the row's position and id to the list's
                // OnItemClickListener, as a tap on the row would.
                if (view.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    view.performClick();
                }
                break;
            case "menu":
                // The id name is resolved against the top screen, and the item is clicked as if
                // chosen from its options menu.
                shadowOf(screen).clickMenuItem(id(step[1]));
                break;
            case "back":
                // A screen finished here is popped by followScreens after the wait.
                screen.onBackPressed();
                break;
            case "confirm":
                System.out.println("Payment confirmed: " + backend.confirmPayment(step[1]));
                break;
            case "push":
                // The halves are rejoined and then split once at the first "|": "push Paid|Token
                // 1234" gives title "Paid" and body "Token 1234", and without a "|" the body is
                // empty.
                String[] message = (step.length > 2 ? step[1] + " " + step[2] : step[1]).split("\\|", 2);
                Bundle data = new Bundle();
                data.putString("title", message[0]);
                data.putString("body", message.length > 1 ? message[1] : "");
                // A fresh service is built for each push, and onMessageReceived is called directly
                // with a data-only message carrying the title and body keys.
                Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
                break;
            case "wait":
                BackendTest.settle(Long.parseLong(step[1]));
                break;
            default:
                // An unknown verb stops the whole run instead of being skipped.
                throw new IllegalArgumentException("unknown step " + step[0]);
        }
    }

    private String substitute(String text) {
        // Each {sms:X} is replaced by the backend's last code for X; text without the pattern
        // comes back unchanged.
        Matcher sms = Pattern.compile("\\{sms:([^}]+)}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (sms.find()) sms.appendReplacement(out, backend.lastSmsCode(sms.group(1)));
        return sms.appendTail(out).toString();
    }

    private int id(String name) {
        // getIdentifier returns 0 for a name that is not an id, and find then falls back to text.
        return screens.peek().getResources().getIdentifier(name, "id", screens.peek().getPackageName());
    }

    /** The shown view with this id name, else the shown text view with this text. */
    private View find(String idOrText) {
        int id = id(idOrText);
        // Ids are looked up only inside the top window, so a view on the activity under an open
        // dialog is not found.
        View view = id == 0 ? null : window().findViewById(id);
        // The fallback compares shown text trimmed and case-insensitively.
        if (view == null) view = withText(window(), idOrText);
        if (view == null) throw new IllegalArgumentException("nothing shown is called " + idOrText);
        return view;
    }

    /** The shown text view with this text, a clickable one (a button) before a title that reads the same. */
    private static View withText(View view, String text) {
        // A hidden view stops the search of its whole subtree.
        if (!view.isShown()) return null;
        View found = null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equalsIgnoreCase(text)) found = view;
        if (view instanceof ViewGroup) {
            // Children are searched depth-first, and the loop ends as soon as a clickable match is
            // held. A plain match is kept only until a clickable one replaces it.
            for (int i = 0; i < ((ViewGroup) view).getChildCount() && (found == null || !found.isClickable()); i++) {
                View child = withText(((ViewGroup) view).getChildAt(i), text);
                if (child != null && (found == null || child.isClickable())) found = child;
            }
        }
        return found;
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString().trim();
            // An empty field prints its hint in brackets, so blank inputs still appear in the
            // listing.
            if (text.isEmpty() && textView.getHint() != null) text = "[" + textView.getHint() + "]";
            // Views without an id print with no name prefix.
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) + ": " : "";
            // Newlines become spaces, so each text stays on one output line.
            if (!text.isEmpty()) System.out.println("  " + name + text.replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
