/*
 * Guice module providing a single organization-info store per injector, keyed by subject key: the
 * first read of a key fetches it through OrganizationRestServiceImpl.loadOrganizationInfo with the
 * injected web client, and held keys are re-fetched every five minutes.
 */
package draberen.client.organization;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.google.inject.Singleton;

import java.time.Duration;

import draberen.dtos.models.OrganizationLevelDTOs.SubjectKey;
import draberen.dtos.query_response.OrganisationDTOs.OrganizationInfo;

import play.libs.ws.WSClient;

import util.periodically_refreshed_store.multi_value.PeriodicallyRefreshedReadableMultiValueStore;

public class OrganizationModule extends AbstractModule {
   @Provides
   @Singleton
   PeriodicallyRefreshedReadableMultiValueStore<SubjectKey, OrganizationInfo> organizationInfoStore(WSClient wsClient) {
      return new PeriodicallyRefreshedReadableMultiValueStore<>(
               key -> OrganizationRestServiceImpl.loadOrganizationInfo(wsClient, key), Duration.ofMinutes(5));
   }
}
