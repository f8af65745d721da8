/*
 * HTTP client for the query service. Each public method POSTs its request object as JSON to its
 * own path under the configured base URL. It completes with the response body mapped to a list of
 * that endpoint's row type. All methods go through the one generic post helper and share the
 * injected web client. Every request type used here carries a subjectKey, the one field
 * ServicesTest fills when it calls each interface method by reflection.
 */
package draberen.client;

import static util.Configurations.getString;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.List;
import java.util.concurrent.CompletionStage;

import draberen.dtos.masterdata.NcsProfileDTOS.NCSProfileDTO;
import draberen.dtos.masterdata.PlanMappingDTOs.PlanViewConfigMetaData;
import draberen.dtos.masterdata.WIPDefinationDTOs.WIPDefinationAll;
import draberen.dtos.query_request.BctxLevelPlanDataForPSRRequestDTOs.BctxLevelPlanDataForPSRRequest;
import draberen.dtos.query_request.ModuleLevelPlanDataForPSRRequestDTOs.ModuleLevelPlanDataForPSRRequest;
import draberen.dtos.query_request.NcsOrgProfileRequestDTOs.NcsOrgProfileRequest;
import draberen.dtos.query_request.OrgDetailsRequestDTOs.OrgDetailsRequest;
import draberen.dtos.query_request.OrganisationRequestDTOs.OrgRequest;
import draberen.dtos.query_request.PlanColumnConfigRequestDTOs.PlanColumnConfigRequest;
import draberen.dtos.query_request.PlanKPIsByDateRequestDTOs.PlanKPIsByDateRequest;
import draberen.dtos.query_request.PlanMappingRequestDTOs.PlanMappingRequest;
import draberen.dtos.query_request.RemainingDefectivesWIPRequestDTOs.RemainingDefectivesWIPRequest;
import draberen.dtos.query_request.RunningDaysRequestDTOs.RunningDaysRequest;
import draberen.dtos.query_request.RunningFactoriesRequestDTOs.RunningFactoriesRequest;
import draberen.dtos.query_request.StyleRunningDayRequestDTOs.StyleRunningDayRequest;
import draberen.dtos.query_request.WIPDefinationAllRequestDTOs.WIPDefinationAllRequest;
import draberen.dtos.query_request.WIPRemDefCtxRequestDTOs.WIPRemDefCtxRequest;
import draberen.dtos.query_response.BctxLevelPlanDataForPSRResponseDTOs.BctxLevelPlanDataForPSRDailyResponse;
import draberen.dtos.query_response.BctxLevelPlanDataForPSRResponseDTOs.BctxLevelPlanDataForPSRMonthlyResponse;
import draberen.dtos.query_response.ModuleLevelPlanDataForPSRResponseDTOs.ModuleLevelPlanDataForPSRDailyResponse;
import draberen.dtos.query_response.ModuleLevelPlanDataForPSRResponseDTOs.ModuleLevelPlanDataForPSRMonthlyResponse;
import draberen.dtos.query_response.OrganisationDTOs.Organisation;
import draberen.dtos.query_response.OrganisationDTOs.OrganisationChildren;
import draberen.dtos.query_response.PlanKPIsDTOs.PlanKPIDashboards;
import draberen.dtos.query_response.PlanMappingResponseDTOs.PlanMappingResponse;
import draberen.dtos.query_response.RemainingDefectivesWIPResponseDTOs.RemainingDefectivesWIPResponse;
import draberen.dtos.query_response.RunningDaysResponseDTOs.RunningDaysResponse;
import draberen.dtos.query_response.RunningFactoryProfileResponseDTOs.RunningFactoryProfileResponse;
import draberen.dtos.query_response.StyleRunningDayResponseDTOs.StyleRunningDayResponse;
import draberen.dtos.query_response.WIPRemDefCtxResponseDTOs.WIPRemDefCtxResponse;

import play.libs.Json;
import play.libs.ws.WSClient;

@Singleton
class QueryRestServiceImpl implements QueryRestService {

    /**
     * Play's web client from the injector, used by every request this instance sends.
     */
    private final WSClient wsClient;

    @Inject
    public QueryRestServiceImpl(WSClient wsClient) {
        this.wsClient = wsClient;
    }

    /**
     * Clear and undo, below, send the same request type and read the same row type; only the path
     * differs.
     */
    public CompletionStage<List<WIPRemDefCtxResponse>> getWipClearRemDefCtx(WIPRemDefCtxRequest request) {
        return post("/wipClearRemDefCtx", request, WIPRemDefCtxResponse.class);
    }

    public CompletionStage<List<OrganisationChildren>> getOrgDetails(OrgDetailsRequest request) {
        return post("/orgDetails", request, OrganisationChildren.class);
    }

