/*
 * Node kinds of a factory layout, with a case-insensitive lookup: "line" gives LINE, while null or
 * unknown names give empty.
 */
package draberen.dtos.admin_tool.organization_hierarchy;

import java.util.Optional;
import java.util.stream.Stream;

public class FactoryLayout {
   public enum NodeType {
      FACILITY, LINE, MODULE;

      public static Optional<NodeType> fromString(String name) {
         return Stream.of(values()).filter(type -> type.name().equalsIgnoreCase(name)).findFirst();
      }
   }
}
