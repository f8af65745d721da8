/*
 * Monthly and daily Module-level plan quantity rows per subject key; both have the same fields but
 * are distinct types for their two endpoints.
 */
package draberen.dtos.query_response;

import lombok.Data;

public class ModuleLevelPlanDataForPSRResponseDTOs {
   @Data
   public static class ModuleLevelPlanDataForPSRMonthlyResponse {
      private String subjectKey;
      private Integer planQty;
   }

   @Data
   public static class ModuleLevelPlanDataForPSRDailyResponse {
      private String subjectKey;
      private Integer planQty;
   }
}
