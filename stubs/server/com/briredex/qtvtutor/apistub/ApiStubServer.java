// Stand-in for the app's REST API (data/remote/RESTInterface.java), which can't be had here.
// A small in-process HTTP server over stubs/server/data.json, compiled with the tests only.
package com.briredex.qtvtutor.apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Serves every RESTInterface route with real rules over the data file: logins check the stored
 * credentials and hand out random tokens, routes under students/{studentId} need the bearer token
 * of a user who owns that student, lists are filtered by the path and query values, and what is
 * posted (enrollment requests, tickets, support e-mails, chat messages, messaging tokens) is
 * checked, stored and, for chat messages and bulletin read marks, shows up in later answers.
 * Answers carry exactly the models' {@code @SerializedName} keys. Files under /files/ are plain
 * placeholders (PNG, HTML, PDF, MP4 bytes) so that image, page and download URLs resolve.
 */
public final class ApiStubServer {

    public static final String BASE_URL_PROPERTY = "qtvtutor.baseUrl";
    static final String DATA_FILE = "stubs/server/data.json";

    private static ApiStubServer shared;

    /** A 1x1 PNG, served for .png and .jpg placeholders. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private static final byte[] PDF = "%PDF-1.4\n1 0 obj<<>>endobj\ntrailer<<>>\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0,
            'm', 'p', '4', '2', 'i', 's', 'o', 'm'};

    private static final String[] USER_KEYS = {"id", "username", "studentId", "studentName", "email", "role",
            "studentDob", "countryId"};
    private static final String[] ENROLLED_KEYS = {"id", "courseName", "tutorName", "createdWhen", "classStatus",
            "launchClass", "isExternalClass", "classLink"};
    private static final String[] REPORT_KEYS = {"id", "ClassID", "SubjectID", "TutorID", "LectureNo", "ClassDate",
            "EnrollmentNo", "StudentID", "BatchID", "IsPresent", "IsAbsent", "IsLeave", "TutorRemarks",
            "ParentRemarks", "ParentRemarksDate", "CampusId", "HomeWorkAssignment", "AssignmentGrade",
            "ConcentrationGrade", "EffortsGrade", "PunctualityGrade", "ProgressGrade", "lessonDetail", "readUnread",
            "AverageRating"};
    private static final String[] FEE_KEYS = {"Plan_Name", "Session Per month", "HeadingText", "Session Per week",
            "Duration", "Fee Per lesson", "Fee Per Month", "Country_Id", "Course_Id"};

    private static final String[] STORED_KINDS = {"enrollments", "tickets", "supportEmails", "messages", "tokens",
            "logouts"};

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor;
    private final String url;
    private final List<Route> routes = new ArrayList<>();

    /** The data file, with "{base}" replaced; bulletin read marks and chat messages change in it. */
    private JsonObject data;
    /** Issued bearer tokens that have not been ended. */
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, List<JsonObject>> stored = new LinkedHashMap<>();

    // ------------------------------------------------------------------------------------------
    // Public API used by the tests

    /** Starts the stand-in once per JVM (class loader) and returns the same instance after. */
    public static synchronized ApiStubServer shared() {
        if (shared == null) {
            try {
                shared = new ApiStubServer();
            } catch (IOException e) {
                throw new IllegalStateException("API stand-in could not start", e);
            }
            if (System.getProperty(BASE_URL_PROPERTY) == null) {
                System.setProperty(BASE_URL_PROPERTY, shared.url());
            }
        }
        return shared;
    }

    /** "http://127.0.0.1:PORT/", ending at the host so that routes with a leading "/" match. */
    public String url() {
        return url;
    }

    /** Reloads the data file and forgets every token, post and read mark. */
    public synchronized void reset() {
        data = loadData();
        sessions.clear();
        stored.clear();
        for (String kind : STORED_KINDS) {
            stored.put(kind, new ArrayList<>());
        }
    }

