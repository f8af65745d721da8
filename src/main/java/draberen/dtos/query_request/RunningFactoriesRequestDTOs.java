/*
 * Request body for the running factories profile query, holding the subject key.
 */
package draberen.dtos.query_request;

import lombok.Data;

public class RunningFactoriesRequestDTOs {
   @Data
   public static class RunningFactoriesRequest {
      private String subjectKey;
   }
}
