package server.handler;

import http.Payload;

import server.ServerContext;

/**
 * Builds a Payload from an arbitrary handler object within the server context.
 */
public interface HandlerCreator {
    Payload create(Object handler, ServerContext context);
}
