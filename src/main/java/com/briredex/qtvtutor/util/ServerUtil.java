/*
 * Wraps each remote endpoint in a static method that subscribes to the Observable from
 * RemoteDataSource and reports the outcome through a ServerResponse callback. Every request goes
 * through subscribe, which runs the network work on the IO scheduler and delivers results on the
 * main thread to an observer built by getSubscriber. A success passes the payload to sendData with
 * a null error. A failure passes null data and the ServerException, then may pop the fragment back
 * stack or open LoginFragment, and errors that aren't a ServerException show a toast through
 * checkErrorType.
 */
package com.briredex.qtvtutor.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.BulletinCountModal;
import com.briredex.qtvtutor.data.models.BulletinModal;
import com.briredex.qtvtutor.data.models.ChatMessageModel;
import com.briredex.qtvtutor.data.models.ChatMessagesListModel;
import com.briredex.qtvtutor.data.models.CompanySettingsModel;
import com.briredex.qtvtutor.data.models.CountryModel;
import com.briredex.qtvtutor.data.models.CourseCategoryListModel;
import com.briredex.qtvtutor.data.models.CourseDetailModel;
import com.briredex.qtvtutor.data.models.CourseListModel;
import com.briredex.qtvtutor.data.models.CurriculumModel;
import com.briredex.qtvtutor.data.models.EBookModal;
import com.briredex.qtvtutor.data.models.EnrolledCourseModel;
import com.briredex.qtvtutor.data.models.EnrollmentFormModel;
import com.briredex.qtvtutor.data.models.FeePlanModel;
import com.briredex.qtvtutor.data.models.InvoiceModel;
import com.briredex.qtvtutor.data.models.LoginResponse;
import com.briredex.qtvtutor.data.models.LogoutResponse;
import com.briredex.qtvtutor.data.models.ParentLoginResponse;
import com.briredex.qtvtutor.data.models.ProgressListModel;
import com.briredex.qtvtutor.data.models.RecordingModal;
import com.briredex.qtvtutor.data.models.SaveToken;
import com.briredex.qtvtutor.data.models.SupportEmailModal;
import com.briredex.qtvtutor.data.models.TicketFormModal;
import com.briredex.qtvtutor.data.remote.RemoteDataSource;
import com.briredex.qtvtutor.data.remote.ServerException;
import com.briredex.qtvtutor.fragments.LoginFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServerUtil {


    /**
     * Package-private entry point for every wrapper below; the returned Subscription is the
     * caller's handle to unsubscribe, after which no further callbacks are delivered.
     */
    static Subscription subscribe(Context context,Observable observable, ServerResponse response) {
        // subscribeOn moves the request off the caller's thread onto Schedulers.io(), and
        // observeOn makes onNext and onError run on the Android main thread, where the fragment
        // transactions in onError must happen.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubscriber(response,context,System.currentTimeMillis()));
    }

    /**
     * Builds one anonymous observer per request, bound to a single callback and context;
     * onCompleted does nothing, so callers learn of success only through onNext.
     */
    private static Observer<Object> getSubscriber(ServerResponse response, Context context, long timeM) {
        return new Observer<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                try {
                    // The callback hears of the failure first, before any navigation, and gets the
                    // ServerException, or null for any other throwable such as a network error.
                    response.sendData(null,(e instanceof ServerException)?(ServerException)e:null);
                    // The cast throws if the context isn't a FragmentActivity, and the catch below
                    // then takes over.
                    FragmentManager fm=((FragmentActivity)context).getSupportFragmentManager();
                    // For a throwable that isn't a ServerException this cast throws
                    // ClassCastException, which jumps to the catch block; that is the path by
                    // which network errors reach checkErrorType. The messages are matched exactly,
                    // so a message that differs in case or spacing falls through with no
                    // navigation.
                    if(((ServerException) e).getErrorMessage().equals("Invalid Request")||((ServerException) e).getErrorMessage().equals("Error") )
                    {
                        // Drops only the top back-stack entry, returning the user to the previous
                        // screen.
                        fm.popBackStack();
                    }
                    else if(((ServerException) e).getErrorMessage().equals("Invalid token"))
                    {
                        // Session expired: clear the back stack and show the login screen
                        fm.popBackStack(null, fm.POP_BACK_STACK_INCLUSIVE);
                        // Keeps a second LoginFragment from being stacked when the login screen
                        // already fills the container.
                        if(!(fm.findFragmentById(R.id.fragment_cont_use_case) instanceof LoginFragment)) {
                            fm.beginTransaction().replace(R.id.fragment_cont_use_case, new LoginFragment()).commit();
                        }
                    }

                } catch (Exception e1) {
                    // Only non-server failures are shown to the user here; a ServerException that
                    // lands in this catch, for example because the context isn't a
                    // FragmentActivity, has already gone to sendData and is otherwise dropped.
                    if (!(e instanceof ServerException)){
                        e.printStackTrace();
                        Log.e("invoice call api=>",String.valueOf(e.getMessage()));
                        checkErrorType(e,context);
                    }

                }
            }

            @Override
            public void onNext(Object o) {
                try {
                    // Gson yields a LinkedTreeMap when a response is read without a concrete type;
                    // writing it back to JSON and parsing it with org.json hands the callback a
                    // JSONObject instead, so a map holding status "ok" becomes a JSONObject with
                    // key status.
                    if (o instanceof LinkedTreeMap){
                        o = new JSONObject(new Gson().toJson(o));
                    }
                    // Typed model objects pass through unchanged, with a null error.
                    response.sendData(o,null);
                } catch (Exception e) {
                    // A failure in the conversion or inside sendData is only printed, so the
                    // callback may never hear of it.
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Turns a connection failure into a user message shown as a toast; does nothing when e is null
     * or the context isn't an Activity.
     */
    private static void checkErrorType(Throwable e,Context context){
        if (e != null && context instanceof  Activity){

            // The checks run in order, and any other throwable gets the generic message.
            String message = (e instanceof UnknownHostException) ? "Check your internet connection" :
                    (e instanceof SocketTimeoutException) ? "Server Timeout" :
                            (e instanceof ConnectException) ? "Network Connection Error" :
                                    "Unknown Error occurred";
            try {
                ((Activity)context).runOnUiThread(() -> {
                    try {
                        // The toast is shown with the app's warning string alongside the message;
                        // a failure while showing it is only printed.
                        ActivityUtils.showAlertToast((Activity)context,message, context.getResources().getString(R.string.warning));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                });
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    public static Subscription userLoginRequest(Map<String,String> data, Context context, ServerResponse<LoginResponse> response) {

        // Every wrapper passes the same fixed application key string and the constant "2" in the
        // positions the matching RemoteDataSource method expects; student login sends the
        // credential map as given.
        return subscribe(context,RemoteDataSource.getInstance(context).studentLogin(data, "YOUR_APPLICATION_KEY", "2"), response);
    }
    public static Subscription parentLoginRequest(Map<String,String> data, Context context, ServerResponse<ParentLoginResponse> response) {
        return subscribe(context,RemoteDataSource.getInstance(context).parentLogin(data, "YOUR_APPLICATION_KEY", "2"), response);
    }
    /**
     * Looks up students by email, with the email placed after the fixed pair; the result is typed
     * as ParentLoginResponse, like the parent login.
     */
    public static Subscription getStudents( Context context,String email, ServerResponse<ParentLoginResponse> response) {
        return subscribe(context,RemoteDataSource.getInstance(context).getStudents( "YOUR_APPLICATION_KEY", "2",email), response);
    }
    public static Subscription userLogout(Context context, ServerResponse<LogoutResponse> response) {

        return subscribe(context,RemoteDataSource.getInstance(context).logout("YOUR_APPLICATION_KEY", "2"), response);
    }

    public static Subscription getCategoriesList(Context context, ServerResponse<CourseCategoryListModel> response) {

        return subscribe(context,RemoteDataSource.getInstance(context).getCategoriesList("YOUR_APPLICATION_KEY", "2"), response);
    }
    public static Subscription getCourseList(Context context,String category, ServerResponse<CourseListModel> response) {

        return subscribe(context,RemoteDataSource.getInstance(context).getCourseList("YOUR_APPLICATION_KEY", "2",category), response);
    }
    public static Subscription getCourseDetail(Context context, Integer courseId, ServerResponse<CourseDetailModel> response) {

        return subscribe(context,RemoteDataSource.getInstance(context).getCourseDetail(courseId,"YOUR_APPLICATION_KEY", "2"), response);
    }
    public static Subscription getFeePlans(Context context, Integer courseId, Integer countryId, ServerResponse<FeePlanModel> response) {

        return subscribe(context,RemoteDataSource.getInstance(context).getCourseFeePlan(courseId,countryId,"YOUR_APPLICATION_KEY", "2"), response);
    }

    public static Subscription getCountryList(Context context, ServerResponse<CountryModel> response) {

        return subscribe(context,RemoteDataSource.getInstance(context).getCountry("YOUR_APPLICATION_KEY", "2"), response);
    }
    public static Subscription getEnrolledCourseList (Context context, Integer userID, ServerResponse<EnrolledCourseModel> response) {

        return subscribe(context,RemoteDataSource.getInstance(context).getEnrolledCourse("YOUR_APPLICATION_KEY", "2",userID), response);
    }
    public static Subscription getEnrolledCourseDetail (Context context, Integer userID, Integer CourseID, ServerResponse<EnrolledCourseModel> response) {

        // The RemoteDataSource call takes the course id before the user id, the reverse of this
        // method's parameter order.
        return subscribe(context,RemoteDataSource.getInstance(context).getEnrolledCourseDetail("YOUR_APPLICATION_KEY", "2",CourseID,userID), response);
    }

    public static Subscription getCourseCurriculum(Context context,Integer courseId,ServerResponse<CurriculumModel> response) {
        return subscribe(context,RemoteDataSource.getInstance(context).getCurriclulm("YOUR_APPLICATION_KEY", "2",courseId), response);
    }

    public static Subscription getEnrolledCourseDetails(Context context, Integer courseId, Integer studentId, ServerResponse<EnrolledCourseModel> response) {
        // Same endpoint as getEnrolledCourseDetail, but the parameters are already in the
        // course-then-student order that the call uses.
        return subscribe(context,RemoteDataSource.getInstance(context).getEnrolledCourseDetail("YOUR_APPLICATION_KEY", "2",courseId,studentId), response);
    }

    public static Subscription getBulletinNewsList(Context context, Integer userID,ServerResponse<BulletinModal> response) {
        return subscribe(context,RemoteDataSource.getInstance(context).getBulletinList("YOUR_APPLICATION_KEY", "2",userID), response);
    }

    /**
     * Sends the JsonObject body together with the user id; the result has the same BulletinModal
     * type as the plain list.
     */
    public static Subscription getBulletinNewsListRead(Context context, Integer userID, JsonObject body, ServerResponse<BulletinModal> response) {
        return subscribe(context,RemoteDataSource.getInstance(context).getBulletinListRead("YOUR_APPLICATION_KEY", "2",userID,body), response);
    }

    public static Subscription getBulletinCount(Context context, Integer userId, ServerResponse<BulletinCountModal> response) {
        return subscribe(context,RemoteDataSource.getInstance(context).getBulletinCount("YOUR_APPLICATION_KEY","2",userId),response);
    }

    public static  Subscription getRecordingList(Context context,Integer studentId,ServerResponse<RecordingModal> response) {
        return subscribe(context,RemoteDataSource.getInstance(context).getRecordings("YOUR_APPLICATION_KEY","2",studentId),response);

    }

    public static Subscription getBookList(Context context, Integer student_id, ServerResponse<EBookModal> response) {
        return subscribe(context,RemoteDataSource.getInstance(context).getBooks("YOUR_APPLICATION_KEY","2",student_id),response);
    }
    public static Subscription getProgressList(Context context, Integer userId, ServerResponse<ProgressListModel> response) {
        return subscribe(context,RemoteDataSource.getInstance(context).getProgressList("YOUR_APPLICATION_KEY","2",userId),response);
    }
    public static Subscription getProgressDetail(Context context, Integer userId,Integer attendanceId, ServerResponse<ProgressListModel> response) {
        return subscribe(context,RemoteDataSource.getInstance(context).getProgressDetail("YOUR_APPLICATION_KEY","2",userId,attendanceId),response);
    }

    public  static Subscription getAllInvoices(Context context, Integer userId,ServerResponse<InvoiceModel> response){
        return subscribe(context,RemoteDataSource.getInstance(context).getAllInvoices("YOUR_APPLICATION_KEY","2",userId),response);
    }
    public  static Subscription postChatMessage(Context context, JsonObject body, Integer studentId,Integer attendanceId, ServerResponse<ChatMessageModel> response){
        // The message body goes ahead of the student and attendance ids in the call, unlike this
        // method's parameter order.
        return subscribe(context,RemoteDataSource.getInstance(context).postChatMessage("YOUR_APPLICATION_KEY","2",body,studentId,attendanceId),response);
    }
    public  static Subscription getChatMessages(Context context, Integer countryId,Integer studentId,Integer attendanceId, ServerResponse<ChatMessagesListModel> response){

        // Country id comes first in both the parameters and the call, followed by student and
        // attendance ids.
        return subscribe(context,RemoteDataSource.getInstance(context).getChatMessages("YOUR_APPLICATION_KEY","2",countryId,studentId,attendanceId),response);
    }
    public static Subscription getCompanySettings(Context context, ServerResponse<CompanySettingsModel> response) {

        return subscribe(context,RemoteDataSource.getInstance(context).getCompanySettings("YOUR_APPLICATION_KEY", "2"), response);
    }

    public static Subscription postEnrollmentForm(Context context, JsonObject data,ServerResponse<EnrollmentFormModel> response) {
        return subscribe(context,RemoteDataSource.getInstance(context).postEnrollmentForm("YOUR_APPLICATION_KEY", "2",data), response);
    }
    public static Subscription postTicketForm(Context context, Integer userId, JsonObject data,ServerResponse<TicketFormModal> response) {
        return subscribe(context,RemoteDataSource.getInstance(context).postTicketForm("YOUR_APPLICATION_KEY", "2",userId,data), response);
    }
    public static Subscription postSupportEmail(Context context, JsonObject data,ServerResponse<SupportEmailModal> response) {
        return subscribe(context,RemoteDataSource.getInstance(context).postSupportEmailForm("YOUR_APPLICATION_KEY", "2",data), response);
    }



    public static Subscription postSaveToken(Context context, JsonObject data, ServerResponse<SaveToken> response) {

        // Posts the given JsonObject through sendToken and parses the reply as SaveToken.
        return subscribe(context,RemoteDataSource.getInstance(context).sendToken("YOUR_APPLICATION_KEY", "2", data), response);
    }
}
