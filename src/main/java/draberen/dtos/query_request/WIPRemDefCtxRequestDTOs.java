/*
 * Request body shared by the WIP clear and undo queries, holding the subject key.
 */
package draberen.dtos.query_request;

import lombok.Data;

public class WIPRemDefCtxRequestDTOs {
   @Data
   public static class WIPRemDefCtxRequest {
      private String subjectKey;
   }
}
