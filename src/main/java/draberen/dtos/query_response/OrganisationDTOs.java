/*
 * Shapes exchanged with the organization endpoints: flat rows and details keyed by subject
 * strings, a read-only map of details by Subject, and a tree form in which each node holds its
 * typed kind and its children. Lombok supplies the accessors, equality and constructors.
 */
package draberen.dtos.query_response;

import java.util.List;
import java.util.Map;

import draberen.dtos.admin_tool.organization_hierarchy.FactoryLayout.NodeType;
import draberen.dtos.models.OrganizationLevelDTOs.Subject;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Value;

public class OrganisationDTOs {
   @Data
   public static class Organisation {
      private String subjectKey;
      private String name;
   }

   @Data
   public static class OrganisationChildren {
      private String subjectKey;
      private String childSubjectKey;
   }

   /**
    * Immutable and built through its builder; ServicesTest expects the map to hold just the
    * Subjects asked for, and nothing for an empty list.
    */
   @Value
   @Builder
   public static class OrganizationInfo {
      Map<Subject, OrganizationDetails> subjectToOrganizationDetails;
   }

   @Data
   public static class OrganizationDetails {
      private String subject;
      private String nodeType;
      private String name;
      private String displayName;
      private Integer displayOrder;
      private String parentSubject;
   }

   /**
    * Tree node whose childNodes hold the next level down, as with F1 to L1 to M1 in ServicesTest.
    */
   @Data
   @AllArgsConstructor
   public static class OrganizationLayoutConfig {
      private String subject;
      private NodeType nodeType;
      private String name;
      private String displayName;
      private Integer displayOrder;
      private List<OrganizationLayoutConfig> childNodes;
      private String parentId;
   }

   @Value
   public static class WIPTransferOrgHierarchyRequest {
      String subjectKey;
   }

   @Data
   public static class WIPTransferOrgHierarchyResponse {
      private String subjectKey;
      private List<OrganizationDetails> hierarchy;
   }

   @Data
   public static class WIPTransferFactoriesResponse {
      private String subjectKey;
      private List<String> factories;
   }
}
