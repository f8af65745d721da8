/*
 * Row of the plan mapping query: a subject key and its plan.
 */
package draberen.dtos.query_response;

import lombok.Data;

public class PlanMappingResponseDTOs {
   @Data
   public static class PlanMappingResponse {
      private String subjectKey;
      private String plan;
   }
}
