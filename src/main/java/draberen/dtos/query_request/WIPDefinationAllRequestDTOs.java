/*
 * Request body for getWIPAllDefination, holding only the subject key.
 */
package draberen.dtos.query_request;

import lombok.Data;

public class WIPDefinationAllRequestDTOs {
   @Data
   public static class WIPDefinationAllRequest {
      private String subjectKey;
   }
}
