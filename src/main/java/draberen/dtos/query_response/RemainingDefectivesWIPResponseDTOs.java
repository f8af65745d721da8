/*
 * Row of the cleared remaining defectives WIP query: a subject key with a defectives count.
 */
package draberen.dtos.query_response;

import lombok.Data;

public class RemainingDefectivesWIPResponseDTOs {
   @Data
   public static class RemainingDefectivesWIPResponse {
      private String subjectKey;
      private Integer remainingDefectives;
   }
}
