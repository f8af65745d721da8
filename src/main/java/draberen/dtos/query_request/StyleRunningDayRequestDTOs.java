/*
 * Request body for the style running day query, holding the subject key.
 */
package draberen.dtos.query_request;

import lombok.Data;

public class StyleRunningDayRequestDTOs {
   @Data
   public static class StyleRunningDayRequest {
      private String subjectKey;
   }
}
