/*
 * Row of the plan KPIs-by-date query: a subject key and one KPI.
 */
package draberen.dtos.query_response;

import lombok.Data;

public class PlanKPIsDTOs {
   @Data
   public static class PlanKPIDashboards {
      private String subjectKey;
      private Double kpi;
   }
}
