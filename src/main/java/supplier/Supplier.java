/*
 * Declares one argument-free method that returns an Object; nothing here fixes whether it may
 * return null or must return the same value each time.
 */
package supplier;

public interface Supplier {
	Object get();
}
