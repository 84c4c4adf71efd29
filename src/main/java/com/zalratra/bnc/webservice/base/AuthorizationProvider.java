/*
 * Supplies the value of an HTTP Authorization header for requests.
 */
package com.zalratra.bnc.webservice.base;

public interface AuthorizationProvider {
    String authorizationHeader();
}
