/*
 * Converts a valuation into one expressed over the given fuzzy-set domain, taking two string
 * identifiers.
 */
package dradelia.operator.unification.service;

import dradelia.domain.fuzzyset.FuzzySet;
import dradelia.entity.valuation.Valuation;

public interface IUnificationOperatorService {
  Valuation unify(FuzzySet domain, Valuation valuation, String finalValuationId, String methodId);
}
