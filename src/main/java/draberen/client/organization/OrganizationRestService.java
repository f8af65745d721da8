/*
 * Declares the asynchronous client contract for organization data: reading a factory's
 * organization details, narrowing them to chosen subjects, building a layout tree, and fetching
 * work-in-progress transfer hierarchies and factory lists. Every method returns a CompletionStage,
 * so callers chain on results instead of blocking.
 */
package draberen.client.organization;

import com.google.inject.ImplementedBy;

import java.util.List;
import java.util.concurrent.CompletionStage;

import draberen.dtos.models.OrganizationLevelDTOs.Subject;
import draberen.dtos.models.OrganizationLevelDTOs.SubjectKey;
import draberen.dtos.query_response.OrganisationDTOs.OrganizationInfo;
import draberen.dtos.query_response.OrganisationDTOs.OrganizationLayoutConfig;
import draberen.dtos.query_response.OrganisationDTOs.WIPTransferFactoriesResponse;
import draberen.dtos.query_response.OrganisationDTOs.WIPTransferOrgHierarchyRequest;
import draberen.dtos.query_response.OrganisationDTOs.WIPTransferOrgHierarchyResponse;

/**
 * Guice binds this interface to OrganizationRestServiceImpl when no explicit binding is given.
 */
@ImplementedBy(OrganizationRestServiceImpl.class)
public interface OrganizationRestService {
   CompletionStage<OrganizationInfo> getOrganizationInfoForFactory(SubjectKey factoryId);

   CompletionStage<OrganizationInfo> getOrganizationInfo(SubjectKey factoryId, List<Subject> subjectIds);

   /**
    * The shown implementation completes with the node matching the facility part of level, or with
    * null.
    */
   CompletionStage<OrganizationLayoutConfig> getOrganizationLayout(SubjectKey level);

   CompletionStage<WIPTransferOrgHierarchyResponse> getWIPTransferOrgHierarchy(WIPTransferOrgHierarchyRequest wipTransferOrgHierarchyRequest);

   CompletionStage<WIPTransferFactoriesResponse> getWIPTransferFactories(SubjectKey tenant);
}
