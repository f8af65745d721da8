/*
 * Request body for the plan KPIs-by-date query, holding the subject key.
 */
package draberen.dtos.query_request;

import lombok.Data;

public class PlanKPIsByDateRequestDTOs {
   @Data
   public static class PlanKPIsByDateRequest {
      private String subjectKey;
   }
}
