/*
 * Implements the organization client by combining a periodically refreshed store of per-factory
 * organization details with HTTP POSTs to a data-integrations service whose base URL comes from
 * configuration. Factory info and layout lookups read the store, then filter or reshape its
 * subject-to-details map. The WIP transfer calls go straight to the service and bind the JSON
 * reply to response objects. loadOrganizationInfo performs the details POST and turns the returned
 * array into an OrganizationInfo keyed by subject.
 */
package draberen.client.organization;

import static java.util.Collections.emptyList;
import static java.util.stream.Collectors.groupingBy;
import static java.util.stream.Collectors.toList;
import static draberen.dtos.admin_tool.organization_hierarchy.FactoryLayout.NodeType.LINE;
import static scala.compat.java8.FutureConverters.toJava;
import static util.Configurations.getString;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.CompletionStage;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import draberen.dtos.admin_tool.organization_hierarchy.FactoryLayout.NodeType;
import draberen.dtos.models.OrganizationLevelDTOs.Subject;
import draberen.dtos.models.OrganizationLevelDTOs.SubjectKey;
import draberen.dtos.query_response.OrganisationDTOs.OrganizationDetails;
import draberen.dtos.query_response.OrganisationDTOs.OrganizationInfo;
import draberen.dtos.query_response.OrganisationDTOs.OrganizationLayoutConfig;
import draberen.dtos.query_response.OrganisationDTOs.WIPTransferFactoriesResponse;
import draberen.dtos.query_response.OrganisationDTOs.WIPTransferOrgHierarchyRequest;
import draberen.dtos.query_response.OrganisationDTOs.WIPTransferOrgHierarchyResponse;

import play.libs.Json;
import play.libs.ws.WSClient;

import scala.concurrent.ExecutionContext;

import util.periodically_refreshed_store.multi_value.PeriodicallyRefreshedReadableMultiValueStore;

/**
 * Guice creates one instance, so the store and client are shared by all callers.
 */
@Singleton
class OrganizationRestServiceImpl implements OrganizationRestService {

   /**
    * Holds OrganizationInfo per factory key, so lookups return what the store last loaded rather
    * than querying the service each time.
    */
   private final PeriodicallyRefreshedReadableMultiValueStore<
            SubjectKey, OrganizationInfo> cacheStore;
   private final WSClient wsClient;

   /**
    * These paths are appended directly to serviceUrl(), so each must start with a slash.
    */
   private static final String WIP_TRANSFER_ORG_HIERARCHY = "/admin/api/v1/orgData/orgData/wipTransfer";
   private static final String WIP_TRANSFER_FACTORIES = "/admin/api/v1/orgData/orgData/wipTransferFactories";
   private static final String ORGANIZATION_DETAILS = "/admin/api/v1/orgData/orgData/details";

   @Inject
   public OrganizationRestServiceImpl(
            PeriodicallyRefreshedReadableMultiValueStore<SubjectKey, OrganizationInfo> cacheStore, WSClient wsClient) {
      this.cacheStore = cacheStore;
      this.wsClient = wsClient;
   }

   @Override
   public CompletionStage<OrganizationInfo> getOrganizationInfoForFactory(SubjectKey factoryId) {
      // The store returns a Scala Future run on the global execution context, and toJava adapts it
      // to a CompletionStage.
      return toJava(cacheStore.get(factoryId, ExecutionContext.global()));
   }

   @Override
   public CompletionStage<OrganizationInfo> getOrganizationInfo(SubjectKey factoryId, List<Subject> subjectIds) {
      return getOrganizationInfoForFactory(factoryId)
               .thenApply(info -> {
                  // Keeps only entries whose key is in subjectIds. An empty list gives an empty
                  // map, and requested subjects the factory lacks are silently dropped. Keys come
                  // from an existing map, so toMap cannot meet duplicates.
                  Map<Subject, OrganizationDetails> subjectInfo = info.getSubjectToOrganizationDetails()
                           .entrySet().stream().filter(e -> subjectIds.contains(e.getKey()))
                           .collect(Collectors.toMap(Entry::getKey, Entry::getValue));
                  return OrganizationInfo.builder().subjectToOrganizationDetails(subjectInfo).build();
               });
   }

