package server.handler;

import http.HttpRequest;

/**
 * May throw; CacheValidationInterceptor then validates with a null e-tag.
 */
public interface ETagProvider {
    /**
     * @return e-tag
     */
    String getETag(HttpRequest request) throws Throwable;
}
