/*
 * Empty class that declares no fields, constructors or methods.
 */
package app.im.event;

public class ImInviteStubA {
}
