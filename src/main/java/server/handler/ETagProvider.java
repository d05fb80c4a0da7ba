/*
 * Supplies a request's entity tag; implementations may throw anything.
 */
package server.handler;

import com.yanzhenjie.andserver.http.HttpRequest;

public interface ETagProvider {
    /**
     * @return e-tag
     */
    String getETag(HttpRequest request) throws Throwable;
}
