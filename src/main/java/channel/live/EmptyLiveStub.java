/*
 * Declares an empty public class with no fields or methods.
 */
package channel.live;

public class EmptyLiveStub {
}
