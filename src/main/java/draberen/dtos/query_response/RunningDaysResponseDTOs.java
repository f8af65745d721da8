/*
 * Row of the running days query: a subject key and a day count.
 */
package draberen.dtos.query_response;

import lombok.Data;

public class RunningDaysResponseDTOs {
   @Data
   public static class RunningDaysResponse {
      private String subjectKey;
      private Integer runningDays;
   }
}
