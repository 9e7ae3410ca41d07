/*
 * Builds one process-wide Retrofit client for RESTInterface and exposes each endpoint through a
 * method that returns the interface's Observable unchanged. The constructor sets up Gson with a
 * Date deserializer and null serialization, and an OkHttp client. The client's first interceptor
 * adds the user's bearer token to every request and turns any response other than 200 into a
 * ServerException. When a Context is given, a Chuck inspection interceptor is added as well.
 * Callers get the object through getInstance and choose their own schedulers, because the adapter
 * runs each request on the thread that subscribes.
 */
package com.briredex.qtvtutor.data.remote;

import android.content.Context;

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
import com.briredex.qtvtutor.util.DateDeserializer;
import com.briredex.qtvtutor.util.Util;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.readystatesoftware.chuck.ChuckInterceptor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

public class RemoteDataSource {
    /**
     * Read once, when the class loads, from the system property, with the default as fallback.
     * Retrofit's baseUrl rejects a URL whose path does not end in a slash.
     */
    public static final String BASE_URL = System.getProperty("qtvtutor.baseUrl", "https://api.learning.example/");

    /**
     * Set by the first getInstance call and kept for the life of the process.
     */
    private static RemoteDataSource INSTANCE;

    private Retrofit retrofit;
    private RESTInterface restInterface;

    /**
     * Kept so that each request can look up the current user token through Util.getUserToken.
     */
    private Context context;

    private HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

