/*
 * Shows the user's stored profile (photo, full name, phone, email) from PreferenceHelper and lets
 * them edit the name and email or replace the photo. onCreateView finds the views, and initProfile
 * then fills them and wires the two buttons. Saving goes through updateProfile, which writes the
 * server's reply back into preferences. A photo change runs checkPermissionsAndOpenFilePicker,
 * then openFilePicker, then onActivityResult, which stores the picked image in the file field
 * before updateProfilePhoto uploads it.
 */
package com.obvavel.payenergy.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.loader.content.CursorLoader;

import com.google.gson.Gson;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.api.Api;
import com.obvavel.payenergy.interfaces.Interfaces;
import com.obvavel.payenergy.models.ErrorMessage;
import com.obvavel.payenergy.models.ProfilePhotoUpdateResponse;
import com.obvavel.payenergy.models.ProfileUpdateResponse;
import com.obvavel.payenergy.preference.PreferenceHelper;
import com.obvavel.payenergy.utils.Utils;
import com.obvavel.payenergy.views.ButtonBold;
import com.obvavel.payenergy.views.EditTextRegular;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

public class ProfileFragment extends Fragment {

    private PreferenceHelper preferenceHelper;
    private Utils utils;
    private Api api;
    private EditTextRegular edtProfileFullName, edtEmailAddress, edtProfilePhoneNumber;
    private CircleImageView userProfileImage;
    /**
     * The image picked most recently; onActivityResult sets it just before calling
     * updateProfilePhoto, which reads it.
     */
    private File file;
    private ProgressBar progressBar;
    /**
     * Request codes that let onRequestPermissionsResult and onActivityResult pick out the replies
     * to this fragment's own requests.
     */
    public static final int PERMISSIONS_REQUEST_CODE = 0;
    public static final int PROFILE_REQUEST_CODE = 5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_profile, container, false);

        // The helpers are built before initProfile runs, because initProfile and the click
        // handlers it installs use them.
        preferenceHelper = new PreferenceHelper(getActivity());
        utils = new Utils(getActivity());
        api = new Api(getActivity());

        edtProfileFullName = v.findViewById(R.id.edtProfileFullName);
        edtProfilePhoneNumber = v.findViewById(R.id.edtProfilePhoneNumber);
        userProfileImage = v.findViewById(R.id.profileEditUserImage);
        edtEmailAddress = v.findViewById(R.id.edtEmailAddress);
        progressBar = v.findViewById(R.id.profileEditUserImageProgress);

        // Runs only after every view field has been found, since it writes into those views.
        initProfile(v);

        return v;
    }

    private void initProfile(View v) {
        // A stored image value that is empty or contains the text "null" counts as no photo, and
        // the bundled drawable is shown in its place.
        if (preferenceHelper.getUserProfileImage().contains("null") || preferenceHelper.getUserProfileImage().isEmpty() || preferenceHelper.getUserProfileImage() == null) {
            Picasso.get().load(R.drawable.fevicon).into(userProfileImage);
            userProfileImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else {
            // The spinner stays visible until Picasso reports success or failure; on failure the
            // bundled drawable replaces the remote image.
            Picasso.get().load(preferenceHelper.getUserProfileImage()).into(userProfileImage, new Callback() {
                @Override
                public void onSuccess() {
                    userProfileImage.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.fevicon).into(userProfileImage);
                    userProfileImage.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });
        }

        // When the stored name is empty, the field keeps whatever the layout gives it rather than
        // being set to an empty string.
        if (!preferenceHelper.getUserFullName().isEmpty()) {
            edtProfileFullName.setText(preferenceHelper.getUserFullName());
        }

        // The phone number is only displayed; updateProfile never sends it.
        edtProfilePhoneNumber.setText(preferenceHelper.getMobileNumber());
        edtEmailAddress.setText(preferenceHelper.getEmailAddress());

        ButtonBold btnChangeProfilePhoto = v.findViewById(R.id.btnChangeProfilePhoto);
        btnChangeProfilePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPermissionsAndOpenFilePicker();
            }
        });

        ButtonBold btnUpdateProfile = v.findViewById(R.id.btnUpdateProfile);
        btnUpdateProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the name is required; the email is sent as typed, even if it is empty.
                if (TextUtils.isEmpty(edtProfileFullName.getText().toString())) {
                    edtProfileFullName.setError("Please enter full name");
                } else {
                    try {
                        updateProfile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Sends the name and email fields as a key/value map and reacts to the HTTP status of the
     * reply.
     */
    private void updateProfile() {
        HashMap<String, String> params = new HashMap<>();
        params.put("full_name", edtProfileFullName.getText().toString());
        params.put("email", edtEmailAddress.getText().toString());

        api.updateProfile(params, new Interfaces.UpdateProfileApiResponse() {
            @Override
            public void OnResponse(Response<ProfileUpdateResponse> response) {
                // On 200 the preferences take the name and email from the server's body, not from
                // the fields, so the stored values match what the server accepted.
                if (response.code() == 200) {
                    ProfileUpdateResponse updateResponse = response.body();
                    try {
                        preferenceHelper.setUserFullName(updateResponse.getFull_name());
                        preferenceHelper.setEmailAddress(updateResponse.getEmail());
                        utils.showToast("Your profile has been successfully updated");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (response.code() == 401) {
                    // For 401 and 400 the error body is parsed as JSON into ErrorMessage and its
                    // message is shown; any other status gets the generic error string.
                    Gson gson = new Gson();
                    ErrorMessage errorMessage = gson.fromJson(response.errorBody().charStream(), ErrorMessage.class);
                    utils.showToast(errorMessage.getMessage());
                } else if (response.code() == 400) {
                    Gson gson = new Gson();
                    ErrorMessage errorMessage = gson.fromJson(response.errorBody().charStream(), ErrorMessage.class);
                    utils.showToast(errorMessage.getMessage());
                } else {
                    utils.showToast(getString(R.string.error_msg));
                }
            }
        }, new Interfaces.onRetrofitError() {
            @Override
            public void OnError(Throwable t) {
                try {
                    // HTTP 500 and 404 produce a toast here, and so does any failure that is not an
                    // HttpException (no connection, a timeout).
                    if (t instanceof HttpException) {
                        HttpException ex = (HttpException) t;
                        int statusCode = ex.code();

                        if (statusCode == 500) {
                            utils.showToast(getString(R.string.error_msg));
                        } else if (statusCode == 404) {
                            utils.showToast(getString(R.string.error_msg));
                        }
                    } else {
                        utils.showToast(getString(R.string.error_msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * If storage read permission is already granted, the picker opens at once; otherwise the flow
     * goes on in onRequestPermissionsResult after the system dialog.
     */
    private void checkPermissionsAndOpenFilePicker() {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;

        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            // When a rationale is due, this tap shows the toast and then asks for the permission
            // again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                utils.showToast("Allow external storage to be read.");
                requestPermissions(new String[]{permission}, PERMISSIONS_REQUEST_CODE);
            } else {
                requestPermissions(new String[]{permission}, PERMISSIONS_REQUEST_CODE);
            }
        } else {
            openFilePicker();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the request is interrupted, is handled as a denial.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker();
            } else {
                utils.showToast("Allow external storage to be read.");
            }
        }
    }

    private void openFilePicker() {
        // Opens an image-only picker that allows one selection; the choice comes back to
        // onActivityResult under PROFILE_REQUEST_CODE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(PROFILE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker (any result other than RESULT_OK) leaves the photo, the file field
        // and the server untouched.
        if (requestCode == PROFILE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            List<Uri> selectedImages = Matisse.obtainResult(data);
            // Only the first URI is used, which matches maxSelectable(1); the file has to be set
            // here because updateProfilePhoto reads it.
            file = new File(getFilePath(selectedImages.get(0)));
            // The preview shows the picked image right away, before the upload's result is known.
            Picasso.get().load(selectedImages.get(0)).into(userProfileImage);
            updateProfilePhoto();
        }
    }

    /**
     * Turns a content URI into a filesystem path by querying the MediaStore DATA column;
     * loadInBackground runs on the calling thread here, so the query is synchronous, and the first
     * row's value is returned.
     */
    private String getFilePath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(getActivity(), uri, projection, null, null, null);
        Cursor cursor = loader.loadInBackground();
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String result = cursor.getString(column_index);
        cursor.close();
        return result;
    }

    /**
     * Uploads the file picked in onActivityResult and keeps the photo URL that the server returns.
     */
    private void updateProfilePhoto() {
        api.updateProfilePhoto(file, new Interfaces.UpdatePhotoApiResponse() {
            @Override
            public void OnResponse(Response<ProfilePhotoUpdateResponse> response) {
                if (response.code() == 200) {
                    ProfilePhotoUpdateResponse updateResponse = response.body();

                    // A null URL is stored as an empty string, so initProfile shows the bundled
                    // drawable the next time it runs.
                    if (updateResponse.getProfile_pic() == null) {
                        preferenceHelper.setUserProfileImage("");
                    } else {
                        preferenceHelper.setUserProfileImage(updateResponse.getProfile_pic());
                    }
                    utils.showToast("You have successfully updated photo");
                } else if (response.code() == 401) {
                    Gson gson = new Gson();
                    // Status 401 and 400 bodies are read as ErrorMessage JSON, as in
                    // updateProfile.
                    ErrorMessage errorMessage = gson.fromJson(response.errorBody().charStream(), ErrorMessage.class);
                    utils.showToast(errorMessage.getMessage());
                } else if (response.code() == 400) {
                    Gson gson = new Gson();
                    ErrorMessage errorMessage = gson.fromJson(response.errorBody().charStream(), ErrorMessage.class);
                    utils.showToast(errorMessage.getMessage());
                } else {
                    utils.showToast(getString(R.string.error_msg));
                }
            }
        }, new Interfaces.onRetrofitError() {
            @Override
            public void OnError(Throwable t) {
                try {
                    if (t instanceof HttpException) {
                        // As in updateProfile, HTTP 500 and 404 give feedback, and so does any
                        // failure that is not an HttpException.
                        HttpException ex = (HttpException) t;
                        int statusCode = ex.code();

                        if (statusCode == 500) {
                            utils.showToast(getString(R.string.error_msg));
                        } else if (statusCode == 404) {
                            utils.showToast(getString(R.string.error_msg));
                        }
                    } else {
                        utils.showToast(getString(R.string.error_msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
