/*
 * Request body for the org details query, holding only the subject key.
 */
package draberen.dtos.query_request;

import lombok.Data;

public class OrgDetailsRequestDTOs {
   @Data
   public static class OrgDetailsRequest {
      private String subjectKey;
   }
}
