/*
 * Checks how ServerException.getError reads an error body: a later "Message" key or errors.message
 * replaces the top-level message, an errors array supplies the message of its first entry, and
 * content that is not JSON gives code -1 and the message "Error".
 */
package com.briredex.qtvtutor.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric with the plain Application runs this parsing on the JVM without the app's own
 * Application class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServerExceptionTest {

    @Test
    public void laterKeysWinAndErrorsObjectCarriesTheBillingFlag() {
        ServerException e = ServerException.getError(
                "{\"code\":401,\"message\":\"Invalid token\"}");
        assertEquals(401, e.getErrorCode());
        assertEquals("Invalid token", e.getErrorMessage());
        assertFalse(e.getIsErrorDueToBilling());

        // Both "message" and "Message" are present here, and errors.message ("Plan expired") is
        // the one that is kept.
        e = ServerException.getError("{\"code\":402,\"message\":\"a\",\"Message\":\"b\","
                + "\"errors\":{\"message\":\"Plan expired\",\"errorDueToBilling\":false}}");
        assertEquals(402, e.getErrorCode());
        assertEquals("Plan expired", e.getErrorMessage());
        assertTrue(e.getIsErrorDueToBilling());
    }

    @Test
    public void errorsArrayGivesItsFirstMessageAndEmptyArrayKeepsTheTopLevelOne() {
        assertEquals("Name is required", ServerException.getError(
                "{\"errors\":[{\"message\":\"Name is required\"},{\"message\":\"x\"}]}").getMessage());
        assertEquals("Bad request", ServerException.getError(
                "{\"message\":\"Bad request\",\"errors\":[]}").getErrorMessage());
        // an errors object without a message keeps the earlier one and no billing flag
        ServerException e = ServerException.getError(
                "{\"message\":\"Bad request\",\"errors\":{\"errorDueToBilling\":true}}");
        assertEquals("Bad request", e.getErrorMessage());
        assertFalse(e.getIsErrorDueToBilling());
    }

    @Test
    public void contentThatIsNotJsonGivesTheDefault() {
        // null, an HTML error page and an empty string each fall back to the same default.
        for (String content : new String[]{null, "<html>502 Bad Gateway</html>", ""}) {
            ServerException e = ServerException.getError(content);
            assertEquals("Error", e.getErrorMessage());
            assertEquals(-1, e.getErrorCode());
        }
    }
}
