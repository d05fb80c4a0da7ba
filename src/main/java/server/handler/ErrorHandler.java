/*
 * Defines the callback that turns a throwable into an error response, with two implementations.
 * The first is a decorator that adds an Allow header listing the supported methods when the error
 * is a MethodNotSupportException, then defers to another handler. The second is a fallback that
 * sets the status and a plain text body.
 */
package server.handler;

import android.text.TextUtils;

import java.util.List;

import com.yanzhenjie.andserver.error.HttpException;
import com.yanzhenjie.andserver.error.MethodNotSupportException;
import com.yanzhenjie.andserver.framework.body.StringBody;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

public interface ErrorHandler {
    /**
     * Handle error
     */
    void handle(HttpRequest request, HttpResponse response, Throwable throwable);

    class AllowHeaderErrorHandler implements ErrorHandler {

        public final ErrorHandler delegate;

        public AllowHeaderErrorHandler(ErrorHandler errorHandler) {
            this.delegate = errorHandler;
        }

        @Override
        public void handle(HttpRequest request, HttpResponse response, Throwable throwable) {
            if (throwable instanceof MethodNotSupportException) {
                List<HttpMethod> allowed = ((MethodNotSupportException) throwable).getMethods();
                // A null or empty method list leaves the header unset, so no empty Allow header is
                // ever written.
                if (allowed != null && allowed.size() > 0) {
                    response.setHeader("Allow", TextUtils.join(", ", allowed));
                }
            }
            // The delegate must be non-null; it sets the status and body after the header has been
            // added.
            delegate.handle(request, response, throwable);
        }
    }

    /**
     * Fallback handler: status comes from an HttpException, otherwise 500. The throwable's
     * message, possibly null, becomes the body.
     */
    ErrorHandler DEFAULT = new ErrorHandler() {
        /**
         * Handle error
         */
        @Override
        public void handle(HttpRequest request, HttpResponse response, Throwable throwable) {
            if (throwable instanceof HttpException) {
                response.setStatus(((HttpException) throwable).getStatusCode());
            } else {
                // Any throwable that is not an HttpException, including runtime failures, becomes
                // a 500.
                response.setStatus(500);
            }
            response.setBody(new StringBody(throwable.getMessage()));
        }
    };
}
