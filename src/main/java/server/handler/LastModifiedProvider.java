/*
 * Supplies a request's last-modified time; implementations may throw anything.
 */
package server.handler;

import com.yanzhenjie.andserver.http.HttpRequest;

public interface LastModifiedProvider {
    /**
     * @return last modified time
     */
    long getLastModified(HttpRequest request) throws Throwable;
}
