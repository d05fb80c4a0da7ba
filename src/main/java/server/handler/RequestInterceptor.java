package server.handler;

import http.HttpRequest;
import http.HttpResponse;
import provider.CacheMetadataProvider;

public interface RequestInterceptor {

    /**
     * Receives the request, its response and the metadata provider; may throw.
     */
    boolean onIntercept(HttpRequest request, HttpResponse response, CacheMetadataProvider metadataProvider) throws Exception;
}
