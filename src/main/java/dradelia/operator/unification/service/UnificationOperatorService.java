/*
 * Maps a linguistic label to one degree per label of a target fuzzy set, with the labels of each
 * set placed evenly on [0, 1] at index/(cardinality - 1).
 */
package dradelia.operator.unification.service;

import dradelia.domain.fuzzyset.FuzzySet;
import dradelia.entity.valuation.Valuation;
import dradelia.valuation.linguistic.LinguisticValuation;
import dradelia.valuation.unifiedValuation.UnifiedValuation;

public class UnificationOperatorService implements IUnificationOperatorService {

  // Degree k is the height where the label's triangle meets label k's.
  @Override
  public Valuation unify(FuzzySet domain, Valuation valuation, String finalValuationId, String methodId) {
    LinguisticValuation linguistic = (LinguisticValuation) valuation;
    double g = ((FuzzySet) linguistic.getDomain()).getLabelSet().getCardinality() - 1;
    double t = domain.getLabelSet().getCardinality() - 1;
    double[] degrees = new double[(int) t + 1];
    for (int k = 0; k < degrees.length; k++) {
      // Degrees fall linearly to zero once the distance reaches 1/g + 1/t; label 1 of 3 unified
      // into 5 labels gives 1/3, 2/3, 1, 2/3, 1/3.
      degrees[k] = Math.max(0, 1 - Math.abs(linguistic.getLabel() / g - k / t) / (1 / g + 1 / t));
    }
    return new UnifiedValuation(domain, degrees);
  }
}
