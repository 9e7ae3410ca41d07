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

/**
 * Singleton that builds one Retrofit client in its constructor. Every method returns the
 * RESTInterface Observable unchanged, so nothing is sent until a caller subscribes.
 */
public class RemoteDataSource {
    /**
     * Retrofit requires a base URL ending in "/". Relative paths in RESTInterface are appended
     * after it.
     */
    public static final String BASE_URL = System.getProperty("qtvtutor.baseUrl", "https://api.learning.example/");

    private static RemoteDataSource INSTANCE;

    private Retrofit retrofit;
    private RESTInterface restInterface;

    private Context context;

    private HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

    /**
     * Reads the whole stream into one string. readLine strips line breaks, so lines are joined
     * with nothing between them; this is harmless for JSON but merges multi-line text. On an
     * IOException it returns whatever was read before the failure.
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
     * The context passed on the first call is the one the instance keeps. Later calls ignore
     * theirs.
     */
    public static RemoteDataSource getInstance(Context context){
        if(INSTANCE == null) {
            INSTANCE = new RemoteDataSource(context);
        }

        return INSTANCE;
    }

    private RemoteDataSource(Context context) {
        this.context = context;

        // serializeNulls writes null fields of request bodies as explicit nulls. Date fields go
        // through DateDeserializer.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .enableComplexMapKeySerialization()
                .serializeNulls()
                .setPrettyPrinting()
                .create();

        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        // Adds the bearer token and turns every non-200 response into a ServerException
        okhttpBuilder.addInterceptor(chain -> {
            // The token is read on every request, so a token saved after login is used without
            // rebuilding the client.
            Request request = chain.request().newBuilder()
                    .addHeader("Authorization", "Bearer " + Util.getUserToken(context))
                    .build();
            Response response;
            try {
                response = chain.proceed(request);
            } catch (Exception ex) {
                throw ex;
            }
            // Any status other than 200 becomes a ServerException, other 2xx codes such as 201 or
            // 204 included. Because it extends IOException, OkHttp lets it leave the interceptor
            // and Retrofit delivers it to onError. The error body is consumed here to build the
            // message.
            if (response != null && response.code() != 200) {
                throw ServerException.getError(getStringFromInputStream(response.body().byteStream()));
            }
            return response;
        });

        // Connect, write and read each get 59 seconds.
        okhttpBuilder.connectTimeout(59, TimeUnit.SECONDS);
        okhttpBuilder.writeTimeout(59, TimeUnit.SECONDS);
        okhttpBuilder.readTimeout(59, TimeUnit.SECONDS);

        // Chuck is added after the auth interceptor, so it sees requests with the Authorization
        // header. It also records non-200 responses before the auth interceptor turns them into
        // exceptions. Without a context, no inspector is installed.
        if (context != null) {
            okhttpBuilder.addInterceptor(new ChuckInterceptor(context).showNotification(false));
        }

        OkHttpClient client = okhttpBuilder.build();

        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // The Gson built above serves both request bodies and responses. RxJavaCallAdapterFactory
        // lets RESTInterface methods return rx Observables.
        retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .baseUrl(BASE_URL).build();

        restInterface = retrofit.create(RESTInterface.class);
    }

    public Observable<LoginResponse> studentLogin(Map<String, String> loginBody, String foo, String bar) {
        return restInterface.studentlogin(loginBody,foo, bar);
    }

    public Observable<ParentLoginResponse> parentLogin(Map<String, String> loginBody, String foo, String bar) {
        return restInterface.parentLogin(loginBody,foo, bar);
    }

    public Observable<ParentLoginResponse> getStudents(String foo, String bar, String email) {
        return restInterface.getStudents(foo, bar, email);
    }

    public Observable<LogoutResponse> logout(String foo, String bar) {
        return restInterface.logout(foo, bar);
    }

    public Observable<CourseCategoryListModel> getCategoriesList(String foo, String bar) {
        return restInterface.getCategoriesList(foo, bar);
    }

    public Observable<CourseListModel> getCourseList(String foo, String bar, String category) {
        return restInterface.getCourseList(foo, bar, category);
    }

