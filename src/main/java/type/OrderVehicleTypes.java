/*
 * Lists the vehicle types with their raw strings as sent by OrderDescriptionInput. safeValueOf
 * matches exactly and case-sensitively, so "Van" gives VAN, while "van", null or any other string
 * gives $UNKNOWN.
 */
package type;

public enum OrderVehicleTypes {
  BICYCLE("Bicycle"),

  CONVERTIBLE("Convertible"),

  SCOOTER("Scooter"),

  VAN("Van"),

  CAR("Car"),

  JEEP("Jeep"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  OrderVehicleTypes(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static OrderVehicleTypes safeValueOf(String rawValue) {
    for (OrderVehicleTypes enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
