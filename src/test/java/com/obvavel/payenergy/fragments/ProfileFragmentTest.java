/*
 * Covers the profile page: showing and saving name and email, the app's empty-name check versus
 * the server's blank-name refusal, and changing the photo behind the storage permission. Photo
 * tests install MediaProvider under the media store authority so the picked image resolves to a
 * real PNG on disk. The permission dialog and picker results are fed in through Robolectric's
 * activity shadow. The upload is checked by fetching the stored URL from the backend. Native
 * graphics mode lets waitForPicture read a pixel and tell the red test image from anything else.
 */
package com.obvavel.payenergy.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.activities.MainDashboardActivity;
import com.obvavel.payenergy.preference.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

/** Real bitmaps (native graphics), so that the photo on screen can be told from the placeholder. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileFragmentTest extends BackendTest {

    /**
     * The only permission the photo flow requests, as answerPermission asserts.
     */
    private static final String STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    private MainDashboardActivity activity;

    /** The media store as Android's picker leaves it: a picked image's row holds the file's path. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; each test sets it
         * before installing the provider, and query reads it.
         */
        static File image;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Answers every query, whatever the URI or selection, with one row in the requested
            // columns. The DATA column gets the image's absolute path and every other column 0.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < row.length; i++) {
                row[i] = projection[i].equals(MediaStore.Images.Media.DATA) ? image.getAbsolutePath() : 0;
            }
            cursor.addRow(row);
            return cursor;
        }

        // Neither written nor typed by the app.
        @Override public String getType(Uri uri) { return null; }
        /**
         * Insert, delete and update change nothing and return null or 0.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Builds a new activity on each call, so a second call shows the page as loaded from saved
     * state; tests use this to see what was stored.
     */
    private void openProfile() {
        activity = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        activity.findViewById(R.id.bottomBarMain).findViewById(R.id.profile).performClick();
        waitFor(() -> profile() != null && profile().isShown());
    }

    private View profile() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // getView is null until the fragment has created its view; profile() then returns
            // null, which openProfile's wait allows for.
            if (fragment instanceof ProfileFragment) return fragment.getView();
        }
        return null;
    }

    private EditText field(int id) {
        return profile().findViewById(id);
    }

    private void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Answers the system's permission dialog as the user would; its result comes back as the dialog's. */
    private void answerPermission(boolean allow) {
        // Robolectric records the permission request as an activity started for result with the
        // REQUEST_PERMISSIONS action.
        ShadowActivity.IntentForResult dialog = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", dialog.intent.getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{STORAGE}, request.requestedPermissions);
        // Grants the permission before returning the result, so a later permission check agrees
        // with the dialog's answer.
        if (allow) shadowOf(app).grantPermissions(STORAGE);
        // The result carries the permission names and grant results in the extras Android's
        // permission dialog uses.
        shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED}));
    }

    /** Waits until the view shows the red test picture; Picasso hands its results over after a delay. */
    private static void waitForPicture(ImageView view) {
        waitFor(() -> {
            // Each poll advances the main looper by 50 ms of simulated time, so Picasso's delayed
            // hand-over gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (!(view.getDrawable() instanceof BitmapDrawable)) return false;
            Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
            // The test image is red throughout, so its center pixel stays red however the view
            // scales it.
            return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == Color.RED;
        });
    }

    @Test
    public void showsAndUpdatesNameAndEmail() throws Exception {
        String phone = "254715000011";
        signIn(phone);
        openProfile();
        assertEquals(phone, field(R.id.edtProfilePhoneNumber).getText().toString());
        // The spaces around the name test that the saved value comes back trimmed.
        field(R.id.edtProfileFullName).setText("  Wanjiku Njeri ");
        field(R.id.edtEmailAddress).setText("wanjiku@example.com");
        profile().findViewById(R.id.btnUpdateProfile).performClick();
        waitForToast("Your profile has been successfully updated");
        // The server's answer is kept (trimmed), and shown the next time the profile opens.
        openProfile();
        assertEquals("Wanjiku Njeri", field(R.id.edtProfileFullName).getText().toString());
        assertEquals("wanjiku@example.com", field(R.id.edtEmailAddress).getText().toString());
    }

    @Test
    public void anEmptyNameIsRefusedByTheAppAndABlankOneByTheServer() throws Exception {
        signIn("254715000012");
        openProfile();
        profile().findViewById(R.id.btnUpdateProfile).performClick();
        // An empty field is flagged on the field itself, and no request is sent.
        assertEquals("Please enter full name", field(R.id.edtProfileFullName).getError().toString());
        // After a short wait there is still no toast, which shows that no server reply arrived.
        settle(300);
        assertNull(ShadowToast.getTextOfLatestToast());

        // Three spaces pass the app's empty check, so the server is asked and refuses.
        field(R.id.edtProfileFullName).setText("   ");
        profile().findViewById(R.id.btnUpdateProfile).performClick();
        waitForToast("Please enter your full name");
        // After the refusal, the saved full name is still empty.
        assertEquals("", new PreferenceHelper(app).getUserFullName());
    }

    @Test
    public void changesThePhotoAfterTheStoragePermission() throws Exception {
        signIn("254715000013");
        File image = File.createTempFile("photo", ".png");
        image.deleteOnExit();
        // An 8×8 all-red PNG written to a temp file; waitForPicture looks for this red.
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(image)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaProvider.image = image;
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        openProfile();

        profile().findViewById(R.id.btnChangeProfilePhoto).performClick();
        answerPermission(true);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The image's bytes, as the media store serves them (Robolectric can't close a provider's file descriptor).
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                return new FileInputStream(image);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        // Returning the picked URI as the picker's result starts the upload.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));

        waitForToast("You have successfully updated photo");
        ImageView photo = profile().findViewById(R.id.profileEditUserImage);
        waitForPicture(photo);
        String stored = new PreferenceHelper(app).getUserProfileImage();
        // The saved photo URL points at the backend's /photos/ path.
        assertTrue(stored, stored.startsWith(backend.url() + "/photos/"));
        try (InputStream in = new URL(stored).openStream()) {
            // The bytes served at that URL match the file byte for byte.
            assertArrayEquals(Files.readAllBytes(image.toPath()), in.readAllBytes());
        }

        // The uploaded photo is what the profile shows when it opens again.
        openProfile();
        ImageView reopened = profile().findViewById(R.id.profileEditUserImage);
        waitForPicture(reopened);
        // Once the photo has loaded on reopening, the progress indicator is gone.
        assertEquals(View.GONE, profile().findViewById(R.id.profileEditUserImageProgress).getVisibility());
    }

    @Test
    public void aDeniedPermissionOpensNoPickerAndTheNextTapExplainsAndAsksAgain() throws Exception {
        signIn("254715000014");
        openProfile();
        profile().findViewById(R.id.btnChangeProfilePhoto).performClick();
        answerPermission(false);
        assertEquals("Allow external storage to be read.", ShadowToast.getTextOfLatestToast());
        // After a denial no picker is started.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Once refused, Android has the app explain before it asks again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        // Clears the earlier toast, so the next assertion sees only the toast from the second tap.
        ShadowToast.reset();
        profile().findViewById(R.id.btnChangeProfilePhoto).performClick();
        assertEquals("Allow external storage to be read.", ShadowToast.getTextOfLatestToast());
        answerPermission(true);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void aPhotoThatCannotBeSentIsReported() throws Exception {
        signIn("254715000015");
        // An empty temp file is enough, because the upload fails before its contents matter.
        MediaProvider.image = File.createTempFile("photo", ".png");
        MediaProvider.image.deleteOnExit();
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // The permission is granted up front, so tapping opens the picker directly with no dialog.
        shadowOf(app).grantPermissions(STORAGE);
        activity = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        // Only the profile page, made after this, sends to a port where nothing listens.
        new PreferenceHelper(app).saveUrl("http://127.0.0.1:1");
        activity.findViewById(R.id.bottomBarMain).findViewById(R.id.profile).performClick();
        profile().findViewById(R.id.btnChangeProfilePhoto).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/8")));
        // The failed upload reports the app's general error toast.
        waitForToast(app.getString(R.string.error_msg));
    }
}