    public Observable<CourseDetailModel> getCourseDetail(Integer courseId, String foo, String bar) {
        return restInterface.getCourseDetail(courseId, foo, bar);
    }

    public Observable<FeePlanModel> getCourseFeePlan(Integer courseId, Integer countryId, String foo, String bar) {
        return restInterface.getCourseFeePlans(courseId, countryId, foo, bar);
    }

    public Observable<CountryModel> getCountry(String foo, String bar) {
        return restInterface.getCountries(foo, bar);
    }

    public Observable<EnrolledCourseModel> getEnrolledCourse(String foo, String bar, Integer studentId) {
        return restInterface.getEnrolledCourses(foo, bar, studentId);
    }
    public Observable<CurriculumModel> getCurriclulm(String foo, String bar, Integer courseId) {
        return restInterface.getCourseCuriculum(courseId,foo, bar);
    }

    /**
     * Takes id before studentId, the reverse of RESTInterface.getEnrolledCourseDetail. Reordering
     * the arguments here would put each id in the other's path segment.
     */
    public Observable<EnrolledCourseModel> getEnrolledCourseDetail(String foo, String bar, Integer id, Integer studentId) {
        return restInterface.getEnrolledCourseDetail(foo, bar, studentId, id);
    }

    public Observable<BulletinModal> getBulletinList(String foo, String bar, Integer studentId) {
        return restInterface.getBulletinNews(foo, bar, studentId);
    }

    /**
     * id fills the studentId path segment.
     */
    public Observable<BulletinModal> getBulletinListRead(String foo, String bar, Integer id, JsonObject obj) {
        return restInterface.getBulletinNewsRead(foo, bar, id, obj);
    }

    public Observable<BulletinCountModal> getBulletinCount(String foo, String bar, Integer studentId) {
        return restInterface.getBulletinCount(foo, bar, studentId);
    }

    public Observable<RecordingModal> getRecordings(String foo, String bar, Integer studentId) {
        return restInterface.getRecordings(foo, bar, studentId);
    }

    public Observable<EBookModal> getBooks(String foo, String bar, Integer studentId) {
        return restInterface.getBooks(foo, bar, studentId);
    }

    public Observable<ProgressListModel> getProgressList(String foo, String bar, Integer studentId) {
        return restInterface.getProgressList(foo, bar, studentId);
    }

    public Observable<ProgressListModel> getProgressDetail(String foo, String bar, Integer studentId, Integer id) {
        return restInterface.getProgressDetail(foo, bar, studentId, id);
    }

    public Observable<InvoiceModel> getAllInvoices(String foo, String bar, Integer studentId) {
        return restInterface.getAllInvoices(foo, bar, studentId);
    }

    public Observable<ChatMessageModel> postChatMessage(String foo, String bar, JsonObject msg, Integer studentId, Integer attendanceId) {
        return restInterface.chatMessagePost(foo, bar, msg, studentId, attendanceId);
    }

    /**
     * countryId is third here but is the query parameter, which comes last in
     * RESTInterface.chatMessagesGet.
     */
    public Observable<ChatMessagesListModel> getChatMessages(String foo, String bar, Integer countryId, Integer studentId, Integer attendanceId) {
        return restInterface.chatMessagesGet(foo, bar, studentId, attendanceId, countryId);

    }

    public Observable<CompanySettingsModel> getCompanySettings(String foo, String bar) {
        return restInterface.getCompanySettings(foo, bar);

    }

    public Observable<EnrollmentFormModel> postEnrollmentForm(String foo, String bar, JsonObject msg) {
        return restInterface.enrollForm(foo, bar, msg);
    }

    public Observable<TicketFormModal> postTicketForm(String foo, String bar, Integer studentId, JsonObject msg) {
        return restInterface.ticketForm(foo, bar, studentId, msg);
    }

    public Observable<SupportEmailModal> postSupportEmailForm(String foo, String bar, JsonObject msg) {
        return restInterface.supportEmailForm(foo, bar, msg);
    }

    public Observable<SaveToken> sendToken(String foo, String bar, JsonObject tokenBody) {
        return restInterface.saveToken(foo, bar, tokenBody);
    }

}
