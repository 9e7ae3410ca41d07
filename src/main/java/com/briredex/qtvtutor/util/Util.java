/*
 * Keeps the signed-in user's session and app settings in one SharedPreferences store, and offers
 * helpers used across screens. The save methods (saveUser, saveUserParent, saveCompanySettings,
 * the support-terms savers and the country setters) write keys that the getters read back. The
 * request builders turn form input and those stored values into JSON or map bodies for server
 * calls. sendFCMTokenToServer needs a prior saveUser or saveUserParent, because its token body
 * reads the stored student id. Other helpers cover permissions, keyboard and window flags, date
 * and address formatting, and writing files and opening them through a FileProvider.
 */
package com.briredex.qtvtutor.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.CompanySettingsModel;
import com.briredex.qtvtutor.data.models.LoginResponse;
import com.briredex.qtvtutor.data.models.ParentLoginResponse;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

public class Util {

    /**
     * Millisecond constants build on each other: a minute is 60,000, an hour 3,600,000 and a day
     * 86,400,000.
     */
    static final long secondsInMilli = 1000;
    static final long minutesInMilli = secondsInMilli * 60;
    static final long hoursInMilli = minutesInMilli * 60;
    static final long daysInMilli = hoursInMilli * 24;

    /**
     * Hides both the title and the home icon of the given action bar.
     */
    public static void setAppbar(ActionBar actionBar) {
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
    }
    /**
     * Cached store shared by every method here; it is filled on the first getPref call and kept
     * for the life of the process.
     */
    private static SharedPreferences pref;

    /**
     * Opens the private preferences file named after the app package once; later calls return the
     * cached instance whatever context they pass.
     */
    public static SharedPreferences getPref(Context context) {
        if (pref == null) {
            pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }
        return pref;
    }

    /**
     * Returns null, not an empty string, when no token is stored; the string getters below default
     * to empty instead.
     */
    public static String getUserToken(Context context) {
        return getPref(context).getString("accessToken", null);
    }

    /**
     * Falls back to 2 when no code has been set or after clearCountryCode.
     */
    public static Integer getCountryCode(Context context) {
        return getPref(context).getInt("countryCode", 2);
    }

    /**
     * The Integer is unboxed by putInt, so a null code throws NullPointerException.
     */
    public static void setCountryCode(Context context, Integer code) {
        SharedPreferences.Editor editor = getPref(context).edit();
        editor.putInt("countryCode", code);
        editor.commit();
        editor.apply();
    }

    public static void clearCountryCode(Context context) {
        SharedPreferences.Editor editor = getPref(context).edit().remove("countryCode");
        editor.commit();
    }

    public static void setCountryFlagUrl(Context context, String link) {
        SharedPreferences.Editor editor = getPref(context).edit();
        editor.putString("countryFlagUrl", link);
        editor.commit();
        editor.apply();
    }

    /**
     * Returns null when no flag link is stored or after clearCountryFlag, which writes null under
     * the key.
     */
    public static String getCountryFlag(Context context) {
        return getPref(context).getString("countryFlagUrl", null);
    }

    public static void clearCountryFlag(Context context) {
        SharedPreferences.Editor editor = getPref(context).edit();
        editor.putString("countryFlagUrl", null);
        editor.commit();
        editor.apply();
    }

    /**
     * Filled by saveUser or saveUserParent; empty until one of them runs, and again after
     * clearUser.
     */
    public static String getUserStudentId(Context context) {
        return getPref(context).getString("studentId", "");
    }

    public static String getStudentUserName(Context context) {
        return getPref(context).getString("studentName", "");
    }

    public static String getUserEmailId(Context context) {
        return getPref(context).getString("studentEmail", "");
    }

    /**
     * True only after saveUserParent; saveUser and clearUser leave it false.
     */
    public static Boolean isParentLogin(Context context) {
        return getPref(context).getBoolean("parentLogin", false);
    }

    public static String getUserDateOfBirth(Context context) {
        return getPref(context).getString("dateOfBirth", "");
    }

    public static String getStudentSupportChatUrl(Context context) {
        return getPref(context).getString("studentSupportChatUrl", "");
    }

    public static String getGuestSupportChatUrl(Context context) {
        return getPref(context).getString("guestSupportChatUrl", "");
    }

    public static void saveParentCredentials(Context context, String user) {
        SharedPreferences.Editor editor = getPref(context).edit();
        editor.putString("parentUserLogin", user);
        editor.commit();
        editor.apply();
    }


