/*
 * Request body for the organization query, holding only the subject key.
 */
package draberen.dtos.query_request;

import lombok.Data;

public class OrganisationRequestDTOs {
   @Data
   public static class OrgRequest {
      private String subjectKey;
   }
}
