package com.belnetec.httputil.request.base;

/**
 * Request with a body; the type argument is the type of the answer.
 */
public class BodyRequest<R> {
}
