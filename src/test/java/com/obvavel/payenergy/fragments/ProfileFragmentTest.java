package com.obvavel.payenergy.fragments;

import static com.obvavel.payenergy.fragments.ExpensesFragmentTest.page;
import static com.obvavel.payenergy.fragments.ExpensesFragmentTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.activities.MainDashboardActivity;
import com.obvavel.payenergy.preference.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

public class ProfileFragmentTest extends BackendTest {

    private static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void updatesNameAndEmailAsTheServerAnswers() throws Exception {
        signIn("254714000040");
        MainDashboardActivity dashboard = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        View profile = page(dashboard, ProfileFragment.class, R.id.profile);
        EditText name = profile.findViewById(R.id.edtProfileFullName);
        assertEquals("254714000040", text(profile, R.id.edtProfilePhoneNumber));

        profile.findViewById(R.id.btnUpdateProfile).performClick();
        assertEquals("Please enter full name", name.getError());

        name.setText("   "); // passes the code's check; the server refuses it with its message
        profile.findViewById(R.id.btnUpdateProfile).performClick();
        toast("Please enter your full name");

        name.setText(" Jane Wambui ");
        ((EditText) profile.findViewById(R.id.edtEmailAddress)).setText("jane@example.com");
        profile.findViewById(R.id.btnUpdateProfile).performClick();
        toast("Your profile has been successfully updated");

        View reopened = page(Robolectric.buildActivity(MainDashboardActivity.class).setup().get(), ProfileFragment.class, R.id.profile);
        assertEquals("Jane Wambui", text(reopened, R.id.edtProfileFullName));
        assertEquals("jane@example.com", text(reopened, R.id.edtEmailAddress));
    }

    /** The host's media provider: image 42 is the file in DATA (its content is registered with the resolver). */
    public static class Media extends ContentProvider {
        static File image;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            if (uri.getLastPathSegment().equals("42")) cursor.addRow(new Object[]{image.getPath()});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void changesThePhotoAfterTheStoragePermissionIsGranted() throws Exception {
        Media.image = new File(app.getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", Media.image);
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        Uri picked = Uri.parse("content://media/external/images/media/42");
        byte[] bytes = Files.readAllBytes(Media.image.toPath());
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(bytes));
        signIn("254714000041");
        MainDashboardActivity dashboard = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        View profile = page(dashboard, ProfileFragment.class, R.id.profile);

        profile.findViewById(R.id.btnChangeProfilePhoto).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(dashboard).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        dashboard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        ShadowActivity.IntentForResult picker = null;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(dashboard).getNextStartedActivityForResult()) != null; ) {
            if (Intent.ACTION_GET_CONTENT.equals(next.intent.getAction())) picker = next;
        }
        if (picker == null) throw new AssertionError("the picker did not open once the permission was granted");
        assertEquals("image/*", picker.intent.getType());
        shadowOf(dashboard).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(picked));

        toast("You have successfully updated photo");
        String url = new PreferenceHelper(app).getUserProfileImage();
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        ImageView photo = profile.findViewById(R.id.profileEditUserImage);
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 30);
    }
}
