/*
 * Request body for the cleared remaining defectives WIP query, holding the subject key.
 */
package draberen.dtos.query_request;

import lombok.Data;

public class RemainingDefectivesWIPRequestDTOs {
   @Data
   public static class RemainingDefectivesWIPRequest {
      private String subjectKey;
   }
}
