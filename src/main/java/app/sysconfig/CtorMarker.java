/*
 * Empty class; HotActivityProvider passes a null of this type to select a HotActivityApiImpl
 * constructor.
 */
package app.sysconfig;

public class CtorMarker {

}
