/*
 * Request body for the plan column config query, holding the subject key.
 */
package draberen.dtos.query_request;

import lombok.Data;

public class PlanColumnConfigRequestDTOs {
   @Data
   public static class PlanColumnConfigRequest {
      private String subjectKey;
   }
}
