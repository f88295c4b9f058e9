// Stand-in for Playgap's io.playgap.sdk.InitError (not served): the init error a log line names.
package io.playgap.sdk;

public class InitError {
}