   @Override
   public CompletionStage<OrganizationLayoutConfig> getOrganizationLayout(SubjectKey level) {
      // The facility subject is the part of the key before the first "-"
      String facilitySubject = Stream.of(level.getSubjectKey().split("-")).findFirst().get();
      return toJava(cacheStore.get(level, ExecutionContext.global()))
               .thenApply(info -> {
                  OrganizationLayoutConfig facilityLevel = null;
                  List<OrganizationLayoutConfig> layoutConfigList = info.getSubjectToOrganizationDetails()
                           .entrySet().stream().map(e -> {
                              OrganizationDetails value = e.getValue();
                              // Each node starts with an empty child list and falls back to LINE
                              // when the stored node type string is not recognised.
                              return new OrganizationLayoutConfig
                                       (value.getSubject(),
                                                NodeType.fromString(value.getNodeType())
                                                         .orElse(LINE),
                                                value.getName(), value.getDisplayName(),
                                                value.getDisplayOrder(), emptyList(),
                                                value.getParentSubject());
                           }).collect(toList());

                  // Groups nodes by parent id so each node's children are found in one lookup. The
                  // lists hold the same objects as layoutConfigList, so attaching them links the
                  // whole tree in place.
                  Map<String, List<OrganizationLayoutConfig>> orgLayoutGroupedByParent =
                           layoutConfigList.stream()
                                    .collect(groupingBy(OrganizationLayoutConfig::getParentId));
                  for (OrganizationLayoutConfig organizationLayoutConfig : layoutConfigList) {
                     // Nodes that no other node names as parent keep their empty child list.
                     if (orgLayoutGroupedByParent.containsKey(organizationLayoutConfig.getSubject())) {
                        organizationLayoutConfig.setChildNodes(
                                 orgLayoutGroupedByParent.get(organizationLayoutConfig.getSubject()));
                        // A node is chosen only if it also has children. With key "F1-L2",
                        // facilitySubject is "F1", and the node with subject "F1" is returned when
                        // some node names it as parent.
                        if (organizationLayoutConfig.getSubject().equals(facilitySubject)) {
                           facilityLevel=organizationLayoutConfig;
                        }

                     }

                  }
                  // Stays null when no node with children matches the facility subject.
                  return facilityLevel;

               });
   }

   @Override
   public CompletionStage<WIPTransferOrgHierarchyResponse> getWIPTransferOrgHierarchy(
            WIPTransferOrgHierarchyRequest wipTransferOrgHierarchyRequest) {
      // Posts the request as JSON and converts the reply with a new Jackson ObjectMapper instead
      // of Play's Json.fromJson.
      String url = serviceUrl() + WIP_TRANSFER_ORG_HIERARCHY;
      return wsClient
               .url(url)
               .post(Json.toJson(wipTransferOrgHierarchyRequest))
               .thenApply(response
                        -> new ObjectMapper().convertValue(response.asJson(),
                                 WIPTransferOrgHierarchyResponse.class));
   }

   @Override
   public CompletionStage<WIPTransferFactoriesResponse> getWIPTransferFactories(SubjectKey tenant) {
      // Sends the tenant key as the JSON body and binds the reply with Play's Json.fromJson.
      return wsClient.url(serviceUrl() + WIP_TRANSFER_FACTORIES).post(Json.toJson(tenant))
               .thenApply(response -> Json.fromJson(response.asJson(), WIPTransferFactoriesResponse.class));
   }

   /**
    * Static and taking its own WSClient, so it runs without an instance of this class. The service
    * replies with an array of details. Collectors.toMap throws IllegalStateException if two
    * entries share a subject.
    */
   static CompletionStage<OrganizationInfo> loadOrganizationInfo(WSClient wsClient, SubjectKey key) {
      return wsClient.url(serviceUrl() + ORGANIZATION_DETAILS).post(Json.toJson(key))
               .thenApply(response -> OrganizationInfo.builder().subjectToOrganizationDetails(
                        Stream.of(Json.fromJson(response.asJson(), OrganizationDetails[].class))
                                 .collect(Collectors.toMap(details -> new Subject(details.getSubject()), details -> details)))
                        .build());
   }

   private static String serviceUrl() {
      // Looked up on each call rather than stored in a field.
      return getString("n-data-integrations-service-url");
   }
}
