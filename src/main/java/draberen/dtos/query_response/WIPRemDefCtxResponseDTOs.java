/*
 * Row shared by the WIP clear and undo queries: subject key and context.
 */
package draberen.dtos.query_response;

import lombok.Data;

public class WIPRemDefCtxResponseDTOs {
   @Data
   public static class WIPRemDefCtxResponse {
      private String subjectKey;
      private String context;
   }
}
