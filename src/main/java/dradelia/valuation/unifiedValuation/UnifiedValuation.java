/*
 * Stores one degree per label of a fuzzy set; negation mirrors the array and toString prints it.
 */
package dradelia.valuation.unifiedValuation;

import dradelia.domain.fuzzyset.FuzzySet;
import dradelia.entity.valuation.Valuation;

import java.util.Arrays;

/** The membership degree of each label of the unification domain. */
public class UnifiedValuation extends Valuation {
  private double[] degrees;

  public UnifiedValuation(FuzzySet domain, double[] degrees) {
    this.domain = domain;
    // Keeps the caller's array itself rather than a copy, so later changes to that array show
    // through.
    this.degrees = degrees;
  }

  @Override
  public Valuation negateValuation() {
    // Reversing matches label negation: [1.0, 0.67, 0.33, 0.0, 0.0] becomes [0.0, 0.0, 0.33, 0.67,
    // 1.0].
    double[] reversed = new double[degrees.length];
    for (int i = 0; i < degrees.length; i++) {
      reversed[i] = degrees[degrees.length - 1 - i];
    }
    return new UnifiedValuation((FuzzySet) domain, reversed);
  }

  @Override
  public String toString() {
    return Arrays.toString(degrees);
  }
}
