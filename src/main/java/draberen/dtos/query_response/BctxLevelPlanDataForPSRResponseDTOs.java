/*
 * Monthly and daily Bctx-level plan quantity rows per subject key; both have the same fields but
 * are distinct types for their two endpoints.
 */
package draberen.dtos.query_response;

import lombok.Data;

public class BctxLevelPlanDataForPSRResponseDTOs {
   @Data
   public static class BctxLevelPlanDataForPSRMonthlyResponse {
      private String subjectKey;
      private Integer planQty;
   }

   @Data
   public static class BctxLevelPlanDataForPSRDailyResponse {
      private String subjectKey;
      private Integer planQty;
   }
}
