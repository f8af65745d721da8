/*
 * Row of the org profile query: a subject key and its profile.
 */
package draberen.dtos.masterdata;

import lombok.Data;

public class NcsProfileDTOS {
   @Data
   public static class NCSProfileDTO {
      private String subjectKey;
      private String profile;
   }
}
