/*
 * Row of the style running day query: a subject key and a day number.
 */
package draberen.dtos.query_response;

import lombok.Data;

public class StyleRunningDayResponseDTOs {
   @Data
   public static class StyleRunningDayResponse {
      private String subjectKey;
      private Integer runningDay;
   }
}