    /**
     * Writes the student's profile and access token under the same keys saveUserParent uses, so
     * the later save replaces the earlier one, and marks the session as not parent. A null id or
     * student id in the response throws on toString before anything is written.
     */
    public static void saveUser(Context context, LoginResponse activeUser, String token) {
        SharedPreferences.Editor editor = getPref(context).edit();
        editor.putString("id", activeUser.getData().getUser().getId().toString());
        editor.putString("username", activeUser.getData().getUser().getUsername());
        editor.putString("studentId", activeUser.getData().getUser().getStudentId().toString());
        editor.putString("studentName", activeUser.getData().getUser().getStudentName());
        editor.putString("studentEmail", activeUser.getData().getUser().getEmail());
        editor.putString("role", activeUser.getData().getUser().getRole());
        editor.putString("accessToken", token);
        editor.putString("dateOfBirth", activeUser.getData().getUser().getStudentDob());
        editor.putBoolean("parentLogin", false);
        editor.commit();
        editor.apply();
    }
    /**
     * Same keys as saveUser, but the fields come straight from the parent login's user object and
     * parentLogin is set to true.
     */
    public static void saveUserParent(Context context, ParentLoginResponse.Data.User activeUser, String token) {
        SharedPreferences.Editor editor = getPref(context).edit();
        editor.putString("id", activeUser.getId().toString());
        editor.putString("username", activeUser.getUsername());
        editor.putString("studentId", activeUser.getStudentId().toString());
        editor.putString("studentName", activeUser.getStudentName());
        editor.putString("studentEmail", activeUser.getEmail());
        editor.putString("role", activeUser.getRole());
        editor.putString("accessToken", token);
        editor.putString("dateOfBirth", activeUser.getStudentDob());
        editor.putBoolean("parentLogin", true);
        editor.commit();
        editor.apply();
    }

    /**
     * Reads only the first entry of the settings data list; an empty list throws before the editor
     * writes anything.
     */
    public static void saveCompanySettings(Context context, CompanySettingsModel model) {
        SharedPreferences.Editor editor = getPref(context).edit();
        editor.putString("studentSupportChatUrl", model.getData().get(0).getStudentSupportChatURL());
        editor.putString("guestSupportChatUrl", model.getData().get(0).getGuestSupportChatURL());
        editor.commit();
        editor.apply();
    }
    /**
     * Student and parent terms share the one supportTerms key, so whichever saver ran last wins,
     * and both getters below return that same value.
     */
    public static void saveStudentCompanySupportTerms(Context context, LoginResponse.Data model) {
        SharedPreferences.Editor editor = getPref(context).edit();
        editor.putString("supportTerms", model.getCompany().getCompanySupportTerms());
        editor.commit();
        editor.apply();
    }
    public static void saveParentCompanySupportTerms(Context context, ParentLoginResponse.Data model) {
        SharedPreferences.Editor editor = getPref(context).edit();
        editor.putString("supportTerms", model.getCompany().getCompanySupportTerms());
        editor.commit();
        editor.apply();
    }
    public static String getStudentSupportTerms(Context context){
        return  getPref(context).getString("supportTerms", "");
    }

    public static String getParentSupportTerms(Context context){
        return  getPref(context).getString("supportTerms", "");
    }

    /**
     * Removes every key in the store, including country code, flag, chat URLs and support terms,
     * not only the user fields.
     */
    public static void clearUser(Context context) {
        SharedPreferences.Editor editor = getPref(context).edit();
        editor.clear();
        editor.apply();
        editor.commit();
    }

