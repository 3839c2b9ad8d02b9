/*
 * Immutable name and property map, compared by value. Two descriptors are equal only when both
 * name and map are equal, and hashCode combines the same two parts. of builds one with an empty
 * map. A null name or map makes equals and hashCode throw NullPointerException.
 */
package descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
  public final String name;
  public final Map properties;

  /**
   * The map comes first and the name second, the reverse of the field order.
   */
  public FieldDescriptor(Map properties, String name) {
    this.name = name;
    this.properties = properties;
  }

  public static FieldDescriptor of(String id) {
    return new FieldDescriptor(Collections.emptyMap(), id);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    return 31 * name.hashCode() + properties.hashCode();
  }

  @Override
  public String toString() {
    // Only the map's values are printed, not its keys.
    return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
  }
}
