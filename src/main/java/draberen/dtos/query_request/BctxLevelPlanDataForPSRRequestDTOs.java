/*
 * Request body for the Bctx-level PSR plan queries, holding the subject key.
 */
package draberen.dtos.query_request;

import lombok.Data;

public class BctxLevelPlanDataForPSRRequestDTOs {
   @Data
   public static class BctxLevelPlanDataForPSRRequest {
      private String subjectKey;
   }
}
