/*
 * Declares the backend's v1 HTTP endpoints for Retrofit. Each method maps to one request and
 * returns an RxJava 1 Observable of the Gson-decoded model. RemoteDataSource builds the
 * implementation with retrofit.create and forwards each of its own methods to one of these. The
 * shared OkHttp client adds the Authorization header, so these methods carry only the client
 * headers, path ids, query values and bodies. Paths without a leading slash resolve against
 * RemoteDataSource.BASE_URL.
 */
package com.briredex.qtvtutor.data.remote;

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
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Rest client for retrofit
 */
public interface RESTInterface {
    /**
     * Every call carries the x-cli-key and x-cli-id headers, which callers pass as clientKey and
     * clientId; Retrofit drops a header whose value is null. The RxJava adapter sends the request
     * only on subscribe, and again for each subscriber. A non-200 status reaches onError as the
     * ServerException thrown by the client's interceptor.
     */
    @POST("api/v1/auth/student/login")
    Observable<LoginResponse> studentlogin(@Body Map<String, String> loginBody, @Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId);

    /**
     * Takes the same map body and client headers as the student login, but decodes into
     * ParentLoginResponse, which is also the type getStudents returns.
     */
    @POST("api/v1/auth/parent/login")
    Observable<ParentLoginResponse> parentLogin(@Body Map<String, String> loginBody, @Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and ignore any path
     * segment in the base URL; with the default base URL the result is the same. Retrofit leaves a
     * null email out of the query string.
     */
    @GET("/api/v1/parent/students")
    Observable<ParentLoginResponse> getStudents(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId, @Query("email") String email);

    @GET("api/v1/courses/categories")
    Observable<CourseCategoryListModel> getCategoriesList(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId);

    /**
     * Retrofit omits a null query value, so a null category sends a plain GET of api/v1/courses.
     */
    @GET("api/v1/courses")
    Observable<CourseListModel> getCourseList(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId, @Query("category") String category);

    @GET("api/v1/courses/{course}")
    Observable<CourseDetailModel> getCourseDetail(@Path("course") Integer courseId, @Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId);

    @GET("api/v1/countries")
    Observable<CountryModel> getCountries(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId);


    /**
     * Both ids are required, and the trailing slash is sent as written: course 3 and country 7
     * give api/v1/courses/3/countries/7/plans/.
     */
    @GET("api/v1/courses/{course}/countries/{country}/plans/")
    Observable<FeePlanModel> getCourseFeePlans(@Path("course") Integer courseId, @Path("country") Integer countryId, @Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId);

    /**
     * Returns the same model type as the single-course lookup below, which adds the enrolled
     * course id after the student id.
     */
    @GET("api/v1/students/{studentId}/courses/")
    Observable<EnrolledCourseModel> getEnrolledCourses(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId, @Path("studentId") Integer studentId);

    @GET("api/v1/students/{studentId}/courses/{id}/")
    Observable<EnrolledCourseModel> getEnrolledCourseDetail(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId, @Path("studentId") Integer studentId, @Path("id") Integer id);

    @GET("api/v1/courses/{courseId}/curriculums/")
    Observable<CurriculumModel> getCourseCuriculum(@Path("courseId") Integer courseId, @Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId);

    @GET("api/v1/students/{studentId}/bulletins")
    Observable<BulletinModal> getBulletinNews(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId, @Path("studentId") Integer studentId);

    /**
     * This is a PUT whose body is written by the client's Gson with nulls included. Retrofit
     * rejects a null body.
     */
    @PUT("api/v1/students/{studentId}/bulletins/raed")
    Observable<BulletinModal> getBulletinNewsRead(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId, @Path("studentId") Integer studentId, @Body JsonObject body);

    /**
     * Like getStudents, the leading slash resolves this path from the host root rather than from
     * under the base URL's path.
     */
    @GET("/api/v1/students/{studentId}/bulletins/count")
    Observable<BulletinCountModal> getBulletinCount(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId, @Path("studentId") Integer studentId);

    @GET("api/v1/students/{studentId}/recordings/")
    Observable<RecordingModal> getRecordings(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId, @Path("studentId") Integer studentId);

    @GET("api/v1/students/{studentId}/books/")
    Observable<EBookModal> getBooks(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId, @Path("studentId") Integer studentId);

    /**
     * The list and the detail call below share ProgressListModel. The detail call appends the
     * attendance record id.
     */
    @GET("api/v1/students/{studentId}/class/attendance")
    Observable<ProgressListModel> getProgressList(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId, @Path("studentId") Integer studentId);

    @GET("api/v1/students/{studentId}/class/attendance/{id}")
    Observable<ProgressListModel> getProgressDetail(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId, @Path("studentId") Integer studentId, @Path("id") Integer id);

    @GET("api/v1/students/{studentId}/invoice")
    Observable<InvoiceModel> getAllInvoices(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId, @Path("studentId") Integer studentId);

    /**
     * Parameter order in the Java signature does not shape the request. Retrofit places the body
     * and both path ids by their annotations, and both ids must be non-null.
     */
    @POST("api/v1/students/{studentId}/class/attendance/{attendanceId}/message")
    Observable<ChatMessageModel> chatMessagePost(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId, @Body JsonObject body, @Path("studentId") Integer studentId, @Path("attendanceId") Integer attendanceId);

    /**
     * countryId goes into the query string and is dropped when null. Both path ids must be
     * non-null.
     */
    @GET("api/v1/students/{studentId}/class/attendance/{attendanceId}/message")
    Observable<ChatMessagesListModel> chatMessagesGet(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId, @Path("studentId") Integer studentId, @Path("attendanceId") Integer attendanceId, @Query("countryId") Integer countryId);

    /**
     * The company id is fixed at 1 in the path, so this method reaches only that record's
     * settings.
     */
    @GET("api/v1/company/1")
    Observable<CompanySettingsModel> getCompanySettings(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId);

    /**
     * Unlike the ticket form, this request carries no student id in its path, so it can be sent
     * before any student exists.
     */
    @POST("api/v1/enrollment/request")
    Observable<EnrollmentFormModel> enrollForm(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId, @Body JsonObject body);

    @POST("api/v1/students/{studentId}/support/ticket")
    Observable<TicketFormModal> ticketForm(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId, @Path("studentId") Integer studentId, @Body JsonObject body);

    @POST("api/v1/support/email")
    Observable<SupportEmailModal> supportEmailForm(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId, @Body JsonObject body);

    @POST("api/v1/notifications/tokens")
    Observable<SaveToken> saveToken(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId, @Body JsonObject body);

    /**
     * No body or user id is sent. The session to end is identified only by the Authorization
     * header that the client's interceptor adds.
     */
    @POST("api/v1/auth/user/logout")
    Observable<LogoutResponse> logout(@Header("x-cli-key") String clientKey, @Header("x-cli-id") String clientId);
}
