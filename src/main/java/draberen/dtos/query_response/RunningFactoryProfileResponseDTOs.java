/*
 * Row of the running factories profile query: a subject key and its profile.
 */
package draberen.dtos.query_response;

import lombok.Data;

public class RunningFactoryProfileResponseDTOs {
   @Data
   public static class RunningFactoryProfileResponse {
      private String subjectKey;
      private String profile;
   }
}
