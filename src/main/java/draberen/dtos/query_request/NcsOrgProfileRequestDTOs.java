/*
 * Request body for the org profile query, holding only the subject key.
 */
package draberen.dtos.query_request;

import lombok.Data;

public class NcsOrgProfileRequestDTOs {
   @Data
   public static class NcsOrgProfileRequest {
      private String subjectKey;
   }
}
