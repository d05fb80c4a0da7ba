package server.handler;

import com.yanzhenjie.andserver.error.HttpException;
import com.yanzhenjie.andserver.error.MethodNotSupportException;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.StandardRequest;
import com.yanzhenjie.andserver.http.StandardResponse;

import org.apache.httpcore.HttpVersion;
import org.apache.httpcore.message.BasicHttpRequest;
import org.apache.httpcore.message.BasicHttpResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HttpHandlersTest {
    private final BasicHttpResponse raw = new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK");
    private final HttpResponse response = new StandardResponse(raw);

    private static HttpRequest request(String method, String ifNoneMatch) {
        BasicHttpRequest raw = new BasicHttpRequest(null, method, "/res");
        raw.addHeader("If-None-Match", ifNoneMatch);
        return new StandardRequest(raw, null, null, null);
    }

    private static final RequestHandler TAGGED = new RequestHandler() {
        @Override
        public View handle(HttpRequest request, HttpResponse response) {
            return null;
        }

        @Override
        public String getETag(HttpRequest request) {
            return "\"v1\"";
        }

        @Override
        public long getLastModified(HttpRequest request) throws Throwable {
            throw new IllegalStateException("no time");
        }
    };

    @Test
    public void conditionalGetWithMatchingETagAnswers304() throws Exception {
        assertTrue(new CacheValidationInterceptor().onIntercept(request("GET", "\"v1\""), response, TAGGED));
        assertEquals(304, response.getStatus());
    }

    @Test
    public void postIsNotValidated() throws Exception {
        assertFalse(new CacheValidationInterceptor().onIntercept(request("POST", "\"v1\""), response, TAGGED));
        assertEquals(200, response.getStatus());
    }

    @Test
    public void errorMapsToItsStatusAndBody() throws Exception {
        ErrorHandler.DEFAULT.handle(request("GET", "x"), response, new HttpException(404, "not here"));
        assertEquals(404, response.getStatus());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        raw.getEntity().writeTo(body);
        assertEquals("not here", body.toString("UTF-8"));

        ErrorHandler.DEFAULT.handle(request("GET", "x"), response, new RuntimeException("boom"));
        assertEquals(500, response.getStatus());
    }

    @Test
    public void methodNotSupportedGetsAllowHeader() {
        MethodNotSupportException error = new MethodNotSupportException(HttpMethod.DELETE);
        error.setMethods(Arrays.asList(HttpMethod.GET, HttpMethod.POST));
        new ErrorHandler.AllowHeaderErrorHandler(ErrorHandler.DEFAULT).handle(request("DELETE", "x"), response, error);
        assertEquals(405, response.getStatus());
        assertEquals("GET, POST", response.getHeader("Allow"));
    }
}
