/*
 * Command-line probe: builds a Guice-wired Play application, prints as JSON the organization
 * layout and then the running days for the subject key in args[0], and stops the application.
 */
package draberen;

import draberen.client.QueryRestService;
import draberen.client.organization.OrganizationRestService;
import draberen.dtos.models.OrganizationLevelDTOs.SubjectKey;
import draberen.dtos.query_request.RunningDaysRequestDTOs.RunningDaysRequest;

import play.Application;
import play.inject.guice.GuiceApplicationBuilder;
import play.libs.Json;

public class Example {
   public static void main(String[] args) {
      Application app = new GuiceApplicationBuilder().build();
      RunningDaysRequest request = new RunningDaysRequest();
      // With no argument, args[0] throws before any request is sent.
      request.setSubjectKey(args[0]);
      System.out.println(Json.toJson(app.injector().instanceOf(OrganizationRestService.class)
            .getOrganizationLayout(new SubjectKey(args[0])).toCompletableFuture().join()));
      System.out.println(Json.toJson(app.injector().instanceOf(QueryRestService.class)
            .getRunningDays(request).toCompletableFuture().join()));
      app.asScala().stop();
   }
}
