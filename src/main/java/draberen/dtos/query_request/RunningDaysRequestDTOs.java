/*
 * Request body for the running days query, holding only the subject key.
 */
package draberen.dtos.query_request;

import lombok.Data;

public class RunningDaysRequestDTOs {
   @Data
   public static class RunningDaysRequest {
      private String subjectKey;
   }
}
