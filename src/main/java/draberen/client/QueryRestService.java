/*
 * Declares the asynchronous query operations that the client package exposes. Each operation takes
 * one request DTO and returns a CompletionStage that completes with a list of response DTOs.
 * Callers get an instance through Guice injection and chain their work on the returned stage
 * instead of receiving a value directly. The interface keeps no state of its own.
 */
package draberen.client;

import com.google.inject.ImplementedBy;

import java.util.List;
import java.util.concurrent.CompletionStage;

import draberen.dtos.masterdata.NcsProfileDTOS;
import draberen.dtos.masterdata.PlanMappingDTOs;
import draberen.dtos.masterdata.WIPDefinationDTOs;
import draberen.dtos.query_request.BctxLevelPlanDataForPSRRequestDTOs;
import draberen.dtos.query_request.ModuleLevelPlanDataForPSRRequestDTOs;
import draberen.dtos.query_request.NcsOrgProfileRequestDTOs;
import draberen.dtos.query_request.OrgDetailsRequestDTOs;
import draberen.dtos.query_request.OrganisationRequestDTOs;
import draberen.dtos.query_request.PlanColumnConfigRequestDTOs;
import draberen.dtos.query_request.PlanKPIsByDateRequestDTOs;
import draberen.dtos.query_request.PlanMappingRequestDTOs;
import draberen.dtos.query_request.RemainingDefectivesWIPRequestDTOs;
import draberen.dtos.query_request.RunningDaysRequestDTOs;
import draberen.dtos.query_request.RunningFactoriesRequestDTOs;
import draberen.dtos.query_request.StyleRunningDayRequestDTOs;
import draberen.dtos.query_request.WIPDefinationAllRequestDTOs;
import draberen.dtos.query_request.WIPRemDefCtxRequestDTOs;
import draberen.dtos.query_response.BctxLevelPlanDataForPSRResponseDTOs;
import draberen.dtos.query_response.ModuleLevelPlanDataForPSRResponseDTOs;
import draberen.dtos.query_response.OrganisationDTOs;
import draberen.dtos.query_response.PlanKPIsDTOs;
import draberen.dtos.query_response.PlanMappingResponseDTOs;
import draberen.dtos.query_response.RemainingDefectivesWIPResponseDTOs;
import draberen.dtos.query_response.RunningDaysResponseDTOs;
import draberen.dtos.query_response.RunningFactoryProfileResponseDTOs;
import draberen.dtos.query_response.StyleRunningDayResponseDTOs;
import draberen.dtos.query_response.WIPRemDefCtxResponseDTOs;

/**
 * Guice uses QueryRestServiceImpl whenever this interface is injected without an explicit binding.
 * A module that binds the interface itself takes precedence, so a test can substitute another
 * implementation that way.
 */
@ImplementedBy(QueryRestServiceImpl.class)
public interface QueryRestService {

    /**
     * Shares its request and response types with getWipUndoRemDefCtx, so one WIPRemDefCtxRequest
     * instance can be passed to either method; the two operations differ by which method is
     * called, not by type.
     */
    CompletionStage<List<WIPRemDefCtxResponseDTOs.WIPRemDefCtxResponse>> getWipClearRemDefCtx(WIPRemDefCtxRequestDTOs.WIPRemDefCtxRequest wipRemDefCtxRequest);

    /**
     * Its elements are OrganisationDTOs.OrganisationChildren, unlike getOrganization, which
     * returns OrganisationDTOs.Organisation even though both come from the same DTO group.
     */
    CompletionStage<List<OrganisationDTOs.OrganisationChildren>> getOrgDetails(OrgDetailsRequestDTOs.OrgDetailsRequest orgDetailsRequest);

    CompletionStage<List<WIPRemDefCtxResponseDTOs.WIPRemDefCtxResponse>> getWipUndoRemDefCtx(WIPRemDefCtxRequestDTOs.WIPRemDefCtxRequest wipRemDefCtxUndoRequest);

    CompletionStage<List<RunningDaysResponseDTOs.RunningDaysResponse>> getRunningDays(RunningDaysRequestDTOs.RunningDaysRequest runningDaysRequest);

