/*
 * Integration tests run against a Python stub server that the class starts as a child process,
 * with one Play application and organization service shared by all tests. They check that every
 * query endpoint returns only rows for the requested key, and how the organization calls narrow,
 * nest and miss. They also check that the store loads once and then reloads on its interval.
 */
package draberen.client;

import static org.junit.Assert.*;
import static scala.compat.java8.FutureConverters.toJava;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.atomic.AtomicInteger;

import draberen.client.organization.OrganizationRestService;
import draberen.dtos.models.OrganizationLevelDTOs.Subject;
import draberen.dtos.models.OrganizationLevelDTOs.SubjectKey;
import draberen.dtos.query_response.OrganisationDTOs.OrganizationLayoutConfig;
import draberen.dtos.query_response.OrganisationDTOs.WIPTransferOrgHierarchyRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import play.Application;
import play.inject.guice.GuiceApplicationBuilder;
import play.libs.Json;

import scala.concurrent.ExecutionContext;

import util.periodically_refreshed_store.multi_value.PeriodicallyRefreshedReadableMultiValueStore;

public class ServicesTest {
   private static final SubjectKey F1 = new SubjectKey("F1");
   private static Process stub;
   private static Application app;
   private static OrganizationRestService organizations;

   @BeforeClass
   public static void start() throws Exception {
      stub = new ProcessBuilder("python3", "stubs/server.py").start();
      // Blocks until the stub writes its first byte to standard output, so no test starts before
      // the stub has produced output.
      stub.getInputStream().read();
      app = new GuiceApplicationBuilder().build();
      organizations = app.injector().instanceOf(OrganizationRestService.class);
   }

   @AfterClass
   public static void stop() {
      stub.destroy();
   }

   private static <T> T join(CompletionStage<T> stage) {
      return stage.toCompletableFuture().join();
   }

   @Test
   public void everyQueryAnswersOnlyTheRowsOfTheRequestedKey() throws Exception {
      QueryRestService queries = app.injector().instanceOf(QueryRestService.class);
      for (Method method : QueryRestService.class.getMethods()) {
         // Reflection covers every method of the interface, so each must take its request first
         // and return a CompletionStage, and each request type must accept a subjectKey field.
         Object request = Json.fromJson(Json.newObject().put("subjectKey", "F2"), method.getParameterTypes()[0]);
         Object rows = join((CompletionStage<?>) method.invoke(queries, request));
         // findValuesAsText gathers every subjectKey in the reply, so "[F2]" passes only for
         // exactly one row carrying F2; the method name labels a failure.
         assertEquals(method.getName(), "[F2]", Json.toJson(rows).findValuesAsText("subjectKey").toString());
      }
   }

   @Test
   public void organizationInfoIsNarrowedToTheListedSubjects() {
      List<Subject> listed = List.of(new Subject("L1"), new Subject("M1"));
      assertEquals(Set.copyOf(listed), join(organizations.getOrganizationInfo(F1, listed))
            .getSubjectToOrganizationDetails().keySet());
      assertTrue(join(organizations.getOrganizationInfo(F1, List.of())).getSubjectToOrganizationDetails().isEmpty());
   }

   @Test
   public void layoutLinksTheFacilityWithItsChildrenLevelUnderLevel() {
      List<OrganizationLayoutConfig> lines = join(organizations.getOrganizationLayout(F1)).getChildNodes();
      // The reply order is not relied on; sorting by subject puts L1 before L2, and the list must
      // be mutable for sort.
      lines.sort((a, b) -> a.getSubject().compareTo(b.getSubject()));
      assertEquals("L1", lines.get(0).getSubject());
      assertEquals("M1", lines.get(0).getChildNodes().get(0).getSubject());
      // L2's node type is unknown
      assertEquals("LINE", lines.get(1).getNodeType().name());
      // An unknown facility yields null rather than an empty layout.
      assertNull(join(organizations.getOrganizationLayout(new SubjectKey("F2"))));
   }

   @Test
   public void wipTransferCallsAnswerTheServiceDataForTheRequest() {
      assertEquals("L1", join(organizations.getWIPTransferOrgHierarchy(new WIPTransferOrgHierarchyRequest("F1")))
            .getHierarchy().get(0).getSubject());
      assertEquals(List.of("F1", "F2"), join(organizations.getWIPTransferFactories(new SubjectKey("T1"))).getFactories());
   }

   @Test
   public void storeLoadsOnFirstUseAndReloadsAtTheInterval() throws Exception {
      AtomicInteger loads = new AtomicInteger();
      PeriodicallyRefreshedReadableMultiValueStore<String, Integer> store = new PeriodicallyRefreshedReadableMultiValueStore<>(
            key -> CompletableFuture.completedFuture(loads.incrementAndGet()), Duration.ofMillis(300));
      ExecutionContext context = ExecutionContext.global();
      // The loader returns its own call count, so 1 on the second read proves the cached stage was
      // reused.
      assertEquals(1, (int) join(toJava(store.get("F1", context))));
      assertEquals(1, (int) join(toJava(store.get("F1", context))));
      Thread.sleep(500);
      // By 500 ms the 300 ms tick has reloaded F1; checking not-equals rather than 2 still passes
      // if a late wake-up lets another tick run.
      assertNotEquals(1, (int) join(toJava(store.get("F1", context))));
   }
}
