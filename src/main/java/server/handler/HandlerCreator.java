package server.handler;

import com.yanzhenjie.andserver.http.ResponseBody;
import com.yanzhenjie.andserver.util.MediaType;

/**
 * Builds a ResponseBody from an arbitrary handler object for the given media type.
 */
public interface HandlerCreator {
    ResponseBody create(Object handler, MediaType context);
}
