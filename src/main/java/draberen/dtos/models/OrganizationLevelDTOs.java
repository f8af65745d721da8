/*
 * Immutable single-string wrappers; Lombok's @Value gives them value equality, so they serve as
 * map keys.
 */
package draberen.dtos.models;

import lombok.Value;

public class OrganizationLevelDTOs {
   @Value
   public static class SubjectKey {
      String subjectKey;
   }

   @Value
   public static class Subject {
      String subject;
   }
}
