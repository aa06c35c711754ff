/*
 * Declares CallUserInfo, a type with no fields that getCallUserInfo uses as its reply type.
 */
package app.call.response;

public class CallUserInfo {
}