    CompletionStage<List<StyleRunningDayResponseDTOs.StyleRunningDayResponse>> getStyleRunningDay(StyleRunningDayRequestDTOs.StyleRunningDayRequest styleRunningDayRequest);

    /**
     * The request comes from the query_request DTOs, but the result elements are masterdata
     * PlanMappingDTOs.PlanViewConfigMetaData rather than a query_response type.
     */
    CompletionStage<List<PlanMappingDTOs.PlanViewConfigMetaData>> getPlanColumnConfig(PlanColumnConfigRequestDTOs.PlanColumnConfigRequest planColumnConfigRequest);

    CompletionStage<List<PlanKPIsDTOs.PlanKPIDashboards>> getPlanKPIsByDate(PlanKPIsByDateRequestDTOs.PlanKPIsByDateRequest planKPIsByDateRequest);

    CompletionStage<List<PlanMappingResponseDTOs.PlanMappingResponse>> getPlanMapping(PlanMappingRequestDTOs.PlanMappingRequest planMappingRequest);

    CompletionStage<List<OrganisationDTOs.Organisation>> getOrganization(OrganisationRequestDTOs.OrgRequest orgRequest);

    CompletionStage<List<RemainingDefectivesWIPResponseDTOs.RemainingDefectivesWIPResponse>> getClearedRemainingDefectivesWIP(RemainingDefectivesWIPRequestDTOs.RemainingDefectivesWIPRequest remainingDefectivesWIPRequest);

    /**
     * Takes the same BctxLevelPlanDataForPSRRequest as getBctxLevelPlanDataForPSRDaily, so one
     * request can feed both; only the element type of the returned list differs, monthly here and
     * daily there.
     */
    CompletionStage<List<BctxLevelPlanDataForPSRResponseDTOs.BctxLevelPlanDataForPSRMonthlyResponse>> getBctxLevelPlanDataForPSRMonthly(BctxLevelPlanDataForPSRRequestDTOs.BctxLevelPlanDataForPSRRequest bctxLevelPlanDataForPSRRequest);

    /**
     * Pairs with getModuleLevelPlanDataForPSRDaily in the same way: both accept
     * ModuleLevelPlanDataForPSRRequest and differ only in the monthly or daily response element
     * type.
     */
    CompletionStage<List<ModuleLevelPlanDataForPSRResponseDTOs.ModuleLevelPlanDataForPSRMonthlyResponse>> getModuleLevelPlanDataForPSRMonthly(ModuleLevelPlanDataForPSRRequestDTOs.ModuleLevelPlanDataForPSRRequest moduleLevelPlanDataForPSRRequest);

    CompletionStage<List<BctxLevelPlanDataForPSRResponseDTOs.BctxLevelPlanDataForPSRDailyResponse>> getBctxLevelPlanDataForPSRDaily(BctxLevelPlanDataForPSRRequestDTOs.BctxLevelPlanDataForPSRRequest bctxLevelPlanDataForPSRRequest);

    CompletionStage<List<ModuleLevelPlanDataForPSRResponseDTOs.ModuleLevelPlanDataForPSRDailyResponse>> getModuleLevelPlanDataForPSRDaily(ModuleLevelPlanDataForPSRRequestDTOs.ModuleLevelPlanDataForPSRRequest moduleLevelPlanDataForPSRRequest);

    /**
     * Returns masterdata NcsProfileDTOS.NCSProfileDTO elements directly, not a query_response
     * wrapper type.
     */
    CompletionStage<List<NcsProfileDTOS.NCSProfileDTO>> getOrgProfile(NcsOrgProfileRequestDTOs.NcsOrgProfileRequest ncsOrgProfileRequest);

    /**
     * Like getOrgProfile, yields masterdata elements, here WIPDefinationDTOs.WIPDefinationAll,
     * built from a WIPDefinationAllRequest.
     */
    CompletionStage<List<WIPDefinationDTOs.WIPDefinationAll>> getWIPAllDefination(WIPDefinationAllRequestDTOs.WIPDefinationAllRequest wipDefinationAllRequest);

    CompletionStage<List<RunningFactoryProfileResponseDTOs.RunningFactoryProfileResponse>> getRunningFactoriesProfile(RunningFactoriesRequestDTOs.RunningFactoriesRequest runningFactoriesRequest);
}