    /**
     * Joins the lines of the stream with their terminators removed, so the body "{\n"code":4\n}"
     * becomes {"code":4}. If an IOException occurs partway through, the method returns the text
     * read so far. The reader uses the platform default charset and closes the underlying stream
     * when it finishes.
     */
    private static String getStringFromInputStream(InputStream stream) {
        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            br = new BufferedReader(new InputStreamReader(stream));
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * Only the first call builds the instance. Later calls return it and ignore their context
     * argument.
     */
    public static RemoteDataSource getInstance(Context context){
        if(INSTANCE == null) {
            INSTANCE = new RemoteDataSource(context);
        }

        return INSTANCE;
    }

    private RemoteDataSource(Context context) {
        this.context = context;

        // The converter uses this Gson both ways. serializeNulls writes JsonNull members of
        // request bodies as null instead of dropping them. Pretty printing only adds whitespace to
        // request bodies.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .enableComplexMapKeySerialization()
                .serializeNulls()
                .setPrettyPrinting()
                .create();

        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        // Adds the bearer token and turns every non-200 response into a ServerException
        okhttpBuilder.addInterceptor(chain -> {
            // The token is read again on every request, so a token saved after login applies
            // without rebuilding the client. A null token is written after "Bearer " as the text
            // null.
            Request request = chain.request().newBuilder()
                    .addHeader("Authorization", "Bearer " + Util.getUserToken(context))
                    .build();
            Response response;
            try {
                // Exceptions from the network pass through unchanged and reach the subscriber's
                // onError.
                response = chain.proceed(request);
            } catch (Exception ex) {
                throw ex;
            }
            // Any status other than 200 is treated as an error, including other 2xx codes: a 201
            // reply to a POST also becomes a ServerException. The body is read and closed here,
            // and the result is parsed by ServerException.getError. Because ServerException
            // extends IOException, OkHttp lets it pass, and the RxJava adapter delivers it to
            // onError.
            if (response != null && response.code() != 200) {
                throw ServerException.getError(getStringFromInputStream(response.body().byteStream()));
            }
            return response;
        });

        // Each timeout applies to its own phase, so a slow request can take longer than 59 seconds
        // in total.
        okhttpBuilder.connectTimeout(59, TimeUnit.SECONDS);
        okhttpBuilder.writeTimeout(59, TimeUnit.SECONDS);
        okhttpBuilder.readTimeout(59, TimeUnit.SECONDS);

        // Added after the auth interceptor, so Chuck records the request with its Authorization
        // header and sees the response before the status check. With a null context the inspector
        // is skipped, but the token lookup still receives null.
        if (context != null) {
            okhttpBuilder.addInterceptor(new ChuckInterceptor(context).showNotification(false));
        }

        OkHttpClient client = okhttpBuilder.build();

        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // RxJavaCallAdapterFactory.create() builds synchronous calls, so no work starts until
        // subscription, and the request then runs on the subscribing thread.
        retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .baseUrl(BASE_URL).build();

        restInterface = retrofit.create(RESTInterface.class);
    }

    public Observable<LoginResponse> studentLogin(Map<String, String> loginBody, String clientKey, String clientId) {
        return restInterface.studentlogin(loginBody,clientKey, clientId);
    }

    public Observable<ParentLoginResponse> parentLogin(Map<String, String> loginBody, String clientKey, String clientId) {
        return restInterface.parentLogin(loginBody,clientKey, clientId);
    }

    public Observable<ParentLoginResponse> getStudents(String clientKey, String clientId, String email) {
        return restInterface.getStudents(clientKey, clientId, email);
    }

    public Observable<LogoutResponse> logout(String clientKey, String clientId) {
        return restInterface.logout(clientKey, clientId);
    }

    public Observable<CourseCategoryListModel> getCategoriesList(String clientKey, String clientId) {
        return restInterface.getCategoriesList(clientKey, clientId);
    }

    public Observable<CourseListModel> getCourseList(String clientKey, String clientId, String category) {
        return restInterface.getCourseList(clientKey, clientId, category);
    }

    public Observable<CourseDetailModel> getCourseDetail(Integer courseId, String clientKey, String clientId) {
        return restInterface.getCourseDetail(courseId, clientKey, clientId);
    }

    public Observable<FeePlanModel> getCourseFeePlan(Integer courseId, Integer countryId, String clientKey, String clientId) {
        return restInterface.getCourseFeePlans(courseId, countryId, clientKey, clientId);
    }

    public Observable<CountryModel> getCountry(String clientKey, String clientId) {
        return restInterface.getCountries(clientKey, clientId);
    }

    public Observable<EnrolledCourseModel> getEnrolledCourse(String clientKey, String clientId, Integer studentId) {
        return restInterface.getEnrolledCourses(clientKey, clientId, studentId);
    }
    /**
     * Takes courseId last but forwards it first, to match the interface's parameter order.
     */
    public Observable<CurriculumModel> getCurriclulm(String clientKey, String clientId, Integer courseId) {
        return restInterface.getCourseCuriculum(courseId,clientKey, clientId);
    }

    /**
     * Takes id before studentId and swaps them when forwarding, so callers must pass the enrolled
     * course id as the third argument.
     */
    public Observable<EnrolledCourseModel> getEnrolledCourseDetail(String clientKey, String clientId, Integer id, Integer studentId) {
        return restInterface.getEnrolledCourseDetail(clientKey, clientId, studentId, id);
    }

    public Observable<BulletinModal> getBulletinList(String clientKey, String clientId, Integer studentId) {
        return restInterface.getBulletinNews(clientKey, clientId, studentId);
    }

    public Observable<BulletinModal> getBulletinListRead(String clientKey, String clientId, Integer studentId, JsonObject body) {
        return restInterface.getBulletinNewsRead(clientKey, clientId, studentId, body);
    }

    public Observable<BulletinCountModal> getBulletinCount(String clientKey, String clientId, Integer studentId) {
        return restInterface.getBulletinCount(clientKey, clientId, studentId);
    }

    public Observable<RecordingModal> getRecordings(String clientKey, String clientId, Integer studentId) {
        return restInterface.getRecordings(clientKey, clientId, studentId);
    }

    public Observable<EBookModal> getBooks(String clientKey, String clientId, Integer studentId) {
        return restInterface.getBooks(clientKey, clientId, studentId);
    }

    public Observable<ProgressListModel> getProgressList(String clientKey, String clientId, Integer studentId) {
        return restInterface.getProgressList(clientKey, clientId, studentId);
    }

    /**
     * Unlike getEnrolledCourseDetail, this keeps the interface's order, with studentId before the
     * record id.
     */
    public Observable<ProgressListModel> getProgressDetail(String clientKey, String clientId, Integer studentId, Integer id) {
        return restInterface.getProgressDetail(clientKey, clientId, studentId, id);
    }

    public Observable<InvoiceModel> getAllInvoices(String clientKey, String clientId, Integer studentId) {
        return restInterface.getAllInvoices(clientKey, clientId, studentId);
    }

    public Observable<ChatMessageModel> postChatMessage(String clientKey, String clientId, JsonObject msg, Integer studentId, Integer attendanceId) {
        return restInterface.chatMessagePost(clientKey, clientId, msg, studentId, attendanceId);
    }

    /**
     * countryId comes first here and is forwarded last, as the optional query value.
     */
    public Observable<ChatMessagesListModel> getChatMessages(String clientKey, String clientId, Integer countryId, Integer studentId, Integer attendanceId) {
        return restInterface.chatMessagesGet(clientKey, clientId, studentId, attendanceId, countryId);

    }

    public Observable<CompanySettingsModel> getCompanySettings(String clientKey, String clientId) {
        return restInterface.getCompanySettings(clientKey, clientId);

    }

    public Observable<EnrollmentFormModel> postEnrollmentForm(String clientKey, String clientId, JsonObject body) {
        return restInterface.enrollForm(clientKey, clientId, body);
    }

    public Observable<TicketFormModal> postTicketForm(String clientKey, String clientId, Integer studentId, JsonObject body) {
        return restInterface.ticketForm(clientKey, clientId, studentId, body);
    }

    public Observable<SupportEmailModal> postSupportEmailForm(String clientKey, String clientId, JsonObject body) {
        return restInterface.supportEmailForm(clientKey, clientId, body);
    }

    /**
     * Forwards to the saveToken endpoint under a different name.
     */
    public Observable<SaveToken> sendToken(String clientKey, String clientId, JsonObject tokenBody) {
        return restInterface.saveToken(clientKey, clientId, tokenBody);
    }

}