    /** What was posted and stored, oldest first (copies). */
    public synchronized List<JsonObject> stored(String kind) {
        List<JsonObject> list = stored.get(kind);
        if (list == null) {
            throw new IllegalArgumentException("unknown kind " + kind + "; known: " + String.join(", ", STORED_KINDS));
        }
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject o : list) {
            copy.add(o.deepCopy());
        }
        return copy;
    }

    // ------------------------------------------------------------------------------------------
    // Start

    private ApiStubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        defineRoutes();
        reset();
        // HttpServer's dispatcher thread takes its daemon flag from the thread that starts it.
        AtomicReference<RuntimeException> failure = new AtomicReference<>();
        Thread starter = new Thread(() -> {
            try {
                server.start();
            } catch (RuntimeException e) {
                failure.set(e);
            }
        }, "api-stub-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure.get() != null) {
            throw failure.get();
        }
    }

    private JsonObject loadData() {
        Path path = Paths.get(DATA_FILE).toAbsolutePath();
        try {
            String text = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("{base}", url)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in data not readable: " + path, e);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Routes (RESTInterface, 27 routes)

    private void defineRoutes() {
        post("api/v1/auth/student/login", this::studentLogin);
        post("api/v1/auth/parent/login", this::parentLogin);
        get("api/v1/parent/students", this::parentStudents);
        post("api/v1/auth/user/logout", this::logout);

        get("api/v1/courses/categories", r -> list(objects(array("categories")), "categoryId", "categoryTitle", "categoryImage"));
        get("api/v1/courses", this::courses);
        get("api/v1/courses/{course}", this::courseDetail);
        get("api/v1/courses/{course}/countries/{country}/plans", this::feePlans);
        get("api/v1/courses/{course}/curriculums", this::curriculum);
        get("api/v1/countries", r -> list(objects(array("countries")), "countryId", "countryName", "countryIcon"));
        get("api/v1/company/{company}", this::company);

        get("api/v1/students/{studentId}/courses", r -> bare(list(ofStudent("enrolledCourses", r), ENROLLED_KEYS)));
        get("api/v1/students/{studentId}/courses/{id}", this::enrolledCourse);
        get("api/v1/students/{studentId}/bulletins", r -> list(ofStudent("bulletins", r), "indNotification", "endDate", "isRead"));
        put("api/v1/students/{studentId}/bulletins/raed", this::markBulletinsRead);
        get("api/v1/students/{studentId}/bulletins/count", this::bulletinCount);
        get("api/v1/students/{studentId}/recordings", r -> bare(list(ofStudent("recordings", r), "recordingName", "duration", "recordingUrl")));
        get("api/v1/students/{studentId}/books", r -> bare(list(ofStudent("books", r), "bookName", "downloadUrl")));
        get("api/v1/students/{studentId}/class/attendance", this::reports);
        get("api/v1/students/{studentId}/class/attendance/{id}", this::report);
        get("api/v1/students/{studentId}/invoice", r -> list(ofStudent("invoices", r), "invoiceNumber", "date", "status",
                "total", "currencyCode", "currencySymbol", "invoiceUrl"));
        get("api/v1/students/{studentId}/class/attendance/{attendanceId}/message", this::chatMessages);
        post("api/v1/students/{studentId}/class/attendance/{attendanceId}/message", this::postChatMessage);
        post("api/v1/students/{studentId}/support/ticket", this::ticket);

        post("api/v1/enrollment/request", r -> storeForm(r, "enrollments", "Enrollment request submitted successfully",
                "Full_Name", "Email", "Cell_Phone", "Dob", "Country"));
        post("api/v1/support/email", r -> storeForm(r, "supportEmails", "Email sent successfully",
                "Name", "Email", "Phone", "Message", "Country"));
        post("api/v1/notifications/tokens", r -> storeForm(r, "tokens", "Token saved successfully",
                "Token", "Device_Info"));
    }

    // --- logins and sessions

    private Reply studentLogin(Req r) {
        JsonObject body = r.body();
        require(body, "username", "password");
        String username = str(body, "username");
        String password = str(body, "password");
        for (JsonObject s : objects(array("students"))) {
            if (s.get("username").getAsString().equals(username) && s.get("password").getAsString().equals(password)) {
                Session session = new Session("student", username);
                session.studentIds.add(s.get("studentId").getAsInt());
                String token = issue(session);
                JsonObject d = new JsonObject();
                d.addProperty("accessToken", token);
                d.add("user", project(s, USER_KEYS));
                d.add("company", companyTerms());
                return ok("Login successful", d);
            }
        }
        throw new Fail(401, "Invalid username or password");
    }

    private Reply parentLogin(Req r) {
        JsonObject body = r.body();
        require(body, "email", "password");
        String email = str(body, "email");
        String password = str(body, "password");
        JsonObject parent = parentByEmail(email);
        if (parent == null || !parent.get("password").getAsString().equals(password)) {
            throw new Fail(401, "Invalid username or password");
        }
        Session session = new Session("parent", parent.get("email").getAsString());
        for (JsonElement id : parent.getAsJsonArray("studentIds")) {
            session.studentIds.add(id.getAsInt());
        }
        return ok("Login successful", parentData(parent, issue(session)));
    }

    /** The parent's children, same shape as the parent login; the token is the caller's own. */
    private Reply parentStudents(Req r) {
        String token = r.token();
        Session session = token == null ? null : sessions.get(token);
        if (session == null || !session.role.equals("parent")) {
            throw new Fail(401, "Invalid token");
        }
        String email = r.query.get("email");
        if (email == null || email.trim().isEmpty()) {
            throw new Fail(422, "Email is required");
        }
        JsonObject parent = parentByEmail(email.trim());
        if (parent == null || !parent.get("email").getAsString().equalsIgnoreCase(session.login)) {
            throw new Fail(401, "Invalid token");
        }
        return ok("Students found", parentData(parent, token));
    }

    private Reply logout(Req r) {
        String token = r.token();
        Session session = token == null ? null : sessions.remove(token);
        if (session == null) {
            throw new Fail(401, "Invalid token");
        }
        JsonObject ended = new JsonObject();
        ended.addProperty("token", token);
        ended.addProperty("role", session.role);
        ended.addProperty("login", session.login);
        stored.get("logouts").add(ended);
        return ok("Logged out successfully", null);
    }

    private JsonObject parentData(JsonObject parent, String token) {
        JsonArray users = new JsonArray();
        for (JsonElement id : parent.getAsJsonArray("studentIds")) {
            for (JsonObject s : objects(array("students"))) {
                if (s.get("studentId").getAsInt() == id.getAsInt()) {
                    users.add(project(s, USER_KEYS));
                }
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("accessToken", token);
        d.add("user", users);
        d.add("company", companyTerms());
        return d;
    }

    private JsonObject parentByEmail(String email) {
        for (JsonObject p : objects(array("parents"))) {
            if (p.get("email").getAsString().equalsIgnoreCase(email)) {
                return p;
            }
        }
        return null;
    }

    private JsonObject companyTerms() {
        return project(data.getAsJsonObject("company"), "companySupportTerms");
    }

    private String issue(Session session) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        sessions.put(token.toString(), session);
        return token.toString();
    }

    /** The path's student, once the bearer token is known to cover it. */
    private int student(Req r) {
        String token = r.token();
        Session session = token == null ? null : sessions.get(token);
        int studentId = r.id("studentId");
        if (session == null || !session.studentIds.contains(studentId)) {
            throw new Fail(401, "Invalid token");
        }
        return studentId;
    }

    // --- guest catalogue

    private Reply courses(Req r) {
        String category = r.query.get("category");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : objects(array("courses"))) {
            if (category == null || category.isEmpty() || c.get("categoryId").getAsString().equals(category.trim())) {
                out.add(c);
            }
        }
        return list(out, "courseId", "courseTitle");
    }

    private JsonObject course(Req r) {
        int id = r.id("course");
        for (JsonObject c : objects(array("courses"))) {
            if (c.get("courseId").getAsInt() == id) {
                return c;
            }
        }
        throw new Fail(404, "Course not found");
    }

    private Reply courseDetail(Req r) {
        return ok("Course found", project(course(r), "courseFeaturedImage", "courseDescription"));
    }

    private Reply feePlans(Req r) {
        String course = course(r).get("courseId").getAsString();
        String country = null;
        for (JsonObject c : objects(array("countries"))) {
            if (c.get("countryId").getAsInt() == r.id("country")) {
                country = c.get("countryId").getAsString();
            }
        }
        if (country == null) {
            throw new Fail(404, "Country not found");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : objects(array("feePlans"))) {
            if (p.get("Course_Id").getAsString().equals(course) && p.get("Country_Id").getAsString().equals(country)) {
                out.add(p);
            }
        }
        Reply reply = list(out, FEE_KEYS);
        reply.body.addProperty("status", "success");
        return reply;
    }

    private Reply curriculum(Req r) {
        int course = course(r).get("courseId").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : objects(array("curriculums"))) {
            if (c.get("courseId").getAsInt() == course) {
                out.add(c);
            }
        }
        return list(out, "curriculumTitle", "curriculumDesc");
    }

    private Reply company(Req r) {
        JsonObject company = data.getAsJsonObject("company");
        if (company.get("companyId").getAsInt() != r.id("company")) {
            throw new Fail(404, "Company not found");
        }
        List<JsonObject> out = new ArrayList<>();
        out.add(company);
        return bare(list(out, "studentSupportChatURL", "guestSupportChatURL"));
    }

    // --- a student's own data

    private List<JsonObject> ofStudent(String kind, Req r) {
        int studentId = student(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(array(kind))) {
            if (o.get("studentId").getAsInt() == studentId) {
                out.add(o);
            }
        }
        return out;
    }

    private Reply enrolledCourse(Req r) {
        int id = r.id("id");
        for (JsonObject c : ofStudent("enrolledCourses", r)) {
            if (c.get("id").getAsInt() == id) {
                List<JsonObject> one = new ArrayList<>();
                one.add(c);
                return bare(list(one, ENROLLED_KEYS));
            }
        }
        throw new Fail(404, "Course not found");
    }

    private Reply markBulletinsRead(Req r) {
        List<JsonObject> bulletins = ofStudent("bulletins", r);
        require(r.body(), "Is_Read");
        for (JsonObject b : bulletins) {
            b.addProperty("isRead", "1");
        }
        Reply reply = list(bulletins, "indNotification", "endDate", "isRead");
        reply.body.addProperty("message", "Bulletins marked as read");
        return reply;
    }

    private Reply bulletinCount(Req r) {
        int unread = 0;
        for (JsonObject b : ofStudent("bulletins", r)) {
            if ("0".equals(b.get("isRead").getAsString())) {
                unread++;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("unread", unread);
        return ok("Success", d);
    }

    private List<JsonObject> reportsOf(Req r) {
        int studentId = student(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(array("attendance"))) {
            if (o.get("StudentID").getAsInt() == studentId) {
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject reportOf(Req r, String idName) {
        int id = r.id(idName);
        for (JsonObject o : reportsOf(r)) {
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        throw new Fail(404, "Attendance report not found");
    }

    private Reply reports(Req r) {
        Reply reply = list(reportsOf(r), REPORT_KEYS);
        reply.body.addProperty("status", "success");
        return reply;
    }

    private Reply report(Req r) {
        List<JsonObject> one = new ArrayList<>();
        one.add(reportOf(r, "id"));
        Reply reply = list(one, REPORT_KEYS);
        reply.body.addProperty("status", "success");
        return reply;
    }

    private Reply chatMessages(Req r) {
        int studentId = student(r);
        int attendanceId = reportOf(r, "attendanceId").get("id").getAsInt();
        String country = r.query.get("countryId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : objects(array("messages"))) {
            if (m.get("studentId").getAsInt() == studentId && m.get("attendanceId").getAsInt() == attendanceId
                    && (country == null || country.isEmpty() || m.get("countryId").getAsString().equals(country.trim()))) {
                out.add(m);
            }
        }
        return bare(list(out, "message", "messageFrom", "createdOn"));
    }

    private Reply postChatMessage(Req r) {
        int studentId = student(r);
        int attendanceId = reportOf(r, "attendanceId").get("id").getAsInt();
        JsonObject body = r.body();
        require(body, "Message");
        JsonObject m = new JsonObject();
        m.addProperty("studentId", studentId);
        m.addProperty("attendanceId", attendanceId);
        m.addProperty("countryId", Integer.parseInt(studentRecord(studentId).get("countryId").getAsString()));
        m.addProperty("message", str(body, "Message"));
        m.addProperty("messageFrom", "student");
        m.addProperty("createdOn", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        array("messages").add(m);
        stored.get("messages").add(m.deepCopy());
        return ok("Message sent successfully", null);
    }

    private Reply ticket(Req r) {
        int studentId = student(r);
        JsonObject body = r.body();
        require(body, "Student_Name", "Student_Email", "Department", "Subject", "Message", "Country");
        JsonObject t = body.deepCopy();
        t.addProperty("studentId", studentId);
        stored.get("tickets").add(t);
        return ok("Ticket submitted successfully", null);
    }

    private Reply storeForm(Req r, String kind, String message, String... required) {
        JsonObject body = r.body();
        require(body, required);
        stored.get(kind).add(body.deepCopy());
        return ok(message, null);
    }

    private JsonObject studentRecord(int studentId) {
        for (JsonObject s : objects(array("students"))) {
            if (s.get("studentId").getAsInt() == studentId) {
                return s;
            }
        }
        throw new Fail(404, "Student not found");
    }

    // ------------------------------------------------------------------------------------------
    // Answers

    private static void require(JsonObject body, String... keys) {
        for (String key : keys) {
            JsonElement v = body.get(key);
            if (v == null || v.isJsonNull() || (v.isJsonPrimitive() && v.getAsString().trim().isEmpty())) {
                throw new Fail(422, Character.toUpperCase(key.charAt(0)) + key.substring(1) + " is required");
            }
        }
    }

    private static String str(JsonObject body, String key) {
        return body.get(key).getAsString();
    }

    private JsonArray array(String kind) {
        return data.getAsJsonArray(kind);
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A copy of the record with only the given keys (those it has), in that order. */
    private static JsonObject project(JsonObject record, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (record.has(key)) {
                out.add(key, record.get(key).deepCopy());
            }
        }
        return out;
    }

    private static Reply list(List<JsonObject> records, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonObject o : records) {
            out.add(project(o, keys));
        }
        return ok("Success", out);
    }

    private static Reply ok(String message, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("message", message);
        if (data != null) {
            body.add("data", data);
        }
        return new Reply(200, body);
    }

    /** Without "message", for the models that have no such key. */
    private static Reply bare(Reply reply) {
        reply.body.remove("message");
        return reply;
    }

    private static Reply error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        return new Reply(code, body);
    }

    // ------------------------------------------------------------------------------------------
    // HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] requestBody = readAll(exchange.getRequestBody());
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(exchange, method, path);
                return;
            }
            Reply reply;
            synchronized (this) {
                reply = route(exchange, method, path, requestBody);
            }
            byte[] bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] bytes = ("{\"code\":500,\"message\":\"" + e.getClass().getSimpleName() + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(500, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private Reply route(HttpExchange exchange, String method, String path, byte[] requestBody) {
        String[] segments = split(path);
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, Integer> params = route.match(segments);
            if (params == null) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(method)) {
                continue;
            }
            String key = exchange.getRequestHeaders().getFirst("x-cli-key");
            String id = exchange.getRequestHeaders().getFirst("x-cli-id");
            if (key == null || key.trim().isEmpty() || id == null || id.trim().isEmpty()) {
                return error(400, "Invalid Request");
            }
            Req req = new Req(params, query(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestHeaders().getFirst("Authorization"), requestBody);
            try {
                return route.handler.handle(req);
            } catch (Fail f) {
                return error(f.code, f.getMessage());
            }
        }
        return pathKnown ? error(405, "Method not allowed") : error(404, "Route not found");
    }

    private static void serveFile(HttpExchange exchange, String method, String path) throws IOException {
        if (!method.equals("GET") && !method.equals("HEAD")) {
            byte[] bytes = "{\"code\":405,\"message\":\"Method not allowed\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(405, bytes.length);
            exchange.getResponseBody().write(bytes);
            return;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        String lower = name.toLowerCase(Locale.ROOT);
        byte[] bytes;
        String type;
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            bytes = PNG;
            type = "image/png";
        } else if (lower.endsWith(".pdf")) {
            bytes = PDF;
            type = "application/pdf";
        } else if (lower.endsWith(".mp4")) {
            bytes = MP4;
            type = "video/mp4";
        } else {
            String title = name.isEmpty() ? "QTV Tutor" : name.replaceAll("\\.html?$", "").replaceAll("[<>&\"]", "");
            bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                    + "<body><h1>" + title + "</h1><p>Placeholder page served by the API stand-in.</p></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        if (method.equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                out.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                out.put(k, v);
            }
        }
        return out;
    }

    private void get(String pattern, Handler handler) {
        routes.add(new Route("GET", pattern, handler));
    }

    private void post(String pattern, Handler handler) {
        routes.add(new Route("POST", pattern, handler));
    }

    private void put(String pattern, Handler handler) {
        routes.add(new Route("PUT", pattern, handler));
    }

    // ------------------------------------------------------------------------------------------
    // Small types

    private interface Handler {
        Reply handle(Req request);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }

        /** The path's integer values by name, or null when the path is not this route's. */
        Map<String, Integer> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, Integer> params = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{")) {
                    try {
                        params.put(s.substring(1, s.length() - 1), Integer.valueOf(path[i]));
                    } catch (NumberFormatException e) {
                        return null;
                    }
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private static final class Req {
        final Map<String, Integer> params;
        final Map<String, String> query;
        final String authorization;
        final byte[] rawBody;

        Req(Map<String, Integer> params, Map<String, String> query, String authorization, byte[] rawBody) {
            this.params = params;
            this.query = query;
            this.authorization = authorization;
            this.rawBody = rawBody;
        }

        int id(String name) {
            return params.get(name);
        }

        /** The bearer token, or null. */
        String token() {
            if (authorization == null) {
                return null;
            }
            String a = authorization.trim();
            if (a.regionMatches(true, 0, "Bearer ", 0, 7)) {
                String t = a.substring(7).trim();
                return t.isEmpty() ? null : t;
            }
            return null;
        }

        /** The JSON object body; an empty or non-object body counts as {}. */
        JsonObject body() {
            try {
                JsonElement e = JsonParser.parseString(new String(rawBody, StandardCharsets.UTF_8));
                return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }
    }

    private static final class Reply {
        final int status;
        final JsonObject body;

        Reply(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A non-200 answer: {"code": code, "message": message}. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    private static final class Session {
        final String role;
        final String login;
        final List<Integer> studentIds = new ArrayList<>();

        Session(String role, String login) {
            this.role = role;
            this.login = login;
        }
    }
}
