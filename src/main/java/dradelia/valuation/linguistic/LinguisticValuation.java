/*
 * A valuation that names one label, by index, of a fuzzy set.
 */
package dradelia.valuation.linguistic;

import dradelia.domain.fuzzyset.FuzzySet;
import dradelia.entity.valuation.Valuation;

public class LinguisticValuation extends Valuation {
  private int label;

  public LinguisticValuation(FuzzySet domain, int label) {
    this.domain = domain;
    this.label = label;
  }

  public int getLabel() {
    return label;
  }

  /**
   * Negation mirrors the index within the label set: with three labels, label 2 becomes 0 and
   * label 1 stays 1.
   */
  @Override
  public Valuation negateValuation() {
    FuzzySet fuzzySet = (FuzzySet) domain;
    return new LinguisticValuation(fuzzySet, fuzzySet.getLabelSet().getCardinality() - 1 - label);
  }
}
