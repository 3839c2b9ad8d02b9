/*
 * Mutable int counter with value semantics. equals, hashCode and toString all depend only on
 * count, so changing count changes the hash of an instance already stored in a hash-based
 * collection.
 */
package counter;

public final class DeltaCounter {
  public int count;

  @Override
  public int hashCode() {
    return Integer.hashCode(count);
  }

  @Override
  public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
    if (!(o instanceof DeltaCounter)) {
			return false;
		}
    return count == ((DeltaCounter) o).count;
  }

  @Override
  public String toString() {
    return "DeltaCounter(count=" + count + ')';
  }
}
