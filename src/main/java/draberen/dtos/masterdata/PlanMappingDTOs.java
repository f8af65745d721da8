/*
 * Row of the plan column config query: a subject key and column.
 */
package draberen.dtos.masterdata;

import lombok.Data;

public class PlanMappingDTOs {
   @Data
   public static class PlanViewConfigMetaData {
      private String subjectKey;
      private String column;
   }
}