    public CompletionStage<List<WIPRemDefCtxResponse>> getWipUndoRemDefCtx(WIPRemDefCtxRequest request) {
        return post("/wipUndoRemDefCtx", request, WIPRemDefCtxResponse.class);
    }

    public CompletionStage<List<RunningDaysResponse>> getRunningDays(RunningDaysRequest request) {
        return post("/runningDays", request, RunningDaysResponse.class);
    }

    public CompletionStage<List<StyleRunningDayResponse>> getStyleRunningDay(StyleRunningDayRequest request) {
        return post("/styleRunningDay", request, StyleRunningDayResponse.class);
    }

    /**
     * Reads PlanViewConfigMetaData rows from the masterdata DTOs rather than a query_response
     * type.
     */
    public CompletionStage<List<PlanViewConfigMetaData>> getPlanColumnConfig(PlanColumnConfigRequest request) {
        return post("/planColumnConfig", request, PlanViewConfigMetaData.class);
    }

    public CompletionStage<List<PlanKPIDashboards>> getPlanKPIsByDate(PlanKPIsByDateRequest request) {
        return post("/planKPIsByDate", request, PlanKPIDashboards.class);
    }

    public CompletionStage<List<PlanMappingResponse>> getPlanMapping(PlanMappingRequest request) {
        return post("/planMapping", request, PlanMappingResponse.class);
    }

    public CompletionStage<List<Organisation>> getOrganization(OrgRequest request) {
        return post("/organization", request, Organisation.class);
    }

    public CompletionStage<List<RemainingDefectivesWIPResponse>> getClearedRemainingDefectivesWIP(RemainingDefectivesWIPRequest request) {
        return post("/clearedRemainingDefectivesWIP", request, RemainingDefectivesWIPResponse.class);
    }

    /**
     * The four PSR plan-data calls pair one request type per level, Bctx or Module, with a monthly
     * or daily path and its own row class.
     */
    public CompletionStage<List<BctxLevelPlanDataForPSRMonthlyResponse>> getBctxLevelPlanDataForPSRMonthly(BctxLevelPlanDataForPSRRequest request) {
        return post("/bctxLevelPlanDataForPSRMonthly", request, BctxLevelPlanDataForPSRMonthlyResponse.class);
    }

    public CompletionStage<List<ModuleLevelPlanDataForPSRMonthlyResponse>> getModuleLevelPlanDataForPSRMonthly(ModuleLevelPlanDataForPSRRequest request) {
        return post("/moduleLevelPlanDataForPSRMonthly", request, ModuleLevelPlanDataForPSRMonthlyResponse.class);
    }

    public CompletionStage<List<BctxLevelPlanDataForPSRDailyResponse>> getBctxLevelPlanDataForPSRDaily(BctxLevelPlanDataForPSRRequest request) {
        return post("/bctxLevelPlanDataForPSRDaily", request, BctxLevelPlanDataForPSRDailyResponse.class);
    }

    public CompletionStage<List<ModuleLevelPlanDataForPSRDailyResponse>> getModuleLevelPlanDataForPSRDaily(ModuleLevelPlanDataForPSRRequest request) {
        return post("/moduleLevelPlanDataForPSRDaily", request, ModuleLevelPlanDataForPSRDailyResponse.class);
    }

    public CompletionStage<List<NCSProfileDTO>> getOrgProfile(NcsOrgProfileRequest request) {
        return post("/orgProfile", request, NCSProfileDTO.class);
    }

    public CompletionStage<List<WIPDefinationAll>> getWIPAllDefination(WIPDefinationAllRequest request) {
        return post("/wipAllDefination", request, WIPDefinationAll.class);
    }

    public CompletionStage<List<RunningFactoryProfileResponse>> getRunningFactoriesProfile(RunningFactoriesRequest request) {
        return post("/runningFactoriesProfile", request, RunningFactoryProfileResponse.class);
    }

    /**
     * Builds the URL by joining the query-service-url setting and path with nothing in between, so
     * a base ending in a slash gives a doubled slash before the path. The request bean is
     * serialized through Play's Json. The reply is converted to List<rowType> through a Jackson
     * collection type, because a bare List.class would leave each row as a map. A body that cannot
     * be mapped completes the returned stage exceptionally with Jackson's error.
     */
    private <T> CompletionStage<List<T>> post(String path, Object request, Class<T> rowType) {
        // getString runs before the request is built, so a missing setting throws from this method
        // itself instead of failing the stage.
        return wsClient
                .url(getString("query-service-url") + path)
                .post(Json.toJson(request))
                .thenApply(response -> Json.mapper().convertValue(response.asJson(),
                        Json.mapper().getTypeFactory().constructCollectionType(List.class, rowType)));
    }
}
