/*
 * Empty marker type, used only as the parameter of the handler constructors.
 */
package app.follow;

public class ConstructorToken {}
