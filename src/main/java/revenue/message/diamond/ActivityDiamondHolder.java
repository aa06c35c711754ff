/*
 * Declares an empty class with no fields or methods, so it carries no state or behavior.
 */
package revenue.message.diamond;

public class ActivityDiamondHolder {
}
