package dradelia.domain.fuzzyset;

import dradelia.entity.domain.Domain;

/** A linguistic domain whose labels are triangles spread evenly over [0, 1]. */
public class FuzzySet extends Domain {
  private LabelSet labelSet;

  public FuzzySet(int cardinality) {
    labelSet = new LabelSet(cardinality);
  }

  public LabelSet getLabelSet() {
    return labelSet;
  }
}
