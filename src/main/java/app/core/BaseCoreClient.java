/*
 * Abstract subclass of CoreBase that adds no members, so subclasses get context access and client
 * notification from CoreBase.
 */
package app.core;

public abstract class BaseCoreClient extends CoreBase {
}
