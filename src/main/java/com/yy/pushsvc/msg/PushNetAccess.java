/*
 * Declares a public class with no fields or methods.
 */
package com.yy.pushsvc.msg;

public class PushNetAccess {

}
