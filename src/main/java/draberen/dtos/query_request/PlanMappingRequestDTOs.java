/*
 * Request body for the plan mapping query, holding only the subject key.
 */
package draberen.dtos.query_request;

import lombok.Data;

public class PlanMappingRequestDTOs {
   @Data
   public static class PlanMappingRequest {
      private String subjectKey;
   }
}
