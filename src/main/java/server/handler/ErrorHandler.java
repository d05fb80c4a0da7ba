package server.handler;

import android.text.TextUtils;

import java.util.List;

import exception.MethodNotAllowedException;
import exception.StatusException;
import http.HttpMethod;
import http.HttpRequest;
import http.HttpResponse;
import message.ErrorMessage;

public interface ErrorHandler {
    /**
     * Handle error
     */
    void handle(HttpRequest request, HttpResponse response, Throwable throwable);

    /**
     * Adds an Allow header for method-not-allowed errors, then always delegates, so status and
     * body still come from the wrapped handler.
     */
    class AllowHeaderErrorHandler implements ErrorHandler {

        public final ErrorHandler delegate;

        public AllowHeaderErrorHandler(ErrorHandler errorHandler) {
            this.delegate = errorHandler;
        }

        @Override
        public void handle(HttpRequest request, HttpResponse response, Throwable throwable) {
            if (throwable instanceof MethodNotAllowedException) {
                List<HttpMethod> allowed = ((MethodNotAllowedException) throwable).getAllowedMethods();
                // The header is skipped when the allowed list is null or empty; entries are joined
                // with ", ".
                if (allowed != null && allowed.size() > 0) {
                    response.setHeader("Allow", TextUtils.join(", ", allowed));
                }
            }
            delegate.handle(request, response, throwable);
        }
    }

    /**
     * Fallback handler: status comes from a StatusException, otherwise 500. The throwable's
     * message, possibly null, becomes the body.
     */
    ErrorHandler DEFAULT = new ErrorHandler() {
        /**
         * Handle error
         */
        @Override
        public void handle(HttpRequest request, HttpResponse response, Throwable throwable) {
            if (throwable instanceof StatusException) {
                response.setStatus(((StatusException) throwable).getStatus());
            } else {
                response.setStatus(500);
            }
            response.setBody(new ErrorMessage(throwable.getMessage()));
        }
    };
}
