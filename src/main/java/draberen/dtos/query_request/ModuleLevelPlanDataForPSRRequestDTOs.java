/*
 * Request body for the Module-level PSR plan queries, holding the subject key.
 */
package draberen.dtos.query_request;

import lombok.Data;

public class ModuleLevelPlanDataForPSRRequestDTOs {
   @Data
   public static class ModuleLevelPlanDataForPSRRequest {
      private String subjectKey;
   }
}