    /**
     * Builds the body from the stored student id, so it must follow a saved login. An alert is
     * shown only when the callback has no result and has an error; on that path the context is
     * cast to Activity and any other context throws.
     */
    public static void sendFCMTokenToServer(Context context, String token) {
        ServerUtil.postSaveToken(context, Util.getTokenRequest(context, token), (saveToken, error) -> {
            if (saveToken == null && error != null) {
                ActivityUtils.showAlertToast((Activity) context, error.getErrorMessage(), context.getResources().getString(R.string.warning));
            }
        });
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE and logs the outcome at verbose level.
     */
    public static boolean hasWritePermission(Context context) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Log.v("Write Permission =>", "Permission is granted");
            return true;
        }
        Log.v("Write Permission =>", "Permission is revoked");
        return false;
    }

    /**
     * The context must be a FragmentActivity. It forces the window out of full-screen, lets it
     * resize for the soft keyboard, then sets the full-screen system UI flag on the decor view.
     */
    public static void statusBarSetting(Context context) {
        ((FragmentActivity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        ((FragmentActivity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((FragmentActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ((FragmentActivity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Keeps the first 11 characters, a yyyy-MM-dd date followed by T, parses them, and reformats
     * them as day name, month, day and year in the default locale. A null input, one shorter than
     * 11 characters, or one that does not parse returns "N/A".
     */
    public static String getTime(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("E, MMM d, yyyy", Locale.getDefault());
        String DATE_FORMAT_I = "yyyy-MM-dd'T'";
        SimpleDateFormat inputFormat = new SimpleDateFormat(DATE_FORMAT_I);
        Date date;
        try {
            time = time.substring(0, 11);
            date = inputFormat.parse(time);
            return simpleDateFormat.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "N/A";
    }


    public static void hideKeyboard(Activity activity) {
        //Hide keyboard in case when not clicking on any edit text instead clicking on Submit
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = activity.getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Forces the dialog's soft keyboard to stay hidden; the dialog must already have a window.
     */
    public static void dialogHideKeyboard(Dialog dialog) {
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Splits a comma-separated address over two lines: the first part ends with a comma and
     * newline, middle parts are rejoined with commas, and the last gets a full stop. For "A,B,C"
     * the loop builds "A,\n", then "A,\nB,", and returns "A,\nB,C.". A single part such as "A"
     * comes back as "A,\n", and spaces after commas are kept.
     */
    public static String getParseAddress(String address) {
        String[] addressArray = address.split(",");
        String parseAddress = "";
        for (int i = 0; i < addressArray.length; i++) {
            if (i == 0) {
                parseAddress = addressArray[i] + ",\n";
            } else if (i == addressArray.length - 1) {
                return parseAddress + addressArray[i] + ".";
            } else {
                parseAddress = parseAddress + addressArray[i] + ",";
            }
        }
        return parseAddress;
    }


    /**
     * Lists only the calendar permissions not yet granted, write before read; an empty array means
     * both are held.
     */
    public static String[] getPermissions(Activity activity) {
        ArrayList<String> permissions = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_CALENDAR);
        }
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_CALENDAR);
        }
        String[] permissionsArray = new String[permissions.size()];
        permissionsArray = permissions.toArray(permissionsArray);
        return permissionsArray;
    }

    /**
     * True only when both write and read external storage permissions are granted; it stops at the
     * first missing one.
     */
    public static boolean checkStoragePermission(Activity activity) {
        ArrayList<String> permissions = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    /**
     * Same pattern as getPermissions, for fine and coarse location.
     */
    public static String[] getMapPermissions(Activity activity) {
        ArrayList<String> permissions = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        String[] permissionsArray = new String[permissions.size()];
        permissionsArray = permissions.toArray(permissionsArray);
        return permissionsArray;
    }

    /**
     * Writes fixed text to a private file named hello_file in the app's internal files directory,
     * replacing any earlier content; failures are only printed.
     */
    public static void WriteBtn(Activity activity) {
        try {
            activity.getFilesDir();
            FileOutputStream outputStream = activity.openFileOutput("hello_file", Context.MODE_PRIVATE);
            outputStream.write(("hello world!").getBytes());
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Writes the text to a file in a VLA folder under the public DCIM directory, creating the
     * folder when absent and replacing any file of the same name, then opens it with openFile.
     */
    public static void writeToFile(Activity activity, String filename, String textFile) {
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/VLA/");
        if (!root.exists()) {
            root.mkdirs();
        }
        File file = new File(root, filename);
        try (FileOutputStream stream = new FileOutputStream(file);
             OutputStreamWriter stream1 = new OutputStreamWriter(stream)) {
            stream1.append(textFile);
        } catch (Exception e) {
            e.printStackTrace();
            // The viewer is not opened on a missing or partial file.
            return;
        }
        openFile(activity, file);
    }

    /**
     * Looks in the app-specific external files directory and returns the file, or null when
     * nothing by that name exists there.
     */
    public static File fileExists(Activity activity, String file) {
        File toBeDeleted = new File(activity.getExternalFilesDir(null) + File.separator + file);
        if (!toBeDeleted.exists())
            return null;
        return toBeDeleted;
    }

    /**
     * Copies the response body in 4096-byte chunks, until read returns -1, into the app-specific
     * external files directory, then flushes and hands the file to openFile. An IOException while
     * copying returns false. The finally block closes both streams; if closing throws, that
     * replaces any earlier result and the outer catch returns false.
     */
    public static boolean writeResponseBodyToDisk(Activity activity, ResponseBody body, String file) {
        try {
            try {
                byte[] fileReader = new byte[4096];
                long fileSize = body.contentLength();
                InputStream inputStream = null;
                OutputStream outputStream = null;
                File toBeDeleted = new File(activity.getExternalFilesDir(null) + File.separator + file);
                try {
                    inputStream = body.byteStream();
                    outputStream = new FileOutputStream(toBeDeleted);
                    while (true) {
                        int read = inputStream.read(fileReader);
                        if (read == -1) {
                            break;
                        }
                        outputStream.write(fileReader, 0, read);
                    }
                    outputStream.flush();
                    openFile(activity, toBeDeleted);
                    return true;
                } catch (IOException e) {
                    return false;
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
            } catch (Exception e) {
                return false;
            }

        } catch (Throwable throwable) {
            // Throwables that are not Exceptions, such as Errors, are rethrown unchanged.
            throw throwable;
        }
    }

    /**
     * Writes the text as bytes into a private app directory named books and returns false if
     * writing fails. openFile is called whether or not the write succeeded; only the return value
     * tells the two cases apart.
     */
    public static boolean saveFile(Activity activity, String fileName, String fileContent) {
        boolean result = true;

        // File path
        File file = new File(activity.getApplicationContext().getDir("books", Context.MODE_APPEND), fileName);

        // Get the file output stream; it is closed on leaving the block, failed or not
        try (FileOutputStream fileOutput = new FileOutputStream(file)) {

            // Write bytes to file
            fileOutput.write(fileContent.getBytes());

            fileOutput.flush();
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
            System.out.println(fileName + " not downloaded");
        }

        if (result) {
            System.out.println(fileName + " downloaded");
        }
        openFile(activity, file);

        return result;
    }

    /**
     * Used to open the saved file
     *
     * @param file the file to open
     */
    public static void openFile(Activity activity, File file) {
        try {
            // Tries to open file
            MimeTypeMap myMime = MimeTypeMap.getSingleton();
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
            String mimeType = myMime.getMimeTypeFromExtension(extension);

            if (mimeType == null) {
                mimeType = "*/*";
            }

            Intent newIntent = new Intent(Intent.ACTION_VIEW);
            Uri data = FileProvider.getUriForFile(activity, "com.briredex.qtvtutor.provider", file);
            newIntent.setDataAndType(data, mimeType);
            // Lets the receiving app read the content URI, which it could not otherwise open.
            newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(newIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The body carries just the username and password keys.
     */
    public static Map<String, String> getLoginRequest(Context context, String name, String password) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Map<String, String> params = new HashMap<>();
        params.put("username", name);
        params.put("password", password);
        return params;
    }

    /**
     * The parent's login name is sent under the email key.
     */
    public static Map<String, String> getLoginParentRequest(Context context, String name, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("email", name);
        params.put("password", password);
        return params;
    }

    /**
     * Keys match the server's form field names; the country code goes in as a number.
     */
    public static JsonObject getEnrollmentFormRequest(Context context, String name, String email, String phone, String dob, Integer code) {
        JsonObject object = new JsonObject();
        object.addProperty("Full_Name", name);
        object.addProperty("Email", email);
        object.addProperty("Cell_Phone", phone);
        object.addProperty("Dob", dob);
        object.addProperty("Country", code);
        return object;
    }

    /**
     * Name and email come from the stored session, so they are empty strings when no user is
     * saved.
     */
    public static JsonObject getTicketFormRequest(Context context, String department, String subjet, String message, Integer code) {
        JsonObject object = new JsonObject();
        object.addProperty("Student_Name", getStudentUserName(context));
        object.addProperty("Student_Email", getUserEmailId(context));
        object.addProperty("Department", department);
        object.addProperty("Subject", subjet);
        object.addProperty("Message", message);
        object.addProperty("Country", code);
        return object;
    }

    public static JsonObject getSupportEmailFormRequest(Context context, String name, String email, String phone, String message, Integer code) {
        JsonObject object = new JsonObject();
        object.addProperty("Name", name);
        object.addProperty("Email", email);
        object.addProperty("Phone", phone);
        object.addProperty("Message", message);
        object.addProperty("Country", code);
        return object;
    }

    /**
     * Pairs the push token with the stored student id, which is empty when no login is saved, and
     * a fixed Android device tag.
     */
    public static JsonObject getTokenRequest(Context context, String fcmToken) {
        String studentId = Util.getUserStudentId(context);
        JsonObject object = new JsonObject();
        object.addProperty("Token", fcmToken);
        object.addProperty("Student_Id", studentId);
        object.addProperty("Device_Info", "Android");
        return object;
    }

    public static JsonObject getChatRequest(Context context, String message) {
        JsonObject object = new JsonObject();
        object.addProperty("Message", message);
        return object;
    }

    /**
     * Sends Is_Read as the number 1.
     */
    public static JsonObject isReadRequest(Context context) {
        JsonObject object = new JsonObject();
        object.addProperty("Is_Read", 1);
        return object;
    }


    /**
     * True only when an active network exists and reports itself connected; the logged value is
     * null when there is no active network.
     */
    public static boolean checkInternetConnection(Context context) {

        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Checking for null in case the Wi-fi or Data is turned off
        // while the application is running
        Log.i("Internet=>", String.valueOf(conMgr.getActiveNetworkInfo()));
        if (conMgr.getActiveNetworkInfo() != null
                && conMgr.getActiveNetworkInfo().isConnected()) {
            return true;

        } else {
            return false;
        }

    }
}
