/*
 * Checks that ServerUtil requests, made with the running activity, hand their callbacks the
 * expected models or a ServerException. Each test calls start(), fires a request whose callback
 * appends a [data, error] pair to answers, and then reads that pair through answer(). The login
 * test also passes the response to Util.saveUser and checks the stored id, name and e-mail before
 * it makes a second, student-only request. The failure cases expect null data, and an error that
 * carries the server's code and message.
 */
package com.briredex.qtvtutor.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.briredex.qtvtutor.AppTestBase;
import com.briredex.qtvtutor.data.models.EnrolledCourseModel;
import com.briredex.qtvtutor.data.models.LoginResponse;
import com.briredex.qtvtutor.fragments.LoginFragment;
import com.briredex.qtvtutor.util.ServerUtil;
import com.briredex.qtvtutor.util.Util;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Step 4: the app's own calls (ServerUtil over RemoteDataSource, as the view models make them,
 * with the running activity as context) against the API stand-in.
 */
public class ApiCallsTest extends AppTestBase {

    /** What a callback was handed: [data, error], once it has run. */
    private final List<Object[]> answers = new ArrayList<>();

    /**
     * waitUntil blocks until some callback has added a pair, and only the first pair is returned,
     * so a test that makes a second call must clear answers before it.
     */
    private Object[] answer() {
        waitUntil("the answer", () -> !answers.isEmpty());
        return answers.get(0);
    }

    @Test
    public void studentLoginCarriesTheTokenAndUserThatSaveUserStores() {
        start();
        ServerUtil.userLoginRequest(Util.getLoginRequest(activity, "sara.khan", "sara12345"), activity,
                (data, error) -> answers.add(new Object[]{data, error}));
        LoginResponse login = (LoginResponse) answer()[0];
        assertEquals(200, (int) login.getCode());
        Util.saveUser(activity, login, login.getData().getAccessToken());
        assertEquals("5002", Util.getUserStudentId(activity));
        assertEquals("Sara Khan", Util.getStudentUserName(activity));
        assertEquals("sara.khan@example.com", Util.getUserEmailId(activity));
        assertEquals("2", login.getData().getUser().getCountryId());

        // the saved token now opens the student's routes
        answers.clear();
        // 5002 is the student id that the login above returned and saveUser stored.
        ServerUtil.getEnrolledCourseList(activity, 5002, (data, error) -> answers.add(new Object[]{data, error}));
        EnrolledCourseModel courses = (EnrolledCourseModel) answer()[0];
        assertEquals(1, courses.getData().size());
        assertEquals("English Grammar", courses.getData().get(0).getCourseName());
    }

    @Test
    public void aWrongPasswordReachesTheCallbackAsServerException() {
        start();
        // This username and password pair is expected to be refused, so the callback gets null
        // data and the error instead.
        ServerUtil.userLoginRequest(Util.getLoginRequest(activity, "ali.khan", "ali54321"), activity,
                (data, error) -> answers.add(new Object[]{data, error}));
        assertNull(answer()[0]);
        ServerException error = (ServerException) answer()[1];
        assertEquals(401, error.getErrorCode());
        assertEquals("Invalid username or password", error.getErrorMessage());
    }

    @Test
    public void aStudentRouteWithoutTokenIsAnsweredInvalidToken() {
        start();
        ServerUtil.getEnrolledCourseList(activity, 5001, (data, error) -> answers.add(new Object[]{data, error}));
        assertNull(answer()[0]);
        ServerException error = (ServerException) answer()[1];
        assertEquals(401, error.getErrorCode());
        assertEquals("Invalid token", error.getErrorMessage());
        // The move to LoginFragment after the "Invalid token" answer is checked only once idle()
        // has returned.
        idle();
        assertTrue(screen() instanceof LoginFragment);
    }
}
