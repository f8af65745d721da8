/*
 * Row returned by getWIPAllDefination: a subject key and a name.
 */
package draberen.dtos.masterdata;

import lombok.Data;

public class WIPDefinationDTOs {
   @Data
   public static class WIPDefinationAll {
      private String subjectKey;
      private String name;
   }
}
